/*
 * Loads the recipe field-name list for one tenant, sorts the visible entries into six category
 * lists, shows each in its own collapsible RecyclerView, and sends the lists back as JSON on save.
 * initData creates the six adapters and starts the load, getData observes both the load result and
 * the save result, and setListener wires save, cancel and the six expand/collapse toggles.
 * beanList is shared state: the load fills it with the full server list, then saveData replaces
 * its contents with whatever the six adapters hold, and that is what gets serialized.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditRecipeFieldDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OneListRecipeFieldNameAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.RecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date

class ActivityEditRecipeFieldNameDetails : BaseFeatureActivity<ActivityEditRecipeFieldDetailsBinding, RecipeManagementPresenter>() {

    private lateinit var oneListAdapter: OneListRecipeFieldNameAdapter

    private lateinit var twoListAdapter: OneListRecipeFieldNameAdapter

    private lateinit var threeListAdapter: OneListRecipeFieldNameAdapter

    private lateinit var forListAdapter: OneListRecipeFieldNameAdapter

    private lateinit var fiveListAdapter: OneListRecipeFieldNameAdapter

    private lateinit var sixListAdapter: OneListRecipeFieldNameAdapter

    /**
     * Each flag means "section visible with the icon_order_sub icon". The aggregate section starts
     * true, so its first tap collapses it, and the other sections start false, so their first tap
     * expands them. The flag and the view change together, so they stay in step only if the
     * layout's initial visibility matches these defaults.
     */
    private var aggregateFlag: Boolean = true

    private var stoneFlag: Boolean = false

    private var cementFlag: Boolean = false

    private var externalPowderFlag: Boolean = false

    private var externalLiquidAgentFlag: Boolean = false

    private var twoPowderFlag: Boolean = false

    /**
     * Holds the full server response after a load, but only the adapters' combined contents after
     * saveData has run.
     */
    private val beanList:ArrayList<RecipeFieldNameListData> = ArrayList()

    private val oneList:ArrayList<RecipeFieldNameListData> = ArrayList()

    private val twoList:ArrayList<RecipeFieldNameListData> = ArrayList()

    private val threeList:ArrayList<RecipeFieldNameListData> = ArrayList()

    private val forList:ArrayList<RecipeFieldNameListData> = ArrayList()

    private val fiveList:ArrayList<RecipeFieldNameListData> = ArrayList()

    private val sixList:ArrayList<RecipeFieldNameListData> = ArrayList()

    //租户配置
    private val brandCode:String = "syzg"

    override fun getLayoutRes(): Int = R.layout.activity_edit_recipe_field_details

    override fun setTitle(): Int = R.string.edit_recipe_field_name

    override fun initViewModel(): RecipeManagementPresenter = ViewModelProvider(this).get(RecipeManagementPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.featureView = this

        StatusBarUtil.setStatusBarMode(this,true,R.color.white)

        // One decoration instance is added to all six RecyclerViews. The `!!` throws if the
        // divider drawable cannot be resolved.
        val divider1 = DividerItemDecoration(this,DividerItemDecoration.VERTICAL)
        divider1.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.rvOneList.addItemDecoration(divider1)
        mBinding.rvOneList.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, a list does not take part in nested-scroll dispatch, so
        // scrolling is left to an enclosing parent.
        mBinding.rvOneList.isNestedScrollingEnabled = false

        mBinding.rvTwoList.addItemDecoration(divider1)
        mBinding.rvTwoList.layoutManager = LinearLayoutManager(this)
        mBinding.rvTwoList.isNestedScrollingEnabled = false

        mBinding.rvThreeList.addItemDecoration(divider1)
        mBinding.rvThreeList.layoutManager = LinearLayoutManager(this)
        mBinding.rvThreeList.isNestedScrollingEnabled = false

        mBinding.rvForList.addItemDecoration(divider1)
        mBinding.rvForList.layoutManager = LinearLayoutManager(this)
        mBinding.rvForList.isNestedScrollingEnabled = false

        mBinding.rvFiveList.addItemDecoration(divider1)
        mBinding.rvFiveList.layoutManager = LinearLayoutManager(this)
        mBinding.rvFiveList.isNestedScrollingEnabled = false

        mBinding.rvSixList.addItemDecoration(divider1)
        mBinding.rvSixList.layoutManager = LinearLayoutManager(this)
        mBinding.rvSixList.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()

        oneListAdapter = OneListRecipeFieldNameAdapter(R.layout.item_recipe_field_name_list)
        mBinding.rvOneList.adapter = oneListAdapter

        twoListAdapter = OneListRecipeFieldNameAdapter(R.layout.item_recipe_field_name_list)
        mBinding.rvTwoList.adapter = twoListAdapter

        threeListAdapter = OneListRecipeFieldNameAdapter(R.layout.item_recipe_field_name_list)
        mBinding.rvThreeList.adapter = threeListAdapter

        forListAdapter = OneListRecipeFieldNameAdapter(R.layout.item_recipe_field_name_list)
        mBinding.rvForList.adapter = forListAdapter

        fiveListAdapter = OneListRecipeFieldNameAdapter(R.layout.item_recipe_field_name_list)
        mBinding.rvFiveList.adapter = fiveListAdapter

        sixListAdapter = OneListRecipeFieldNameAdapter(R.layout.item_recipe_field_name_list)
        mBinding.rvSixList.adapter = sixListAdapter

        // The six adapters must already be assigned here, because the load observer in getData
        // calls setNewData on every one of them. The lateinit fields would throw if a result
        // arrived first.
        mViewModel.getRecipeFieldNameListData(this,brandCode)
    }

    override fun getData() {
        super.getData()

        mViewModel.returnRecipeFieldNameListData().observe(this, Observer { data: CustomResponse<ArrayList<RecipeFieldNameListData>> ->
            if (data.code == 1){
                //listData
                beanList.clear()
                // Every list is cleared before refilling, so a repeated delivery of the load
                // result does not duplicate rows.
                oneList.clear()
                twoList.clear()
                threeList.clear()
                forList.clear()
                fiveList.clear()
                sixList.clear()

                // For a null or empty payload, the lists are cleared but the adapters are not
                // updated, so they keep what they showed before. beanList stays empty, which makes
                // saveData return false and turns the save button into a no-op.
                if (data.data != null && data.data.size > 0){
                    beanList.addAll(data.data)
                    for (item in beanList){
                        // Only entries whose isDisplay is "0" are shown, bucketed by categoryCode.
                        // For example, ("0","3") goes to threeList, while ("1","3") and ("0","7")
                        // are skipped because the first is not displayed and the second has no
                        // matching category.
                        if (item.isDisplay == "0"){
                            when(item.categoryCode){
                                "1" -> {
                                    oneList.add(item)
                                }
                                "2" -> {
                                    twoList.add(item)
                                }
                                "3" -> {
                                    threeList.add(item)
                                }
                                "4" -> {
                                    forList.add(item)
                                }
                                "5" -> {
                                    fiveList.add(item)
                                }
                                "6" -> {
                                    sixList.add(item)
                                }
                            }
                        }
                    }

                    oneListAdapter.setNewData(oneList)
                    twoListAdapter.setNewData(twoList)
                    threeListAdapter.setNewData(threeList)
                    forListAdapter.setNewData(forList)
                    fiveListAdapter.setNewData(fiveList)
                    sixListAdapter.setNewData(sixList)
                }
            }else{
                // A load result with any code other than 1 only shows its message, leaving lists
                // and adapters unchanged.
                ToastUtils.showShort(data.msg)
            }
        })

        // Any save result shows its message, but the screen closes only when the code is 1, so a
        // failed save keeps the user's edits on screen.
        mViewModel.returnEditRecipeFieldNameListData().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                finish()
            }
        })
    }

    override fun setListener() {
        super.setListener()

        mBinding.tvSave.setOnClickListener{
            // saveData runs before the double-click check, so beanList is rebuilt from the
            // adapters even when the click is then ignored. No request is sent when saveData
            // returns false.
            if (saveData()){
                if (UiUtils.doubleClick2() == false){
                    // Gson writes beanList as a JSON array, which is posted with a UTF-8 JSON
                    // media type.
                    val data = Gson().toJsonTree(beanList).toString()
                    val requestBody: RequestBody = data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    mViewModel.editRecipeFieldNameListData(this,requestBody)
                }
            }
        }

        mBinding.tvCancel.setOnClickListener{
            finish()
        }

        // All six toggles follow the same pattern: flip the flag, then set the section to GONE
        // with icon_order_add, or to VISIBLE with icon_order_sub.
        mBinding.vAggregateState.setOnClickListener {
            if (aggregateFlag == true){
                aggregateFlag = false
                mBinding.llAggregate.visibility = View.GONE
                mBinding.vAggregateState.setImageResource(R.mipmap.icon_order_add)
            }else{
                aggregateFlag = true
                mBinding.llAggregate.visibility = View.VISIBLE
                mBinding.vAggregateState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.vStoneState.setOnClickListener {
            if (stoneFlag == true){
                stoneFlag = false
                mBinding.llStone.visibility = View.GONE
                mBinding.vStoneState.setImageResource(R.mipmap.icon_order_add)
            }else{
                stoneFlag = true
                mBinding.llStone.visibility = View.VISIBLE
                mBinding.vStoneState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.vCementState.setOnClickListener {
            if (cementFlag == true){
                cementFlag = false
                mBinding.llCement.visibility = View.GONE
                mBinding.vCementState.setImageResource(R.mipmap.icon_order_add)
            }else{
                cementFlag = true
                mBinding.llCement.visibility = View.VISIBLE
                mBinding.vCementState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.vExternalPowderState.setOnClickListener {
            if (externalPowderFlag == true){
                externalPowderFlag = false
                mBinding.llExternalPowder.visibility = View.GONE
                mBinding.vExternalPowderState.setImageResource(R.mipmap.icon_order_add)
            }else{
                externalPowderFlag = true
                mBinding.llExternalPowder.visibility = View.VISIBLE
                mBinding.vExternalPowderState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.vExternalLiquidAgentState.setOnClickListener {
            if (externalLiquidAgentFlag == true){
                externalLiquidAgentFlag = false
                mBinding.llExternalLiquidAgent.visibility = View.GONE
                mBinding.vExternalLiquidAgentState.setImageResource(R.mipmap.icon_order_add)
            }else{
                externalLiquidAgentFlag = true
                mBinding.llExternalLiquidAgent.visibility = View.VISIBLE
                mBinding.vExternalLiquidAgentState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.vTwoPowderState.setOnClickListener {
            if (twoPowderFlag == true){
                twoPowderFlag = false
                mBinding.llTwoPowder.visibility = View.GONE
                mBinding.vTwoPowderState.setImageResource(R.mipmap.icon_order_add)
            }else{
                twoPowderFlag = true
                mBinding.llTwoPowder.visibility = View.VISIBLE
                mBinding.vTwoPowderState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
    }

    // Rebuilds beanList from the six adapters; false when nothing was loaded
    private fun saveData():Boolean {
        // After the first rebuild, beanList holds only entries that were displayed. Entries loaded
        // with isDisplay other than "0", or with an unmatched category, are dropped from the saved
        // JSON. For example, 10 loaded and 7 displayed leaves beanList with 7. If every adapter is
        // empty, beanList becomes empty and later saves return false here.
        if (beanList.size == 0) return false
        beanList.clear()
        // The order of concatenation is category 1 through 6, so the posted array lists entries
        // grouped by category rather than in the server's original order.
        beanList.addAll(oneListAdapter.data)
        beanList.addAll(twoListAdapter.data)
        beanList.addAll(threeListAdapter.data)
        beanList.addAll(forListAdapter.data)
        beanList.addAll(fiveListAdapter.data)
        beanList.addAll(sixListAdapter.data)
        return true
    }

    /**
     * Formats the date as a dash-separated four-digit year, two-digit month and two-digit day,
     * with no time part.
     */
    fun getTime(date:Date):String{
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Returns true and toasts totalMsg when msg is null or empty, otherwise returns false
     * silently. Since msg defaults to null, a call passing only totalMsg always toasts and returns
     * true.
     */
    private fun isNullMsg(msg:String? = null, totalMsg:String):Boolean{
        if (msg.isNullOrEmpty()){
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }


}

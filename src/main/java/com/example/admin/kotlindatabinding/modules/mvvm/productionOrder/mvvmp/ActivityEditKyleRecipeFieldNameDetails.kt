/*
 * Loads recipe field-name records for the brand code in `brandCode`, keeps only those whose
 * `isDisplay` is "0" and sorts them by `categoryCode` "1" to "6" into six lists, each shown in its
 * own RecyclerView inside a collapsible section. `initData` creates the six adapters and fires the
 * load request. The observers registered in `getData` then fill the adapters from the response. On
 * save, `saveData` rebuilds `beanList` from whatever the six adapters hold, and the listener sends
 * it as a JSON body to the edit call. A successful edit result closes the screen. The six boolean
 * flags only track which sections are expanded and never affect the data sent.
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
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddKyleRecipeFieldNameDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OneListRecipeFieldNameAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.KyleRecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date

class ActivityEditKyleRecipeFieldNameDetails : BaseFeatureActivity<ActivityAddKyleRecipeFieldNameDetailsBinding, KyleRecipeManagementPresenter>() {
    //1ms表格控制
    private var aggregateFlag = true

    //2粉对应的表格控制
    private var cementFlag = false

    //3石粉对应的表格控制
    private var stoneFlag = false

    //4外加剂-粉状
    private var externalPowderFlag = false

    //5外加剂，液体
    private var externalLiquidAgentFlag = false

    //6掺合料
    private var twoPowderFlag = false

    /**
     * One adapter per category, all built on the same item layout. They are assigned in
     * `initData`, and the load observer and `saveData` both use them, so touching them before
     * `initData` runs throws an uninitialized-property error.
     */
    private lateinit var oneListAdapter: OneListRecipeFieldNameAdapter
    private lateinit var twoListAdapter: OneListRecipeFieldNameAdapter
    private lateinit var threeListAdapter: OneListRecipeFieldNameAdapter
    private lateinit var forListAdapter: OneListRecipeFieldNameAdapter
    private lateinit var fiveListAdapter: OneListRecipeFieldNameAdapter
    private lateinit var sixListAdapter: OneListRecipeFieldNameAdapter


    /**
     * Holds the full response after a load. `saveData` later replaces it with only the items held
     * by the six adapters, and that is exactly what gets sent on save.
     */
    private var beanList = ArrayList<RecipeFieldNameListData>()
    private var oneList = ArrayList<RecipeFieldNameListData>()//1ms骨料
    /**
     * Buckets for `categoryCode` "2" to "6", filled in the load observer in the same way as
     * `oneList`.
     */
    private var twoList = ArrayList<RecipeFieldNameListData>()
    private var threeList = ArrayList<RecipeFieldNameListData>()
    private var forList = ArrayList<RecipeFieldNameListData>()
    private var fiveList = ArrayList<RecipeFieldNameListData>()
    private var sixList = ArrayList<RecipeFieldNameListData>()

    /**
     * Sent with the load request in `initData` to choose which records come back.
     */
    private var brandCode = "kr"


    override fun initViewModel(): KyleRecipeManagementPresenter {
        // Going through `ViewModelProvider` scopes the view model to this activity, so one
        // instance is shared by all the calls below.
        return ViewModelProvider(this).get(KyleRecipeManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // One divider decoration shared by all six lists
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // The `!!` makes this throw at start-up if the drawable cannot be resolved.
            setDrawable(ContextCompat.getDrawable(this@ActivityEditKyleRecipeFieldNameDetails, R.drawable.shape_recycler_rrs_input2)!!)
        }
        // The same decoration instance is added to all six lists. Turning nested scrolling off on
        // each list stops it taking part in nested scrolling with its parent.
        mBinding.rvOneList.addItemDecoration(decoration)
        mBinding.rvOneList.layoutManager = LinearLayoutManager(this)
        mBinding.rvOneList.isNestedScrollingEnabled = false
        mBinding.rvTwoList.addItemDecoration(decoration)
        mBinding.rvTwoList.layoutManager = LinearLayoutManager(this)
        mBinding.rvTwoList.isNestedScrollingEnabled = false

        mBinding.rvThreeList.addItemDecoration(decoration)
        mBinding.rvThreeList.layoutManager = LinearLayoutManager(this)
        mBinding.rvThreeList.isNestedScrollingEnabled = false

        mBinding.rvForList.addItemDecoration(decoration)
        mBinding.rvForList.layoutManager = LinearLayoutManager(this)
        mBinding.rvForList.isNestedScrollingEnabled = false

        mBinding.rvFiveList.addItemDecoration(decoration)
        mBinding.rvFiveList.layoutManager = LinearLayoutManager(this)
        mBinding.rvFiveList.isNestedScrollingEnabled = false

        mBinding.rvSixList.addItemDecoration(decoration)
        mBinding.rvSixList.layoutManager = LinearLayoutManager(this)
        mBinding.rvSixList.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        // Each adapter is attached before the load request at the end of this method, because the
        // result observer calls `setNewData` on all six.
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
        // Starts the load; the result arrives through `returnRecipeFieldNameListData`, observed in
        // `getData`.
        mViewModel.getRecipeFieldNameListData(this,brandCode)
    }

    override fun getData() {
        super.getData()
        // Only a response with `code` 1 is used. Any other code just shows its `msg` as a toast
        // and leaves the lists as they were.
        mViewModel.returnRecipeFieldNameListData().observe(this, Observer { t ->
            if (t.code == 1) {
                // All seven lists are cleared before refilling, so a second delivery of the result
                // does not duplicate rows.
                beanList.clear()
                oneList.clear()
                twoList.clear()
                threeList.clear()
                forList.clear()
                fiveList.clear()
                sixList.clear()
                // When `data` is null or empty, the lists are cleared but the adapters get no new
                // data and keep what they showed. `beanList` stays empty in this case, which makes
                // `saveData` return false.
                if (t.data != null && t.data!!.size > 0) {
                    beanList.addAll(t.data!!)
                    for (bean in beanList) {
                        // Only rows with `isDisplay` "0" are shown. For example, a row with
                        // `categoryCode` "3" and `isDisplay` "0" goes to `threeList`. A row with
                        // `isDisplay` "1", or with a code outside "1" to "6", lands in no list and
                        // so is missing from the data sent on save.
                        if (bean.isDisplay == "0") {
                            when (bean.categoryCode) {
                                "1" -> {//1ms骨料
                                    oneList.add(bean)
                                }
                                "2" -> twoList.add(bean)
                                "3" -> threeList.add(bean)
                                "4" -> forList.add(bean)
                                "5" -> fiveList.add(bean)
                                "6" -> sixList.add(bean)
                            }
                        }
                    }
                    // Each adapter receives its own bucket, so the six sections show disjoint
                    // subsets of `beanList`.
                    oneListAdapter.setNewData(oneList)
                    twoListAdapter.setNewData(twoList)
                    threeListAdapter.setNewData(threeList)
                    forListAdapter.setNewData(forList)
                    fiveListAdapter.setNewData(fiveList)
                    sixListAdapter.setNewData(sixList)
                }

            } else ToastUtils.showShort(t.msg)
        })

        // Result of the save request. Its message is always toasted, and the screen closes only
        // when `code` is 1.
        mViewModel.returnEditRecipeFieldNameListData().observe(this, Observer { next ->
            ToastUtils.showShort(next.msg)
            if (next.code == 1) {
                finish()
            }
        })
    }


    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            // `saveData` runs first and rebuilds `beanList` even when `doubleClick2` then blocks
            // the request. When `beanList` is empty, no request is made.
            if (saveData() && !UiUtils.doubleClick2()) {
                // Serialises the rebuilt `beanList` into a JSON array, then wraps it in a request
                // body with a UTF-8 JSON media type.
                val json = Gson().toJsonTree(beanList).toString()
                val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                mViewModel.editRecipeFieldNameListData(this, requestBody)
            }
        }
        mBinding.tvCancel.setOnClickListener { finish() }
        // All six section toggles work the same way: the flag flips, the section's container
        // switches between GONE and VISIBLE, and the icon shows "add" while collapsed and "sub"
        // while expanded. `aggregateFlag` starts true, so the first tap hides this section; the
        // other five flags start false, so their first tap shows the section.
        mBinding.vAggregateState.setOnClickListener {
            if (aggregateFlag) {
                aggregateFlag = false
                mBinding.llAggregate.visibility = View.GONE
                mBinding.vAggregateState.setImageResource(R.mipmap.icon_order_add)
            } else {
                aggregateFlag = true
                mBinding.llAggregate.visibility = View.VISIBLE
                mBinding.vAggregateState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.vStoneState.setOnClickListener {
            if (stoneFlag) {
                stoneFlag = false
                mBinding.llStone.visibility = View.GONE
                mBinding.vStoneState.setImageResource(R.mipmap.icon_order_add)
            } else {
                stoneFlag = true
                mBinding.llStone.visibility = View.VISIBLE
                mBinding.vStoneState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.vCementState.setOnClickListener {
            if (cementFlag) {
                cementFlag = false
                mBinding.llCement.visibility = View.GONE
                mBinding.vCementState.setImageResource(R.mipmap.icon_order_add)
            } else {
                cementFlag = true
                mBinding.llCement.visibility = View.VISIBLE
                mBinding.vCementState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.vExternalPowderState.setOnClickListener {
            if (externalPowderFlag) {
                externalPowderFlag = false
                mBinding.llExternalPowder.visibility = View.GONE
                mBinding.vExternalPowderState.setImageResource(R.mipmap.icon_order_add)
            } else {
                externalPowderFlag = true
                mBinding.llExternalPowder.visibility = View.VISIBLE
                mBinding.vExternalPowderState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.vExternalLiquidAgentState.setOnClickListener {
            if (externalLiquidAgentFlag) {
                externalLiquidAgentFlag = false
                mBinding.llExternalLiquidAgent.visibility = View.GONE
                mBinding.vExternalLiquidAgentState.setImageResource(R.mipmap.icon_order_add)
            } else {
                externalLiquidAgentFlag = true
                mBinding.llExternalLiquidAgent.visibility = View.VISIBLE
                mBinding.vExternalLiquidAgentState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        // The sixth category's section, paired with `twoPowderFlag`.
        mBinding.vTwoPowderState.setOnClickListener {
            if (twoPowderFlag) {
                twoPowderFlag = false
                mBinding.llTwoPowder.visibility = View.GONE
                mBinding.vTwoPowderState.setImageResource(R.mipmap.icon_order_add)
            } else {
                twoPowderFlag = true
                mBinding.llTwoPowder.visibility = View.VISIBLE
                mBinding.vTwoPowderState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
    }


    /**
     * Returns false only when nothing was loaded. Otherwise `beanList` becomes the concatenation
     * of the six adapters' data in category order "1" to "6". For example, with 2, 0, 1, 0, 0, 3
     * rows in the six lists, `beanList` ends up with 6 items, the first two from category "1".
     */
    private fun saveData(): Boolean {
        if (beanList.size == 0) return false

        beanList.clear()
        beanList.addAll(oneListAdapter.data)
        beanList.addAll(twoListAdapter.data)
        beanList.addAll(threeListAdapter.data)
        beanList.addAll(forListAdapter.data)
        beanList.addAll(fiveListAdapter.data)
        beanList.addAll(sixListAdapter.data)
        return true
    }

    /**
     * Formats the date as four-digit year, two-digit month and two-digit day joined by hyphens.
     * `getSafeDateFormat` supplies the formatter for that pattern.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Returns true and toasts `totalMsg` when `msg` is null or empty, and returns false otherwise.
     * For example, `isNullMsg("", "x")` shows "x" and returns true.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_add_kyle_recipe_field_name_details

    override fun setTitle(): Int = R.string.edit_kyle_recipe_field_name

}

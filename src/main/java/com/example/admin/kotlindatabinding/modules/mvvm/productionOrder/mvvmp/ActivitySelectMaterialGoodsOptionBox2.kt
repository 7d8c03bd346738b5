/*
 * Shows a paged, searchable list of material goods filtered by stock type and returns the checked
 * goods to the caller. initData asks the view model for the stock type list. That observer builds
 * up to four type buttons, selects the first type and requests the first page. The goods observer
 * then replaces or extends the adapter, depending on current. Refresh, search, empty-view taps and
 * type buttons reset current to 1, while load-more increments it. current, stockType and
 * searchName are the shared query state that onRequestData sends together. On commit, the checked
 * rows become StuffQuotasBean items in the result Intent under "data".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectMaterialGoodsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SelectMaterialGoodsAdapter2
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialGoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StuffQuotasBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import java.math.BigDecimal

/**
 *@Describe 选择商品
 */
class ActivitySelectMaterialGoodsOptionBox2 : BaseFeatureActivity<ActivitySelectMaterialGoodsBinding, ProcessingOrderPresenter>() {
    /**
     * Assigned in initData rather than at declaration, so reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectMaterialGoodsAdapter: SelectMaterialGoodsAdapter2
    /**
     * Page count from the latest goods response. Comparing it with current tells a load-more past
     * the last page apart from a real page.
     */
    private var totalPage = 0
    /**
     * Changed only by the search action. It is cleared whenever a type button is tapped.
     */
    private var searchName = ""
    /**
     * Empty until the type list arrives, then set to the first type's code. After that, a button
     * tap replaces it.
     */
    private var stockType = ""
    /**
     * Copy of the loaded records. The commit handler reads the adapter's data, not this list.
     */
    private var beanList: ArrayList<MaterialGoodsListBean> = ArrayList()
    /**
     * Rebuilt from scratch on every commit tap.
     */
    private var goodsList: ArrayList<StuffQuotasBean> = ArrayList()
    /**
     * Type codes in server order. Entry i belongs to button i+1, which lets resetRequestData turn
     * a button index into a code.
     */
    private var codeList: ArrayList<String> = ArrayList()

    override fun initViewModel(): ProcessingOrderPresenter = ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        //设置顶部状态栏
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val rvDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        var drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // The !! throws a NullPointerException if the drawable cannot be resolved.
        rvDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(rvDecoration)
        var gridManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = gridManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        selectMaterialGoodsAdapter = SelectMaterialGoodsAdapter2(R.layout.item_select_material_goods_list3)
        mBinding.recyclerView.adapter = selectMaterialGoodsAdapter
        selectMaterialGoodsAdapter.setEmptyView(emptyView)

        // Hidden again in the type list observer, on both success and failure.
        showLoading()
        //获取查询物料子科目信息列表
        mViewModel.appBasicSubjectsInfo(this)
    }


    override fun getData() {
        super.getData()
        //查询物料子科目信息列表
        mViewModel.returnTypeAndSubjectListBean().observe(this, Observer {listBean->
            if (listBean.code==1&&listBean.data!=null){
                // Clearing first keeps codes from piling up if the list is delivered again. Hiding
                // all four buttons leaves unused ones hidden when fewer types come back; INVISIBLE
                // still keeps their space in the layout.
                codeList.clear()
                mBinding.btn1.visibility=View.INVISIBLE
                mBinding.btn2.visibility=View.INVISIBLE
                mBinding.btn3.visibility=View.INVISIBLE
                mBinding.btn4.visibility=View.INVISIBLE
                // Entries past the fourth still add a code but get no button. For example, six
                // types give codes 0 to 5 but only btn1 to btn4.
                for ((index,bean) in listBean.data!!.withIndex()){
                    codeList.add(bean.inventoryTypeCode.toString())
                    initButtonView(index, bean.inventoryTypeName)
                }
                hideLoading()
                // The first goods request waits until stockType is set from the first entry. With
                // an empty list it is sent with stockType still empty.
                onRequestData()
            }else{
                hideLoading()
                ToastUtils.showShort(listBean.msg)
            }
        })

        //获取选择商品信息列表
        mViewModel.returnSelectMaterialGoodsListBean().observe(this, Observer { listbean->
            if (listbean.code == 1) {
                // The response's pages field is read before the when below, so the end-of-list
                // check uses the newest count.
                totalPage = listbean.data!!.pages
                when {
                    // Page 1 replaces all data. The two branches differ only in whether the empty
                    // view or the list is shown.
                    current == 1 -> {
                        beanList.clear()
                        beanList.addAll(listbean.data!!.records)

                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            selectMaterialGoodsAdapter.setNewData(listbean.data!!.records)
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            selectMaterialGoodsAdapter.setNewData(listbean.data!!.records)
                            mBinding.refreshLayout.finishRefresh()
                        }
                    }
                    // With pages = 3, a load-more that moves current to 4 lands here. The returned
                    // records are ignored and the footer switches to no more data.
                    current > totalPage -> {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    else -> {
                        // Middle pages are appended to both the mirror list and the adapter.
                        beanList.addAll(listbean.data!!.records)
                        selectMaterialGoodsAdapter.addData(listbean.data!!.records)
                        selectMaterialGoodsAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }else{
                // Steps back the page that load-more advanced, so a retry asks for the same page.
                // For example, current goes from 3 to 2, and the next load-more requests 3 again.
                if (current > 1) current--
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(listbean.msg)
            }
        })
    }

    /**
     * The bean parameter is the type's display name. Only index 0 gets the selected style and sets
     * stockType; indexes 1 to 3 get the unselected style, and any other index is ignored.
     */
    private fun initButtonView(index: Int, bean: String) {
        when(index){
            0->{
                mBinding.btn1.visibility=View.VISIBLE
                mBinding.btn1.text=bean
                stockType=codeList[index]
                checkedButtonView(mBinding.btn1)
            }
            1->{
                mBinding.btn2.visibility=View.VISIBLE
                mBinding.btn2.text=bean
                checkButtonView(mBinding.btn2)
            }
            2->{
                mBinding.btn3.visibility=View.VISIBLE
                mBinding.btn3.text=bean
                checkButtonView(mBinding.btn3)
            }
            3->{
                mBinding.btn4.visibility=View.VISIBLE
                mBinding.btn4.text=bean
                checkButtonView(mBinding.btn4)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advanced before the request. The goods observer undoes this on failure.
            current++
            onRequestData()
        }

        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Re-enables load-more in case an earlier page run ended with no more data.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }

        //查询无数据进行刷新
        mBinding.emptyView.setOnClickListener {
            // Keeps the current type and search text and reloads from page 1.
            current = 1
            onRequestData()
        }

        //查询
        mBinding.etNumber.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Toggles the soft keyboard away after the search key is pressed.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                // The search text is combined with the selected type, which stays unchanged.
                searchName = mBinding.etNumber.text.toString()
                mBinding.refreshLayout.setNoMoreData(false)
                current = 1
                onRequestData()
                true
            } else {
                false
            }
        }

        //btn1点击事件
        mBinding.btn1.setOnClickListener {
            // All four buttons are restyled as unselected before the tapped one is highlighted, so
            // exactly one looks selected.
            resetCheckButtonView()
            checkedButtonView(mBinding.btn1)
            resetRequestData(0)
        }
        //btn2点击事件
        mBinding.btn2.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn2)
            resetRequestData(1)
        }
        //btn3点击事件
        mBinding.btn3.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn3)
            resetRequestData(2)
        }
        //btn4点击事件
        mBinding.btn4.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn4)
            resetRequestData(3)
        }

        //取消选择
        mBinding.tvCancel.setOnClickListener { finish() }

        //确认选择
        mBinding.tvCommit.setOnClickListener {
            //确认选择选择商品信息
            goodsList.clear()
            // Each failing check below shows the same "select goods" prompt instead of returning a
            // result.
            if (null != selectMaterialGoodsAdapter.data){
                if (selectMaterialGoodsAdapter.data.size>0){
                    for (bean in selectMaterialGoodsAdapter.data){
                        if (bean.checked){
                            // The first checked row with an empty quantity cancels the whole
                            // commit. Rows collected so far are dropped, because goodsList is
                            // cleared on the next tap.
                            if (bean.demandQuantity.isNullOrEmpty()){
                                ToastUtils.showShort("请输入选择商品的使用数量")
                                return@setOnClickListener
                            }else{
                                // Copies the row's fields into the result bean. applyType is
                                // always "1" for items chosen here.
                                val goodBean=StuffQuotasBean()
                                goodBean.applyType="1"
                                goodBean.checkCmptCode= bean.checkCmptCode
                                goodBean.checkCmptId=bean.checkCmptId.toString()
                                goodBean.commBrand= bean.commBrand
                                goodBean.commColor= bean.commColor
                                if (null != bean.demandQuantity){
                                    // A quantity that is not a plain decimal string cancels the
                                    // commit with the same prompt.
                                    val quantity = bean.demandQuantity!!.toBigDecimalOrNull()
                                    if (quantity == null){
                                        ToastUtils.showShort("请输入选择商品的使用数量")
                                        return@setOnClickListener
                                    }
                                    goodBean.demandQuantity= quantity
                                }
                                // Calling toString on a nullable value gives the text "null" when
                                // the value is absent.
                                goodBean.specs= bean.specs.toString()
                                goodBean.unit= bean.unit.toString()
                                goodBean.stuffName= bean.checkCmptName.toString()
                                goodBean.remark= bean.remark
                                goodsList.add(goodBean)
                            }
                        }
                    }

                    // Stays empty when no row is checked, which leads to the prompt instead of a
                    // result.
                    if (goodsList.size>0){
                        val intent = Intent()
                        val bundle = Bundle()
                        // ArrayList is Serializable, so the whole list goes in under "data". The
                        // caller receives it with RESULT_OK.
                        bundle.putSerializable("data",goodsList)
                        intent.putExtras(bundle)
                        setResult(RESULT_OK,intent)
                        finish()
                    }else{
                        ToastUtils.showShort("请选择需要添加的商品")
                    }
                }else{
                    ToastUtils.showShort("请选择需要添加的商品")
                }
            }else{
                ToastUtils.showShort("请选择需要添加的商品")
            }
        }

    }

    /**
     * 重置按钮样式
     */
    private fun resetCheckButtonView() {
        // Applies the unselected style to all four buttons, including hidden ones.
        checkButtonView(mBinding.btn1)
        checkButtonView(mBinding.btn2)
        checkButtonView(mBinding.btn3)
        checkButtonView(mBinding.btn4)
    }

    /**
     * 重置请求数据参数
     * 第一页，查询库存类型，清空查询参数，更新查询
     */
    private fun resetRequestData(int:Int) {
        // The index comes from the tapped button. Only buttons that got a code are made visible,
        // so codeList has an entry at this index.
        stockType=codeList[int]
        mBinding.refreshLayout.setNoMoreData(false)
        current = 1
        searchName = ""
        // Clearing the text box and searchName together lets a type switch show that type's full
        // list.
        mBinding.etNumber.setText("")
        onRequestData()
    }

    /**
     * 请求数据
     */
    private fun onRequestData() {
        // The page number is sent as a string. Each caller sets current and the other query fields
        // before calling this.
        mViewModel.getSelectMaterialGoodsList(this@ActivitySelectMaterialGoodsOptionBox2, "$current", pageNubmer, stockType, searchName)
    }

    /**
     * 选择按钮样式
     */
    private fun checkedButtonView(mBtn1: Button) {
        // Selected style: filled background with white text.
        mBtn1.background = getDrawable(resources, R.drawable.shape_20_rrs)
        mBtn1.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * 未选择按钮样式
     */
    private fun checkButtonView(mBtn1: Button) {
        // Unselected style: white background with primary-colour text.
        mBtn1.background = getDrawable(resources, R.drawable.shape_20_rrs_white)
        mBtn1.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
    }

    override fun getLayoutRes(): Int = R.layout.activity_select_material_goods

    override fun setTitle(): Int = R.string.select_material_goods_title

}

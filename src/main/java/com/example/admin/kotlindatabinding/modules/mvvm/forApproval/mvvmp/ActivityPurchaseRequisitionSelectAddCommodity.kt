/*
 * Shows a paged, searchable list of goods filtered by inventory type and returns the checked goods
 * to the caller as purchase order entries. Loading starts in initData, which asks the view model
 * for the inventory types. Their observer in getData fills the parallel code and id lists, labels
 * up to four type buttons, selects the first, and then requests the first goods page. The type
 * buttons, search box, refresh and load-more gestures all change the shared page, search text or
 * type and call onRequestData, whose observer replaces or appends the adapter data depending on
 * the page. The commit button turns every checked row into an entry and finishes with RESULT_OK.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectMaterialGoodsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SelectMaterialGoods2Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderentryList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionGoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import java.math.BigDecimal

/**采购需求选择商品*/
class ActivityPurchaseRequisitionSelectAddCommodity :
    BaseFeatureActivity<ActivitySelectMaterialGoodsBinding, ForApprovalPurchaseRequisitionPresenter>() {

    private lateinit var selectMaterialGoodsAdapter: SelectMaterialGoods2Adapter
    /**
     * Page count reported by the last goods response; a load-more page above it is treated as the
     * end of the list.
     */
    private var totalPage = 0;
    private var searchName = ""
    /**
     * Code of the selected inventory type, sent as the filter of every goods request and copied
     * into each committed entry as inventoryType; empty until the type list arrives.
     */
    private var stockType = ""
    /**
     * Id of the selected inventory type, kept in step with stockType and copied into committed
     * entries as stockTypeId.
     */
    private var stockId = ""
    /**
     * Rows loaded so far, replaced on page 1 and appended on later pages alongside the adapter.
     */
    private val beanList = arrayListOf<PurchaseRequisitionGoodsListBean>()
    private val goodsList = arrayListOf<PurchaseOrderentryList>()
    /**
     * Type codes and ids in response order; position i belongs to button i+1, so both lists are
     * filled together and cleared together.
     */
    private val codeList = arrayListOf<String>()
    private val idList = arrayListOf<String>()

    override fun getLayoutRes(): Int = R.layout.activity_select_material_goods

    override fun setTitle(): Int = R.string.select_material_goods_title

    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter = ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)


    override fun initView() {
        super.initView()

        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        /*配置RC*/
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(decoration)

        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled = false

    }

    override fun initData() {
        super.initData()
        //适配器init
        selectMaterialGoodsAdapter = SelectMaterialGoods2Adapter(R.layout.item_select_material_goods_list2)
        mBinding.recyclerView.adapter = selectMaterialGoodsAdapter
        selectMaterialGoodsAdapter.setEmptyView(getEmptyView())
        // This loading indicator is hidden by the type-list observer in getData, on success and on
        // failure alike.
        showLoading()

        //获取商品类型和科目
        mViewModel.selectBasicSubjectsInfo(this)

    }

    override fun getData() {
        super.getData()

        /**获取商品类型和科目*/
        mViewModel.returnTypeAndSubjectListBean().observe(this) { response ->
            if (response.code == 1 && response.data != null) {
                // The lists are cleared and all buttons hidden first, so a repeated response
                // leaves no stale labels or shifted indexes; initButtonView then shows only the
                // buttons that have a type.
                codeList.clear()
                idList.clear()
                mBinding.btn1.visibility = View.GONE
                mBinding.btn2.visibility = View.GONE
                mBinding.btn3.visibility = View.GONE
                mBinding.btn4.visibility = View.GONE
                var index = 0
                // For a response of three types, btn1 to btn3 become visible with their names and
                // btn4 stays hidden; types beyond the fourth enter the lists but get no button.
                for (e in response.data!!){
                    codeList.add("${e.inventoryTypeCode}")
                    idList.add("${e.inventoryTypeId}")
                    initButtonView(index,"${e.inventoryTypeName}");
                    index++
                }

                hideLoading()
                // Goods are requested only after the types are known, so the first page is already
                // filtered by the first type.
                onRequestData();
            }else{
                ToastUtils.showShort(response.msg)
                hideLoading()
                // On failure the goods list is still requested, with the stockType set before,
                // which is empty on first load.
                onRequestData()
            }
        }

        /**获取商品列表*/
        mViewModel.returnPurchaseRequisitionGoodsList().observe(this) { response ->
            if (response.code == 1) {

                // Every branch below ends the refresh or load-more gesture so the layout does not
                // stay in its loading state.
                totalPage = response.data!!.pages
                // Page 1 replaces the list (initial load, pull-to-refresh, new search or new
                // type); later pages append.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(response.data!!.records)
                    // An empty first page swaps the list for the empty view, whose click listener
                    // retries page 1.
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        selectMaterialGoodsAdapter.setNewData(response.data!!.records)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        selectMaterialGoodsAdapter.setNewData(response.data!!.records)
                        mBinding.refreshLayout.finishRefresh()
                    }

                } else {

                    // With pages = 3, a load-more after page 3 sets current to 4, so the records
                    // are not added and the footer shows no more data.
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(response.data!!.records)
                        selectMaterialGoodsAdapter.addData(response.data!!.records)
                        selectMaterialGoodsAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }

            } else {
                ToastUtils.showShort(response.msg)
                // A failed load-more steps the page back so the next pull asks for the same page:
                // page 3 failing leaves current at 2, and the next pull requests 3 again.
                if (current > 1) {
                    current -= 1
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Labels the button for type position index; only positions 0 to 3 have buttons, others are
     * ignored. Position 0 also becomes the selected type and is drawn checked, the rest unchecked.
     * codeList and idList must already hold the entry at index.
     */
    private fun initButtonView(index: Int, text: String) {
        when (index) {
            0 -> {
                mBinding.btn1.visibility = View.VISIBLE
                mBinding.btn1.text = text

                stockType = codeList[index]
                stockId = idList[index]
                checkedButtonView(mBinding.btn1)
            }
            1 -> {
                mBinding.btn2.visibility = View.VISIBLE
                mBinding.btn2.text = text
                checkButtonView(mBinding.btn2)
            }
            2 -> {
                mBinding.btn3.visibility = View.VISIBLE
                mBinding.btn3.text = text
                checkButtonView(mBinding.btn3)
            }
            3 -> {
                mBinding.btn4.visibility = View.VISIBLE
                mBinding.btn4.text = text
                checkButtonView(mBinding.btn4)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by reaching the last page, so load-more works
            // again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }

        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }

        //键盘搜索监听
        mBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                ) //自动隐藏键盘
                // The search key and the text watcher below both restart from page 1 with the
                // current text.
                searchName = mBinding.etNumber.text.toString()
                current = 1
                onRequestData()
                true
            } else
                false
        }
        //编辑框输入内容监听
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change starts a new page-1 request with the whole current text.
                searchName = s.toString()
                current = 1
                onRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Each type button redraws all four as unchecked, marks itself checked and switches the
        // filter to the type at its position.
        mBinding.btn1.setOnClickListener{
            resetCheckButtonView()
            checkedButtonView(mBinding.btn1)
            resetRequestData(0)
        }

        mBinding.btn2.setOnClickListener{
            resetCheckButtonView()
            checkedButtonView(mBinding.btn2)
            resetRequestData(1)
        }

        mBinding.btn3.setOnClickListener{
            resetCheckButtonView()
            checkedButtonView(mBinding.btn3)
            resetRequestData(2)
        }

        mBinding.btn4.setOnClickListener{
            resetCheckButtonView()
            checkedButtonView(mBinding.btn4)
            resetRequestData(3)
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvCommit.setOnClickListener {
            // Rebuilt on each tap, so an earlier rejected attempt leaves no entries behind.
            goodsList.clear()
            if ((selectMaterialGoodsAdapter.data != null) && (selectMaterialGoodsAdapter.data.size > 0)){
                for (e in selectMaterialGoodsAdapter.data){
                    if (e.checked){
                        // A checked row with no quantity, or one that compareToBigDecimal reports
                        // equal to zero, stops the whole commit before any result is set, even if
                        // other rows are valid.
                        if (e.goodsQuantity.isNullOrEmpty() || NumberFormatUtils.compareToBigDecimal(BigDecimal(e.goodsQuantity), BigDecimal.ZERO) == 0){
                            ToastUtils.showShort("请输入选择商品数量")
                            return@setOnClickListener
                        }
                        val bean = PurchaseOrderentryList()
                        bean.goodsCode = e.checkCmptCode
                        bean.goodsId = e.checkCmptId
                        bean.goodsName = e.checkCmptName
                        bean.commBrand = e.commBrand
                        bean.commColor = e.commColor
                        bean.goodsQuantity = e.goodsQuantity
                        bean.specs = "${e.specs}"
                        bean.unit = "${e.unit}"
                        // A missing or non-numeric unit price becomes null, and the amount below
                        // is then zero: a price of "abc" gives goodsAmount "0".
                        bean.unitPrice = e.unitPrice?.toBigDecimalOrNull()
                        bean.inventoryType = stockType
                        bean.stockTypeId = stockId
                        if (bean.unitPrice != null){
                            // With a price, the amount is derived from quantity and unit price by
                            // NumberFormatUtils, with 8 passed as the last argument, then
                            // formatted by formatToNumber8.
                            bean.goodsAmount = NumberFormatUtils.formatToNumber8(
                                NumberFormatUtils.multiplyBigDecimal2(
                                    BigDecimal(e.goodsQuantity),
                                    BigDecimal(e.unitPrice), 8))
                        }else{
                            bean.goodsAmount = BigDecimal.ZERO.toPlainString()
                        }
                        goodsList.add(bean)
                    }
                }
                if (goodsList.size > 0) {
                    val intent = Intent()
                    val bundle = Bundle()
                    // The caller reads the entries under the key "data" as a serializable list of
                    // PurchaseOrderentryList.
                    bundle.putSerializable("data", goodsList)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                }else{
                    // Reached when rows exist but none is checked.
                    ToastUtils.showShort("请选择需要添加的商品")
                }
            }else{
                ToastUtils.showShort("请选择需要添加的商品")
            }
        }
    }

    /**
     * Draws all four type buttons unchecked, hidden ones included, before one is marked checked.
     */
    private fun resetCheckButtonView() {
        checkButtonView(mBinding.btn1)
        checkButtonView(mBinding.btn2)
        checkButtonView(mBinding.btn3)
        checkButtonView(mBinding.btn4)
    }

    /**
     * Switches the filter to the type at index and restarts from page 1 with the search cleared;
     * index must be within codeList, which holds when called from a visible button.
     */
    private fun resetRequestData(index: Int) {
        stockType = codeList[index]
        stockId = idList[index]
        current = 1
        searchName = ""
        mBinding.etNumber.setText("")
        onRequestData()
    }

    /**获取商品列表*/
    private fun onRequestData() {
        // Sends the page, page size, selected type code and search text; the result is handled by
        // the observer of returnPurchaseRequisitionGoodsList registered in getData.
        mViewModel.getPurchaseRequisitionGoodsList(this, current.toString(), pageNubmer, stockType, searchName)
    }

    /**
     * Checked style: filled background with white text.
     */
    private fun checkedButtonView(button: Button) {
        button.run {
            background = ContextCompat.getDrawable(this@ActivityPurchaseRequisitionSelectAddCommodity, R.drawable.shape_20_rrs)
            setTextColor(ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * Unchecked style, the counterpart of checkedButtonView: white background with primary-colored
     * text.
     */
    private fun checkButtonView(button: Button) {
        button.run {
            background = ContextCompat.getDrawable(this@ActivityPurchaseRequisitionSelectAddCommodity, R.drawable.shape_20_rrs_white)
            setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        }
    }
}

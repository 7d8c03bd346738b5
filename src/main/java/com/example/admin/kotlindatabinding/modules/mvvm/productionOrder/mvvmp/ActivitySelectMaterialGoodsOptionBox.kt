/*
 * Shows a pageable, searchable list of material goods filtered by inventory type, and returns the
 * goods the user checks to the calling screen. On start it loads the inventory types first. That
 * response labels up to four filter buttons, selects the first type and only then requests page 1
 * of goods, so a goods request never goes out before a type is chosen. Refresh, load-more, search
 * and button taps all change the shared `current`, `stockType` and `searchName` fields and then
 * call `onRequestData`. The goods observer uses `current` to decide whether to replace or append
 * rows. Commit turns the checked rows into `StuffQuotasBean` items and returns them as the
 * activity result.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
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
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getDrawableCompat
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectMaterialGoodsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SelectMaterialGoodsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialGoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StuffQuotasBean
import java.math.BigDecimal

/**
 * Picker screen built on `BaseFeatureActivity`. It uses `ProcessingOrderPresenter` as the view
 * model for both the inventory-type request and the goods-list request.
 */
class ActivitySelectMaterialGoodsOptionBox : BaseFeatureActivity<ActivitySelectMaterialGoodsBinding,ProcessingOrderPresenter>() {


    private lateinit var selectMaterialGoodsAdapter: SelectMaterialGoodsAdapter
    /**
     * Page count from the latest goods response. Load-more compares the already incremented
     * `current` against it.
     */
    private var totalPage = 0 //总页数
    /**
     * Keyword sent with each goods request. It is set only by the keyboard search action and
     * cleared when the category changes.
     */
    private var searchName = ""
    /**
     * Inventory type code for the selected button. It stays empty until the type list arrives and
     * `initButtonView` sets it to the first code.
     */
    private var stockType = ""
    /**
     * Rows loaded so far. It is replaced on page 1 and extended on later pages.
     */
    private val beanList: ArrayList<MaterialGoodsListBean> = arrayListOf<MaterialGoodsListBean>()
    /**
     * Result list. It is cleared and rebuilt on every commit tap.
     */
    private val goodsList: ArrayList<StuffQuotasBean> = arrayListOf<StuffQuotasBean>()
    /**
     * Type codes in response order. Entry i belongs to button i+1, which is why the button
     * handlers and `resetRequestData` index into it by position.
     */
    private val codeList: ArrayList<String> = arrayListOf<String>()



    override fun initViewModel(): ProcessingOrderPresenter {

        return ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
       return R.layout.activity_select_material_goods
    }

    override fun setTitle(): Int {
       return R.string.select_material_goods_title
    }

    /**
     * Sets up the list container only. The adapter is attached later, in `initData`.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //设置recycle
        val decoration = DividerItemDecoration(this,DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled=false
    }


    /**
     * Attaches the adapter and starts the type request. The loading indicator shown here is hidden
     * by the type observer on both success and failure.
     */
    override fun initData() {
        super.initData()
        selectMaterialGoodsAdapter = SelectMaterialGoodsAdapter(R.layout.item_select_material_goods_list)
        mBinding.recyclerView.adapter = selectMaterialGoodsAdapter
        selectMaterialGoodsAdapter.setEmptyView(getEmptyView())
        showLoading()
        mViewModel.appBasicSubjectsInfo(this)
    }


    override fun getData() {
        super.getData()
        // Handles the inventory-type response. On success it rebuilds the buttons and triggers the
        // first goods request; otherwise it shows the server message.
        mViewModel.returnTypeAndSubjectListBean().observe(this, Observer {
            it.run {
                if (code == 1 && data != null) {
                    codeList.clear()
                    // All four buttons are hidden first, so a shorter type list doesn't leave
                    // stale buttons showing. Types after the fourth get a code in `codeList` but
                    // no button.
                    mBinding.btn1.visibility =  View.INVISIBLE
                    mBinding.btn2.visibility =  View.INVISIBLE
                    mBinding.btn3.visibility =  View.INVISIBLE
                    mBinding.btn4.visibility =  View.INVISIBLE
                    data!!.forEachIndexed { index, TypeAndSubjectListBean ->
                        TypeAndSubjectListBean.run {
                            codeList.add(inventoryTypeCode.toString())
                            initButtonView(
                                index,
                                inventoryTypeName
                            )
                        }
                    }
                    hideLoading()
                    // Runs after `stockType` has been set from index 0. If the list was empty, the
                    // request goes out with an empty type.
                    onRequestData()
                } else {
                    hideLoading()
                    ToastUtils.showShort(msg)
                }
            }
        })
        // Handles each goods page. When `current` is 1 it replaces the rows; otherwise it appends
        // them. Every path ends the refresh or load-more animation.
        mViewModel.returnSelectMaterialGoodsListBean().observe(this, Observer {
            it.run {
                if (code == 1) {
                    totalPage = data!!.pages
                    if (current == 1) {
                        beanList.clear()
                        beanList.addAll(data!!.records)
                        // Both branches pass the same records to the adapter. They differ only in
                        // which of the empty view and the list is shown.
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            selectMaterialGoodsAdapter.setNewData(data!!.records)
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            selectMaterialGoodsAdapter.setNewData(data!!.records)
                            mBinding.refreshLayout.finishRefresh()
                        }

                    } else {
                        // Example: pages = 3. A fourth load-more makes `current` 4, so nothing is
                        // appended and the footer switches to no-more-data.
                        if (current > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            data!!.run {
                                beanList.addAll(records)
                                selectMaterialGoodsAdapter.addData(records)
                                selectMaterialGoodsAdapter.notifyDataSetChanged()
                                mBinding.refreshLayout.finishLoadMore()
                            }
                        }

                    }
                } else {
                    ToastUtils.showShort(msg)
                    // Load-more increments `current` before requesting. Stepping it back means
                    // that after a failed page 3, `current` returns to 2 and the next load-more
                    // asks for page 3 again.
                    if (current > 1) {
                        --current
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })
    }


    /**
     * Index 0 is drawn selected and becomes the active `stockType`. Indexes 1 to 3 are drawn
     * unselected, and any higher index is ignored.
     */
    private fun initButtonView(index: Int, name: String) {

        when (index) {
            0 -> {
                mBinding.btn1.visibility = View.VISIBLE
                mBinding.btn1.text = name
                stockType = codeList[index]
                checkedButtonView(mBinding.btn1)
            }
            1 -> {
                mBinding.btn2.visibility = View.VISIBLE
                mBinding.btn2.text = name
                checkButtonView(mBinding.btn2)
            }
            2 -> {
                mBinding.btn3.visibility = View.VISIBLE
                mBinding.btn3.text = name
                checkButtonView(mBinding.btn3)
            }
            3 -> {
                mBinding.btn4.visibility = View.VISIBLE
                mBinding.btn4.text = name
                checkButtonView(mBinding.btn4)
            }
        }
    }


    override fun setListener() {
        super.setListener()
        // The page number is advanced first, and the goods observer reads it to know this is an
        // append.
        mBinding.refreshLayout.setOnLoadMoreListener {
            //加载更多
            ++current
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by a previous load-more at the last page, so
            // paging works again after refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        // Only the search IME action is consumed. Returning false for other actions leaves them to
        // the default handling.
        mBinding.etNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard before the new search starts at page 1.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                searchName = mBinding.etNumber.text.toString()
                current = 1
                onRequestData()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        // Each button redraws all four as unselected, marks itself selected and reloads with the
        // code at its own position. Only buttons made visible by the type response receive taps.
        mBinding.btn1.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn1)
            resetRequestData(0)
        }
        mBinding.btn2.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn2)
            resetRequestData(1)
        }
        mBinding.btn3.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn3)
            resetRequestData(2)
        }
        mBinding.btn4.setOnClickListener {
            resetCheckButtonView()
            checkedButtonView(mBinding.btn4)
            resetRequestData(3)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        // Collects every checked row from the adapter's full data, across all loaded pages, into
        // `goodsList`, then returns it.
        mBinding.tvCommit.setOnClickListener {
            goodsList.clear()
                    if(selectMaterialGoodsAdapter.data!=null&&selectMaterialGoodsAdapter.data.size>0){
                        selectMaterialGoodsAdapter.data.forEach { materialGoodsListBean ->
                            materialGoodsListBean.run {
                                if (checked) {
                                    // One checked row whose demand quantity isn't numeric aborts
                                    // the whole commit with a toast. Items already collected are
                                    // dropped by the `clear()` on the next tap.
                                    if (demandQuantity?.toBigDecimalOrNull() == null) {
                                        ToastUtils.showShort("请输入选择商品的需求数量")
                                        return@setOnClickListener
                                    }
                                    with(materialGoodsListBean) {
                                        val goodsBean = StuffQuotasBean()
                                        with(goodsBean) {
                                            // Every returned item gets apply type "1", and the
                                            // nullable source fields are stringified. A null field
                                            // therefore becomes the text "null" rather than
                                            // staying null.
                                            applyType = "1"
                                            checkCmptCode = materialGoodsListBean.checkCmptCode
                                            checkCmptId = materialGoodsListBean.checkCmptId.toString()
                                            commBrand = materialGoodsListBean.commBrand

                                            commColor = materialGoodsListBean.commColor
                                            if (materialGoodsListBean.demandQuantity != null) {
                                                // For checked rows the quantity was already
                                                // confirmed numeric above, so this conversion
                                                // applies to a parseable value.
                                                demandQuantity = BigDecimal(materialGoodsListBean.demandQuantity!!)
                                            }
                                            specs = materialGoodsListBean.specs.toString()
                                            unit = materialGoodsListBean.unit.toString()
                                            stuffName = materialGoodsListBean.checkCmptName.toString()
                                        }
                                        goodsList.add(goodsBean)
                                    }

                                }
                            }
                        }
                        // The list is put in a Serializable extra under key "data" with RESULT_OK.
                        // If rows exist but none are checked, the screen stays open with a toast.
                        if (goodsList.size >0) {
                            val intent = Intent()
                            val bundle = Bundle()
                            bundle.putSerializable("data", goodsList)
                            intent.putExtras(bundle)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            ToastUtils.showShort("请选择需要添加的商品")
                        }
                    }else{
                        ToastUtils.showShort("请选择需要添加的商品")
                    }

        }
    }


    /**
     * Redraws all four buttons in the unselected style, whether visible or not.
     */
    private fun resetCheckButtonView() {
        checkButtonView(mBinding.btn1)
        checkButtonView(mBinding.btn2)
        checkButtonView(mBinding.btn3)
        checkButtonView(mBinding.btn4)
    }

    /**
     * Switching type restarts at page 1 and clears both the stored keyword and the search box.
     * This keeps a keyword from one type from filtering another.
     */
    private fun resetRequestData(index: Int) {
        stockType = codeList[index]
        current = 1
        searchName = ""
        mBinding.etNumber.setText("")
        onRequestData()

    }

    /**
     * Sends the current page, the page size from `pageNubmer`, the type code and the keyword.
     * Results arrive through the goods observer in `getData`.
     */
    private fun onRequestData() {
        mViewModel.getSelectMaterialGoodsList(this, current.toString(), pageNubmer, stockType, searchName)
    }

    /**
     * Selected look: filled background with white text.
     */
    private fun checkedButtonView(button: Button) {
        button.background = resources.getDrawableCompat(R.drawable.shape_20_rrs)
        button.setTextColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Unselected look, despite the name: white background with primary-colour text.
     */
    private fun checkButtonView(button: Button) {
        button.background = resources.getDrawableCompat(R.drawable.shape_20_rrs_white)
        button.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
    }

}

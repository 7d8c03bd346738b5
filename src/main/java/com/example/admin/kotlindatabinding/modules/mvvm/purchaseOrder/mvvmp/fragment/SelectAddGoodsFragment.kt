/*
 * Shows a pageable, searchable list of goods for one inventory type and returns the tapped item to
 * the calling activity as its result. The four inventory values travel through the fragment
 * arguments: newInstance writes them and initData reads them back. initData creates the adapter,
 * then asks the presenter for digit settings and for the first page; observers registered in
 * getData apply both responses. Search, pull-to-refresh, load-more and the empty view all change
 * the shared page counter `current`, and sometimes searchValue, before calling requestSearchData,
 * and the list observer uses `current` to choose between replacing and appending rows.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.databinding.FragmentSelectAddGoodsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.SelectGoodsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import java.util.Date

class SelectAddGoodsFragment :
    BaseFragment<FragmentSelectAddGoodsBinding, PurchaseOrderPresenter>() {
    /**
     * Lateinit and assigned only in initData, so setListener and the digits observer both need
     * initData to have run first.
     */
    lateinit var selectGoodsAdapter: SelectGoodsAdapter
    /**
     * Page count from the latest list response; load-more compares `current` against it.
     */
    private var totalPage = 0
    /**
     * Bundle keys shared by newInstance and initData; both must use the same key for each value.
     */
    private val typeParam = "type"
    private val inventoryTypeCodeParam = "inventoryTypeCode"
    private val inventoryTypeIdParam = "inventoryTypeId"
    private val inventoryTypeNameParam = "inventoryTypeName"
    private var type = ""
    private var inventoryTypeCode = ""
    private var inventoryTypeId = ""
    private var inventoryTypeName = ""
    private var searchValue = ""
    /**
     * Copy of the loaded records: reset on page 1 and extended on later pages.
     */
    private val beanList = ArrayList<GoodsListItemBean>()
    /**
     * Default digit counts, kept until the digits response supplies a non-empty value.
     */
    private var priceDigits = 4
    private var numberDigits = 0
    override fun initViewModel(): PurchaseOrderPresenter {
        // Scoped to this fragment, so its LiveData observers and requests belong to this screen
        // only.
        return ViewModelProvider(this).get(PurchaseOrderPresenter::class.java)
    }

    fun newInstance(
        type: String,
        inventoryTypeCode: String,
        inventoryTypeId: String,
        inventoryTypeName: String
    ): SelectAddGoodsFragment {
        // Builds a separate fragment; only its arguments carry the values, not this instance's
        // fields.
        val fragment = SelectAddGoodsFragment()
        val args = Bundle()
        args.putString(typeParam, type)
        args.putString(inventoryTypeCodeParam, inventoryTypeCode)
        args.putString(inventoryTypeIdParam, inventoryTypeId)
        args.putString(inventoryTypeNameParam, inventoryTypeName)
        fragment.arguments = args
        return fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.refreshViewContent.addItemDecoration(dividerItemDecoration)
        mBinding.refreshViewContent.layoutManager = LinearLayoutManager(context)
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        initEditTextListener()
    }

    private fun initEditTextListener() {
        // Only the IME search action is handled; returning false for other actions leaves them to
        // the default handling.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
                searchValue = mBinding.etSearch.text.toString()
                // A new search restarts at page 1, so the observer replaces the list instead of
                // appending.
                current = 1
                beanList.clear()
                requestSearchData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {
        // A missing argument becomes the string "null" here, not an empty string.
        type = arguments?.getString(typeParam).toString()
        inventoryTypeCode = arguments?.getString(inventoryTypeCodeParam).toString()
        inventoryTypeId = arguments?.getString(inventoryTypeIdParam).toString()
        inventoryTypeName = arguments?.getString(inventoryTypeNameParam).toString()

        selectGoodsAdapter = SelectGoodsAdapter(R.layout.item_select_inventory)
        mBinding.refreshViewContent.adapter = selectGoodsAdapter
        selectGoodsAdapter.setEmptyView(getEmptyView())
        selectGoodsAdapter.setType(0)
        beanList.clear()
        // The digits and first-page requests are both sent now; their results come back through
        // the observers set up in getData.
        mViewModel.getDigitsData(requireActivity())
        requestSearchData()
    }

    override fun getData() {
        super.getData()

        mViewModel.returnDigitsData().observe(this, { it ->
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        // Each entry whose categoryName equals one of the two literals sets its
                        // digit count; if a category repeats, the last non-empty value wins.
                        it.data?.forEach { item ->
                            if (item.categoryName == "单价") {
                                if (!item.decimalDigits.isNullOrEmpty()) {
                                    priceDigits = item.decimalDigits!!.toInt()
                                }
                            }
                            if (item.categoryName == "数量") {
                                if (!item.decimalDigits.isNullOrEmpty()) {
                                    numberDigits = item.decimalDigits!!.toInt()
                                }
                            }
                        }
                        selectGoodsAdapter.setPriceDigits(priceDigits)
                        selectGoodsAdapter.setNumberDigits(numberDigits)
                        // Redraws rows already shown so they use the new digit counts.
                        selectGoodsAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnGoodsList().observe(this, {
            totalPage = it.data!!.pages
            // Page 1 replaces the rows; an empty first page hides the list and only ends the
            // refresh.
            if (current == 1) {
                beanList.clear()
                beanList.addAll(it.data!!.records)
                if (beanList.size == 0) {
                    mBinding.refreshViewContent.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshViewContent.visibility = View.VISIBLE
                    selectGoodsAdapter.setNewData(it.data!!.records)
                    selectGoodsAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishRefresh()
                }
            } else {
                // Example: with totalPage 3, a load-more that raises current to 4 ends with no
                // more data, and the records in that response are not added.
                if (current > totalPage) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    beanList.addAll(it.data!!.records)
                    selectGoodsAdapter.addData(it.data!!.records)
                    selectGoodsAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })
    }

    private fun requestSearchData() {
        // Sends `current` as the page, then currentInt, the inventory type code and the current
        // search text.
        mViewModel.getGoodsList(
            requireActivity(),
            current.toString(),
            currentInt.toString(),
            inventoryTypeCode,
            searchValue
        )
    }

    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advances the page before the request, so the observer sees current above 1 and
            // appends.
            current++
            requestSearchData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by a finished load-more, so paging works again
            // after the refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            // resetRequestData also empties searchValue, so a refresh reloads without the search
            // filter even if text stays in etSearch.
            resetRequestData()
            requestSearchData()
        }
        selectGoodsAdapter.emptyView.setOnClickListener {
            //处理空视图点击
            if (PowerBean.certificate_view) {
                resetRequestData()
                requestSearchData()
            }
        }
        //列表项点击
        selectGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = selectGoodsAdapter.data.get(position)

            // The bean comes from the adapter's own data by adapter position, so it matches the
            // row shown. The inventory type fields from the arguments
            // are set on it before it is returned to the calling activity as the "data" extra.
            bean.inventoryTypeCode = inventoryTypeCode
            bean.inventoryTypeId = inventoryTypeId
            bean.inventoryTypeName = inventoryTypeName
            val i = Intent()
            i.putExtra("data", bean)
            // The result is set before finish so the caller receives RESULT_OK with the "data"
            // extra.
            requireActivity().setResult(Activity.RESULT_OK, i)
            requireActivity().finish()

        }
    }

    private fun resetRequestData() {
        // Page 1, an empty list copy and no filter: the state both refresh and the empty-view
        // retry start from.
        current = 1
        beanList.clear()
        searchValue = ""

    }

    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats to a four-digit year, a dash and a two-digit month, dropping day and time.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_select_add_goods
    }
}

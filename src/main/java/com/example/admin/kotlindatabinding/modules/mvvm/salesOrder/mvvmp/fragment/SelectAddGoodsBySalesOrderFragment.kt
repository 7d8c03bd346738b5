/*
 * Shows a paged, searchable list of goods for a sales order, filtered by warehouse, and hands the
 * tapped item back to the host activity as its result. The arguments are read in initData, which
 * then asks the view model for the decimal precision settings and the warehouse list; the
 * observers registered in getData handle each reply. The warehouse reply builds the filter tab,
 * picks the first warehouse and only then issues the first goods query, because that query needs
 * warehouseId. Search, warehouse change, refresh and load-more all adjust the shared page counter,
 * searchValue and beanList before calling requestSearchData, and the goods observer either
 * replaces or appends rows depending on the current page.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.fragment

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
import com.example.admin.kotlindatabinding.databinding.FragmentSelectAddGoodsBySalesBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.SelectGoodsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

import java.io.Serializable
import java.util.Date

/**
 * Implementing OnSelectResultListener lets the filter tab bar report warehouse picks back through
 * onSelectResult.
 */
class SelectAddGoodsBySalesOrderFragment : BaseFragment<FragmentSelectAddGoodsBySalesBinding, SalesOrderPresenter>(), OnSelectResultListener {
    override fun initViewModel(): SalesOrderPresenter = ViewModelProvider(this).get(SalesOrderPresenter::class.java)
    /**
     * These bundle keys are shared by newInstance and initData, while invoiceDate and customerId
     * use literal keys that must match in both places.
     */
    private val typeParam = "type"
    private val inventoryTypeCodeParam = "inventoryTypeCode"
    private val inventoryTypeIdParam = "inventoryTypeId"
    private val inventoryTypeNameParam = "inventoryTypeName"
    private var type: String = ""
    private var inventoryTypeCode: String = ""
    private var inventoryTypeId: String = ""
    private var inventoryTypeName: String = ""
    /**
     * Stays empty until the warehouse list arrives, then holds the first warehouse's id or the one
     * chosen in the filter.
     */
    private var warehouseId: String = ""
    private var invoiceDate: String = ""
    private var customerId: String = ""

    private var searchValue: String = ""
    lateinit var selectGoodsAdapter: SelectGoodsAdapter
    /**
     * Kept parallel with the adapter's rows so that a click position indexes straight into it, and
     * cleared whenever the query restarts at page 1.
     */
    private var beanList = arrayListOf<GoodsListItemBean>()

    /**
     * Defaults used when the precision settings carry no value for unit price or quantity: 4 price
     * decimals and 0 quantity decimals.
     */
    private var priceDigits = 4
    private var numberDigits = 0
    private var houseList = arrayListOf<FilterCustomerBean>()

    /**
     * 总页数
     */
    private var totalPage = 0

    /**
     * All six values are required, since initData reads each one with !! and throws if any is
     * missing.
     */
    fun newInstance(type: String, inventoryTypeCode: String, inventoryTypeId: String,
                    inventoryTypeName: String, invoiceDate: String, customerId: String): SelectAddGoodsBySalesOrderFragment {
        val fragment = SelectAddGoodsBySalesOrderFragment()
        val bundle = Bundle()
        bundle.putString(typeParam, type)
        bundle.putString(inventoryTypeCodeParam, inventoryTypeCode)
        bundle.putString(inventoryTypeIdParam, inventoryTypeId)
        bundle.putString(inventoryTypeNameParam, inventoryTypeName)
        bundle.putString("invoiceDate", invoiceDate)
        bundle.putString("customerId", customerId)
        fragment.arguments = bundle
        return fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ContextCompat.getDrawable(requireActivity(),R.drawable.shape_recycler_rrs)!!
        )
        mBinding?.refreshViewContent?.addItemDecoration(decoration)

        val manager = LinearLayoutManager(context)
        mBinding?.refreshViewContent?.layoutManager = manager
        // Nested scrolling is disabled so that the refresh layout handles the pull-to-refresh and
        // load-more gestures.
        mBinding?.refreshViewContent?.isNestedScrollingEnabled = false
        initEditTextListener()
    }

    private fun initEditTextListener() {
        //软件盘的搜索键监听
        mBinding?.etSearch?.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏键盘
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view?.windowToken
                        , 0)
                // A new search takes the typed text, restarts at page 1 with an empty list and
                // queries again; returning true marks the search action as consumed.
                searchValue = mBinding?.etSearch?.text.toString()
                setCurrent(1)
                beanList.clear()
                requestSearchData()
                true
            } else {
                false
            }
        }

    }

    override fun initData() {
        // Throws if the fragment was created without these arguments, for example without going
        // through newInstance.
        type = arguments?.getString(typeParam)!!
        inventoryTypeCode = arguments?.getString(inventoryTypeCodeParam)!!
        inventoryTypeId = arguments?.getString(inventoryTypeIdParam)!!
        inventoryTypeName = arguments?.getString(inventoryTypeNameParam)!!
        invoiceDate = arguments?.getString("invoiceDate")!!
        customerId = arguments?.getString("customerId")!!

        selectGoodsAdapter = SelectGoodsAdapter(R.layout.item_select_inventory)
        mBinding?.refreshViewContent?.adapter = selectGoodsAdapter
        selectGoodsAdapter.setType(1)
        selectGoodsAdapter.emptyView = getEmptyView()
        beanList.clear()
        // Only precision and warehouses are requested here; the goods query waits for the
        // warehouse observer, because it needs warehouseId.
        getMViewModel()?.getDigitsData(requireActivity())
        getMViewModel()?.getSalesOrderWarehouseList(requireActivity())

    }

    override fun getData() {
        super.getData()
        getMViewModel()?.returnDigitsData()?.observe(this){
            if (it.code == 1) {
                if (it.data != null) {
                    // For example, an entry named for unit price with decimalDigits "2" sets
                    // priceDigits to 2; entries with other names are ignored, and a non-numeric
                    // value makes toInt throw.
                    if (it.data?.size!! > 0) {
                        it.data?.map { item ->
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
                        // 小数点位数
                        selectGoodsAdapter?.setPriceDigits(priceDigits)
                        selectGoodsAdapter?.setNumberDigits(numberDigits)
                        selectGoodsAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                // Any reply code other than 1 just shows the server message and leaves the
                // precision unchanged.
                ToastUtils.showShort(it.msg)
            }
        }
        getMViewModel()?.returnWarehouseListBean()?.observe(this){

            if(it.data != null){
                // With warehouses [A, B], A gets selected = 1 and its id becomes warehouseId,
                // while B gets selected = 0; the entries are appended to houseList, which is not
                // cleared here.
                it.data?.forEachIndexed { index, bean ->
                    val filterBean = FilterCustomerBean()
                    if(index == 0) {
                        filterBean.selected = 1
                        warehouseId = bean.whouseId.toString()
                    }else{
                        filterBean.selected = 0
                    }
                    filterBean.name = bean.whouseName
                    filterBean.tid = bean.whouseId
                    houseList.add(filterBean)
                }
                // 初始化筛选
                initScreen()
                requestSearchData()
            }

        }
        getMViewModel()?.returnGoodsList()?.observe(this){
            // 总页数
            totalPage = it.data!!.pages
            // Page 1 replaces the whole list; any later page is appended.
            if (getCurrent() == 1) {
                beanList.clear()
                beanList.addAll(it.data!!.records)
                if (beanList.size == 0) {
                    // An empty first page hides the list, so the adapter's empty view is not shown
                    // for it.
                    mBinding?.refreshViewContent?.visibility = View.GONE
                    mBinding?.refreshLayout?.finishRefresh()
                } else {
                    mBinding?.refreshViewContent?.visibility = View.VISIBLE
                    // The adapter receives a copy, and later pages are added both to beanList and
                    // to the adapter to keep the two in step.
                    selectGoodsAdapter.setNewData(ArrayList(beanList))
                    selectGoodsAdapter.notifyDataSetChanged()
                    mBinding?.refreshLayout?.finishRefresh()
                }
            } else {
                // For example, with pages = 3 a request for page 4 ends load-more with no more
                // data, and its records are discarded.
                if (getCurrent() > totalPage) {
                    mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    mBinding?.refreshLayout?.finishLoadMore()
                } else {
                    beanList.addAll(it.data!!.records)
                    selectGoodsAdapter.addData(it.data!!.records)
                    selectGoodsAdapter.notifyDataSetChanged()
                    mBinding?.refreshLayout?.finishLoadMore()
                }
            }
        }
    }
    /**
     * 初始化筛选条件
     */
    private fun initScreen() {
        // 初始化仓库列表数据
        val filterInfoBean = FilterInfoBean("仓库", 2, houseList)
        // Existing tabs are removed first so that rebuilding the filter does not stack a second
        // warehouse tab.
        mBinding?.ftbFilter?.removeViews()
        // 仓库
        mBinding?.ftbFilter?.addFilterItem(
            filterInfoBean.tabName,
            filterInfoBean.filterData as MutableList<*>?,
            filterInfoBean.popupType, 0
        )
        mBinding?.ftbFilter?.setOnSelectResultListener(this)

    }
    override fun onSelectResult(resultBean: FilterResultBean?) {
        // Only the first tab, index 0, is handled, and a null result throws.
        when (resultBean!!.popupIndex) {
            0 -> {
                // Changing the warehouse restarts at page 1 but keeps the current searchValue.
                warehouseId = resultBean.itemId.toString()
                setCurrent(1)
                beanList.clear()
                requestSearchData()
            }
        }
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {
    }
    /**
     * 商品列表查询请求
     */
    private fun requestSearchData() {
        // Starting at page 1 clears the no-more-data flag, so load-more works again after an
        // earlier list was exhausted.
        if (getCurrent() == 1) mBinding?.refreshLayout?.setNoMoreData(false)
        // Sends the page number, the getCurrentInt value, the warehouse, the inventory type code,
        // the search text, the invoice date and the customer id.
        getMViewModel()?.getSalesOrderGoodsList(requireActivity(),getCurrent().toString(),getCurrentInt().toString(),
            warehouseId,
            inventoryTypeCode,
            searchValue,invoiceDate,customerId)
    }

    override fun setListener() {
        super.setListener()
        mBinding?.refreshLayout?.setOnLoadMoreListener {
            // The page is advanced before the request, and the goods observer then decides whether
            // to append or to stop.
            setCurrent(getCurrent() + 1)
            requestSearchData()
        }
        mBinding?.refreshLayout?.setOnRefreshListener {
            mBinding?.refreshLayout?.setNoMoreData(false)
            // Refresh also clears searchValue, so it reloads the unfiltered list for the current
            // warehouse.
            resetRequestData()
            requestSearchData()
        }
        // Tapping the empty view retries only when PowerBean.certificate_view is true; this block
        // reads selectGoodsAdapter, so initData must already have created it.
        selectGoodsAdapter.emptyView.setOnClickListener {
            if (PowerBean.certificate_view) {
                resetRequestData()
                requestSearchData()
            }
        }
        // 条目点击事件
        selectGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = beanList[position]
            // The inventory type fields from the arguments are written onto the chosen item itself
            // before it is returned.
            bean.inventoryTypeCode = inventoryTypeCode
            bean.inventoryTypeId = inventoryTypeId
            bean.inventoryTypeName = inventoryTypeName
            // 返回商品信息
            val intent = Intent()
            // The activity receives the item under "data" and the current warehouse under
            // "warehouseId", and then finishes.
            intent.putExtra("data", bean as Serializable)
            intent.putExtra("warehouseId", warehouseId)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    /**
     * 重置请求参数
     */
    private fun resetRequestData() {
        // Resets the page to 1, empties the list and drops the search text.
        setCurrent(1)
        beanList.clear()
        searchValue = ""
    }

    fun getTime(date: Date): String {
        // Formats the date as year and month only.
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)

    }
    override fun getLayoutRes(): Int = R.layout.fragment_select_add_goods_by_sales

}

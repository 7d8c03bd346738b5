/*
 * Shows a paged, searchable list of inventory records and hands the record the user taps back to
 * the host activity as its result. initData reads the arguments and installs the adapter. It
 * requests the decimal-digit settings, then either loads suppliers (type code "5") or requests the
 * first page. The observers registered in getData handle three responses: the digit settings set
 * the adapter's quantity precision, the supplier list builds the filter tab and then requests
 * data, and each inventory page either replaces or extends beanList. Every request sends the
 * current page counter, period, warehouse, type code, supplier and search text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.databinding.FragmentSelectInventorylistBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SelectInventoryAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheetInventorysListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class SelectInventoryFragment : BaseFragment<FragmentSelectInventorylistBinding,InvertoryAdjustmentSheetPresenter>(),OnSelectResultListener {
     /**
      * These keys must equal the literal keys written by newInstance, because initData reads the
      * arguments back through them.
      */
     private val typeParam = "type"
    private val whouseIdParam = "whouseId"
    private val inventoryTypeIdParam = "inventoryTypeCode"
    private val monthDateStrParam = "monthDateStr"
    private var type = ""
    private var whouseId = ""
    private var inventoryTypeCode = ""
    private var monthDateStr = ""
    /**
     * Assigned in initData; setListener and the digits observer use it, so both must run after
     * initData or the lateinit access throws.
     */
    lateinit var selectInventoryAdapter: SelectInventoryAdapter
    private var supplierListBean = ArrayList<FilterCustomerBean>()
    /**
     * An empty supplierId means no supplier is chosen; the supplier observer fills it with the
     * first supplier's id.
     */
    private var supplierId = ""
    private var supplierName = ""
    private var invoicePeriod = ""
    private var searchValue = ""
    /**
     * Sent unchanged with every list request.
     */
    private var isAdd = "1"
    /**
     * Mirrors the adapter's rows in the same order, so a clicked position can index it directly.
     */
    private var beanList = ArrayList<InventoryAdjustmentSheetInventorysListBean.RecordsDTO>()
    /**
     * Taken from the pages field of the latest list response and compared with current to detect
     * the end of paging.
     */
    private var totalPage: Int = 0

    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this as ViewModelStoreOwner).get(InvertoryAdjustmentSheetPresenter::class.java)
    }

    /**
     * Being a member function, it needs an existing instance, yet it returns a new fragment that
     * carries the four values as arguments.
     */
    fun newInstance(type: String, whouseId: String, inventoryTypeId: String, monthDateStr: String): SelectInventoryFragment{
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("whouseId", whouseId)
        bundle.putString("inventoryTypeCode", inventoryTypeId)
        bundle.putString("monthDateStr", monthDateStr)
        val fragment = SelectInventoryFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_select_inventorylist
    }

    override fun initView() {
        mBinding.refreshViewContent.addItemDecoration(
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).run {
                setDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.shape_recycler_rrs
                    )!!
                )
                this
            })
        mBinding.refreshViewContent.layoutManager = LinearLayoutManager(context)
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        initEditTextListener()
    }



    /**
     * 输入框监听
     */
    private fun initEditTextListener() {

        // On the keyboard's search action this restarts paging from page 1 with the typed text and
        // returns true to consume the event; other actions return false.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                val imm = context?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    view?.windowToken,
                    0
                )
                //搜索
                searchValue = mBinding.etSearch.text.toString()
                setCurrent(1)
                beanList.clear()
                // A previous query may have reached its last page, so load-more is re-enabled for
                // the new query.
                mBinding.refreshLayout.setNoMoreData(false)
                requestSearchData()

                true
            } else {
                false
            }
        }
    }


    override fun initData() {
        // All four arguments must be present; a missing key makes the !! throw here.
        type = arguments?.getString(typeParam)!!
        whouseId = arguments?.getString(whouseIdParam)!!
        inventoryTypeCode = arguments?.getString(inventoryTypeIdParam)!!
        monthDateStr = arguments?.getString(monthDateStrParam)!!
        mBinding.rlFilter.visibility = View.GONE
        invoicePeriod = monthDateStr

        selectInventoryAdapter = SelectInventoryAdapter(R.layout.item_select_inventory)
        mBinding.refreshViewContent.adapter = selectInventoryAdapter
        //加载占位图
        selectInventoryAdapter?.emptyView = getEmptyView()
        mViewModel.getDigitsData(this@SelectInventoryFragment)
        beanList.clear()
        // For type code "5" the first page waits for the supplier list, so the request already
        // carries the default supplier; initScreen sends it.
        if (inventoryTypeCode == "5") {
            mBinding.rlFilter.visibility = View.VISIBLE
            mViewModel.getSupplier(this@SelectInventoryFragment,whouseId )
        } else {
            requestSearchData()
        }
    }

    private var priceDigits = 4
    private var numberDigits= 0
    override fun getData() {
        super.getData()
        mViewModel.returnDigitsData().observe(this@SelectInventoryFragment,
            Observer<CustomResponse<ArrayList<SystemDigitsBean>>> {
                // Only code 1 counts as success; any other code shows msg. A decimalDigits of "2"
                // for the quantity category sets numberDigits to 2, and a non-numeric value would
                // make toInt throw.
                if (it.code == 1) {
                    val data = it.data
                    if (data != null && data.size > 0) {
                        data.forEach { field ->
                            // 单价小数位数
                            if (field.categoryName == "单价") {
                                val position = field.decimalDigits
                                if (!position.isNullOrEmpty()) {
                                    priceDigits = position.toInt()
                                }
                            }
                            // 数量小数位数
                            if (field.categoryName == "数量") {
                                val position = field.decimalDigits
                                if (!position.isNullOrEmpty()) {
                                    numberDigits = position.toInt()
                                }
                            }
                        }
                        // Applied once after the loop, and the adapter is notified so rows already
                        // shown pick up the new precision.
                        selectInventoryAdapter.setNumberDigits(numberDigits)
                        selectInventoryAdapter.notifyDataSetChanged()

                    }
                } else {
                    //错误提示
                    ToastUtils.showShort(it.msg)
                }
            })
        mViewModel.returnSupplierList().observe(this@SelectInventoryFragment,
                Observer<CustomResponse<ArrayList<AccountingBean>>> {
                    // Null data is handled like an error and only shows msg, so no filter is built
                    // and no list request follows.
                    if (it.data != null) {
                        supplierListBean.clear()
                        it.data!!.forEachIndexed { index, d ->
                            val bean = FilterCustomerBean()
                            // The first supplier starts selected: for a list whose first entry has
                            // checkCmptId 7, supplierId becomes "7".
                            if (index == 0) { // 默认选中第一个
                                bean.selected = 1
                                supplierId = d.checkCmptId.toString()
                                supplierName = d.checkCmptName
                            } else {
                                bean.selected = 0
                            }
                            bean.tid = d.checkCmptId
                            bean.name = d.checkCmptName
                            supplierListBean.add(bean)
                        }
                        // Rebuilds the filter tab and then issues the list request.
                        initScreen()
                    } else {
                        //错误提示
                        ToastUtils.showShort(it.msg)
                    }
                })
        mViewModel.returnInventoryAdjustmentSheetInventorysList().observe(this@SelectInventoryFragment,
            Observer<CustomResponse<InventoryAdjustmentSheetInventorysListBean>> {
                // Assumes data is non-null; a null data makes the !! throw.
                totalPage = it.data!!.pages
                // Page 1 replaces the list, a page past totalPage only ends load-more, and any
                // other page is appended. With totalPage 3, loading page 4 still sends a request,
                // but the response is used only to show the no-more-data state.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    if (beanList.size == 0) {
                        // An empty first page hides the list, so the adapter's placeholder view is
                        // shown instead.
                        mBinding.refreshViewContent.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()

                    } else {
                        mBinding.refreshViewContent.visibility = View.VISIBLE
                        // The adapter gets a copy, so beanList and the adapter's list are separate
                        // objects; the append branch keeps them in step by adding the same records
                        // to both.
                        selectInventoryAdapter?.setNewData(ArrayList(beanList))
                        selectInventoryAdapter?.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }

                } else if (current > totalPage) {
                    //没有更多数据后再滑动加载，显示没有更多数据提示
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    beanList.addAll(it.data!!.records)
                    selectInventoryAdapter?.addData(it.data!!.records)

                    selectInventoryAdapter?.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }

            })

    }
    /**
     * Formats with the pattern yyyy-MM, so the result holds only the year and the two-digit month
     * joined by a hyphen.
     */
    fun getTime(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM")
        return sdf.format(date)
    }
    /**
     * Reads current and currentInt at call time, so the page counter must be set before calling.
     */
    private fun requestSearchData(){
        mViewModel.getInventoryAdjustmentSheetInventorysList(
            this@SelectInventoryFragment,current.toString(),currentInt.toString(),invoicePeriod,whouseId,inventoryTypeCode,supplierId,supplierName,searchValue,isAdd)

    }
    override fun setListener() {
        super.setListener()
        // Advances the page counter first, so the request fetches the next page.
        mBinding.refreshLayout.setOnLoadMoreListener {
            setCurrent(current+1)
            requestSearchData()
        }
        // A pull-to-refresh clears the supplier and the search text as well as the paging. Later
        // requests therefore send empty values, while the search box may still show old text.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            resetRequestData()
            requestSearchData()
        }
        // Tapping the placeholder reloads from page 1 only when PowerBean.certificate_view is
        // true.
        selectInventoryAdapter.emptyView.setOnClickListener {
            if (PowerBean.certificate_view) {
                resetRequestData()
                requestSearchData()
            }
        }
        // Relies on beanList matching the adapter's order, which the observer keeps for replaced
        // and appended pages.
        selectInventoryAdapter.setOnItemClickListener { adapter, view, position ->
            val inventorysListBean = beanList[position]
            inventorysListBean.invoiceType=inventoryTypeCode
            // Supplier id and name are attached only for type code "5" with a supplier selected;
            // supplierId must then hold a numeric string for toInt.
            if (inventoryTypeCode=="5" && supplierId.isNotEmpty()){
                inventorysListBean.supplierId = supplierId.toInt()
                inventorysListBean.supplierName = supplierName
            }
            val newIntent = Intent()
            // The host activity receives the record under the "data" extra with RESULT_OK, and
            // this screen then closes.
            newIntent.putExtra("data",inventorysListBean as Serializable)
            requireActivity().setResult(Activity.RESULT_OK, newIntent)
            requireActivity().finish()
        }

    }

    /**
     * Leaves the no-more-data state alone; callers that need load-more back call
     * setNoMoreData(false) themselves.
     */
    private fun resetRequestData() {
        setCurrent(1)
        beanList.clear()
        supplierId = ""
        supplierName = ""
        searchValue = ""
    }

    /**
     * The supplier tab is added at index 0, which is the popupIndex that onSelectResult checks
     * for.
     */
    private fun initScreen() {
        val filterGoodCategory = FilterInfoBean(
            "供应商",
            2,
            supplierListBean
        )
        // Clears earlier tabs so that a repeated supplier response does not add a second supplier
        // tab.
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(
            filterGoodCategory.tabName,
            filterGoodCategory.filterData,
            filterGoodCategory.popupType,
            0
        )

        mBinding.ftbFilter.setOnSelectResultListener(this@SelectInventoryFragment)

        requestSearchData()
    }


    override fun onSelectResultList(resultBeans: List<FilterResultBean>?) {

    }

    /**
     * Only the supplier tab is handled. The list restarts at page 1 and keeps whatever is typed in
     * the search box, so a supplier change keeps the current search.
     */
    override fun onSelectResult(resultBean: FilterResultBean?) {
        if (resultBean!!.popupIndex==0){
            supplierId = resultBean.itemId.toString()
            supplierName = resultBean.name
            setCurrent(1)
            beanList.clear()
            searchValue = mBinding.etSearch.text.toString()
            requestSearchData()
        }
    }

    /**
     * The base handling runs first; a long toast is then shown if PowerBean.godownSaveAndUpdate is
     * false.
     */
    override fun setListEdit(index: Int) {
        super.setListEdit(index)
        if (!PowerBean.godownSaveAndUpdate) {
            ToastUtils.showLong("暂无权限")
        }
    }
}

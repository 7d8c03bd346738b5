/*
 * A picker screen that shows one list, chosen by the "title" intent extra, and returns the tapped
 * row to the screen that opened it through setResult and finish. initView creates every adapter
 * and, for two titles, shows the save button and search bar. initData binds the matching adapter
 * to the single RecyclerView and then either asks the view model to load rows or fills houseList
 * with fixed choices. getData observes the view model's LiveData and fills the list behind each
 * adapter, and setListener turns a row click into "Name"/"Id"-style extras read from that same
 * list by position. Every adapter is lateinit and is assigned only in initView, so initData,
 * getData and setListener must run after it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.BatchProductListBean
import com.example.admin.kotlindatabinding.bean.LogisticsCompanyListBean
import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.bean.ProductListBean
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.bean.WorkshopListBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.CurrentAccountAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.HouseListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.LogisticsCompanyAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.PersonInChargeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.ProductBatchAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.ProductListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SummaryListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.WorkshopListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

class ActivitySelectPeople : BaseFeatureActivity<ActivitySelectPeopleBinding, IndustrialWarehousingListPresenter>() {
    private var whouseId: String = ""
    private var stockBean = ArrayList<StockBean>()
    /**
     * Backs houseListAdapter. It holds either warehouses from the API or the fixed status choices
     * added in initData. Click handling reads rows from it by adapter position, so it must stay
     * the same list the adapter shows.
     */
    private var houseList = ArrayList<WarehouseListBean>()
    /**
     * Set by initData to "0", "1" or "2" and switched on by the houseList click listener.
     * Warehouse titles never set it, so they keep the default "0".
     */
    private var inventoryId: String = "0"
    /**
     * Full list of units from returnAccountingBean. The search filter reads it, and clicks read it
     * whenever no filtered results exist.
     */
    private var accountingList = ArrayList<AccountingBean>()
    /**
     * Filtered subset of accountingList built by the search box. A size above zero is how the
     * click listener knows the adapter is showing filtered rows.
     */
    private var accountingListSearch = ArrayList<AccountingBean>()
    /**
     * Shared by every person-type title ("选择业务员", "选择经办人", "选择负责人", "选择仓管"), which all load
     * through getInventory.
     */
    private var personInChargeBean = ArrayList<PersonInChargeBean>()
    private var logisticsList = ArrayList<LogisticsCompanyListBean>()
    private var workshopList = ArrayList<WorkshopListBean>()
    private var productListBean = ArrayList<ProductListBean>()
    private var batchProductListBean = ArrayList<BatchProductListBean>()
    private var summaryStockListBean = ArrayList<SummaryStockListBean>()
    /**
     * Read once in initView and used by executeFunction, onRestart and the search watcher.
     * initData switches on the raw extra instead.
     */
    private var title: String = ""

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes and every call returns the same instance.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's data-binding expressions.
        mBinding.baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).also {
                // The !! throws if the divider drawable cannot be resolved.
                it.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
            }
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Every adapter is built regardless of title because setListener registers a click
        // listener on each one, and reading an unassigned lateinit field throws.
        houseListAdapter = HouseListAdapter(R.layout.item_select_people)
        currentAccountAdapter = CurrentAccountAdapter(R.layout.item_select_people)
        personInChargeAdapter = PersonInChargeAdapter(R.layout.item_select_people)
        logisticsCompanyAdapter = LogisticsCompanyAdapter(R.layout.item_address_choice_list_company)
        workshopAdapter = WorkshopListAdapter(R.layout.item_select_people)
        productListAdapter = ProductListAdapter(R.layout.item_select_people)
        productBatchAdapter = ProductBatchAdapter(R.layout.item_select_people)
        summaryListAdapter = SummaryListAdapter(R.layout.item_select_people)

        // A missing extra becomes the text "null" through Kotlin's nullable toString, so it
        // matches neither check below.
        title = intent.getStringExtra("title").toString()
        /**
         * 物流公司
         */
        if (title.equals("物流公司")) {
            // Only this title and "选择往来单位" show the save button. The return skips the remaining
            // checks.
            mBinding.tvSave.visibility = View.VISIBLE
            return
        }
        /**
         * 往来单位
         */
        if (title.equals("选择往来单位")) {
            mBinding.tvSave.visibility = View.VISIBLE
            // The search bar is shown only here, matching the filter in setListener, which acts
            // only for this title.
            mBinding.llSearchLayout.visibility = View.VISIBLE
            return
        }
    }

    /**
     * For the two titles with a save button, opens the screen for adding a new entry. Other titles
     * do nothing beyond the base behaviour.
     */
    override fun executeFunction() {
        super.executeFunction()
        /**
         * 物流公司
         */
        if (title.equals("物流公司")) {
            startActivityBF(ActivityNewAddLogisticsChoiceList::class.java)
            return
        }
        /**
         * 往来单位
         */
        if (title.equals("选择往来单位")) {
            startActivityBF(ActivityNewAddCurrentUnit::class.java)
            return
        }
    }

    /**
     * Runs when the activity comes back after being stopped, for example on return from the add
     * screen opened by executeFunction. It reloads the list so the new entry appears. Both
     * matching observers clear their lists first, so the reload replaces rows instead of appending
     * them, and any active search result is dropped.
     */
    override fun onRestart() {
        super.onRestart()
        /**
         * 物流公司
         */
        if (title.equals("物流公司")) {
            mViewModel.getLogisticsCompanyList(this)
            return
        }

        /**
         * 往来单位
         */
        if (title.equals("选择往来单位")) {
            // Passes the same invoiceType and whouseId extras as the first load in initData.
            // Absent extras are sent as "null".
            mViewModel.getSupplier(
                this,
                intent.getStringExtra("invoiceType").toString(),
                intent.getStringExtra("whouseId").toString()
            )
            return
        }
    }

    override fun initData() {
        super.initData()
        // Each branch picks the adapter, sets the shared empty view and heading, then starts a
        // load or fills fixed rows. A title that matches no branch leaves the list without an
        // adapter.
        when(intent.getStringExtra("title")){
            "选择仓库" -> {
                mBinding.recyclerView.adapter = houseListAdapter
                houseListAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择仓库"

                //按账号的仓库类型取默认的仓库分类
                if (AppSPUtils.get("warehouse","").toString() == "2"){
                    mViewModel.queryAppGetWarehouse(
                        this,
                        AppSPUtils.get("warehouse_classify","5").toString())
                }else{
                    mViewModel.queryAppGetWarehouse(
                        this,
                        AppSPUtils.get("warehouse_classify","1").toString())
                }

                return
            }
            "选择往来单位" -> {
                mBinding.recyclerView.adapter = currentAccountAdapter
                currentAccountAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择往来单位"
                // Same request as the "供应商" branch. Only this title gets the search bar and the
                // save button.
                mViewModel.getSupplier(
                    this,
                    intent.getStringExtra("invoiceType").toString(),
                    intent.getStringExtra("whouseId").toString()
                )
                return
            }
            "供应商" -> {
                mBinding.recyclerView.adapter = currentAccountAdapter
                currentAccountAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "供应商"
                mViewModel.getSupplier(
                    this,
                    intent.getStringExtra("invoiceType").toString(),
                    intent.getStringExtra("whouseId").toString()
                )
                return
            }
            "选择业务员" -> {
                mBinding.recyclerView.adapter = personInChargeAdapter
                personInChargeAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择业务员"
                // All four person titles share this adapter and request. The click returns "Name"
                // and "Id".
                mViewModel.getInventory(this)
                return
            }
            "选择经办人" -> {
                mBinding.recyclerView.adapter = personInChargeAdapter
                personInChargeAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择经办人"
                mViewModel.getInventory(this)
                return
            }
            "选择负责人" -> {
                mBinding.recyclerView.adapter = personInChargeAdapter
                personInChargeAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择负责人"
                mViewModel.getInventory(this)
                return
            }
            "物流公司" -> {
                mBinding.recyclerView.adapter = logisticsCompanyAdapter
                logisticsCompanyAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "物流公司"
                mViewModel.getLogisticsCompanyList(this)
                return
            }
            "选择工序数据", "选择车间数据" -> {
                mBinding.recyclerView.adapter = workshopAdapter
                workshopAdapter.setEmptyView(emptyView)
                // Both titles share the workshop path, so the heading is copied from the extra
                // rather than fixed.
                mBinding.tvTitle.text = intent.getStringExtra("title")
                mViewModel.cwCbhsMachineList(this)
                return
            }
            "选择仓管" -> {
                mBinding.recyclerView.adapter = personInChargeAdapter
                personInChargeAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择仓管"
                mViewModel.getInventory(this)
                return
            }
            "选择仓库汇总" -> {
                mBinding.recyclerView.adapter = houseListAdapter
                houseListAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择仓库"
                // Same adapter and heading as "选择仓库", but calls queryAppGetWarehouse without a
                // classify argument.
                mViewModel.queryAppGetWarehouse(this)
                return
            }
            "选择产品数据" -> {
                mBinding.recyclerView.adapter = productListAdapter
                productListAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择产品数据"
                // Loads products for the "msid" extra. A missing extra is sent as "null".
                mViewModel.cwCbhsProductAll(this,intent.getStringExtra("msid").toString())
                return
            }
            "选择产品批次数据" -> {
                mBinding.recyclerView.adapter = productBatchAdapter
                productBatchAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择产品批次数据"
                // Loads batches for the "productId" extra.
                mViewModel.productBatchAll(this,intent.getStringExtra("productId").toString())
                return
            }
            "选择存货A" -> {
                mBinding.recyclerView.adapter = summaryListAdapter
                summaryListAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择存货"
                // Loads stock summary for the "whouseId" extra.
                mViewModel.SummaryGetInventory(this,intent.getStringExtra("whouseId").toString())
                return
            }
            "选择来源" -> {
                // Fixed choices with no network call. The caller receives whouseId "1" or "2" as a
                // string.
                inventoryId = "2"
                mBinding.recyclerView.adapter = houseListAdapter
                houseListAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择来源"
                // Appends to houseList, which starts empty for this screen, so exactly these rows
                // are shown.
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 1
                    it.whouseName = "手动新增"
                }))
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 2
                    it.whouseName = "自动新增"
                }))
                houseListAdapter.setNewData(houseList)
                return
            }
            "选择存货" -> {
                // Kotlin's when has no fall-through, so this branch lacking a return behaves like
                // the others.
                inventoryId = "0"
                mBinding.recyclerView.adapter = currentAccountAdapter
                currentAccountAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择存货"
                mViewModel.getCheckCmptName(this,"1")
            }
            "选择收货状态" -> {
                // Fixed choices with ids 0 and 1. Because inventoryId is "1", the click takes the
                // second branch of the house listener.
                inventoryId = "1"
                mBinding.recyclerView.adapter = houseListAdapter
                houseListAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择收货状态"
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 0
                    it.whouseName = "未收货"
                }))
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 1
                    it.whouseName = "已收货"
                }))
                houseListAdapter.setNewData(houseList)
            }
            "选择付款状态" -> {
                inventoryId = "1"
                mBinding.recyclerView.adapter = houseListAdapter
                houseListAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择付款状态"
                // Ids do not follow display order. Tapping the second row ("部分付款") returns
                // whouseId "2", and the third row returns "1".
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 0
                    it.whouseName = "未付款"
                }))
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 2
                    it.whouseName = "部分付款"
                }))
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 1
                    it.whouseName = "已付款"
                }))
                houseListAdapter.setNewData(houseList)
            }
            "选择收款状态" -> {
                inventoryId = "1"
                mBinding.recyclerView.adapter = houseListAdapter
                houseListAdapter.setEmptyView(emptyView)
                mBinding.tvTitle.text = "选择收款状态"
                // Same id layout as the payment choices: positions 0, 1 and 2 return "0", "2" and
                // "1".
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 0
                    it.whouseName = "未收款"
                }))
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 2
                    it.whouseName = "部分收款"
                }))
                houseList.add((WarehouseListBean().also {
                    it.whouseId = 1
                    it.whouseName = "已收款"
                }))
                houseListAdapter.setNewData(houseList)
            }
        }
    }

    /**
     * Observers are bound to this activity's lifecycle. The null check skips null emissions, but
     * data!! throws if a non-null response has null data. Only the logistics and accounting lists
     * are cleared before filling; the others append each emission to what is already held.
     */
    override fun getData() {
        super.getData()
        //Api获取所有仓库数据
        mViewModel.returnListStoreBean().observe(this) {
            if (it != null) {
                // Appended rather than replaced, which keeps any rows already in houseList.
                houseList.addAll(it.data!!)
                houseListAdapter.setNewData(houseList)
            }
        }
        mViewModel.returnAccountingBean().observe(this) {
            if (it != null) {
                // Both lists are cleared so that a reload from onRestart replaces rows and the
                // search restarts from the new data.
                accountingList.clear()
                accountingListSearch.clear()
                accountingList.addAll(it.data!!)
                currentAccountAdapter.setNewData(accountingList)
            }
        }
        mViewModel.returnPersonInChargeBean().observe(this) {
            if (it != null) {
                personInChargeBean.addAll(it.data!!)
                personInChargeAdapter.setNewData(personInChargeBean)
            }
        }
        mViewModel.returnLogisticsCompanyBean().observe(this) {
            if (it != null) {
                logisticsList.clear()
                // Cleared first so the onRestart reload replaces the list instead of duplicating
                // it.
                logisticsList.addAll(it.data!!)
                logisticsCompanyAdapter.setNewData(logisticsList)
            }
        }
        mViewModel.returnWorkshopListBeanListBean().observe(this) {
            if (it != null) {
                workshopList.addAll(it.data!!)
                workshopAdapter.setNewData(workshopList)
            }
        }
        mViewModel.returnRoductListBean().observe(this) {
            if (it != null) {
                productListBean.addAll(it.data!!)
                productListAdapter.setNewData(productListBean)
            }
        }
        mViewModel.returnProductBatchAllBean().observe(this) {
            if (it != null) {
                batchProductListBean.addAll(it.data!!)
                productBatchAdapter.setNewData(batchProductListBean)
            }
        }
        mViewModel.returnSummaryStockListBeanBean().observe(this) {
            if (it != null) {
                summaryStockListBean.addAll(it.data!!)
                summaryListAdapter.setNewData(summaryStockListBean)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        houseListAdapter.setOnItemClickListener { adapter, view, position ->
            when (inventoryId) {
                "0" -> {
                    val intent4 = Intent()
                    // whouseId is converted to a string. For example, a warehouse with id 12 is
                    // returned as "12".
                    intent4.putExtra("whouseId", houseList[position].whouseId.toString())
                    intent4.putExtra("whouseName", houseList[position].whouseName)
                    setResult(RESULT_OK, intent4)
                    finish()
                }
                "1" -> {
                    val intent4 = Intent()
                    intent4.putExtra("whouseId", houseList[position].whouseId.toString())
                    intent4.putExtra("whouseName", houseList[position].whouseName)
                    setResult(RESULT_OK, intent4)
                    finish()
                }
                "2" -> {
                    val intent4 = Intent()
                    intent4.putExtra("whouseId", houseList[position].whouseId.toString())
                    intent4.putExtra("whouseName", houseList[position].whouseName)
                    setResult(RESULT_OK, intent4)
                    finish()
                }
            }
        }
        currentAccountAdapter.setOnItemClickListener { adapter, view, position ->
            val intent4 = Intent()
            // While filtered rows are shown, the position refers to accountingListSearch. Reading
            // accountingList here would return a different unit.
            if (accountingListSearch.size > 0){
                intent4.putExtra("checkCmptName", accountingListSearch[position].checkCmptName)
                intent4.putExtra("checkCmptId", accountingListSearch[position].checkCmptId.toString())
            }else{
                intent4.putExtra("checkCmptName", accountingList[position].checkCmptName)
                intent4.putExtra("checkCmptId", accountingList[position].checkCmptId.toString())
            }
            //send data to Previous Activity
            setResult(RESULT_OK, intent4)
            finish()
        }
        personInChargeAdapter.setOnItemClickListener { adapter, view, position ->
            val intent4 = Intent()
            // Person, logistics, workshop, product and summary rows all use the same "Name"/"Id"
            // keys, so the caller relies on its own request to know which kind came back.
            intent4.putExtra("Name", personInChargeBean[position].fullName)
            intent4.putExtra("Id", personInChargeBean[position].userId.toString())
            setResult(RESULT_OK, intent4)
            finish()
        }
        logisticsCompanyAdapter.setOnItemClickListener { adapter, view, position ->
            val intent4 = Intent()
            intent4.putExtra("Name", logisticsList[position].companyName)
            intent4.putExtra("Id", logisticsList[position].companyId.toString())
            setResult(RESULT_OK, intent4)
            finish()
        }
        workshopAdapter.setOnItemClickListener { adapter, view, position ->
            val intent4 = Intent()
            intent4.putExtra("Name", workshopList[position].msName)
            intent4.putExtra("Id", workshopList[position].msId.toString())
            setResult(RESULT_OK, intent4)
            finish()
        }
        productListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent4 = Intent()
            intent4.putExtra("Name", productListBean[position].productName)
            intent4.putExtra("Id", productListBean[position].productId.toString())
            setResult(RESULT_OK, intent4)
            finish()
        }
        productBatchAdapter.setOnItemClickListener { adapter, view, position ->
            val intent4 = Intent()
            // Batches return only "Name", filled with the batch code. No "Id" extra is set.
            intent4.putExtra("Name", batchProductListBean[position].batchCode)
            setResult(RESULT_OK, intent4)
            finish()
        }
        summaryListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent4 = Intent()
            //input data
            intent4.putExtra("Name", summaryStockListBean[position].checkCmptName)
            // The id is converted to a string, as in the other listeners.
            intent4.putExtra("Id", summaryStockListBean[position].checkCmptId.toString())
            //send data to Previous Activity
            setResult(RESULT_OK, intent4)
            finish()
        }
        // Filters as the user types. Only the "选择往来单位" title reacts. The other two callbacks are
        // required by TextWatcher but do nothing.
        mBinding.edContent.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the box empties the filtered list, which makes clicks read
                // accountingList again, and shows the full list.
                if (TextUtils.isEmpty("$s")){
                    if (title.equals("选择往来单位")){
                        accountingListSearch.clear()
                        currentAccountAdapter.setNewData(accountingList)
                    }
                }else{
                    if (title.equals("选择往来单位")){
                        accountingListSearch.clear()
                        // Case-sensitive substring match on the name. For example, typing "A"
                        // keeps "ABC" and "XA" but not "abc".
                        for (i in accountingList.indices){
                            if (accountingList[i].checkCmptName.contains("$s")){
                                accountingListSearch.add(accountingList[i])
                            }
                        }
                        // If nothing matches, the adapter shows its empty view.
                        currentAccountAdapter.setNewData(accountingListSearch)
                    }
                }
            }
        })
    }

    lateinit var industrialAdapter: IndustrialAdapter

    /**
     * Assigned in initView. Item clicks on each adapter are wired in setListener.
     */
    lateinit var houseListAdapter: HouseListAdapter

    lateinit var currentAccountAdapter: CurrentAccountAdapter

    lateinit var personInChargeAdapter: PersonInChargeAdapter

    lateinit var logisticsCompanyAdapter: LogisticsCompanyAdapter

    lateinit var workshopAdapter: WorkshopListAdapter

    lateinit var productListAdapter: ProductListAdapter

    lateinit var productBatchAdapter: ProductBatchAdapter

    lateinit var summaryListAdapter: SummaryListAdapter

    override fun getLayoutRes(): Int {
        // Layout for this screen, matching the generated ActivitySelectPeopleBinding.
        return R.layout.activity_select_people
    }
}

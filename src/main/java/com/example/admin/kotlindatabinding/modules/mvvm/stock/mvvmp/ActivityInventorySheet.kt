/*
 * Drives a stock-count screen through a chain of view-model requests. The warehouse list loads
 * first, and its observer asks for the inventory types; that observer builds the filter tabs and
 * asks for the rows to count. The first warehouse and the first type are the defaults until the
 * user picks others. Any change of warehouse, type or month reloads the rows with the same
 * getCheckQuantity call. whouseId, invTypeCode and period hold the current choice and are copied
 * into every saved row, and arrayBean holds the loaded rows that saveCheck walks by index
 * alongside the adapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityInventorySheetBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventorySheetTableAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.SummaryPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddSaveCheckBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetBean
import com.google.gson.Gson
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date

/**
 * 盘点单: the warehouse, inventory type (the first of each until picked on ftb_filter) and period
 * (the current month until picked on LL_time) choose the rows to count from getCheckQuantity; the
 * counts are sent with saveCheck.
 */
class ActivityInventorySheet : BaseFeatureActivity<ActivityInventorySheetBinding, SummaryPresenter>(),
    OnSelectResultListener, CalendarUIPeriod.Callback {
    /**
     * Starts as the current month formatted yyyy-MM and is replaced by the picker's date in
     * notice.
     */
    private var period = TimeUtils.getSafeDateFormat("yyyy-MM").format(Date())
    /**
     * Stays empty until a non-empty warehouse list arrives; if the list is empty, the row request
     * is still sent with the empty id.
     */
    private var whouseId = ""
    private var whouseName = ""
    private var invTypeCode = ""
    private var invTypeName = ""
    /**
     * The loaded rows. They are cleared and refilled on each result and handed to the adapter, and
     * saveCheck sends one entry per element.
     */
    private var arrayBean = ArrayList<InventorySheetBean>()
    private val houseList = ArrayList<FilterCustomerBean>()
    private val inventoryeList = ArrayList<FilterCustomerBean>()
    lateinit var summaryTableAdapter: InventorySheetTableAdapter

    override fun initViewModel(): SummaryPresenter =
        ViewModelProvider(this).get(SummaryPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_inventory_sheet

    override fun setTitle(): Int = R.string.inventory_sheet

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.tvTabName.text = period
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Registers this screen as the callback on the picker's shared instance, so notice
        // receives the chosen date.
        CalendarUIPeriod.Objectfun.instance.setCallback(this)
    }

    override fun initData() {
        super.initData()
        summaryTableAdapter = InventorySheetTableAdapter(R.layout.item_inventory_sheet)
        summaryTableAdapter.setActivity(this)
        summaryTableAdapter.setBookId(AppSPUtils.getBooksId())
        mBinding.recyclerView.adapter = summaryTableAdapter
        // Only the warehouse request is sent here; the type and row requests are sent from the
        // observers registered in getData.
        mViewModel.queryAppGetWarehouse(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnListStoreBean().observe(this) {
            // Only a non-empty list changes the default, so an empty result keeps the previous
            // warehouse.
            if (it?.data != null && it.data!!.isNotEmpty()) {
                whouseId = it.data!![0].whouseId.toString()
                whouseName = it.data!![0].whouseName
                mBinding.tvStock.text = whouseName
            }
            houseList.clear()
            // The first entry gets 1 and all others get 0, which is the same entry taken as the
            // default above.
            it?.data?.forEachIndexed { i, w -> houseList.add(FilterCustomerBean(w.whouseId, w.whouseName, if (i == 0) 1 else 0, i)) }
            // The type list requested depends on the stored warehouse mode: "2" when the saved
            // value is "2", otherwise "1".
            mViewModel.getInventoryType(
                this, if (AppSPUtils.get("warehouse", "").toString() == "2") "2" else "1"
            )
        }
        mViewModel.returnInventoryTypeBean().observe(this) {
            if (it?.data != null && it.data!!.isNotEmpty()) {
                invTypeCode = it.data!![0].inventoryTypeCode.toString()
                invTypeName = it.data!![0].inventoryTypeName.toString()
            }
            inventoryeList.clear()
            // The type code is converted with toInt() for the filter item, and onSelectResult
            // turns the chosen itemId back into a string.
            it?.data?.forEachIndexed { i, t -> inventoryeList.add(FilterCustomerBean(t.inventoryTypeCode.toInt(), t.inventoryTypeName, if (i == 0) 1 else 0, i)) }
            // This runs on every type result, and removeViews in initScreen keeps the tabs from
            // being added twice.
            initScreen()
            // Rows are first requested here, once both defaults are known; the second and last
            // arguments are empty strings here and in the other two calls.
            mViewModel.getCheckQuantity(this, period, "", invTypeCode, whouseId, "")
        }
        mViewModel.returnInventorySheetBean().observe(this) {
            // The list is cleared even when data is null, so a result with no data leaves an empty
            // table.
            arrayBean.clear()
            if (it?.data != null) arrayBean.addAll(it.data!!)
            summaryTableAdapter.setNewData(arrayBean)
        }
        mViewModel.returnSaveCheckRecord().observe(this) {
            ToastUtils.showShort(it.msg)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.iftvBack.setOnClickListener { finish() }
        mBinding.tvTemporaryStorage.setOnClickListener { saveCheck("1") }
        mBinding.tvTemporaryEnd.setOnClickListener { saveCheck("2") }
        mBinding.LLTime.setOnClickListener { CalendarUIPeriod.Objectfun.instance.setPvTime(this) }
        // the warehouse row opens the 仓库 tab
        mBinding.LLStock.setOnClickListener { mBinding.ftbFilter.getChildAt(0)?.performClick() }
    }

    private fun initScreen() {
        // Old tabs are removed first, since this runs again each time the inventory types arrive.
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem("仓库", houseList, 2, 0)
        mBinding.ftbFilter.addFilterItem("库存类型", inventoryeList, 2, 1)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    // tab 0 picks the warehouse, tab 1 the inventory type; either reloads the rows to count
    override fun onSelectResult(resultBean: FilterResultBean?) {
        // resultBean!! throws on null, and any popupIndex other than 0 is treated as the
        // inventory-type tab.
        if (resultBean!!.popupIndex == 0) {
            whouseId = resultBean.itemId.toString()
            whouseName = resultBean.name
            mBinding.tvStock.text = whouseName
        } else {
            invTypeCode = resultBean.itemId.toString()
            invTypeName = resultBean.name
        }
        mViewModel.getCheckQuantity(this, period, "", invTypeCode, whouseId, "")
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>) {}

    override fun notice(date: Date) {
        // The picked date becomes the period shown in the header, used for the reload and copied
        // into later saves.
        period = UiUtils.getTime(date)
        mBinding.tvTabName.text = period
        mViewModel.getCheckQuantity(this, period, "", invTypeCode, whouseId, "")
    }

    /**
     * 保存盘点数据: status "1" keeps the check open, "2" ends it.
     */
    private fun saveCheck(status: String) {
        // With no loaded rows, no request is sent.
        if (arrayBean.isEmpty()) {
            ToastUtils.showShort("暂无盘点数据")
            return
        }
        val list = ArrayList<AddSaveCheckBeans>()
        for ((index, bean) in arrayBean.withIndex()) {
            // Counted quantities and unit lists come from the adapter item at the same index, and
            // the rest comes from arrayBean. Both must stay in the same order, and !! throws if
            // the adapter has fewer items.
            val row = summaryTableAdapter.getItem(index)!!
            // For example, a row whose enablePairUnits is "0" is sent with an empty
            // cwKcCheckMultiunitList, while cwZwclMeterUnitList is always taken from the adapter
            // row.
            list.add(AddSaveCheckBeans(
                checkCmptCode = bean.checkCmptCode, checkCmptName = bean.checkCmptName,
                checkCmptId = bean.checkCmptId, unit = bean.unit, specs = bean.specs,
                quantityBalance = bean.quantityBalance, checkQuantity = row.checkQuantity,
                checkStatus = status, assistCategoryCode = bean.assistCategoryCode,
                checkPeriod = period, invTypeCode = invTypeCode, invTypeName = invTypeName,
                whouseId = whouseId, whouseName = whouseName,
                profitLossQuantity = row.profitLossQuantity, supplierName = bean.supplierName,
                supplierId = bean.supplierId, enablePairUnits = bean.enablePairUnits,
                cwKcCheckMultiunitList = if (bean.enablePairUnits == "1") row.cwKcCheckMultiunitList else ArrayList(),
                cwZwclMeterUnitList = row.cwZwclMeterUnitList
            ))
        }
        // The list is serialized as one JSON array and sent as an application/json UTF-8 body; the
        // reply's msg is shown by the returnSaveCheckRecord observer.
        val body = Gson().toJsonTree(list).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.saveCheck(this, body)
    }
}

package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityInventorySheetBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventorySheetTableAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.SummaryPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddSaveCheckBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetBean
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date

/**
 * 盘点单: the first warehouse and inventory type are taken, the period is the current month, the
 * rows to count come from getCheckQuantity and the counts are sent with saveCheck.
 */
class ActivityInventorySheet : BaseFeatureActivity<ActivityInventorySheetBinding, SummaryPresenter>() {
    private var period = TimeUtils.getSafeDateFormat("yyyy-MM").format(Date())
    private var whouseId = ""
    private var whouseName = ""
    private var invTypeCode = ""
    private var invTypeName = ""
    private var arrayBean = ArrayList<InventorySheetBean>()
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
    }

    override fun initData() {
        super.initData()
        summaryTableAdapter = InventorySheetTableAdapter(R.layout.item_inventory_sheet)
        summaryTableAdapter.setActivity(this)
        summaryTableAdapter.setBookId(AppSPUtils.getBooksId())
        mBinding.recyclerView.adapter = summaryTableAdapter
        mViewModel.queryAppGetWarehouse(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnListStoreBean().observe(this) {
            if (it?.data != null && it.data!!.isNotEmpty()) {
                whouseId = it.data!![0].whouseId.toString()
                whouseName = it.data!![0].whouseName
                mBinding.tvStock.text = whouseName
            }
            mViewModel.getInventoryType(
                this, if (AppSPUtils.get("warehouse", "").toString() == "2") "2" else "1"
            )
        }
        mViewModel.returnInventoryTypeBean().observe(this) {
            if (it?.data != null && it.data!!.isNotEmpty()) {
                invTypeCode = it.data!![0].inventoryTypeCode.toString()
                invTypeName = it.data!![0].inventoryTypeName.toString()
            }
            mViewModel.getCheckQuantity(this, period, "", invTypeCode, whouseId, "")
        }
        mViewModel.returnInventorySheetBean().observe(this) {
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
    }

    /**
     * 保存盘点数据: status "1" keeps the check open, "2" ends it.
     */
    private fun saveCheck(status: String) {
        if (arrayBean.isEmpty()) {
            ToastUtils.showShort("暂无盘点数据")
            return
        }
        val list = ArrayList<AddSaveCheckBeans>()
        for ((index, bean) in arrayBean.withIndex()) {
            val row = summaryTableAdapter.getItem(index)!!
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
        val body = Gson().toJsonTree(list).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.saveCheck(this, body)
    }
}

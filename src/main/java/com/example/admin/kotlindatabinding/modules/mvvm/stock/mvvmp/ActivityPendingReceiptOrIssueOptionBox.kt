/*
 * Lets the user pick one entry from a list whose mode is chosen by the "title" extra: a trading
 * unit, receipt or issue status, inventory type, warehouse, warehouse keeper, or a measurement
 * unit. initView reads the extras and can fill the list directly. initData then either builds a
 * fixed list or asks the StayWarehouseDocPresenter to load one, and getData's observers copy
 * whatever it returns into auditStatusList. When a row is tapped, its fields go back to the caller
 * as result extras under keys that depend on the mode.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.StayWarehouseDocPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

class ActivityPendingReceiptOrIssueOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, StayWarehouseDocPresenter>() {

    /**
     * Backing list for every mode. Each source bean is mapped to an AuditStatusBeans and handed to
     * the adapter. The click handler indexes this list by adapter position, so the adapter must
     * show it in the same order.
     */
    private var auditStatusList = arrayListOf<AuditStatusBeans>()
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    private val titleTxt1 = "往来单位"
    private val titleTxt2 = "入库状态"
    private val titleTxt3 = "入库类型"
    private val titleTxt4 = "选择仓库"
    private val titleTxt5 = "选择仓管"
    private val titleTxt6 = "出库状态"
    private val titleTxt7 = "出库类型"
    private val titleTxt8 = "选择单位"
    /**
     * Name of the unit already chosen by the caller; resetUnitsData marks the row whose name
     * equals it as checked.
     */
    private var unitName: String = ""
    /**
     * Id sent to getSelectUnits when the unit list has to be loaded.
     */
    private var checkCmptId: String = ""
    /**
     * Only the value "1" picks the first of the two loaders for trading units and warehouses; any
     * other value, including a missing extra, picks the second.
     */
    private var orderType: String = ""
    private var unitList: ArrayList<SelectUnitsBean> = arrayListOf()
    /**
     * Mode selector compared against the titleTxt constants and two extra literals, "选择单位2" and
     * "选择单位02", in initView, initData and the click handler.
     */
    private var title = ""
    override fun initViewModel(): StayWarehouseDocPresenter {
        return ViewModelProvider(this).get(StayWarehouseDocPresenter::class.java)
    }


    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.recyclerView.addItemDecoration(decoration)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false

        mAuditStatusAdapter =
            AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.emptyView = emptyView
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text =
            resources.getString(R.string.request_data_null_msg)
        // getStringExtra returns null when the extra is absent, and toString turns that into the
        // text "null", so no branch matches and the list stays empty.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        // The extras read here are the ones initData and the click handler need later for the same
        // mode.
        if (title == titleTxt1 || title == titleTxt4) {
            orderType = intent.getStringExtra("orderType").toString()
        } else if (title == titleTxt8) {
            checkCmptId = intent.getStringExtra("checkCmptId").toString()
            unitName = intent.getStringExtra("unitName").toString()
        } else if (title == "选择单位2") {
            mBinding.tvTitle.text = titleTxt8
            checkCmptId = intent.getStringExtra("checkCmptId").toString()
            unitName = intent.getStringExtra("unitName").toString()
            // With data supplied, the list is filled here and title stays "选择单位2", so initData
            // loads nothing. Without it, title becomes titleTxt8, and initData then calls
            // getSelectUnits with checkCmptId.
            if (intent.getSerializableExtra("data") != null) {
                val mlist =
                    intent.getSerializableExtra("data") as ArrayList<SelectUnitsBean>
                unitList = mlist
                resetUnitsData(unitList)
                mAuditStatusAdapter.setNewData(auditStatusList)
            } else {
                title = titleTxt8
            }
        } else if (title == "选择单位02") {
            mBinding.tvTitle.text = titleTxt8
            unitName = intent.getStringExtra("unitName").toString()
            auditStatusList.clear()
            val auditStatusData = AuditStatusBeans()
            auditStatusData.status = ""
            auditStatusData.name = unitName
            auditStatusData.type = titleTxt8
            auditStatusData.isChecked = true

            auditStatusList.add(auditStatusData)
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
    }

    /**
     * Relies on title, orderType and checkCmptId having been set by initView. Modes 2 and 6 build
     * their lists locally; the other named modes trigger a presenter load whose result arrives
     * through the observers in getData.
     */
    override fun initData() {
        super.initData()
        if (title == titleTxt1) {
            if (orderType == "1") {
                mViewModel.getUnitListData(this)
            } else {
                mViewModel.getDocumentStayIssuedUnitListData(this)
            }
        } else if (title == titleTxt2) {
            auditStatusList.clear()
            val tempName = arrayOf(
                "未入库", "部分入库", "入库完成"
            )
            // Status codes are the loop index as text, so the rows carry "0", "1" and "2" in
            // tempName order. Tapping the second row returns statusId "1".
            for (i in 0..2) {
                val auditStatusData = AuditStatusBeans()
                auditStatusData.status = i.toString()
                auditStatusData.name = tempName[i]
                auditStatusData.type = titleTxt2

                auditStatusList.add(auditStatusData)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        } else if (title == titleTxt3) {
            mViewModel.appBasicSubjectsInfo(this)
        } else if (title == titleTxt4) {
            if (orderType == "1") {
                mViewModel.getAllWarehouse(this)
            } else {
                mViewModel.queryAppGetWarehouse(this)
            }
        } else if (title == titleTxt5) {
            mViewModel.getInventory(this)
        } else if (title == titleTxt6) {
            auditStatusList.clear()
            val tempName = arrayOf(
                "未出库", "部分出库", "出库完成"
            )
            for (i in 0..2) {
                val auditStatusData = AuditStatusBeans()
                auditStatusData.status = i.toString()
                auditStatusData.name = tempName[i]
                auditStatusData.type = titleTxt6

                auditStatusList.add(auditStatusData)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        } else if (title == titleTxt7) {
            mViewModel.appBasicSubjectsInfo(this)
        } else if (title == titleTxt8) {
            mViewModel.getSelectUnits(this, checkCmptId)
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    /**
     * Registers one observer per presenter result type. Each success branch clears auditStatusList
     * before refilling it, so a repeated response replaces the rows instead of appending to them.
     */
    override fun getData() {
        super.getData()

        mViewModel.returnUnitListBean()
            .observe(this, Observer { bean: CustomResponse<ArrayList<UnitListBean>>? ->
                bean?.let {
                    // Success needs code 1 and non-null data. Otherwise the server message is
                    // toasted and the current rows stay as they are.
                    if (bean.code == 1 && bean.data != null) {
                        auditStatusList.clear()
                        for (data in bean.data!!) {
                            val auditStatusData = AuditStatusBeans()
                            auditStatusData.status = data.checkCmptId.toString()
                            // A missing display name falls back to the id, so a row always has
                            // some text.
                            if (data.checkCmptName != null) {
                                auditStatusData.name = data.checkCmptName.toString()
                            } else {
                                auditStatusData.name = data.checkCmptId.toString()
                            }
                            auditStatusData.type = titleTxt1

                            auditStatusList.add(auditStatusData)
                        }
                        mAuditStatusAdapter.setNewData(auditStatusList)
                    } else {
                        ToastUtils.showShort(bean.msg)
                    }
                }
            })

        mViewModel.returnInventoryTypeBean()
            .observe(this, Observer { bean: CustomResponse<ArrayList<InventoryTypeBean>>? ->
                bean?.let {
                    if (bean.code == 1 && bean.data != null) {
                        auditStatusList.clear()
                        for (data in bean.data!!) {
                            val auditStatusData = AuditStatusBeans()
                            auditStatusData.status = data.inventoryTypeCode.toString()
                            if (data.inventoryTypeName != null) {
                                auditStatusData.name = data.inventoryTypeName.toString()
                            } else {
                                auditStatusData.name = data.inventoryTypeCode.toString()
                            }
                            auditStatusData.type = titleTxt3

                            auditStatusList.add(auditStatusData)
                        }
                        mAuditStatusAdapter.setNewData(auditStatusList)
                    } else {
                        ToastUtils.showShort(bean.msg)
                    }
                }
            })

        mViewModel.returnWarehouseListBean()
            .observe(this, Observer { bean: CustomResponse<ArrayList<WarehouseListBean>>? ->
                bean?.let {
                    if (bean.code == 1 && bean.data != null) {
                        auditStatusList.clear()
                        for (data in bean.data!!) {
                            val auditStatusData = AuditStatusBeans()
                            auditStatusData.status = data.whouseId.toString()
                            if (data.whouseName != null) {
                                auditStatusData.name = data.whouseName.toString()
                            } else {
                                auditStatusData.name = data.whouseId.toString()
                            }
                            auditStatusData.type = titleTxt4

                            auditStatusList.add(auditStatusData)
                        }
                        mAuditStatusAdapter.setNewData(auditStatusList)
                    } else {
                        ToastUtils.showShort(bean.msg)
                    }
                }
            })

        mViewModel.returnPersonInChargeBean()
            .observe(this, Observer { bean: CustomResponse<ArrayList<PersonInChargeBean>>? ->
                bean?.let {
                    if (bean.code == 1 && bean.data != null) {
                        auditStatusList.clear()
                        for (data in bean.data!!) {
                            val auditStatusData = AuditStatusBeans()
                            auditStatusData.status = data.userId.toString()
                            if (data.fullName != null) {
                                auditStatusData.name = data.fullName.toString()
                            } else {
                                auditStatusData.name = data.userId.toString()
                            }
                            auditStatusData.type = titleTxt5

                            auditStatusList.add(auditStatusData)
                        }
                        mAuditStatusAdapter.setNewData(auditStatusList)
                    } else {
                        ToastUtils.showShort(bean.msg)
                    }
                }
            })

        // Unlike the other observers, an empty list here is ignored silently with no toast, and
        // the existing rows are kept.
        mViewModel.returnSelectUnits()
            .observe(this, Observer { bean: CustomResponse<ArrayList<SelectUnitsBean>> ->
                if (bean.code == 1 && bean.data != null && bean.data!!.size > 0) {
                    auditStatusList.clear()
                    resetUnitsData(bean.data!!)
                    mAuditStatusAdapter.setNewData(auditStatusList)
                }
            })

    }

    // Flattens the units and their deputy units into the list shown
    private fun resetUnitsData(mlist: ArrayList<SelectUnitsBean>) {
        // Depth-first: each unit is added, then its deputy units directly after it. A unit A with
        // deputies B and C yields rows A, B, C. Nothing is cleared here, so callers clear
        // auditStatusList first when they need to.
        for (data in mlist) {
            val auditStatusData = AuditStatusBeans()
            // A missing unit name falls back to meterUnitId, the same value stored as status.
            auditStatusData.status = emptyString(data.meterUnitId)
            if (data.unitName == null) {
                auditStatusData.name = emptyString(data.meterUnitId)
            } else {
                auditStatusData.name = emptyString(data.unitName)
            }
            // If several rows share unitName, each of them is checked.
            if (auditStatusData.name == unitName) {
                auditStatusData.isChecked = true
            }
            // Unit details are kept in AuditStatusBeans fields under other names: other holds
            // unitRate, type holds unitCategory, bankAccount holds unitType,
            // collectionPaymentAmount holds basicUnitQuantity and depositBank holds unitPrice. The
            // click handler reads them back from the same fields, so both places must change
            // together.
            auditStatusData.other = emptyString(data.unitRate.toString())
            auditStatusData.type = emptyString(data.unitCategory)
            auditStatusData.bankAccount = emptyString(data.unitType)
            auditStatusData.collectionPaymentAmount = emptyString(data.basicUnitQuantity)
            auditStatusData.depositBank = emptyString(data.unitPrice)

            auditStatusList.add(auditStatusData)

            // Recursion goes as deep as deputyMeterUnit nests, and a null or empty deputy list
            // ends that branch.
            if (data.deputyMeterUnit != null && data.deputyMeterUnit!!.isNotEmpty()) {
                resetUnitsData(data.deputyMeterUnit!!)
            }
        }
    }

    /**
     * Each mode returns the tapped row's status and name under its own pair of extra keys,
     * followed by RESULT_OK and finish.
     */
    override fun setListener() {
        super.setListener()

        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            if (title == "选择单位02") {
                finish()
            } else {
                val intent = Intent()
                if (title == titleTxt1) {
                    intent.putExtra("checkCmptId", auditStatusList[position].status)
                    intent.putExtra("checkCmptName", auditStatusList[position].name)
                } else if (title == titleTxt2 || title == titleTxt6) {
                    intent.putExtra("statusId", auditStatusList[position].status)
                    intent.putExtra("statusName", auditStatusList[position].name)
                } else if (title == titleTxt3 || title == titleTxt7) {
                    intent.putExtra("inventoryTypeCode", auditStatusList[position].status)
                    intent.putExtra("inventoryTypeName", auditStatusList[position].name)
                } else if (title == titleTxt4) {
                    intent.putExtra("whouseId", auditStatusList[position].status)
                    intent.putExtra("whouseName", auditStatusList[position].name)
                } else if (title == titleTxt5) {
                    intent.putExtra("userId", auditStatusList[position].status)
                    intent.putExtra("fullName", auditStatusList[position].name)
                } else if (title == "选择单位2") {
                    intent.putExtra("id", auditStatusList[position].status)
                    intent.putExtra("name", auditStatusList[position].name)
                    intent.putExtra("unitRate", auditStatusList[position].other)
                    intent.putExtra("unitCategory", auditStatusList[position].type)
                    intent.putExtra("unitType", auditStatusList[position].bankAccount)
                    intent.putExtra("basicUnitQuantity", emptyString(auditStatusList[position].collectionPaymentAmount))
                    intent.putExtra("unitPrice", emptyString(auditStatusList[position].depositBank))
                } else if (title == titleTxt8) {
                    intent.putExtra("id", auditStatusList[position].status)
                    intent.putExtra("name", auditStatusList[position].name)
                    intent.putExtra("unitRate", auditStatusList[position].other)
                    intent.putExtra("unitCategory", auditStatusList[position].type)
                    intent.putExtra("unitType", auditStatusList[position].bankAccount)
                    intent.putExtra("basicUnitQuantity", emptyString(auditStatusList[position].collectionPaymentAmount))
                    intent.putExtra("unitPrice", emptyString(auditStatusList[position].depositBank))
                }
                // Any title not matched above still returns RESULT_OK, with an Intent that has no
                // extras.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

}

/*
 * Edits an existing processing order: it loads the order named by the "id" extra, shows its
 * header, production and material data, and lets the user change dates, production plan, workers,
 * issue type, warehouse and material rows before sending the order back through the view model.
 * Every edit goes into the shared addProcessingOrderBean, which saveDataCheck validates and
 * completes before either save button posts it. Material rows live in two adapters: the first
 * holds the normal rows, the second holds picking stock-out rows, which are used only when the
 * issue type is "3". Picker screens answer through onActivityResult, while the document date comes
 * back through the CalendarUI callback notice. Call order matters in places; for example,
 * initDataView must fill the plan label before the production number is read from it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditProcessingOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddProcessingOrderItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddProcessingOrderItemAdapter2
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddProcessingOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationByBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationPlanBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StuffQuotasBean
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigDecimal
import java.util.Date
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * Implements CalendarUI.Callback so that the shared date picker opened from tvTime reports the
 * chosen document date into notice.
 */
class ActivityEditProcessingOrderDetails :
    BaseFeatureActivity<ActivityEditProcessingOrderDetailsBinding, ProcessingOrderPresenter>(),
    CalendarUI.Callback {

    /**
     * Holds the rows that are not picking stock-out rows; its data is what saveDataCheck always
     * copies into the request.
     */
    lateinit var addProcessingOrderItemAdapter: AddProcessingOrderItemAdapter
    /**
     * Holds the picking stock-out rows; saveDataCheck reads them only when issueTypeId is "3".
     */
    lateinit var addProcessingOrderItemAdapter2: AddProcessingOrderItemAdapter2
    /**
     * Backing list handed to the first adapter by setNewData; it is cleared and refilled rather
     * than replaced.
     */
    private var beanList: ArrayList<StuffQuotasBean> = arrayListOf();
    /**
     * Backing list handed to the second adapter; it is rebuilt from newList2 after a picker
     * returns and after the delayed copy in resetApplyTypeData.
     */
    private var beanListByPickingStockOut: ArrayList<StuffQuotasBean> = arrayListOf();
    /**
     * Order number as first loaded from the server; notice restores it when the user picks the
     * original document date again.
     */
    private var taskNumber = ""
    /**
     * Document date as first loaded; notice compares it with a newly picked date to decide whether
     * a new order number must be requested.
     */
    private var taskDate = ""
    /**
     * Last production plan chosen in the picker, or an empty bean after the document date changes;
     * resetProductionPlanDataView reads all its display and request values from here.
     */
    private var producationPlanBean = ProducationPlanBean()
    /**
     * Request body built up by every handler on this screen and posted by both save buttons;
     * fields left untouched keep the values loaded from the server.
     */
    var addProcessingOrderBean = AddProcessingOrderBean()
    /**
     * Issue type code "1", "2" or "3"; it decides which lists and buttons are visible, how rows
     * are tagged, and whether a warehouse is required on save.
     */
    private var issueTypeId = ""
    private var issueTypeName = ""
    private var whouseId = ""
    private var whouseName = ""
    /**
     * Comma-joined ids and names of the selected production workers; they are passed to the worker
     * picker for preselection and checked as required on save.
     */
    private var checkedIds: String? = ""
    private var checkedNames: String? = ""
    private var producationByBeanList: ArrayList<ProducationByBean> = arrayListOf()
    /**
     * Order id from the launching intent; a missing extra becomes the text "null" through
     * toString.
     */
    private var id = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_processing_order_details
    }

    override fun initViewModel(): ProcessingOrderPresenter {
        return ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.edit_processing_order_details
    }

    /**
     * Sets up views only; data and adapters are created later in initData.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this screen on the CalendarUI singleton so that the picker opened by tvTime
        // calls notice here.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        // One divider decoration is shared by both lists, so both draw the same separator.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_recycler_rrs
                )!!
        )
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView2.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        val linearLayoutManager2 = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView2.layoutManager = linearLayoutManager2
        // Nested scrolling is turned off on both lists, so they scroll together with their parent
        // instead of on their own.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView2.isNestedScrollingEnabled = false
    }

    /**
     * Adapters must exist before the details request is made, because the details observer and
     * resetMaterialDetailsView write into them.
     */
    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()

        addProcessingOrderItemAdapter = AddProcessingOrderItemAdapter(R.layout.item_add_processing_order_details)
        mBinding.recyclerView.adapter = addProcessingOrderItemAdapter
        addProcessingOrderItemAdapter.setEmptyView(emptyView)

        addProcessingOrderItemAdapter2 = AddProcessingOrderItemAdapter2(R.layout.item_add_processing_order_details)
        mBinding.recyclerView2.adapter = addProcessingOrderItemAdapter2
        addProcessingOrderItemAdapter2.setEmptyView(emptyView)

        // The response arrives through returnSelectProcessingOrderDetails, which is observed in
        // getData.
        mViewModel.getSelectProcessingOrderDetails(this,id)

    }

    /**
     * Registers the three view model observers; each one reacts every time its LiveData delivers a
     * value.
     */
    override fun getData() {
        super.getData()
        //返回加工单号
        mViewModel.returnProcessingOrderNumber().observe(this, Observer {
            // A new order number is only requested by notice, after the document date changes; it
            // is shown and also stored in the request.
            mBinding.tvNoMsg.text = it.data
            addProcessingOrderBean.taskNumber = it.data.toString()
        })

        //返回编辑加工单数据
        mViewModel.returnEditProcessingOrderBean().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            // A result code of 1 is treated as success and closes the screen; any other code only
            // shows the message.
            if (it.code == 1) finish()
        })

        //返回加工单详情
        mViewModel.returnSelectProcessingOrderDetails().observe(this, Observer {
            if (it.data != null) {
                // initDataView runs first because it sets issueTypeId and the plan label, which
                // the following steps read.
                initDataView(it.data!!)
                // Chooses visibility for the loaded issue type; the rows it re-tags and the
                // delayed copy it schedules work on the adapter's current data.
                resetMaterialDetailsView()
                beanList.clear()
                beanListByPickingStockOut.clear()
                // Production fields are cleared before being refilled from the loaded order, so
                // values from an earlier load cannot remain.
                resetProductionData()
                if (it.data!!.cwZwclProcessingOrderEntry != null) {
                    mBinding.tvNumber.text = "共" + it.data!!.cwZwclProcessingOrderEntry.size + "条"
                    // For issue type "3", rows whose applyType is "1" go to the picking list and
                    // every other row goes to the first list; for any other type all rows go to
                    // the first list.
                    for (bean in it.data!!.cwZwclProcessingOrderEntry) {
                        if (issueTypeId == "3") {
                            if (bean.applyType != null && bean.applyType == "1") {
                                beanListByPickingStockOut.add(bean)
                            } else {
                                beanList.add(bean)
                            }
                        } else {
                            beanList.add(bean)
                        }
                    }

                    //保存生产数据
                    addProcessingOrderBean.checkCmptCode = emptyString(it.data!!.checkCmptCode)
                    addProcessingOrderBean.checkCmptId = emptyString(it.data!!.checkCmptId.toString())
                    if (it.data!!.completeQuantity != null)
                        addProcessingOrderBean.completeQuantity =
                                NumberFormatUtils.formatToNumber(it.data!!.completeQuantity)
                    addProcessingOrderBean.machineType = emptyString(it.data!!.machineType)
                    addProcessingOrderBean.processingOrderId = it.data!!.processingOrderId.toString()
                    addProcessingOrderBean.msId = emptyString(it.data!!.msId.toString())
                    addProcessingOrderBean.msName = emptyString(it.data!!.msName)
                    addProcessingOrderBean.orderNumber = emptyString(it.data!!.orderNumber)
                    addProcessingOrderBean.productId = it.data!!.productId
                    addProcessingOrderBean.productionBy.clear()
                    // Copies each worker into the request and builds the comma-joined strings; for
                    // example, users 7 "A" and 9 "B" give checkedIds "7,9" and checkedNames "A,B".
                    for (bean in it.data!!.productionBy) {
                        val producationByBean = ProducationByBean()
                        producationByBean.userId = bean.userId.toString()
                        producationByBean.fullName = bean.fullName
                        addProcessingOrderBean.productionBy.add(producationByBean)

                        // The first worker starts the strings and later ones are appended with a
                        // comma, so an empty checkedNames means no worker has been added yet.
                        if (checkedNames.isNullOrEmpty()) {
                            checkedNames = producationByBean.fullName
                            checkedIds = producationByBean.userId
                        } else {
                            checkedNames += "," + producationByBean.fullName
                            checkedIds += "," + producationByBean.userId
                        }
                    }
                    // The warehouse is copied only when a name is present, and whouseId must then
                    // be numeric text because toLong is applied.
                    if (!it.data!!.whouseName.isNullOrEmpty()) {
                        addProcessingOrderBean.whouseId = it.data!!.whouseId.toLong()
                        addProcessingOrderBean.whouseName = it.data!!.whouseName
                    }
                    // Reads the plan label that initDataView has just written, which is why that
                    // call has to come first.
                    addProcessingOrderBean.productionNumber = mBinding.tvProductionPlanValue.text.toString()
                    if (it.data!!.productionQuantity != null)
                        addProcessingOrderBean.productionQuantity =
                                NumberFormatUtils.formatToNumber(it.data!!.productionQuantity)
                    if (it.data!!.completeQuantity != null)
                        addProcessingOrderBean.completeQuantity =
                                NumberFormatUtils.formatToNumber(it.data!!.completeQuantity)
                    addProcessingOrderBean.semiFinishedName = emptyString(it.data!!.semiFinishedName)
                    addProcessingOrderBean.specs = emptyString(it.data!!.specs)
                    addProcessingOrderBean.unit = emptyString(it.data!!.unit)
                    // Gives the adapter the planned quantity, or null when there is none, so its
                    // rows can use it.
                    addProcessingOrderItemAdapter.setProductionQuantity(if (it.data!!.productionQuantity == null) null else it.data!!.productionQuantity.toString())
                } else {
                    mBinding.tvNumber.text = "共0条"
                }

                // Both adapters get their lists only after the split, so each one is refreshed
                // once per load.
                addProcessingOrderItemAdapter.setNewData(beanList)
                addProcessingOrderItemAdapter2.setNewData(beanListByPickingStockOut)
            }
        })
    }

    /**
     * Copies the loaded order's header fields into the views and the request, and keeps the
     * original date and number for notice.
     */
    private fun initDataView(bean: ProcessingOrderListbean) {
        mBinding.tvTime.text = emptyString(bean.taskDate)
        mBinding.tvNoMsg.text = emptyString(bean.taskNumber)
        // The cached values are read back from the views, so a null field is stored as whatever
        // emptyString put in the view.
        taskDate = mBinding.tvTime.text.toString()
        taskNumber = mBinding.tvNoMsg.text.toString()

        mBinding.tvProductionPlanValue.text = emptyString(bean.productionNumber)
        if (bean.productionQuantity != null)
            mBinding.tvProductionQuantityValue.setText(
                    NumberFormatUtils.formatToNumber(bean.productionQuantity))
        mBinding.tvItemNumberValue.text = emptyString(bean.checkCmptCode)
        mBinding.tvTradeNameValue.text = emptyString(bean.semiFinishedName)
        if (bean.completeQuantity != null)
            mBinding.tvCompletedQuantityValue.text =
                    NumberFormatUtils.formatToNumber(bean.completeQuantity)
        mBinding.tvSpecificationModelValue.text = emptyString(bean.specs)
        mBinding.tvUnitMeasurementValue.text = emptyString(bean.unit)
        mBinding.tvProcessingProcedureValue.text = emptyString(bean.msName)
        mBinding.tvSettlementAccountValue.text = getMachineType(bean.machineType)
        mBinding.tvCommencementDateValue.text = emptyString(bean.startDate)
        mBinding.tvCompletionDateValue.text = emptyString(bean.endDate)
        mBinding.tvProductionWorkersValue.text = emptyString(bean.preparedBy)
        mBinding.tvIssueTypeValue.text = getApplyType(bean.applyType)
        mBinding.tvExWarehouseValue.text = emptyString(bean.whouseName)
        mBinding.tvRemarksValue.setText(emptyString(bean.remark))

        // Issue type and warehouse are kept in plain fields, because visibility rules and save
        // checks read them from here and not from the request.
        issueTypeId = bean.applyType
        issueTypeName = getApplyType(bean.applyType)
        whouseId = bean.whouseId
        whouseName = bean.whouseName

        // Only the date, issue type and number fields are copied here; the production fields are
        // filled by the details observer after resetProductionData.
        addProcessingOrderBean.taskDate = bean.taskDate
        addProcessingOrderBean.startDate = bean.startDate
        addProcessingOrderBean.endDate = bean.endDate
        addProcessingOrderBean.applyType = bean.applyType
        addProcessingOrderBean.taskNumber = bean.taskNumber
    }

    /**
     * Clears the production-plan part of the request, including its material entries; dates,
     * number, issue type, workers and warehouse are left as they are.
     */
    private fun resetProductionData() {
        addProcessingOrderBean.checkCmptCode = ""
        addProcessingOrderBean.checkCmptId = ""
        addProcessingOrderBean.completeQuantity = ""
        addProcessingOrderBean.cwZwclProcessingOrderEntry = arrayListOf()
        addProcessingOrderBean.machineType = ""
        addProcessingOrderBean.msId = ""
        addProcessingOrderBean.msName = ""
        addProcessingOrderBean.orderNumber = ""
        addProcessingOrderBean.productId = 0
        addProcessingOrderBean.productionNumber = ""
        addProcessingOrderBean.productionQuantity = ""
        addProcessingOrderBean.semiFinishedName = ""
        addProcessingOrderBean.specs = ""
        addProcessingOrderBean.unit = ""
    }

    /**
     * Maps a machine type code to its display label: "1", "2" and "3" each have a label, and null,
     * empty or any other code gives an empty string.
     */
    private fun getMachineType(type: String?): String {
        if (type != null && type.isNotEmpty()) {
            when (type) {
                "1" -> return "基本生产"
                "2" -> return "辅助生产"
                "3" -> return "委外生产"
            }
        }
        return ""
    }

    /**
     * Maps an issue type code to its display label in the same way; unknown, null or empty codes
     * give an empty string, which saveDataCheck then reports as missing.
     */
    private fun getApplyType(type: String?): String {
        if (type != null && type.isNotEmpty()) {
            when (type) {
                "1" -> return "领料出库"
                "2" -> return "假出库"
                "3" -> return "其他出库"
            }
        }
        return ""
    }

    /**
     * Runs the save checks in a fixed order and stops at the first failure, after showing its
     * message and returning false.
     */
    private fun saveDataCheck(): Boolean {
        // Besides checking, this method also writes the production quantity and rebuilds the entry
        // list in the request, so it must run before the request is sent.
        if (isNullMsg(addProcessingOrderBean.taskDate, "单据日期不能为空")) return false
        if (isNullMsg(addProcessingOrderBean.taskNumber, "加工单号不能为空")) return false
        if (isNullMsg(addProcessingOrderBean.productionNumber, "生产计划不能为空")) return false
        // The quantity is read from the editable field, not from the request, so any manual edit
        // is what gets saved.
        val productionQuantity = mBinding.tvProductionQuantityValue.text.toString()
        if (isNullMsg(productionQuantity, "生产数量不能为空")) return false
        // The text is parsed as a BigDecimal and compared with zero; a compare result of 0 rejects
        // the save, so a value such as "0.00" fails as well as "0".
        if (NumberFormatUtils.compareToBigDecimal(
                        BigDecimal(productionQuantity),
                        BigDecimal.ZERO
                ) == 0
        ) {
            ToastUtils.showShort("生产数量不能为零")
            return false
        }
        addProcessingOrderBean.productionQuantity = productionQuantity

        if (isNullMsg(addProcessingOrderBean.msName, "加工工序不能为空")) return false
        if (isNullMsg(addProcessingOrderBean.machineType, "单据类型不能为空")) return false
        if (isNullMsg(addProcessingOrderBean.startDate, "开工日期不能为空")) return false
        if (isNullMsg(addProcessingOrderBean.endDate, "完工日期不能为空")) return false
        if (isNullMsg(checkedNames, "生产工人不能为空")) return false
        if (isNullMsg(issueTypeName, "出库类型不能为空")) return false
        // A warehouse is required only when the issue type is not "1".
        if (issueTypeId != "1" && isNullMsg(whouseId, "出库仓库不能为空")) return false


        // The entry list is rebuilt from the adapters each time, so earlier attempts leave no
        // duplicate rows behind.
        if (addProcessingOrderItemAdapter.data != null) {
            addProcessingOrderBean.cwZwclProcessingOrderEntry.clear()
        }
        // Any first-list row without a demand quantity stops the save; rows checked before it are
        // already in the entry list.
        for (bean in addProcessingOrderItemAdapter.data) {
            if (bean.demandQuantity == null) {
                ToastUtils.showShort("需求数量不能为空")
                return false
            }
            addProcessingOrderBean.cwZwclProcessingOrderEntry.add(bean)
        }

        // Picking rows are added after the first-list rows, and only for issue type "3".
        if (addProcessingOrderItemAdapter2.data != null && issueTypeId == "3") {
            for (bean in addProcessingOrderItemAdapter2.data) {
                if (bean.demandQuantity == null) {
                    ToastUtils.showShort("需求数量不能为空")
                    return false
                }
                addProcessingOrderBean.cwZwclProcessingOrderEntry.add(bean)
            }
        }


        // At least one material row in total is required.
        if (addProcessingOrderBean.cwZwclProcessingOrderEntry == null || addProcessingOrderBean.cwZwclProcessingOrderEntry.size <= 0) {
            ToastUtils.showShort("添加用料不能为空")
            return false
        }

        return true
    }

    /**
     * Wires every click, picker launch and text watcher; results from launched pickers are handled
     * in onActivityResult.
     */
    override fun setListener() {
        super.setListener()
        //保存
        mBinding.tvSave.setOnClickListener {
            // saveDataCheck runs before doubleClick2, so validation and its writes to the request
            // happen even on a click that is then skipped.
            if (!saveDataCheck() || UiUtils.doubleClick2()) return@setOnClickListener
            // The two save buttons differ only in auditorState: "0" for a plain save, "1" for save
            // and re-audit.
            addProcessingOrderBean.auditorState = "0"
            addProcessingOrderBean.remark = mBinding.tvRemarksValue.text.toString()
            mViewModel.editProcessingOrderDetails(this, addProcessingOrderBean)
        }

        //保存并重新审核
        mBinding.tvSaveAndExamine.setOnClickListener {
            if (!saveDataCheck() || UiUtils.doubleClick2()) return@setOnClickListener
            addProcessingOrderBean.auditorState = "1"
            addProcessingOrderBean.remark = mBinding.tvRemarksValue.text.toString()
            mViewModel.editProcessingOrderDetails(this, addProcessingOrderBean)
        }

        //点击时间
        mBinding.tvTime.setOnClickListener {
            // The chosen date comes back through notice, registered in initView.
            CalendarUI.Objectfun.getInstance().setPvTime(this@ActivityEditProcessingOrderDetails)
        }

        //下拉列表
        mBinding.RlDropDown.setOnClickListener {
            mBinding.LLRlMore.visibility = View.VISIBLE
            mBinding.RlDropDown.visibility = View.GONE
        }

        //折叠下拉列表
        mBinding.rlFoldList.setOnClickListener {
            mBinding.LLRlMore.visibility = View.GONE
            mBinding.RlDropDown.visibility = View.VISIBLE
        }

        //选择点击生产计划
        mBinding.rlProductionPlan.setOnClickListener {
            val intent = Intent(
                    this@ActivityEditProcessingOrderDetails,
                    ActivityProcessingOrderOptionBox::class.java
            )
            intent.putExtra("title", "生产计划")
            intent.putExtra("date", mBinding.tvTime.text.toString())
            // Passes the current document date so the picker can use it; the chosen plan arrives
            // under the ActivityAddProductionPlan request code.
            startActivityForResult(intent, UrlConstant.ActivityAddProductionPlan)
        }

        //开工日期
        mBinding.rlCommencementDate.setOnClickListener {
            // The picker gets the document date and the current start date; the start date may not
            // be earlier than the document date.
            FragmentStockCalendar2UI(
                    this@ActivityEditProcessingOrderDetails,
                    addProcessingOrderBean.taskDate, addProcessingOrderBean.startDate
            ).setCallback(object : FragmentStockCalendar2UI.OnCallback {
              override   fun notice(date: Date) {
                    // compareDateTime returning false means the picked day is rejected and nothing
                    // changes.
                    if (!UiUtils.compareDateTime(
                                    addProcessingOrderBean.taskDate,
                                    getTime(date)
                            )
                    ) {
                        ToastUtils.showShort("开工日期不能小于单据日期")
                        return
                    }
                    addProcessingOrderBean.startDate = getTime(date)
                    mBinding.tvCommencementDateValue.text = addProcessingOrderBean.startDate

                    // Setting a new start date also moves the completion date to the same day, so
                    // the end date can never sit before the start date.
                    addProcessingOrderBean.endDate = addProcessingOrderBean.startDate
                    mBinding.tvCompletionDateValue.text = addProcessingOrderBean.endDate
                }
            })
        }

        //完工日期
        mBinding.rlCompletionDate.setOnClickListener {
            // The completion picker is bounded by the start date rather than by the document date.
            FragmentStockCalendar2UI(
                    this@ActivityEditProcessingOrderDetails,
                    addProcessingOrderBean.startDate, addProcessingOrderBean.endDate
            ).setCallback(object : FragmentStockCalendar2UI.OnCallback {
              override   fun notice(date: Date) {
                    if (!UiUtils.compareDateTime(
                                    addProcessingOrderBean.startDate,
                                    getTime(date)
                            )
                    ) {
                        ToastUtils.showShort("完工日期不能小于开工日期")
                        return
                    }
                    addProcessingOrderBean.endDate = getTime(date)
                    mBinding.tvCompletionDateValue.text = addProcessingOrderBean.endDate
                }
            })
        }

        //生产工人
        mBinding.rlProductionWorkers.setOnClickListener {
            val intent = Intent(
                    this@ActivityEditProcessingOrderDetails,
                    ActivityMoreOptionBox::class.java
            )
            intent.putExtra("title", "选择生产工人")

            // Current ids and names are passed so that the multiple-choice picker opens with the
            // present workers already selected.
            intent.putExtra("multipleChoice", true)
            intent.putExtra("checkedIds", checkedIds)
            intent.putExtra("checkedNames", checkedNames)
            startActivityForResult(intent, UrlConstant.getProductionWorkers1033)
        }

        //出库类型
        mBinding.rlIssueType.setOnClickListener {
            val intent = Intent(
                    this@ActivityEditProcessingOrderDetails,
                    ActivityProcessingOrderOptionBox::class.java
            )
            intent.putExtra("title", "出库类型")
            startActivityForResult(intent, UrlConstant.ActivityAddIssueType)
        }

        //出库仓库
        mBinding.rlExWarehouse.setOnClickListener {
            val intent = Intent(
                    this@ActivityEditProcessingOrderDetails,
                    ActivityProcessingOrderOptionBox::class.java
            )
            intent.putExtra("title", "出库仓库")
            startActivityForResult(intent, UrlConstant.getExWarehouse1032)
        }

        // Removing a first-list row also refreshes the row count label, which tracks only the
        // first list.
        addProcessingOrderItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.Rl_close -> {
                    addProcessingOrderItemAdapter.remove(position)
                    mBinding.tvNumber.text = "共" + addProcessingOrderItemAdapter.data.size + "条"
                }
            }
        }
        // Removing a picking row does not change the count label.
        addProcessingOrderItemAdapter2.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.Rl_close -> {
                    addProcessingOrderItemAdapter2.remove(position)
                }
            }
        }

        // Shows the first list, hides the second list and its add button, and highlights this
        // button while clearing the other.
        mBinding.btnFakeOutboundMaterial.setOnClickListener {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.recyclerView2.visibility = View.GONE
            mBinding.FlBack.visibility = View.GONE
            resetCheckedButton(mBinding.btnFakeOutboundMaterial)
            resetCheckButton(mBinding.btnPickingStockOutMaterials)
        }

        // Shows the picking list and its add button FlBack, and highlights this button.
        mBinding.btnPickingStockOutMaterials.setOnClickListener {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.recyclerView2.visibility = View.VISIBLE
            resetCheckedButton(mBinding.btnPickingStockOutMaterials)
            resetCheckButton(mBinding.btnFakeOutboundMaterial)
            mBinding.FlBack.visibility = View.VISIBLE
        }

        // Seeds newList2 with the current picking rows so that the result handler can append only
        // the newly picked rows to them.
        mBinding.FlBack.setOnClickListener {
            newList2.clear()
            newList2.addAll(addProcessingOrderItemAdapter2.data)
            val intent = Intent(
                    this@ActivityEditProcessingOrderDetails,
                    ActivitySelectMaterialGoodsOptionBox::class.java
            )
            startActivityForResult(intent, UrlConstant.getSelectMaterialGoods1035)
        }

        // Limits the quantity field to a plain number with at most ten integer digits and two
        // decimals; each correction calls setText, which fires this watcher again, so the rules
        // apply one after another until the text passes them all.
        mBinding.tvProductionQuantityValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var s = s.toString()
                if (s == null || s.length == 0) return
                val index = s.indexOf(".")
                // Cuts extra decimals; for example "12.345" has its dot at index 2, and since 5 <
                // 6 it becomes "12.34".
                if (index >= 0 && index + 3 < s.length) {
                    //保留小数点后两位
                    mBinding.tvProductionQuantityValue.setText(
                            s.substring(
                                    0,
                                    index + 3
                            )
                    )
                    return
                }
                // With a dot after more than ten integer digits, only the last ten digits before
                // the dot are kept; "12345678901.5" becomes "2345678901.5".
                if (index > 10) {
                    //截取整数位数
                    mBinding.tvProductionQuantityValue.setText(s.substring(index - 10, s.length))
                    return
                }
                // Without a dot, only the last ten characters are kept; "12345678901" becomes
                // "2345678901".
                if (index == -1 && s.length > 10) {
                    //截取整数位数
                    mBinding.tvProductionQuantityValue.setText(
                            s.substring(
                                    s.length - 10,
                                    s.length
                            )
                    )
                    return
                }
                if (s.length > 1) {
                    //第1位是"0",第2位有值（非"."）【第一位去掉】
                    val first = s.substring(0, 1)
                    val second = s.substring(1, 2)
                    // Drops a leading zero or a leading dot one character at a time; "00" becomes
                    // "0", "05" becomes "5" and ".5" becomes "5", while "0.5" is kept.
                    if (first == "0" && second == "0") {
                        mBinding.tvProductionQuantityValue.setText(s.substring(1, s.length))
                        return
                    } else if (first == "0" && second != ".") {
                        mBinding.tvProductionQuantityValue.setText(s.substring(1, s.length))
                        return
                    } else if (first == ".") {
                        mBinding.tvProductionQuantityValue.setText(s.substring(1, s.length))
                        return
                    }
                } else if (s == "." || s == "-") {
                    mBinding.tvProductionQuantityValue.setText("")
                    return
                }
                // Only text that passes every rule reaches the adapter, which is then fully
                // redrawn.
                addProcessingOrderItemAdapter.setProductionQuantity(s)
                addProcessingOrderItemAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Each block handles one picker's request code and runs only on RESULT_OK; the data intent is
     * assumed to be present in that case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //生产计划
        if (requestCode == UrlConstant.ActivityAddProductionPlan && resultCode == Activity.RESULT_OK) {
            // The plan label joins batch code, product name, semi-finished name and machine name
            // with "-"; for example "B1", "P", "S", "M" give "B1-P-S-M", and without a product
            // name "B1-S-M", while an empty batch code uses a default label.
            producationPlanBean = data!!.getSerializableExtra("data") as ProducationPlanBean
            var batchCode = producationPlanBean.batchCode
            if (batchCode.isNullOrEmpty()) batchCode =
                    "日常生产"

            if (producationPlanBean.productName != null) {
                mBinding.tvProductionPlanValue.text =
                        batchCode + "-" + producationPlanBean.productName + "-" + producationPlanBean.semiFinishedName + "-" + producationPlanBean.machineName
            } else {
                mBinding.tvProductionPlanValue.text =
                        batchCode + "-" + producationPlanBean.semiFinishedName + "-" + producationPlanBean.machineName
            }
            // Must run after the label is set, because it copies the label into the request's
            // production number.
            resetProductionPlanDataView()

            // A new plan always returns the screen to the first list with its button highlighted.
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.recyclerView2.visibility = View.GONE
            mBinding.FlBack.visibility = View.GONE
            resetCheckedButton(mBinding.btnFakeOutboundMaterial)
            resetCheckButton(mBinding.btnPickingStockOutMaterials)
        }
        //生产工人
        if (requestCode == UrlConstant.getProductionWorkers1033 && resultCode == Activity.RESULT_OK) {
            checkedIds = data!!.getStringExtra("checkedIds").toString()
            checkedNames = data.getStringExtra("checkedNames").toString()
            producationByBeanList = data.getSerializableExtra("data") as ArrayList<ProducationByBean>
            mBinding.tvProductionWorkersValue.text = checkedNames
            // The picker's list replaces the request's workers as a whole, so no earlier entries
            // are merged in.
            addProcessingOrderBean.productionBy = producationByBeanList
        }

        //出库类型
        if (requestCode == UrlConstant.ActivityAddIssueType && resultCode == Activity.RESULT_OK) {
            issueTypeId = data!!.getStringExtra("type").toString()
            issueTypeName = data.getStringExtra("name").toString()
            mBinding.tvIssueTypeValue.text = issueTypeName
            addProcessingOrderBean.applyType = issueTypeId
            // A new issue type re-tags the current rows and switches the visible lists and buttons
            // to match it.
            resetMaterialDetailsView()
        }

        //出库仓库
        if (requestCode == UrlConstant.getExWarehouse1032 && resultCode == Activity.RESULT_OK) {
            whouseId = data!!.getStringExtra("whouseId").toString()
            whouseName = data.getStringExtra("whouseName").toString()
            mBinding.tvExWarehouseValue.text = whouseName
            // whouseId must be numeric text here, because toLong would throw otherwise.
            addProcessingOrderBean.whouseId = whouseId.toLong()
            addProcessingOrderBean.whouseName = whouseName
        }

        //返回选择的物料商品
        if (requestCode == UrlConstant.getSelectMaterialGoods1035 && resultCode == Activity.RESULT_OK) {
            val list = ArrayList<StuffQuotasBean>()
            list.addAll(data!!.getSerializableExtra("data") as ArrayList<StuffQuotasBean>)
            // Appends only rows whose checkCmptId is not already in the picking list; with rows 5
            // and 6 present and 6 and 7 returned, newList2 ends as 5, 6, 7, because FlBack seeded
            // it with 5 and 6.
            for (bean in list) {
                var flag = false
                for (bean2 in addProcessingOrderItemAdapter2.data) {
                    if (bean.checkCmptId == bean2.checkCmptId) flag = true
                }
                if (!flag) {
                    newList2.add(bean)
                }
            }

            // The picking list is rebuilt from newList2, so rows not seeded by FlBack are not
            // kept.
            beanListByPickingStockOut.clear()
            beanListByPickingStockOut.addAll(newList2)
            addProcessingOrderItemAdapter2.setNewData(beanListByPickingStockOut)
        }
    }

    /**
     * Hides every optional control, re-tags the first list's current rows for the current issue
     * type, then shows the controls that type uses; for an unknown type the optional controls stay
     * hidden and the list visibility is left as it was.
     */
    private fun resetMaterialDetailsView() {
        mBinding.rlExWarehouse.visibility = View.GONE
        mBinding.FlBack.visibility = View.GONE
        mBinding.btnFakeOutboundMaterial.visibility = View.GONE
        mBinding.btnPickingStockOutMaterials.visibility = View.GONE
        //上次的值
        val READLY_ADAPTERLIST = ArrayList<StuffQuotasBean>()
        READLY_ADAPTERLIST.addAll(addProcessingOrderItemAdapter.data)
        resetApplyTypeData(READLY_ADAPTERLIST)
        when (issueTypeId) {
            "1" -> {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.recyclerView2.visibility = View.GONE
                mBinding.FlBack.visibility = View.GONE
            }
            "2" -> {
                mBinding.rlExWarehouse.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.recyclerView2.visibility = View.GONE
                mBinding.FlBack.visibility = View.GONE
            }
            "3" -> {
                mBinding.rlExWarehouse.visibility = View.VISIBLE
                mBinding.btnFakeOutboundMaterial.visibility = View.VISIBLE
                mBinding.btnPickingStockOutMaterials.visibility = View.VISIBLE
                resetCheckedButton(mBinding.btnFakeOutboundMaterial)
                resetCheckButton(mBinding.btnPickingStockOutMaterials)
            }
        }
    }

    /**
     * Gives a button the selected look: filled background and primary text color.
     */
    private fun resetCheckedButton(view: Button) {
        view.background = getDrawable(resources, R.drawable.shape_yl_stack_2)
        view.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
    }

    /**
     * Gives a button the unselected look: white background and plain text color.
     */
    private fun resetCheckButton(view: Button) {
        view.background = getDrawable(resources, R.drawable.shape_yl_stack_white_2)
        view.setTextColor(ColorUtils.getColor(R.color.color21))
    }

    /**
     * Fills the production views from producationPlanBean, showing an empty string for null
     * fields, and rebuilds the request's production fields and material rows from the plan.
     */
    private fun resetProductionPlanDataView() {
        mBinding.tvProductionQuantityValue.setText(if (producationPlanBean.quantity == null) "" else producationPlanBean.quantity.toString())
        mBinding.tvItemNumberValue.setText(if (producationPlanBean.checkCmptCode == null) "" else producationPlanBean.checkCmptCode)
        mBinding.tvTradeNameValue.setText(if (producationPlanBean.semiFinishedName == null) "" else producationPlanBean.semiFinishedName)
        // The completed quantity is always cleared, because a newly chosen plan has no completion
        // yet.
        mBinding.tvCompletedQuantityValue.setText("")
        mBinding.tvSpecificationModelValue.setText(if (producationPlanBean.specs == null) "" else producationPlanBean.specs)
        mBinding.tvUnitMeasurementValue.setText(if (producationPlanBean.unit == null) "" else producationPlanBean.unit)
        mBinding.tvProcessingProcedureValue.setText(if (producationPlanBean.machineName == null) "" else producationPlanBean.machineName)
        mBinding.tvSettlementAccountValue.setText(getMachineType(producationPlanBean.machineType))

        // Production fields are cleared first, so a plan without material quotas leaves them
        // empty.
        resetProductionData()
        if (producationPlanBean.stuffQuotas != null) {
            addProcessingOrderItemAdapter.setProductionQuantity(if (producationPlanBean.quantity == null) null else producationPlanBean.quantity.toString())
            mBinding.tvNumber.text = "共" + producationPlanBean.stuffQuotas!!.size + "条"
            // The plan's quotas become the first list's rows, tagged for the current issue type.
            resetApplyTypeData(producationPlanBean.stuffQuotas!!)

            //保存生产数据
            addProcessingOrderBean.checkCmptCode = emptyString(producationPlanBean.checkCmptCode)
            addProcessingOrderBean.checkCmptId = emptyString(producationPlanBean.checkCmptId)
            addProcessingOrderBean.completeQuantity = ""
            addProcessingOrderBean.machineType = emptyString(producationPlanBean.machineType)
            addProcessingOrderBean.msId = emptyString(producationPlanBean.machineId)
            addProcessingOrderBean.msName = emptyString(producationPlanBean.machineName)
            addProcessingOrderBean.orderNumber = emptyString(producationPlanBean.batchCode)
            // The plan's id must not be null here; it is converted with toLong.
            addProcessingOrderBean.productId = producationPlanBean.id!!.toLong()
            // Reads the label just written by onActivityResult, or the empty label set by notice.
            addProcessingOrderBean.productionNumber = mBinding.tvProductionPlanValue.text.toString()
            addProcessingOrderBean.productionQuantity =
                    producationPlanBean.quantity.toString()
            addProcessingOrderBean.semiFinishedName = emptyString(producationPlanBean.semiFinishedName)
            addProcessingOrderBean.specs = emptyString(producationPlanBean.specs)
            addProcessingOrderBean.unit = emptyString(producationPlanBean.unit)
        } else {
            mBinding.tvNumber.text = "共0条"
            beanList.clear()
            addProcessingOrderItemAdapter.setNewData(beanList)
        }
    }

    /**
     * Shared buffer for picking rows: cleared and then filled by the delayed copy in
     * resetApplyTypeData, seeded by the FlBack click and appended to by the material picker
     * result.
     */
    private val newList2 = ArrayList<StuffQuotasBean>()
    /**
     * Tags each row for the current issue type, makes the rows the first list, and one second
     * later copies them into the picking list tagged "1".
     */
    private fun resetApplyTypeData(READLY_ADAPTERLIST: ArrayList<StuffQuotasBean>) {
        //上次的值
        val newList = ArrayList<StuffQuotasBean>()
        newList2.clear()
        for (bean in READLY_ADAPTERLIST) {
            // The rows are changed in place, so the caller's list sees the new applyType too.
            if (issueTypeId == "3")
            //其他出库的用料归类到假出库
                bean.applyType = "2"
            else
                bean.applyType = issueTypeId
            newList.add(bean)
        }
        beanList.clear()
        beanList.addAll(newList)
        addProcessingOrderItemAdapter.setNewData(beanList)

        //延迟后把当前用料作为领料出库用料
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            for (bean in addProcessingOrderItemAdapter.data) {
                // Rows are deep-copied so that setting applyType "1" on a copy leaves the first
                // list's row unchanged.
                val copy = copyBean(bean)
                copy.applyType = "1"
                newList2.add(copy)
            }
            beanListByPickingStockOut.clear()
            beanListByPickingStockOut.addAll(newList2)
            addProcessingOrderItemAdapter2.setNewData(beanListByPickingStockOut)
        }, 1000)
    }

    /**
     * Deep-copies a row by serializing it to bytes and reading it back; the bean and every object
     * it holds must be Serializable, or the write throws.
     */
    private fun copyBean(bean: StuffQuotasBean): StuffQuotasBean {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(bean) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use {
            it.readObject() as StuffQuotasBean
        }
    }

    /**
     * Handles the document date from CalendarUI; a day earlier than today is refused, and an
     * accepted day resets the start and completion dates and clears the chosen production plan.
     */
    override fun notice(date: Date) {
        // Both sides are formatted to day precision, so today itself is accepted.
        if (!UiUtils.compareDateTime(getTime(Date()), getTime(date))) {
            ToastUtils.showShort("单据日期不能小于系统时间")
            return
        }
        this.addProcessingOrderBean.taskDate = getTime(date)
        mBinding.tvTime.text = this.addProcessingOrderBean.taskDate

        // Choosing the original date restores the original number without a request; any other
        // date asks the view model for a new number, which arrives through the
        // returnProcessingOrderNumber observer.
        if (addProcessingOrderBean.taskDate == taskDate) {
        //选择原来的单据日期时 显示原来的加工单号
            mBinding.tvNoMsg.text = taskNumber
            addProcessingOrderBean.taskNumber = taskNumber
        } else
            mViewModel.getProcessingOrderNumber(this, addProcessingOrderBean.taskDate)

        addProcessingOrderBean.startDate = addProcessingOrderBean.taskDate
        addProcessingOrderBean.endDate = addProcessingOrderBean.taskDate
        mBinding.tvTime.setText(addProcessingOrderBean.taskDate)
        mBinding.tvCommencementDateValue.setText(addProcessingOrderBean.startDate)
        mBinding.tvCompletionDateValue.setText(addProcessingOrderBean.endDate)

        // The plan is cleared because it was picked for the earlier date; an empty bean makes
        // resetProductionPlanDataView blank the plan views.
        mBinding.tvProductionPlanValue.text = ""
        producationPlanBean = ProducationPlanBean()
        resetProductionPlanDataView()
    }

    /**
     * Formats a date as year-month-day; date strings stored in the request and compared in notice
     * all use this format.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Formats a date as year and month digits only.
     */
    fun getTimeMonth(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    }

    /**
     * Returns true and shows totalMsg when msg is null or empty, and returns false otherwise, so
     * callers stop on true.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}

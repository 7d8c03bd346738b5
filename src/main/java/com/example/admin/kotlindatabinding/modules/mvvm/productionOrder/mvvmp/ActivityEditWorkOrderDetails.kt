/*
 * Edits an existing work report record passed in as the "data" extra and sends the changed record
 * back through WorkOrderPresenter. initData copies the record into the form, and the listeners let
 * the user change the date, the person in charge, the processing order, the quantities, the hours
 * and the remark. Each pick is written straight into mData, while typed fields are copied into it
 * only when saveDataCheck passes. Observers registered in getData react to the presenter's
 * responses: one shows the work order number fetched for a new date, and the other closes the
 * screen after a successful save.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditWorkOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.WorkOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListBean
import java.math.BigDecimal
import java.util.Date

/**
 * @Description:    报工单修改
 */
class ActivityEditWorkOrderDetails :
    BaseFeatureActivity<ActivityEditWorkOrderDetailsBinding, WorkOrderPresenter>(),
    CalendarUI.Callback {
    /**
     * The record being edited. It is loaded in initData, every selection mutates it, and the save
     * sends it as a whole, so it must be assigned before any listener or callback runs.
     */
    private lateinit var mData: WorkOrderListBean
    /**
     * Assigned only when a processing order is picked under request 1034.
     */
    private lateinit var mProcessingOrderListbean: ProcessingOrderListbean
    /**
     * Holds the work order code shown at load time, not a processing order number; notice restores
     * it when the user picks the original date again.
     */
    private var taskNumber: String = ""
    /**
     * Holds the date shown at load time, compared against later picks in notice.
     */
    private var taskDate: String = ""
    /**
     * Set from the picked processing order and reset to empty when the person in charge changes.
     */
    private var processingOrderId: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_work_order_details
    }

    override fun setTitle(): Int {
        return R.string.edit_work_order_details
    }

    override fun initViewModel(): WorkOrderPresenter {
        // Scoping the provider to this activity keeps one presenter per activity instance across
        // configuration changes.
        return ViewModelProvider(this).get(WorkOrderPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout's data binding variable.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity on the shared calendar instance so that a picked date arrives in
        // notice.
        CalendarUI.Objectfun.getInstance().setCallback(this) //自定义日期控件监听
        // Attaches the number formatting listener to the three numeric input fields.
        NumberFormatUtils.setTextChangedListener(mBinding.tvQualifiedQuantityValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvUnqualifiedNumberValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvWorkingHoursValue)
    }

    override fun initData() {
        super.initData()
        // The cast throws if the extra is missing or is another type, so this screen cannot open
        // without a record.
        mData = intent.getSerializableExtra("data") as WorkOrderListBean
        mBinding.tvTime.text = mData.taskDate.emptyString()
        mBinding.tvNoMsg.text = mData.workOrderCode.emptyString()
        mBinding.tvPersonChargeValue.text = mData.preparedBy.emptyString()
        mBinding.tvProcessingOrderNoValue.text = mData.taskNumber.emptyString()
        mBinding.tvItemNumberValue.text = mData.checkCmptCode.emptyString()
        mBinding.tvTradeNameValue.text = mData.checkCmptName.emptyString()
        mBinding.tvSpecificationValue.text = mData.specs.emptyString()
        mBinding.tvUnitMeasurementValue.text = mData.unit.emptyString()
        // The quantity fields stay empty when the record has no value, and saveDataCheck then
        // blocks saving until the user fills them.
        if (mData.unqualifiedQuantity != null) {
            mBinding.tvUnqualifiedNumberValue.setText(
                NumberFormatUtils.formatToNumber(mData.unqualifiedQuantity))
        }
        if (mData.qualifiedQuantity != null) {
            mBinding.tvQualifiedQuantityValue.setText(
                NumberFormatUtils.formatToNumber(mData.qualifiedQuantity))
        }
        mBinding.tvProcessingWorkshopValue.text = mData.msName.emptyString()
        mBinding.tvDocumentTypeValue.text = getMachineType(mData.machineType)
        mBinding.tvWorkingHoursValue.setText(mData.workingHours.emptyString())
        mBinding.tvRemarksValue.setText(mData.remark.emptyString())
        // The snapshot is read back from the views after they are filled, so a null date or code
        // is stored the same way the view shows it.
        taskDate = mBinding.tvTime.text.toString()
        taskNumber = mBinding.tvNoMsg.text.toString()
    }

    override fun getData() {
        super.getData()
        mViewModel.returnWorkOrderNumber().observe(this, Observer { response ->
            run {
                // A code of 1 means success, and the data is then asserted non-null as the new
                // work order code.
                if (response.code == 1) {
                    mBinding.tvNoMsg.text = response.data
                    mData.workOrderCode = response.data!!
                } else {
                    ToastUtils.showShort(response.msg)
                }
            }
        })

        mViewModel.returnEditWorkOrderBean().observe(this, Observer { response ->
            run {
                // The server message is shown on both success and failure, but only success closes
                // the screen.
                ToastUtils.showShort(response.msg)
                if (response.code == 1) {
                    finish()
                }
            }
        })
    }

    /**
     * Checks the required values in a fixed order, shows the message for the first one that fails
     * and returns false. Typed values are written into mData only after every check passes.
     */
    private fun saveDataCheck(): Boolean {
        if (isNullMsg(mData.workOrderCode, "报工单号不能为空")) {
            return false
        }
        if (isNullMsg(mData.productionById, "负责人不能为空")) {
            return false
        }
        if (isNullMsg(mData.taskNumber, "加工单号不能为空")) {
            return false
        }
        val unqualifiedNumber = mBinding.tvUnqualifiedNumberValue.text.toString()
        val qualifiedQuantity = mBinding.tvQualifiedQuantityValue.text.toString()
        if (isNullMsg(unqualifiedNumber, "不合格数不能为空")) {
            return false
        }
        if (isNullMsg(qualifiedQuantity, "合格数量不能为空")) {
            return false
        }
        // BigDecimal throws if the text is not a plain decimal, for example "12.5" parses to 12.5
        // but letters would not.
        mData.unqualifiedQuantity = BigDecimal(unqualifiedNumber)
        mData.qualifiedQuantity = BigDecimal(qualifiedQuantity)
        val workingHours = mBinding.tvWorkingHoursValue.text.toString()
        mData.workingHours = workingHours
        val remarksValue = mBinding.tvRemarksValue.text.toString()
        mData.remark = remarksValue
        return true
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            // Validation runs before the double-tap guard, so an invalid form shows its message on
            // every tap.
            if (!saveDataCheck()) {
                return@setOnClickListener
            }
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            // The result arrives through the returnEditWorkOrderBean observer set up in getData.
            mViewModel.editWorkOrderBean(this, mData)
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTime(this) //日历
        }

        mBinding.rlPersonCharge.setOnClickListener {//负责人
            val intent = Intent(this, ActivityMoreOptionBox::class.java)
            intent.putExtra("title", "负责人")
            intent.putExtra("multipleChoice", false)
            // The current selection is passed so the picker can show it, and empty strings are
            // sent when nothing is chosen yet.
            if (mData.productionById != null) {
                intent.putExtra("checkedIds", mData.productionById)
                intent.putExtra("checkedNames", mData.preparedBy)
            } else {
                intent.putExtra("checkedIds", "")
                intent.putExtra("checkedNames", "")
            }
            startActivityForResult(intent, 1033)
        }

        mBinding.rlProcessingOrderNo.setOnClickListener {//加工单号
            // The processing order picker is filtered by the person in charge, so a person must be
            // chosen first.
            if (mData.productionById.isNullOrEmpty()) {
                ToastUtils.showShort("请您选择负责人后重试")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityWorkOrderOptionBox::class.java)
            intent.putExtra("title", "加工单号")
            intent.putExtra("userId", mData.productionById)
            startActivityForResult(intent, 1034)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both result branches assume the returned intent is non-null when the result is
        // RESULT_OK.
        if (requestCode == 1033 && resultCode == RESULT_OK) {
            mData.productionById = data!!.getStringExtra("checkedIds").toString()
            mData.preparedBy = data.getStringExtra("checkedNames").toString()
            mBinding.tvPersonChargeValue.text = mData.preparedBy
            // A new person invalidates the old processing order, since orders are listed per
            // userId.
            cleanProcessingOrderData()
        }
        if (requestCode == 1034 && resultCode == RESULT_OK) {
            mProcessingOrderListbean =
                data!!.getSerializableExtra("data") as ProcessingOrderListbean
            // Copies the picked order into both the labels and mData so the saved record matches
            // what is shown.
            processingOrderId = mProcessingOrderListbean.processingOrderId.toString()
            mBinding.tvProcessingOrderNoValue.text = mProcessingOrderListbean.taskNumber
            mBinding.tvItemNumberValue.text =
                mProcessingOrderListbean.checkCmptCode.emptyString()
            mBinding.tvTradeNameValue.text =
                mProcessingOrderListbean.checkCmptName.emptyString()
            mBinding.tvSpecificationValue.text = mProcessingOrderListbean.specs.emptyString()
            mBinding.tvUnitMeasurementValue.text = mProcessingOrderListbean.unit.emptyString()
            mBinding.tvProcessingWorkshopValue.text = mProcessingOrderListbean.msName.emptyString()
            mBinding.tvDocumentTypeValue.text =
                getMachineType(mProcessingOrderListbean.machineType)
            mData.checkCmptCode = mProcessingOrderListbean.checkCmptCode
            mData.checkCmptId = mProcessingOrderListbean.checkCmptId
            mData.checkCmptName = mProcessingOrderListbean.checkCmptName
            mData.machineType = mProcessingOrderListbean.machineType
            mData.msId = mProcessingOrderListbean.msId
            mData.msName = mProcessingOrderListbean.msName
            mData.specs = mProcessingOrderListbean.specs
            mData.taskNumber = mProcessingOrderListbean.taskNumber
            mData.unit = mProcessingOrderListbean.unit
        }
    }

    /**
     * Clears the processing order from both the views and mData, and the empty taskNumber makes
     * saveDataCheck refuse to save until a new order is picked.
     */
    private fun cleanProcessingOrderData() {
        processingOrderId = ""
        mBinding.tvProcessingOrderNoValue.text = ""
        mBinding.tvItemNumberValue.text = ""
        mBinding.tvTradeNameValue.text = ""
        mBinding.tvSpecificationValue.text = ""
        mBinding.tvUnitMeasurementValue.text = ""
        mBinding.tvProcessingWorkshopValue.text = ""
        mBinding.tvDocumentTypeValue.text = ""
        mData.checkCmptCode = ""
        mData.checkCmptId = 0L
        mData.checkCmptName = ""
        mData.machineType = ""
        mData.msId = 0L
        mData.msName = ""
        mData.specs = ""
        mData.taskNumber = ""
        mData.unit = ""
    }

    /**
     * Maps a production type code to its label, for example "2" gives the second label, while
     * null, empty or unknown codes give an empty string.
     */
    private fun getMachineType(type: String?): String {
        return if (!type.isNullOrEmpty()) {
            when (type!!) {
                "1" -> {
                    "基本生产"
                }
                "2" -> {
                    "辅助生产"
                }
                "3" -> {
                    "委外生产"
                }
                else -> {
                    ""
                }
            }
        } else {
            ""
        }
    }

    override fun notice(date: Date) {
        // When UiUtils.compareDateTime of today's date string and the picked date string returns
        // false, the pick is rejected and nothing changes.
        if (!UiUtils.compareDateTime(getTime(Date()), getTime(date))) {
            ToastUtils.showShort("单据日期不能小于系统时间")
            return
        }
        this.mBinding.tvTime.text = getTime(date)
        mData.taskDate = mBinding.tvTime.text.toString()
        // Picking the date the record was loaded with restores its original code without a
        // request. Any other date asks the presenter for a new number, which the getData observer
        // then displays.
        if (mData.taskDate == taskDate) {
            mBinding.tvNoMsg.text = taskNumber
            mData.workOrderCode = taskNumber
            return
        }
        mViewModel.getWorkOrderNumber(this, getTime(date))
    }

    /**
     * Formats a date as year-month-day, the same format used for the date field and its
     * comparisons.
     */
    fun getTime(date: Date): String {//用于转换日期
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Formats a date as year and month with no separator, for example a date in March gives a
     * six-digit string ending in 03.
     */
    fun getTimeMonth(date: Date): String { //用于转换日期
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    /**
     * Returns true and shows the message when the value is null or empty, and callers treat true
     * as a failed check.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}

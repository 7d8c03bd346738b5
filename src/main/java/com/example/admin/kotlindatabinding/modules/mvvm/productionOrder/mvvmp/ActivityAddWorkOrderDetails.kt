/*
 * Drives a form for entering a new work-order report and submitting it through WorkOrderPresenter.
 * All entered values collect in one AddWorkOrderBean, which the save button checks and then sends.
 * The person in charge is picked in ActivityMoreOptionBox (request 1033) and the processing order
 * in ActivityWorkOrderOptionBox (request 1034); the second needs the first, and picking a new
 * person clears the order data. Dates come from the shared CalendarUI singleton, which calls back
 * into this activity only while it is resumed, and each accepted date requests a fresh report
 * number.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddWorkOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.WorkOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddWorkOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import java.util.Date

/**
 * A do-nothing receiver installed on the shared calendar while this screen is paused, so date
 * picks made then change nothing here.
 */
private val idleCalendarCallback = object : CalendarUI.Callback {
    override fun notice(date: Date) {}
}

class ActivityAddWorkOrderDetails : BaseFeatureActivity<ActivityAddWorkOrderDetailsBinding, WorkOrderPresenter>(), CalendarUI.Callback {
    /**
     * Assigned only in the 1034 result branch, which is also the only place that reads it; reading
     * it before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var mProcessingOrderListbean: ProcessingOrderListbean
    private var taskNumber: String? = ""
    //加工单ID
    private var processingOrderId: String? = ""
    /**
     * The single bean for this screen's lifetime: pickers, the date and the text fields write into
     * it, and saveWorkOrderBean receives it as is.
     */
    private var addWorkOrderBean = AddWorkOrderBean()

    /**
     * 初始化ViewModel
     */
    override fun initViewModel(): WorkOrderPresenter {
        // The provider scopes the presenter to this activity, so the same instance and its
        // LiveData outlive configuration changes.
        return ViewModelProvider(this)[WorkOrderPresenter::class.java]
    }

    /**
     * 初始化View
     */
    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // Makes this activity the receiver of notice(date) from the singleton; onResume repeats
        // this after other screens may have replaced it.
        CalendarUI.Objectfun.getInstance().setCallback(this)
    }

    /**
     * 初始化Data
     */
    override fun initData() {
        super.initData()
        mBinding.tvTime.setText(getTime(Date()))
        // taskDate is read back from the label, so the bean and the screen hold the same
        // yyyy-MM-dd text.
        addWorkOrderBean.taskDate = mBinding.tvTime.getText().toString()

        // The report number depends on the date; the answer arrives through the
        // returnWorkOrderNumber observer set up in getData.
        mViewModel.getWorkOrderNumber(this@ActivityAddWorkOrderDetails, getTime(Date()))

        NumberFormatUtils.setTextChangedListener(mBinding.tvQualifiedQuantityValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvUnqualifiedNumberValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvWorkingHoursValue)
    }

    /**
     * 获取数据
     */
    override fun getData() {
        super.getData()
        // On code 1 the number is shown and stored as workOrderCode, and a null data there throws
        // at the !!; any other code only shows msg and leaves the earlier code in place.
        mViewModel.returnWorkOrderNumber()
            .observe(this) { response ->
                if (response.code == 1) {
                    mBinding.tvNoMsg.setText(response.data)
                    addWorkOrderBean.workOrderCode = response.data!!.toString()
                } else ToastUtils.showShort(response.msg)
            }

        // Every save response shows its msg, but only code 1 closes the screen; on failure the
        // form stays filled for another try.
        mViewModel.returnSaveWorkOrderBean()
            .observe(this) { response ->
                ToastUtils.showShort(response.msg)
                if (response.code == 1) finish()
            }
    }

    /**
     * 数据检查(保存时数据检查)
     */
    private fun saveDataCheck(): Boolean {
        // Checks run in order and stop at the first gap, so one tap shows at most one toast; with
        // no person and empty quantities, only the person message appears.
        if (isNullMsg(addWorkOrderBean.workOrderCode, "报工单号不能为空")) return false
        if (isNullMsg(addWorkOrderBean.productionById, "负责人不能为空")) return false
        if (isNullMsg(addWorkOrderBean.taskNumber, "加工单号不能为空")) return false

        var s = mBinding.tvUnqualifiedNumberValue.getText().toString()
        val s2 = mBinding.tvQualifiedQuantityValue.getText().toString()
        if (isNullMsg(s, "不合格数不能为空")) return false
        if (isNullMsg(s2, "合格数量不能为空")) return false

        // Quantities are copied into the bean only after both checks pass; working hours and
        // remarks below are copied unchecked and may be empty.
        addWorkOrderBean.unqualifiedQuantity = s

        addWorkOrderBean.qualifiedQuantity = s2

        s = mBinding.tvWorkingHoursValue.getText().toString()
        addWorkOrderBean.workingHours = s

        s = mBinding.tvRemarksValue.getText().toString()
        addWorkOrderBean.remark = s

        return true
    }

    /**
     * 设置监听事件
     */
    public override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener(View.OnClickListener {
            // Validation runs before the double-click guard, so its toasts can still appear on a
            // tap that doubleClick2 then discards.
            if (!saveDataCheck()) return@OnClickListener
            if (UiUtils.doubleClick2()) return@OnClickListener
            mViewModel.saveWorkOrderBean(this@ActivityAddWorkOrderDetails, addWorkOrderBean)
        })

        mBinding.tvCancel.setOnClickListener(View.OnClickListener { finish() })
        mBinding.tvTime.setOnClickListener(View.OnClickListener { CalendarUI.Objectfun.getInstance().setPvTime(this) })
        // Current choices go to the picker as checkedIds and checkedNames, or empty strings when
        // nothing is chosen yet; single choice is requested.
        mBinding.rlPersonCharge.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@ActivityAddWorkOrderDetails, ActivityMoreOptionBox::class.java)
            intent.putExtra("title", "负责人")
            intent.putExtra("multipleChoice", false)
            if (addWorkOrderBean.productionById != null) {
                intent.putExtra(
                    "checkedIds",
                    addWorkOrderBean.productionById
                )
                intent.putExtra(
                    "checkedNames",
                    addWorkOrderBean.preparedBy
                )
            } else {
                intent.putExtra("checkedIds", "")
                intent.putExtra("checkedNames", "")
            }
            startActivityForResult(intent, 1033)
        })

        mBinding.rlProcessingOrderNo.setOnClickListener(View.OnClickListener {
            // The order picker lists orders for the given userId, so it cannot open without a
            // person in charge.
            if (addWorkOrderBean.productionById.isNullOrEmpty()) {
                ToastUtils.showShort("请您选择负责人后重试")
                return@OnClickListener
            }
            val intent1 = Intent(this@ActivityAddWorkOrderDetails, ActivityWorkOrderOptionBox::class.java)
            intent1.putExtra("title", "加工单号")
            intent1.putExtra(
                "userId",
                addWorkOrderBean.productionById
            )
            startActivityForResult(intent1, 1034)
        })
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1033 && resultCode == RESULT_OK) {
            // The !! throws if the picker returns OK without an Intent.
            addWorkOrderBean.productionById = data!!.getStringExtra("checkedIds")
            addWorkOrderBean.preparedBy = data.getStringExtra("checkedNames")
            //重置为显示框赋值
            mBinding.tvPersonChargeValue.setText(addWorkOrderBean.preparedBy)
            //清除加工单号相关数据
            cleanProcessingOrderData()
        }
        if (requestCode == 1034 && resultCode == RESULT_OK) {
            // A missing or differently typed "data" extra makes this cast throw.
            mProcessingOrderListbean = data!!.getSerializableExtra("data") as ProcessingOrderListbean
            processingOrderId = mProcessingOrderListbean.processingOrderId.toString()
            taskNumber = mProcessingOrderListbean.taskNumber
            mBinding.tvProcessingOrderNoValue.setText(taskNumber)
            mBinding.tvItemNumberValue.setText(emptyString(mProcessingOrderListbean.checkCmptCode))
            mBinding.tvTradeNameValue.setText(emptyString(mProcessingOrderListbean.checkCmptName))
            mBinding.tvSpecificationValue.setText(emptyString(mProcessingOrderListbean.specs))
            mBinding.tvUnitMeasurementValue.setText(emptyString(mProcessingOrderListbean.unit))
            mBinding.tvProcessingWorkshopValue.setText(emptyString(mProcessingOrderListbean.msName))
            mBinding.tvDocumentTypeValue.setText(getMachineType(mProcessingOrderListbean.machineType))

            addWorkOrderBean.checkCmptCode = mProcessingOrderListbean.checkCmptCode
            addWorkOrderBean.checkCmptId = mProcessingOrderListbean.checkCmptId.toString()
            addWorkOrderBean.checkCmptName = mProcessingOrderListbean.checkCmptName
            addWorkOrderBean.machineType = mProcessingOrderListbean.machineType
            addWorkOrderBean.msId = mProcessingOrderListbean.msId.toString()
            addWorkOrderBean.msName = mProcessingOrderListbean.msName
            addWorkOrderBean.specs = mProcessingOrderListbean.specs
            addWorkOrderBean.taskNumber = mProcessingOrderListbean.taskNumber
            addWorkOrderBean.unit = mProcessingOrderListbean.unit
        }
    }

    /**
     * 重新选择负责人，加工单号相关数据全部清空
     */
    private fun cleanProcessingOrderData() {
        // Resets the same screen fields and bean fields that the 1034 branch fills, to empty
        // strings rather than null.
        taskNumber = ""
        mBinding.tvProcessingOrderNoValue.setText("")
        mBinding.tvItemNumberValue.setText("")
        mBinding.tvTradeNameValue.setText("")
        mBinding.tvSpecificationValue.setText("")
        mBinding.tvUnitMeasurementValue.setText("")
        mBinding.tvProcessingWorkshopValue.setText("")
        mBinding.tvDocumentTypeValue.setText("")

        addWorkOrderBean.checkCmptCode = ""
        addWorkOrderBean.checkCmptId = ""
        addWorkOrderBean.checkCmptName = ""
        addWorkOrderBean.machineType = ""
        addWorkOrderBean.msId = ""
        addWorkOrderBean.msName = ""
        addWorkOrderBean.specs = ""
        addWorkOrderBean.taskNumber = ""
        addWorkOrderBean.unit = ""
    }

    /**
     * 1-基本、2-辅助、3-委外
     */
    private fun getMachineType(machineType: String?): String {
        // Maps codes to labels, for example "2" gives 辅助生产; null, empty or an unknown code such as
        // "4" gives an empty string.
        if (machineType.isNullOrEmpty()) return ""
        when (machineType) {
            "1" -> return "基本生产"

            "2" -> return "辅助生产"

            "3" -> return "委外生产"
        }
        return ""
    }

    override fun notice(date: Date) {
        // compareDateTime receives today and the picked date as yyyy-MM-dd text; a false result
        // rejects the pick and leaves the label, taskDate and report number unchanged.
        if (!UiUtils.compareDateTime(
                getTime(Date()),
                getTime(date)
            )
        ) {
            ToastUtils.showShort("单据日期不能小于系统时间")
            return
        }
        mBinding.tvTime.setText(getTime(date))
        addWorkOrderBean.taskDate = mBinding.tvTime.getText().toString()
        // A new date needs a new report number, which replaces workOrderCode through the observer.
        mViewModel.getWorkOrderNumber(this@ActivityAddWorkOrderDetails, getTime(date))
    }

    fun getTime(date: Date): String {
        // Formats as year-month-day with zero padding, the same text used for the label, taskDate
        // and the number request.
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getTimeMonth(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    /**
     * 内容为空时提示totalMsg并返回true
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Null and "" both fail with the toast and return true; a value of spaces counts as filled
        // and passes.
        if (!msg.isNullOrEmpty()) return false
        ToastUtils.showShort(totalMsg)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Takes the calendar callback back when the screen returns to the foreground.
        CalendarUI.Objectfun.getInstance().setCallback(this)
    }

    override fun onPause() {
        super.onPause()
        // Detaches this activity from the singleton while it is not in the foreground.
        CalendarUI.Objectfun.getInstance().setCallback(idleCalendarCallback)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_work_order_details
    }

    override fun setTitle(): Int {
        return R.string.add_work_order_details
    }

}

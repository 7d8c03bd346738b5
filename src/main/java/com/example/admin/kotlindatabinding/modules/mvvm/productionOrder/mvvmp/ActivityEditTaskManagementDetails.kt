/*
 * Loads one task by its id and copies the response into addTaskListBean and the form. The ids and
 * names the form does not edit stay in the bean and go back unchanged on save. Save reads the
 * editable fields back and requires a pouring position. It then sends the bean, and a code 1 reply
 * closes the screen. The start date is split into a date half and a time half for separate
 * pickers, and the two are joined again when a time is picked.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.WheelView30MinutesDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddTaskManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddTaskListBean
import java.util.Date

/** Edits a task that ActivityTaskManagement opens with its "id"; the form is the add screen's. */
class ActivityEditTaskManagementDetails : BaseFeatureActivity<ActivityAddTaskManagementDetailsBinding, TaskManagementPresenter>() {

    /**
     * The date half of startDate, split at its first space.
     */
    var issuingDate = ""
    /**
     * The time half of startDate; it is empty when startDate has no space.
     */
    var issuingTime = ""
    /**
     * Holds the loaded ids and names so the edit request carries them along with the changed
     * fields.
     */
    var addTaskListBean: AddTaskListBean = AddTaskListBean()

    override fun initViewModel(): TaskManagementPresenter {
        return ViewModelProvider(this).get(TaskManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Binds this activity into the layout as featureView.
        mBinding?.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // The template turns a missing id extra into the text "null".
        mViewModel.getTaskDetails(this, "${intent.getStringExtra("id")}")
    }

    override fun getData() {
        super.getData()
        mViewModel.returnTaskDetails().observe(this, { result ->
            val bean = result.data
            // A failed or empty reply only shows its message and leaves the form blank.
            if (result.code != 1 || bean == null) {
                ToastUtils.showShort(result.msg)
                return@observe
            }
            addTaskListBean.concreteOrderId = emptyString(bean.concreteOrderId)
            addTaskListBean.orderNumber = emptyString(bean.orderNumber)
            addTaskListBean.type = emptyString(bean.type)
            addTaskListBean.customerId = emptyString(bean.customerId)
            addTaskListBean.customerName = emptyString(bean.customerName)
            addTaskListBean.projectId = emptyString(bean.projectId)
            addTaskListBean.projectName = emptyString(bean.projectName)
            // The pouring method and its id are copied as they come, while the other ids and names
            // pass through emptyString.
            addTaskListBean.pouringMethod = bean.pouringMethod
            addTaskListBean.pouringMethodId = bean.pouringMethodId
            addTaskListBean.stationId = emptyString(bean.stationId)
            addTaskListBean.stationName = emptyString(bean.stationName)
            addTaskListBean.cementId = emptyString(bean.cementId)
            addTaskListBean.cementName = emptyString(bean.cementName)
            addTaskListBean.truckId = emptyString(bean.truckId)
            addTaskListBean.pumpSupplier = emptyString(bean.pumpSupplier)
            addTaskListBean.brandCode = emptyString(bean.brandCode)
            addTaskListBean.startDate = emptyString(bean.startDate)
            // For example, "D T" splits into "D" and "T", while "D" alone gives "D" and an empty
            // time.
            issuingDate = addTaskListBean.startDate.substringBefore(" ")
            issuingTime = addTaskListBean.startDate.substringAfter(" ", "")
            mBinding.tvIssuingDataValue.text = issuingDate
            mBinding.tvIssuingTimeValue.text = issuingTime
            mBinding.tvCustomerNameValue.text = bean.customerName
            mBinding.tvProjectString.text = bean.projectName
            // Shown in a TextView but read back on save, so the loaded value is sent again.
            mBinding.tvIntensityLevelValue.text = bean.intensityLevel
            mBinding.tvPouringPositionValue.setText(bean.position)
            mBinding.tvSlumpValue.setText(bean.slump)
            mBinding.tvConstructionThicknessValue.setText(bean.constructionThickness)
            mBinding.tvContactsValue.setText(bean.contacts)
            mBinding.tvContactsPhoneValue.setText(bean.contactNumber)
            mBinding.tvIndustryValue.setText(bean.industry)
            mBinding.tvNumberOfDiscsValue.setText(bean.itemNo)
            mBinding.tvPlannedVolumeValue.setText(bean.pianQuantity)
            mBinding.tvQuantitySenderValue.setText(bean.issueQuantity)
            mBinding.tvDepartureValue.setText(bean.outCount)
            mBinding.tvVolumePerVehicleValue.setText(bean.truckQuantity)
            mBinding.tvSalesmanValue.text = bean.salespersonName
            mBinding.tvRemarkValue.setText(bean.remark)
            mBinding.tvMortarVolumeValue.setText(bean.mortarQuantlty)
            // Only "1" turns the mortar switch on; any other value leaves it off.
            mBinding.sbMortarStatus.writeSwitchButtonState(bean.isMortar == "1")
        })

        mViewModel.returnEditTaskData().observe(this, { result ->
            ToastUtils.showShort(result.msg)
            // The message is shown either way, and the screen closes only on code 1.
            if (result.code == 1) finish()
        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            addTaskListBean.position = mBinding.tvPouringPositionValue.text.toString()
            // The pouring position is the only required field, and its toast stops the save.
            if (addTaskListBean.position.isEmpty()) {
                ToastUtils.showShort("\u6d47\u7b51\u90e8\u4f4d\u4e0d\u80fd\u4e3a\u7a7a")
                return@setOnClickListener
            }
            addTaskListBean.intensityLevel = mBinding.tvIntensityLevelValue.text.toString()
            addTaskListBean.slump = mBinding.tvSlumpValue.text.toString()
            addTaskListBean.constructionThickness = mBinding.tvConstructionThicknessValue.text.toString()
            addTaskListBean.contacts = mBinding.tvContactsValue.text.toString()
            addTaskListBean.contactNumber = mBinding.tvContactsPhoneValue.text.toString()
            addTaskListBean.industry = mBinding.tvIndustryValue.text.toString()
            addTaskListBean.itemNo = mBinding.tvNumberOfDiscsValue.text.toString()
            addTaskListBean.pianQuantity = mBinding.tvPlannedVolumeValue.text.toString()
            addTaskListBean.issueQuantity = mBinding.tvQuantitySenderValue.text.toString()
            addTaskListBean.outCount = mBinding.tvDepartureValue.text.toString()
            addTaskListBean.truckQuantity = mBinding.tvVolumePerVehicleValue.text.toString()
            addTaskListBean.salespersonName = mBinding.tvSalesmanValue.text.toString()
            addTaskListBean.remark = mBinding.tvRemarkValue.text.toString()
            addTaskListBean.isMortar = if (mBinding.sbMortarStatus.readSwitchButtonState()) "1" else "0"
            addTaskListBean.mortarQuantlty = mBinding.tvMortarVolumeValue.text.toString()
            // An empty mortar volume is sent as "0".
            if (addTaskListBean.mortarQuantlty.isEmpty()) addTaskListBean.mortarQuantlty = "0"
            // A tap caught by doubleClick2 sends nothing; the edit always goes with auditorState
            // "0".
            if (!UiUtils.doubleClick2()) {
                addTaskListBean.auditorState = "0"
                mViewModel.editTaskData(this, addTaskListBean)
            }
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvIssuingDataValue.setOnClickListener {
            // Gives the calendar today and the current date half; the picked date goes to the
            // callback class.
            val dialog = FragmentStockCalendar2UI(this, getTime(Date()), issuingDate)
            dialog.setCallback(ActivityEditTaskManagementDetailsDateCallback(this))
        }

        mBinding.tvIssuingTimeValue.setOnClickListener {
            val dialog = WheelView30MinutesDialog(this)
            dialog.setOnItemClickListener { data ->
                issuingTime = data
                mBinding.tvIssuingTimeValue.text = issuingTime
                // startDate is rebuilt from the current date half whenever a time is picked.
                addTaskListBean.startDate = "$issuingDate $issuingTime"
            }
        }
    }

    /**
     * Formats a date as yyyy-MM-dd; here it gives today's date for the calendar.
     */
    fun getTime(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_task_management_details
    }

    override fun setTitle(): Int {
        return R.string.task_management_details
    }
}

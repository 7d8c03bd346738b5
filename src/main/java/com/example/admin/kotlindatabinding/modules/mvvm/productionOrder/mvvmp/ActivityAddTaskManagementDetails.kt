/*
 * Hosts the screen for creating a production task: it fills an AddTaskListBean from typed inputs,
 * picker screens and dialogs, validates it and hands it to TaskManagementPresenter for saving.
 * initData sets a default start date and time and asks the view model for customer types, the
 * dynamic field list for type "2" and the pouring methods; getData observes the matching LiveData
 * results. The dynamic field list decides which rows are visible and which empty fields block
 * saving. Picker screens report back through onActivityResult, keyed by request code, and write
 * both the bean and the labels. Choosing a sales order fills customer and project and stops their
 * pickers from opening until deleteSalesOrderData clears it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.WheelView30MinutesDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.Switchbutton
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddTaskManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddTaskListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivityAddProjectDetails
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListItemBean
import java.util.Date

/**
 * Implements CalendarUI.Callback so the shared CalendarUI instance can report picked dates to
 * notice.
 */
class ActivityAddTaskManagementDetails : BaseFeatureActivity<ActivityAddTaskManagementDetailsBinding, TaskManagementPresenter>(),
    CalendarUI.Callback {

    /**
     * Number of the chosen sales order; empty means none is chosen, and the customer, project,
     * add-customer and add-project rows only respond to clicks while it is empty.
     */
    private var orderNumber = ""
    /**
     * Set to true by resetView(txt, type) when the pump supplier field is marked as displayed; the
     * pump supplier row is shown only when this is true and the chosen pouring method has sort
     * "0".
     */
    private var pumpFlag = false
    /**
     * Pouring method whose label equals the literal checked in the pouring-method observer;
     * lateinit, so the pouring position focus listener checks isInitialized before reading it,
     * because the list may not have arrived yet or may hold no match.
     */
    private lateinit var pmData : PouringMethodListData

    private var mPosition:Int = 0
    private var projectId = ""
    private var projectName = ""
    private var checkCmptId = ""
    private var checkCmptName = ""
    private var intensityLevel = ""
    private var issuingDate = ""
    private var issuingTime = ""
    /**
     * Request body built up as the user picks values; saveDataCheck copies the remaining text
     * inputs into it just before saving.
     */
    var addTaskListBean: AddTaskListBean = AddTaskListBean()
    /**
     * Cached dynamic field list from the last result; isShowView reads it to decide whether an
     * empty field blocks saving.
     */
    private var beanlist: ArrayList<RecipeFieldNameListData> =  ArrayList()
    /**
     * Sent as the type argument of getTaskManagerDynamicFields in initData.
     */
    private var type = "2"
    /**
     * Cleared and refilled by each pouring-method result.
     */
    private var pouringMethodListData : ArrayList<PouringMethodListData> = arrayListOf()
    /**
     * Filled from the first entry of a successful customer type list result.
     */
    private var companyCategoryId = ""
    private var companyCategoryName = ""
    /**
     * Set from the picked sales order in onActivityResult; lateinit and only assigned and read
     * inside that branch.
     */
    private lateinit var salesOrderListItemBean : SalesOrderListItemBean


    /**
     * ViewModelProvider scoped to this activity returns the same presenter instance across
     * configuration changes.
     */
    override fun initViewModel(): TaskManagementPresenter {
        return ViewModelProvider(this).get(TaskManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's data-binding variable.
        mBinding?.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity on the shared CalendarUI instance, so dates picked there arrive
        // in notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        // Attaches NumberFormatUtils' listener to each numeric input; the volume-per-vehicle input
        // also gets its own focus listener and text watcher in setListener.
        NumberFormatUtils.setTextChangedListener(mBinding.tvMortarVolumeValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvPlannedVolumeValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvVolumePerVehicleValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvNumberOfDiscsValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvDepartureValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvQuantitySenderValue)
    }

    override fun initData() {
        super.initData()
        // Starts from today; replaced below when rounding the time crosses into the next hour.
        issuingDate = getTime(Date())
        mBinding.tvIssuingDataValue.text = issuingDate

        // Default slump text; saveDataCheck later reads this view back into addTaskListBean.slump,
        // and the slump picker can replace it.
        mBinding.tvSlumpValue.setText("180\u00b120")

        /* Round the current time up to the next half hour */
        val now = Date()
        val currentTime = getTime2(now)
        // getTime2 returns "yyyy-MM-dd HH:mm", so characters 11 to 12 are the hour and 14 to 15
        // the minutes.
        val mouthString = currentTime.substring(11,13)
        val minutesString = currentTime.substring(14,16)
        var time = "$mouthString:"
        // Minutes 0 to 30 become half past the same hour: 14:00 and 14:10 both give 14:30, and
        // 14:30 stays 14:30; the date is left as today.
        if (Integer.parseInt(minutesString) <= 30){
            time += "30"

        }else{
            // Above 30, adds the minutes left in the hour to land on the next full hour: at 14:45,
            // 15 minutes are added, giving 15:00. Because the date is re-read from that new
            // instant, 23:45 moves issuingDate to the next day.
            val nextHour = Date(now.time + (60 - Integer.parseInt(minutesString)) * 60000L)
            // Characters 11 to 13 are "HH:" including the colon, so appending "00" yields "HH:00".
            time = getTime2(nextHour).substring(11, 14)
            time += "00"
            issuingDate = getTime(nextHour)
            mBinding.tvIssuingDataValue.text = issuingDate
        }

        // startDate combines date and time, e.g. "yyyy-MM-dd 14:30"; the date and time pickers
        // rebuild it the same way from issuingDate and issuingTime.
        addTaskListBean.startDate = "$issuingDate $time"

        issuingTime = time
        mBinding.tvIssuingTimeValue.text = issuingTime

        // Three requests whose results arrive through the LiveData observed in getData.
        mViewModel.getCustomerTypeList(this)
        mViewModel.getTaskManagerDynamicFields(this,this.type)
        mViewModel.getPouringMethodListData(this)
    }

    override fun getData() {
        super.getData()

        // Each result replaces the cached pouring methods; a failed or empty result leaves the
        // list empty and pmData as it was.
        mViewModel.returnPouringMethodListData().observe(this, { result ->
            pouringMethodListData.clear()
            if (result.code == 1 && result.data!!.size > 0) {


                val resultObj : ArrayList<PouringMethodListData> = result.data!!
                pouringMethodListData.addAll(resultObj)

                // No break, so if several entries match, the last one becomes pmData.
                for (data in pouringMethodListData){
                    if (data.label == "\u540a\u6597"){
                        pmData = data
                    }
                }
            }

        })

        // Each result rebuilds visibility from scratch: resetView(false) hides every optional row,
        // then each field whose display flag is "0" shows its own row.
        mViewModel.returnTaskManagerDynamicFields().observe(this, { result ->

            beanlist.clear()
            // Any other code, or null data, shows the server message and leaves beanlist empty, so
            // isShowView then returns false for every label.
            if (result.code == 1 && result.data != null) {

                val resultObj : ArrayList<RecipeFieldNameListData> = result.data!!
                beanlist.addAll(resultObj)

                resetView(false)
                for (data in result.data!!){
                    resetView(data.lableName,data.isDisplay)
                }

            } else{
                ToastUtils.showShort(result.msg)
            }

        })


        // Finishes the screen only when the save reports code 1; any other code just shows the
        // message and keeps the form.
        mViewModel.returnSaveTaskData().observe(this, { result ->
            ToastUtils.showShort(result.msg)
            if (result.code == 1) finish()
        })

        // Takes only the first customer type from a successful, non-empty list; other results
        // leave the fields as they were.
        mViewModel.returnCustomerManagementBean().observe(this, { result ->

            if (result.code == 1){
                if (result.data != null){
                    if (result.data!!.size > 0){
                        var listData : ArrayList<CustomerManagementBean> = result.data!!
                        companyCategoryId = listData[0].id.toString()
                        companyCategoryName = listData[0].name
                    }
                }
            }
        })

    }


    /**
     * Sets every optional row and its paired divider to visible or gone together; called with
     * false before the dynamic field list is applied. The pump supplier row is hidden here, but
     * resetView(txt, type) never shows it; only the pouring-method logic does.
     */
    private fun resetView(flag : Boolean){

        mBinding.rlIssuingTime.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vIssuingTime.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.RlProjectName.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vProjectName.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlIntensityLevel.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vIntensityLevel.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.RlCustomerName.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vCustomerName.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.RlPouringMethod.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vPouringMethod.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlStationNumber.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vStationNumber.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlLicenseNumber.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vLicenseNumber.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlVolumePerVehicle.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vVolumePerVehicle.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlNumberOfDiscs.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vNumberOfDiscs.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlContactsPhone.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vContactsPhone.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlContacts.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vContacts.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlPlannedVolume.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vPlannedVolume.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlSlump.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vSlump.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlPouringPosition.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vPouringPosition.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlConstructionThickness.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vConstructionThickness.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlMortarOrNot.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vMortarOrNot.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlSalesOrderNumber.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vSalesOrderNumber.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlIndustry.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vIndustry.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlCementGrade.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vCementGrade.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlDeparture.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vDeparture.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlQuantitySender.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vQuantitySender.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlSalesman.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vSalesman.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlPumpSupplier.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vPumpSupplier.visibility = if (flag) View.VISIBLE else View.GONE

        mBinding.rlRemark.visibility = if (flag) View.VISIBLE else View.GONE
        mBinding.vRemark.visibility = if (flag) View.VISIBLE else View.GONE


    }

    // Shows the row for a dynamic field whose display flag is "0"
    private fun resetView(txt : String?,type : String?){
        // Each check needs both the label match and flag "0"; a label outside these literals, or
        // any other flag, is ignored and its row stays hidden.
        if (txt == "\u53d1\u6599\u65f6\u95f4" && type == "0"){
            mBinding.rlIssuingTime.visibility = View.VISIBLE
            mBinding.vIssuingTime.visibility = View.VISIBLE
        }

        if (txt == "\u5de5\u7a0b\u540d\u79f0" && type == "0"){
            mBinding.RlProjectName.visibility = View.VISIBLE
            mBinding.vProjectName.visibility = View.VISIBLE
        }

        if (txt == "\u5f3a\u5ea6\u7b49\u7ea7" && type == "0"){
            mBinding.rlIntensityLevel.visibility = View.VISIBLE
            mBinding.vIntensityLevel.visibility = View.VISIBLE
        }

        if (txt == "\u65bd\u5de5\u5355\u4f4d" && type == "0"){
            mBinding.RlCustomerName.visibility = View.VISIBLE
            mBinding.vCustomerName.visibility = View.VISIBLE
        }

        if (txt == "\u6d47\u7b51\u65b9\u5f0f" && type == "0"){
            mBinding.RlPouringMethod.visibility = View.VISIBLE
            mBinding.vPouringMethod.visibility = View.VISIBLE
        }

        if (txt == "\u7ad9\u53f7" && type == "0"){
            mBinding.rlStationNumber.visibility = View.VISIBLE
            mBinding.vStationNumber.visibility = View.VISIBLE
        }

        if (txt == "\u8f66\u53f7" && type == "0"){
            mBinding.rlLicenseNumber.visibility = View.VISIBLE
            mBinding.vLicenseNumber.visibility = View.VISIBLE
        }

        if (txt == "\u5355\u8f66\u65b9\u91cf" && type == "0"){
            mBinding.rlVolumePerVehicle.visibility = View.VISIBLE
            mBinding.vVolumePerVehicle.visibility = View.VISIBLE
        }

        if (txt == "\u76d8\u6570" && type == "0"){
            mBinding.rlNumberOfDiscs.visibility = View.VISIBLE
            mBinding.vNumberOfDiscs.visibility = View.VISIBLE
        }

        if (txt == "\u8054\u7cfb\u4eba\u7535\u8bdd" && type == "0"){
            mBinding.rlContactsPhone.visibility = View.VISIBLE
            mBinding.vContactsPhone.visibility = View.VISIBLE
        }

        if (txt == "\u8054\u7cfb\u4eba" && type == "0"){
            mBinding.rlContacts.visibility = View.VISIBLE
            mBinding.vContacts.visibility = View.VISIBLE
        }

        if (txt == "\u8ba1\u5212\u65b9\u91cf" && type == "0"){
            mBinding.rlPlannedVolume.visibility = View.VISIBLE
            mBinding.vPlannedVolume.visibility = View.VISIBLE
        }

        if (txt == "\u584c\u843d\u5ea6" && type == "0"){
            mBinding.rlSlump.visibility = View.VISIBLE
            mBinding.vSlump.visibility = View.VISIBLE
        }

        if (txt == "\u6d47\u7b51\u90e8\u4f4d" && type == "0"){
            mBinding.rlPouringPosition.visibility = View.VISIBLE
            mBinding.vPouringPosition.visibility = View.VISIBLE
        }

        if (txt == "\u65bd\u5de5\u539a\u5ea6" && type == "0"){
            mBinding.rlConstructionThickness.visibility = View.VISIBLE
            mBinding.vConstructionThickness.visibility = View.VISIBLE
        }

        if (txt == "\u662f\u5426\u7802\u6d46" && type == "0"){
            mBinding.rlMortarOrNot.visibility = View.VISIBLE
            mBinding.vMortarOrNot.visibility = View.VISIBLE
        }

        if (txt == "\u9500\u552e\u8ba2\u5355\u7f16\u53f7" && type == "0"){
            mBinding.rlSalesOrderNumber.visibility = View.VISIBLE
            mBinding.vSalesOrderNumber.visibility = View.VISIBLE
        }

        if (txt == "\u884c\u4e1a\u9886\u57df" && type == "0"){
            mBinding.rlIndustry.visibility = View.VISIBLE
            mBinding.vIndustry.visibility = View.VISIBLE
        }

        if (txt == "\u6c34\u6ce5\u724c\u53f7" && type == "0"){
            mBinding.rlCementGrade.visibility = View.VISIBLE
            mBinding.vCementGrade.visibility = View.VISIBLE
        }

        if (txt == "\u53d1\u51fa\u8f66\u6b21" && type == "0"){
            mBinding.rlDeparture.visibility = View.VISIBLE
            mBinding.vDeparture.visibility = View.VISIBLE
        }

        if (txt == "\u53d1\u51fa\u65b9\u91cf" && type == "0"){
            mBinding.rlQuantitySender.visibility = View.VISIBLE
            mBinding.vQuantitySender.visibility = View.VISIBLE
        }

        if (txt == "\u9500\u552e\u4eba\u5458" && type == "0"){
            mBinding.rlSalesman.visibility = View.VISIBLE
            mBinding.vSalesman.visibility = View.VISIBLE
        }

        // For the pump supplier field only pumpFlag is recorded; its row stays hidden until a
        // pouring method with sort "0" is applied.
        if (txt == "\u6cf5\u4f9b\u5e94\u5546" && type == "0"){
            pumpFlag = true
        }

        if (txt == "\u5907\u6ce8" && type == "0"){
            mBinding.rlRemark.visibility = View.VISIBLE
            mBinding.vRemark.visibility = View.VISIBLE
        }

    }

    /* Whether the dynamic field with this label is displayed */
    private fun isShowView( txt : String):Boolean{
        var isShow = false
        // Returns false when beanlist is empty, for example before the field list arrives or after
        // a failed result, so the conditional checks in saveDataCheck then never block saving.
        for (data in beanlist){
            if (data.lableName == txt && data.isDisplay == "0"){
                isShow = true
                break
            }
        }
        return isShow
    }

    /**
     * Validates in a fixed order and returns false at the first blocking failure, copying text
     * inputs into addTaskListBean as it goes, so inputs read before a failure are already written.
     * Each isNullMsg call shows its toast whenever the value is empty; saving is blocked only if
     * isShowView also reports that field as displayed. Pouring position is the one field required
     * whatever the field list says.
     */
    private fun saveDataCheck(): Boolean{
        if (isNullMsg(addTaskListBean.startDate,"\u53d1\u6599\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a")){
            if (isShowView("\u53d1\u6599\u65f6\u95f4")){
                return false
            }
        }

        addTaskListBean.intensityLevel = mBinding.tvIntensityLevelValue.text.toString()
        if (isNullMsg(addTaskListBean.intensityLevel,"\u5f3a\u5ea6\u7b49\u7ea7\u4e0d\u80fd\u4e3a\u7a7a")){
            if (isShowView("\u5f3a\u5ea6\u7b49\u7ea7")){
                return false
            }
        }
        // customerName and projectName are not read from views; they are set only by the pickers,
        // the sales order result or deleteSalesOrderData.
        if (isNullMsg(addTaskListBean.customerName,"\u65bd\u5de5\u5355\u4f4d\u4e0d\u80fd\u4e3a\u7a7a")){
            if (isShowView("\u65bd\u5de5\u5355\u4f4d")){
                return false
            }
        }
        if (isNullMsg(addTaskListBean.projectName,"\u5de5\u7a0b\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")){
            if (isShowView("\u5de5\u7a0b\u540d\u79f0")){
                return false
            }
        }

        addTaskListBean.position = mBinding.tvPouringPositionValue.text.toString()
        if (isNullMsg(addTaskListBean.position,"\u6d47\u7b51\u90e8\u4f4d\u4e0d\u80fd\u4e3a\u7a7a")){
            return false
        }

        // pouringMethod is set by the pouring method picker result or by the pouring position
        // focus listener.
        if (isNullMsg(addTaskListBean.pouringMethod,"\u6d47\u7b51\u65b9\u5f0f\u4e0d\u80fd\u4e3a\u7a7a")){
            if (isShowView("\u6d47\u7b51\u65b9\u5f0f")){
                return false
            }
        }

        addTaskListBean.slump = mBinding.tvSlumpValue.text.toString()
        addTaskListBean.constructionThickness = mBinding.tvConstructionThicknessValue.text.toString()
        addTaskListBean.contacts = mBinding.tvContactsValue.text.toString()
        addTaskListBean.contactNumber = mBinding.tvContactsPhoneValue.text.toString()
        addTaskListBean.industry = mBinding.tvIndustryValue.text.toString()
        if (isNullMsg(addTaskListBean.contactNumber,"\u8054\u7cfb\u4eba\u7535\u8bdd\u4e0d\u80fd\u4e3a\u7a7a")){
            if (isShowView("\u8054\u7cfb\u4eba\u7535\u8bdd")){
                return false
            }
        }

        addTaskListBean.itemNo = mBinding.tvNumberOfDiscsValue.text.toString()
        addTaskListBean.pianQuantity = mBinding.tvPlannedVolumeValue.text.toString()
        addTaskListBean.issueQuantity = mBinding.tvQuantitySenderValue.text.toString()
        addTaskListBean.outCount = mBinding.tvDepartureValue.text.toString()
        addTaskListBean.truckQuantity = mBinding.tvVolumePerVehicleValue.text.toString()
        addTaskListBean.salespersonName = mBinding.tvSalesmanValue.text.toString()
        addTaskListBean.remark = mBinding.tvRemarkValue.text.toString()

        // Switch state maps to "1" when on and "0" when off.
        if (mBinding.sbMortarStatus.readSwitchButtonState()){
            addTaskListBean.isMortar = "1"
        }else{
            addTaskListBean.isMortar = "0"
        }

        // Mortar volume is read even when the switch is off; the switch handlers write "0" into it
        // in that case, and an empty input is also sent as "0".
        addTaskListBean.mortarQuantlty = mBinding.tvMortarVolumeValue.text.toString()
        if (addTaskListBean.mortarQuantlty.isNullOrEmpty()){
            addTaskListBean.mortarQuantlty = "0"
        }

        return true
    }

    override fun setListener() {
        super.setListener()
        // Customer, project and new project can only be picked while no sales order is selected
        mBinding.RlCustomerName.setOnClickListener {
            if (orderNumber.isEmpty()){
                val intent = Intent(this,ActivitySalesOrderOptionBox::class.java)
                intent.putExtra("title","\u9009\u62e9\u65bd\u5de5\u5355\u4f4d")
                // Each request code here pairs with a branch in onActivityResult, which writes the
                // picked value into the bean and the label.
                startActivityForResult(intent, 0x00002716)
            }

        }

        mBinding.RlProjectName.setOnClickListener {
            if (orderNumber.isEmpty()){
                val intent = Intent(this,ActivitySalesOrderOptionBox::class.java)
                intent.putExtra("title","\u9009\u62e9\u5de5\u7a0b\u540d\u79f0")
                startActivityForResult(intent,0x00000418)
            }
        }
        mBinding.rlAddProject.setOnClickListener {
            if (orderNumber.isEmpty()){
                startActivity(Intent(this, ActivityAddProjectDetails::class.java))
            }
        }

        mBinding.rlAddIntensityLevelName.setOnClickListener {
            startActivity(Intent(this, ActivityAddIntensityLevelDetails::class.java))
        }

        // Validation runs first, then UiUtils.doubleClick2 filters repeated taps; auditorState is
        // set to "0" on every attempt that passes both, right before the save request.
        mBinding.tvSave.setOnClickListener {
            if (saveDataCheck()) {
                if (!UiUtils.doubleClick2()){
                    addTaskListBean.auditorState = "0"

                    mViewModel.saveTaskData(this,addTaskListBean)
                }
            }
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        // The calendar dialog gets today and the current selection; its callback replaces only the
        // date half of startDate and keeps issuingTime.
        mBinding.tvIssuingDataValue.setOnClickListener {
            val dialog = FragmentStockCalendar2UI(this, getTime(Date()),issuingDate)
            dialog.setCallback(object : FragmentStockCalendar2UI.OnCallback{
                override fun notice(date: Date) {
                    issuingDate = getTime(date)
                    mBinding.tvIssuingDataValue.text = issuingDate
                    addTaskListBean.startDate = "$issuingDate $issuingTime"
                }
            })
        }

        // The time wheel replaces only the time half of startDate and keeps issuingDate.
        mBinding.tvIssuingTimeValue.setOnClickListener {
            val dialog = WheelView30MinutesDialog(this)

            dialog.setOnItemClickListener { data ->
                issuingTime = data
                mBinding.tvIssuingTimeValue.text = issuingTime
                addTaskListBean.startDate = "$issuingDate $issuingTime"
            }
        }

        // These option pickers share ActivityTaskManagementOptionBox and differ by title; only the
        // request code routes the result in onActivityResult.
        mBinding.RlPouringMethod.setOnClickListener {
            val intent = Intent(this, ActivityTaskManagementOptionBox::class.java)
            intent.putExtra("title", "\u9009\u62e9\u6d47\u7b51\u65b9\u5f0f")
            startActivityForResult(intent, 0x00000419)
        }

        mBinding.rlStationNumber.setOnClickListener {
            val intent = Intent(this, ActivityTaskManagementOptionBox::class.java)
            intent.putExtra("title", "\u9009\u62e9\u7ad9\u53f7")
            startActivityForResult(intent, 0x0000041A)
        }

        mBinding.rlCementGrade.setOnClickListener {
            val intent = Intent(this, ActivityTaskManagementOptionBox::class.java)
            intent.putExtra("title", "\u9009\u62e9\u6c34\u6ce5\u724c\u53f7")
            startActivityForResult(intent, 0x0000041B)
        }

        mBinding.rlPumpSupplier.setOnClickListener {
            val intent = Intent(this, ActivityTaskManagementOptionBox::class.java)
            intent.putExtra("title", "\u9009\u62e9\u6cf5\u4f9b\u5e94\u5546")
            startActivityForResult(intent, 0x00000421)
        }

        mBinding.rlAddPumpSupplier.setOnClickListener {
            startActivity(Intent(this,ActivityAddPumpSupplierDetails::class.java))
        }

        mBinding.rlSlump.setOnClickListener {
            val intent = Intent(this, ActivityTaskManagementOptionBox::class.java)
            intent.putExtra("title", "\u9009\u62e9\u574d\u843d\u5ea6")
            startActivityForResult(intent, 0x0000041D)
        }

        mBinding.rlLicenseNumber.setOnClickListener {
            val intent = Intent(this, ActivityTaskManagementOptionBox::class.java)
            intent.putExtra("title", "\u9009\u62e9\u8f66\u53f7")
            startActivityForResult(intent, 0x0000041F)
        }

        // The icon and the whole row open the same strength grade picker with the same request
        // code.
        mBinding.ivSelect.setOnClickListener {
            val intent = Intent(this, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "\u9009\u62e9\u5f3a\u5ea6\u7b49\u7ea7")
            startActivityForResult(intent, 0x00000420)
        }
        mBinding.rlIntensityLevel.setOnClickListener {
            val intent = Intent(this, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "\u9009\u62e9\u5f3a\u5ea6\u7b49\u7ea7")
            startActivityForResult(intent, 0x00000420)
        }

        // Passes the current order number to the picker; its result either carries a
        // SalesOrderListItemBean or sets isNull to clear the order.
        mBinding.rlSalesOrderNumber.setOnClickListener {
            val intent = Intent(this,ActivitySelectSalesOrderOptionBox::class.java)
            intent.putExtra("orderNumber",orderNumber)
            startActivityForResult(intent, 0x0000040C)
        }

        mBinding.rlSalesman.setOnClickListener {
            val intent = Intent(this, ActivitySalesManOptionBox::class.java)
            intent.putExtra("title", "\u9009\u62e9\u9500\u552e\u4eba\u5458")
            startActivityForResult(intent, 0x00000417)
        }

        // The delete icon is visible only while a sales order is chosen.
        mBinding.ivDelete.setOnClickListener {
            deleteSalesOrderData()
        }

        mBinding.rlAddCustomerName.setOnClickListener {
            if (orderNumber.isEmpty()){
                intent = Intent(this,ActivityAddConstructionUnitDetails ::class.java)
                startActivity(intent)
            }
        }

        mBinding.rlAddStationNumber.setOnClickListener {
            startActivity(Intent(this,ActivityAddBlenderDetails ::class.java))
        }

        mBinding. rlAddCementGrade.setOnClickListener {
            startActivity(Intent(this,ActivityAddCementGradeDetails ::class.java))
        }

        // Turning the switch on shows the mortar volume row and fills in "2"; turning it off hides
        // it and writes "0", so saveDataCheck always finds a value there.
        mBinding. sbMortarStatus.setOnClickChanger(object : Switchbutton.OnClickChangerInterface{
            override fun changeClick(status: Boolean) {
                if (status){
                    mBinding.rlMortarVolume.visibility = View.VISIBLE
                    mBinding.vBottom.visibility = View.VISIBLE
                    mBinding.tvMortarVolumeValue.setText("2")
                }else{
                    mBinding.rlMortarVolume.visibility = View.GONE
                    mBinding.vBottom.visibility = View.GONE
                    mBinding.tvMortarVolumeValue.setText("0")
                }
            }
        })

        // Number of discs is the volume per vehicle divided by 4, rounded up
        mBinding. tvVolumePerVehicleValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("\u7126\u70b9\u72b6\u6001\uff1a$hasFocus")
            // Recomputed when the input loses focus: 9 gives 9/4 = 2 remainder 1, so 3 discs; 8
            // gives exactly 2; 9.5 is truncated to 9 first. An empty input gives 0.
            if (!hasFocus) {

                val perVehicleNumber = mBinding.tvVolumePerVehicleValue.text.toString()

                if (perVehicleNumber.isNotEmpty() ) {
                    val perValue = perVehicleNumber.toDouble().toInt()
                    val yu = perValue  % 4
                    val value = perValue  / 4

                    if (yu == 0){
                        mBinding.tvNumberOfDiscsValue.setText("$value")
                    }else{
                        val sum = value + 1
                        mBinding.tvNumberOfDiscsValue.setText("$sum")
                    }
                }else {
                    mBinding.tvNumberOfDiscsValue.setText("0")
                }
            }
        }

        // Applies the same rule on every change, including setText from the vehicle picker, so
        // picking a vehicle also updates the number of discs.
        mBinding.tvVolumePerVehicleValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val perVehicleNumber = s.toString()
                if (perVehicleNumber.isNotEmpty()) {
                    val perValue = perVehicleNumber.toDouble().toInt()
                    val yu = perValue  % 4
                    val value = perValue  / 4

                    if (yu == 0){
                        mBinding.tvNumberOfDiscsValue.setText("$value")
                    }else{
                        val sum = value + 1
                        mBinding.tvNumberOfDiscsValue.setText("$sum")
                    }
                } else {
                    mBinding.tvNumberOfDiscsValue.setText("0")
                }

            }
        })

       // Certain pouring positions preselect the default pouring method
       mBinding. tvPouringPositionValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("\u7126\u70b9\u72b6\u6001\uff1a$hasFocus")
            if (!hasFocus){
                val pouringPositionString = mBinding.tvPouringPositionValue.text.toString()
                // Applies pmData only when the input loses focus, pmData is loaded and the text
                // contains one of the two literals; it then sets the method label and id, the
                // mortar switch from pmData.value and the pump supplier row from pmData.sort, as a
                // picker result would.
                if (::pmData.isInitialized && (pouringPositionString.contains("\u4e8c\u6b21\u7ed3\u6784") || pouringPositionString.contains("\u6784\u9020\u67f1"))){

                    addTaskListBean.pouringMethod = pmData.label
                    addTaskListBean.pouringMethodId = pmData.id
                    mBinding.tvPouringMethodValue.text = addTaskListBean.pouringMethod

                    val mortarStatus = pmData.value
                    // Value "0" switches mortar on with volume 2; any other value switches it off
                    // with volume 0, the same rule the pouring method picker result uses.
                    if (mortarStatus == "0"){
                        mBinding.sbMortarStatus.writeSwitchButtonState(true)
                        mBinding.rlMortarVolume.visibility = View.VISIBLE
                        mBinding.vBottom.visibility = View.VISIBLE
                        mBinding.tvMortarVolumeValue.setText("2")

                    }else {
                        mBinding.sbMortarStatus.writeSwitchButtonState(false)
                        mBinding.rlMortarVolume.visibility = View.GONE
                        mBinding.vBottom.visibility = View.GONE
                        mBinding.tvMortarVolumeValue.setText("0")

                    }

                    // Unlike the picker result branch, this path only ever shows the pump supplier
                    // row and never hides it.
                    if (pmData.sort == "0" && pumpFlag){
                        mBinding.rlPumpSupplier.visibility = View.VISIBLE
                        mBinding.vPumpSupplier.visibility = View.VISIBLE
                    }


                }
            }
        }

    }

    /**
     * Clears the sales order and everything it filled: order number, customer and project, both on
     * screen and in addTaskListBean. With orderNumber empty again, the customer and project rows
     * accept clicks; also used when the sales order picker returns isNull.
     */
    private fun deleteSalesOrderData() {
        orderNumber = ""
        mBinding.ivDelete.visibility = View.GONE
        mBinding.tvSalesOrderNumberValue.text = ""

        checkCmptName = ""
        mBinding.tvCustomerNameValue.text = checkCmptName
        checkCmptId = ""
        addTaskListBean.customerId = ""
        addTaskListBean.customerName = checkCmptName

        projectName = ""
        projectId = ""
        addTaskListBean.orderNumber = orderNumber
        mBinding.tvProjectString.text = projectName
        addTaskListBean.projectId = projectId
        addTaskListBean.projectName = projectName
    }

    /**
     * Each branch needs its request code and RESULT_OK, so a cancelled picker leaves all values as
     * they were. Every branch reads data with !!, so a picker returning RESULT_OK has to supply an
     * Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Customer picker: name and id go to both the fields and the bean; choosing a sales order
        // later overwrites them.
        if (requestCode == 0x00002716 && resultCode == Activity.RESULT_OK) {

            checkCmptName = "${data!!.getStringExtra("checkCmptName")}"
            mBinding.tvCustomerNameValue.text = checkCmptName
            checkCmptId = "${data.getStringExtra("checkCmptId")}"
            addTaskListBean.customerId = checkCmptId
            addTaskListBean.customerName = checkCmptName
        }

        // The project picker returns its values under the same checkCmptName and checkCmptId keys
        // as the customer picker.
        if (requestCode == 0x00000418 && resultCode == Activity.RESULT_OK) {

            projectName = "${data!!.getStringExtra("checkCmptName")}"
            projectId = "${data.getStringExtra("checkCmptId")}"
            mBinding.tvProjectString.text = projectName
            addTaskListBean.projectId = projectId
            addTaskListBean.projectName = projectName
        }

        // Pouring method picker: "value" decides the mortar switch, "sort" decides the pump
        // supplier row together with pumpFlag.
        if (requestCode == 0x00000419 && resultCode == Activity.RESULT_OK) {

            addTaskListBean.pouringMethod = data!!.getStringExtra("name")
            addTaskListBean.pouringMethodId = data!!.getStringExtra("id")
            val mortarStatus = data!!.getStringExtra("value")
            val sort = data!!.getStringExtra("sort")

            mBinding.tvPouringMethodValue.text = addTaskListBean.pouringMethod

            if (mortarStatus == "0"){
                mBinding.sbMortarStatus.writeSwitchButtonState(true)
                mBinding.rlMortarVolume.visibility = View.VISIBLE
                mBinding.vBottom.visibility = View.VISIBLE
                mBinding.tvMortarVolumeValue.setText("2")

            }else {
                mBinding.sbMortarStatus.writeSwitchButtonState(false)
                mBinding.rlMortarVolume.visibility = View.GONE
                mBinding.vBottom.visibility = View.GONE
                mBinding.tvMortarVolumeValue.setText("0")

            }


            // Shown only when sort is "0" and the field list marked the pump supplier as
            // displayed; otherwise hidden, so switching to another method hides it again.
            if (sort == "0" && pumpFlag){
                mBinding.rlPumpSupplier.visibility = View.VISIBLE
                mBinding.vPumpSupplier.visibility = View.VISIBLE
            }else {
                mBinding.rlPumpSupplier.visibility = View.GONE
                mBinding.vPumpSupplier.visibility = View.GONE
            }

        }

        // Station picker also returns brandCode, stored in the bean alongside name and id.
        if (requestCode == 0x0000041A && resultCode == Activity.RESULT_OK) {
            addTaskListBean.stationName = "${data!!.getStringExtra("name")}"
            addTaskListBean.stationId = "${data!!.getStringExtra("id")}"
            addTaskListBean.brandCode = "${data!!.getStringExtra("brandCode")}"
            mBinding.tvStationNumberValue.text = addTaskListBean.stationName
        }

        if (requestCode == 0x0000041B && resultCode == Activity.RESULT_OK) {
            addTaskListBean.cementName = "${data!!.getStringExtra("name")}"
            addTaskListBean.cementId = "${data!!.getStringExtra("id")}"
            mBinding.tvCementGradeValue.text = addTaskListBean.cementName
        }

        if (requestCode == 0x00000421 && resultCode == Activity.RESULT_OK) {
            addTaskListBean.pumpSupplier = "${data!!.getStringExtra("name")}"
            addTaskListBean.pumpSupplierId = "${data!!.getStringExtra("id")}"
            mBinding.tvPumpSupplierValue.text = addTaskListBean.pumpSupplier.emptyString()
        }

        if (requestCode == 0x0000041D && resultCode == Activity.RESULT_OK) {
            addTaskListBean.slump =  data!!.getStringExtra("name")
            mBinding.tvSlumpValue.text = addTaskListBean.slump.emptyString()
        }

        // Only the name is kept; saveDataCheck later reads salespersonName back from this same
        // label.
        if (requestCode == 0x00000417 && resultCode == Activity.RESULT_OK) {
            addTaskListBean.salespersonName = "${data!!.getStringExtra("name")}"
            mBinding.tvSalesmanValue.text = addTaskListBean.salespersonName
        }

        // Vehicle: "id" carries the vehicle volume, "name" the plate number
        if (requestCode == 0x0000041F && resultCode == Activity.RESULT_OK) {
            addTaskListBean.truckQuantity =  "${data!!.getStringExtra("id")}"
            val plateNumber =  data!!.getStringExtra("name")
            // Writing the volume into its input fires the text watcher, which recomputes the
            // number of discs.
            mBinding.tvVolumePerVehicleValue.setText(addTaskListBean.truckQuantity.emptyString())
            // A null plate number leaves both truck id fields as they were but still empties the
            // label.
            if (plateNumber != null){
                addTaskListBean.truckId = plateNumber
                addTaskListBean.truckID = plateNumber
            }
            mBinding.tvLicenseNumberValue.text = plateNumber
        }

        // Strength grade picker also returns a type, stored in the bean's own type field, not this
        // activity's type field.
        if (requestCode == 0x00000420 && resultCode == Activity.RESULT_OK) {
            addTaskListBean.intensityLevel =  "${data!!.getStringExtra("name")}"
            addTaskListBean.type =  "${data!!.getStringExtra("type")}"
            mBinding.tvIntensityLevelValue.text = addTaskListBean.intensityLevel
        }

        // Sales order: fills customer and project from the order, or clears them
        if (requestCode == 0x0000040C && resultCode == Activity.RESULT_OK) {
            val isNull = data!!.getBooleanExtra("isNull", false)
             if (!isNull){
                 // Fills order number, customer and project from the order and shows the delete
                 // icon; the non-empty orderNumber then stops the customer and project pickers
                 // from opening.
                 salesOrderListItemBean = data!!.getSerializableExtra("data") as SalesOrderListItemBean
                 orderNumber = salesOrderListItemBean.orderNumber
                 mBinding.tvSalesOrderNumberValue.text = orderNumber.emptyString()
                 addTaskListBean.orderNumber = orderNumber
                 mBinding.ivDelete.visibility = View.VISIBLE

                 checkCmptName = salesOrderListItemBean.customerName
                 mBinding.tvCustomerNameValue.text = checkCmptName
                 checkCmptId = salesOrderListItemBean.customerId
                 addTaskListBean.customerId = checkCmptId
                 addTaskListBean.customerName = checkCmptName


                 projectName = salesOrderListItemBean.projectName
                 projectId = salesOrderListItemBean.projectId
                 mBinding.tvProjectString.text = projectName
                 addTaskListBean.projectId = projectId
                 addTaskListBean.projectName = projectName

             }else{
                 deleteSalesOrderData()
             }

        }
    }

    private fun getMachineType(type : String?): String{
        var txtValue = ""
        if (!type.isNullOrEmpty()) {
            when(type){
                "1" -> txtValue = "\u57fa\u672c\u751f\u4ea7"
                "2" -> txtValue = "\u8f85\u52a9\u751f\u4ea7"
                "3" -> txtValue = "\u59d4\u5916\u751f\u4ea7"
            }
        }
        return txtValue
    }

    fun getTime(date: Date): String {
        // Formats as yyyy-MM-dd; used for issuingDate and for both dates compared in notice.
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getTime2(date: Date): String {
        // Format yyyy-MM-dd HH:mm; initData slices hour and minutes from fixed positions, so the
        // pattern must keep this layout.
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    fun getTimeMonth(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    /* Shows totalMsg and returns true when msg is null or empty */
    private fun isNullMsg(msg: String? = null,totalMsg:String): Boolean {

        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        }else {
            false
        }
    }

    /**
     * Called by CalendarUI with a picked date; compares today and that date as yyyy-MM-dd strings
     * through UiUtils.compareDateTime and shows a toast when it returns false. It changes neither
     * issuingDate nor startDate.
     */
    override fun notice(date: Date) {

        val isBool = UiUtils.compareDateTime(getTime(Date()), getTime(date))

        if (!isBool) {
            ToastUtils.showShort("\u5355\u636e\u65e5\u671f\u4e0d\u80fd\u5c0f\u4e8e\u7cfb\u7edf\u65f6\u95f4")
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_task_management_details
    }

    override fun setTitle(): Int {
        return R.string.add_task_management_details
    }
}

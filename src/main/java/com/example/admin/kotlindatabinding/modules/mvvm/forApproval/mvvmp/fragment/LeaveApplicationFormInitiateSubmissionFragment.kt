/*
 * Builds and sends a leave application form: the user picks a leave type, start and end times, a
 * reason and optional image attachments, and the form is either saved (flag 0) or submitted (flag
 * 1) through ForApprovalLeaveApplicationFormPresenter. The leave type result sets smallestUnit,
 * which decides whether times are picked to the minute ("3") or by day, and for "2" adds morning
 * and afternoon choices. Each time change rebuilds restStartTime and restEndTime and asks the view
 * model for the leave status; when that reports code 1, it asks for the holiday time that is shown
 * as the duration. On save or submit, attachments are uploaded first and the returned paths are
 * added to addLeaveApplicationFormBean before the form call, and a successful result resets the
 * form. getInstant must run before the attachment grid exists, and setCallBalack must run before
 * any successful save or submit.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI03
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.LeaveApplicationFormInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddLeaveApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveRequesAttachmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApprovalOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalLeaveApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Date

class LeaveApplicationFormInitiateSubmissionFragment :
    BaseFragment<LeaveApplicationFormInitiateSubmissionFragmentBinding, ForApprovalLeaveApplicationFormPresenter>() {
    /**
     * Attachment grid adapter; it stays null until initWidget runs from getInstant, so
     * cleanDataView and onActivityResult reach it through ?. calls.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * One limit handed both to the grid adapter and to the gallery and camera pickers.
     */
    private val maxSelectNum = 800
    /**
     * Images chosen as attachments; the grid shows this list, a gallery result replaces its
     * contents, a camera result appends to it, and submitImageData uploads the compressed path of
     * each entry.
     */
    private val selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Bottom popup offering album, camera and cancel; showPop sets it and closePopupWindow sets it
     * back to null once it is dismissed.
     */
    private var pop: PopupWindow? = null
    /**
     * 0 means save and 1 means submit; saveDataStatus sets it before the upload starts, and it is
     * read later, either directly in submitImageData or in the attachment-upload observer, to
     * choose the form call.
     */
    private var flag = 0
    /**
     * Only cleanDataView reads this, so setCallBalack must have run before a save or submit
     * succeeds; reading an unassigned lateinit property throws.
     */
    private lateinit var callBlack: CallBlackChangeListener
    /**
     * Scratch list of compressed file paths, cleared and refilled on each upload in
     * submitImageData.
     */
    private var list: MutableList<String> = ArrayList<String>()
    /**
     * Host activity for the pickers, the popup window and the leave-type intent; getInstant
     * replaces this default with the real one.
     */
    var mActivity: FragmentActivity = FragmentActivity()
    /**
     * Copied into the form only on submit, and only when it is not empty.
     */
    var mBillDefinedSelectFieldsId: String = ""
    var mBillDefinedSelectFieldsName: String = ""

    //年月日时分
    private var startDate = "2000-01-01 00:00"

    //年月日
    private var startDate2 = "2000-01-01"

    //开始时间 年月日时分
    var selectStartDate = ""

    //开始时间 年月日
    var selectStartDate2 = ""

    //结束时间 年月日时分
    var selectEndDate = ""

    //结束时间 年月日
    var selectEndDate2 = ""

    //上下午 0上午 1下午
    private var selectStartTimeState = 0

    //上下午 0上午 1下午
    private var selectEndTimeState = 0
    /**
     * Start of the range last sent to getLeaveStatusData; it is kept so the leave-status observer
     * can pass the same range on to getHolidayTime.
     */
    private var restStartTime: String = ""
    /**
     * End of that range, always written together with restStartTime.
     */
    private var restEndTime: String = ""
    //最小时间颗粒度（1全天 2半天 3时分）
    private var smallestUnit: String = "3"

    //核算方法
    private var accountingMethod: String = "1"
    /**
     * Form object filled by onActivityResult and saveDataStatus and sent by the save and submit
     * calls; cleanDataView replaces it with a new instance after a success.
     */
    private var addLeaveApplicationFormBean =
        AddLeaveApplicationFormBean()

    override fun getLayoutRes(): Int {
        return R.layout.leave_application_form_initiate_submission_fragment
    }

    override fun initView() {


    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * ViewModelProvider(this) scopes the presenter to this fragment, so every observer registered
     * in getData and every request made below share one instance.
     */
    override fun initViewModel(): ForApprovalLeaveApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalLeaveApplicationFormPresenter::class.java)
    }


    /**
     * Called from outside to hand over the host activity and the selected-field id and name.
     * initWidget is posted to the main looper with a 200 ms delay instead of running here, so the
     * attachment grid does not exist until then.
     */
    fun getInstant(
        activity: FragmentActivity,
        billDefinedSelectFieldsId: String,
        billDefinedSelectFieldsName: String
    ) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
        Handler(Looper.getMainLooper()).postDelayed({ this.initWidget() }, 200)

    }


    /**
     * Starts both pickers at the current time, in the minute format and the day format. The
     * duration field starts disabled and is normally filled from the holiday-time result.
     */
    override fun initData() {
        selectStartDate = getTime(Date())
        selectEndDate = getTime(Date())

        selectStartDate2 = getTime2(Date())
        selectEndDate2 = getTime2(Date())
        getMBinding()!!.tvHoursValue.isEnabled = false
    }

    /**
     * Registers five observers with this fragment as lifecycle owner: leave status, attachment
     * upload, save, submit and holiday time. They are chained: a leave-status success triggers the
     * holiday-time request, and an attachment-upload success triggers the save or submit.
     */
    override fun getData() {
        super.getData()
        // Result of getLeaveStatusData. Code 1 means the chosen range may be used, and the
        // duration is then requested with the stored range, the unit, the accounting method and
        // the leave type id.
        mViewModel.returnLeaveStatusData()
            .observe(this) { commonBean ->
                if (commonBean.code == 1) {
                    //获取请假时间
                    mViewModel.getHolidayTime(
                        this@LeaveApplicationFormInitiateSubmissionFragment,
                        restStartTime,
                        restEndTime,
                        smallestUnit,
                        accountingMethod,
                        "" + addLeaveApplicationFormBean.leaveTypeId
                    )
                } else {
                    // Any other code clears the chosen times and the duration and resets both
                    // pickers to now, so the user has to choose the range again.
                    ToastUtils.showShort(commonBean.msg)
                    getMBinding()!!.tvHoursValue.setText("")
                    getMBinding()!!.tvStartTimeValue.setText("")
                    getMBinding()!!.tvEndTimeValue.setText("")
                    selectStartDate = getTime(Date())
                    selectEndDate = getTime(Date())

                    selectStartDate2 = getTime2(Date())
                    selectEndDate2 = getTime2(Date())
                }
            }
        // Result of postImgupload; this is reached only when submitImageData had attachments to
        // upload.
        mViewModel.returnVoucherEnclose()
            .observe(this) { response ->
                if (response.code == 1) {
                    if (response.data != null) {
                        if (response.data.size > 0) {
                            LogUtils.d("保存附件成功！")
                            // Each returned file adds one attachment with its fullPath.
                            // saveDataStatus cleared the attachment list just before, so a retry
                            // does not stack entries from an earlier try.
                            for (imgaeUrlBean in response!!.data) {
                                val leaveAttachmentBean =
                                    LeaveRequesAttachmentListBean()
                                leaveAttachmentBean.attAddr = imgaeUrlBean.fullPath
                                addLeaveApplicationFormBean.leaveRequesAttachmentList
                                    .add(leaveAttachmentBean)
                            }
                            // Same choice as in the no-attachment branch of submitImageData: flag
                            // 0 saves, and flag 1 submits with the selected-field id when one was
                            // given.
                            when (flag) {
                                0 -> {
                                    mViewModel.saveLeaveApplicationFormData(
                                        this@LeaveApplicationFormInitiateSubmissionFragment,
                                        addLeaveApplicationFormBean
                                    )
                                }
                                1 -> {
                                    if (!TextUtils.isEmpty(mBillDefinedSelectFieldsId)) {
                                        addLeaveApplicationFormBean.billDefinedSelectFieldsId =
                                            mBillDefinedSelectFieldsId
                                    }
                                    mViewModel.submitLeaveApplicationFormData(
                                        this@LeaveApplicationFormInitiateSubmissionFragment,
                                        addLeaveApplicationFormBean
                                    )
                                }
                            }
                        } else {
                            // An empty list here, a null list below and a code other than 1
                            // further below all end the loading shown by saveDataStatus, because
                            // no save or submit call follows to end it.
                            LogUtils.e("未获取到附件信息！")
                            ToastUtils.showShort(response.msg)
                            hideLoading()
                        }
                    } else {
                        LogUtils.e("未获取到附件信息！")
                        ToastUtils.showShort(response.msg)
                        hideLoading()
                    }
                } else {
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(response.msg)
                    hideLoading()
                }
            }
        // Save result: the loading always ends and the message is shown. Only code 1 clears the
        // form, so after a failure the entered data stays for another try.
        mViewModel!!.returnSaveLeaveApplicationFormData()
            .observe(
                this
            ) { commonBean ->
                hideLoading()
                ToastUtils.showShort(commonBean.msg)
                if (commonBean.code == 1) {
                    cleanDataView()
                }
            }
        // Submit result, handled the same way as a save result.
        mViewModel!!.returnSubmitLeaveApplicationFormData().observe(
            this
        ) { commonBean ->
            hideLoading()
            ToastUtils.showShort(commonBean.msg)
            if (commonBean.code == 1) {
                cleanDataView()
            }
        }
        // Holiday-time result: code 1 shows the returned value, or an empty text when the value is
        // empty. Any other code also clears the end time, so a new end must be picked, which runs
        // the calculation again.
        mViewModel!!.returnHolidayTime().observe(
            this
        ) { commonBean ->
            if (commonBean.code == 1) {
                if (!TextUtils.isEmpty(commonBean.data)) {
                    getMBinding()!!.tvHoursValue.setText("" + commonBean.data)
                } else {
                    getMBinding()!!.tvHoursValue.setText("")
                }
            } else {
                ToastUtils.showShort(commonBean.msg)
                getMBinding()!!.tvHoursValue.setText("")
                getMBinding()!!.tvEndTimeValue.setText("")
            }
        }
    }

    /**
     * Resets the form after a successful save or submit: it clears the texts, sets both pickers
     * back to now, sets the unit back to "3" and the method to "1", creates a new form bean,
     * empties the attachment grid and then notifies callBlack.
     */
    private fun cleanDataView() {
        getMBinding()!!.tvReasonsLeaveValue.setText("")
        getMBinding()!!.tvHoursValue.setText("")
        getMBinding()!!.tvStartTimeValue.setText("")
        getMBinding()!!.tvEndTimeValue.setText("")
        selectStartDate = getTime(Date())
        selectEndDate = getTime(Date())

        selectStartDate2 = getTime2(Date())
        selectEndDate2 = getTime2(Date())

        // Unit "3" is the default, so the next start and end taps open minute pickers until a
        // leave type is chosen again.
        smallestUnit = "3"
        accountingMethod = "1"
        getMBinding()!!.tvLeaveTypeValue.setText("")
        addLeaveApplicationFormBean =
            AddLeaveApplicationFormBean()
        selectList.clear()
        adapter?.setList(selectList)
        adapter?.notifyDataSetChanged()
        // Requires setCallBalack to have been called earlier.
        callBlack.updateView()
    }


    override fun setListener() {
        // Start time: unit "3" opens the minute picker, which returns strings, and any other unit
        // opens the day picker, which returns Date values that are formatted by getTime2.
        getMBinding()!!.rlStartTime.setOnClickListener {
            //开始时间

            if (TextUtils.isEmpty("" + addLeaveApplicationFormBean.leaveTypeId)) {
                ToastUtils.showShort("请先选择请假类型")
            } else {
                if (smallestUnit == "3") {
                    FragmentStockCalendarUI03(
                        mActivity,
                        startDate,
                        selectStartDate
                    ).setCallback(object : FragmentStockCalendarUI03.OnCallback {
                        override fun notice(date: String) {
                            selectStartDate = date
                            // The minute picker delivers a ready string, which is shown as it is
                            // and kept as selectStartDate.
                            getMBinding()!!.tvStartTimeValue.setText(selectStartDate)

                            // A new start also becomes the initial selection of the end picker,
                            // and the shown end is cleared. calculationDuration then sees an empty
                            // end and only clears the duration, so no server call is made until an
                            // end is picked.
                            selectEndDate = selectStartDate
                            getMBinding()!!.tvEndTimeValue.setText("")

                            calculationDuration()
                        }

                    })
                } else {
                    FragmentStockCalendar2UI(mActivity, startDate2, selectStartDate2).setCallback(
                        object : FragmentStockCalendar2UI.OnCallback {
                            override fun notice(date: Date) {
                                // The day picker delivers a Date, which is formatted with getTime2
                                // before use.
                                selectStartDate2 = getTime2(date)
                                getMBinding()!!.tvStartTimeValue.setText(selectStartDate2)

                                // Same pattern for the day picker: the end follows the start, and
                                // calculationDuration2 only clears the duration.
                                selectEndDate2 = selectStartDate2
                                getMBinding()!!.tvEndTimeValue.setText("")

                                calculationDuration2()
                            }

                        }
                    )
                }

            }
        }
        getMBinding()!!.rlEndTime.setOnClickListener {
            //结束时间
            if (TextUtils.isEmpty("" + addLeaveApplicationFormBean.leaveTypeId)) {
                ToastUtils.showShort("请先选择请假类型")
            } else {

                // The end picker opens only after a start is shown, and it receives the chosen
                // start as its first argument in place of the fixed startDate.
                if (getMBinding()!!.tvStartTimeValue.text.toString().isNotEmpty()) {
                    if (smallestUnit == "3") {
                        FragmentStockCalendarUI03(
                            mActivity,
                            selectStartDate,
                            selectEndDate
                        ).setCallback(object : FragmentStockCalendarUI03.OnCallback {
                            override fun notice(date: String) {
                                selectEndDate = date
                                getMBinding()!!.tvEndTimeValue.setText(selectEndDate)
                                calculationDuration()
                            }

                        })
                    } else {
                        FragmentStockCalendar2UI(
                            mActivity,
                            selectStartDate2,
                            selectEndDate2
                        ).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                            override fun notice(date: Date) {
                                selectEndDate2 = getTime2(date)
                                getMBinding()!!.tvEndTimeValue.setText(selectEndDate2)
                                calculationDuration2()
                            }

                        })
                    }

                } else {
                    ToastUtils.showShort("请先选择开始时间")
                }

            }
        }

        //保存
        getMBinding()!!.tvSave.setOnClickListener {
            // Save and submit both go through saveDataStatus; the argument becomes flag and picks
            // the final call.
            saveDataStatus(0)
        }

        // Eight listeners follow, an icon and a label for each of the four half-day choices. Each
        // pair sets the same state, swaps the two icons, clears the duration and recomputes
        // through calculationDuration2.
        getMBinding()!!.ivStartMorning.setOnClickListener {
            selectStartTimeState = 0
            getMBinding()!!.ivStartMorning.setImageResource(R.mipmap.icon_yes_select)
            getMBinding()!!.ivStartAfternoon.setImageResource(R.drawable.shape_8_unified_rrs_1)
            getMBinding()!!.tvHoursValue.setText("")
            calculationDuration2()
        }
        getMBinding()!!.tvStartMorning.setOnClickListener {
            selectStartTimeState = 0
            getMBinding()!!.ivStartMorning.setImageResource(R.mipmap.icon_yes_select)
            getMBinding()!!.ivStartAfternoon.setImageResource(R.drawable.shape_8_unified_rrs_1)
            getMBinding()!!.tvHoursValue.setText("")
            calculationDuration2()
        }
        getMBinding()!!.ivStartAfternoon.setOnClickListener {
            selectStartTimeState = 1
            getMBinding()!!.ivStartAfternoon.setImageResource(R.mipmap.icon_yes_select)
            getMBinding()!!.ivStartMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
            getMBinding()!!.tvHoursValue.setText("")
            calculationDuration2()
        }
        getMBinding()!!.tvStartAfternoon.setOnClickListener {
            selectStartTimeState = 1
            getMBinding()!!.ivStartAfternoon.setImageResource(R.mipmap.icon_yes_select)
            getMBinding()!!.ivStartMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
            getMBinding()!!.tvHoursValue.setText("")
            calculationDuration2()
        }

        getMBinding()!!.ivEndMorning.setOnClickListener {
            selectEndTimeState = 0
            getMBinding()!!.ivEndMorning.setImageResource(R.mipmap.icon_yes_select)
            getMBinding()!!.ivEndAfternoon.setImageResource(R.drawable.shape_8_unified_rrs_1)
            getMBinding()!!.tvHoursValue.setText("")
            calculationDuration2()
        }
        getMBinding()!!.tvEndMorning.setOnClickListener {
            selectEndTimeState = 0
            getMBinding()!!.ivEndMorning.setImageResource(R.mipmap.icon_yes_select)
            getMBinding()!!.ivEndAfternoon.setImageResource(R.drawable.shape_8_unified_rrs_1)
            getMBinding()!!.tvHoursValue.setText("")
            calculationDuration2()
        }
        getMBinding()!!.ivEndAfternoon.setOnClickListener {
            selectEndTimeState = 1
            getMBinding()!!.ivEndAfternoon.setImageResource(R.mipmap.icon_yes_select)
            getMBinding()!!.ivEndMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
            getMBinding()!!.tvHoursValue.setText("")
            calculationDuration2()
        }
        getMBinding()!!.tvEndAfternoon.setOnClickListener {
            selectEndTimeState = 1
            getMBinding()!!.ivEndAfternoon.setImageResource(R.mipmap.icon_yes_select)
            getMBinding()!!.ivEndMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
            getMBinding()!!.tvHoursValue.setText("")
            calculationDuration2()
        }

        //提交
        getMBinding()!!.tvSubmit.setOnClickListener {
            // Submit, which runs as flag 1.
            saveDataStatus(1)
        }
        //请假类型
        getMBinding()!!.rlLeaveType.setOnClickListener {
            // Request code 1043 is matched in onActivityResult, which reads back name, id, other
            // and accountingMethod; the current leave type id is sent as "id".
            val intent = Intent(mActivity, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择请假类型")
            intent.putExtra("id", addLeaveApplicationFormBean.leaveTypeId)
            startActivityForResult(intent, 1043)
        }
    }


    /**
     * 校验必填项
     */
    private fun saveDataStatus(state: Int): Boolean {

        //请假类型不能为空
        val leaveTypeValue = getMBinding()!!.tvLeaveTypeValue.getText().toString()
        // Checks run in this order and stop at the first failure with a toast: leave type, reason,
        // start, end, then duration. Any stop returns false.
        if (isNullMsg(leaveTypeValue, "请假类型不能为空")) {
            return false
        }
        //请假事由不能为空
        val reasonsLeaveValue = getMBinding()!!.tvReasonsLeaveValue.getText().toString()
        if (isNullMsg(reasonsLeaveValue, "请假事由不能为空")) {
            return false
        } else if (NumberFormatUtils.hasCrossScriptRisk(reasonsLeaveValue, "/[@#\\$%\\^&\\*]+/")) {
            ToastUtils.showShort("请假事由不能包含非法字符")
            return false
        } else {
            addLeaveApplicationFormBean.reasons = reasonsLeaveValue
        }

        //开始时间不能为空
        val startTimeValue = getMBinding()!!.tvStartTimeValue.getText().toString()
        if (isNullMsg(startTimeValue, "开始时间不能为空")) {
            return false
        } else {
            // The shown start text is widened to a full timestamp by unit: "3" appends ":00" to a
            // yyyy-MM-dd HH:mm value, "2" appends 00:00:00 for morning or 12:00:00 for afternoon,
            // and "1" appends 00:00:00. Any other unit leaves startTime as it was.
            if (smallestUnit == "3") {
                addLeaveApplicationFormBean.startTime = "$startTimeValue:00"
            } else if (smallestUnit == "2") {
                if (selectStartTimeState == 0) {
                    addLeaveApplicationFormBean.startTime = "$startTimeValue 00:00:00"

                } else if (selectStartTimeState == 1) {
                    addLeaveApplicationFormBean.startTime = "$startTimeValue 12:00:00"

                }
            } else if (smallestUnit == "1") {
                addLeaveApplicationFormBean.startTime = "$startTimeValue 00:00:00"

            }
        }

        //结束时间不能为空
        val endTimeValue = getMBinding()!!.tvEndTimeValue.getText().toString()
        if (isNullMsg(endTimeValue, "结束时间不能为空")) {
            return false
        } else {
            // End times use the last second of the chosen part: "3" appends ":00", "2" appends
            // 11:59:59 for morning or 23:59:59 for afternoon, and "1" appends 23:59:59. For
            // example, a half-day leave from a morning to the afternoon of the same day is sent as
            // 00:00:00 to 23:59:59 of that day.
            if (smallestUnit == "3") {
                addLeaveApplicationFormBean.endTime = "$endTimeValue:00"

            } else if (smallestUnit == "2") {
                if (selectEndTimeState == 0) {
                    addLeaveApplicationFormBean.endTime = "$endTimeValue 11:59:59"

                } else if (selectEndTimeState == 1) {
                    addLeaveApplicationFormBean.endTime = "$endTimeValue 23:59:59"

                }
            } else if (smallestUnit == "1") {
                addLeaveApplicationFormBean.endTime = "$endTimeValue 23:59:59"

            }
        }

        //时长不能为空
        val hoursValue = getMBinding()!!.tvHoursValue.getText().toString()

        if (hoursValue.isNotEmpty()) {
            // BigDecimalUtils.compare(hoursValue, "0") must be true to go on; a false result shows
            // the zero-duration message.
            if (BigDecimalUtils.compare(hoursValue, "0")) {
                    // A true UiUtils.doubleClick result drops the tap without sending anything.
                    if (UiUtils.doubleClick()) {
                        return false
                    } else {
                        // flag is set before the upload starts, because the form call is chosen
                        // only after the upload result returns.
                        flag = state
                        showLoading()
                        addLeaveApplicationFormBean.mins =
                            getMBinding()!!.tvHoursValue.getText().toString()
                        // Emptied here because the upload observer appends to it.
                        addLeaveApplicationFormBean.leaveRequesAttachmentList.clear()
                        // The books id and name are read from AppSPUtils at send time, not when
                        // the form is filled.
                        addLeaveApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
                        addLeaveApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()
                        submitImageData()
                    }
                    // true only means the request was started; the outcome arrives later through
                    // the save or submit observer, and both click listeners ignore the return
                    // value.
                    return true

            } else {
                ToastUtils.showShort("请假时长不能为0")
                return false
            }
        } else {
            ToastUtils.showShort("时长不能为空")
            return false
        }
    }

    //开始时间，结束时间
     fun calculationDuration() {
        // Checks the minute-level range: both texts get ":00" before UiUtils.compareDateTime, and
        // a true result stores them as the rest range and calls getLeaveStatusData, whose observer
        // then requests the duration. A false result clears the end and the duration and shows a
        // warning; an empty start or end only clears the duration.
        val startTimeValue = getMBinding()!!.tvStartTimeValue.getText().toString()
        val endTimeValue = getMBinding()!!.tvEndTimeValue.getText().toString()
        if (startTimeValue.isNotEmpty() && endTimeValue.isNotEmpty()) {
            // A start shown as yyyy-MM-dd 09:30, for example, is compared as yyyy-MM-dd 09:30:00.
            if (UiUtils.compareDateTime("$startTimeValue:00", "$endTimeValue:00")) {
                //相等或者大
                LogUtils.e("开始大于等于结束")
                getMBinding()!!.tvHoursValue.setEnabled(false)
                getMBinding()!!.tvHoursValue.setHint("")

                // The stored range already carries seconds, which is the form the leave-status and
                // holiday-time requests receive.
                restStartTime = "$startTimeValue:00"
                restEndTime = "$endTimeValue:00"
                //请假类型状态
                mViewModel.getLeaveStatusData(this, restStartTime, restEndTime)
            } else {
                //小于
                LogUtils.e("开始小于等于结束")
                // After a rejected order the duration field is enabled with the hint "时长", while
                // an accepted order disables it and clears the hint.
                getMBinding()!!.tvHoursValue.setEnabled(true)
                getMBinding()!!.tvHoursValue.setHint("时长")
                getMBinding()!!.tvHoursValue.setText("")
                getMBinding()!!.tvEndTimeValue.setText("")
                ToastUtils.showShort("开始时间不能大于结束时间")
            }
        } else {
            getMBinding()!!.tvHoursValue.setText("")
        }
    }

    /**
     * Day-level counterpart of calculationDuration, used for units other than "3"; it runs on
     * every day pick and on every half-day tap.
     */
    fun calculationDuration2() {
        val startTimeValue = getMBinding()!!.tvStartTimeValue.getText().toString()
        var startTime=""
        var endTime=""
        val endTimeValue = getMBinding()!!.tvEndTimeValue.getText().toString()
        if (startTimeValue.isNotEmpty() && endTimeValue.isNotEmpty()) {
            // Both values are compared at midnight, so only the day counts and a start and end on
            // the same day pass, except a half-day afternoon start with a morning end on that day.
            // A true result is taken as an acceptable order. The real range
            // sent on is rebuilt below from the half-day choices.
            if (UiUtils.compareDateTime("$startTimeValue 00:00:00", "$endTimeValue 00:00:00")
                && !(smallestUnit == "2" && startTimeValue == endTimeValue
                        && selectStartTimeState == 1 && selectEndTimeState == 0)) {
                //相等或者大
                LogUtils.e("开始大于等于结束")
                getMBinding()!!.tvHoursValue.setEnabled(false)
                getMBinding()!!.tvHoursValue.setHint("")

                // For unit "2" the range follows the half-day choices: a morning start is
                // 00:00:00, an afternoon start 12:00:00, a morning end 11:59:59 and an afternoon
                // end 23:59:59. For example, an afternoon start and a morning end on the next day
                // gives 12:00:00 to 11:59:59 of the next day.
                if (smallestUnit == "2") {
                    if (selectStartTimeState == 0) {
                        startTime = ("$startTimeValue 00:00:00")

                    } else if (selectStartTimeState == 1) {
                        startTime =("$startTimeValue 12:00:00")

                    }
                    if (selectEndTimeState == 0) {

                        endTime =("$endTimeValue 11:59:59")

                    } else if (selectEndTimeState == 1) {

                        endTime =("$endTimeValue 23:59:59")

                    }
                } else {
                    // Units other than "2" cover whole days, from 00:00:00 on the start day to
                    // 23:59:59 on the end day.
                    startTime = ("$startTimeValue 00:00:00")

                    endTime =("$endTimeValue 23:59:59")
                }

                restStartTime = startTime
                restEndTime = endTime
                //请假类型状态
                mViewModel.getLeaveStatusData(this, restStartTime, restEndTime)
            } else {
                //小于
                LogUtils.e("开始小于结束")
                // Same rejection handling as in calculationDuration.
                getMBinding()!!.tvHoursValue.setEnabled(true)
                getMBinding()!!.tvHoursValue.setHint("时长")
                getMBinding()!!.tvHoursValue.setText("")
                getMBinding()!!.tvEndTimeValue.setText("")
                ToastUtils.showShort("开始时间不能大于结束时间")
            }
        } else {
            getMBinding()!!.tvHoursValue.setText("")
        }
    }

    /**
     * Sends attachments before the form: with images, their compressed paths go to postImgupload,
     * and the form call waits for the returnVoucherEnclose observer; without images, the form is
     * saved or submitted at once.
     */
    private fun submitImageData() {
        if (selectList.size > 0) {
            //上传图片
            list.clear()
            for (ms in selectList) {
                // Uploads the compressPath of each entry; both pickers are opened with
                // isCompress(true).
                list.add(ms.compressPath)
            }
            mViewModel.postImgupload(list as List<String>)
        } else {
            LogUtils.d("没有选择附件...")
            // flag picks save or submit exactly as in the upload observer; only submit carries the
            // selected-field id.
            when (flag) {
                0 -> {
                    mViewModel.saveLeaveApplicationFormData(
                        this@LeaveApplicationFormInitiateSubmissionFragment,
                        addLeaveApplicationFormBean
                    )
                }
                1 -> {
                    if (!TextUtils.isEmpty(mBillDefinedSelectFieldsId)) {
                        addLeaveApplicationFormBean.billDefinedSelectFieldsId =
                            mBillDefinedSelectFieldsId
                    }
                    mViewModel.submitLeaveApplicationFormData(
                        this@LeaveApplicationFormInitiateSubmissionFragment,
                        addLeaveApplicationFormBean
                    )
                }
            }




        }
    }

    /**
     * Builds the four-column attachment grid; the adapter gets selectList, the maxSelectNum limit
     * and onAddPicClickListener for its add tile.
     */
    private fun initWidget() {
        val manager = FullyGridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
        getMBinding()!!.recyclerView.setLayoutManager(manager)
        adapter = GridImageAdapter(getContext(), onAddPicClickListener)
        adapter?.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        getMBinding()!!.recyclerView.setAdapter(adapter)
        // Tapping an item opens a full-screen preview of selectList at that position, but only for
        // image MIME types; other types do nothing.
        adapter!!.setOnItemClickListener { position: Int, v: View? ->
                if (selectList.size > 0) {
                    val media = selectList[position]
                    val mimeType = PictureMimeType.getMimeType(media.getMimeType())
                    when (mimeType) {
                        PictureConfig.TYPE_IMAGE ->                             // 预览图片
                            PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .imageEngine(
                                    GlideEngine.createGlideEngine() as ImageEngine?
                                ) // 外部传入图片加载引擎
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //设置屏幕方向
                                .isNotPreviewDownload(true)
                                .isCompress(true)
                                .openExternalPreview(position, selectList)
                    }
                }
            }
    }

    /**
     * The add tile first asks for camera and storage permissions. RxPermissions.request emits one
     * Boolean that is true only when all three are granted, and only then is the picker popup
     * shown.
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            val rxPermissions = RxPermissions(this)
            rxPermissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { aBoolean ->
                    if (aBoolean!!) {
                        showPop()
                    } else {
                        //拒绝
                        ToastUtils.showShort("拒绝")
                    }
                }
        }

    /**
     * Shows a bottom popup with album, camera and cancel; while it is open the activity window
     * alpha is 0.9, and the dismiss listener sets it back to 1.
     */
    fun showPop() {
        val bottomView = View.inflate(mActivity, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop =
            PopupWindow(bottomView, AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
        // A transparent background with outside touch and focus enabled lets a tap outside the
        // popup dismiss it.
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp = mActivity.getWindow().attributes
        // Dims the host window; only the dismiss listener below restores full opacity.
        lp.alpha = 0.9f
        mActivity.getWindow().attributes = lp
        pop!!.setOnDismissListener {
            val lp1 = mActivity.getWindow().attributes
            lp1.alpha = 1f
            mActivity.getWindow().attributes = lp1
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(
            mActivity.getWindow().decorView,
            Gravity.BOTTOM,
            0,
            0
        )

        //相册选择
        val clickListener =
            View.OnClickListener { view ->
                when (view.id) {
                    // Album picking passes the current selectList as preselected data, and its
                    // result replaces the list in onActivityResult.
                    R.id.tv_album -> {
                        PictureSelector.create(this@LeaveApplicationFormInitiateSubmissionFragment)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList as List<LocalMedia>?)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1) // 必选最小张数
                            .imageSpanCount(4)
                            // 每行期望張数
                            .selectionMode(
                                PictureConfig.MULTIPLE
                            ) // MULTIPLE 多選 | SINGLE 単選
                            .imageEngine(
                                GlideEngine.createGlideEngine() as ImageEngine?
                            ) // 外部传入图片加载引擎
                            .isCompress(true)
                            // 是否压缩  true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                        closePopupWindow()
                    }
                    // A camera shot is appended to selectList in onActivityResult instead of
                    // replacing it.
                    R.id.tv_camera -> {

                        //拍照
                        closePopupWindow()
                        PictureSelector.create(this@LeaveApplicationFormInitiateSubmissionFragment)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(
                                GlideEngine.createGlideEngine() as ImageEngine?
                            ) // 外部传入图片加载引擎
                            .isCompress(true)
                            // 是否压缩  true or false
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                    R.id.tv_cancel -> closePopupWindow()
                    else -> {}
                }
            }
        mAlbum.setOnClickListener(clickListener)
        mCamera.setOnClickListener(clickListener)
        mCancel.setOnClickListener(clickListener)
    }

    /**
     * Dismisses the popup only when it is showing, and clears pop only in that case; dismissing
     * also runs the listener that restores the window alpha.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    //重置时间
    private fun resetView() {
        // Called after a new leave type is chosen: it clears the times and the duration, hides the
        // half-day rows and labels the duration in hours, then shows the rows again for unit "2"
        // and labels the duration in days for any unit other than "3". Unit "1", for example, ends
        // with the rows hidden and a day label.
        getMBinding()!!.tvStartTimeValue.setText("")
        getMBinding()!!.tvEndTimeValue.setText("")
        getMBinding()!!.tvHoursValue.setText("")
        getMBinding()!!.rlStartTimeState.setVisibility(View.GONE)
        getMBinding()!!.rlEndTimeState.setVisibility(View.GONE)
        getMBinding()!!.vStartTimeState.setVisibility(View.GONE)
        getMBinding()!!.vEndTimeState.setVisibility(View.GONE)
        getMBinding()!!.tvHours.setText("时长(小时)")

        if (smallestUnit == "2") {
            getMBinding()!!.rlStartTimeState.setVisibility(View.VISIBLE)
            getMBinding()!!.rlEndTimeState.setVisibility(View.VISIBLE)
            getMBinding()!!.vStartTimeState.setVisibility(View.VISIBLE)
            getMBinding()!!.vEndTimeState.setVisibility(View.VISIBLE)
        }
        if (smallestUnit != "3") {
            getMBinding()!!.tvHours.setText("时长(天)")
        }
    }

    /**
     * Handles three results: the leave type picker (1043), the gallery and the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1043 && resultCode == RESULT_OK) {
            addLeaveApplicationFormBean.leaveTypeName = data!!.getStringExtra("name")
            addLeaveApplicationFormBean.leaveTypeId = data.getStringExtra("id")
            addLeaveApplicationFormBean.smallestUnit = data.getStringExtra("other")
            addLeaveApplicationFormBean.accountingMethod = data.getStringExtra("accountingMethod")
            getMBinding()!!.tvLeaveTypeValue.setText(
                addLeaveApplicationFormBean.leaveTypeName
            )
            // The unit and method are copied into the fields that the pickers, the duration calls
            // and the validation read, and resetView then rebuilds the time rows for the new unit.
            smallestUnit = "" + addLeaveApplicationFormBean.smallestUnit
            accountingMethod = "" + addLeaveApplicationFormBean.accountingMethod
            resetView()
        }
        if (resultCode == RESULT_OK) {
            // Both picture results require RESULT_OK; a cancelled picker leaves selectList
            // unchanged.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList =
                    PictureSelector.obtainMultipleResult(data)
                val selectedList =
                    ArrayList<LocalMedia>()
                selectedList.addAll(selectList)
                // A gallery result replaces the whole selection.
                this.selectList.clear()
                this.selectList.addAll(selectedList)
                adapter?.setList(this.selectList)
                adapter?.notifyDataSetChanged()
            }
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                val selectList =
                    PictureSelector.obtainMultipleResult(data)
                val selectedList =
                    ArrayList<LocalMedia>()
                selectedList.addAll(selectList)
                // A camera result is added after the existing entries.
                this.selectList.addAll(selectedList)
                adapter?.setList(this.selectList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Minute-level text in yyyy-MM-dd HH:mm, the shape given to the minute picker as its initial
     * selection; saveDataStatus and calculationDuration add ":00" to reach seconds.
     */
    fun getTime(date: Date):String {
        var format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Day-level text in yyyy-MM-dd, used for the day picker selections and their displayed values.
     */
    fun getTime2(date: Date):String {
        var format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }


    /**
     * TextUtils.isEmpty treats null and "" alike; true means the message was shown and the caller
     * should stop.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(totalMsg)
            return true
        } else {
            return false
        }
    }


     /**
      * Supplies the listener that cleanDataView notifies after a successful save or submit.
      */
     fun setCallBalack(cb:CallBlackChangeListener){
         callBlack=cb;

    }




}

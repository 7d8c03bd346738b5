/*
 * Edits an existing leave request: it loads the request, lets the user change the leave type,
 * start and end times, reason and image attachments, and then saves it as a draft or submits it.
 * Loading starts in initData, and the details observer in getData fills both the views and
 * addLeaveApplicationFormBean. Each time pick runs calculationDuration or calculationDuration2,
 * which ask for a leave status check; a good status triggers getHolidayTime, and its result fills
 * the duration field. Save and submit go through saveDataStatus and submitImageData, uploading any
 * local images first, and the edit or submit observer closes the screen on success. smallestUnit
 * picks the picker: "3" uses a minute picker, any other value uses a day picker, and "2" also
 * shows morning/afternoon rows.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI03
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditLeaveApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddLeaveApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveRequesAttachmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalLeaveApplicationFormPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import java.util.Date

/**
 *  desc    : 编辑请假单
 */
class ActivityEditLeaveApplicationForm : BaseFeatureActivity<ActivityEditLeaveApplicationFormBinding, ForApprovalLeaveApplicationFormPresenter>() {
    //图片选择器的最大数量
    private val maxSelectNum = 800
    /**
     * Built in initWidget; the observers reach it with ?. so a response that arrives before it
     * exists only fills selectList, which the adapter is handed once it is built.
     */
    var adapter: GridImageAdapter? = null
    /**
     * Set only when the details response carries data, so the delete handler checks isInitialized
     * before touching it.
     */
    lateinit var leaveApplicationFormListBean: LeaveApplicationFormListBean
    /**
     * Attachments shown in the grid and passed back to the picker as the current selection.
     * Entries from the loaded request carry only a path; entries from the picker or camera also
     * carry a compressPath, and the save path tells the two kinds apart that way.
     */
    val selectList = ArrayList<LocalMedia>()
    /**
     * Kept so closePopupWindow can dismiss the bottom chooser from its own click handlers.
     */
    private var pop: PopupWindow? = null

    /**
     * 0 means save as draft and 1 means submit. It is set before the image upload so that the
     * asynchronous upload callback knows which request to send afterwards.
     */
    private var flag = 0

    /**
     * Compressed local paths waiting to be uploaded; submitImageData clears and refills it on each
     * save.
     */
    private var list = ArrayList<String>()

    //选择默认签批类型ID
    private var mBillDefinedSelectFieldsId = ""

    fun getMBillDefinedSelectFieldsId(): String {
        return mBillDefinedSelectFieldsId
    }

    fun setMBillDefinedSelectFieldsId(mBillDefinedSelectFieldsId: String) {
        this.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
    }

    /**
     * 获取选择开始时间
     */
    private var startDate = "2000-01-01 00:00"

    //选择开始时间状态
    private var selectStartTimeState = 0

    //选择结束时间状态
    private var selectEndTimeState = 0

    /**
     * Lower bound for the day-level start picker, in the same "yyyy-MM-dd" shape that getTime2
     * produces.
     */
    private var startDate2 = "2000-01-01"

    /**
     * 获取选择时间
     */
    var selectStartDate = ""
    /**
     * The four selected values come in two shapes: "yyyy-MM-dd HH:mm" for the minute picker and
     * "yyyy-MM-dd" for the day picker. Each start value is also the lower bound for the matching
     * end picker.
     */
    var selectStartDate2 = ""
    var selectEndDate = ""
    var selectEndDate2 = ""

    /**
     * Second-precision bounds built by calculationDuration or calculationDuration2. The status
     * check sends them, and its observer sends them again to getHolidayTime.
     */
    private var startTimeMsg = ""
    private var endTimeMsg = ""

    /**
     * Collects every field sent by the edit and submit calls; the details response, the type
     * picker and saveDataStatus all write into it.
     */
    private var addLeaveApplicationFormBean = AddLeaveApplicationFormBean()
    private var id = ""

    //最小单位：1-天，2-半天，3-小时
    private var smallestUnit = "3"
    /**
     * Passed unchanged to getHolidayTime together with the unit and the leave type id.
     */
    private var accountingMethod = "1"

    override fun getLayoutRes() = R.layout.activity_edit_leave_application_form

    override fun setTitle() = R.string.edit_leave_application_form

    override fun initViewModel(): ForApprovalLeaveApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalLeaveApplicationFormPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Hands the activity to the layout binding so the layout can reach its public members.
        mBinding.featureView = this
        //状态栏设置
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

    }

    override fun initData() {
        super.initData()
        id = "${intent.getStringExtra("id")}"
        mBillDefinedSelectFieldsId = intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""

        //初始化时间
        selectStartDate = getTime(Date())
        selectEndDate = getTime(Date())

        selectStartDate2 = getTime2(Date())
        selectEndDate2 = getTime2(Date())
        // Stays disabled until a start/end pair passes the order check in calculationDuration or
        // calculationDuration2.
        mBinding.tvHoursValue.isEnabled = false

        // The loading indicator shown here is hidden by the first statement of the details
        // observer in getData.
        showLoading()
        mViewModel.getLeaveApplicationFormDetails(this, id)
        initWidget()
    }

    override fun getData() {
        super.getData()
        mViewModel.returnLeaveApplicationFormDetails().observe(this) { response ->
            hideLoading()
            // A missing record opens a confirm dialog that ignores outside taps and the back key,
            // so the only way out is confirming, which closes the activity.
            if (response.data == null) {
                XPopup.Builder(this).dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asConfirm("提示", "单据已失效或已删除", "", "确定", {
                            finish()
                        }, null, true)
                        .show()
            } else {
                leaveApplicationFormListBean = response.data!!
                //设置请假类型
                addLeaveApplicationFormBean.leaveTypeId = leaveApplicationFormListBean.leaveTypeId
                addLeaveApplicationFormBean.leaveTypeName = leaveApplicationFormListBean.leaveTypeName
                mBinding.tvLeaveTypeValue.text = leaveApplicationFormListBean.leaveTypeName

                // Reformat the server times to the shape the leave's unit picks them in: the minute
                // for hours ("3"), the day otherwise, to which the save adds the time again.
                val shape = if (leaveApplicationFormListBean.smallestUnit == "3") "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"
                mBinding.tvStartTimeValue.text = TimeUtils.millis2String(TimeUtils.string2Millis(leaveApplicationFormListBean.startTime), shape)
                mBinding.tvEndTimeValue.text = TimeUtils.millis2String(TimeUtils.string2Millis(leaveApplicationFormListBean.endTime), shape)
                // Keeps only the text before the first "(", so a value such as "1.5(天)" shows as
                // "1.5". A duration without "(" is shown whole.
                mBinding.tvHoursValue.setText(leaveApplicationFormListBean.duration.split("(")[0])

                smallestUnit = emptyString(leaveApplicationFormListBean.smallestUnit)
                addLeaveApplicationFormBean.smallestUnit = smallestUnit
                // Half day: show the morning/afternoon rows and restore the loaded states.
                if (smallestUnit == "2") {
                    mBinding.rlStartTimeState.visibility = View.VISIBLE
                    mBinding.rlEndTimeState.visibility = View.VISIBLE
                    mBinding.vStartTimeState.visibility = View.VISIBLE
                    mBinding.vEndTimeState.visibility = View.VISIBLE
                    if (TimeUtils.millis2String(TimeUtils.string2Millis(leaveApplicationFormListBean.startTime), "HH").toInt() >= 12) {
                        selectStartTimeState = 1
                        mBinding.ivStartAfternoon.setImageResource(R.mipmap.icon_yes_select)
                        mBinding.ivStartMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
                    }
                    if (TimeUtils.millis2String(TimeUtils.string2Millis(leaveApplicationFormListBean.endTime), "HH").toInt() >= 12) {
                        selectEndTimeState = 1
                        mBinding.ivEndAfternoon.setImageResource(R.mipmap.icon_yes_select)
                        mBinding.ivEndMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
                    }
                }
                accountingMethod = emptyString(leaveApplicationFormListBean.accountingMethod)
                addLeaveApplicationFormBean.accountingMethod = accountingMethod
                addLeaveApplicationFormBean.leaveId = leaveApplicationFormListBean.leaveId
                addLeaveApplicationFormBean.customProcessId = leaveApplicationFormListBean.customProcessId
                // The reason field is written only for a non-null reason, while the bean takes the
                // raw value either way.
                if (leaveApplicationFormListBean.reasons != null)
                    mBinding.tvReasonsLeaveValue.setText(emptyString(leaveApplicationFormListBean.reasons))
                addLeaveApplicationFormBean.reasons = leaveApplicationFormListBean.reasons
                addLeaveApplicationFormBean.leaveId = leaveApplicationFormListBean.leaveId

                //设置图片数据
                if (leaveApplicationFormListBean.leaveRequesAttachmentList != null) {
                    if (leaveApplicationFormListBean.leaveRequesAttachmentList!!.size != 0) {

                        //设置附件
                        for (attachment in leaveApplicationFormListBean.leaveRequesAttachmentList!!) {
                            val localMedia = LocalMedia()
                            localMedia.path = attachment.attAddr
                            selectList.add(localMedia)
                        }
                        adapter?.setList(selectList)
                        adapter?.notifyDataSetChanged()
                    }
                }

            }
        }
        // Runs after postImgupload. It rebuilds the attachment list as the entries that were never
        // compressed (the loaded ones), followed by the server paths returned for the uploaded
        // files. Then it sends the edit or the submit, depending on flag.
        mViewModel.returnVoucherEnclose().observe(this) {
            if (it.code == 1 && it.data != null && it.data!!.isNotEmpty()) {
                LogUtils.d("保存附件成功！")
                //重新赋值
                addLeaveApplicationFormBean.leaveRequesAttachmentList = arrayListOf()
                for (item in selectList) {
                    if (TextUtils.isEmpty(item.compressPath)) {
                        val attachmentBean = LeaveRequesAttachmentListBean()
                        attachmentBean.attAddr = item.path
                        addLeaveApplicationFormBean.leaveRequesAttachmentList!!.add(attachmentBean)
                    }
                }
                for (voucher in it.data!!) {
                    val attachmentBean = LeaveRequesAttachmentListBean()
                    attachmentBean.attAddr = voucher.fullPath
                    addLeaveApplicationFormBean.leaveRequesAttachmentList!!.add(attachmentBean)
                }
                // Same dispatch as the all-remote branch of submitImageData. Only submit attaches
                // the default signing type, and only when one was passed in.
                if (flag == 0) {
                    mViewModel.editLeaveApplicationFormDetails(this, addLeaveApplicationFormBean)
                } else {
                    if (flag == 1) {
                        if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                            addLeaveApplicationFormBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                        }
                        mViewModel.submitLeaveApplicationFormData(this, addLeaveApplicationFormBean)
                    }
                }
            } else {
                LogUtils.e("未获取到附件信息！")
                hideLoading()
                ToastUtils.showShort(it.msg)
            }
        }

        /**
         * 获取请假类型的状态
         */
        mViewModel.returnLeaveStatusData().observe(this) {
            if (it.code == 1) {

                if (addLeaveApplicationFormBean.leaveTypeName.isNullOrEmpty()) {
                    ToastUtils.showShort("请先选择请假类型")
                    mBinding.tvHoursValue.setText("")
                    mBinding.tvStartTimeValue.text = ""
                    mBinding.tvEndTimeValue.text = ""

                    //初始化时间
                    selectStartDate = getTime(Date())
                    selectEndDate = getTime(Date())

                    selectStartDate2 = getTime2(Date())
                    selectEndDate2 = getTime2(Date())
                } else {
                    mViewModel.getHolidayTime(this, startTimeMsg, endTimeMsg, smallestUnit, accountingMethod, "${addLeaveApplicationFormBean.leaveTypeId}")
                }
            } else {
                ToastUtils.showShort(it.msg)
                mBinding.tvHoursValue.setText("")
                mBinding.tvStartTimeValue.text = ""
                mBinding.tvEndTimeValue.text = ""

                //初始化时间
                selectStartDate = getTime(Date())
                selectEndDate = getTime(Date())

                selectStartDate2 = getTime2(Date())
                selectEndDate2 = getTime2(Date())
            }
        }

        // Both the edit and the submit observers always hide loading and show the server message.
        // They close the screen only when code is 1.
        mViewModel.returnEditLeaveApplicationFormDetails().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }

        mViewModel.returnSubmitLeaveApplicationFormData().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }

        // An empty successful result clears the duration. A failed one also clears the end time,
        // so the user has to pick it again.
        mViewModel.returnHolidayTime().observe(this) {
            if (it.code == 1) {
                if (it.data.isNullOrEmpty()) {
                    mBinding.tvHoursValue.setText("")
                } else {
                    mBinding.tvHoursValue.setText("${it.data}")
                }
            } else {
                ToastUtils.showShort(it.msg)
                mBinding.tvHoursValue.setText("")
                mBinding.tvEndTimeValue.text = ""
            }
        }

    }

    override fun setListener() {
        super.setListener()
        /**
         * 获取开始时间
         */
        mBinding.rlStartTime.setOnClickListener {
            if (TextUtils.isEmpty("${addLeaveApplicationFormBean.leaveTypeId}")) {
                ToastUtils.showShort("请先选择请假类型")
                return@setOnClickListener
            }

            if (smallestUnit == "3") {
                val fragmentStockCalendarUI = FragmentStockCalendarUI03(this, startDate, selectStartDate)
                fragmentStockCalendarUI.setCallback(object : FragmentStockCalendarUI03.OnCallback {
                    override fun notice(date: String) {
                        selectStartDate = date
                        mBinding.tvStartTimeValue.text = selectStartDate
                        selectEndDate = selectStartDate
                        mBinding.tvEndTimeValue.text = ""
                        //计算时长
                        calculationDuration()
                    }
                })
            } else {
                val fragmentStockCalendarUI = FragmentStockCalendar2UI(this, startDate2, selectStartDate2)
                fragmentStockCalendarUI.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        selectStartDate2 = getTime2(date)
                        mBinding.tvStartTimeValue.text = selectStartDate2
                        selectEndDate2 = selectStartDate2
                        mBinding.tvEndTimeValue.text = ""
                        //计算时长
                        calculationDuration2()
                    }
                })
            }
        }

        /**
         * 获取结束时间
         */
        mBinding.rlEndTime.setOnClickListener {
            if (TextUtils.isEmpty("${addLeaveApplicationFormBean.leaveTypeId}")) {
                ToastUtils.showShort("请先选择请假类型")
                return@setOnClickListener
            }
            // The end picker needs a start value already shown. Its lower bound is the selected
            // start, so the user cannot pick an end before the start.
            if (mBinding.tvStartTimeValue.text.toString().isEmpty()) {
                ToastUtils.showShort("请先选择开始时间")
            } else {
                if (smallestUnit == "3") {

                    val fragmentStockCalendarUI = FragmentStockCalendarUI03(this, selectStartDate, selectEndDate)
                    fragmentStockCalendarUI.setCallback(object : FragmentStockCalendarUI03.OnCallback {
                        override fun notice(date: String) {
                            selectEndDate = date
                            mBinding.tvEndTimeValue.text = selectEndDate
                            //计算时长
                            calculationDuration()
                        }
                    })
                } else {

                    val fragmentStockCalendarUI = FragmentStockCalendar2UI(this, selectStartDate2, selectEndDate2)
                    fragmentStockCalendarUI.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                        override fun notice(date: Date) {
                            selectEndDate2 = getTime2(date)
                            mBinding.tvEndTimeValue.text = selectEndDate2
                            //计算时长
                            calculationDuration2()
                        }
                    })
                }
            }

        }

        /**
         *选择中间-开始时间（上午）
         */
        mBinding.ivStartMorning.setOnClickListener {
            selectStartTimeState = 0
            mBinding.ivStartMorning.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivStartAfternoon.setImageResource(R.drawable.shape_8_unified_rrs_1)
            mBinding.tvHoursValue.setText("")
            //计算时长
            calculationDuration2()
        }

        mBinding.tvStartMorning.setOnClickListener {
            selectStartTimeState = 0
            mBinding.ivStartMorning.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivStartAfternoon.setImageResource(R.drawable.shape_8_unified_rrs_1)
            mBinding.tvHoursValue.setText("")
            //计算时长
            calculationDuration2()
        }

        /**
         * 请假开始时间（下午）
         */
        mBinding.ivStartAfternoon.setOnClickListener {
            selectStartTimeState = 1
            mBinding.ivStartAfternoon.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivStartMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
            mBinding.tvHoursValue.setText("")
            //计算时长
            calculationDuration2()
        }

        mBinding.tvStartAfternoon.setOnClickListener {
            selectStartTimeState = 1
            mBinding.ivStartAfternoon.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivStartMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
            mBinding.tvHoursValue.setText("")
            //计算时长
            calculationDuration2()
        }

        /**
         * 请假结束时间（上午）
         */
        mBinding.ivEndMorning.setOnClickListener {
            selectEndTimeState = 0
            mBinding.ivEndMorning.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivEndAfternoon.setImageResource(R.drawable.shape_8_unified_rrs_1)
            mBinding.tvHoursValue.setText("")
            //计算时长
            calculationDuration2()
        }

        mBinding.tvEndMorning.setOnClickListener {
            selectEndTimeState = 0
            mBinding.ivEndMorning.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivEndAfternoon.setImageResource(R.drawable.shape_8_unified_rrs_1)
            mBinding.tvHoursValue.setText("")
            //计算时长
            calculationDuration2()
        }

        /**
         * 请假结束时间（下午）
         */
        mBinding.ivEndAfternoon.setOnClickListener {
            selectEndTimeState = 1
            mBinding.ivEndAfternoon.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivEndMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
            mBinding.tvHoursValue.setText("")
            //计算时长
            calculationDuration2()
        }

        mBinding.tvEndAfternoon.setOnClickListener {
            selectEndTimeState = 1
            mBinding.ivEndAfternoon.setImageResource(R.mipmap.icon_yes_select)
            mBinding.ivEndMorning.setImageResource(R.drawable.shape_8_unified_rrs_1)
            mBinding.tvHoursValue.setText("")
            //计算时长
            calculationDuration2()
        }

        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }
        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)
        }

        // Opens the leave type chooser with the current type id; onActivityResult handles request
        // code 1043.
        mBinding.rlLeaveType.setOnClickListener {
            val intent = Intent(this, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择请假类型")
            intent.putExtra("id", addLeaveApplicationFormBean.leaveTypeId)
            startActivityForResult(intent, 1043)
        }
    }

    /**
     * 保存数据/提交数据
     */
    private fun saveDataStatus(flagState: Int): Boolean {
        if (isNullMsg(mBinding.tvLeaveTypeValue.text.toString(), "请假类型不能为空")) return false
        val leaveReason = mBinding.tvReasonsLeaveValue.text.toString()
        if (isNullMsg(leaveReason, "请假事由不能为空")) return false
        addLeaveApplicationFormBean.reasons = leaveReason


        val startTime = mBinding.tvStartTimeValue.text.toString()
        if (isNullMsg(startTime, "开始时间不能为空")) return false
        // For example, unit "3" turns "… 09:30" into "… 09:30:00". Unit "2" gives a start of
        // 00:00:00 for the morning or 12:00:00 for the afternoon. Unit "1" always covers whole
        // days. These suffixes match the bounds that calculationDuration2 sent for the duration.
        if (smallestUnit == "3") {
            addLeaveApplicationFormBean.startTime = "$startTime:00"
        } else {
            if (smallestUnit == "2") {
                if (selectStartTimeState == 0) {
                    addLeaveApplicationFormBean.startTime = "$startTime 00:00:00"
                } else if (selectStartTimeState == 1) {
                    addLeaveApplicationFormBean.startTime = "$startTime 12:00:00"
                }
            } else {
                //此时就是按天
                if (smallestUnit == "1") {
                    addLeaveApplicationFormBean.startTime = "$startTime 00:00:00"
                }
            }
        }

        val endTime = mBinding.tvEndTimeValue.text.toString()
        if (isNullMsg(endTime, "结束时间不能为空")) return false
        // End suffixes mirror the start: under unit "2" a morning end stops at 11:59:59 and an
        // afternoon end at 23:59:59. Unit "1" ends at 23:59:59.
        if (smallestUnit == "3") {
            addLeaveApplicationFormBean.endTime = "$endTime:00"
        } else {
            if (smallestUnit == "2") {
                if (selectEndTimeState == 0) {
                    addLeaveApplicationFormBean.endTime = "$endTime 11:59:59"
                } else if (selectEndTimeState == 1) {
                    addLeaveApplicationFormBean.endTime = "$endTime 23:59:59"
                }
            } else {
                if (smallestUnit == "1") {
                    addLeaveApplicationFormBean.endTime = "$endTime 23:59:59"
                }
            }
        }

        val holidayTime = mBinding.tvHoursValue.text.toString()
        if (holidayTime.isEmpty()) {
            ToastUtils.showShort("时长不能为空")
            return false
        } else {
            // The duration must pass BigDecimalUtils.compare against "0"; when it does not, the
            // save is refused as a zero-length leave.
            if (!BigDecimalUtils.compare(holidayTime, "0")) {
                ToastUtils.showShort("请假时长不能为0")
                return false
            } else {
                // When doubleClick reports true, the press is dropped before flag changes or
                // loading starts.
                if (UiUtils.doubleClick()) return false


                flag = flagState

                showLoading()
                addLeaveApplicationFormBean.mins = mBinding.tvHoursValue.text.toString()
                // Emptied so that the attachment list is rebuilt from selectList by the upload
                // callback or by submitImageData.
                addLeaveApplicationFormBean.leaveRequesAttachmentList!!.clear()

                //设置单据的账套ID
                addLeaveApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
                addLeaveApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()

                submitImageData()


            }
        }
        return true
    }

    /**
     * Splits selectList into two groups. Paths containing "http" are kept as they are, and every
     * other entry contributes its compressPath for upload. For example, two loaded remote images
     * plus one new photo upload one file, and the callback adds it after the two entries it keeps.
     * With nothing local, the request is sent straight away.
     */
    private fun submitImageData() {
        list.clear()
        val locations = arrayListOf<LeaveRequesAttachmentListBean>()
        for (item in selectList) {
            if (item.path.contains("http")) {
                locations.add(LeaveRequesAttachmentListBean(item.path))
            } else {
                list.add(item.compressPath)
            }
        }
        if (list.size > 0) {
            mViewModel.postImgupload(list)
        } else {
            //文件都是网络路径
            addLeaveApplicationFormBean.leaveRequesAttachmentList = arrayListOf()
            addLeaveApplicationFormBean.leaveRequesAttachmentList!!.addAll(locations)
            if (flag == 0) {
                mViewModel.editLeaveApplicationFormDetails(this, addLeaveApplicationFormBean)
            } else {
                if (flag == 1) {
                    if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                        addLeaveApplicationFormBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                    }
                    mViewModel.submitLeaveApplicationFormData(this, addLeaveApplicationFormBean)
                }
            }
        }
    }


    /**
     * 计算开始时间到结束时间的差值
     */
    fun calculationDuration() {
        val startTime = mBinding.tvStartTimeValue.text.toString()
        val endTime = mBinding.tvEndTimeValue.text.toString()

        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            mBinding.tvHoursValue.setText("")
            return
        }

        if (UiUtils.compareDateTime("$startTime:00", "$endTime:00")) {
            LogUtils.e("开始大于等于结束")
            mBinding.tvHoursValue.isEnabled = false
            mBinding.tvHoursValue.hint = ""
        } else {
            LogUtils.e("开始小于等于结束")
            mBinding.tvHoursValue.isEnabled = true
            mBinding.tvHoursValue.hint = "时长"
            mBinding.tvHoursValue.setText("")
            mBinding.tvEndTimeValue.text = ""
            ToastUtils.showShort("开始时间不能大于结束时间")
            return
        }

        startTimeMsg = "$startTime:00"
        endTimeMsg = "$endTime:00"

        mViewModel.getLeaveStatusData(this, startTimeMsg, endTimeMsg)

    }

    /**
     * 计算开始时间到结束时间的差值
     */
    fun calculationDuration2() {
        val startTime = mBinding.tvStartTimeValue.text.toString()
        val endTime = mBinding.tvEndTimeValue.text.toString()

        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            mBinding.tvHoursValue.setText("")
            return
        }

        if (UiUtils.compareDateTime("$startTime 00:00:00", "$endTime 00:00:00")) {
            LogUtils.e("开始大于等于结束")
            mBinding.tvHoursValue.isEnabled = false
            mBinding.tvHoursValue.hint = ""
        } else {
            LogUtils.e("开始小于结束")
            mBinding.tvHoursValue.isEnabled = true
            mBinding.tvHoursValue.hint = "时长"
            mBinding.tvHoursValue.setText("")
            mBinding.tvEndTimeValue.text = ""
            ToastUtils.showShort("开始时间不能大于结束时间")
            return
        }

        startTimeMsg = ""
        endTimeMsg = ""
        if (smallestUnit == "2") {
            if (selectStartTimeState == 0) {
                startTimeMsg = "$startTime 00:00:00"
            } else if (selectStartTimeState == 1) {
                startTimeMsg = "$startTime 12:00:00"
            }
            if (selectEndTimeState == 0) {
                endTimeMsg = "$endTime 11:59:59"
            } else {
                endTimeMsg = "$endTime 23:59:59"
            }
        } else {
            startTimeMsg = "$startTime 00:00:00"
            endTimeMsg = "$endTime 23:59:59"
        }

        mViewModel.getLeaveStatusData(this, startTimeMsg, endTimeMsg)

    }

    /**
     * Four-column grid. Tapping a tile opens the full-screen preview at that position, but only
     * for image media.
     */
    private fun initWidget() {
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        //可以点击查看图片
        adapter!!.setOnItemClickListener { position, _ ->
            if (selectList.size > 0) {
                val media: LocalMedia = selectList.get(position)
                val mimeType: Int = PictureMimeType.getMimeType(media.getMimeType())
                //只预览图片
                if (mimeType == PictureConfig.TYPE_IMAGE) {
                    PictureSelector.create(this@ActivityEditLeaveApplicationForm)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 让屏幕方向自动适配
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                            .isCompress(true)
                            .openExternalPreview(position, selectList) // 预览图片 第一个参数为需要预览的图片position，第二个参数为图片数据源
                }
            }

        }
    }

    //获取删除按钮的点击事件
    fun getOnDeletePicClickListener(): GridImageAdapter.OnDeletePicClickListener {
        return onDeletePicClickListener
    }

    //获取添加按钮的点击事件
    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        return onAddPicClickListener
    }

    //删除按钮的点击事件
    private val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position ->
        if (selectList.isNotEmpty()) {
            MessageDialog.Builder(this)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {

                        override fun onConfirm(dialog: BaseDialog) {
                            selectList.removeAt(position)
                            //新添加的图片不在原附件列表中
                            if (::leaveApplicationFormListBean.isInitialized) leaveApplicationFormListBean.leaveRequesAttachmentList?.let {
                                if (position < it.size) it.removeAt(position)
                            }
                            adapter?.notifyItemRemoved(position)
                            adapter?.notifyItemRangeChanged(position, selectList.size)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
        }
    }


    /**
     * The bottom chooser opens only when the camera and both storage permissions are granted;
     * otherwise a short refusal toast is shown.
     */
    private val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        //动态申请权限
        val rxPermission = RxPermissions(this)
        rxPermission.request(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : Consumer<Boolean> {
            override fun accept(aBoolean: Boolean) {
                if (aBoolean) {
                    showPop()
                } else {
                    ToastUtils.showShort("拒绝")
                }
            }
        })
    }

    /**
     * 弹出底部选择框
     */
    fun showPop() {
        @SuppressLint("InflateParams") val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        //动画效果 从底部弹起
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    //相册
                    PictureSelector.create(this@ActivityEditLeaveApplicationForm)
                            .openGallery(PictureMimeType.ofImage()) // 图片
                            .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                            .maxSelectNum(maxSelectNum) // 最大图片选择数量
                            .minSelectNum(1) // 最小选择数量
                            .isCompress(true) //是否压缩
                            .imageSpanCount(4) // 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE) // 多选
                            .selectionData(selectList) // 设置已选结果
                            .forResult(PictureConfig.CHOOSE_REQUEST)

                    closePopupWindow()//关闭对话框
                }
                R.id.tv_camera -> {
                    //相机
                    closePopupWindow()//关闭底部对话框
                    PictureSelector.create(this@ActivityEditLeaveApplicationForm)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum) // 最大图片选择数量
                            .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                            .isCompress(true) //是否压缩
                            .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel ->
                    //取消
                    closePopupWindow()//关闭底部对话框
                else -> {}
            }
        }
        mAlbum.setOnClickListener(onClickListener)
        mCamera.setOnClickListener(onClickListener)
        mCancel.setOnClickListener(onClickListener)
    }

    /**
     * 关闭弹窗
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing()) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    /**
     * Runs after a new leave type is picked. It clears the times and the duration, then shows the
     * half-day rows only for unit "2". The label reads hours for unit "3" and days for anything
     * else.
     */
    private fun resetView() {
        mBinding.tvStartTimeValue.text = ""
        mBinding.tvEndTimeValue.text = ""

        mBinding.tvHoursValue.setText("")

        mBinding.rlStartTimeState.visibility = View.GONE
        mBinding.rlEndTimeState.visibility = View.GONE
        mBinding.vStartTimeState.visibility = View.GONE
        mBinding.vEndTimeState.visibility = View.GONE
        mBinding.tvHours.text = "时长(小时)"
        if (smallestUnit == "2") {
            mBinding.rlStartTimeState.visibility = View.VISIBLE
            mBinding.rlEndTimeState.visibility = View.VISIBLE
            mBinding.vStartTimeState.visibility = View.VISIBLE
            mBinding.vEndTimeState.visibility = View.VISIBLE
        }
        if (smallestUnit != "3") {
            mBinding.tvHours.text = "时长(天)"
        }

    }

    /**
     * Handles two flows. Request 1043 returns a leave type name, id, unit and accounting method
     * and resets the form. The picture requests fill the attachment grid: the album result
     * replaces selectList, and the camera result is added to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1043 && resultCode == RESULT_OK) {
            //获取选择的数据值
            addLeaveApplicationFormBean.leaveTypeName = data!!.getStringExtra("name")
            addLeaveApplicationFormBean.leaveTypeId = data.getStringExtra("id")
            addLeaveApplicationFormBean.smallestUnit = data.getStringExtra("other")
            addLeaveApplicationFormBean.accountingMethod = data.getStringExtra("accountingMethod")

            mBinding.tvLeaveTypeValue.text = addLeaveApplicationFormBean.leaveTypeName
            smallestUnit = "${addLeaveApplicationFormBean.smallestUnit}"
            accountingMethod = "${addLeaveApplicationFormBean.accountingMethod}"
            resetView()
        }
        if (resultCode == RESULT_OK) {
            //图片选择结果回调
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //这里是选相册后的接口回调
                    val selectListP = PictureSelector.obtainMultipleResult(data)
                    selectList.clear()
                    selectList.addAll(selectListP)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
                PictureConfig.REQUEST_CAMERA -> {
                    //拍照后的接口回调
                    val selectList2 = PictureSelector.obtainMultipleResult(data)
                    selectList.addAll(selectList2)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    /**
     * Minute-precision text, the shape that the hour-based picker and calculationDuration work
     * with.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    /**
     * Day-precision text, used by the day picker and calculationDuration2.
     */
    fun getTime2(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Returns true and shows totalMsg when msg is null or empty, so callers can return early with
     * one line.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

}

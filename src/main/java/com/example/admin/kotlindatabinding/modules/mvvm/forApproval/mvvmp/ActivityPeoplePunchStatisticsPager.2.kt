package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.databinding.ActivityPeoplePunchStatisticsPagerBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalPunchCardAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CalendarAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DayStatisticalListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CalendarBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DayCountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeDetailsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchStaticsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSchedulingDetailsVoList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.LateDataView
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.LeaveDataView
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.OvertimeDataView
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * 个人考勤统计界面
 */
class ActivityPeoplePunchStatisticsPager: BaseFeatureActivity<ActivityPeoplePunchStatisticsPagerBinding, ForApprovalPunchClockPresenter>() {
    //考勤数据
    private lateinit var punchStaticsData:PunchStaticsData
    private val beanList = ArrayList<PunchStaticsData>()
    private val calvList = ArrayList<CalendarBean>()
    private val statisticalDetailsList = ArrayList<MonthlyClockingRecordListBean>()
    private val overtimeDetailsList = ArrayList<OvertimeDetailsData>()
    private lateinit var dayStatisticalListAdapter:DayStatisticalListAdapter
    private lateinit var mApprovalPunchCardAdapter: ApprovalPunchCardAdapter
    /**
     * Nullable, so every calV?. call is skipped while it is unset, and data arriving in that
     * window is not passed on.
     */
    private var calV: CalendarAdapter?=null
    private val weekList = ArrayList<String>()
    private var mTitle = ""
    var avatar = ""
    //请假撤销权限
    private var leaveRevocationStatus = "0"
    /**
     * The revocation flags stay "0" and these ids stay empty until the process list supplies them.
     */
    private var leaveBillDefinedSelectFieldsId = ""
    private var leaveBillDefinedSelectFieldsName = ""
    //补卡撤销权限
    private var cardBillDefinedSelectFieldsId = ""
    private var cardBillDefinedSelectFieldsName = ""
    private var cardRevocationStatus = "0"
    //加班撤销权限
    private var overTimeBillDefinedSelectFieldsId = ""
    private var overTimeBillDefinedSelectFieldsName = ""
    private var overTimeRevocationStatus = "0"
    private val auditStatusList = ArrayList<AuditStatusBeans>()
    private lateinit var dayCountBean:DayCountBean
    var bean: PunchClockSettingInformation? = null
    override fun getData() {
        super.getData()
        //获取班次数据
        mViewModel.mSchedulingList.observe(this, {
            rsp->
            val shiftingList = ArrayList<YbxSchedulingDetailsVoList>()
            val shiftingVoList = rsp.data ?: arrayListOf()
            shiftingVoList.forEach {
                it.ybxSchedulingDetailsVoList?.let { its ->
                    its.forEach {
                        shiftingList.add(it)
                    }
                }
            }
            calV?.setShiftList(shiftingList)
        })
        //获取考勤设置信息
        mViewModel.returnClockSettingInformation().observe(this, Observer {
            if (it.code == 1) {
                if(it.data != null){
                    bean = it.data
                    requestScheduleShift()
                    //设置考勤组名称
                    val s = "${bean!!.attendanceSheetName.emptyString()} (查看考勤规则)"
                    val spannableStringBuilder  = SpannableStringBuilder()
                    spannableStringBuilder.append(s)
                    spannableStringBuilder.setSpan(object :ClickableSpan(){
                        override fun onClick(widget: View) {

                        }
                    },s.length-9,s.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.tvGzLeft.text = spannableStringBuilder
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#19AA8D")),s.length-9,s.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // A ClickableSpan only receives taps when the TextView has LinkMovementMethod
                    // set.
                    mBinding.tvGzLeft.movementMethod = LinkMovementMethod.getInstance()
                    // The group query needs attendanceSheetId from the settings response, so it
                    // can only be sent from here.
                    mViewModel.getQueryAttendanceGroupData(this,bean!!.attendanceSheetId)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        //考勤组响应数据
        mViewModel.returnQueryAttendanceGroupData().observe(this, Observer { it ->
            if (it.code == 1) {
                if(it.data == null){
                    ToastUtils.showShort("考勤数据获取为空！")
                }else{
                    // Cleared on every successful response. When shiftTime is empty, the adapter
                    // is not given a new week list.
                    weekList.clear()
                    if(it.data!!.shiftTime.toString().isNotEmpty()){
                        // Splits only on the full-width comma "，". An ASCII comma leaves the text
                        // as a single entry.
                        it.data!!.shiftTime.toString().split("，").forEach { its ->
                            weekList.add(its)
                        }
                     calV?.setWeekList(weekList)
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        //返回登录用户数据
        mViewModel.returnLoginUserData().observe(this, {
            if (it.code == 1) {
                if (it.data != null) {
                    mBinding.tvUserName.text = it.data!!.fullName.emptyString()
                    avatar = it.data!!.avatar.emptyString()
                    // Both views are hidden first, then exactly one is shown: the avatar image
                    // when the URL is non-empty, otherwise the name initial.
                    mBinding.ivLog.visibility = View.INVISIBLE
                    mBinding.ivUserLog.visibility = View.INVISIBLE
                    if(it.data!!.avatar != null){
                        if(it.data!!.avatar!!.isNotEmpty()){
                            mBinding.ivUserLog.visibility = View.VISIBLE
                            Glide.with(this).load(it.data!!.avatar).placeholder(R.mipmap.icon_photo).into(
                                mBinding.ivUserLog
                            )
                            // Returning here keeps requestData to exactly one call per response.
                            // Without it, the fallback path below would call it a second time.
                            requestData()
                            return@observe
                        }
                    }
                    mBinding.ivLog.visibility = View.VISIBLE
                    if(it.data!!.fullName != null){
                        if(it.data!!.fullName!!.isNotEmpty()){
                            // Uses the first character of the name, for example "张三" gives "张".
                            mBinding.ivLog.text = it.data!!.fullName!!.substring(0,1)
                        }
                    }
                    requestData()
                }
            } else {
                ToastUtils.showShort(it.msg)
                // The statistics still load when the user lookup fails.
                requestData()
            }
        })
        //个人考勤统计异常以及缺卡数据接口
        mViewModel.returnPunchStaticsData().observe(this, Observer {
            if (it.code == 1) {
                if(it.data == null){
                    initNullDataView()
                }else{
                    punchStaticsData = it.data!!
                    // Parsing and re-printing normalizes the count, so "03" becomes "3". Null or
                    // empty falls back to "0". A non-numeric value throws.
                    mBinding.tvTimesOfBeingLateValue.text = "${if(punchStaticsData.lateTotal != null && punchStaticsData.lateTotal!!.isNotEmpty()) Integer.parseInt(punchStaticsData.lateTotal).toString() else "0"} 次"
                    resetShowNextView(mBinding.tvTimesOfBeingLateValue,"次",true,false)
                    mBinding.tvTimesOfLeavingEarlyValue.text = "${if(punchStaticsData.leaveEarly != null && punchStaticsData.leaveEarly!!.isNotEmpty()) Integer.parseInt(punchStaticsData.leaveEarly).toString() else "0"} 次"
                    resetShowNextView(mBinding.tvTimesOfLeavingEarlyValue,"次",true,true)
                    mBinding.tvTimesOfAbsenteeismValue.text = "${if(punchStaticsData.absent != null && punchStaticsData.absent!!.isNotEmpty()) Integer.parseInt(punchStaticsData.absent).toString() else "0"}次"
                    resetShowNextView(mBinding.tvTimesOfAbsenteeismValue,"次",true,true)
                    mBinding.tvNumberOfLeaveValue.text = "${if(punchStaticsData.leaveRequestNum != null && punchStaticsData.leaveRequestNum!!.isNotEmpty()) Integer.parseInt(punchStaticsData.leaveRequestNum).toString() else "0"}次"
                    resetShowNextView(mBinding.tvNumberOfLeaveValue,"次",true,true)
                    // Hours and days are shown as received, without parsing, so values such as
                    // "1.5" pass through unchanged.
                    mBinding.tvOvertimeDurationValue.text = "${if(punchStaticsData.dayNum != null && punchStaticsData.dayNum!!.isNotEmpty()) punchStaticsData.dayNum+"小时" else "0小时"}"
                    resetShowNextView(mBinding.tvOvertimeDurationValue,"小时",true,true)
                    mBinding.tvDaysOfFieldWorkValue.text = "${if(punchStaticsData.fieldPersonnelDay != null && punchStaticsData.fieldPersonnelDay!!.isNotEmpty()) punchStaticsData.fieldPersonnelDay+"天" else "0天"}"
                    resetShowNextView(mBinding.tvDaysOfFieldWorkValue,"天",true,false)
                    mBinding.tvAttendanceDaysValue.text = "${if(punchStaticsData.attendanceDay != null && punchStaticsData.attendanceDay!!.isNotEmpty()) punchStaticsData.attendanceDay+"天" else "0天"}"
                    resetShowNextView(mBinding.tvAttendanceDaysValue,"天",true,false)
                    mBinding.tvNumberCardMissesValue.text = "${if(punchStaticsData.lackCardNum != null && punchStaticsData.lackCardNum!!.isNotEmpty()) Integer.parseInt(punchStaticsData.lackCardNum).toString() else "0"}次"
                    resetShowNextView(mBinding.tvNumberCardMissesValue,"次",true,true)
                }
            } else {
                ToastUtils.showShort(it.msg)
                initNullDataView()
            }
        })
        mViewModel.returnPunchDayStaticsData().observe(this, Observer {
            auditStatusList.clear()
            // data is dereferenced without a null check, even when code is not 1, so a response
            // with null data throws here.
            dayCountBean = it.data!!
            if(dayCountBean.ybxLeaveRequestList != null){
                // A tab is added only for a non-empty list. The tab order is fixed as leave "1",
                // card "2", overtime "3".
                if(dayCountBean.ybxLeaveRequestList.size > 0){
                    val beans = AuditStatusBeans()
                    beans.name = "请假"
                    beans.type = "1"
                    auditStatusList.add(beans)
                }
            }
            if(dayCountBean.ybxReplaceCardList != null){
                if(dayCountBean.ybxReplaceCardList.size > 0){
                    val beans = AuditStatusBeans()
                    beans.name = "补卡"
                    beans.type = "2"
                    auditStatusList.add(beans)
                }
            }
            if(dayCountBean.ybxOvertimeList != null){
                if(dayCountBean.ybxOvertimeList.size > 0){
                    val beans = AuditStatusBeans()
                    beans.name = "加班"
                    beans.type = "3"
                    auditStatusList.add(beans)
                }
            }
            // The adapter is handed the same list that is cleared and refilled on each response.
            mApprovalPunchCardAdapter.setNewData(auditStatusList)
            beanList.clear()
            // The empty view is shown whenever ybxSigns is empty. The toast appears only when code
            // is not 1.
            mBinding.tvNullView.visibility = View.GONE
            if(dayCountBean.ybxSigns.size > 0){
                beanList.addAll(dayCountBean.ybxSigns)
                dayStatisticalListAdapter.setNewData(beanList)
            }else{
                if(it.code != 1){
                    mBinding.tvNullView.visibility = View.VISIBLE
                    ToastUtils.showShort(it.msg)
                }else{
                    dayStatisticalListAdapter.setNewData(beanList)
                    mBinding.tvNullView.visibility = View.VISIBLE
                }
            }
            // The process list is requested after every day response, and its observer is where
            // loading is hidden.
            mViewModel.getProcessList(this)
        })
        //获取月份打卡记录
        mViewModel.returnMonthlyClockingRecordListData().observe(this, {
            // Cleared before the code is checked, so a failed response passes an empty list to the
            // calendar.
            calvList.clear()
            if (it.code == 1) {
                if(it.data != null){
                    if(it.data!!.size > 0){
                        it.data!!.forEach { its ->
                            val bean = CalendarBean()
                            bean.date = its.period.emptyString()
                            if(its.normalSign != null){
                                if(its.normalSign!!.isNotEmpty()){
                                    // Integer.parseInt throws NumberFormatException on a
                                    // non-numeric count. Null and empty values are skipped before
                                    // this call.
                                    if(Integer.parseInt(its.normalSign) > 0){
                                        bean.state = "0"
                                    }
                                }
                            }
                            // This is checked after normalSign, so a day with both counts above 0
                            // ends up with state "1". With both counts at 0 or missing, state is
                            // never set here.
                            if(its.abnormalSign != null){
                                if(its.abnormalSign!!.isNotEmpty()){
                                    if(Integer.parseInt(its.abnormalSign) > 0){
                                        bean.state = "1"
                                    }
                                }
                            }
                            // An otherSign count above 0 sets card to "1" and leaves request
                            // untouched. Otherwise card and request come from the record's own
                            // isCard and isRequest.
                            if(its.otherSign != null){
                                if(its.otherSign!!.isNotEmpty()){
                                    if(Integer.parseInt(its.otherSign) > 0){
                                        bean.card = "1"
                                    }else{
                                        bean.card = its.isCard()
                                        bean.request = its.isRequest()
                                    }
                                }else{
                                    bean.card = its.isCard()
                                    bean.request = its.isRequest()
                                }
                            }else{
                                bean.card = its.isCard()
                                bean.request = its.isRequest()
                            }
                            calvList.add(bean)
                        }
                        //同一日期状态不一致时标记为异常
                        val ll = ArrayList<CalendarBean>()
                        // Starts empty so that the first record always opens a new run.
                        var date = ""
                        var state = ""
                        // Each entry is compared only with the first entry of its run of equal
                        // dates, so the records must arrive grouped by date. The first entry keeps
                        // its state, and any later entry that differs from it becomes "1". For
                        // example, states "0","0","1" on one date stay as they are, while "1","0"
                        // on one date become "1","1".
                        calvList.forEach {its ->
                            if(its.date != date){
                                date = its.date
                                state = its.state
                            }else{
                                if(state != its.state){
                                    its.state = "1"
                                }
                            }
                            ll.add(its)
                        }
                        // ll holds the same bean objects in the same order, so this only swaps in
                        // the list after the states are marked.
                        calvList.clear()
                        calvList.addAll(ll)
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
            //刷新适配器
            calV?.setListData(calvList)
            //根据打卡记录获取对应的班次数据
            requestScheduleShift()
        })
        //查询早退、旷工、缺卡次数详情
        mViewModel.returnStatisticalDetails().observe(this,{
            //先清除之前的数据
            if(it.code == 1){
                // The list is cleared only on success. After a failed response, the container
                // keeps its earlier views.
                statisticalDetailsList.clear()
                if(it.data != null){
                    if(it.data!!.size > 0){
                        statisticalDetailsList.addAll(it.data!!)
                    }
                }
                // Any title other than these two renders into the missing-card container.
                if(mTitle == "早退次数详情"){
                    mBinding.llLeavingEarlyValue.removeAllViews()
                    statisticalDetailsList.forEach { itss ->
                        val view = LateDataView(this)
                        view.setDataView(itss)
                        mBinding.llLeavingEarlyValue.addView(view)
                    }
                }else if(mTitle == "旷工次数详情"){
                    mBinding.llTimesOfAbsenteeism.removeAllViews()
                    statisticalDetailsList.forEach { itss ->
                        val view = LateDataView(this)
                        view.setDataView(itss)
                        mBinding.llTimesOfAbsenteeism.addView(view)
                    }
                }else{
                    // Old views are removed first, so repeated responses do not stack rows.
                    mBinding.llNumberCardMisses.removeAllViews()
                    statisticalDetailsList.forEach { itss ->
                        val view = LateDataView(this)
                        view.setDataView(itss)
                        mBinding.llNumberCardMisses.addView(view)
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
        //查询加班时长数据
        mViewModel.returnOvertimeDetailsData().observe(this,{
            //先清除之前的数据
            if(it.code == 1){
                overtimeDetailsList.clear()
                if(it.data != null){
                    if(it.data!!.size > 0){
                        overtimeDetailsList.addAll(it.data!!)
                    }
                }
                mBinding.llOvertimeDuration.removeAllViews()
                overtimeDetailsList.forEach { itss ->
                    val view = OvertimeDataView(this)
                    view.setDataView(itss)
                    mBinding.llOvertimeDuration.addView(view)
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
        //查询请假次数详情
        mViewModel.returnLeaveCountDetailsListBean().observe(this,{
            //先清除之前的数据
            if(it.code == 1){
                // This shares statisticalDetailsList with the late, absent and missing-card
                // details, so it must be cleared before it is refilled.
                statisticalDetailsList.clear()
                if(it.data != null){
                    if(it.data!!.size > 0){
                        statisticalDetailsList.addAll(it.data!!)
                    }
                }
                mBinding.llNumberOfLeave.removeAllViews()
                statisticalDetailsList.forEach { itss ->
                    val view = LeaveDataView(this)
                    view.setDataView(itss)
                    mBinding.llNumberOfLeave.addView(view)
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnProcessListData().observe(this, Observer { it ->
            hideLoading()
            if(it.data != null){
                if(it.data!!.size > 0){
                    it.data!!.forEach { itc ->
                        itc.billAndGroupingList.forEach {itl ->
                            val url = itl.ybxSysRouteConf!!.frontPath.toString().split("/")
                            // The bill type is the last path segment, for example
                            // "x/y/leaveRequest" gives "leaveRequest". A trailing "/" yields an
                            // empty segment that matches no branch.
                            when(url[url.size-1]){
                                "leaveRequest" -> {
                                    leaveBillDefinedSelectFieldsId = itl.billDefinedSelectFieldsId.toString()
                                    leaveBillDefinedSelectFieldsName = itl.billDefinedSelectFieldsName.toString()
                                    // Only the first custom process is read. If revocationStatus
                                    // is null, the current value is kept, which is "0" unless set
                                    // earlier. A later bill of the same type overwrites an earlier
                                    // one.
                                    if(itl.ybxCustomProcessList != null && itl.ybxCustomProcessList.size > 0){
                                        if(itl.ybxCustomProcessList[0] != null){
                                            if(itl.ybxCustomProcessList[0]!!.revocationStatus != null){
                                                leaveRevocationStatus = itl.ybxCustomProcessList[0]!!.revocationStatus.toString()
                                            }
                                        }
                                    }
                                }
                                "replaceCard" -> {
                                    cardBillDefinedSelectFieldsId = itl.billDefinedSelectFieldsId.toString()
                                    cardBillDefinedSelectFieldsName = itl.billDefinedSelectFieldsName.toString()
                                    if(itl.ybxCustomProcessList != null && itl.ybxCustomProcessList.size > 0){
                                        if(itl.ybxCustomProcessList[0] != null){
                                            if(itl.ybxCustomProcessList[0]!!.revocationStatus != null){
                                                cardRevocationStatus = itl.ybxCustomProcessList[0]!!.revocationStatus.toString()
                                            }
                                        }
                                    }
                                }
                                "overtime" -> {
                                    overTimeBillDefinedSelectFieldsId = itl.billDefinedSelectFieldsId.toString()
                                    overTimeBillDefinedSelectFieldsName = itl.billDefinedSelectFieldsName.toString()
                                    if(itl.ybxCustomProcessList != null && itl.ybxCustomProcessList.size > 0){
                                        if(itl.ybxCustomProcessList[0] != null){
                                            if(itl.ybxCustomProcessList[0]!!.revocationStatus != null){
                                                overTimeRevocationStatus = itl.ybxCustomProcessList[0]!!.revocationStatus.toString()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}

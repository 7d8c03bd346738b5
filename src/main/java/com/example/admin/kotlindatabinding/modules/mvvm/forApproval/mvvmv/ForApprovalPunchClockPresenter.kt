/*
 * Serves the attendance and punch-clock screens as a view model. Each request method builds a
 * resource object from the lifecycle owner, this presenter and its arguments. The matching return
 * method hands out the MediatorLiveData that screens observe for the CustomResponse.
 * SetInitLeaveTimeResource shows the resource side: it gets its Flowable from the shared mResponse
 * and posts the result into a live data field of this presenter. Attachment upload takes its own
 * Rx path: it shows the loading indicator, builds a multipart form from file paths and posts the
 * server's voucher list to a private live data. The request*Param helpers turn filter strings into
 * sorted query maps that mostly leave out empty values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DayCountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.FieldPersonnelBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoginUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeDetailsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockBean2
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchStaticsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSchedulingDetail
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxShiftBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import io.reactivex.rxjava3.core.Flowable

// 审批打卡时间

class ForApprovalPunchClockPresenter : BaseViewModel() {
    /**
     * Shared source of request Flowables. uploadPhotos calls its uploadAttachments, and
     * SetInitLeaveTimeResource calls its setInitLeaveTime through the presenter reference it is
     * given.
     */
    internal val mResponse = ForApprovalResponse()

    // 打卡详情排班信息
    internal var mClockSettingInformation = MediatorLiveData<CustomResponse<PunchClockSettingInformation>>()

    // 打卡详情排班信息
    val mClockSettingInformation2 = MediatorLiveData<CustomResponse<PunchClockBean2>>()

    // 考勤员工信息
    internal var mLoginUserData = MediatorLiveData<CustomResponse<LoginUserData>>()

    // 打卡
    internal var mPunchTheClock = MediatorLiveData<CustomResponse<String>>()

    // 打卡统计
    internal var mPunchStaticsData = MediatorLiveData<CustomResponse<PunchStaticsData>>()

    // 获取考勤组信息接口
    internal var mQueryAttendanceGroupData = MediatorLiveData<CustomResponse<PunchClockSettingInformation>>()

    // 查询考勤班次信息接口
    internal var mQueryAttendanceSettingsData = MediatorLiveData<CustomResponse<YbxShiftBean>>()

    // 打卡天数统计
    internal var mPunchDayStaticsData = MediatorLiveData<CustomResponse<DayCountBean>>()

    /**
     * Monthly record list handed out by returnMonthlyClockingRecordListData. Like most fields here
     * it is a var, so replacing the instance would leave observers that already hold the old one,
     * from a return method, watching an object that no longer receives results.
     */
    internal var mMonthlyClockingRecordList = MediatorLiveData<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>()

    //  员工统计数据
    internal var mStatisticalDetails = MediatorLiveData<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>()

    //  班组统计数据
    internal var mTeamStatisticsDetails = MediatorLiveData<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>>()

    //  应打卡员工数量
    internal var mNumberClockingCount = MediatorLiveData<CustomResponse<String>>()

    /**
     * Exposed by returnSignUserNum. Unlike the list fields around it, it carries a single
     * MonthlyClockingRecordListBean rather than an ArrayList.
     */
    internal var mSignUserNum = MediatorLiveData<CustomResponse<MonthlyClockingRecordListBean>>()

    //  班组请假数量
    internal var mNumberTeamLeaveRequestsCount = MediatorLiveData<CustomResponse<String>>()

    /**
     * Written only by SetInitLeaveTimeResource.doSuccess with the untyped response, and read
     * through returnInitLeaveTime.
     */
    internal var mInitLeaveTime = MediatorLiveData<CustomResponse<Any>>()

    /**
     * Team day counts exposed by returnTeamDayCount; getTeamDayCount takes the period and type for
     * this query.
     */
    internal var mTeamDayCount = MediatorLiveData<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>>()

    /**
     * Leave detail rows exposed by returnLeaveCountDetailsListBean, typed with the same bean as
     * the monthly clocking records.
     */
    internal var mLeaveCountDetailsList = MediatorLiveData<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>()

    /**
     * Exposed by returnFieldStaffListData and holds OvertimeListData rows, the same type as
     * mOvertimeListData, so the two fields cannot be told apart by type alone.
     */
    internal var mFieldStaffListData = MediatorLiveData<CustomResponse<ArrayList<OvertimeListData>>>()

    //  加班详情列表
    internal var mOvertimeDetailsData = MediatorLiveData<CustomResponse<ArrayList<OvertimeDetailsData>>>()

    //  外勤人员信息
    internal var mFieldPersonnelList = MediatorLiveData<CustomResponse<ArrayList<FieldPersonnelBean>>>()

    //  加班列表
    internal var mOvertimeListData = MediatorLiveData<CustomResponse<ArrayList<OvertimeListData>>>()

    /**
     * Private, so within this class only uploadPhotos writes it, from onNext; screens read it
     * through returnVoucherEnclose.
     */
    private var arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    /**
     * Plain String live data with no CustomResponse wrapper, unlike every other field here.
     */
    internal var mProcessListData2 = MediatorLiveData<String>()

    /**
     * Approval process list exposed by returnProcessListData; getProcessList takes only the owner.
     */
    internal var mProcessListData = MediatorLiveData<CustomResponse<ArrayList<ProcessListBean>>>()

    // 获取排班信息
    val mSchedulingList = MediatorLiveData<CustomResponse<ArrayList<YbxSchedulingDetail>>>()

    /**
     * Public and without a return method, so callers observe this instance directly.
     */
    val switchShiftData = MediatorLiveData<CustomResponse<Any>>()


    // 打卡详情排班信息
    fun getClockSettingInformation(owner: LifecycleOwner, userId: String) {
        // Every request method follows this pattern: a resource is built from the owner, this
        // presenter and the call arguments, and the instance is not kept. SetInitLeaveTimeResource
        // at the end shows how such a resource gets its Flowable from mResponse and posts into a
        // field of this presenter.
        ClockSettingInformationResource(owner, this, userId)
    }

    /**
     * 打卡详情排班信息
     */
    fun getClockSettingInformation2(owner: LifecycleOwner, userId: String) {
        // Takes the same userId as getClockSettingInformation, but its result type is
        // PunchClockBean2, and mClockSettingInformation2 is public with no return method.
        ClockSettingInformation2Resource(owner, this, userId)
    }

    fun returnClockSettingInformation(): MediatorLiveData<CustomResponse<PunchClockSettingInformation>> {
        // Returns the same instance on every call. Observers attached here receive whatever is
        // posted later, and LiveData replays the latest value to observers added after a post.
        return mClockSettingInformation
    }

    // 人员信息
    fun getLoginUserData(owner: LifecycleOwner, userId: String) {
        LoginUserDataResource(owner, this, userId)
    }

    fun returnLoginUserData(): MediatorLiveData<CustomResponse<LoginUserData>> {
        return mLoginUserData
    }


    // 提交打卡数据
    fun punchTheClock(owner: LifecycleOwner, punchTheClockBean: PunchTheClockBean) {
        // The whole PunchTheClockBean is handed to the resource; the response type is a plain
        // String, exposed by returnPunchTheClock.
        PunchTheClockResource(owner, this, punchTheClockBean)
    }

    fun returnPunchTheClock(): MediatorLiveData<CustomResponse<String>> {
        return mPunchTheClock
    }

    // 切换班次
    fun switcShift(owner: LifecycleOwner, map: Map<String, String>) {
        SwitchShiftResource(owner, this, map)
    }

    // 本人打卡统计
    fun getPunchStaticsData(owner: LifecycleOwner, startTime: String, endTime: String, period: String, userId: String) {
        // The four strings match the parameters of requestPunchStaticsDataParam, which can turn
        // them into a query map without the empty ones.
        PunchStaticsDataResource(owner, this, startTime, endTime, period, userId)
    }

    fun returnPunchStaticsData(): MediatorLiveData<CustomResponse<PunchStaticsData>> {
        return mPunchStaticsData
    }

    // 本人打卡详情
    fun getPunchDayStaticsData(owner: LifecycleOwner, period: String, userId: String) {
        PunchDayStaticsDataResource(owner, this, period, userId)
    }

    fun returnPunchDayStaticsData(): MediatorLiveData<CustomResponse<DayCountBean>> {
        return mPunchDayStaticsData
    }

    // 本人月份打卡详情
    fun getMonthlyClockingRecordListData(owner: LifecycleOwner, period: String, userId: String) {
        MonthlyClockingRecordListDataResource(owner, this, period, userId)
    }

    fun returnMonthlyClockingRecordListData(): MediatorLiveData<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>> {
        return mMonthlyClockingRecordList
    }

    //  员工统计列表
    fun getStatisticalDetails(owner: LifecycleOwner, period: String, userId: String, signType: String, startTime: String, endTime: String) {
        // The five filter strings match the parameters of requestStatisticalDetailsParam, which
        // drops blank values as well as empty ones.
        StatisticalDetailsResource(owner, this, period, userId, signType, startTime, endTime)
    }

    fun returnStatisticalDetails(): MediatorLiveData<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>> {
        return mStatisticalDetails
    }

    // 班组统计
    fun getTeamStatisticsDetails(owner: LifecycleOwner, period: String, signType: String, statisticalDetails: String, startTime: String, endTime: String) {
        TeamStatisticsDetailsResource(owner, this, period, signType, statisticalDetails, startTime, endTime)
    }

    fun returnTeamStatisticsDetails(): MediatorLiveData<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>> {
        return mTeamStatisticsDetails
    }

    //  应打卡员工数量
    fun getNumberClockingCount(owner: LifecycleOwner, period: String) {
        NumberClockingCountResource(owner, this, period)
    }

    fun returnNumberClockingCount(): MediatorLiveData<CustomResponse<String>> {
        return mNumberClockingCount
    }

    //  单个员工签到数据
    fun getSignUserNum(owner: LifecycleOwner, period: String) {
        SignUserNumResource(owner, this, period)
    }

    fun returnSignUserNum(): MediatorLiveData<CustomResponse<MonthlyClockingRecordListBean>> {
        return mSignUserNum
    }

    //  班组请假数量
    fun getNumberTeamLeaveRequestsCount(owner: LifecycleOwner, period: String) {
        NumberTeamLeaveRequestsCountResource(owner, this, period)
    }

    fun returnNumberTeamLeaveRequestsCount(): MediatorLiveData<CustomResponse<String>> {
        return mNumberTeamLeaveRequestsCount
    }

    //  请假详情列表
    fun getLeaveCountDetailsList(owner: LifecycleOwner, leaveStatus: String, createId: String, period: String,
                                 startDate: String, endDate: String) {
        // Arguments line up with requestLeaveCountListParam, where each empty string is simply
        // left out of the map.
        LeaveCountDetailsListResource(owner, this, leaveStatus, createId, period, startDate, endDate)
    }

    fun returnLeaveCountDetailsListBean(): MediatorLiveData<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>> {
        return mLeaveCountDetailsList
    }

    fun getTeamDayCount(owner: LifecycleOwner, period: String, type: String) {
        TeamDayCountResource(owner, this, period, type)
    }

    fun returnTeamDayCount(): MediatorLiveData<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>> {
        return mTeamDayCount
    }

    // 获取外勤员工名单列表
    fun getFieldStaffListData(owner: LifecycleOwner, period: String, fieldPersonnel: String, startTime: String, endTime: String) {
        FieldStaffListDataResource(owner, this, period, fieldPersonnel, startTime, endTime)
    }

    fun returnFieldStaffListData(): MediatorLiveData<CustomResponse<ArrayList<OvertimeListData>>> {
        return mFieldStaffListData
    }

    // 外勤 外勤人员列表
    fun getFieldPersonnelList(owner: LifecycleOwner, period: String, startTime: String, endTime: String, fieldPersonnel: String, userId: String) {
        FieldPersonnelListResource(owner, this, period, startTime, endTime, fieldPersonnel, userId)
    }

    fun returnFieldPersonnelList(): MediatorLiveData<CustomResponse<ArrayList<FieldPersonnelBean>>> {
        return mFieldPersonnelList
    }

    // 加班详情
    fun getOvertimeDetailsData(owner: LifecycleOwner, period: String, startTime: String, endTime: String, overtimeUserId: String) {
        OvertimeDetailsDataResource(owner, this, period, startTime, endTime, overtimeUserId)
    }

    fun returnOvertimeDetailsData(): MediatorLiveData<CustomResponse<ArrayList<OvertimeDetailsData>>> {
        return mOvertimeDetailsData
    }

    // 加班列表
    fun getOvertimeListData2(owner: LifecycleOwner, period: String) {
        // This variant passes only a period. getOvertimeListData3 adds a date range and signType,
        // the same arguments requestOvertimeDataParam takes.
        OvertimeListData2Resource(owner, this, period)
    }

    // 加班列表
    fun getOvertimeListData3(owner: LifecycleOwner, period: String, startTime: String, endTime: String, signType: String) {
        OvertimeListData3Resource(owner, this, period, startTime, endTime, signType)
    }

    // 加班列表
    fun returnOvertimeListData(): MediatorLiveData<CustomResponse<ArrayList<OvertimeListData>>> {
        return mOvertimeListData
    }

    // 获取考勤组信息接口
    fun getQueryAttendanceGroupData(owner: LifecycleOwner, id: String) {
        QueryAttendanceGroupDataResource(owner, this, id)
    }

    // 获取考勤组信息接口
    fun returnQueryAttendanceGroupData(): MediatorLiveData<CustomResponse<PunchClockSettingInformation>> {
        return mQueryAttendanceGroupData
    }

    // 查询考勤班次信息接口
    fun getQueryAttendanceSettingsData(owner: LifecycleOwner, id: String) {
        QueryAttendanceSettingsDataResource(owner, this, id)
    }

    // 查询考勤班次信息接口
    fun returnQueryAttendanceSettingsData(): MediatorLiveData<CustomResponse<YbxShiftBean>> {
        return mQueryAttendanceSettingsData
    }

    fun setInitLeaveTime(owner: LifecycleOwner) {
        // Takes nothing besides the owner; the result arrives in mInitLeaveTime through
        // SetInitLeaveTimeResource.doSuccess.
        SetInitLeaveTimeResource(owner, this)
    }

    fun returnInitLeaveTime(): MediatorLiveData<CustomResponse<Any>> {
        return mInitLeaveTime
    }

    // 获取审批流程
    fun getProcessList(owner: LifecycleOwner) {
        ProcessListResource(owner, this)
    }

    fun returnProcessListData(): MediatorLiveData<CustomResponse<ArrayList<ProcessListBean>>> {
        return mProcessListData
    }

    // 上传图片附件
    fun postImgUpload(paths: List<String>) {
        // The loading indicator is shown before the form is built, and only onError or onComplete
        // in uploadPhotos hides it, so each upload has to reach one of those terminal events.
        showAppLoading()
        compressPhoto(paths)
    }


    /**
     * Builds one form with one "files" part per path, named after the file's last path segment;
     * the file bytes are sent as they are. paths must not be empty, because
     * MultipartBody.Builder.build() refuses a form with no parts.
     */
    private fun compressPhoto(paths: List<String>) {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        for (s in paths) {
            Log.d("TAG", s)
            val file = File(s)
            // Every file gets the same fixed media type whatever its real format. The request body
            // reads the file only when the request is written.
            val body = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, body)
        }
        // build().parts gives the parts list that uploadAttachments expects; the returned
        // subscriber is handed to addDisposable from BaseViewModel.
        addDisposable(uploadPhotos(builder.build().parts))
    }

    private fun uploadPhotos(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        // The request runs on the io scheduler and its callbacks on the Android main thread, so
        // the toast and the loading calls happen on the UI thread.
        return mResponse.uploadAttachments(paths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                            override fun onError(t: Throwable?) {
                                // Shows the throwable's message followed by a fixed service-error
                                // notice; t is forced non-null with !!.
                                ToastUtils.showShort("${t!!.message}服务异常，请联系管理员")
                                hideAppLoading()
                            }

                            // Each response is posted unchanged, whatever status it carries, so
                            // consumers of returnVoucherEnclose must check the CustomResponse
                            // themselves.
                            override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                                arrayVoucherEnclose.postValue(result)
                            }

                            override fun onComplete() {
                                // Hides loading on normal completion. A Flowable ends with either
                                // onError or onComplete, so the indicator is hidden once per
                                // upload.
                                hideAppLoading()
                            }
                        }
                )
    }

    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }


    /**
     * Keys go into a TreeMap, so they come out in alphabetical order, and each argument is added
     * only when non-empty. Example: startTime "", endTime "b", period "p", userId "u" gives
     * {endTime=b, period=p, userId=u}.
     */
    internal fun requestPunchStaticsDataParam(startTime: String, endTime: String, period: String, userId: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (!startTime.isNullOrEmpty()) map["startTime"] = startTime
        if (!endTime.isNullOrEmpty()) map["endTime"] = endTime
        if (!period.isNullOrEmpty()) map["period"] = period
        if (!userId.isNullOrEmpty()) map["userId"] = userId
        return map
    }

    /**
     * Uses isNotBlank, so unlike the other builders a value made only of spaces is also left out.
     * signType "  " adds no signType key, while period "p" adds period=p.
     */
    internal fun requestStatisticalDetailsParam(period: String, userId: String, signType: String, startTime: String, endTime: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (period.isNotBlank()) map["period"] = period
        if (userId.isNotBlank()) map["userId"] = userId
        if (signType.isNotBlank()) map["signType"] = signType
        if (startTime.isNotBlank()) map["startTime"] = startTime
        if (endTime.isNotBlank()) map["endTime"] = endTime
        return map
    }

    /**
     * signType is always put, even when empty, so the map never lacks that key; the other four are
     * optional. Example: everything empty except period "p" gives {period=p, signType=}.
     */
    internal fun requestTeamStatisticsDetailsParam(period: String, signType: String, statisticalDetails: String, startTime: String, endTime: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (!period.isNullOrEmpty()) map["period"] = period
        map["signType"] = signType
        if (!statisticalDetails.isNullOrEmpty()) map["statisticalDetails"] = statisticalDetails
        if (!startTime.isNullOrEmpty()) map["startTime"] = startTime
        if (!endTime.isNullOrEmpty()) map["endTime"] = endTime
        return map
    }

    /**
     * The early return on an empty type works like a conditional put: period "p", type "" gives
     * {period=p}.
     */
    fun requestTeamDayCountParam(period: String, type: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (period.isNotEmpty()) map["period"] = period
        if (type.isEmpty()) return map
        map["type"] = type
        return map
    }

    /**
     * All five keys are optional. The early return for endDate is just the last check, so an empty
     * endDate still keeps the other filled keys.
     */
    fun requestLeaveCountListParam(leaveStatus: String, createId: String, period: String,
                                   startDate: String, endDate: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (leaveStatus.isNotEmpty()) map["leaveStatus"] = leaveStatus
        if (createId.isNotEmpty()) map["createId"] = createId
        if (period.isNotEmpty()) map["period"] = period
        if (startDate.isNotEmpty()) map["startDate"] = startDate
        if (endDate.isEmpty()) return map
        map["endDate"] = endDate
        return map
    }


    /**
     * Each non-empty argument becomes a key, checked in order, with endTime last. Example: period
     * "p", fieldPersonnel "", startTime "s", endTime "" gives {period=p, startTime=s}.
     */
    fun requestFieldStaffListParam(period: String, fieldPersonnel: String, startTime: String, endTime: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (period.isNotEmpty()) map["period"] = period
        if (fieldPersonnel.isNotEmpty()) map["fieldPersonnel"] = fieldPersonnel
        if (startTime.isNotEmpty()) map["startTime"] = startTime
        if (endTime.isEmpty()) return map
        map["endTime"] = endTime
        return map
    }


    /**
     * Turns bare dates into a full-day range: startTime "d" becomes "d 00:00:00" and endTime "e"
     * becomes "e 23:59:59". Callers therefore pass dates without a time part, or the value ends up
     * with two time parts.
     */
    fun requestOvertimeDetailsDataParam(period: String, startTime: String, endTime: String, overtimeUserId: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (period.isNotEmpty()) map["period"] = period
        if (startTime.isNotEmpty()) map["startTime"] = "$startTime 00:00:00"
        if (endTime.isNotEmpty()) map["endTime"] = "$endTime 23:59:59"
        if (overtimeUserId.isEmpty()) return map
        map["overtimeUserId"] = overtimeUserId
        return map
    }

    /**
     * signType is always added, even as an empty string, while period, startTime and endTime are
     * added only when non-empty.
     */
    fun requestOvertimeDataParam(period: String, startTime: String, endTime: String, signType: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (period.isNotEmpty()) map["period"] = period
        if (startTime.isNotEmpty()) map["startTime"] = startTime
        if (endTime.isNotEmpty()) map["endTime"] = endTime
        map["signType"] = signType
        return map
    }

    /**
     * Each non-empty argument becomes a key, with userId checked last. Example: only userId "u"
     * filled gives {userId=u}.
     */
    fun requestFieldPersonnelListParam(period: String, startTime: String,
                                       endTime: String, fieldPersonnel: String, userId: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (period.isNotEmpty()) map["period"] = period
        if (startTime.isNotEmpty()) map["startTime"] = startTime
        if (endTime.isNotEmpty()) map["endTime"] = endTime
        if (endTime.isNotEmpty()) map["endTime"] = endTime
        if (fieldPersonnel.isNotEmpty()) map["fieldPersonnel"] = fieldPersonnel
        if (userId.isEmpty()) return map
        map["userId"] = userId
        return map
    }

    // 获取排班信息
    fun getSchedulingList(owner: LifecycleOwner, map: Map<String, String>) {
        // The caller's map is passed on as it is, with no param builder filtering it.
        // mSchedulingList is public and has no return method.
        SchedulingListResource(owner, this, map)
    }

    /**
     * Ties the setInitLeaveTime call to mInitLeaveTime, keeping the presenter reference for both.
     * The owner goes to SimpleNetworkResource.
     */
    private class SetInitLeaveTimeResource(
        owner: LifecycleOwner,
        private val presenter: ForApprovalPunchClockPresenter
    ) : SimpleNetworkResource<CustomResponse<Any>>(owner) {
        override fun createCall(): Flowable<CustomResponse<Any>> {
            // Returns the Flowable from mResponse; this class does not subscribe to it itself.
            return presenter.mResponse.setInitLeaveTime()
        }

        override fun doSuccess(result: CustomResponse<Any>) {
            // The result is published to the live data.
            presenter.mInitLeaveTime.postValue(result)
        }

        override fun doFailure(result: CustomResponse<Any>) {
            // Runs the base failure handling first, then shows the server's msg as a short toast.
            super.doFailure(result)
            ToastUtils.showShort(result.msg)
        }
    }
}

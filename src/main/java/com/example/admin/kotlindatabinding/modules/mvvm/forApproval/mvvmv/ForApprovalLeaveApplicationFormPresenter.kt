/*
 * Drives the leave-application screens: each feature pairs a MediatorLiveData field, a request
 * method and a return getter that hands that same LiveData to the screen for observing. Request
 * methods build an anonymous SimpleNetworkResource bound to the caller's LifecycleOwner, take the
 * Flowable from ForApprovalResponse in createCall, and route the CustomResponse into the field
 * with postValue. Depending on the feature, a failure is either posted to the same LiveData, so
 * observers must check it, or only shown as a toast with nothing posted. Attachment upload skips
 * SimpleNetworkResource and subscribes through RxJava directly, building multipart parts from
 * local file paths. The request helpers at the end build sorted TreeMap parameter maps for the
 * query calls.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddLeaveApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LevelTypeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationLeaveBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalLeaveApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import java.util.TreeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The fields are public var, so replacing one leaves observers that were registered through an
 * earlier return call attached to the old instance.
 */
class ForApprovalLeaveApplicationFormPresenter : BaseViewModel() {
    /**
     * One ForApprovalResponse is shared by every request; each method only asks it for a Flowable
     * and never transforms the reply itself.
     */
    val mResponse = ForApprovalResponse()

    //获取设置的上下班打卡时间
    var mClockSettingInformation =
        MediatorLiveData<CustomResponse<PunchClockSettingInformation>>()
    /**
     * Asks for the configured clock-in and clock-out times of userId. Success posts to
     * mClockSettingInformation; failure only toasts result.msg after the base handling, so
     * observers get no value in that case and must not wait on one.
     */
    fun getClockSettingInformation(owner: LifecycleOwner,userId:String) {
        // The object is created and not kept; the overrides are all this method adds, while
        // starting, disposing and lifecycle binding through owner belong to SimpleNetworkResource.
        object : SimpleNetworkResource<CustomResponse<PunchClockSettingInformation>>(owner) {

            override fun createCall(): Flowable<CustomResponse<PunchClockSettingInformation>> =
                mResponse.getClockSettingInformation(userId)

            /**
             * postValue may be called from any thread; the value reaches observers on the main
             * thread, and if two results are posted before delivery only the later one is seen.
             */
            override fun doSuccess(result: CustomResponse<PunchClockSettingInformation>) =
                mClockSettingInformation.postValue(result)

            override fun doFailure(result: CustomResponse<PunchClockSettingInformation>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }
    //接收返回设置的上下班打卡时间
    fun returnClockSettingInformation(): MediatorLiveData<CustomResponse<PunchClockSettingInformation>> {
        return mClockSettingInformation
    }

    //新增   流程:请假类型,开始时间,结束时间，获取预计请假时长
    var mLeaveStatusData = MediatorLiveData<CustomResponse<String>>()
    /**
     * Estimated leave duration for a time range. Both success and failure are posted to
     * mLeaveStatusData, so an observer receives every outcome and must inspect the CustomResponse
     * rather than treat each value as success.
     */
    fun getLeaveStatusData(owner: LifecycleOwner, startTime: String, endTime: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            /**
             * Seconds are appended to both times before sending; see
             * requestLeaveDurationDataParam.
             */
            override fun createCall(): Flowable<CustomResponse<String>> =
                mResponse.getLeaveDurationData(
                    requestLeaveDurationDataParam(startTime, endTime)
                )

            override fun doSuccess(result: CustomResponse<String>) =
                mLeaveStatusData.postValue(result)

            /**
             * super.doFailure runs first, then the failed response itself is posted so the screen
             * can react to it.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mLeaveStatusData.postValue(result)
            }
        }
    }

    //接收预计请假时长,并回到activity
    fun returnLeaveStatusData(): MediatorLiveData<CustomResponse<String>> {
        return mLeaveStatusData
    }

    //选择好一天之后算出预计休假时长
    var mHolidayTime = MediatorLiveData<CustomResponse<String>>()
    /**
     * Duration once a day range is picked; the five values go through requestHolidayTimeParam
     * unchanged. As in getLeaveStatusData, failures are posted too, so mHolidayTime carries both
     * outcomes.
     */
    fun getHolidayTime(
        owner: LifecycleOwner,
        startDate: String,
        endDate: String,
        smallestUnit: String,
        accountingMethod: String,
        leaveTypeId: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> =
                mResponse.getHolidayTime(
                    requestHolidayTimeParam(
                        startDate,
                        endDate,
                        smallestUnit,
                        accountingMethod,
                        leaveTypeId
                    )
                )

            override fun doSuccess(result: CustomResponse<String>) =
                mHolidayTime.postValue(result)

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mHolidayTime.postValue(result)
            }
        }
    }

    //接收预计请假时长,并回到activity
    fun returnHolidayTime(): MediatorLiveData<CustomResponse<String>> {
        return mHolidayTime
    }

    //上传附件
    private var arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    /**
     * Shows the loading view before anything else, so every exit path of the upload has to hide
     * it; onComplete and onError in PostImgupload do that.
     */
    fun postImgupload(paths: List<String>) {
        showAppLoading()
        compressPhoto(paths)
    }

    //把附件组装成表单后上传
    private fun compressPhoto(paths: List<String>) {
        // FORM type gives a multipart/form-data body; the body is built only to read back its
        // parts, which the upload call takes as a list.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // Each path becomes one part named files carrying the file's own name, so three paths give
        // three files parts in the same order. OkHttp's build() throws IllegalStateException when
        // no part was added, so paths must not be empty.
        for (path in paths) {
            Log.d("TAG", path)
            val file = File(path)
            // asRequestBody reads the file only when the body is written, so a missing path fails
            // during the upload rather than here.
            val imgBody = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, imgBody)
        }

        PostImgupload(builder.build().parts)

    }

    private fun PostImgupload(
        paths: List<MultipartBody.Part>
    ): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {

        // Subscribes on the io scheduler and delivers on the main thread, so the callbacks run
        // where toasts and the loading view can be touched. onNext posts the result whatever its
        // code; only onComplete or onError hide the loading view.
        return mResponse.uploadAttachments(paths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                override fun onComplete() {
                    hideAppLoading()
                }

                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                    arrayVoucherEnclose.postValue(result)
                }

                override fun onError(t: Throwable) {
                    // Shows the throwable's message followed by the fixed service-error text; a
                    // null message prints as null in the string template.
                    ToastUtils.showShort("${t.message}服务异常，请联系管理员")
                    hideAppLoading()
                }

            })
    }

    //接收图片上传的地址
    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }

    //本地保存接口
    var mSaveLeaveApplicationFormData =
        MediatorLiveData<CustomResponse<String>>()
    /**
     * Sends the form to the save endpoint. Loading is shown inside createCall and hidden in
     * doFinally, so the indicator spans the request; both outcomes are posted to
     * mSaveLeaveApplicationFormData.
     */
    fun saveLeaveApplicationFormData(
        owner: LifecycleOwner,
        addLeaveApplicationFormBean: AddLeaveApplicationFormBean
    ) {

        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.saveLeaveApplicationFormData(addLeaveApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveLeaveApplicationFormData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSaveLeaveApplicationFormData.postValue(result)
            }

            /**
             * super.doFinally stays first so the base class still gets its final step before the
             * loading view shown in createCall is hidden.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    //接收本地保存接口返回结果
    fun returnSaveLeaveApplicationFormData(): MediatorLiveData<CustomResponse<String>> {

        return mSaveLeaveApplicationFormData
    }

    //提交接口
    var mSubmitLeaveApplicationFormData =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * Same shape as saveLeaveApplicationFormData but against the submit endpoint, with the same
     * loading and posting rules.
     */
    fun submitLeaveApplicationFormData(
        owner: LifecycleOwner,
        addLeaveApplicationFormBean: AddLeaveApplicationFormBean
    ) {

        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.submitLeaveApplicationFormData(addLeaveApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitLeaveApplicationFormData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSubmitLeaveApplicationFormData.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    //接收提交接口返回结果
    fun returnSubmitLeaveApplicationFormData(): MediatorLiveData<CustomResponse<String>> {

        return mSubmitLeaveApplicationFormData
    }


    //我的请假列表
    var mLeaveApplicationFormListData =
        MediatorLiveData<CustomResponse<LeaveApplicationFormListData>>()

    /**
     * One page of the leave list. current and size are passed as strings, and the date range is
     * widened to whole days in requestLeaveApplicationFormListDataParam. Failure only toasts, so a
     * failed refresh leaves the previous list value in place.
     */
    fun getLeaveApplicationFormListData(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        leaveStatus: String,
        other: String
    ) {
        object : SimpleNetworkResource<CustomResponse<LeaveApplicationFormListData>>(owner) {

            override fun createCall(): Flowable<CustomResponse<LeaveApplicationFormListData>> =
                mResponse.getLeaveApplicationFormListData(
                    requestLeaveApplicationFormListDataParam(
                        current,
                        size,
                        startTime,
                        endTime,
                        leaveStatus,
                        other
                    )
                )

            override fun doSuccess(result: CustomResponse<LeaveApplicationFormListData>) =
                mLeaveApplicationFormListData.postValue(result)

            override fun doFailure(result: CustomResponse<LeaveApplicationFormListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //接收获取到的列表数据
    fun returnLeaveApplicationFormListData(): MediatorLiveData<CustomResponse<LeaveApplicationFormListData>> {
        return mLeaveApplicationFormListData
    }

    //删除接口
    var mDeleteLeaveApplicationFormDetails =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * ids is forwarded as one string untouched; failure only toasts and posts nothing.
     */
    fun deleteLeaveApplicationFormDetails(owner: LifecycleOwner, ids: String) {

        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteLeaveApplicationFormDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteLeaveApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //接收删除接口返回结果
    fun returnDeleteLeaveApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {

        return mDeleteLeaveApplicationFormDetails
    }

    //    查看或者编辑详情
    var mLeaveApplicationFormListBean =
        MediatorLiveData<CustomResponse<LeaveApplicationFormListBean>>()

    /**
     * Loads one application for viewing or editing. doFinally hides the loading view although this
     * method never shows it; withdrawal and reject do the same.
     */
    fun getLeaveApplicationFormDetails(owner: LifecycleOwner, id: String) {

        object : SimpleNetworkResource<CustomResponse<LeaveApplicationFormListBean>>(owner) {

            override fun createCall(): Flowable<CustomResponse<LeaveApplicationFormListBean>> {
                return mResponse.getLeaveApplicationFormDetails(id)
            }

            override fun doSuccess(result: CustomResponse<LeaveApplicationFormListBean>) {
                mLeaveApplicationFormListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<LeaveApplicationFormListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    //接收详情接口返回的数据
    fun returnLeaveApplicationFormDetails(): MediatorLiveData<CustomResponse<LeaveApplicationFormListBean>> {

        return mLeaveApplicationFormListBean
    }

    //编辑提交接口
    var mEditLeaveApplicationFormDetails =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * Sends the edited form, with the same show-in-createCall, hide-in-doFinally and
     * post-both-outcomes pattern as save and submit.
     */
    fun editLeaveApplicationFormDetails(
        owner: LifecycleOwner,
        addLeaveApplicationFormBean: AddLeaveApplicationFormBean
    ) {

        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.editLeaveApplicationFormDetails(addLeaveApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditLeaveApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mEditLeaveApplicationFormDetails.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    //接收编辑提交接口返回结果
    fun returnEditLeaveApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {

        return mEditLeaveApplicationFormDetails
    }

    //发起人撤回申请
    var mWithdrawalLeaveApplication = MediatorLiveData<CustomResponse<Any>>()

    /**
     * Withdrawal by the applicant; the bean is sent as is. Failure toasts and posts nothing, and
     * doFinally hides loading without this method having shown it.
     */
    fun getWithdrawalLeaveApplication(
        owner: LifecycleOwner,
        withdrawalLeaveApplicationBean: WithdrawalLeaveApplicationBean
    ) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {

            override fun createCall(): Flowable<CustomResponse<Any>> =
                mResponse.getWithdrawalLeaveApplication(
                    withdrawalLeaveApplicationBean
                )

            override fun doSuccess(result: CustomResponse<Any>) =
                mWithdrawalLeaveApplication.postValue(result)

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    //接收撤回申请返回信息
    fun returnWithdrawalLeaveApplication(): MediatorLiveData<CustomResponse<Any>> {
        return mWithdrawalLeaveApplication
    }

    //审批人驳回申请
    var mRejectApplicationLeave = MediatorLiveData<CustomResponse<Any>>()

    /**
     * Rejection by the approver, handled exactly like getWithdrawalLeaveApplication, with results
     * in mRejectApplicationLeave.
     */
    fun setRejectApplicationLeave(
        owner: LifecycleOwner,
        rejectApplicationLeaveBean: RejectApplicationLeaveBean
    ) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {

            override fun createCall(): Flowable<CustomResponse<Any>> =
                mResponse.setRejectApplicationLeave(
                    rejectApplicationLeaveBean
                )

            override fun doSuccess(result: CustomResponse<Any>) =
                mRejectApplicationLeave.postValue(result)

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    //接收驳回申请返回信息
    fun returnRejectApplicationLeave(): MediatorLiveData<CustomResponse<Any>> {
        return mRejectApplicationLeave
    }

    //发起人作废请假申请
    var mVoidLeaveApplicationForm =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * Voids an application by its id; there is no loading handling, and failure only toasts.
     */
    fun setVoidLeaveApplicationForm(owner: LifecycleOwner, leaverequestId: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {

            override fun createCall(): Flowable<CustomResponse<String>> =
                mResponse.setVoidLeaveApplicationForm(
                    leaverequestId
                )

            override fun doSuccess(result: CustomResponse<String>) =
                mVoidLeaveApplicationForm.postValue(result)

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //接收作废返回信息
    fun returnVoidLeaveApplicationForm(): MediatorLiveData<CustomResponse<String>> {
        return mVoidLeaveApplicationForm
    }


    //删除请假申请附件
    var mDeleteLeaveApplicationAttachments = MediatorLiveData<CustomResponse<Any>>()

    /**
     * Removes one attachment by id; there is no loading handling, and failure only toasts.
     */
    fun deleteLeaveApplicationAttachments(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {

            override fun createCall(): Flowable<CustomResponse<Any>> =
                mResponse.deleteLeaveApplicationAttachments(id)

            override fun doSuccess(result: CustomResponse<Any>) =
                mDeleteLeaveApplicationAttachments.postValue(result)

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //接收删除附件返回信息
    fun returnDeleteLeaveApplicationAttachments(): MediatorLiveData<CustomResponse<Any>> {
        return mDeleteLeaveApplicationAttachments
    }


    private var mLevelTypeListData =
        MediatorLiveData<CustomResponse<java.util.ArrayList<LevelTypeListBean>>>()

    //预计请假时长请求参数，时间补上秒
    fun requestLeaveDurationDataParam(
        startTime: String,
        endTime: String
    ): TreeMap<String, String> {
        // TreeMap keeps keys sorted, so this map iterates endTime then startTime. Seconds are
        // appended: a startTime of 09:30 becomes 09:30:00, and an empty input becomes :00.
        var param = TreeMap<String, String>().apply {
            put("startTime", "$startTime:00")
            put("endTime", "$endTime:00")
        }

        return param
    }

    //我的请假列表请求参数
    fun requestLeaveApplicationFormListDataParam(
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        leaveStatus: String,
        other: String
    ): TreeMap<String, String> {
        // Keys come out sorted as current, endDate, leaveStatus, other, size, startDate. The range
        // is stretched to whole days, so startTime X and endTime Y become X 00:00:00 and Y
        // 23:59:59, with both end days included. An empty date still gets its time suffix, giving
        // a value that starts with a space.
        var param = TreeMap<String, String>().apply {
            put("current", current)
            put("size", size)
            put("startDate", "$startTime 00:00:00")
            put("endDate", "$endTime 23:59:59")
            put("leaveStatus", leaveStatus)
            put("other", other)
        }

        return param
    }

    //编辑或新增-预计请假时长
    fun requestHolidayTimeParam(
        startDate: String,
        endDate: String,
        smallestUnit: String,
        accountingMethod: String,
        leaveTypeId: String
    ): TreeMap<String, String> {
        // Values pass through unchanged; only the key order is fixed by the TreeMap, alphabetical
        // from accountingMethod to startDate.
        var param = TreeMap<String, String>().apply {
            put("startDate", startDate)
            put("endDate", endDate)
            put("smallestUnit", smallestUnit)
            put("accountingMethod", accountingMethod)
            put("leaveTypeId", leaveTypeId)
        }

        return param
    }
}

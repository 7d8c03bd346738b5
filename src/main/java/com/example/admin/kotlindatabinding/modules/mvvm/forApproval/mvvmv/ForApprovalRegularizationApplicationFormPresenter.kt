/*
 * Serves a regularization-form screen as a view model. Each public operation sends one request
 * through the shared ForApprovalResponse and passes the reply to the view through a
 * MediatorLiveData, which a matching return or get method exposes. Most operations wrap their
 * request in an anonymous SimpleNetworkResource bound to the caller's LifecycleOwner. Its
 * createCall builds the Flowable, and doSuccess, doFailure and doFinally publish results, show
 * toasts and hide the loading indicator. Photo upload works differently: it turns file paths into
 * multipart parts and subscribes an RxJava subscriber directly, running on the io scheduler and
 * delivering to the main thread. Two helpers build the sorted TreeMap parameters used for list and
 * duration requests.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRegularizationApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationRegularizationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalLeaveApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File
import java.util.TreeMap

class ForApprovalRegularizationApplicationFormPresenter: BaseViewModel() {

    /**
     * One ForApprovalResponse serves every request in this class. Some operations call it
     * directly, and others go through its getMRrsEncryptApi() object.
     */
    private val mResponse = ForApprovalResponse()

    /**
     * Holds the latest clock-setting reply. Only successful replies are posted; a failure just
     * shows result.msg as a toast and leaves the previous value in place.
     */
    private var mClockSettingInformation = MediatorLiveData<CustomResponse<PunchClockSettingInformation>>()

    /**
     * The resource object is built here and no reference to it is kept, so the request and its
     * callbacks are driven by SimpleNetworkResource itself, scoped to owner.
     */
    fun getClockSettingInformation(owner: LifecycleOwner, userId: String) {
        object : SimpleNetworkResource<CustomResponse<PunchClockSettingInformation>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PunchClockSettingInformation>> {
                return mResponse.getClockSettingInformation(userId)
            }

            override fun doSuccess(result: CustomResponse<PunchClockSettingInformation>) {
                mClockSettingInformation.postValue(result)
            }

            /**
             * super.doFailure runs before the toast, so the base class handles the failure first.
             */
            override fun doFailure(result: CustomResponse<PunchClockSettingInformation>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Returns the same mutable instance on every call, so the view can observe it and could also
     * post to it.
     */
    fun returnClockSettingInformation() : MediatorLiveData<CustomResponse<PunchClockSettingInformation>> {
        return mClockSettingInformation
    }

    /**
     * Latest attachment-upload reply. Only onNext in uploadPhotos writes it, so a failed upload
     * leaves the previous value in place.
     */
    private var arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    /**
     * Shows the loading indicator before the body is built. It is hidden again only in the
     * subscriber's onComplete or onError, so every upload that starts must reach one of those.
     */
    fun postImgUpload( paths: List<String>){
        showAppLoading()
        compressPhoto(paths)
    }

    private fun compressPhoto(paths: List<String>){
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (filePath in paths) {
            Log.d("TAG", filePath)
            val tempFile = File(filePath)
            val body: RequestBody = tempFile.asRequestBody("image/*".toMediaTypeOrNull())
            builder.addFormDataPart("files", tempFile.name, body)
        }
        uploadPhotos(builder.build().parts)
    }

    /**
     * The expression body returns a DisposableSubscriber that subscribes itself in its init block,
     * so calling uploadPhotos starts the upload immediately. compressPhoto does not keep the
     * returned object.
     */
    private fun uploadPhotos(paths: List<MultipartBody.Part>) = object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
        init {
            // The request runs on the io scheduler and the callbacks run on the main thread, so
            // the toast and hideAppLoading execute on the UI thread.
            mResponse.uploadAttachments(paths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(this)

        }

        // Every emitted reply is posted as it is; this subscriber does not inspect the
        // CustomResponse contents.
        override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
            arrayVoucherEnclose.postValue(result)
        }

        override fun onComplete() {
            hideAppLoading()
        }

        // Errors from the upload stream end here and never reach arrayVoucherEnclose. A fixed
        // Chinese notice asking the user to contact an administrator is appended to the message,
        // and the loading indicator is hidden.
        override fun onError(t: Throwable?) {
            ToastUtils.showShort(t!!.message + "服务异常，请联系管理员")
            hideAppLoading()
        }
    }

    fun returnVoucherEnclose() : MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }

    /**
     * Holds the save reply for both outcomes, because doFailure posts as well as doSuccess.
     * Observers must tell success from failure by the contents.
     */
    private var mSaveRegularizationApplicationFormData =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * Loading is shown inside createCall, when the resource builds the request, and hidden in
     * doFinally after the superclass handling. This brackets the call with the indicator.
     */
    fun saveRegularizationApplicationFormData(owner: LifecycleOwner, addRegularizationApplicationFormBean: AddRegularizationApplicationFormBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.getMRrsEncryptApi()
                    .saveRegularizationApplicationFormData(addRegularizationApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveRegularizationApplicationFormData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSaveRegularizationApplicationFormData.postValue(result)
            }

            /**
             * The superclass doFinally runs before the indicator is hidden.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    fun returnSaveRegularizationApplicationFormData() : MediatorLiveData<CustomResponse<String>> {
        return mSaveRegularizationApplicationFormData
    }

    /**
     * Like the save holder, this receives both successful and failed submit replies.
     */
    private var mSubmitRegularizationApplicationFormData =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * Follows the same pattern as save: the indicator is shown in createCall and hidden in
     * doFinally, and both outcomes are posted to mSubmitRegularizationApplicationFormData.
     */
    fun submitRegularizationApplicationFormData(owner: LifecycleOwner, addRegularizationApplicationFormBean: AddRegularizationApplicationFormBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.getMRrsEncryptApi()
                    .submitRegularizationApplicationFormData(addRegularizationApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitRegularizationApplicationFormData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSubmitRegularizationApplicationFormData.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    fun returnSubmitRegularizationApplicationFormData() : MediatorLiveData<CustomResponse<String>> {
        return mSubmitRegularizationApplicationFormData
    }

    /**
     * Only successful list replies are posted here; failures show a toast and keep the last list.
     */
    private var mRegularizationApplicationFormListData =
        MediatorLiveData<CustomResponse<RegularizationApplicationFormListData>>()

    /**
     * The query map is built inside createCall from the raw strings;
     * requestRegularizationApplicationFormListDataParam widens the dates to whole days. This
     * operation neither shows nor hides the loading indicator.
     */
    fun getRegularizationApplicationFormListData(owner: LifecycleOwner, current: String, size: String,
                                         startTime: String, endTime: String, leaveStatus: String, other: String) {
        object : SimpleNetworkResource<CustomResponse<RegularizationApplicationFormListData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<RegularizationApplicationFormListData>> {
                return mResponse.getMRrsEncryptApi()
                    .getRegularizationApplicationFormListData(
                        requestRegularizationApplicationFormListDataParam(
                            current, size, startTime, endTime, leaveStatus, other))
            }

            override fun doSuccess(result: CustomResponse<RegularizationApplicationFormListData>) {
                mRegularizationApplicationFormListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<RegularizationApplicationFormListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnRegularizationApplicationFormListData() : MediatorLiveData<CustomResponse<RegularizationApplicationFormListData>> {
        return mRegularizationApplicationFormListData
    }

    private var mDeleteRegularizationApplicationFormDetails =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * Sends ids unchanged through mResponse.deleteLeaveApplicationFormDetails rather than through
     * the encrypted API object. Only successes are posted; failures show result.msg as a toast.
     */
    fun deleteRegularizationApplicationFormDetails(owner: LifecycleOwner, ids: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteLeaveApplicationFormDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteRegularizationApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnDeleteRegularizationApplicationFormDetails() : MediatorLiveData<CustomResponse<String>> {
        return mDeleteRegularizationApplicationFormDetails
    }

    /**
     * Holds the latest details reply for one form, posted on success only.
     */
    private var mRegularizationApplicationFormListBean =
        MediatorLiveData<CustomResponse<RegularizationApplicationFormListBean>>()

    /**
     * This method does not show the loading indicator, but doFinally hides it, so an indicator
     * shown before the call is cleared when the details request ends.
     */
    fun getRegularizationApplicationFormDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<RegularizationApplicationFormListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<RegularizationApplicationFormListBean>> {
                return mResponse.getMRrsEncryptApi()
                    .getRegularizationApplicationFormDetails(id)
            }

            override fun doSuccess(result: CustomResponse<RegularizationApplicationFormListBean>) {
                mRegularizationApplicationFormListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<RegularizationApplicationFormListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    fun returnRegularizationApplicationFormDetails() : MediatorLiveData<CustomResponse<RegularizationApplicationFormListBean>> {
        return mRegularizationApplicationFormListBean
    }

    /**
     * Like the save holder, this receives both successful and failed edit replies.
     */
    private var mEditRegularizationApplicationFormDetails =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * Same pattern as save: the indicator is shown in createCall and hidden in doFinally, and
     * failures are posted alongside successes so the observer decides what to show.
     */
    fun editRegularizationApplicationFormDetails(owner:LifecycleOwner, addRegularizationApplicationFormBean: AddRegularizationApplicationFormBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.getMRrsEncryptApi()
                    .editRegularizationApplicationFormDetails(addRegularizationApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditRegularizationApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mEditRegularizationApplicationFormDetails.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }

        }
    }

    fun returnEditRegularizationApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {
        return mEditRegularizationApplicationFormDetails
    }

    /**
     * Declared with payload type Any, so observers receive the reply body untyped.
     */
    private var mWithdrawalLeaveApplication =
        MediatorLiveData<CustomResponse<Any>>()

    /**
     * Calls mResponse directly rather than the encrypted API object. doFinally hides the loading
     * indicator, which this method never shows. Only successes reach mWithdrawalLeaveApplication.
     */
    fun getWithdrawalLeaveApplication(owner:LifecycleOwner, withdrawalLeaveApplicationBean: WithdrawalLeaveApplicationBean) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.getWithdrawalLeaveApplication(withdrawalLeaveApplicationBean)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mWithdrawalLeaveApplication.postValue(result)
            }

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

    fun returnWithdrawalLeaveApplication(): MediatorLiveData<CustomResponse<Any>> {
        return mWithdrawalLeaveApplication
    }

    private var mRejectApplicationRegularization =
        MediatorLiveData<CustomResponse<Any>>()

    /**
     * Goes through the encrypted API object. The indicator is hidden in doFinally without being
     * shown here, and failures only show a toast, so the holder sees successes alone.
     */
    fun setRejectApplicationRegularization(owner:LifecycleOwner, regularizationBean: RejectApplicationRegularizationBean) {
        object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.getMRrsEncryptApi()
                    .setRejectApplicationRegularization(regularizationBean)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mRejectApplicationRegularization.postValue(result)
            }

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

    fun returnRejectApplicationRegularization(): MediatorLiveData<CustomResponse<Any>> {
        return mRejectApplicationRegularization
    }

    private var mVoidLeaveApplicationForm =
        MediatorLiveData<CustomResponse<String>>()

    /**
     * Passes leaverequestId straight to mResponse. No loading indicator is shown or hidden, and
     * only successful replies are posted.
     */
    fun setVoidLeaveApplicationForm(owner:LifecycleOwner, leaverequestId: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.setVoidLeaveApplicationForm(leaverequestId)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mVoidLeaveApplicationForm.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnVoidLeaveApplicationForm(): MediatorLiveData<CustomResponse<String>> {
        return mVoidLeaveApplicationForm
    }

    private var mDeleteRegularizationApplicationAttachments: MediatorLiveData<CustomResponse<Any>> =
        MediatorLiveData<CustomResponse<Any>>()

    /**
     * Removes an attachment by id through mResponse.deleteLeaveApplicationAttachments. There is no
     * loading handling, and failures only show a toast.
     */
    fun deleteRegularizationApplicationAttachments(owner:LifecycleOwner, id: String) {
        object: SimpleNetworkResource<CustomResponse<Any>>(owner){
            override fun createCall(): Flowable<CustomResponse<Any>> {
                return mResponse.deleteLeaveApplicationAttachments(id)
            }

            override fun doSuccess(result: CustomResponse<Any>) {
                mDeleteRegularizationApplicationAttachments.postValue(result)
            }

            override fun doFailure(result: CustomResponse<Any>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteRegularizationApplicationAttachments(): MediatorLiveData<CustomResponse<Any>> {
        return mDeleteRegularizationApplicationAttachments
    }

    /**
     * Appends seconds to each time: a startTime of 09:30 becomes 09:30:00. Because TreeMap keeps
     * its keys sorted, iteration yields endTime before startTime.
     */
    fun requestLeaveDurationDataParam(startTime: String, endTime: String) : TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        map["startTime"] = "$startTime:00"
        map["endTime"] = "$endTime:00"
        return map
    }

    /**
     * Widens the day range to whole days: startTime X becomes "X 00:00:00" and endTime Y becomes
     * "Y 23:59:59", so entries on the end day are included up to its last second. The other values
     * are passed through unchanged. TreeMap orders the keys current, endDate, leaveStatus, other,
     * size, startDate.
     */
    fun requestRegularizationApplicationFormListDataParam(current: String, size: String,
                                                          startTime: String, endTime: String, leaveStatus: String, other: String) : TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        map["current"] = current
        map["size"] = size
        map["startDate"] = "$startTime 00:00:00"
        map["endDate"] = "$endTime 23:59:59"
        map["leaveStatus"] = leaveStatus
        map["other"] = other
        return map
    }

    /**
     * Declared val, unlike the other holders, and exposed through getRoleList.
     */
    private val roleList: MediatorLiveData<CustomResponse<ArrayList<UserDataBean.RoleListBean>>> =
        MediatorLiveData<CustomResponse<ArrayList<UserDataBean.RoleListBean>>>()

    fun getRoleList(): MediatorLiveData<CustomResponse<ArrayList<UserDataBean.RoleListBean>>> {
        return roleList
    }

    /**
     * The parameter map is built each time createCall runs, so userId and bookId are read from
     * AppSPUtils at request time, not when the view model is created. systemId is the fixed string
     * 8. Only successful replies reach roleList.
     */
    fun findRolesByUserIdBookId(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<UserDataBean.RoleListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<UserDataBean.RoleListBean>>> {
                return mResponse.getMRrsEncryptApi().findRolesByUserIdBookId(mapOf(
                        "userId" to AppSPUtils.getUserId(),
                        "systemId" to "8", "bookId" to AppSPUtils.getApprovalBooksId()))
            }

            override fun doSuccess(t: CustomResponse<ArrayList<UserDataBean.RoleListBean>>) {
                roleList.postValue(t)
            }

            override fun doFailure(t: CustomResponse<ArrayList<UserDataBean.RoleListBean>>) {
                super.doFailure(t)
                ToastUtils.showShort(t.msg)
            }
        }
    }
}

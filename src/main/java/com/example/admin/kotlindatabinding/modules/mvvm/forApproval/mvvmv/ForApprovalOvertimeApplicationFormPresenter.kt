/*
 * Holds the overtime application form data for the approval screens and runs their server calls:
 * listing forms, fetching, saving, submitting, updating, deleting and voiding one, approving,
 * agreeing or rejecting, computing overtime hours, loading a user list and uploading images. Most
 * actions build an anonymous SimpleNetworkResource tied to the caller's LifecycleOwner, whose
 * createCall asks mResponse for a Flowable and whose callbacks post the outcome into one
 * MediatorLiveData per action. The screen reads each result through the matching return* getter.
 * The image upload instead subscribes with RxJava directly and registers the subscription through
 * addDisposable. Query maps are built by the request*Param helpers at the end.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddOvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AgreeToRejectOvertimeApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalOvertimeApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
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

/** 待批页面=======》加班申请单 */
class ForApprovalOvertimeApplicationFormPresenter : BaseViewModel() {

    /**
     * Single source of every Flowable request in this class, shared by all the network methods and
     * the upload.
     */
    internal val mResponse = ForApprovalResponse()

    /**
     * Written only from doSuccess of getYbxUserListBean, so a failed request keeps whatever value
     * was posted before.
     */
    internal val mYbxUserListBean : MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> = MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>>()

    /** 根据所选时间重新计算加班 */
    internal val mOvertimeHours : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()
    /** 根据所选时间重新计算加班失败回调 */
    internal val mOvertimeHoursError : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()
    /** 根据所选时间重新计算休息时间 */
    private val mHolidayTime : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /** 保存传进来的表单数据 */
    internal val mSaveOverTimeApplicationFromData : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()
    /** 提交传进来的表单数据 */
    internal val mSubmitOverTimeApplicationFromData : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /** 加班申请单 */
    internal val mOverTimeApplicationFromListData : MediatorLiveData<CustomResponse<OvertimeApplicationFormListBean>> = MediatorLiveData<CustomResponse<OvertimeApplicationFormListBean>>()

    /** 删除加班申请单详情 */
    internal val mDeleteOverTimeApplicationFromDetails : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /** 跟新加班申请单详情 */
    internal val mUpdateOverTimeApplicationFromDetails : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /** 加班申请单详情 */
    internal val mOverTimeApplicationFromDetails : MediatorLiveData<CustomResponse<OvertimeApplicationFormBean>> = MediatorLiveData<CustomResponse<OvertimeApplicationFormBean>>()

    /** 待批页面=======》加班申请单===》批准 */
    internal val mWithdrawalApprovalOverTimeApplication : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()
    /** 待批页面=======》加班申请单===》同意\拒绝 */
    internal val mAgreeToRejectByWithdrawalApprovalOverTimeApplication : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /** 待批页面=======》加班申请单===》作废 */
    internal val mVoidOverTimeApplicationForm : MediatorLiveData<CustomResponse<String>> = MediatorLiveData<CustomResponse<String>>()

    /** 图片上传 - 返回value数组 */
    private val arrayVoucherEnclose : MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    /**
     * Sends the books id from requestYbxUserListParam. The resource object is built and not
     * stored, so this method returns nothing and the result arrives only through mYbxUserListBean.
     * On failure the server message is toasted and no value is posted.
     */
    fun getYbxUserListBean(owner: LifecycleOwner){
        object : SimpleNetworkResource<CustomResponse<ArrayList<YbxUserListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxUserListBean>>> = mResponse.getYbxUserListBean(requestYbxUserListParam())

            override fun doSuccess(result: CustomResponse<ArrayList<YbxUserListBean>>) {
                mYbxUserListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<YbxUserListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Returns the live field itself, not a copy, so observers attach to the same object the
     * request callbacks post into. The other return* getters below work the same way.
     */
    fun returnYbxUserListBean() : MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> = mYbxUserListBean

    /**
     * Splits the outcome across two LiveData, mOvertimeHours for success and mOvertimeHoursError
     * for failure. This lets the screen react to a failed recalculation separately, besides the
     * toast shown here.
     */
    fun getOvertimeHours(owner: LifecycleOwner,startTime: String ,endTime: String ,userIds: String){
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            /**
             * The start and end times gain a seconds part in requestOvertimeHoursParam before they
             * are sent.
             */
            override fun createCall(): Flowable<CustomResponse<String>> = mResponse.getOvertimeHours(requestOvertimeHoursParam(startTime ,endTime ,userIds))

            override fun doSuccess(result: CustomResponse<String>) {
                mOvertimeHours.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
                mOvertimeHoursError.postValue(result)
            }
        }
    }

    fun returnOvertimeHours() : MediatorLiveData<CustomResponse<String>> = mOvertimeHours

    fun returnOvertimeHoursError() : MediatorLiveData<CustomResponse<String>> = mOvertimeHoursError

    /**
     * The loading indicator is shown inside createCall, so it appears only when the request is
     * actually created. doFinally hides it whatever the status. A failure only toasts and does not
     * post, so observers of the save result see successes only.
     */
    fun saveOverTimeApplicationFromData(owner: LifecycleOwner ,addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean){
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>  {
                showAppLoading()
                return mResponse.saveOverTimeApplicationFromData(addOvertimeApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveOverTimeApplicationFromData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }


        }
    }
    fun returnSaveOverTimeApplicationFromData(): MediatorLiveData<CustomResponse<String>> = mSaveOverTimeApplicationFromData

    /**
     * Unlike save, failure is posted into the same LiveData as success and no toast is shown here.
     * Observers must inspect the CustomResponse itself to tell an accepted submission from a
     * rejected one.
     */
    fun submitOverTimeApplicationFromData(owner: LifecycleOwner ,addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean){
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.submitOverTimeApplicationFromData(addOvertimeApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitOverTimeApplicationFromData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mSubmitOverTimeApplicationFromData.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnSubmitOverTimeApplicationFromData(): MediatorLiveData<CustomResponse<String>> = mSubmitOverTimeApplicationFromData

    /**
     * All paging and filter values are passed as strings. The date range is widened to whole days
     * by requestOverTimeApplicationFromListParam.
     */
    fun getOverTimeApplicationFromListData(owner: LifecycleOwner , current: String ,size: String ,overtimeStatus : String,
    startTime: String,endTime: String,other:String){
        object : SimpleNetworkResource<CustomResponse<OvertimeApplicationFormListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<OvertimeApplicationFormListBean>> = mResponse.getOverTimeApplicationFromListData(requestOverTimeApplicationFromListParam(current, size, overtimeStatus, startTime, endTime, other))

            override fun doSuccess(result: CustomResponse<OvertimeApplicationFormListBean>) {
                mOverTimeApplicationFromListData.postValue(result)
            }

            override fun doFailure(result:  CustomResponse<OvertimeApplicationFormListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnOverTimeApplicationFromListData(): MediatorLiveData<CustomResponse<OvertimeApplicationFormListBean>> = mOverTimeApplicationFromListData

    /**
     * Shows no loading indicator. The form is identified only by id, and a failure is toasted
     * without posting.
     */
    fun deleteOverTimeApplicationFromDetails(owner: LifecycleOwner ,id: String){
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> = mResponse.deleteOverTimeApplicationFromDetails(id)

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteOverTimeApplicationFromDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteOverTimeApplicationFromDetails(): MediatorLiveData<CustomResponse<String>> = mDeleteOverTimeApplicationFromDetails

    /**
     * Follows the submit pattern: loading is shown in createCall and hidden in doFinally, and both
     * success and failure are posted to mUpdateOverTimeApplicationFromDetails for the observer to
     * tell apart.
     */
    fun updateOverTimeApplicationFromDetails(owner: LifecycleOwner ,addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean){
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>>  {
                showAppLoading()
                return mResponse.updateOverTimeApplicationFromDetails(addOvertimeApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mUpdateOverTimeApplicationFromDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mUpdateOverTimeApplicationFromDetails.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnUpdateOverTimeApplicationFromDetails(): MediatorLiveData<CustomResponse<String>> = mUpdateOverTimeApplicationFromDetails

    /**
     * Loads one form by id. Success posts the bean and failure toasts the server message.
     */
    fun getOverTimeApplicationFromDetails(owner: LifecycleOwner ,id: String){
        object : SimpleNetworkResource<CustomResponse<OvertimeApplicationFormBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<OvertimeApplicationFormBean>> = mResponse.getOverTimeApplicationFromDetails(id)

            override fun doSuccess(result: CustomResponse<OvertimeApplicationFormBean>) {
                mOverTimeApplicationFromDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<OvertimeApplicationFormBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnOverTimeApplicationFromDetails(): MediatorLiveData<CustomResponse<OvertimeApplicationFormBean>> = mOverTimeApplicationFromDetails

    /** 批准 */
    fun getWithdrawalApprovalOverTimeApplication(owner: LifecycleOwner
                                                 ,withdrawalApprovalOvertimeApplicationBean: WithdrawalApprovalOvertimeApplicationBean){
        // Sends the whole WithdrawalApprovalOvertimeApplicationBean as built by the caller.
        // Success posts to mWithdrawalApprovalOverTimeApplication and failure toasts without
        // posting.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> = mResponse.getWithdrawalApprovalOverTimeApplication(withdrawalApprovalOvertimeApplicationBean)

            override fun doSuccess(result: CustomResponse<String>) {
                mWithdrawalApprovalOverTimeApplication.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnWithdrawalApprovalOverTimeApplication(): MediatorLiveData<CustomResponse<String>> = mWithdrawalApprovalOverTimeApplication

    /** 同意或拒绝 */
    fun setAgreeToRejectByWithdrawalApprovalOverTimeApplication(owner: LifecycleOwner
                                                                ,agreeToRejectOvertimeApplicationBean : AgreeToRejectOvertimeApplicationBean){
        // The same call serves both outcomes; whether it agrees or rejects depends on the contents
        // of agreeToRejectOvertimeApplicationBean. doFinally also hides the loading indicator.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> = mResponse.setAgreeToRejectByWithdrawalApprovalOverTimeApplication(agreeToRejectOvertimeApplicationBean)

            override fun doSuccess(result: CustomResponse<String>) {
                mAgreeToRejectByWithdrawalApprovalOverTimeApplication.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnAgreeToRejectByWithdrawalApprovalOverTimeApplication(): MediatorLiveData<CustomResponse<String>> = mAgreeToRejectByWithdrawalApprovalOverTimeApplication

    /** 作废加班申请单 */
    fun setVoidOverTimeApplicationForm(owner: LifecycleOwner ,ybxOvertimeId: String){
        // Voids the form with the given ybxOvertimeId. Only a success reaches
        // mVoidOverTimeApplicationForm.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> = mResponse.setVoidOverTimeApplicationForm(ybxOvertimeId)

            override fun doSuccess(result: CustomResponse<String>) {
                mVoidOverTimeApplicationForm.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnVoidOverTimeApplicationForm(): MediatorLiveData<CustomResponse<String>> = mVoidOverTimeApplicationForm

    /** 图片上传 */
    fun postImgupload(paths: List<String>) {
        // Loading is shown before the multipart body is built. It is hidden later by onError or
        // onComplete of the upload subscriber, and the uploaded results arrive through
        // returnVoucherEnclose.
        showAppLoading()
        compressPhoto(paths)
    }

    private fun compressPhoto(paths : List<String>){
        // Each path becomes one form part under the same field name "files", with the file's own
        // name as the filename. The file contents are passed as they are. OkHttp refuses to build
        // a multipart body with no parts, so an empty paths list makes build() throw here.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (path in paths) {
            Log.d("TAG", path)
            val file = File(path)
            val body = file.asRequestBody("image/*".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, body)
        }
        // Only the parts are passed on, and mResponse.uploadAttachments receives them as a list.
        // The subscription goes to addDisposable so it can be disposed together with the
        // ViewModel's other work.
        addDisposable(PostImgupload(builder.build().parts))
    }

    /**
     * The request runs on the io scheduler and the callbacks run on the main thread. Each emitted
     * response is posted to arrayVoucherEnclose. The error path toasts the throwable's message
     * followed by a fixed notice; a null message is interpolated by Kotlin as the text "null".
     * Both error and completion hide the loading indicator shown in postImgupload.
     */
    private fun PostImgupload(paths: List<MultipartBody.Part>) : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>{
        val subscriber =
            mResponse.uploadAttachments(paths)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {

                    override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                        arrayVoucherEnclose.postValue(result)
                    }

                    override fun onError(t: Throwable) {
                        ToastUtils.showShort("${t.message}服务异常，请联系管理员")
                        hideAppLoading()
                    }

                    override fun onComplete() {
                        hideAppLoading()
                    }
                })
        return subscriber
    }

    fun returnVoucherEnclose() : MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> = arrayVoucherEnclose

    /**
     * TreeMap keeps the keys sorted. This map has one entry, the approval books id read from
     * AppSPUtils at the moment of the call.
     */
    internal fun requestYbxUserListParam(): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["ybxBooksId"] = AppSPUtils.getApprovalBooksId()

        return map
    }

    /**
     * The caller's times are expected without seconds, and ":00" is appended to both. For example,
     * a value ending in 18:30 is sent ending in 18:30:00. userIds is passed through unchanged.
     */
    fun requestOvertimeHoursParam(startTime: String ,endTime: String ,userIds: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["startTime"] = "$startTime:00"
        map["endTime"] = "$endTime:00"
        map["userIds"] = userIds

        return map
    }

    /**
     * Unlike the other helpers, this copies all four values into the map verbatim, with no suffix
     * or reformatting.
     */
    fun requestHolidayTimeParam(startDate: String ,endDate: String ,smallestUnit: String ,accountingMethod: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["startDate"] = startDate
        map["endDate"] = endDate
        map["smallestUnit"] = smallestUnit
        map["accountingMethod"] = accountingMethod

        return map
    }

    /**
     * The start and end values are treated as bare dates and padded to the first and last second
     * of the day. For a day string D, the map holds "D 00:00:00" and "D 23:59:59", so passing the
     * same D for both covers exactly that whole day. Being a TreeMap, iteration order is
     * alphabetical: current, endTime, other, overtimeStatus, size, startTime.
     */
    internal fun requestOverTimeApplicationFromListParam(current: String ,size: String , overtimeStatus : String,startTime: String,endTime: String,other:String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map.put("current" ,current)
        map.put("size" ,size)
        map.put("overtimeStatus" ,overtimeStatus)
        map.put("startTime" ,startTime + " 00:00:00")
        map.put("endTime" ,endTime + " 23:59:59")
        map.put("other" ,other)

        return map
    }
}

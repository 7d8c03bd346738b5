/*
 * Serves as the ViewModel for card-replacement applications. It sends each request through the
 * shared ForApprovalResponse and keeps the latest reply of each kind in its own MediatorLiveData.
 * Most request methods build an anonymous SimpleNetworkResource bound to the caller's
 * LifecycleOwner: createCall supplies the Flowable, doSuccess posts the reply to the matching
 * field, and doFailure shows the reply's msg as a toast. Screens read replies through the return
 * getters, and LiveData hands the latest value to an observer whether it subscribes before or
 * after the reply. Image upload takes a separate RxJava path: postImgupload shows the loading
 * indicator, builds multipart parts and subscribes directly.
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AgreeToRejectCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementApplicationListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementApplicationListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * @describe 补卡申请(我的申请/我的审批)ViewModel
 */
class ForApprovalCardReplacementApplicationFormPresenter : BaseViewModel() {
    /**
     * One data source is shared by every request below. Each method calls a different function on
     * it, and this class never keeps the Flowables it returns.
     */
    private val mResponse: ForApprovalResponse = ForApprovalResponse()
    /**
     * Each of these fields holds only the latest reply of its request. postValue replaces the
     * previous value, and if two replies are posted before the main thread runs, observers see
     * only the last one. No sources are added to these MediatorLiveData here, so they act as plain
     * mutable LiveData.
     */
    private val mClockSettingInformation: MediatorLiveData<CustomResponse<PunchClockSettingInformation>> = MediatorLiveData() // 获取打卡设置信息返回值
    private val mYbxUserListBean: MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> = MediatorLiveData() // 获取员工动态list返回值
    private val mCardReplacementApplicationFormListData: MediatorLiveData<CustomResponse<CardReplacementApplicationListData>> = MediatorLiveData() // 获取补卡申请列表返回值
    private val mDeleteCardReplacementApplicationFormDetails: MediatorLiveData<CustomResponse<String>> = MediatorLiveData() //删除补卡申请中未提交的详情
    /**
     * The upload subscriber feeds this field instead of SimpleNetworkResource. It therefore gets
     * every reply the upload emits, with no split into success and failure.
     */
    private val arrayVoucherEnclose: MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> = MediatorLiveData() // 批量选择图片后上传
    private val mSaveCardReplacementApplicationFormDetails: MediatorLiveData<CustomResponse<String>> = MediatorLiveData() // 保存补卡申请详情返回值
    private val mSubmitCardReplacementApplicationFormDetails: MediatorLiveData<CustomResponse<String>> = MediatorLiveData() // 提交补卡申请详情返回值
    private val mCardReplacementApplicationListBean: MediatorLiveData<CustomResponse<CardReplacementApplicationListBean>> = MediatorLiveData() // 获取补卡申请表详细信息返回值
    private val mDeleteCardReplacementApplicationAttachments: MediatorLiveData<CustomResponse<String>> = MediatorLiveData() // 删除补卡申请图片返回值
    private val mEditCardReplacementApplicationFormDetails: MediatorLiveData<CustomResponse<String>> = MediatorLiveData() // 编辑(我的申请/我的审批)详情返回值
    private val mWithdrawalApprovalCardReplacementApplication: MediatorLiveData<CustomResponse<String>> = MediatorLiveData() // 撤回审批中的补卡申请返回值
    private val mAgreeToRejectByWithdrawalApprovalCardReplacementApplicatio: MediatorLiveData<CustomResponse<String>> = MediatorLiveData() // 同意或拒绝撤回审批中的补卡申请返回值
    private val mVoidCardReplacementApplicationForm: MediatorLiveData<CustomResponse<String>> = MediatorLiveData() // 作废已通过的补卡申请表返回值
    private val mMultiTimeClockingData: MediatorLiveData<CustomResponse<ArrayList<ShiftTimeListBean>>> = MediatorLiveData() // 查询申请的补卡时间是否在班次时间内返回值

    /**
     * @describe 获取打卡设置信息
     * */
    fun getClockSettingInformation(owner: LifecycleOwner,userId : String) {
        // The anonymous resource is constructed and never stored. Nothing here calls createCall,
        // so SimpleNetworkResource decides when the request starts and how owner's lifecycle
        // affects it.
        object : SimpleNetworkResource<CustomResponse<PunchClockSettingInformation>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PunchClockSettingInformation>> {
                // The closure captures userId and passes it unchanged. Nothing here checks for an
                // empty id.
                return mResponse.getClockSettingInformation(userId)
            }

            /**
             * Only replies routed to doSuccess reach the LiveData. A failed reply never changes
             * the posted value, so observers keep the previous success.
             */
            override fun doSuccess(result: CustomResponse<PunchClockSettingInformation>) {
                mClockSettingInformation.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PunchClockSettingInformation>) {
                // super.doFailure runs first, which keeps the base handling, and then the server's
                // msg is toasted. Nothing is posted to the LiveData on failure.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Every call returns the same instance, so several observers share one stream. LiveData
     * requires observe to be called on the main thread.
     */
    fun returnClockSettingInformation(): MediatorLiveData<CustomResponse<PunchClockSettingInformation>> {
        return mClockSettingInformation
    }

    /**
     * @describe 获取用户角色和员工列表
     * */
    fun getYbxUserListBean(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<YbxUserListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxUserListBean>>> {
                // The query map is rebuilt on each call, so a books id changed in AppSPUtils is
                // picked up by the next request.
                return mResponse.getYbxUserListBean(requestYbxUserListParam())
            }

            override fun doSuccess(result: CustomResponse<ArrayList<YbxUserListBean>>) {
                mYbxUserListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<YbxUserListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnYbxUserListBean(): MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> {
        return mYbxUserListBean
    }

    /**
     * @describe 获取补卡申请列表
     * @param :current:当前
     * @param :size行数
     * @param :cardStatus: 打卡状态
     * @param :startTime: 开始时间
     * @param :endTime: 结束时间
     * @param :other: 用户id / 用户姓名
     * */
    fun getCardReplacementApplicationFormListData(
        owner: LifecycleOwner,
        current: String,
        size: String,
        cardStatus: String,
        startTime: String,
        endTime: String,
        other: String
    ) {
        // This list request neither shows nor hides the loading indicator. The paging values
        // current and size are sent exactly as given.
        object : SimpleNetworkResource<CustomResponse<CardReplacementApplicationListData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<CardReplacementApplicationListData>> {
                // All six filters pass through requestCardReplacementApplicationFormListDataParam,
                // which widens the two day strings into full-day bounds before they are sent.
                return mResponse.getCardReplacementApplicationFormListData(
                    requestCardReplacementApplicationFormListDataParam(
                        current,
                        size,
                        cardStatus,
                        startTime,
                        endTime,
                        other
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<CardReplacementApplicationListData>) {
                mCardReplacementApplicationFormListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<CardReplacementApplicationListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnCardReplacementApplicationFormListData(): MediatorLiveData<CustomResponse<CardReplacementApplicationListData>> {
        return mCardReplacementApplicationFormListData
    }

    /**
     * @describe 删除补卡申请中未提交的详情
     * @param :id  详情id
     * */
    fun deleteCardReplacementApplicationFormDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // This removes a detail that has not been submitted. The list is not reloaded
                // here; the reply is only posted.
                return mResponse.deleteCardReplacementApplicationFormDetails(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteCardReplacementApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteCardReplacementApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteCardReplacementApplicationFormDetails
    }

    /**
     * @describe 批量选择图片后上传
     * */
    fun postImgupload(paths: List<String>) {
        // Loading is shown before the multipart body is built. Only the subscriber's onComplete or
        // onError hides it.
        showAppLoading()
        compressPhoto(paths)
    }

    private fun compressPhoto(paths: List<String>) {
        //创建Multipart对象
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        //批量添加需要上传的文件
        for (s in paths) {
            Log.d("TAG", s)
            val file = File(s)
            val body = file.asRequestBody("image/*".toMediaTypeOrNull())
            // file.name keeps only the last path segment as the filename: a path ending in
            // /a/b.jpg is sent as b.jpg.
            builder.addFormDataPart("files", file.name, body)
        }
        // build() needs at least one part, so an empty paths list throws IllegalStateException at
        // this point. Only the parts travel on. The returned subscriber is handed to
        // BaseViewModel's addDisposable.
        addDisposable(PostImgupload(builder.build().parts))
    }

    private fun PostImgupload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        // subscribeOn runs the upload on the io scheduler, and observeOn moves callbacks to the
        // main thread. As a result, hideAppLoading and ToastUtils are called on the main thread.
        val subscriber = mResponse.uploadAttachments(paths)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                    // Each emitted reply is posted without checking its status, so observers must
                    // inspect the CustomResponse themselves.
                    arrayVoucherEnclose.postValue(result)
                }

                // A Flowable delivers at most one of onComplete and onError, so the indicator is
                // hidden once when the upload ends.
                override fun onComplete() {
                    hideAppLoading()
                }

                override fun onError(t: Throwable?) {
                    // The throwable's message is joined to a fixed service-error notice. Nothing
                    // is posted to arrayVoucherEnclose on error, so observers keep the previous
                    // value.
                    ToastUtils.showShort(t!!.message + "服务异常，请联系管理员")
                    hideAppLoading()
                }
            })
        return subscriber
    }

    /**
     * Observers get only the replies delivered by onNext. A failed upload shows a toast instead.
     */
    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }

    /**
     * @describe 保存补卡申请详情
     * @param :addCardReplacementApplicationBean  补卡申请提交的参数
     * */
    fun saveCardReplacementApplicationFormDetails(
        owner: LifecycleOwner,
        addCardReplacementApplicationBean: AddCardReplacementApplicationBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // showAppLoading is called inside createCall, so the indicator appears when
                // SimpleNetworkResource asks for the call, and doFinally hides it.
                // SimpleNetworkResource decides which outcomes reach doFinally and what status
                // holds.
                showAppLoading()
                // The bean is sent as given. Save and submit differ only in which mResponse
                // function receives it.
                return mResponse.saveCardReplacementApplicationFormDetails(addCardReplacementApplicationBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveCardReplacementApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                // super.doFinally runs before hiding, which keeps the base cleanup. status is not
                // read here.
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnSaveCardReplacementApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {
        return mSaveCardReplacementApplicationFormDetails
    }

    /**
     * @describe 提交补卡申请详情
     * @param :addCardReplacementApplicationBean  补卡申请提交的参数
     * */
    fun submitCardReplacementApplicationFormDetails(
        owner: LifecycleOwner,
        addCardReplacementApplicationBean: AddCardReplacementApplicationBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // This follows the same loading pattern as saving: the indicator is shown when the
                // call is created and hidden in doFinally.
                showAppLoading()
                // Submit takes the same AddCardReplacementApplicationBean type as save and edit,
                // so one bean filled in from the form works for all three requests.
                return mResponse.submitCardReplacementApplicationFormDetails(addCardReplacementApplicationBean)

            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitCardReplacementApplicationFormDetails.postValue(result)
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


    fun returnSubmitCardReplacementApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {
        return mSubmitCardReplacementApplicationFormDetails
    }

    /**
     * @describe 获取补卡申请表详细信息
     * @param :id  详情id
     * */
    fun getCardReplacementApplicationFormDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<CardReplacementApplicationListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<CardReplacementApplicationListBean>> {
                // id selects one application. The full bean arrives in doSuccess and is posted to
                // mCardReplacementApplicationListBean.
                return mResponse.getCardReplacementApplicationFormDetails(id)
            }

            override fun doSuccess(result: CustomResponse<CardReplacementApplicationListBean>) {
                mCardReplacementApplicationListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<CardReplacementApplicationListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnCardReplacementApplicationFormDetails(): MediatorLiveData<CustomResponse<CardReplacementApplicationListBean>> {
        return mCardReplacementApplicationListBean
    }

    /**
     * @describe 删除补卡申请图片
     * @param :id  图片id
     * */
    fun deleteCardReplacementApplicationAttachments(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // This deletes one attachment by the image id, not by the application id. No
                // loading indicator is shown, and the attachment list is not reloaded here.
                return mResponse.deleteCardReplacementApplicationAttachments(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteCardReplacementApplicationAttachments.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteCardReplacementApplicationAttachments(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteCardReplacementApplicationAttachments
    }

    /**
     * @describe 编辑补卡申请(我的申请/我的审批)详情
     * @param :addCardReplacementApplicationBean  编辑的参数
     * */
    fun editCardReplacementApplicationFormDetails(
        owner: LifecycleOwner,
        addCardReplacementApplicationBean: AddCardReplacementApplicationBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Edit follows the save pattern: loading is shown in createCall and hidden in
                // doFinally. The reply string is posted as received.
                showAppLoading()
                return mResponse.editCardReplacementApplicationFormDetails(addCardReplacementApplicationBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditCardReplacementApplicationFormDetails.postValue(result)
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

    fun returnEditCardReplacementApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {
        return mEditCardReplacementApplicationFormDetails
    }

    /**
     * @describe 撤回审批中的补卡申请
     * @param :withdrawalApprovalCardReplacementApplicationBean  撤回的审批中补卡申请的参数
     * */
    fun getWithdrawalApprovalCardReplacementApplication(
        owner: LifecycleOwner,
        withdrawalApprovalCardReplacementApplicationBean: WithdrawalApprovalCardReplacementApplicationBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Withdrawal uses no loading indicator, and the bean is forwarded as given.
                return mResponse.getWithdrawalApprovalCardReplacementApplication(withdrawalApprovalCardReplacementApplicationBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mWithdrawalApprovalCardReplacementApplication.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnWithdrawalApprovalCardReplacementApplicatio(): MediatorLiveData<CustomResponse<String>> {
        return mWithdrawalApprovalCardReplacementApplication
    }

    /**
     * @describe 同意或拒绝撤回审批中的补卡申请
     * @param :agreeToRejectCardReplacementApplicationBean  同意或拒绝撤回审批中补卡申请的参数
     * */
    fun setAgreeToRejectByWithdrawalApprovalCardReplacementApplication(
        owner: LifecycleOwner,
        agreeToRejectCardReplacementApplicationBean: AgreeToRejectCardReplacementApplicationBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The agree-or-reject choice travels inside the bean. Both cases go through this
                // one call and post to one LiveData, so observers cannot tell them apart without
                // the bean they sent.
                return mResponse.setAgreeToRejectByWithdrawalApprovalCardReplacementApplication(
                    agreeToRejectCardReplacementApplicationBean
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mAgreeToRejectByWithdrawalApprovalCardReplacementApplicatio.postValue(result)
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

    fun returnAgreeToRejectByWithdrawalApprovalCardReplacementApplicatio(): MediatorLiveData<CustomResponse<String>> {
        return mAgreeToRejectByWithdrawalApprovalCardReplacementApplicatio
    }

    /**
     * @describe 作废已通过的补卡申请表
     * @param :replaceCardId  详情id
     * */
    fun setVoidCardReplacementApplicationForm(owner: LifecycleOwner, replaceCardId: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Voiding takes the application id as replaceCardId. The reply string is posted as
                // received.
                return mResponse.setVoidCardReplacementApplicationForm(replaceCardId)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mVoidCardReplacementApplicationForm.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnVoidCardReplacementApplicationForm(): MediatorLiveData<CustomResponse<String>> {
        return mVoidCardReplacementApplicationForm
    }

    /**
     * @describe 查询申请的补卡时间是否在班次时间内
     * @param :replaceCardTime  补卡时间字符串
     * */
    fun getMultiTimeClockingData(owner: LifecycleOwner, replaceCardTime: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<ShiftTimeListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ShiftTimeListBean>>> {
                // replaceCardTime is sent as a raw string. The reply is a list of
                // ShiftTimeListBean entries, and deciding from them whether the time falls inside
                // a shift is left to the observer.
                return mResponse.getMultiTimeClockingData(replaceCardTime)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ShiftTimeListBean>>) {
                mMultiTimeClockingData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ShiftTimeListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnMultiTimeClockingData(): MediatorLiveData<CustomResponse<ArrayList<ShiftTimeListBean>>> {
        return mMultiTimeClockingData
    }

    /**
     * @describe 设置获取用户角色和员工列表请求参数
     * */
    private fun requestYbxUserListParam(): TreeMap<String, String> {
        // The books id is read from AppSPUtils each time this runs. With a single key, the sorted
        // order of the TreeMap has no effect.
        val map: TreeMap<String, String> = TreeMap<String, String>()
        map["ybxBooksId"] = AppSPUtils.getApprovalBooksId() //账本id
        return map
    }

    /**
     * @describe 设置获取补卡申请列表请求参数
     * */
    private fun requestCardReplacementApplicationFormListDataParam(
        current: String,
        size: String,
        cardStatus: String,
        startTime: String,
        endTime: String,
        other: String
    ): TreeMap<String, String> {
        // TreeMap sorts keys alphabetically, so they come out as cardStatus, current, endTime,
        // other, size, startTime, not in insertion order.
        val map: TreeMap<String, String> = TreeMap<String, String>()
        map["current"] = current //当前
        map["size"] = size //行数
        map["cardStatus"] = cardStatus //打卡状态
        // A fixed time is appended to each day: a startTime of d becomes "d 00:00:00" and an
        // endTime of d becomes "d 23:59:59". Equal start and end days therefore cover that whole
        // day. Both values must be day strings without a time of their own.
        map["startTime"] = "${startTime} 00:00:00" //开始时间
        map["endTime"] = "${endTime} 23:59:59" //结束时间
        // other is one field that carries either a user id or a user name. Nothing here tells the
        // two apart.
        map["other"] = other //用户id / 用户姓名
        return map
    }
}

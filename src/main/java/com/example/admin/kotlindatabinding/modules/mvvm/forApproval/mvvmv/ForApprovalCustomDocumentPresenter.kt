/*
 * Wraps the custom-document requests of the approval module in a ViewModel. Each public trigger
 * method builds a request and passes it to a SimpleNetworkResource, or for image uploads to a
 * direct RxJava subscription. On success it posts the response into its own MediatorLiveData,
 * which the matching return* method exposes. A screen observes the return* LiveData and calls the
 * trigger; only successful results are posted, and failures are shown as a toast. All calls share
 * one ForApprovalResponse instance, and only upload subscriptions are kept, in a
 * CompositeDisposable that onCleared empties.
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCustomDocumentData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomSignAttachmentList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectCustomDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.jetbrains.annotations.NotNull

/**
 * 自定义单据
 */
class ForApprovalCustomDocumentPresenter : BaseViewModel() {

    /**
     * Single request source shared by every method here; each request is built from it with that
     * method's own parameters.
     */
    private val mResponse: ForApprovalResponse = ForApprovalResponse()

    //图片上传订阅
    private val mUploadDisposables = CompositeDisposable()

    //凭证附件集合数据
    private val arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    //这个是收款信息集合数据返回的集合
    private val mPaymentAccountListBean = MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>>()
    //员工集合数据返回的集合
    private val mYbxUserListBean = MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>>()
    //自定义单据类型数据返回筛选数据集合
    private val mCustomDocumentListBean = MediatorLiveData<CustomResponse<ArrayList<CustomDocumentListBean>>>()
    //保存自定义单据返回的
    private val mSaveCustomDocumentData = MediatorLiveData<CustomResponse<String>>()
    //提交自定义单据返回的
    private val mSubmitCustomDocumentData = MediatorLiveData<CustomResponse<String>>()
    //自定义单据列表返回数据
    private val mCustomDocumentListData = MediatorLiveData<CustomResponse<CustomDocumentListData>>()
    //删除自定义单据
    private val mDeleteCustomDocumentDetails = MediatorLiveData<CustomResponse<String>>()
    //自定义单据详情数据
    private val mCustomDocumentDetails = MediatorLiveData<CustomResponse<CustomDocumentBean>>()
    //自定义单据详情删除明细附件
    private val mDeleteCustomDocumentAttachments = MediatorLiveData<CustomResponse<String>>()
    //自定义单据修改
    private val mEditCustomDocumentDetails = MediatorLiveData<CustomResponse<String>>()
    //自定义单据 审核拒绝
    private val mRejectCustomDocumentData = MediatorLiveData<CustomResponse<String>>()
    //自定义单据 撤回审核拒绝
    private val mRejectCustomDocumentWithdrawReview = MediatorLiveData<CustomResponse<String>>()
    //自定义单据 补充附件数据
    private val mCustomDocumentSignListBean = MediatorLiveData<CustomResponse<ArrayList<CustomSignAttachmentList>>>()
    //自定义单据 作废
    private val mToVoidCustomDocument = MediatorLiveData<CustomResponse<String>>()

    /**
     * 获取收款信息集合数据
     */
    fun getPaymentAccountListBean(@NotNull owner: LifecycleOwner) {
        // The anonymous object is not stored, and this method never calls createCall itself.
        // Running the request and choosing among doSuccess, doFailure and doFinally is left to
        // SimpleNetworkResource, which receives the owner.
        object : SimpleNetworkResource<CustomResponse<ArrayList<PaymentAccountListBean>>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentAccountListBean>>> {
                // The request parameters are a fresh TreeMap holding only the book id read from
                // AppSPUtils at the moment the call is built.
                return mResponse.getPaymentAccountListBean(requestYbxCollectionAccountListParam())
            }

            override fun doSuccess(@NotNull result: CustomResponse<ArrayList<PaymentAccountListBean>>) {
              // postValue hands the value to the main thread; if two results are posted before it
              // runs, observers see only the last one.
              mPaymentAccountListBean.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<ArrayList<PaymentAccountListBean>>) {
                // The base failure handling runs before the toast, and nothing is posted, so
                // observers of mPaymentAccountListBean learn nothing about failures.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //事件回调
    fun returnPaymentAccountListBean(): MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>> = mPaymentAccountListBean

    /**
     * 获取员工信息集合数据
     */
    fun getYbxUserListBean(@NotNull owner: LifecycleOwner) {
        // Same pattern as the payment account request, with the employee-list parameters and its
        // own LiveData.
        object : SimpleNetworkResource<CustomResponse<ArrayList<YbxUserListBean>>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxUserListBean>>> {
                // Sends the stored id under the key ybxBooksId, while the payment account request
                // sends the same id under setBooksId.
                return mResponse.getYbxUserListBean(requestYbxUserListParam())
            }

            override fun doSuccess(@NotNull result: CustomResponse<ArrayList<YbxUserListBean>>) {
                mYbxUserListBean.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<ArrayList<YbxUserListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //获取员工信息集合数据数据
    fun returnYbxUserListBean(): MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> = mYbxUserListBean

    /*
     * 上传图片
     */
    fun postImgupload(paths: List<String>){
        // The loading view is shown before the parts are built, so it stays up until the upload
        // subscriber's onComplete or onError hides it.
        showAppLoading()
        compressPhoto(paths)
    }

    /**
     * 组装图片上传参数
     */
    private fun compressPhoto(@NotNull paths: List<String>) {
        //创建一个MultipartBody.Builder,设置类型为FORM
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // One form part per path, all under the field name files, in the same order as paths.
        for (path in paths) {
            Log.d("TAG", path)
            val file = File(path)
            // asRequestBody does not read the file here. A missing or unreadable path only fails
            // when OkHttp writes the body on the io thread, and that failure arrives in onError.
            val body = file.asRequestBody("image/*".toMediaTypeOrNull())
            // file.name is only the last path segment, so two paths ending in the same name are
            // sent with the same file name.
            builder.addFormDataPart("files",file.name, body)
        }
        // OkHttp's build() throws IllegalStateException when no part was added, so an empty paths
        // list fails here after showAppLoading and before any request. The built body is discarded
        // and only its parts are passed on; the returned subscriber is kept so that onCleared can
        // dispose it.
        mUploadDisposables.add(PostImgupload(builder.build().parts))
    }

    /**
     *上传图片返回数据
     */
    private fun PostImgupload(list : List<MultipartBody.Part>):DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>{
        // The request runs on the io scheduler and every callback on the main thread.
        // subscribeWith returns the same subscriber it was given, and that subscriber is what goes
        // into mUploadDisposables.
        val disposableSubscriber = mResponse.uploadAttachments(list).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
            DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>(){
            override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                // Posts the response whatever its status, so observers of arrayVoucherEnclose must
                // check the result themselves.
                arrayVoucherEnclose.postValue(result)
            }

            // An Rx stream ends with either onComplete or onError, never both, so hideAppLoading
            // runs once for each upload that terminates. A subscriber disposed before that point
            // hides nothing.
            override fun onComplete() {
                hideAppLoading()
            }

            override fun onError(t: Throwable?) {
                // Shows the throwable's message followed by a fixed text asking the user to
                // contact the administrator.
                ToastUtils.showShort(t!!.message + "服务异常，请联系管理员")
                hideAppLoading()
            }

        })
        return disposableSubscriber
    }

    //上传图片返回数据
    fun returnVoucherEnclose() : MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> = arrayVoucherEnclose

    /**
     * Disposing the upload subscribers before the base cleanup stops a pending upload from posting
     * into arrayVoucherEnclose or hiding the loading view after the ViewModel is cleared. Requests
     * run through SimpleNetworkResource are not in this container.
     */
    override fun onCleared() {
        mUploadDisposables.clear()
        super.onCleared()
    }

    /**
     * 自定义单据获取筛选集合数据
     */
    fun getCustomDocumentListBean(@NotNull owner: LifecycleOwner , billDefinedSelectFieldsId : String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<CustomDocumentListBean>>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<ArrayList<CustomDocumentListBean>>> {
                // The filter-field id goes to the request unchanged, without a parameter map.
                return mResponse.getCustomDocumentListBean(billDefinedSelectFieldsId)
            }

            override fun doSuccess(@NotNull result: CustomResponse<ArrayList<CustomDocumentListBean>>) {
                // Each new filter list replaces the previous value of mCustomDocumentListBean.
                mCustomDocumentListBean.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<ArrayList<CustomDocumentListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //自定义单据获取筛选集合数据数据
    fun returnCustomDocumentListBean(): MediatorLiveData<CustomResponse<ArrayList<CustomDocumentListBean>>> = mCustomDocumentListBean

    /**
     * 自定义单据保存
     */
    fun saveCustomDocumentData(@NotNull owner: LifecycleOwner , addCustomDocumentData: AddCustomDocumentData) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<String>> {
                // showAppLoading runs inside createCall, so the loading view appears only when the
                // request is actually built; doFinally hides it whatever the outcome.
                showAppLoading()
                // The document data is sent unchanged. Save, submit and edit all send this same
                // type and differ only in the request they call and the LiveData they fill.
                return mResponse.saveCustomDocumentData(addCustomDocumentData)
            }

            override fun doSuccess(@NotNull result: CustomResponse<String>) {
                mSaveCustomDocumentData.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                // hideAppLoading comes after super.doFinally, so the base finishing work runs
                // first.
                hideAppLoading()
            }
        }
    }

    //自定义单据保存返回数据
    fun returnSaveCustomDocumentData(): MediatorLiveData<CustomResponse<String>> = mSaveCustomDocumentData

    /**
     * 自定义单据提交
     */
    fun submitCustomDocumentData(@NotNull owner: LifecycleOwner , addCustomDocumentData: AddCustomDocumentData) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                // Same body type as the save request; the result lands in
                // mSubmitCustomDocumentData instead of mSaveCustomDocumentData.
                return mResponse.submitCustomDocumentData(addCustomDocumentData)
            }

            override fun doSuccess(@NotNull result: CustomResponse<String>) {
                mSubmitCustomDocumentData.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    //自定义单据提交返回数据
    fun returnSubmitCustomDocumentData(): MediatorLiveData<CustomResponse<String>> = mSubmitCustomDocumentData

    /**
     * 自定义单据列表获取
     */
    fun getCustomDocumentList(
        @NotNull owner: LifecycleOwner,
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        billDefinedStatus: String,
        claimantName: String,
        billDefinedSelectFieldsId: String
    ) {
        object : SimpleNetworkResource<CustomResponse<CustomDocumentListData>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<CustomDocumentListData>> {
                // The seven filter values go through requestCustomDocumentListDataParam, which
                // adds day-boundary times to startTime and endTime.
                return mResponse.getCustomDocumentList(requestCustomDocumentListDataParam(current, size, startTime, endTime, billDefinedStatus, claimantName, billDefinedSelectFieldsId))
            }

            override fun doSuccess(@NotNull result: CustomResponse<CustomDocumentListData>) {
                // Each page replaces the previous value. Combining pages with earlier results is
                // left to the observer.
                mCustomDocumentListData.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<CustomDocumentListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //自定义单据返回列表数据
    fun returnCustomDocumentList(): MediatorLiveData<CustomResponse<CustomDocumentListData>> = mCustomDocumentListData

    /**
     * 自定义单据删除
     */
    fun deleteCustomDocumentDetails(@NotNull owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<String>> {
                // A successful result posts only the server's reply, not the id that was deleted,
                // so observers must keep that id themselves.
                return mResponse.deleteCustomDocumentDetails(id)
            }

            override fun doSuccess(@NotNull result: CustomResponse<String>) {
                mDeleteCustomDocumentDetails.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //自定义单据返回删除数据
    fun returnDeleteCustomDocumentDetails(): MediatorLiveData<CustomResponse<String>> = mDeleteCustomDocumentDetails

    /**
     * 自定义单据详情
     */
    fun getCustomDocumentDetails(@NotNull owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<CustomDocumentBean>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<CustomDocumentBean>> {
                // The id selects which document's details are loaded into mCustomDocumentDetails.
                return mResponse.getCustomDocumentDetails(id)
            }

            override fun doSuccess(@NotNull result: CustomResponse<CustomDocumentBean>) {
                mCustomDocumentDetails.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<CustomDocumentBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                // This request does not show the loading view itself. hideAppLoading here hides
                // any loading view already on screen once the request ends, whatever the outcome.
                hideAppLoading()
            }
        }
    }

    //自定义单据详情返回数据
    fun returnCustomDocumentDetails(): MediatorLiveData<CustomResponse<CustomDocumentBean>> = mCustomDocumentDetails

    /**
     * 自定义单据详情删除明细附件
     */
    fun deleteCustomDocumentAttachments(@NotNull owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The details already held in mCustomDocumentDetails are not refreshed after an
                // attachment is removed; the observer decides whether to reload them.
                return mResponse.deleteCustomDocumentAttachments(id)
            }

            override fun doSuccess(@NotNull result: CustomResponse<String>) {
                mDeleteCustomDocumentAttachments.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //自定义单据详情删除明细附件回调
    fun returnDeleteCustomDocumentAttachments(): MediatorLiveData<CustomResponse<String>> = mDeleteCustomDocumentAttachments

    /**
     * 自定义单据 修改
     */
    fun editCustomDocumentDetails(@NotNull owner: LifecycleOwner , addCustomDocumentData: AddCustomDocumentData) {
        System.out.println(addCustomDocumentData)
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<String>> {
                // As in save and submit, the loading view appears when the request is built and
                // disappears in doFinally.
                showAppLoading()
                return mResponse.editCustomDocumentDetails(addCustomDocumentData)
            }

            override fun doSuccess(@NotNull result: CustomResponse<String>) {
                mEditCustomDocumentDetails.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    //自定义单据修改数据
    fun returnEditCustomDocumentDetails(): MediatorLiveData<CustomResponse<String>> = mEditCustomDocumentDetails

    /**
     * 自定义单据 审核拒绝
     */
    fun setRejectCustomDocumentData(
        @NotNull owner: LifecycleOwner,
        rejectCustomDocumentBean: RejectCustomDocumentBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The rejection data is sent unchanged; its result goes only to
                // mRejectCustomDocumentData.
                return mResponse.setRejectCustomDocumentData(rejectCustomDocumentBean)
            }

            override fun doSuccess(@NotNull result: CustomResponse<String>) {
                // Unlike the other success handlers here, this one runs the base doSuccess before
                // posting the result.
                super.doSuccess(result)
                mRejectCustomDocumentData.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                // createCall here does not show the loading view, but it is still hidden when the
                // request ends.
                hideAppLoading()
            }
        }
    }

    //自定义单据 审核拒绝返回数据
    fun returnRejectCustomDocumentData(): MediatorLiveData<CustomResponse<String>> = mRejectCustomDocumentData

    /**
     * 自定义单据 审核拒绝之后 撤回审核拒绝
     */
    fun setRejectCustomDocumentWithdrawReview(
        @NotNull owner: LifecycleOwner,
        customDocumentWithdrawReviewBean: CustomDocumentWithdrawReviewBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The withdraw result has its own LiveData, separate from the rejection result, so
                // a screen observing both can tell which action finished.
                return mResponse.setRejectCustomDocumentWithdrawReview(customDocumentWithdrawReviewBean)
            }

            override fun doSuccess(@NotNull result: CustomResponse<String>) {
                mRejectCustomDocumentWithdrawReview.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //自定义单据 撤回审核拒绝返回数据
    fun returnRejectCustomDocumentWithdrawReview(): MediatorLiveData<CustomResponse<String>> = mRejectCustomDocumentWithdrawReview

    /**
     * 自定义单据 建议附件列表
     */
    fun getCustomDocumentSignListBean(@NotNull owner: LifecycleOwner, billDefinedId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<CustomSignAttachmentList>>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<ArrayList<CustomSignAttachmentList>>> {
                // billDefinedId selects the document whose suggested attachment list is returned.
                return mResponse.getCustomDocumentSignListBean(billDefinedId)
            }

            override fun doSuccess(@NotNull result: CustomResponse<ArrayList<CustomSignAttachmentList>>) {
                mCustomDocumentSignListBean.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<ArrayList<CustomSignAttachmentList>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //自定义单据 建议附件列表数据
    fun returnCustomDocumentSignListBean(): MediatorLiveData<CustomResponse<ArrayList<CustomSignAttachmentList>>> = mCustomDocumentSignListBean

    /**
     * 自定义单据 作废
     */
    fun setToVoidCustomDocument(@NotNull owner: LifecycleOwner, billDefinedId: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            @NotNull
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The same billDefinedId parameter name is used here as in the
                // suggested-attachment request, and the reply string is posted to
                // mToVoidCustomDocument.
                return mResponse.setToVoidCustomDocument(billDefinedId)
            }

            override fun doSuccess(@NotNull result: CustomResponse<String>) {
                mToVoidCustomDocument.postValue(result)
            }

            override fun doFailure(@NotNull result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    //自定义单据 作废返回数据
    fun returnToVoidCustomDocument(): MediatorLiveData<CustomResponse<String>> = mToVoidCustomDocument

    //获取员工信息集合数据参数
    private fun requestYbxUserListParam(): TreeMap<String, String> {
        // A TreeMap iterates its keys in sorted order; here it holds a single entry.
        val map: TreeMap<String, String> = TreeMap()
        // The stored book id is read again on every call, so a changed value is used by the next
        // request.
        map["ybxBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    //这个是收款信息集合数据参数
    private fun requestYbxCollectionAccountListParam(): TreeMap<String, String> {
        val map: TreeMap<String, String> = TreeMap()
        // Same stored value as requestYbxUserListParam, but under the key setBooksId.
        map["setBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    //自定义单据列表获取参数
    private fun requestCustomDocumentListDataParam(current : String , size : String , startTime : String ,
    endTime : String , billDefinedStatus : String , claimantName : String , billDefinedSelectFieldsId : String): TreeMap<String, String> {
        // Keys iterate alphabetically: billDefinedSelectFieldsId, billDefinedStatus, claimantName,
        // current, endTime, size, startTime.
        val map: TreeMap<String, String> = TreeMap()
        // current and size are passed as strings unchanged, so the caller formats the paging
        // numbers.
        map["current"] = current
        map["size"] = size
        // Extends the given day to its first second: a startTime of D becomes "D 00:00:00". An
        // empty startTime is sent as " 00:00:00" with a leading space, not as an empty value.
        map["startTime"] = "$startTime 00:00:00"
        // A endTime of D becomes "D 23:59:59", so a range whose start and end are the same day
        // covers that whole day.
        map["endTime"] = "$endTime 23:59:59"
        map["billDefinedStatus"] = billDefinedStatus
        // claimantName and the other filters are sent even when empty; no key is left out.
        map["claimantName"] = claimantName
        map["billDefinedSelectFieldsId"] = billDefinedSelectFieldsId
        return map
    }
}

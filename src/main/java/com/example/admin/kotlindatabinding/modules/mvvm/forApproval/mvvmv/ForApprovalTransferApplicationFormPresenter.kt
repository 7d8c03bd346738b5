/*
 * Backs the transfer-application-form screens. Each public request method builds an anonymous
 * SimpleNetworkResource bound to the caller's LifecycleOwner. Its createCall asks mResponse for a
 * Flowable, and its doSuccess posts the result into one MediatorLiveData field, which the matching
 * return getter hands out for observation. Failures show the response's msg as a short toast after
 * the base doFailure runs. Save, submit, edit, reject, amount and payment upload show the loading
 * indicator inside createCall and hide it in doFinally. Query parameters come from the request
 * Param helpers as sorted TreeMaps, with the books id read from AppSPUtils, and attachment uploads
 * turn file paths into multipart parts.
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Extends BaseViewModel, which supplies showAppLoading and hideAppLoading. The request methods
 * share no state except mResponse, so a screen can call any of them in any order and observe the
 * matching getter.
 */
class ForApprovalTransferApplicationFormPresenter : BaseViewModel() {

    /**
     * Every Flowable in this class comes from this object, including both attachment upload paths.
     */
    internal val mResponse= ForApprovalResponse()
    /**
     * Only the direct Rx upload in PostImgupload writes here. The field is private, so observers
     * reach it through returnVoucherEnclose.
     */
    private var arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    /**
     * Each MediatorLiveData in this block is written only by one request method's doSuccess and
     * read through its matching return getter. They are var, so replacing one after observers
     * subscribe would leave those observers watching the old instance.
     */
    internal var mPaymentAccountListBean = MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>>()
    internal var mYbxUserListBean = MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>>()
    internal var mSaveTransferApplicationForm = MediatorLiveData<CustomResponse<String>>()
    internal var mSubmitTransferApplicationForm = MediatorLiveData<CustomResponse<String>>()
    internal var mTransferApplicationFormListData = MediatorLiveData<CustomResponse<TransferApplicationFormListData>>()
    internal var mDeleteTransferApplicationFormData = MediatorLiveData<CustomResponse<String>>()
    internal var mTransferApplicationFormDetails = MediatorLiveData<CustomResponse<ArrayList<TransferApplicationFormListBean>>>()
    internal var mEditTransferApplicationFormDetails = MediatorLiveData<CustomResponse<String>>()
    internal var mDeleteTraAccountsAttachments = MediatorLiveData<CustomResponse<String>>()
    internal var mTransferApplicationFormSignList = MediatorLiveData<CustomResponse<ArrayList<TraAccountsSignListBean>>>()
    internal var mTransferApplicationFormWithdrawReview = MediatorLiveData<CustomResponse<String>>()
    /**
     * Written by setRejectTransferApplicationForm and exposed by
     * returnRejectTransferApplicationForm.
     */
    internal var mRejectTransferApplicationForm2 = MediatorLiveData<CustomResponse<String>>()
    /**
     * Holds the String response of the amount update. TransferApplicationFormAmountBean is only
     * the request body sent by setTransferApplicationFormAmountBean.
     */
    internal var mTransferApplicationFormAmountBean = MediatorLiveData<CustomResponse<String>>()
    internal var mToVoidTransferApplicationForm = MediatorLiveData<CustomResponse<String>>()
    /**
     * Loads payment accounts for the current books. The parameter map holds only setBooksId, and
     * this read never touches the loading indicator.
     */
    fun getPaymentAccountListBean(owner: LifecycleOwner) {
        // Nothing is called on this object after construction, so the base class, given owner, is
        // what invokes createCall and the do callbacks.
        object:SimpleNetworkResource<CustomResponse<ArrayList<PaymentAccountListBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentAccountListBean>>> {
                return mResponse.getPaymentAccountListBean(requestYbxCollectionAccountListParam())
            }

            override fun doSuccess(result: CustomResponse<ArrayList<PaymentAccountListBean>>) {
                // postValue delivers the value on the main thread whatever thread doSuccess runs
                // on. If several posts arrive before delivery, observers see only the last.
                mPaymentAccountListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<PaymentAccountListBean>>) {
                // The base doFailure runs first, then the toast shows the server's msg.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Returns the same instance that doSuccess above writes into, so observers registered here get
     * every later result.
     */
    fun returnPaymentAccountListBean():MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>>{

        return mPaymentAccountListBean
    }

    /**
     * Loads users for the stored books id. The key here is ybxBooksId, unlike the setBooksId key
     * used by the account and offset-loan maps.
     */
    fun getYbxUserListBean(owner: LifecycleOwner) {
        object:SimpleNetworkResource<CustomResponse<ArrayList<YbxUserListBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxUserListBean>>> {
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

    fun returnYbxUserListBean():MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>>{

        return mYbxUserListBean
    }



    /*图片上传*/
    fun postImgupload(
        paths: List<String>
    ) {
        // The loading indicator is shown before any part is built. The subscriber in PostImgupload
        // hides it in onError or onComplete.
        showAppLoading()
        // Despite its name, this only packs each path into a multipart part and starts the upload;
        // no image data is changed.
        compressPhoto(paths)

    }


    private fun compressPhoto(paths: List<String>) {

        // 设置multipart请求
        val builder: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)

        // Every path becomes one part named files, with the file's last path segment as filename;
        // for example, a path ending in /x/a.jpg gives filename a.jpg.
        for (s in paths){
            Log.d("TAG",s)
            // Nothing checks that the file exists. asRequestBody reads the content only when the
            // body is written during the upload, so the file must still be present then.
            val file  = File(s)
            val isPortrait= file.asRequestBody(
                "text/x-markdown; charset=utf-8".toMediaTypeOrNull()
            )
            builder.addFormDataPart("files",file.name,isPortrait);
        }
        // build() throws IllegalStateException when no part was added, so paths must hold at least
        // one entry. parts keeps the order in which the loop added them.
        val requestBody = builder.build().parts

        PostImgupload(requestBody)

    }

    /**
     * Subscribes directly instead of using SimpleNetworkResource, so this upload is not tied to
     * any LifecycleOwner. Only the returned subscriber can dispose it.
     */
    private fun PostImgupload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {

        // The request runs on the io scheduler, and the callbacks below run on the Android main
        // thread.
        return  mResponse.uploadAttachments(
            paths
        )


            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {

                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                    // Each emitted response goes straight to arrayVoucherEnclose. Success or
                    // failure inside CustomResponse is not checked here, so observers must read it
                    // themselves.
                    arrayVoucherEnclose.postValue(result)
                }

                override fun onError(t: Throwable) {
                    // A transport or parsing error brings no CustomResponse, so the toast uses the
                    // throwable's message followed by fixed notice text.
                    ToastUtils.showShort(t.message+"服务异常，请联系管理员")
                    hideAppLoading()

                }

                override fun onComplete() {
                    // Normal completion of the Flowable ends the loading state started in
                    // postImgupload.
                    hideAppLoading()

                }

            })
    }

    /**
     * Observers of the PostImgupload results subscribe here. The paymentAttachments upload posts
     * to paymentAttachmentsBean instead.
     */
    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>{

        return arrayVoucherEnclose
    }

    /**
     * Sends the whole form bean as the save request. Loading is shown when createCall runs and
     * hidden in doFinally.
     */
    fun saveTransferApplicationForm(owner: LifecycleOwner,addTransferApplicationFormBean:AddTransferApplicationFormBean) {
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.saveTransferApplicationForm(addTransferApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveTransferApplicationForm.postValue(result)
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

    fun returnSaveTransferApplicationForm():MediatorLiveData<CustomResponse<String>>{

        return mSaveTransferApplicationForm
    }

    /**
     * Same shape and bean type as saveTransferApplicationForm, but it calls the submit endpoint
     * and posts to mSubmitTransferApplicationForm. A screen observing only the save result will
     * not see submits.
     */
    fun submitTransferApplicationForm(owner: LifecycleOwner,addTransferApplicationFormBean:AddTransferApplicationFormBean) {
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.submitTransferApplicationForm(addTransferApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitTransferApplicationForm.postValue(result)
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

    fun returnSubmitTransferApplicationForm():MediatorLiveData<CustomResponse<String>>{

        return mSubmitTransferApplicationForm
    }

    /**
     * Paged list query. All six arguments are strings that pass unchanged into
     * requestTransferApplicationFormListDataParam, so page numbers must already be text.
     */
    fun getTransferApplicationFormListData(owner: LifecycleOwner,current:String,size:String,startTime:String,endTime:String,traAccountsStatus:String,other:String) {
        object:SimpleNetworkResource<CustomResponse<TransferApplicationFormListData>>(owner){
            override fun createCall(): Flowable<CustomResponse<TransferApplicationFormListData>> {
                return mResponse.getTransferApplicationFormListData(requestTransferApplicationFormListDataParam(current,size,startTime,endTime,traAccountsStatus,other))
            }

            override fun doSuccess(result: CustomResponse<TransferApplicationFormListData>) {
                mTransferApplicationFormListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<TransferApplicationFormListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnTransferApplicationFormListData():MediatorLiveData<CustomResponse<TransferApplicationFormListData>>{

        return mTransferApplicationFormListData
    }

    /**
     * Deletes by id and posts only to mDeleteTransferApplicationFormData. The list live data is
     * not refreshed here; showing the change needs another getTransferApplicationFormListData
     * call.
     */
    fun deleteTransferApplicationFormData(owner: LifecycleOwner,id:String) {
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteTransferApplicationFormData(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteTransferApplicationFormData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteTransferApplicationFormData():MediatorLiveData<CustomResponse<String>>{

        return mDeleteTransferApplicationFormData
    }

    /**
     * Fetches a form by id, with the payload typed as a list of TransferApplicationFormListBean.
     * doFinally hides the loading indicator, so any loading state shown before the call ends when
     * the request finishes.
     */
    fun getTransferApplicationFormDetails(owner: LifecycleOwner,id:String) {
        object:SimpleNetworkResource<CustomResponse<ArrayList<TransferApplicationFormListBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<ArrayList<TransferApplicationFormListBean>>> {
                return mResponse.getTransferApplicationFormDetails(id)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<TransferApplicationFormListBean>>) {
                mTransferApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<TransferApplicationFormListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnTransferApplicationFormDetails():MediatorLiveData<CustomResponse<ArrayList<TransferApplicationFormListBean>>>{

        return mTransferApplicationFormDetails
    }

    /**
     * Sends the edited bean with the same loading handling as save and submit. The result goes
     * only to mEditTransferApplicationFormDetails.
     */
    fun editTransferApplicationFormDetails(owner: LifecycleOwner,addTransferApplicationFormBean:AddTransferApplicationFormBean) {
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.editTransferApplicationFormDetails(addTransferApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditTransferApplicationFormDetails.postValue(result)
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

    fun returnEditTransferApplicationFormDetails():MediatorLiveData<CustomResponse<String>>{

        return mEditTransferApplicationFormDetails
    }

    /**
     * Removes one attachment by its id. Only mDeleteTraAccountsAttachments is updated; both upload
     * live data keep their earlier values.
     */
    fun deleteTraAccountsAttachments(owner: LifecycleOwner,id:String) {
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteTraAccountsAttachments(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteTraAccountsAttachments.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteTraAccountsAttachments():MediatorLiveData<CustomResponse<String>>{

        return mDeleteTraAccountsAttachments
    }

    /**
     * Loads the sign records of the form identified by traAccountsId and posts them to
     * mTransferApplicationFormSignList.
     */
    fun getTransferApplicationFormSignList(owner: LifecycleOwner,traAccountsId:String) {
        object:SimpleNetworkResource<CustomResponse<ArrayList<TraAccountsSignListBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<ArrayList<TraAccountsSignListBean>>> {
                return mResponse.getTransferApplicationFormSignList(traAccountsId)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<TraAccountsSignListBean>>) {
                mTransferApplicationFormSignList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<TraAccountsSignListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnTransferApplicationFormSignList():MediatorLiveData<CustomResponse<ArrayList<TraAccountsSignListBean>>>{

        return mTransferApplicationFormSignList
    }

    /**
     * Sends the withdraw-review bean as given. No loading indicator is shown or hidden for this
     * call.
     */
    fun setTransferApplicationFormWithdrawReview(owner: LifecycleOwner,traAccountsWithdrawReviewBean:TraAccountsWithdrawReviewBean) {
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.setTransferApplicationFormWithdrawReview(traAccountsWithdrawReviewBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mTransferApplicationFormWithdrawReview.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnTransferApplicationFormWithdrawReview():MediatorLiveData<CustomResponse<String>>{

        return mTransferApplicationFormWithdrawReview
    }

    /**
     * Sends the reject bean, showing loading in createCall and clearing it in doFinally. The
     * result goes to mRejectTransferApplicationForm2.
     */
    fun setRejectTransferApplicationForm(owner: LifecycleOwner,rejectTransferApplicationFormBean:RejectTransferApplicationFormBean) {
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.setRejectTransferApplicationForm(rejectTransferApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mRejectTransferApplicationForm2.postValue(result)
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

    fun returnRejectTransferApplicationForm():MediatorLiveData<CustomResponse<String>>{

        return mRejectTransferApplicationForm2
    }

    /**
     * Sends the amount bean with the same loading handling as the other write calls.
     */
    fun setTransferApplicationFormAmountBean(owner: LifecycleOwner,transferApplicationFormAmountBean:TransferApplicationFormAmountBean) {
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.setTransferApplicationFormAmountBean(transferApplicationFormAmountBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mTransferApplicationFormAmountBean.postValue(result)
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

    fun returnTransferApplicationFormAmountBean():MediatorLiveData<CustomResponse<String>>{
        return mTransferApplicationFormAmountBean
    }

    /**
     * Voids the form identified by traAccountsId. The result goes only to
     * mToVoidTransferApplicationForm.
     */
    fun setToVoidTransferApplicationForm(owner: LifecycleOwner,traAccountsId:String) {
        object:SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.setToVoidTransferApplicationForm(traAccountsId)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mToVoidTransferApplicationForm.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnToVoidTransferApplicationForm():MediatorLiveData<CustomResponse<String>>{
        return mToVoidTransferApplicationForm
    }


    /**
     * AppSPUtils is read each time this runs, so a books id changed between calls is picked up by
     * the next request.
     */
    internal fun requestYbxUserListParam(): java.util.TreeMap<String, String> {
        val map = java.util.TreeMap<String, String>()
        map.put("ybxBooksId", AppSPUtils.getApprovalBooksId())
        return map
    }

    /**
     * TreeMap compares keys as strings, so iteration order is claimantId, other, setBooksId
     * whatever the insertion order.
     */
    private fun requestOffsetLoanListParam(other: String,claimantId:String): java.util.TreeMap<String, String> {
        val map = java.util.TreeMap<String, String>()
        map.put("setBooksId", AppSPUtils.getApprovalBooksId())
        map.put("other", other)
        map.put("claimantId", claimantId)
        return map
    }

    internal fun requestYbxCollectionAccountListParam(): java.util.TreeMap<String, String> {
        val map = java.util.TreeMap<String, String>()
        map.put("setBooksId", AppSPUtils.getApprovalBooksId())
        return map
    }

    /**
     * TreeMap sorts keys, so iteration order is current, endTime, other, size, startTime,
     * traAccountsStatus regardless of insertion order.
     */
    internal fun requestTransferApplicationFormListDataParam(current:String,size:String,startTime:String,endTime:String,traAccountsStatus:String,other:String): java.util.TreeMap<String, String> {
        val map = java.util.TreeMap<String, String>()
        map.put("current", current)
        map.put("size", size)
        // The parameters are non-null String, so this block runs on every call. A start date D
        // becomes "D 00:00:00", the start of that day.
        startTime?.let {
            map.put("startTime", startTime+" 00:00:00")
        }
        // An end date D becomes "D 23:59:59", so the range covers the whole last day.
        endTime?.let {
            map.put("endTime", endTime+" 23:59:59")
        }
        traAccountsStatus?.let {
            map.put("traAccountsStatus", traAccountsStatus)
        }
        // other is passed through unchanged, with no trimming.
        other?.let {
            map.put("other", other)
        }
        return map
    }

    //凭证附件批量上传
    val paymentAttachmentsBean = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    /**
     * Batch voucher upload bound to owner. It packs the paths exactly as compressPhoto does, then
     * sends them through SimpleNetworkResource, so results land in paymentAttachmentsBean rather
     * than arrayVoucherEnclose.
     */
    fun paymentAttachments(owner:LifecycleOwner,paths: List<String>){
        val builder: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)

        for (s in paths){
            Log.d("TAG",s)
            val file  = File(s)
            val isPortrait= file.asRequestBody(
                "text/x-markdown; charset=utf-8".toMediaTypeOrNull()
            )
            builder.addFormDataPart("files",file.name,isPortrait);
        }

        // The parts are built before the resource object exists, so an empty paths list fails
        // here, before any loading indicator is shown.
        val list= builder.build().parts

        object : SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
                // Loading starts only when the call is created and is cleared in doFinally.
                showAppLoading()
                return mResponse.uploadAttachments(list)
            }

            override fun doSuccess(result: CustomResponse<List<VoucherEncloseBean>>) {
                // Only a response the base class treats as success reaches paymentAttachmentsBean;
                // failures go to the toast below.
                paymentAttachmentsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<VoucherEncloseBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
}

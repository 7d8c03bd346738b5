/*
 * Drives the reimbursement and approval screens. Each public request method sends one call through
 * ForApprovalResponse and hands the CustomResponse reply to the UI through its own
 * MediatorLiveData, which a matching return or get accessor exposes. Nearly every call runs in an
 * anonymous SimpleNetworkResource bound to the caller's LifecycleOwner: createCall builds the
 * Flowable, doSuccess posts the reply and doFailure toasts its msg. Some calls also show the app
 * loading indicator in createCall and hide it in doFinally. Voucher image upload instead
 * subscribes directly with RxJava and keeps the subscription in the ViewModel. Private helpers
 * build the query maps, adding the approval books id read from AppSPUtils.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ExpenseTypeTreeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OffsetLoanListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementListDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementPaymentAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.StayReimbursementWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReimbursementSignatures
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.ExamineStayReimbursement
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementPay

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
 * Each request method can be called repeatedly. Every call builds a new SimpleNetworkResource, and
 * whichever reply posts last becomes the LiveData value. A MediatorLiveData keeps its latest
 * value, so an observer that attaches after a reply has been posted still receives that reply.
 */
class ForApprovalReimbursementPresenter : BaseViewModel() {
    /**
     * One ForApprovalResponse is shared by every request below. The stay-reimbursement methods
     * call its mRrsEncryptApi property directly rather than a method on mResponse.
     */
    private val mResponse: ForApprovalResponse = ForApprovalResponse()

    /**
     * This field is a public var, and returnYbxCollectionAccountList returns whatever object it
     * holds at call time. Reassigning it would leave earlier observers on an object that no
     * request posts to any more. The same rule applies to every public LiveData field in this
     * class.
     */
    var mYbxCollectionAccountListBean: MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> =
        MediatorLiveData()

    //    报销模块ViewModel
    var mYbxUserListBean: MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> =
        MediatorLiveData()

    //    报销模块ViewModel
    var mExpenseTypeTreeList: MediatorLiveData<CustomResponse<ArrayList<ExpenseTypeTreeListBean>>> =
        MediatorLiveData()

    //    报销模块ViewModel
    var mSaveReimbursementData: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    /**
     * Kept apart from mSaveReimbursementData, so save replies and submit replies reach different
     * observers even though both requests take the same AddReimbursementBean.
     */
    var mSubmitReimbursementData: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    /**
     * Only PostImgupload fills this field, and returnVoucherEnclose exposes it. paymentAttachments
     * uses the same upload endpoint but posts to paymentAttachmentsBean instead.
     */
    private var arrayVoucherEnclose = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    var mOffsetLoanList: MediatorLiveData<CustomResponse<ArrayList<OffsetLoanListBean>>> =
        MediatorLiveData()

    //    报销列表
    var mReimbursementListData: MediatorLiveData<CustomResponse<ReimbursementListData>> =
        MediatorLiveData()
    /**
     * Receives only the delete reply. mReimbursementListData is not touched, so a deletion does
     * not appear in the list until the list is requested again.
     */
    var mDeleteReimbursementData: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    /**
     * Holds the detail of one reimbursement from getReimbursementDetails. The accessor for it is
     * returnReimbursementDetails, not a name matching this field.
     */
    var mReimbursementListDataBean: MediatorLiveData<CustomResponse<ReimbursementListDataBean>> =
        MediatorLiveData()
    var mDeleteReimbursementListAttachments: MediatorLiveData<CustomResponse<String>> =
        MediatorLiveData()
    /**
     * Edit replies land here, separate from the save and submit replies.
     */
    var mEditReimbursementData: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    var mReimbursementSignData: MediatorLiveData<CustomResponse<ArrayList<YbxReimbursementSignatures>>> =
        MediatorLiveData()

    //    审核ViewModel
    var mReimbursementWithdrawReview: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    var mRejectReimbursement: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    /**
     * Filled by setToVoidReimbursement, the one review action here that shows no loading
     * indicator.
     */
    var mToVoidReimbursement: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    var mPaymentAccountListBean: MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>> =
        MediatorLiveData()
    /**
     * Filled by setReimbursementPaymentAmountBean. The stay-reimbursement payment update posts to
     * mStayReimbursementPaymentAmount instead.
     */
    var mReimbursementPaymentAmountBean: MediatorLiveData<CustomResponse<String>> =
        MediatorLiveData()

    //    线下付款图片s
    private val paymentAttachmentsBean: MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> =
        MediatorLiveData()


    /**
     * Loads the collection accounts for the current approval books id, which is sent under the key
     * setBooksId. No loading indicator is shown, so the screen stays usable while the list loads.
     */
    fun getYbxCollectionAccountListBean(owner: LifecycleOwner) {
        // Nothing keeps a reference to this object, so its overrides are the only path by which
        // the reply reaches mYbxCollectionAccountListBean.
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> {
                return mResponse.getYbxCollectionAccountListBean(requestYbxCollectionAccountListParam())
            }

            override fun doSuccess(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
                // postValue hands the value over to the main thread, so it works from any thread.
                // If two posts land before that dispatch, observers see only the later one.
                mYbxCollectionAccountListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
                // The base failure handling runs first, and then the server's msg is shown as a
                // short toast. Nothing is posted to the LiveData on failure, so observers keep the
                // previous value.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }


        }
    }

    /**
     * Returns the same object as the public field mYbxCollectionAccountListBean.
     */
    fun returnYbxCollectionAccountList(): MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> {
        return mYbxCollectionAccountListBean
    }

    /**
     * Sends requestYbxUserListParam, whose only key is ybxBooksId rather than the setBooksId used
     * by the other list requests.
     */
    fun getYbxUserListBean(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<YbxUserListBean>>>(owner) {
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

    fun returnYbxUserListBean(): MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> {
        return mYbxUserListBean
    }

    fun getExpenseTypeTreeList(owner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<ExpenseTypeTreeListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ExpenseTypeTreeListBean>>> {
                // The books id is passed as a bare argument here, not wrapped in a TreeMap as the
                // other list requests do.
                return mResponse.getExpenseTypeTreeList(AppSPUtils.getApprovalBooksId())
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ExpenseTypeTreeListBean>>) {
                mExpenseTypeTreeList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ExpenseTypeTreeListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnExpenseTypeTreeList(): MediatorLiveData<CustomResponse<ArrayList<ExpenseTypeTreeListBean>>> {
        return mExpenseTypeTreeList
    }

    /**
     * Sends the AddReimbursementBean unchanged to the save endpoint. The loading indicator covers
     * the whole request.
     */
    fun saveReimbursementData(
        owner: LifecycleOwner,
        addReimbursementBean: AddReimbursementBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The indicator is shown when createCall builds the request and hidden in
                // doFinally. Removing either half leaves the indicator stuck on screen or never
                // shown.
                showAppLoading()
                return mResponse.saveReimbursementData(addReimbursementBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSaveReimbursementData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                // super.doFinally runs first so the base completion handling is kept. The hide
                // then pairs with the showAppLoading in createCall.
                hideAppLoading()
            }
        }
    }

    fun returnSaveReimbursementData(): MediatorLiveData<CustomResponse<String>> {
        return mSaveReimbursementData
    }

    /**
     * Same flow as saveReimbursementData with the same bean type, but it calls the submit endpoint
     * and posts to mSubmitReimbursementData.
     */
    fun submitReimbursementData(
        owner: LifecycleOwner,
        addReimbursementBean: AddReimbursementBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.submitReimbursementData(addReimbursementBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitReimbursementData.postValue(result)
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

    fun returnSubmitReimbursementData(): MediatorLiveData<CustomResponse<String>> {
        return mSubmitReimbursementData
    }
    /**
     * Shows loading before any work starts. compressPhoto builds the parts and starts the upload,
     * and PostImgupload's onError or onComplete hides the indicator again. Results arrive through
     * returnVoucherEnclose, not getPaymentAttachmentsBean.
     */
    fun postImgupload(paths: List<String>) {
        showAppLoading()
        compressPhoto(paths)
    }
    //    线下付款上传图片s
    fun getPaymentAttachmentsBean(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return paymentAttachmentsBean
    }
    /**
     * Builds the same multipart parts as compressPhoto but uploads through a SimpleNetworkResource
     * tied to owner, and posts to paymentAttachmentsBean. The two upload paths never share a
     * LiveData.
     */
    fun paymentAttachments(owner: LifecycleOwner,paths: List<String>) {
        // FORM makes the body multipart/form-data. OkHttp's build() throws IllegalStateException
        // when no part was added, so an empty paths list fails here, before any request is made.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        paths.forEach { s ->
            Log.d("TAG", s)
            // Each path becomes one part named files, with the file's last path segment as the
            // filename; for example, /x/y/a.jpg is sent as a.jpg. The body reads the file only
            // when the request is written, so a missing file shows up as a failure at that point,
            // not here.
            val file = File(s)
            val body = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, body)
        }
        val multipartBody = builder.build()
        // Only the list of parts is passed to uploadAttachments; the assembled body is used solely
        // to collect them.
        val parts = multipartBody.parts

        object : SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {
            override fun doFailure(result: CustomResponse<List<VoucherEncloseBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doSuccess(result: CustomResponse<List<VoucherEncloseBean>>) {
                paymentAttachmentsBean.postValue(result)
            }

            /**
             * The order of overrides in the object does not matter. Loading is shown here when the
             * call is built and hidden in doFinally.
             */
            override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
                showAppLoading()
                return mResponse.uploadAttachments(parts)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * Builds one files part per path, exactly as paymentAttachments does, then starts the upload
     * through PostImgupload. CheckResult is suppressed because lint flags Rx calls whose return
     * value looks ignored.
     */
    @SuppressLint("CheckResult")
    private fun compressPhoto(paths: List<String>) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        paths.forEach { s ->
            Log.d("TAG", s)
            val file = File(s)
            val body = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            builder.addFormDataPart("files", file.name, body)
        }
        val multipartBody = builder.build()
        val parts = multipartBody.parts

        // The DisposableSubscriber returned by PostImgupload goes to addDisposable and is
        // disposed when the ViewModel is cleared. It is bound to no LifecycleOwner.
        addDisposable(PostImgupload(parts))
    }

    /**
     * Subscribes as soon as it is called. The upload runs on the io scheduler and the callbacks
     * run on the Android main thread. subscribeWith returns the same subscriber it was given, and
     * compressPhoto registers that subscriber for disposal.
     */
    @SuppressLint("CheckResult")
    private fun PostImgupload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        return mResponse.uploadAttachments(paths).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                    // onNext already runs on the main thread, but postValue still defers delivery
                    // to a later pass of the main loop.
                    arrayVoucherEnclose.postValue(result)
                }

                override fun onError(t: Throwable?) {
                    // The toast shows the throwable's message followed by a fixed service-error
                    // notice. When the message is null, Kotlin's nullable string plus writes the
                    // text null ahead of the notice.
                    ToastUtils.showShort(t!!.message + "服务异常，请联系管理员")
                    // Loading is hidden on both terminal paths, error here and completion below,
                    // undoing the showAppLoading in postImgupload.
                    hideAppLoading()
                }

                override fun onComplete() {
                    hideAppLoading()
                }
            })
    }

    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }

    /**
     * Sends setBooksId, other and claimantId. The caller's strings pass through unchanged, so
     * empty strings go out as empty parameter values.
     */
    fun getOffsetLoanList(owner: LifecycleOwner, other: String, claimantId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<OffsetLoanListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<OffsetLoanListBean>>> {
                return mResponse.getOffsetLoanList(requestOffsetLoanListParam(other, claimantId))
            }

            override fun doSuccess(result: CustomResponse<ArrayList<OffsetLoanListBean>>) {
                mOffsetLoanList.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<OffsetLoanListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnOffsetLoanList(): MediatorLiveData<CustomResponse<ArrayList<OffsetLoanListBean>>> {
        return mOffsetLoanList
    }

    /**
     * Paging and filter values go straight into requestReimbursementListDataParam, which appends
     * the time-of-day suffixes to both bounds. No loading indicator is shown for list pages.
     */
    fun getReimbursementListData(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        reiStatus: String,
        other: String
    ) {
        object : SimpleNetworkResource<CustomResponse<ReimbursementListData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ReimbursementListData>> {
                return mResponse.getReimbursementListData(
                    requestReimbursementListDataParam(
                        current,
                        size,
                        startTime,
                        endTime,
                        reiStatus,
                        other
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<ReimbursementListData>) {
                mReimbursementListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ReimbursementListData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnReimbursementListData(): MediatorLiveData<CustomResponse<ReimbursementListData>> {
        return mReimbursementListData
    }


    /**
     * Deletes by id without a loading indicator. Only mDeleteReimbursementData receives the reply.
     */
    fun deleteReimbursementData(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteReimbursementData(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteReimbursementData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteReimbursementData(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteReimbursementData
    }

    /**
     * Fetches the detail for one id with the loading indicator shown. The reply lands in
     * mReimbursementListDataBean.
     */
    fun getReimbursementDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<ReimbursementListDataBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ReimbursementListDataBean>> {
                showAppLoading()
                return mResponse.getReimbursementDetails(id)
            }

            override fun doSuccess(result: CustomResponse<ReimbursementListDataBean>) {
                mReimbursementListDataBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ReimbursementListDataBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnReimbursementDetails(): MediatorLiveData<CustomResponse<ReimbursementListDataBean>> {
        return mReimbursementListDataBean
    }

    /**
     * Removes one attachment by id. The detail held in mReimbursementListDataBean is not refreshed
     * here.
     */
    fun deleteReimbursementListAttachments(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteReimbursementListAttachments(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeleteReimbursementListAttachments.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteReimbursementListAttachments(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteReimbursementListAttachments
    }

    /**
     * Reuses AddReimbursementBean for updates. It differs from saveReimbursementData only in the
     * endpoint it calls and the LiveData it posts to.
     */
    fun editReimbursementData(
        owner: LifecycleOwner,
        addReimbursementBean: AddReimbursementBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.editReimbursementData(addReimbursementBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditReimbursementData.postValue(result)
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

    fun returnEditReimbursementData(): MediatorLiveData<CustomResponse<String>> {
        return mEditReimbursementData
    }

    /**
     * Fetches the signature list for one reimbursement id, without a loading indicator.
     */
    fun getReimbursementSignData(owner: LifecycleOwner, id: String) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<YbxReimbursementSignatures>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxReimbursementSignatures>>> {
                return mResponse.getReimbursementSignData(id)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<YbxReimbursementSignatures>>) {
                mReimbursementSignData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<YbxReimbursementSignatures>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnReimbursementSignData(): MediatorLiveData<CustomResponse<ArrayList<YbxReimbursementSignatures>>> {
        return mReimbursementSignData
    }

    //    ----------------------------------------------------------------------------------------
    //    以下是审核ViewModel
    fun setReimbursementWithdrawReview(
        owner: LifecycleOwner,
        reimbursementWithdrawReviewBean: ReimbursementWithdrawReviewBean
    ) {
        // Posts into mReimbursementWithdrawReview, which setStayReimbursementWithdrawReview also
        // writes. Loading covers the whole request.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.setReimbursementWithdrawReview(
                    reimbursementWithdrawReviewBean
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mReimbursementWithdrawReview.postValue(result)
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

    /**
     * Observers here receive replies from both withdraw-review methods.
     */
    fun returnReimbursementWithdrawReview(): MediatorLiveData<CustomResponse<String>> {
        return mReimbursementWithdrawReview
    }

    fun setRejectReimbursement(
        owner: LifecycleOwner,
        rejectReimbursementBean: RejectReimbursementBean
    ) {
        // Rejects using the given bean. The loading indicator is shown when the call is built and
        // hidden in doFinally.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.setRejectReimbursement(rejectReimbursementBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mRejectReimbursement.postValue(result)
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

    fun returnRejectReimbursement(): MediatorLiveData<CustomResponse<String>> {
        return mRejectReimbursement
    }

    /**
     * Voids reimbursement reiId, passed as a bare id. Unlike the other review actions, it shows no
     * loading indicator.
     */
    fun setToVoidReimbursement(owner: LifecycleOwner, reiId: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.setToVoidReimbursement(reiId)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mToVoidReimbursement.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnToVoidReimbursement(): MediatorLiveData<CustomResponse<String>> {
        return mToVoidReimbursement
    }

    /**
     * Reuses requestYbxCollectionAccountListParam, so payment accounts are queried with the same
     * single setBooksId key as collection accounts.
     */
    fun getPaymentAccountListBean(owner: LifecycleOwner) {
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<PaymentAccountListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentAccountListBean>>> {
                return mResponse.getPaymentAccountListBean(requestYbxCollectionAccountListParam())
            }

            override fun doSuccess(result: CustomResponse<ArrayList<PaymentAccountListBean>>) {
                mPaymentAccountListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<PaymentAccountListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnPaymentAccountListBean(): MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>> {
        return mPaymentAccountListBean
    }

    fun setReimbursementPaymentAmountBean(
        owner: LifecycleOwner,
        reimbursementPaymentAmountBean: ReimbursementPaymentAmountBean
    ) {
        // Sends the payment-amount bean unchanged, with loading shown for the whole request.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.setReimbursementPaymentAmountBean(
                    reimbursementPaymentAmountBean
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mReimbursementPaymentAmountBean.postValue(result)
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

    fun returnReimbursementPaymentAmountBean(): MediatorLiveData<CustomResponse<String>> {
        return mReimbursementPaymentAmountBean
    }
    //    ----------------------------------------------------------------------------------------
    //    以上是审核ViewModel

    //    报销用户
    private fun requestYbxUserListParam(): TreeMap<String, String> {
        // A TreeMap iterates its keys in sorted order whatever the insertion order. Here it holds
        // only ybxBooksId, taken from AppSPUtils at call time.
        val map = TreeMap<String, String>()
        map["ybxBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    //    新增报销-可减免借款
    private fun requestOffsetLoanListParam(other: String, claimantId: String): TreeMap<String, String> {
        // Keys iterate as claimantId, other, setBooksId. The books id is read again on every
        // request, so a change in AppSPUtils applies to the next call.
        val map = TreeMap<String, String>()
        map["setBooksId"] = AppSPUtils.getApprovalBooksId()
        map["other"] = other
        map["claimantId"] = claimantId
        return map
    }

    /**
     * Shared by the collection-account and payment-account requests, so changing it changes both.
     */
    private fun requestYbxCollectionAccountListParam(): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["setBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    //    报销列表参数
    private fun requestReimbursementListDataParam(
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        reiStatus: String,
        other: String
    ): TreeMap<String, String> {
        // Keys iterate alphabetically: current, endTime, other, reiStatus, size, startTime.
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // Widens both bounds to whole days. A startTime S becomes S 00:00:00 and an endTime E
        // becomes E 23:59:59. An empty startTime becomes 00:00:00 with a leading space, so an
        // empty value is never sent as empty.
        map["startTime"] = startTime + " 00:00:00"
        map["endTime"] = endTime + " 23:59:59"
        map["other"] = other
        map["reiStatus"] = reiStatus
        return map
    }

    /**
     * Same layout and day widening as requestReimbursementListDataParam, except the status key is
     * stayReiStatus. getStayReimbursementList passes its reiStatus argument into it.
     */
    private fun requestStayReimbursementListDataParam(
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        stayReiStatus: String,
        other: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        map["startTime"] = startTime + " 00:00:00"
        map["endTime"] = endTime + " 23:59:59"
        map["other"] = other
        map["stayReiStatus"] = stayReiStatus
        return map
    }
    
    /**
     * The stay-reimbursement results are private and reached only through getM accessors, unlike
     * the public fields above.
     */
    private val mStayReimbursementList: MediatorLiveData<CustomResponse<BaseGroupBean<StayReimbursementData>>> = MediatorLiveData()
    fun getMStayReimbursementList(): MediatorLiveData<CustomResponse<BaseGroupBean<StayReimbursementData>>> {
        return mStayReimbursementList
    }
    fun getStayReimbursementList(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startTime: String,
        endTime: String,
        reiStatus: String,
        other: String
    ) {
        // Calls mRrsEncryptApi with the stay-list map. Unlike getReimbursementListData, it shows
        // the loading indicator for each page.
        object :
            SimpleNetworkResource<CustomResponse<BaseGroupBean<StayReimbursementData>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<StayReimbursementData>>> {
                showAppLoading()
                return mResponse.mRrsEncryptApi.getStayReimbursementPage(
                    requestStayReimbursementListDataParam(
                        current,
                        size,
                        startTime,
                        endTime,
                        reiStatus,
                        other
                    )
                )
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<StayReimbursementData>>) {
                // Posts through the accessor, which returns this same private field.
                getMStayReimbursementList().postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<StayReimbursementData>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    private val mStayReimbursementDetail: MediatorLiveData<CustomResponse<StayReimbursementData>> =
        MediatorLiveData()
    fun getMStayReimbursementDetail(): MediatorLiveData<CustomResponse<StayReimbursementData>> {
        return mStayReimbursementDetail
    }

    /**
     * Fetches one stay-reimbursement record by id with loading shown. The reply is posted to
     * mStayReimbursementDetail.
     */
    fun getStayReimbursementData(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<StayReimbursementData>>(owner) {
            override fun createCall(): Flowable<CustomResponse<StayReimbursementData>> {
                showAppLoading()
                return mResponse.mRrsEncryptApi.getStayReimbursementDetails(id)
            }

            override fun doSuccess(result: CustomResponse<StayReimbursementData>) {
                getMStayReimbursementDetail().postValue(result)
            }

            override fun doFailure(result: CustomResponse<StayReimbursementData>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    private val mStayReimbursementPaymentAmount = MediatorLiveData<CustomResponse<String>>()
    fun getMStayReimbursementPaymentAmount(): MediatorLiveData<CustomResponse<String>> {
        return mStayReimbursementPaymentAmount
    }
    fun updateStayReimbursementPaymentAmount(
        owner: LifecycleOwner,
        stayReimbursementPay: StayReimbursementPay
    ) {
        // The reply goes to mStayReimbursementPaymentAmount, kept apart from the
        // mReimbursementPaymentAmountBean that setReimbursementPaymentAmountBean fills.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.mRrsEncryptApi.updateStayReimbursement(stayReimbursementPay)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                getMStayReimbursementPaymentAmount().postValue(result)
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

    private val examineStayReimbursementResult = MediatorLiveData<CustomResponse<String>>()
    fun getExamineStayReimbursementResult(): MediatorLiveData<CustomResponse<String>> {
        return examineStayReimbursementResult
    }
    fun examineStayReimbursement(owner: LifecycleOwner, examineStayReimbursement: ExamineStayReimbursement) {
        // Sends the ExamineStayReimbursement bean unchanged. The reply goes to
        // examineStayReimbursementResult, which no other method writes.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.mRrsEncryptApi.examineStayReimbursement(examineStayReimbursement)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                getExamineStayReimbursementResult().postValue(result)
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

    fun setStayReimbursementWithdrawReview(
        owner: LifecycleOwner,
        reimbursementWithdrawReviewBean: StayReimbursementWithdrawReviewBean
    ) {
        // Takes a StayReimbursementWithdrawReviewBean but posts to the shared
        // mReimbursementWithdrawReview. The same observer therefore fires for both regular and
        // stay withdraw reviews.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.mRrsEncryptApi.setStayReimbursementWithdrawReview(
                    reimbursementWithdrawReviewBean
                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mReimbursementWithdrawReview.postValue(result)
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
}

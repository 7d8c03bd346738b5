/*
 * Backs the payment application form screens: each public operation starts a server request
 * through the shared ForApprovalResponse and publishes the outcome in a LiveData that the screen
 * observes. Every request except postImgupload wraps its call in an anonymous
 * SimpleNetworkResource tied to the caller's LifecycleOwner, posts a successful result into its
 * own field and reports a failure through the base handling. The matching return or get method
 * hands that field to observers. Several calls show the app loading indicator when the call is
 * created and hide it in doFinally. Query parameters are built into sorted TreeMaps, with the
 * books id read from AppSPUtils when the request starts.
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.ForApprovalResponse
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.subscribers.DisposableSubscriber
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.TreeMap

/**
 * Holds one MediatorLiveData per operation, so a screen can observe each result on its own. The
 * LiveData live as long as the ViewModel, so an observer that attaches later still receives the
 * last posted value.
 */
class ForApprovalPaymentApplicationFormPresenter : BaseViewModel() {
    /**
     * Every server call made here goes through this object; no request method builds the HTTP call
     * itself.
     */
    internal val mResponse = ForApprovalResponse()
    /**
     * Receives upload results from postImgupload only; it is private and exposed through
     * returnVoucherEnclose.
     */
    private var arrayVoucherEnclose:MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> = MediatorLiveData()
    /**
     * These fields are internal var. Reassigning one would leave observers registered through the
     * matching return method on the old instance, while the request methods post into whichever
     * instance the field holds at that moment.
     */
    internal var mYbxCollectionAccountListBean = MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>()
    internal var mYbxUserListBean = MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>>()
    internal var mSavePaymentApplicationFormData = MediatorLiveData<CustomResponse<String>>()
    internal var mSubmitPaymentApplicationFormData = MediatorLiveData<CustomResponse<String>>()
    internal var mPaymentApplicationFormListData = MediatorLiveData<CustomResponse<PaymentApplicationFormBeanListBean>>()
    internal var mDeletePaymentApplicationFormDetails = MediatorLiveData<CustomResponse<String>>()
    internal var mPaymentApplicationFormDetails = MediatorLiveData<CustomResponse<ArrayList<PaymentApplicationFormBeanListItemBean>>>()
    internal var mEditPaymentApplicationFormData = MediatorLiveData<CustomResponse<String>>()
    internal var mDeletePaymentApplicationFormAttachments = MediatorLiveData<CustomResponse<String>>()
    internal var mPaymentApplicationFormSignListBean = MediatorLiveData<CustomResponse<ArrayList<PaymentApplicationFormSignListBean>>>()
    internal var mPaymentApplicationFormWithdrawReview = MediatorLiveData<CustomResponse<String>>()
    internal var mToVoidPaymentApplicationForm = MediatorLiveData<CustomResponse<String>>()
    internal var mPaymentApplicationFormAmountBean = MediatorLiveData<CustomResponse<String>>()
    internal var mRejectPaymentApplicationForm = MediatorLiveData<CustomResponse<String>>()
    /**
     * Only setRejectPaymentApplicationForm writes here. A failed reject is posted to this LiveData
     * instead of being toasted, so the screen decides how to report it.
     */
    internal var mRejectPaymentApplicationFormFailure = MediatorLiveData<CustomResponse<String>>()
    internal var mPaymentAccountListBean = MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>>()
    /**
     * Receives upload results from paymentAttachments. It is kept apart from arrayVoucherEnclose,
     * so the two upload paths never deliver into each other's observers.
     */
    private val paymentAttachmentsBean = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    /**付款账户*/
    fun getYbxCollectionAccountListBean(owner: LifecycleOwner) {
        // The anonymous SimpleNetworkResource is created with the owner and not stored. This
        // method returns nothing and keeps no handle to the request; all later work happens in the
        // overridden callbacks.
        object : SimpleNetworkResource<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>(owner) {
            /**
             * The parameters are built inside createCall, so the books id is read from AppSPUtils
             * when the request is made, not when the ViewModel is created.
             */
            override fun createCall(): Flowable<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> {
                return mResponse.getYbxCollectionAccountListBean(requestYbxCollectionAccountListParam())
            }

            /**
             * postValue can be called from any thread and delivers on the main thread. If two
             * results are posted before the main thread runs, observers see only the later one.
             */
            override fun doSuccess(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
                mYbxCollectionAccountListBean.postValue(result)
            }

            /**
             * super.doFailure runs first so the base handling still applies, then the server's msg
             * is toasted. Nothing is posted, so observers of mYbxCollectionAccountListBean get no
             * signal on failure.
             */
            override fun doFailure(result: CustomResponse<ArrayList<YbxCollectionAccountListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnYbxCollectionAccountList(): MediatorLiveData<CustomResponse<ArrayList<YbxCollectionAccountListBean>>> {
        // Returns the same instance on every call, so a screen observes it once and receives every
        // later refresh of the account list.
        return mYbxCollectionAccountListBean
    }


    /**收款人*/
    fun getYbxUserListBean(owner: LifecycleOwner) {
        // Uses the same request pattern as the account list, but its parameter map carries the key
        // ybxBooksId instead of setBooksId.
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

    /**
     * 对外公布接口
     */
    fun returnYbxUserListBean(): MediatorLiveData<CustomResponse<ArrayList<YbxUserListBean>>> {
        return mYbxUserListBean
    }

    /**上传附件 新建*/
    fun postImgupload(paths: List<String>) {
        // Loading is shown before the multipart body is built. It is hidden only by onComplete or
        // onError of the subscriber in PostImgupload.
        showAppLoading()
        compressPhoto(paths)
    }

    /**
     * 上传图片
     */
    @SuppressLint("NewApi")
    private fun compressPhoto(paths: List<String>) {
        // This method does not resize or compress images. It wraps each path's file unchanged as a
        // form part and hands the parts to PostImgupload.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (path in paths!!) {
            Log.d("TAG", path)
            val file = File(path)
            // Every file gets the same declared media type whatever its real type, and every part
            // uses the field name files. The server therefore receives a repeated files field with
            // one entry per path, in list order. asRequestBody reads the file when the body is
            // written, not here.
            val requestFile = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            requestBody.addFormDataPart(
                    "files",
                    file.name,
                    requestFile
            )
        }

        // OkHttp's build() refuses a multipart body with no parts, so an empty paths list throws
        // here. Callers must pass at least one path.
        val parts = requestBody.build().parts
        // The returned subscriber is discarded, so the upload cannot be disposed from here and
        // runs until it completes or fails.
        PostImgupload(parts)
    }

    private fun PostImgupload(paths: List<MultipartBody.Part>): DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>> {
        // Unlike the other requests, this one subscribes with RxJava directly instead of going
        // through SimpleNetworkResource, so it is not tied to any LifecycleOwner. Work runs on the
        // io scheduler and callbacks arrive on the main thread.
        val subscriber = mResponse.uploadAttachments(paths)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<CustomResponse<List<VoucherEncloseBean>>>() {
                    // Each emitted response is posted as is, with no check of its code. Observers
                    // of returnVoucherEnclose must tell success from a server-side failure
                    // themselves.
                    override fun onNext(result: CustomResponse<List<VoucherEncloseBean>>) {
                        arrayVoucherEnclose.postValue(result)
                    }

                    // Loading is hidden when the stream completes, not on each item, so it stays
                    // visible until the stream ends.
                    override fun onComplete() {
                        hideAppLoading()
                    }

                    // Transport and parsing errors arrive here. The toast joins the throwable's
                    // message with a fixed request to contact the administrator. Loading is hidden
                    // here because onComplete does not follow an error.
                    override fun onError(t: Throwable?) {
                        ToastUtils.showShort(t!!.message + "服务异常，请联系管理员")
                        hideAppLoading()
                    }
                })
        return subscriber
    }

    /**
     * 对外公布接口
     */
    fun returnVoucherEnclose(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return arrayVoucherEnclose
    }

    /**保存付款申请单数据*/
    fun savePaymentApplicationFormData(owner: LifecycleOwner, addPaymentApplicationFormBean: AddPaymentApplicationFormBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Loading is shown inside createCall, so it appears only once the call is created.
                // doFinally below hides it again.
                showAppLoading()
                return mResponse.savePaymentApplicationFormData(addPaymentApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSavePaymentApplicationFormData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * super.doFinally runs before the loading indicator is hidden; the status value is
             * only passed on to the base class.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnSavePaymentApplicationFormData(): MediatorLiveData<CustomResponse<String>> {
        return mSavePaymentApplicationFormData
    }

    /**提交付款申请单数据*/
    fun submitPaymentApplicationFormData(owner: LifecycleOwner, addPaymentApplicationFormBean: AddPaymentApplicationFormBean) {
        // Follows the same flow as save, but uses the submit endpoint and posts into
        // mSubmitPaymentApplicationFormData, so save and submit results never mix.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.submitPaymentApplicationFormData(addPaymentApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mSubmitPaymentApplicationFormData.postValue(result)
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
     * 对外公布接口
     */
    fun returnSubmitPaymentApplicationFormData(): MediatorLiveData<CustomResponse<String>> {
        return mSubmitPaymentApplicationFormData
    }

    /**付款申请单列表数据*/
    fun getPaymentApplicationFormListData(owner: LifecycleOwner, current: String, size: String, startTime: String, endTime: String, payStatus: String, other: String) {
        object : SimpleNetworkResource<CustomResponse<PaymentApplicationFormBeanListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PaymentApplicationFormBeanListBean>> {
                // Paging and filter values are sent as strings in a sorted map.
                // requestPaymentApplicationFormListDataParam widens the start and end day strings
                // to full-day timestamps.
                return mResponse.getPaymentApplicationFormListData(requestPaymentApplicationFormListDataParam(current, size, startTime, endTime, payStatus, other))
            }

            override fun doSuccess(result: CustomResponse<PaymentApplicationFormBeanListBean>) {
                // Each response replaces the previous value in the LiveData; combining pages is
                // left to the observer.
                mPaymentApplicationFormListData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PaymentApplicationFormBeanListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnPaymentApplicationFormListData(): MediatorLiveData<CustomResponse<PaymentApplicationFormBeanListBean>> {
        return mPaymentApplicationFormListData
    }

    /**删除付款申请单*/
    fun deletePaymentApplicationFormDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Only the id is sent and the response is a plain string. No updated list comes
                // back, so a screen that shows the list needs another
                // getPaymentApplicationFormListData call to see the change.
                return mResponse.deletePaymentApplicationFormDetails(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeletePaymentApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnDeletePaymentApplicationFormDetails(): MediatorLiveData<CustomResponse<String>> {
        return mDeletePaymentApplicationFormDetails
    }

    /**获取付款申请单详情*/
    fun getPaymentApplicationFormDetails(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<PaymentApplicationFormBeanListItemBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentApplicationFormBeanListItemBean>>> {
                // The details come back as a list of item beans, which is posted as a whole to
                // mPaymentApplicationFormDetails.
                return mResponse.getPaymentApplicationFormDetails(id)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<PaymentApplicationFormBeanListItemBean>>) {
                mPaymentApplicationFormDetails.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<PaymentApplicationFormBeanListItemBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * This request does not show loading itself, but doFinally hides it, so any loading
             * indicator still visible when the details arrive is cleared.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnPaymentApplicationFormDetails(): MediatorLiveData<CustomResponse<ArrayList<PaymentApplicationFormBeanListItemBean>>> {
        return mPaymentApplicationFormDetails
    }

    /**编辑付款申请单数据 提交(编辑)付款申请单数据*/
    fun editPaymentApplicationFormData(owner: LifecycleOwner, addPaymentApplicationFormBean: AddPaymentApplicationFormBean) {
        // Edit sends the same AddPaymentApplicationFormBean type as save and submit, and shows and
        // hides loading the same way, but posts to its own LiveData.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                showAppLoading()
                return mResponse.editPaymentApplicationFormData(addPaymentApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mEditPaymentApplicationFormData.postValue(result)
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
     * 对外公布接口
     */
    fun returnEditPaymentApplicationFormData(): MediatorLiveData<CustomResponse<String>> {
        return mEditPaymentApplicationFormData
    }

    /**付款申请单删除附件*/
    fun deletePaymentApplicationFormAttachments(owner: LifecycleOwner, id: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // A successful delete changes no upload LiveData, so attachments already posted by
                // an upload remain in arrayVoucherEnclose or paymentAttachmentsBean.
                return mResponse.deletePaymentApplicationFormAttachments(id)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mDeletePaymentApplicationFormAttachments.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnDeletePaymentApplicationFormAttachments(): MediatorLiveData<CustomResponse<String>> {
        return mDeletePaymentApplicationFormAttachments
    }

    /**付款申请单审核记录*/
    fun getPaymentSignListBean(owner: LifecycleOwner, payId: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<PaymentApplicationFormSignListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentApplicationFormSignListBean>>> {
                // Queries by payId rather than id. Each response replaces any earlier sign list in
                // mPaymentApplicationFormSignListBean.
                return mResponse.getPaymentSignListBean(payId)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<PaymentApplicationFormSignListBean>>) {
                mPaymentApplicationFormSignListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<PaymentApplicationFormSignListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnPaymentSignListBean(): MediatorLiveData<CustomResponse<ArrayList<PaymentApplicationFormSignListBean>>> {
        return mPaymentApplicationFormSignListBean
    }

    /**付款申请单撤回审核*/
    fun setPaymentApplicationFormWithdrawReview(owner: LifecycleOwner, paymentWithdrawReviewBean : PaymentWithdrawReviewBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The whole PaymentWithdrawReviewBean is passed on unchanged; no fields are
                // checked or filled in here.
                return mResponse.setPaymentApplicationFormWithdrawReview(paymentWithdrawReviewBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mPaymentApplicationFormWithdrawReview.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnPaymentApplicationFormWithdrawReview(): MediatorLiveData<CustomResponse<String>> {
        return mPaymentApplicationFormWithdrawReview
    }

    /**付款申请单作废*/
    fun setToVoidPaymentApplicationForm(owner: LifecycleOwner, payId: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Void is keyed by payId and neither shows nor hides loading. Its outcome is
                // visible only through mToVoidPaymentApplicationForm or the failure toast.
                return mResponse.setToVoidPaymentApplicationForm(payId)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mToVoidPaymentApplicationForm.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnToVoidPaymentApplicationForm(): MediatorLiveData<CustomResponse<String>> {
        return mToVoidPaymentApplicationForm
    }

    /**付款申请单数据编辑特殊款先申后单*/
    fun setPaymentApplicationFormAmountBean(owner: LifecycleOwner, paymentApplicationFormAmountBean : PaymentApplicationFormAmountBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Loading is shown when the call is created and hidden in doFinally, the same
                // pattern as save, submit and edit.
                showAppLoading()
                return mResponse.setPaymentApplicationFormAmountBean(paymentApplicationFormAmountBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mPaymentApplicationFormAmountBean.postValue(result)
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
     * 对外公布接口
     */
    fun returnPaymentApplicationFormAmountBean(): MediatorLiveData<CustomResponse<String>> {
        return mPaymentApplicationFormAmountBean
    }

    /**驳回付款申请单*/
    fun setRejectPaymentApplicationForm(owner: LifecycleOwner, rejectPaymentApplicationFormBean: RejectPaymentApplicationFormBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // No loading is shown here, yet doFinally hides it, as in
                // getPaymentApplicationFormDetails.
                return mResponse.setRejectPaymentApplicationForm(rejectPaymentApplicationFormBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                mRejectPaymentApplicationForm.postValue(result)
            }

            /**
             * Failure skips the toast used elsewhere and posts the failed response itself, so the
             * observer of the failure LiveData gets the server msg along with the rest of the
             * response.
             */
            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                mRejectPaymentApplicationFormFailure.postValue(result)
            }

            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    /**
     * 对外公布接口
     */
    fun returnRejectPaymentApplicationForm(): MediatorLiveData<CustomResponse<String>> {
        return mRejectPaymentApplicationForm
    }

    /**
     * Pairs with returnRejectPaymentApplicationForm. Success and failure of a reject arrive on two
     * different LiveData, so a screen needs both observers to see every outcome.
     */
    fun returnRejectPaymentApplicationFormFailure(): MediatorLiveData<CustomResponse<String>> {
        return mRejectPaymentApplicationFormFailure
    }

    /**付款单账户*/
    fun getPaymentAccountListBean(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<PaymentAccountListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentAccountListBean>>> {
                // Reuses the collection-account parameters, so this request sends the single key
                // setBooksId with the same stored books id.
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

    /**
     * 对外公布接口
     */
    fun returnPaymentAccountListBean(): MediatorLiveData<CustomResponse<ArrayList<PaymentAccountListBean>>> {
        return mPaymentAccountListBean
    }

    /**
     * 收款人 请求参数
     */
    @SuppressLint("NewApi")
    internal fun requestYbxUserListParam(): TreeMap<String, String> {
        // A TreeMap keeps its keys sorted, so the parameter order is fixed whatever the insertion
        // order; here it holds just one entry.
        val map = TreeMap<String, String>()
        map["ybxBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    /**
     * 付款账户 请求参数
     */
    @SuppressLint("NewApi")
    internal fun requestYbxCollectionAccountListParam(): TreeMap<String, String> {
        // The key is setBooksId, while requestYbxUserListParam sends the same stored value under
        // ybxBooksId.
        val map = TreeMap<String, String>()
        map["setBooksId"] = AppSPUtils.getApprovalBooksId()
        return map
    }

    /**
     * 付款申请单列表 请求参数
     */
    @SuppressLint("NewApi")
    internal fun requestPaymentApplicationFormListDataParam(current: String, size: String, startTime: String, endTime: String, payStatus: String, other: String): TreeMap<String, String> {
        // Example: with startTime S and endTime E, the map holds, in key order, current, endTime
        // "E 23:59:59", other, payStatus, size and startTime "S 00:00:00".
        val map = TreeMap<String, String>()
        map["current"] = current
        map["size"] = size
        // The suffixes make the range run from the first second of the start day to the last
        // second of the end day, so a range with S equal to E still covers one full day. An empty
        // startTime becomes just " 00:00:00".
        map["startTime"] = "$startTime 00:00:00"
        map["endTime"] = "$endTime 23:59:59"
        map["payStatus"] = payStatus
        map["other"] = other
        return map
    }

    /**附件 */
    fun getPaymentAttachmentsBean(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        // Returns the same instance on every call; paymentAttachments also posts through this
        // getter.
        return paymentAttachmentsBean
    }

    /**
     * Builds the same multipart body as compressPhoto, but sends it through SimpleNetworkResource
     * with a LifecycleOwner and posts to paymentAttachmentsBean instead of arrayVoucherEnclose.
     */
    @SuppressLint("NewApi")
    fun paymentAttachments(owner: LifecycleOwner, paths: List<String>) {
        // The body is built on the calling thread before any request object exists, so an empty
        // paths list makes build() throw before loading is shown.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (path in paths!!) {
            Log.d("TAG", path)
            val file = File(path)
            val requestFile = file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            requestBody.addFormDataPart(
                    "files",
                    file.name,
                    requestFile
            )
        }

        val parts = requestBody.build().parts
        object : SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
                // Loading is shown when the call is created and hidden in doFinally, unlike
                // postImgupload, which relies on the subscriber's onComplete or onError.
                showAppLoading()
                return mResponse.uploadAttachments(parts)
            }

            override fun doSuccess(result: CustomResponse<List<VoucherEncloseBean>>) {
                // Posts through the getter, which returns the same paymentAttachmentsBean instance
                // that observers hold.
                getPaymentAttachmentsBean().postValue(result)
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

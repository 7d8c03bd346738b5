/*
 * Serves as the view model for advance payment orders. Each request method wraps one backend call
 * in an anonymous SimpleNetworkResource bound to the caller's LifecycleOwner, and a matching
 * return method hands out the MediatorLiveData its result lands in. The Flowable from createCall,
 * built mostly by the shared mResponse, feeds doSuccess, which posts the whole CustomResponse to
 * that LiveData; doFailure calls super and shows result.msg as a short toast instead of posting.
 * No method returns data directly, and each holder is written by exactly one request method.
 * Attachment upload differs: it builds a multipart form from local media, calls a separate API and
 * brackets the call with showAppLoading and hideAppLoading.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.AdvancePaymentOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InitDocumentType
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.rxjava3.core.Flowable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 预付款单 Presenter
 */
class AdvancePaymentOrderPresenter : BaseViewModel() {
    /**
     * One response helper per presenter, shared by every request method except uploadAttachments,
     * which builds its own BaseAppResponse instead.
     */
    private val mResponse: AdvancePaymentOrderResponse = AdvancePaymentOrderResponse()

    /**
     * Each successful list page replaces the previous value rather than adding to it, so any
     * paging accumulation has to happen in the observer. Like most holders here it is a var, so
     * reassigning it detaches observers obtained earlier from the return method, because doSuccess
     * posts to whatever instance the field holds when the response arrives.
     */
    var mPaymentOrderBean = MediatorLiveData<CustomResponse<PaymentOrderListBean>>()

    var selectNumberListBean =
        MediatorLiveData<CustomResponse<ArrayList<String>>>()

    var selectUnitListBean =
        MediatorLiveData<CustomResponse<ArrayList<NewUnitListBean>>>()

    /**
     * Receives the order number produced by getAdvancePaymentReceivedNumber; that request is the
     * only one that also toasts when doError is reached.
     */
    var paymentReceivedNumber =
        MediatorLiveData<CustomResponse<String>>()

    var mDocumentTypeBean = MediatorLiveData<CustomResponse<InitDocumentType>>()

    var savePaymentOrderBean = MediatorLiveData<CustomResponse<String>>()

    var mPaymentReceivedOrderDetailsBean =
        MediatorLiveData<CustomResponse<ArrayList<PaymentOrderListItemBean>>>()

    var editPaymentOrderBean = MediatorLiveData<CustomResponse<String>>()

    var  submitToExamineIdBean = MediatorLiveData<CustomResponse<String>>()

    var submitDeApprovalIdBean = MediatorLiveData<CustomResponse<String>>()

    var deletePaymentOrderBean = MediatorLiveData<CustomResponse<String>>()

    var submitPaymentApplicationBean = MediatorLiveData<CustomResponse<String>>()

    /**
     * System digit settings from getDigitsData, posted exactly as received, with no sorting or
     * filtering in this class.
     */
    var mDigitsData =MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()


    fun getDigitsData(owner: LifecycleOwner){
        // The anonymous object is not stored or returned; this method returns Unit, and any result
        // reaches callers only through mDigitsData.
        object : SimpleNetworkResource<CustomResponse<ArrayList<SystemDigitsBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
                return mResponse.getDigitsData()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
              // postValue is used because the callback may run off the main thread; if several
              // values are posted before the main thread handles them, observers see only the last
              // one.
              mDigitsData.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SystemDigitsBean>>) {
                // Failed responses are never posted, so observers of mDigitsData only ever see
                // successful CustomResponse values from this request.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * Returns the same instance on every call unless mDigitsData has been reassigned in the
     * meantime.
     */
    fun returnDigitsData():MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mDigitsData
    }

    /**
     * 付款单列表
     */
    fun getAdvancePaymentOrderListData(
        owner: LifecycleOwner,
        current:String,
        size:String,
        orderCatg:String,
        startPrDate:String,
        endPrDate:String,
        orderNumber:String,
        transUnitId:String,
        auditorState:String,
        cashSubjectId:String,
        invtInvoiceCode:String,
        auditorId:String,
    ) {
        object : SimpleNetworkResource<CustomResponse<PaymentOrderListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PaymentOrderListBean>> {
                // All eleven filters are Strings passed by position, so their order must match
                // mResponse.getAdvancePaymentOrderListData exactly; swapping two would still
                // compile but would pass values into the wrong parameters.
                return mResponse.getAdvancePaymentOrderListData(current,size,orderCatg,startPrDate,endPrDate,orderNumber,transUnitId,auditorState,cashSubjectId,invtInvoiceCode,auditorId)
            }

            override fun doSuccess(result: CustomResponse<PaymentOrderListBean>) {
                mPaymentOrderBean .postValue(result)
            }

            override fun doFailure(result: CustomResponse<PaymentOrderListBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回付款单列表列表
     */
    fun returnAdvancePaymentOrderListBean():MediatorLiveData<CustomResponse<PaymentOrderListBean>> {
        return mPaymentOrderBean
    }

    /**
     * 转日常提交
     */
    fun submitPaymentApplication(
        owner: LifecycleOwner,
       paymentOrderListItemBean: PaymentOrderListItemBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The item bean is passed straight through; none of its fields are checked or
                // filled in here.
                return mResponse.submitPaymentApplication(paymentOrderListItemBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                submitPaymentApplicationBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回转日常提交
     */
    fun returnSubmitPaymentApplicationBean():MediatorLiveData<CustomResponse<String>> {
        return submitPaymentApplicationBean
    }

    /**
     * 根据单号获取单号列表
     */
    fun getSelectNumber(
        owner: LifecycleOwner,
        number:String,
        orderCatg:String,
    ) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<String>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<String>>> {
                // number and orderCatg are forwarded unchanged, and an empty number is not
                // filtered out, so what an empty search returns is decided by mResponse and the
                // backend.
                return mResponse.getSelectNumber(number,orderCatg)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<String>>) {
                // A later lookup replaces the earlier list, and the posted result does not carry
                // the query that produced it, so an observer cannot tell which search a list
                // belongs to.
                selectNumberListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<String>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回单号列表
     */
    fun returnSelectNumber():MediatorLiveData<CustomResponse<ArrayList<String>>> {
        return selectNumberListBean
    }

    /**
     * 根据名称获取往来单位列表
     */
    fun getSelectUnitList(
        owner: LifecycleOwner,
        name:String,
        orderCatg:String,
    ) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<NewUnitListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<NewUnitListBean>>> {
                // name is forwarded unchanged in the same way as the number lookup; the result
                // replaces the previous unit list in selectUnitListBean.
                return mResponse.getSelectUnitList(name,orderCatg)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<NewUnitListBean>>) {
                selectUnitListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<NewUnitListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回往来单位列表
     */
    fun returnUnitList():MediatorLiveData<CustomResponse<ArrayList<NewUnitListBean>>> {
        return selectUnitListBean
    }

    /**
     * 付款单号
     */
    fun getAdvancePaymentReceivedNumber(
        owner: LifecycleOwner,
        period:String,
        orderCatg:String,
        prOrderId:String,
        isRefundOrder:String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // All four arguments are Strings passed by position, so their order must match
                // mResponse.getAdvancePaymentReceivedNumber.
                return mResponse.getAdvancePaymentReceivedNumber(period,orderCatg,prOrderId,isRefundOrder)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                paymentReceivedNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * Only this request overrides doError: after the base handling it shows t?.message,
             * which is null when either the Throwable or its message is null.
             */
            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort(t?.message)
            }
        }
    }

    /**
     * 返回付款单号
     */
    fun returnAdvancePaymentReceivedNumber():MediatorLiveData<CustomResponse<String>> {
        return paymentReceivedNumber
    }

    /**
     * 单据类型
     */
    fun getDocumentType(
        owner: LifecycleOwner,
        orderCatg:String,
    ) {
        object : SimpleNetworkResource<CustomResponse<InitDocumentType>>(owner) {
            override fun createCall(): Flowable<CustomResponse<InitDocumentType>> {
                return mResponse.getDocumentType(orderCatg)
            }

            override fun doSuccess(result: CustomResponse<InitDocumentType>) {
                mDocumentTypeBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<InitDocumentType>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回单据类型
     */
    fun returnDocumentTypeBean():MediatorLiveData<CustomResponse<InitDocumentType>> {
        return mDocumentTypeBean
    }

    /**
     * 保存
     */
    fun savePaymentOrderDetails(
        owner: LifecycleOwner,
        body: RequestBody
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The body is sent exactly as the caller built it; its content type and encoding
                // are not set or checked in this method.
                return mResponse.savePaymentOrderDetails(body)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                savePaymentOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回保存
     */
    fun returnSavePaymentOrderBean():MediatorLiveData<CustomResponse<String>> {
        return savePaymentOrderBean
    }

    /**
    获取付款单明细
     */
    fun getPaymentReceivedOrderDetails(
        owner: LifecycleOwner,
        prOrderId:String
    ) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<PaymentOrderListItemBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentOrderListItemBean>>> {
                // The detail items share the PaymentOrderListItemBean type used by edit and
                // transfer, so an item read here can be passed back to
                // editAdvancePaymentOrderDetails or submitPaymentApplication.
                return mResponse.getPaymentReceivedOrderDetails(prOrderId)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<PaymentOrderListItemBean>>) {
                mPaymentReceivedOrderDetailsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<PaymentOrderListItemBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回付款单明细
     */
    fun returnPaymentReceivedOrderDetails():MediatorLiveData<CustomResponse<ArrayList<PaymentOrderListItemBean>>> {
        return mPaymentReceivedOrderDetailsBean
    }

    /**
     *编辑付款单
     */
    fun editAdvancePaymentOrderDetails(
        owner: LifecycleOwner,
        recordsDto: PaymentOrderListItemBean
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Delegates to mResponse.editPaymentOrderDetails, a helper whose name differs from
                // this presenter method's name.
                return mResponse.editPaymentOrderDetails(recordsDto)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                editPaymentOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回编辑付款单
     */
    fun returnEditAdvancePaymentOrderBean():MediatorLiveData<CustomResponse<String>> {
        return editPaymentOrderBean
    }

    /**
     * 提审
     */
    fun submitToExamineIdByPaymentOrder(
        owner: LifecycleOwner,
        ids:ArrayList<String>,
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // ids can hold several order ids, so one call submits a batch; an empty list is
                // forwarded as is, without any check here.
                return mResponse.submitToExamineIdByAdvancePaymentOrder(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                submitToExamineIdBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回提审
     */
    fun returnToExamineIdBean():MediatorLiveData<CustomResponse<String>> {
        return submitToExamineIdBean
    }

    /**
     * 撤审
     */
    fun submitDeApprovalIdByPaymentOrder(
        owner: LifecycleOwner,
        ids:ArrayList<String>
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Takes the same ArrayList of ids as the submit-for-review call and forwards it
                // unchanged, so batches work the same way in both directions.
                return mResponse.submitDeApprovalIdByAdvancePaymentOrder(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                submitDeApprovalIdBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回撤审
     */
    fun returnDeApprovalIdBean():MediatorLiveData<CustomResponse<String>> {
        return submitDeApprovalIdBean
    }

    /**
     * 删除付款单
     */
    fun deleteAdvancePaymentOrderDetails(
        owner: LifecycleOwner,
        ids:String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Unlike the two review calls, delete takes its ids as a single String, so any
                // batch has to be packed into that String by the caller in the form mResponse
                // expects.
                return mResponse.deleteAdvancePaymentOrderDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                deletePaymentOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * 返回删除付款单
     */
    fun returnDeleteAdvancePaymentOrderBean():MediatorLiveData<CustomResponse<String>> {
        return deletePaymentOrderBean
    }



    /**
     * Declared val, unlike the other holders, so this instance cannot be swapped out; it holds the
     * VoucherEncloseBean list returned for an upload.
     */
    val uploadAttachmentsBean = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    /**
     * 批量图片上传
     */
    fun uploadAttachments(
        owner: LifecycleOwner,
        paths: List<LocalMedia>,
    ) {
        // FORM makes this a multipart/form-data body. OkHttp requires at least one part, so an
        // empty paths list makes build() below throw IllegalStateException before any request
        // starts.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (localMedia in paths) {
             Log.d("TAG", localMedia.compressPath)
            // The compressed path, not the original, is what gets uploaded, so each LocalMedia
            // must have compressPath set; File(String) throws NullPointerException on null.
            val file =
                File(localMedia.compressPath)
            // asRequestBody streams the file when the body is written rather than reading it here;
            // every part gets this one fixed content type, whatever the file's real type is.
            val fileBody =
                file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            // Every file uses the same field name "files" with its own filename, so three selected
            // images become three parts, each named files.
            builder.addFormDataPart("files", file.name, fileBody)
        }

        // Only the parts are kept and passed to the API; the built MultipartBody itself, with its
        // boundary, is discarded.
        val parts: List<MultipartBody.Part> = builder.build().parts
        object :
            SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
                // Loading is shown inside createCall and paired with hideAppLoading in doFinally,
                // so the two calls must stay together if either one moves.
                showAppLoading()
                // A fresh BaseAppResponse is created on each upload to reach mRrsEncryptApi; the
                // shared mResponse plays no part in this call.
                return BaseAppResponse().mRrsEncryptApi.uploadAttachments(parts)
            }

            override fun doSuccess(result: CustomResponse<List<VoucherEncloseBean>>) {
                uploadAttachmentsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<VoucherEncloseBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * Calls super first, then hides the loading indicator whatever status value is passed
             * in.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }


}

/*
 * Wraps the advance-receipt order requests for screens. Each request method takes a LifecycleOwner
 * and the request arguments, then builds an anonymous SimpleNetworkResource whose createCall
 * supplies the Flowable from the shared AdvanceReceiptOrderResponse. A success response is posted
 * into that method's own MediatorLiveData, which the matching return method hands out for
 * observing. A failure response goes to the base handler and its msg is shown as a short toast.
 * Because LiveData keeps its last value, an observer added after a response still receives it, and
 * the next call to the same method replaces it. Attachment upload builds its multipart parts
 * itself, calls the encrypted API directly and wraps the call in the app loading indicator.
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
import com.example.admin.kotlindatabinding.modules.mvvm.response.AdvanceReceiptOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InitDocumentType
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.rxjava3.core.Flowable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds one MediatorLiveData per request kind, so results of different requests never overwrite
 * each other; two calls of the same kind share one holder, and the response posted last wins.
 */
class AdvanceReceiptOrderPresenter: BaseViewModel()  {

    /**
     * Single request source shared by every method except uploadAttachments, which creates its own
     * BaseAppResponse.
     */
    private val mResponse = AdvanceReceiptOrderResponse()
    /**
     * Receives list pages from getReceiptOrderListData; only successful responses reach it, so a
     * failed request leaves the previous page in place.
     */
    private val mReceiptOrderBean = MediatorLiveData<CustomResponse<PaymentOrderListBean>>()
    private val selectNumberListBean = MediatorLiveData<CustomResponse<ArrayList<String>>>()
    private val selectUnitListBean = MediatorLiveData<CustomResponse<ArrayList<NewUnitListBean>>>()
    /**
     * Declared var unlike the other holders; returnDeleteAdvanceReceiptOrderBean returns whichever
     * instance this field holds at call time.
     */
    private var deleteReceiptOrderBean = MediatorLiveData<CustomResponse<String>>()
    private val submitToExamineIdBean = MediatorLiveData<CustomResponse<String>>()
    private val submitDeApprovalIdBean = MediatorLiveData<CustomResponse<String>>()
    private val paymentReceivedNumber = MediatorLiveData<CustomResponse<String>>()
    private val mDocumentTypeBean = MediatorLiveData<CustomResponse<InitDocumentType>>()
    private val saveReceiptOrderBean = MediatorLiveData<CustomResponse<String>>()
    private val mPaymentReceivedOrderDetailsBean = MediatorLiveData<CustomResponse<ArrayList<PaymentOrderListItemBean>>>()
    private val editReceiptOrderBean = MediatorLiveData<CustomResponse<String>>()
    /**
     * Public, so screens can observe it directly as well as through uploadAttachments results; it
     * has no return method.
     */
    val uploadAttachmentsBean = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()
    
    /**
     *  预收款单列表
     * */
    fun getReceiptOrderListData(owner: LifecycleOwner, current:String,size:String,orderCatg:String,startPrDate:String,endPrDate:String,orderNumber:String,transUnitId:String,auditorState:String,cashSubjectId:String,invtInvoiceCode:String, auditorId:String) {
        // The anonymous resource is neither stored nor used further here; everything the request
        // does is expressed through the overridden hooks below.
        object : SimpleNetworkResource<CustomResponse<PaymentOrderListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PaymentOrderListBean>> {
                // All eleven filters are forwarded as strings in this order, so paging values such
                // as current "1" and size "20" arrive as text rather than numbers.
                return mResponse.getReceiptOrderListData(current, size, orderCatg, startPrDate,endPrDate,orderNumber, transUnitId,auditorState,cashSubjectId,invtInvoiceCode,auditorId)
            }

            /**
             * postValue can be called from a background thread and delivers on the main thread; if
             * two posts happen before delivery, observers see only the second.
             */
            override fun doSuccess(bean: CustomResponse<PaymentOrderListBean>) {
                mReceiptOrderBean.postValue(bean)

            }

            /**
             * super.doFailure runs first so the base handling is kept, then the server message is
             * toasted; nothing is posted, so observers get no failure value.
             */
            override fun doFailure(bean: CustomResponse<PaymentOrderListBean>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }
    }
    
    /**
     * Exposes the mutable holder itself; the screen observes it and receives the last posted page
     * at once if one exists.
     */
    fun returnReceiptOrderListBean(): MediatorLiveData<CustomResponse<PaymentOrderListBean>> {
        return mReceiptOrderBean
    }

    /**
     * 查询编号
     * */
    fun getSelectNumber(owner: LifecycleOwner, number:String, orderCatg:String) {
        // Looks up order numbers matching the given number within one orderCatg; matches arrive as
        // a list of strings in selectNumberListBean.
        object : SimpleNetworkResource<CustomResponse<ArrayList<String>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<String>>> {
                return mResponse.getSelectNumber(number, orderCatg)
            }

            override fun doSuccess(bean: CustomResponse<ArrayList<String>>) {
                selectNumberListBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<ArrayList<String>>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }
    }

    fun returnSelectNumber(): MediatorLiveData<CustomResponse<ArrayList<String>>> {
        return selectNumberListBean
    }


    /**
     * 往来单位列表模糊查询
     * */
    fun getSelectUnitList(owner: LifecycleOwner, name:String, orderCatg: String) {
        // Fuzzy search of counterparty units by name within orderCatg; results land in
        // selectUnitListBean.
        object : SimpleNetworkResource<CustomResponse<ArrayList<NewUnitListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<NewUnitListBean>>> {
                return mResponse.getSelectUnitList(name, orderCatg)
            }

            override fun doSuccess(bean: CustomResponse<ArrayList<NewUnitListBean>>) {
                selectUnitListBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<ArrayList<NewUnitListBean>>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }
    }

    fun returnUnitList(): MediatorLiveData<CustomResponse<ArrayList<NewUnitListBean>>> {
        return selectUnitListBean
    }

    /**
     * 删除预收款单
     * */
    fun deleteAdvanceReceiptOrderDetails(owner: LifecycleOwner, ids:String) {
        // Takes ids as one string, unlike audit and reverse audit, which take a list; the string
        // is passed through unchanged.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deleteReceiptOrderDetails(ids)
            }

            override fun doSuccess(bean: CustomResponse<String>) {
                deleteReceiptOrderBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<String>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }
    }

    fun returnDeleteAdvanceReceiptOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return deleteReceiptOrderBean
    }


    /**
     * 提交审核预收款单
     * */
    fun submitToExamineIdByAdvanceReceiptOrder(owner: LifecycleOwner, ids:ArrayList<String>) {
        // Sends a list of ids for audit in one request, for example two ids produce one call, and
        // its single String response goes to submitToExamineIdBean.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.submitToExamineIdByReceiptOrder(ids)
            }

            override fun doSuccess(bean: CustomResponse<String>) {
                submitToExamineIdBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<String>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }
    }

    fun returnToExamineIdAdvanceBean(): MediatorLiveData<CustomResponse<String>> {
        return submitToExamineIdBean
    }


    /**
     * 反审核预收款单
     * */
    fun submitDeApprovalIdByAdvanceReceiptOrder(owner: LifecycleOwner, ids:ArrayList<String>) {
        // Mirrors the audit request above but targets reverse audit and posts into its own holder,
        // so the two results can be observed separately.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.submitDeApprovalIdByReceiptOrder(ids)
            }

            override fun doSuccess(bean: CustomResponse<String>) {
                submitDeApprovalIdBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<String>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }
    }

    fun returnDeApprovalIdAdvanceBean(): MediatorLiveData<CustomResponse<String>> {
        return submitDeApprovalIdBean
    }

    /**
     * 添加预收款单时获取编号
     * */
    fun getAdvancePaymentReceivedNumber(owner: LifecycleOwner, period: String, orderCatg: String, prOrderId: String, isRefundOrder: String) {
        // Fetches the number to show when adding an order; all four arguments are forwarded in the
        // same order to the response source.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getAdvancePaymentReceivedNumber(period,orderCatg,prOrderId,isRefundOrder)
            }

            override fun doSuccess(bean: CustomResponse<String>) {
                paymentReceivedNumber.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<String>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }

            /**
             * Only this request and none of the others toasts thrown errors; t may be null, so the
             * toast text is t?.message, which is null in that case.
             */
            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort( t?.message)
            }
        }
    }

    fun  returnAdvancePaymentReceivedNumber(): MediatorLiveData<CustomResponse<String>> {
        return paymentReceivedNumber
    }

    /**
     * 获取默认的单据类型
     * */
    fun getDocumentType(owner: LifecycleOwner, orderCatg: String) {
        // Loads the default document type for orderCatg into mDocumentTypeBean for the add screen.
        object : SimpleNetworkResource<CustomResponse<InitDocumentType>>(owner) {
            override fun createCall(): Flowable<CustomResponse<InitDocumentType>> {
                return mResponse.getDocumentType(orderCatg)
            }

            override fun doSuccess(bean: CustomResponse<InitDocumentType>) {
                mDocumentTypeBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<InitDocumentType>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }
    }

    fun returnDocumentTypeBean(): MediatorLiveData<CustomResponse<InitDocumentType>> {
        return mDocumentTypeBean
    }


    /**
     * 保存预收款单
     * */
    fun saveAdvanceReceiptOrderDetails(owner: LifecycleOwner, body: RequestBody) {
        // The caller builds the RequestBody, so its format is decided outside this class; the body
        // is passed on as is.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.saveReceiptOrderDetails(body)
            }

            override fun doSuccess(bean: CustomResponse<String>) {
                saveReceiptOrderBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<String>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }
    }

    fun returnAdvanceSaveReceiptOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return saveReceiptOrderBean
    }

    /**
     * 获取预收款单详情数据
     * */
    fun getAdvancePaymentReceivedOrderDetails(owner: LifecycleOwner, prOrderId: String) {
        // Details for one order id arrive as a list of PaymentOrderListItemBean rather than a
        // single item.
        object : SimpleNetworkResource<CustomResponse<ArrayList<PaymentOrderListItemBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentOrderListItemBean>>> {
                return mResponse.getPaymentReceivedOrderDetails(prOrderId)
            }

            override fun doSuccess(bean: CustomResponse<ArrayList<PaymentOrderListItemBean>>) {
                mPaymentReceivedOrderDetailsBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<ArrayList<PaymentOrderListItemBean>>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }
    }

    fun  returnAdvancePaymentReceivedOrderDetails(): MediatorLiveData<CustomResponse<ArrayList<PaymentOrderListItemBean>>> {
        return mPaymentReceivedOrderDetailsBean
    }

    /**
     * 编辑预收款单
     * */
    fun editAdvanceReceiptOrderDetails(owner: LifecycleOwner, recordsDto: PaymentOrderListItemBean) {
        // Sends the whole edited item bean; unlike save, no RequestBody is built by the caller.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editReceiptOrderDetails(recordsDto)
            }

            override fun doSuccess(bean: CustomResponse<String>) {
                editReceiptOrderBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<String>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)

            }
        }

    }

    fun returnAdvanceEditReceiptOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return editReceiptOrderBean
    }

    /***
     * 上传选中的图片 文件
     * */
    fun uploadAttachments(owner: LifecycleOwner, paths: List<LocalMedia>){

        // FORM type makes the parts multipart/form-data, the form the upload endpoint receives.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // Adds one part per selected media, so three items give three parts, all under the same
        // field name.
        for (item in paths) {
            Log.d("TAG", item.compressPath)
            // Reads compressPath, the compressed copy, not the original; the file name is its last
            // path segment, and the file content becomes the part body.
            builder.addFormDataPart(
                "files", File(item.compressPath).name, File(item.compressPath).asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            )
        }

        // Built before any request exists; OkHttp refuses to build a multipart body with no parts,
        // so an empty paths list throws here and no request is made.
        val parts = builder.build().parts

        object : SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {

            override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
                // The loading indicator is shown when the call is created; doFinally below hides
                // it, so the two must stay paired.
                showAppLoading()
                // Bypasses mResponse and sends the raw parts list to the encrypted API from a new
                // BaseAppResponse.
                return BaseAppResponse().mRrsEncryptApi.uploadAttachments(parts)
            }

            override fun doSuccess(bean: CustomResponse<List<VoucherEncloseBean>>) {
                uploadAttachmentsBean.postValue(bean)

            }

            override fun doFailure(bean: CustomResponse<List<VoucherEncloseBean>>) {
                super.doFailure(bean)
                ToastUtils.showShort(bean.msg)
            }

            /**
             * Runs after the request ends whatever its outcome, so the loading indicator from
             * createCall is hidden on success, failure and error alike.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
}

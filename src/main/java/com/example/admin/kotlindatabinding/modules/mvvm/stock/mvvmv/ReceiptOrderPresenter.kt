/*
 * Backs the receipt-order screens: it turns each user action into one server request and publishes
 * the reply to a LiveData that the screen observes. Each request method creates a throwaway
 * SimpleNetworkResource tied to the caller's LifecycleOwner. Its createCall gets a Flowable from
 * mResponse (a fresh BaseAppResponse for uploads), doSuccess posts the reply into the matching
 * MediatorLiveData, and most doFailure overrides also toast the server's msg. Every LiveData has a
 * return getter that hands out the same object. Submit, withdraw and upload also show a loading
 * indicator in createCall and hide it in doFinally.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.ReceiptOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InitDocumentType
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.rxjava3.core.Flowable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

//收款单 presenter
class ReceiptOrderPresenter : BaseViewModel() {
    /**
     * One request source shared by every method except uploadAttachments, so replacing it changes
     * every receipt-order endpoint at once.
     */
    internal val mResponse = ReceiptOrderResponse()

    //收款单列表数据
    internal val mReceiptOrderBean = MediatorLiveData<CustomResponse<PaymentOrderListBean>>()

    //登陆当前用户名称查询
    internal val mAccountingBean = MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>>()

    //提交审核
    internal val submitToExamineIdBean = MediatorLiveData<CustomResponse<String>>()

    //撤回审核
    internal val submitDeApprovalIdBean = MediatorLiveData<CustomResponse<String>>()

    //删除收款单列表
    internal val deleteReceiptOrderBean = MediatorLiveData<CustomResponse<String>>()

    //编辑收款单
    internal val editReceiptOrderBean = MediatorLiveData<CustomResponse<String>>()

    //选择关联单据时是 选择收款单号数据
    internal val selectNumberListBean = MediatorLiveData<CustomResponse<ArrayList<String>>>()

    //新增收款单选择对方单位数据
    internal val selectUnitListBean=MediatorLiveData<CustomResponse<ArrayList<NewUnitListBean>>>()

    //查询关联影响的收款编号列表数据
    internal val paymentReceivedNumber = MediatorLiveData<CustomResponse<String>>()

    //初始化当前单据类型--收款单
    internal val mDocumentTypeBean=MediatorLiveData<CustomResponse<InitDocumentType>>()
    //新增收款单
    internal val saveReceiptOrderBean=MediatorLiveData<CustomResponse<String>>()
    //继续新增收款单
    internal val continueReceiptOrderBean=MediatorLiveData<CustomResponse<String>>()
    //收款单详情
    internal val mPaymentReceivedOrderDetailsBean=MediatorLiveData<CustomResponse<ArrayList<PaymentOrderListItemBean>>>()
    //查询出纳类型
    internal val mCashierTypeBean=MediatorLiveData<CustomResponse<List<CashierTypeBean>>>()
    //编辑下的继续新增数据
    internal val mContinueParticularsBean=MediatorLiveData<CustomResponse<PaymentOrderListItemBean>>()


    //收款单列表数据
    fun getReceiptOrderListData(
        owner: LifecycleOwner, current: String, size: String, orderCatg: String,
        startPrDate: String, endPrDate: String, orderNumber: String,
        transUnitId: String, auditorState: String, cashSubjectId: String, invtInvoiceCode: String,
        auditorId: String
    ) {
        // The object is not stored and nothing else is called on it here, so creating it is the
        // whole request. Its callbacks capture this method's parameters and this presenter's
        // LiveData.
        object : SimpleNetworkResource<CustomResponse<PaymentOrderListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PaymentOrderListBean>> {
                // All eleven filters are Strings passed by position: current, size, orderCatg,
                // startPrDate, endPrDate, orderNumber, transUnitId, auditorState, cashSubjectId,
                // invtInvoiceCode, auditorId. Reordering either side compiles but silently swaps
                // fields.
                return mResponse.getReceiptOrderListData(
                    current,
                    size,
                    orderCatg,
                    startPrDate,
                    endPrDate,
                    orderNumber,
                    transUnitId,
                    auditorState,
                    cashSubjectId,
                    invtInvoiceCode,
                    auditorId
                )
            }

            override fun doSuccess(result: CustomResponse<PaymentOrderListBean>) {
                // postValue can be called from any thread and delivers on the main thread. If two
                // pages are posted before it runs, observers see only the later one.
                mReceiptOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PaymentOrderListBean>) {
                // The base failure handling runs first, then the server's msg is toasted as given.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Returns the same object as the internal field, so observers attached through either path
     * receive the same posts.
     */
    fun returnReceiptOrderListBean(): MediatorLiveData<CustomResponse<PaymentOrderListBean>> {
        return mReceiptOrderBean
    }

    //查询登陆当前用户名称
    fun getCheckCmptName(owner: LifecycleOwner) {
        // Only doSuccess is overridden, so a failed lookup gives no toast from this presenter and
        // mAccountingBean keeps whatever value it last held.
        object : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
                return mResponse.getCheckCmptName()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
                mAccountingBean.postValue(result)
            }
        }
    }

    fun returnCheckCmptNameBean(): MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> {
        return mAccountingBean
    }

    //提交审核
    fun submitToExamineIdByReceiptOrder(owner: LifecycleOwner, ids: ArrayList<String>) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // The loading indicator is shown here and hidden only in doFinally, so removing
                // either half leaves them unbalanced.
                showAppLoading()
                // ids go as a list, so several receipt orders can be submitted in one request,
                // e.g. two selected rows give a two-element list.
                return mResponse.submitToExamineIdByReceiptOrder(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                submitToExamineIdBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * The base doFinally runs before the indicator is hidden; status is passed through and
             * not inspected here.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

    fun returnToExamineIdBean(): MediatorLiveData<CustomResponse<String>> {
        return submitToExamineIdBean
    }

    //撤回审核
    fun submitDeApprovalIdByReceiptOrder(owner: LifecycleOwner, ids: ArrayList<String>) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Same show/hide pairing as submit: shown here, hidden in doFinally.
                showAppLoading()
                // Withdrawal also takes a list of ids, so one request can withdraw several orders.
                return mResponse.submitDeApprovalIdByReceiptOrder(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                submitDeApprovalIdBean.postValue(result)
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

    fun returnDeApprovalIdBean(): MediatorLiveData<CustomResponse<String>> {
        return submitDeApprovalIdBean
    }
    //删除

    fun deleteReceiptOrderDetails(owner: LifecycleOwner, ids: String) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {

                // Unlike submit and withdraw, delete takes a single ids string and shows no
                // loading indicator.
                return mResponse.deleteReceiptOrderDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                deleteReceiptOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeleteReceiptOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return deleteReceiptOrderBean
    }

    //编辑
    fun editReceiptOrderDetails(owner: LifecycleOwner, recordsDto: PaymentOrderListItemBean) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {

                // The whole edited item goes to mResponse unchanged; this method neither checks
                // nor alters it.
                return mResponse.editReceiptOrderDetails(recordsDto)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                editReceiptOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditReceiptOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return editReceiptOrderBean
    }
    /**
     * Loads cashier types into mCashierTypeBean. Without a doFailure override, a failed lookup
     * gives no toast here and the LiveData keeps its last value.
     */
    fun queryCashierType(owner: LifecycleOwner){
        object : SimpleNetworkResource<CustomResponse<List<CashierTypeBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<List<CashierTypeBean>>> {
                return mResponse.CashierTypeOperator()
            }

            override fun doSuccess(result: CustomResponse<List<CashierTypeBean>>) {
                mCashierTypeBean.postValue(result)
            }

        }
    }

    fun returnCashierTypeBean():MediatorLiveData<CustomResponse<List<CashierTypeBean>>>{
        return mCashierTypeBean
    }

    //新增收款单
    fun saveReceiptOrderDetails(owner: LifecycleOwner, body: RequestBody){
        object : SimpleNetworkResource<CustomResponse<String>>(owner){
            override fun createCall(): Flowable<CustomResponse<String>> {
                // body is a RequestBody already built by the caller; this presenter neither builds
                // nor reads it.
                return mResponse.saveReceiptOrderDetails(body)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                // Uses its own LiveData, separate from continueReceiptOrderBean, so a plain save
                // and a save-and-continue reach different observers.
                saveReceiptOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }


        }


    }
    fun returnSaveReceiptOrderBean():MediatorLiveData<CustomResponse<String>>{
        return saveReceiptOrderBean
    }




    //收款单详情
    fun getPaymentReceivedOrderDetails(owner: LifecycleOwner, prOrderId: String){
        object : SimpleNetworkResource<CustomResponse<ArrayList<PaymentOrderListItemBean>>>(owner){
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentOrderListItemBean>>> {
                // One prOrderId is sent, but the reply type is a list of items.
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
    fun returnPaymentReceivedOrderDetails():MediatorLiveData<CustomResponse<ArrayList<PaymentOrderListItemBean>>>{
        return mPaymentReceivedOrderDetailsBean
    }



    //初始化当前单据类型信息
    fun getDocumentType(owner: LifecycleOwner, orderCatg: String) {
        object : SimpleNetworkResource<CustomResponse<InitDocumentType>>(owner) {
            override fun createCall(): Flowable<CustomResponse<InitDocumentType>> {
                // orderCatg is forwarded as is and decides which document type the reply
                // describes.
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


    fun returnDocumentTypeBean(): MediatorLiveData<CustomResponse<InitDocumentType>> {
        return mDocumentTypeBean
    }


    //新增收款单-查询关联影响的收款编号列表
    fun getPaymentReceivedNumber(
        owner: LifecycleOwner,
        period: String,
        orderCatg: String,
        prOrderId: String,
        isRefundOrder: String
    ) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Four Strings are passed by position: period, orderCatg, prOrderId,
                // isRefundOrder. Swapping them still compiles.
                return mResponse.getPaymentReceivedNumber(period, orderCatg, prOrderId, isRefundOrder)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                paymentReceivedNumber.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * This is the only request here that overrides doError, so thrown errors are toasted
             * as well as failed replies. t may be null, which is why message is read with ?.
             */
            override fun doError(t: Throwable?) {
                super.doError(t)
                ToastUtils.showShort(t?.message)
            }
        }
    }

    fun returnPaymentReceivedNumber(): MediatorLiveData<CustomResponse<String>> {
        return paymentReceivedNumber
    }


    //选择关联单据时是 选择收款单号数据
    fun getSelectNumber(owner: LifecycleOwner, number: String, orderCatg: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<String>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<String>>> {
                // number and orderCatg go to the lookup; the reply is a list of strings posted to
                // selectNumberListBean.
                return mResponse.getSelectNumber(number, orderCatg)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<String>>) {
                selectNumberListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<String>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSelectNumber(): MediatorLiveData<CustomResponse<ArrayList<String>>> {
        return selectNumberListBean
    }

    //新增收款单选择对方单位数据
    fun getSelectUnitList(owner: LifecycleOwner, name: String, orderCatg: String) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<NewUnitListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<NewUnitListBean>>> {
                // name and orderCatg go to the unit lookup; the reply fills selectUnitListBean.
                return mResponse.getSelectUnitList(name, orderCatg)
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

    fun returnUnitList(): MediatorLiveData<CustomResponse<ArrayList<NewUnitListBean>>> {
        return selectUnitListBean
    }

    //继续新增收款单
    fun continueReceiptOrderDetails(owner: LifecycleOwner, body: RequestBody) {
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                // Sends a caller-built RequestBody, just as the save method does. Only the
                // LiveData that receives the reply differs.
                return mResponse.continueReceiptOrderDetails(body)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                continueReceiptOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnContinueReceiptOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return continueReceiptOrderBean
    }

    //编辑下的继续新增数据
    fun getContinueParticulars(owner: LifecycleOwner, prOrderId: String){
        object : SimpleNetworkResource<CustomResponse<PaymentOrderListItemBean>>(owner){
            override fun createCall(): Flowable<CustomResponse<PaymentOrderListItemBean>> {
                // Returns one item for a prOrderId, while getPaymentReceivedOrderDetails returns a
                // list for the same kind of id.
                return mResponse.getContinueParticulars(prOrderId)
            }

            override fun doSuccess(result: CustomResponse<PaymentOrderListItemBean>) {
               mContinueParticularsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PaymentOrderListItemBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnContinueParticulars():MediatorLiveData<CustomResponse<PaymentOrderListItemBean>>{
        return mContinueParticularsBean
    }


    //上传附件
    private val uploadAttachmentsBean = MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    /**
     * uploadAttachmentsBean is the only private LiveData here. Outside code reaches it only
     * through this getter, which doSuccess below also uses.
     */
    fun getUploadAttachmentsBean(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return uploadAttachmentsBean
    }


    /**
     * The multipart parts are built before the request object exists, so a problem with a file
     * shows up at call time rather than in the callbacks. OkHttp's build() throws
     * IllegalStateException when no part was added, so an empty paths list fails here before any
     * loading indicator is shown.
     */
    fun uploadAttachments(owner: LifecycleOwner, paths: List<LocalMedia>) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (media in paths) {
            // Logs each compressed path under the tag "TAG" before the file is opened.
            Log.d("TAG", media.compressPath)
            // The file at compressPath is the one uploaded, not any other path the media item
            // holds.
            val file = File(media.compressPath)
            // Every part gets this fixed media type string, whatever the real file type is.
            val body = file.asRequestBody(
                "text/x-markdown; charset=utf-8".toMediaTypeOrNull()
            )
            // All files share the part name "files" and keep their own file names, e.g. two images
            // give two "files" parts in one form.
            builder.addFormDataPart(
                "files",
                file.name,
                body
            )
        }
        // Only the list of parts is kept; the FORM type set on the builder is not passed on to the
        // api call.
        val parts: List<MultipartBody.Part> =
            builder.build().parts
        object :
            SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
                // The indicator is shown when the call is created and hidden in doFinally, the
                // same pairing as submit and withdraw.
                showAppLoading()
                // A new BaseAppResponse's mRrsEncryptApi is used instead of mResponse, so this
                // request bypasses the shared receipt-order source.
                return BaseAppResponse().mRrsEncryptApi.uploadAttachments(parts)
            }

            override fun doSuccess(result: CustomResponse<List<VoucherEncloseBean>>) {
                // Posts through the getter, which returns the same private field, so observers of
                // getUploadAttachmentsBean get the reply.
                getUploadAttachmentsBean().postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<VoucherEncloseBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            override fun doFinally(status: Int) {
                // Base handling first, then the indicator shown in createCall is hidden.
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }

}

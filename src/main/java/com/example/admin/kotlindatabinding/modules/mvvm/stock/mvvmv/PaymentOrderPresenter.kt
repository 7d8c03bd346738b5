/*
 * Backs the receivable/payable payment-order screens with server calls. Each request method wraps
 * a server call in an anonymous SimpleNetworkResource tied to the caller's LifecycleOwner. Most
 * calls go through the shared PaymentOrderResponse, and two use the encrypted API of a new
 * BaseAppResponse. Each doSuccess posts the CustomResponse into a private MediatorLiveData that a
 * matching return or get method exposes, so a screen observes that LiveData and then calls the
 * request method. Most request methods also toast the server's msg on failure, while five leave
 * failure entirely to the base class. One LiveData, mAccountingBean, is written by two request
 * methods and returned by two getters.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.bean.ListByOrderBean
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.PaymentOrderResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountBindApprovalBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AdvancePaymentDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InitDocumentType
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.ReviewerListBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SettlementAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.rxjava3.core.Flowable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 应收/应付-付款单
 */
class PaymentOrderPresenter : BaseViewModel() {
    /**
     * One PaymentOrderResponse instance serves every request method except
     * getIsBindApprovalAccount and uploadAttachments. Those two build their own BaseAppResponse
     * instead.
     */
    private val mResponse = PaymentOrderResponse()
    /**
     * Each MediatorLiveData field below is written only from doSuccess and read through its
     * getter. Nothing calls addSource on them here, so they behave as plain mutable LiveData. A
     * field keeps its last posted value, so an observer that starts later first receives the
     * previous result before any new one.
     */
    private var mPaymentOrderBean = MediatorLiveData<CustomResponse<PaymentOrderListBean>>()
    /**
     * Shared by getSupplier and getCheckCmptName. Whichever of the two requests finishes last
     * overwrites the other's list for every observer of returnUnitListBean and
     * returnCheckCmptNameBean.
     */
    private var mAccountingBean = MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>>()
    /**
     * The submit, undo, edit, continue, save and delete actions each post into their own String
     * LiveData. An observer can therefore tell which action completed even though all of them
     * carry the same result type.
     */
    private var submitToExamineIdBean = MediatorLiveData<CustomResponse<String>>()
    private var submitPaymentApplicationBean = MediatorLiveData<CustomResponse<String>>()
    private var submitDeApprovalIdBean = MediatorLiveData<CustomResponse<String>>()
    private var editPaymentOrderBean = MediatorLiveData<CustomResponse<String>>()
    private var continuePaymentOrderBean = MediatorLiveData<CustomResponse<String>>()
    private var selectNumberListBean = MediatorLiveData<CustomResponse<ArrayList<String>>>()
    private var selectUnitListBean = MediatorLiveData<CustomResponse<ArrayList<NewUnitListBean>>>()
    private var savePaymentOrderBean = MediatorLiveData<CustomResponse<String>>()
    private var deletePaymentOrderBean = MediatorLiveData<CustomResponse<String>>()
    /**
     * Receives the order number string produced by getPaymentReceivedNumber.
     */
    private var paymentReceivedNumber = MediatorLiveData<CustomResponse<String>>()
    private var getSettlementAccountListBean =
        MediatorLiveData<CustomResponse<ArrayList<SettlementAccountListBean>>>()
    private var getReviewerListBean =
        MediatorLiveData<CustomResponse<ArrayList<ReviewerListBeans>>>()
    private var mCheckCmptNameBean = MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>>()
    private val mCashierTypeBean = MediatorLiveData<CustomResponse<List<CashierTypeBean>>>()
    private val mListByOrderBean = MediatorLiveData<CustomResponse<ArrayList<ListByOrderBean>>>()
    private var mListAbstractBean =
        MediatorLiveData<CustomResponse<BaseGroupBean<PurchaseBillBean>>>()
    private var mSelectAdvancePayReceOrderBean =
        MediatorLiveData<CustomResponse<BaseGroupBean<AdvancePaymentDocumentBean>>>()
    private var mPaymentReceivedOrderDetailsBean =
        MediatorLiveData<CustomResponse<ArrayList<PaymentOrderListItemBean>>>()
    private var mContinueParticularsBean =
        MediatorLiveData<CustomResponse<PaymentOrderListItemBean>>()
    private var mDocumentTypeBean = MediatorLiveData<CustomResponse<InitDocumentType>>()
    private val isBindApprovalAccountBean =
        MediatorLiveData<CustomResponse<AccountBindApprovalBean>>()
    private val uploadAttachmentsBean =
        MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>>()

    /**
     * 获取应收/应付-付款单列表数据
     */
    fun getPaymentOrderListData(
        owner: LifecycleOwner,
        current: String,
        size: String,
        orderCatg: String,
        startPrDate: String,
        endPrDate: String,
        orderNumber: String,
        transUnitId: String,
        auditorState: String,
        cashSubjectId: String,
        invtInvoiceCode: String,
        auditorId: String,
    ) {
        // The anonymous resource is created and not stored. createCall builds the Flowable from
        // the filter values captured from this call, and the overrides receive its outcome. All
        // eleven filters are Strings passed positionally, so adding or reordering a filter means
        // changing this call and the response method together.
        object : SimpleNetworkResource<CustomResponse<PaymentOrderListBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PaymentOrderListBean>> {
                return mResponse.getPaymentOrderListData(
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
                // postValue may be called from any thread and is delivered on the main thread. If
                // two list requests finish before that delivery, for example page 1 and page 2 in
                // quick succession, observers see only the later value.
                this@PaymentOrderPresenter.mPaymentOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PaymentOrderListBean>) {
                // The base failure handling runs first, and then the server's msg is shown as a
                // short toast.
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    /**
     * Returns the same instance on every call, so an observer attached once keeps receiving every
     * later page or filter result.
     */
    fun returnPaymentOrderListBean(): MediatorLiveData<CustomResponse<PaymentOrderListBean>> {
        return mPaymentOrderBean
    }

    /**
     * 获取往来单位
     */
    fun getSupplier(owner: LifecycleOwner, invoiceType: String, whouseId: String) {
        // There is no doFailure override here, so a failed lookup posts nothing and shows no toast
        // from this class. Any reaction comes only from the base class.
        object : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
                return mResponse.getSupplier(invoiceType, whouseId)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
                this@PaymentOrderPresenter.mAccountingBean.postValue(result)
            }
        }
    }

    /**
     * Returns mAccountingBean, the same object returned by returnCheckCmptNameBean. Observing
     * either one delivers the results of both getSupplier and getCheckCmptName.
     */
    fun returnUnitListBean(): MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> {
        return mAccountingBean
    }

    /**
     * 应收/应付-付款单提交审核
     */
    fun submitToExamineIdByPaymentOrder(
        owner: LifecycleOwner, ids: ArrayList<String>
    ) {
        // The whole ids list goes to the server in one request. The result lands in
        // submitToExamineIdBean, kept separate from the undo-approval result.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.submitToExamineIdByPaymentOrder(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                this@PaymentOrderPresenter.submitToExamineIdBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnToExamineIdBean(): MediatorLiveData<CustomResponse<String>> {
        return submitToExamineIdBean
    }

    /**
     * 应收/应付-付款单撤销审核
     */
    fun submitDeApprovalIdByPaymentOrder(
        owner: LifecycleOwner, ids: ArrayList<String>
    ) {
        // Mirrors the submit-for-review call with the same ids list shape. It posts to its own
        // LiveData, so both actions can be observed on one screen without confusing their results.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.submitDeApprovalIdByPaymentOrder(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                this@PaymentOrderPresenter.submitDeApprovalIdBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnDeApprovalIdBean(): MediatorLiveData<CustomResponse<String>> {
        return submitDeApprovalIdBean
    }

    /**
     *查询结算账号
     */
    fun getSettlementAccountList(owner: LifecycleOwner) {
        // Takes no arguments, so repeated calls fetch the same account list again and overwrite
        // the previous value.
        object : SimpleNetworkResource<CustomResponse<ArrayList<SettlementAccountListBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SettlementAccountListBean>>> {
                return mResponse.getSettlementAccountList()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SettlementAccountListBean>>) {
                this@PaymentOrderPresenter.getSettlementAccountListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<SettlementAccountListBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSettlementAccountListBean(): MediatorLiveData<CustomResponse<ArrayList<SettlementAccountListBean>>> {
        return getSettlementAccountListBean
    }

    /**
     *查询审核人
     */
    fun getReviewerList(owner: LifecycleOwner) {
        // Loads the reviewer list. A failure toasts the msg and leaves any earlier list in the
        // LiveData untouched.
        object : SimpleNetworkResource<CustomResponse<ArrayList<ReviewerListBeans>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ReviewerListBeans>>> {
                return mResponse.getReviewerList()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ReviewerListBeans>>) {
                this@PaymentOrderPresenter.getReviewerListBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<ReviewerListBeans>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnReviewerListBean(): MediatorLiveData<CustomResponse<ArrayList<ReviewerListBeans>>> {
        return getReviewerListBean
    }

    /**
     * 获取系统订单号
     */
    fun getSelectNumber(owner: LifecycleOwner, number: String, orderCatg: String) {
        // The typed number and orderCatg are forwarded unchanged. Each keystroke-driven call posts
        // a new list, and with postValue only the latest finished result may reach observers.
        object : SimpleNetworkResource<CustomResponse<ArrayList<String>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<String>>> {
                return mResponse.getSelectNumber(number, orderCatg)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<String>>) {
                this@PaymentOrderPresenter.selectNumberListBean.postValue(result)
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

    /**
     * 获取往来单位列表
     */
    fun getSelectUnitList(owner: LifecycleOwner, name: String, orderCatg: String) {
        // Searches by name within orderCatg. The result type is NewUnitListBean, which is distinct
        // from the AccountingBean list that getSupplier fills.
        object : SimpleNetworkResource<CustomResponse<ArrayList<NewUnitListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<NewUnitListBean>>> {
                return mResponse.getSelectUnitList(name, orderCatg)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<NewUnitListBean>>) {
                this@PaymentOrderPresenter.selectUnitListBean.postValue(result)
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


    /**
     *查询仓库信息
     */
    fun getAllWarehouse(owner: LifecycleOwner) {
        // Warehouse results are stored in mCheckCmptNameBean, not mAccountingBean. No doFailure
        // override exists, so failures produce no toast here.
        object :
            SimpleNetworkResource<CustomResponse<ArrayList<WarehouseListBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
                return mResponse.getAllWarehouse()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<WarehouseListBean>>) {
                this@PaymentOrderPresenter.mCheckCmptNameBean.postValue(result)
            }
        }
    }

    fun returnWarehouseListBean(): MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mCheckCmptNameBean
    }

    /**
     * 现金银行类型
     */
    fun queryCashierType(owner: LifecycleOwner) {
        // Delegates to mResponse.CashierTypeOperator. The payload is typed as List, not ArrayList,
        // and this method also lacks a failure toast.
        object : SimpleNetworkResource<CustomResponse<List<CashierTypeBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<CashierTypeBean>>> {
                return mResponse.CashierTypeOperator()
            }

            override fun doSuccess(result: CustomResponse<List<CashierTypeBean>>) {
                this@PaymentOrderPresenter.mCashierTypeBean.postValue(result)
            }
        }
    }

    fun returnCashierTypeBean(): MediatorLiveData<CustomResponse<List<CashierTypeBean>>> {
        return mCashierTypeBean
    }

    /**
     * 收款单模板
     */
    fun getListByOrder(
        owner: LifecycleOwner,
        tmplCatgCode: String,
        orderCatg: String,
    ) {
        // Both tmplCatgCode and orderCatg select the template list. As with the other lookups
        // without doFailure, a failed call leaves mListByOrderBean unchanged.
        object : SimpleNetworkResource<CustomResponse<ArrayList<ListByOrderBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<ListByOrderBean>>> {
                return mResponse.getListByOrder(tmplCatgCode, orderCatg)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<ListByOrderBean>>) {
                this@PaymentOrderPresenter.mListByOrderBean.postValue(result)
            }
        }
    }

    fun returnListByOrderBean(): MediatorLiveData<CustomResponse<ArrayList<ListByOrderBean>>> {
        return mListByOrderBean
    }

    /**
     *　即填即结——编辑
     */
    fun editPaymentOrderDetails(owner: LifecycleOwner, recordsDto: PaymentOrderListItemBean) {
        // Sends the whole PaymentOrderListItemBean as given. The caller must fill it completely,
        // because nothing is copied or checked here.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.editPaymentOrderDetails(recordsDto)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                this@PaymentOrderPresenter.editPaymentOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnEditPaymentOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return editPaymentOrderBean
    }

    /**
     * 即填即结——删除
     */
    fun deletePaymentOrderDetails(owner: LifecycleOwner, ids: String) {
        // ids is one String rather than a list, unlike the submit and undo calls. Any joining of
        // several ids has to happen before this method is called.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.deletePaymentOrderDetails(ids)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                this@PaymentOrderPresenter.deletePaymentOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnDeletePaymentOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return deletePaymentOrderBean
    }

    /**
     * 即填即结——确定
     */
    fun continuePaymentOrderDetails(owner: LifecycleOwner, body: RequestBody) {
        // The caller builds the RequestBody, so this method forwards it without knowing its
        // format. The server's answer string goes to continuePaymentOrderBean.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.continuePaymentOrderDetails(body)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                this@PaymentOrderPresenter.continuePaymentOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnContinuePaymentOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return continuePaymentOrderBean
    }

    /**
     * 保存付款单信息
     */
    fun savePaymentOrderDetails(owner: LifecycleOwner, body: RequestBody) {
        // Uses the same pass-through pattern as continuePaymentOrderDetails but posts to
        // savePaymentOrderBean. A screen that offers both actions can therefore tell a save from a
        // confirm.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.savePaymentOrderDetails(body)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                this@PaymentOrderPresenter.savePaymentOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSavePaymentOrderBean(): MediatorLiveData<CustomResponse<String>> {
        return savePaymentOrderBean
    }


    /**
     * 获取生成收款单单号
     */
    fun getPaymentReceivedNumber(
        owner: LifecycleOwner,
        period: String,
        orderCatg: String,
        prOrderId: String,
        isRefundOrder: String,
    ) {
        // The four Strings (period, orderCatg, prOrderId, isRefundOrder) are passed positionally.
        // Swapping two of them compiles but sends the wrong values.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.getPaymentReceivedNumber(
                    period,
                    orderCatg,
                    prOrderId,
                    isRefundOrder

                )
            }

            override fun doSuccess(result: CustomResponse<String>) {
                this@PaymentOrderPresenter.paymentReceivedNumber.postValue(result)
            }


            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * This is the only request in the class that also overrides doError. A thrown error is
             * toasted with its message, and t may be null, in which case the message passed on is
             * null too.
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

    /**
     * 根据付款单ID查询付款单详情
     */
    fun getPaymentReceivedOrderDetails(owner: LifecycleOwner, prOrderId: String) {
        // Fetches the details for one prOrderId. The result is a list of PaymentOrderListItemBean,
        // while getContinueParticulars returns a single bean.
        object : SimpleNetworkResource<CustomResponse<ArrayList<PaymentOrderListItemBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<PaymentOrderListItemBean>>> {
                return mResponse.getPaymentReceivedOrderDetails(prOrderId)
            }

            override fun doSuccess(result: CustomResponse<ArrayList<PaymentOrderListItemBean>>) {
                this@PaymentOrderPresenter.mPaymentReceivedOrderDetailsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<ArrayList<PaymentOrderListItemBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnPaymentReceivedOrderDetails(): MediatorLiveData<CustomResponse<ArrayList<PaymentOrderListItemBean>>> {
        return mPaymentReceivedOrderDetailsBean
    }

    /**
     * 即填即结——明细——根据明细id来查询某一条明细
     */
    fun getContinueParticulars(owner: LifecycleOwner, prOrderId: String) {
        // Although the parameter is named prOrderId, the value is passed straight to
        // getContinueParticulars, and one bean comes back.
        object : SimpleNetworkResource<CustomResponse<PaymentOrderListItemBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<PaymentOrderListItemBean>> {
                return mResponse.getContinueParticulars(prOrderId)
            }

            override fun doSuccess(result: CustomResponse<PaymentOrderListItemBean>) {
                this@PaymentOrderPresenter.mContinueParticularsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<PaymentOrderListItemBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnContinueParticulars(): MediatorLiveData<CustomResponse<PaymentOrderListItemBean>> {
        return mContinueParticularsBean
    }

    /**
     * 单据类型来查找对应的单据模板
     */
    fun getDocumentType(
        owner: LifecycleOwner, orderCatg: String,
    ) {
        // The orderCatg value selects the InitDocumentType. The result is exposed by
        // returnDocumentTypeBean further down.
        object : SimpleNetworkResource<CustomResponse<InitDocumentType>>(owner) {
            override fun createCall(): Flowable<CustomResponse<InitDocumentType>> {
                return mResponse.getDocumentType(orderCatg)
            }

            override fun doSuccess(result: CustomResponse<InitDocumentType>) {
                this@PaymentOrderPresenter.mDocumentTypeBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<InitDocumentType>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Kotlin allows this function to share its name with the property it returns. Inside the
     * class, isBindApprovalAccountBean() and isBindApprovalAccountBean refer to the same LiveData.
     */
    fun isBindApprovalAccountBean(): MediatorLiveData<CustomResponse<AccountBindApprovalBean>> {
        return isBindApprovalAccountBean
    }

    /**
     * 查询是否绑定审批账号
     */
    fun getIsBindApprovalAccount(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<AccountBindApprovalBean>>(owner) {
            override fun createCall(): Flowable<CustomResponse<AccountBindApprovalBean>> {
                // A new BaseAppResponse is built for each call, and its mRrsEncryptApi supplies
                // the Flowable instead of mResponse.
                return BaseAppResponse().mRrsEncryptApi.getIsBindApprovalAccount()
            }

            override fun doSuccess(result: CustomResponse<AccountBindApprovalBean>) {
                // Posts through the getter, which returns the same field, so the effect is
                // identical to posting to the property directly.
                this@PaymentOrderPresenter.isBindApprovalAccountBean().postValue(result)
            }

            override fun doFailure(result: CustomResponse<AccountBindApprovalBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    /**
     * Exposes the result of getDocumentType. It is declared after the approval-account methods but
     * has no other link to them.
     */
    fun returnDocumentTypeBean(): MediatorLiveData<CustomResponse<InitDocumentType>> {
        return mDocumentTypeBean
    }

    /**
     * 查询票据信息
     */
    fun seleteInvoicesPage(
        owner: LifecycleOwner,
        current: String,
        size: String,
        startDate: String,
        endDate: String,
        checkCmptId: String,
        invoiceCatg: String,
        prOrderId: String,
    ) {
        // Requests one page, using current and size, of bills filtered by date range, checkCmptId,
        // invoiceCatg and prOrderId. Each page replaces the previous one in mListAbstractBean, so
        // accumulating pages is left to the observer.
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<PurchaseBillBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<PurchaseBillBean>>> {
                return mResponse.seleteInvoicesPage(
                    current,
                    size,
                    startDate,
                    endDate,
                    checkCmptId,
                    invoiceCatg,
                    prOrderId
                )
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<PurchaseBillBean>>) {
                this@PaymentOrderPresenter.mListAbstractBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<PurchaseBillBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnSeleteInvoicesPage(): MediatorLiveData<CustomResponse<BaseGroupBean<PurchaseBillBean>>> {
        return mListAbstractBean
    }

    /**
     * 预收/付款单弹窗查询
     */
    fun getSelectAdvancePayReceOrder(
        owner: LifecycleOwner, orderCatg: String, startPrDate: String, endPrDate: String,
        transUnitId: String, prOrderId: String,
    ) {
        // Filters by category, date range, transUnitId and prOrderId. The grouped result is stored
        // in mSelectAdvancePayReceOrderBean.
        object : SimpleNetworkResource<CustomResponse<BaseGroupBean<AdvancePaymentDocumentBean>>>(
            owner
        ) {
            override fun createCall(): Flowable<CustomResponse<BaseGroupBean<AdvancePaymentDocumentBean>>> {
                return mResponse.getSelectAdvancePayReceOrder(
                    orderCatg, startPrDate, endPrDate, transUnitId, prOrderId
                )
            }

            override fun doSuccess(result: CustomResponse<BaseGroupBean<AdvancePaymentDocumentBean>>) {
                this@PaymentOrderPresenter.mSelectAdvancePayReceOrderBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<BaseGroupBean<AdvancePaymentDocumentBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }
    }

    fun returnSelectAdvancePayReceOrder(): MediatorLiveData<CustomResponse<BaseGroupBean<AdvancePaymentDocumentBean>>> {
        return mSelectAdvancePayReceOrderBean
    }

    /**
     * Posts into mAccountingBean, the same LiveData that getSupplier fills. Calling both on one
     * screen makes the later result replace the earlier one.
     */
    fun getCheckCmptName(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<ArrayList<AccountingBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
                return mResponse.getCheckCmptName()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<AccountingBean>>) {
                this@PaymentOrderPresenter.mAccountingBean.postValue(result)
            }
        }
    }

    /**
     * Returns the same LiveData as returnUnitListBean.
     */
    fun returnCheckCmptNameBean(): MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> {
        return mAccountingBean
    }

    /**
     * 应收、付款单提交审批
     */
    fun submitPaymentApplication(
        owner: LifecycleOwner,
        paymentOrderListItemBean: PaymentOrderListItemBean,
    ) {
        // Sends the full bean for approval. The outcome goes to submitPaymentApplicationBean,
        // separate from submitToExamineIdBean.
        object : SimpleNetworkResource<CustomResponse<String>>(owner) {
            override fun createCall(): Flowable<CustomResponse<String>> {
                return mResponse.submitPaymentApplication(paymentOrderListItemBean)
            }

            override fun doSuccess(result: CustomResponse<String>) {
                this@PaymentOrderPresenter.submitPaymentApplicationBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<String>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

        }
    }

    fun returnSubmitPaymentApplicationBean(): MediatorLiveData<CustomResponse<String>> {
        return submitPaymentApplicationBean
    }

    /**
     * Exposes the VoucherEncloseBean list returned after uploadAttachments succeeds.
     */
    fun getUploadAttachmentsBean(): MediatorLiveData<CustomResponse<List<VoucherEncloseBean>>> {
        return uploadAttachmentsBean
    }

    /**
     * 上传多张图片
     */
    fun uploadAttachments(owner: LifecycleOwner, paths: List<LocalMedia>) {
        // The multipart parts are assembled synchronously, before the request object exists, so
        // the file list is fixed at the moment of this call.
        val builder = MultipartBody.Builder()
        // FORM makes OkHttp send the parts as multipart/form-data.
        builder.setType(MultipartBody.FORM)
        // Uses each LocalMedia's compressPath, not its original path, so the selected media must
        // already have a compressed copy on disk.
        for (path in paths) {
            Log.d("TAG", path.compressPath)
            val file = File(path.compressPath)
            val body: RequestBody =
                file.asRequestBody("text/x-markdown; charset=utf-8".toMediaTypeOrNull())
            // Every file is added under the same field name "files" with its own file name. For
            // example, three images produce three parts all named "files".
            builder.addFormDataPart("files", file.name, body)
        }
        // OkHttp's build() throws IllegalStateException when no part was added, so an empty paths
        // list fails here before any request is made. Only the parts list is kept and passed on,
        // not the built body.
        val parts = builder.build().parts

        object : SimpleNetworkResource<CustomResponse<List<VoucherEncloseBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
                // The loading indicator is shown when the call is created and is paired with
                // hideAppLoading in doFinally below.
                showAppLoading()
                return BaseAppResponse().mRrsEncryptApi.uploadAttachments(parts)
            }

            override fun doSuccess(result: CustomResponse<List<VoucherEncloseBean>>) {
                // This writes the same uploadAttachmentsBean field without the this@ qualifier. It
                // is the object that getUploadAttachmentsBean returns.
                uploadAttachmentsBean.postValue(result)
            }

            override fun doFailure(result: CustomResponse<List<VoucherEncloseBean>>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }

            /**
             * Runs the base finishing step first and then hides the loading indicator shown in
             * createCall.
             */
            override fun doFinally(status: Int) {
                super.doFinally(status)
                hideAppLoading()
            }
        }
    }
}

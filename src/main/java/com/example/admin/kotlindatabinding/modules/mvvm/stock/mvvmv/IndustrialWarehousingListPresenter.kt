/*
 * Serves as the view model behind stock-in and stock-out document screens. Each request method
 * takes the caller's LifecycleOwner and constructs a resource object from that owner, this view
 * model and the call's arguments, and it returns nothing. Results are held in MediatorLiveData
 * fields, which screens reach through the returnX accessors or directly, since most fields are
 * public vars. Because each resource receives this instance, it can reach both the result fields
 * and the param builders further down. Those builders turn plain strings into TreeMap query maps
 * and leave out optional values that are empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.BatchProductListBean
import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.bean.LogisticsCompanyListBean
import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.bean.ProductListBean
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.bean.WorkshopListBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddPumpSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddAddressBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.LogisticsCompanyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseSaveBean

import java.util.TreeMap

import okhttp3.MultipartBody

/**
 * Takes no constructor arguments and keeps no owner of its own, so every request method needs the
 * screen's LifecycleOwner passed in on each call.
 */
class IndustrialWarehousingListPresenter : BaseViewModel() {

    val mResponse =VoucherResponse()

    /**
     * Holds the paged document list. It is returned by returnStockStateBean, while
     * returnInvoicesStockStateBean returns mStockStateBean, so the two names with similar wording
     * point at different holders with different payload types.
     */
    var mListAbstractBean: MediatorLiveData<CustomResponse<BaseGroupBean<InventoryBean>>> = MediatorLiveData()
    var mListStoreBean: MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> = MediatorLiveData()
    var mAccountingBean: MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> = MediatorLiveData()
    var mStockInventoryAndSalesBean: MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> = MediatorLiveData()
    var mPersonInChargeBean: MediatorLiveData<CustomResponse<ArrayList<PersonInChargeBean>>> = MediatorLiveData()
    var mDeleteByIdBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    var mIssueOrReceiptDocApprovalBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    var mStockStateBean: MediatorLiveData<CustomResponse<StockInOrderDetailsBean>> = MediatorLiveData()
    var mInvoiceNumberBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    /**
     * Exposed through returnInvoicesSaveBean.
     */
    var minvoicesSaveBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    var mConfirmPayment: MediatorLiveData<CustomResponse<InventoryBean>> = MediatorLiveData()
    var mLogisticsCompanyBean: MediatorLiveData<CustomResponse<ArrayList<LogisticsCompanyListBean>>> = MediatorLiveData()
    private var mCwCbhsMachineList: MediatorLiveData<CustomResponse<ArrayList<BusinessAddressBean>>> = MediatorLiveData()
    var mWorkshopListBeanList: MediatorLiveData<CustomResponse<ArrayList<WorkshopListBean>>> = MediatorLiveData()
    var mProductListBeanBeanList: MediatorLiveData<CustomResponse<ArrayList<ProductListBean>>> = MediatorLiveData()
    var mBatchProductListBeanList: MediatorLiveData<CustomResponse<ArrayList<BatchProductListBean>>> = MediatorLiveData()
    var mSummaryGetInventory: MediatorLiveData<CustomResponse<ArrayList<SummaryStockListBean>>> = MediatorLiveData()
    var mInventoryList: MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> = MediatorLiveData()
    /**
     * There are two separate String holders here. returnGetMaxCodeMsg returns this one, and the
     * maxCodeMsg property returns mGetMaxCodeMsgDescriptionBean below, so observing one never
     * shows values set on the other.
     */
    var mGetMaxCodeMsgBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    var mGetMaxCodeMsgDescriptionBean: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    /**
     * Holds a plain String rather than a CustomResponse. In the code shown, only getPidValue
     * writes it, and it keeps its last value when a search finds no match.
     */
    private var mPID: MediatorLiveData<String> = MediatorLiveData()
    var mPeriodByBooksId: MediatorLiveData<CustomResponse<String>> = MediatorLiveData()
    private var mGoodsTypeTree: MediatorLiveData<CustomResponse<List<DeliveryTreeViewNode>>> = MediatorLiveData()

    var mInventoryCodeBean: MediatorLiveData<CustomResponse<ArrayList<InventoryCodeBean>>> = MediatorLiveData()

    var mIssueTemplateList: MediatorLiveData<CustomResponse<ArrayList<IssueTemplateBean>>> = MediatorLiveData()

    var mSaveProductReceipt: MediatorLiveData<CustomResponse<Any>> = MediatorLiveData()

    var mDigitsData: MediatorLiveData<CustomResponse< ArrayList<SystemDigitsBean> >> = MediatorLiveData()

    var mSystemCertificateSet: MediatorLiveData<CustomResponse<SystemCertificateSetData>> = MediatorLiveData()

    var mShippingAddressList: MediatorLiveData<CustomResponse<ArrayList<BusinessAddressBean>>> = MediatorLiveData()

    var mCustomerManagementBean: MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>> = MediatorLiveData()

    /**
     * The constructor call is the whole request. The created object is not stored by this view
     * model, and the bean is passed through unchanged.
     */
    fun postSaveLogisticsCompanyDescription(owner: LifecycleOwner, logisticsCompanyBean: LogisticsCompanyBean) {
        PostSaveLogisticsCompanyResource(owner, this,logisticsCompanyBean)
    }

    fun postAddShippingAddresDescription(owner: LifecycleOwner, addAddressBeans: AddAddressBeans) {
        PostAddShippingAddresResource(owner, this,addAddressBeans)
    }

    fun postWarehouseSaveDescription(owner: LifecycleOwner, warehouseSaveBean: WarehouseSaveBean) {
        PostWarehouseSaveResource(owner, this,warehouseSaveBean)
    }

    fun getAllGetCode(owner: LifecycleOwner) {
        GetAllGetCodeNetworkResource(owner, this)
    }

    /**
     * The five strings come in the same order as assistSaveParams takes them. In that builder,
     * code ends up in the assistCategoryCode field.
     */
    fun postMaxCodeMsgDescription(
        owner: LifecycleOwner,
        checkCmptName: String,
        useStatus: String,
        checkCmptCode: String,
        code: String,
        companyCategoryId: String
    ) {
        PostMaxCodeMsgResource(owner, this,checkCmptName, useStatus, checkCmptCode, code, companyCategoryId)
    }

    /**
     * Read-only view of mGetMaxCodeMsgDescriptionBean. This is a different holder from the one
     * returned by returnGetMaxCodeMsg.
     */
    val maxCodeMsg: MediatorLiveData<CustomResponse<String>> get() = mGetMaxCodeMsgDescriptionBean

    fun getInventoryCode(owner: LifecycleOwner,subjectType: String) {
        GetInventoryCodeNetworkResource(owner, this,subjectType)
    }

    fun returnInventoryCodeBean() : MediatorLiveData<CustomResponse<ArrayList<InventoryCodeBean>>>   = mInventoryCodeBean

    fun getMaxCodeMsgDescription(owner: LifecycleOwner, type: String) {
        MaxCodeMsgDescriptionResource(owner, this, type)
    }

    fun returnGetMaxCodeMsg(): MediatorLiveData<CustomResponse<String>> = mGetMaxCodeMsgBean

    /**
     * Sends prebuilt multipart parts. The list is handed over as is, so the caller builds every
     * part, including any file bodies.
     */
    fun saveDepart(owner: LifecycleOwner, part: List<MultipartBody.Part>) {
        SaveDepartResource(owner, this, part)
    }

    fun invoicesSave(owner: LifecycleOwner, part: List<MultipartBody.Part>) {
        InvoicesSaveResource(owner, this, part)
    }

    fun returnInvoicesSaveBean(): MediatorLiveData<CustomResponse<String>> = minvoicesSaveBean

    fun getDigitsData(owner: LifecycleOwner) {
        GetDigitsDataNetworkResource(owner, this)
    }

    /**
     * Exposed for observers of the digits setting list requested by getDigitsData.
     */
    fun returnDigitsData() : MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> =mDigitsData

    fun getSystemCertificateSet( owner: LifecycleOwner) {
        SystemCertificateSetResource(owner, this)
    }

    fun returnSystemCertificateSet() : MediatorLiveData<CustomResponse<SystemCertificateSetData>> =mSystemCertificateSet

    fun getCustomerTypeList(owner: LifecycleOwner) {
        GetCustomerTypeListNetworkResource(owner, this)
    }

    fun returnCustomerManagementBean() : MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>> = mCustomerManagementBean

    /**
     * Takes no input and always returns a one-entry map whose value is fixed.
     */
    fun requestCutomerTypeListParam(): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["assistCategoryCode"] = "1001"
        return map
    }

    /**
     * This overload takes the same three strings as InvoiceNumberParams, in the same order. It
     * uses a different resource from the long queryPageNumber overload of the same name.
     */
    fun queryPageNumber(owner: LifecycleOwner,invoiceCatg: String,period: String,invtInvoiceId: String) {
        QueryPageNumberResource(owner, this,invoiceCatg,period,invtInvoiceId)
    }

    fun returnInvoiceNumber(): MediatorLiveData<CustomResponse<String>> = mInvoiceNumberBean

    fun getShippingAddressList(owner: LifecycleOwner,checkCmptId: String) {
        ShippingAddressListResource(owner, this, checkCmptId)
    }

    /**
     * checkCmptId is always included, even when it is empty, because no emptiness check is made
     * here.
     */
    fun pageShippingAddressListParams(checkCmptId: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["checkCmptId"] = checkCmptId
        return map
    }
    fun returnShippingAddressListBean() : MediatorLiveData<CustomResponse<ArrayList<BusinessAddressBean>>> = mShippingAddressList

    /**
     * Its 17 filter strings follow the order of the long pagePeriodParams overload. Pass empty
     * strings for unused filters, because that builder only drops empty values and the parameters
     * are non-null Strings.
     */
    fun queryPageNumber(
        owner: LifecycleOwner,
        current: String,
        pageSize: String,
        invoiceType: String,
        invoiceCatg: String,
        checkCmptId: String,
        invtPeriod: String,
        whouseId: String,
        startDate: String,
        endDate: String,
        invoiceNumber: String,
        inventoryId: String,
        paymentState: String,
        chargePersonId: String,
        warehouseKeeperId: String,
        invOperatorId: String,
        salesmanId: String,
        invoiceSource: String
    ) {
        QueryPageNumberListResource(owner, this, current, pageSize,invoiceType, invoiceCatg, checkCmptId, invtPeriod, whouseId, startDate, endDate,invoiceNumber,inventoryId,paymentState,chargePersonId,warehouseKeeperId,invOperatorId,salesmanId,invoiceSource)
    }

    fun returnStockStateBean() :  MediatorLiveData<CustomResponse<BaseGroupBean<InventoryBean>>> =mListAbstractBean

    /**
     * With invoiceType this overload uses QueryAppGetWarehouseResource. The owner-only overload
     * below uses QueryAppGetWarehouseAllResource instead.
     */
    fun queryAppGetWarehouse(owner: LifecycleOwner, invoiceType: String) {
        QueryAppGetWarehouseResource(owner, this, invoiceType)
    }

    /**
     * ids is one string passed through as given, so any joining of several ids has to happen in
     * the caller.
     */
    fun setIssueOrReceiptDocApproval(owner: LifecycleOwner, ids: String, auditStatus: String) {
        IssueOrReceiptDocApprovalNetworkResource(owner, this,ids, auditStatus)
    }

    fun returnIssueOrReceiptDocApprovalBean(): MediatorLiveData<CustomResponse<String>> = mIssueOrReceiptDocApprovalBean

    fun getPeriodByBooksId(owner: LifecycleOwner) {
        PeriodByBooksIdResource(owner, this)
    }

    fun returnPeriodByBookdsId() :MediatorLiveData<CustomResponse<String>> =mPeriodByBooksId

    fun queryAppGetWarehouse(owner: LifecycleOwner) {
        QueryAppGetWarehouseAllResource(owner, this)
    }

    fun returnListStoreBean(): MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> = mListStoreBean

    /**
     * getSupplier and getInvoicesGetCustomer take the same two strings as SupplierParams, but each
     * builds a different resource.
     */
    fun getSupplier(owner: LifecycleOwner, invoiceType: String, whouseId: String) {
        SupplierResource(owner, this,invoiceType, whouseId)
    }

    fun getInvoicesGetCustomer(owner: LifecycleOwner, invoiceType: String, whouseId: String) {
        InvoicesGetCustomerResource(owner, this,invoiceType, whouseId)
    }

    fun getCheckCmptName(owner: LifecycleOwner, invoiceCatg: String) {
        GetCheckCmptNameNetworkResource(owner, this, invoiceCatg)
    }

    fun returnAccountingBean(): MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> = mAccountingBean

    /**
     * Takes the same four strings as InventoryParams, in that order. getOutBoundInventory below
     * has an identical signature but builds a different resource.
     */
    fun getInventory(owner: LifecycleOwner, invoiceType: String, whouseId: String, supplierId: String, invoicePeriod: String) {
        GetInventoryNetworkResource(owner, this,invoiceType, whouseId, supplierId,invoicePeriod)
    }

    fun getOutBoundInventory(owner: LifecycleOwner, invoiceType: String, whouseId: String, supplierId: String, invoicePeriod: String) {
        OutBoundInventoryResource(owner, this,invoiceType, whouseId, supplierId,invoicePeriod)
    }

    fun returnStockInventoryAndSalesBean(): MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> = mStockInventoryAndSalesBean

    /**
     * The owner-only overload uses a separate resource that takes no filters. It is unrelated to
     * the four-filter getInventory above, despite sharing its name.
     */
    fun getInventory(owner: LifecycleOwner) {
        GetInventoryUserDeptNetworkResource(owner, this)
    }

    fun returnPersonInChargeBean(): MediatorLiveData<CustomResponse<ArrayList<PersonInChargeBean>>> = mPersonInChargeBean

    /**
     * linked is an Array<Long>, so the ids are boxed Longs. invoiceType and invoiceCatg travel
     * alongside them to the resource.
     */
    fun DeleteDeleteById(owner: LifecycleOwner, linked: Array<Long>,invoiceType: String,invoiceCatg: String) {
        DeleteByIdNetworkResource(owner, this, linked, invoiceType,invoiceCatg)
    }

    fun returnDeleteByIdBean(): MediatorLiveData<CustomResponse<String>> = mDeleteByIdBean

    fun getInvoicesEntry(owner: LifecycleOwner, id: String) {
        InvoicesEntryResource(owner, this,id)
    }

    fun returnInvoicesStockStateBean(): MediatorLiveData<CustomResponse<StockInOrderDetailsBean>> = mStockStateBean

    fun getIssueTemplateList(owner: LifecycleOwner , invoiceType: String,templateCategory: String) {
        IssueTemplateListResource(owner, this ,invoiceType, templateCategory)
    }
    fun returnIssueTemplateList(): MediatorLiveData<CustomResponse<ArrayList<IssueTemplateBean>>> = mIssueTemplateList

    fun saveProductReceipt(owner: LifecycleOwner,voucherTemplateId: String, addNewWarehousing: AddNewWarehousing) {
        SaveProductReceiptNetworkResource(owner, this, voucherTemplateId,addNewWarehousing)
    }
    fun returnSaveProductReceipt() : MediatorLiveData<CustomResponse<Any>> = mSaveProductReceipt

    /**
     * deptId is an Int, the same type getPidValue compares node ids against.
     */
    fun goodsTypeTree(owner: LifecycleOwner,deptId: Int) {
        GoodsTypeTreeResource(owner, this, deptId)
    }

    // Walks the tree and posts the name of the leaf node whose id matches deptId
    fun getPidValue(result: List<DeliveryTreeViewNode>, deptId: Int) {
        result?.forEach {
            // A node whose children list is non-null is only descended into and is never matched
            // itself, even when its own id equals deptId.
            if (it.children != null){
                getPidValue(it.children, deptId)
            }else{
                // Every matching leaf posts, so with duplicate ids the last one in depth-first
                // order is the final value. postValue hands the value to the main thread, and if
                // several posts arrive before it runs, observers see only the last. An empty list
                // posts nothing.
                if (it.id != null && it.id == deptId){
                    mPID.postValue(it.orgName)
                }
            }
        }
    }
    fun returnmPIDBean() : MediatorLiveData<String> = mPID

    /**
     * confirmPayment and cancelPayment pass the caller's map straight through. No param builder
     * exists for them here, so the caller chooses every key.
     */
    fun confirmPayment(owner: LifecycleOwner, map: Map<String, String>) {
        ConfirmPaymentNetworkResource(owner, this, map)
    }

    fun cancelPayment(owner: LifecycleOwner, map: Map<String, String>) {
        CancelPaymentNetworkResource(owner, this, map)
    }

    fun returnConfirmPaymentBean(): MediatorLiveData<CustomResponse<InventoryBean>> = mConfirmPayment

    fun getLogisticsCompanyList(owner: LifecycleOwner) {
        LogisticsCompanyListResource(owner, this)
    }

    fun returnLogisticsCompanyBean(): MediatorLiveData<CustomResponse<ArrayList<LogisticsCompanyListBean>>> = mLogisticsCompanyBean

    /**
     * Takes only the owner. The machine id later passed to cwCbhsProductAll as msid comes from the
     * caller.
     */
    fun cwCbhsMachineList(owner: LifecycleOwner) {
        CwCbhsMachineListNetworkResource(owner, this)
    }

    fun returnWorkshopListBeanListBean(): MediatorLiveData<CustomResponse<ArrayList<WorkshopListBean>>> = mWorkshopListBeanList

    fun cwCbhsProductAll(owner: LifecycleOwner, msid: String) {
        CwCbhsProductAllNetworkResource(owner, this,msid)
    }

    fun returnRoductListBean(): MediatorLiveData<CustomResponse<ArrayList<ProductListBean>>> = mProductListBeanBeanList

    fun productBatchAll(owner: LifecycleOwner, productId: String) {
        ProductBatchAllResource(owner, this,productId)
    }

    fun returnProductBatchAllBean(): MediatorLiveData<CustomResponse<ArrayList<BatchProductListBean>>> = mBatchProductListBeanList

    /**
     * The single argument matches WhouseIdParams.
     */
    fun SummaryGetInventory(owner: LifecycleOwner, whouseId: String) {
        SummaryGetInventoryNetworkResource(owner, this,whouseId)
    }

    fun returnSummaryStockListBeanBean() : MediatorLiveData<CustomResponse<ArrayList<SummaryStockListBean>>> = mSummaryGetInventory

    /**
     * The argument order matches requestInventoryListParams: whouseId comes before invoicePeriod.
     * getVoucherTemplateEntry takes invoicePeriod before whouseId, so positional calls are easy to
     * swap.
     */
    fun getInventoryList(
        owner: LifecycleOwner,
        invoiceType: String,
        whouseId: String,
        invoicePeriod: String,
        invoiceDate: String,
        customerId: String
    ) {
        InventoryListResource(owner, this,invoiceType, whouseId, invoicePeriod,invoiceDate,customerId)
    }

    fun returnInventoryList() : MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> = mInventoryList

    /**
     * subjectType is always put, even when it is empty. TreeMap keys iterate in sorted order, so
     * the insertion order in any builder here never affects how entries are listed.
     */
    fun InventoryCodeParams(subjectType: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["subjectType"]= subjectType
        return map
    }
    /**
     * Fills a fresh bean field by field. The code argument goes into assistCategoryCode. No values
     * are checked, so empty strings are copied as they are.
     */
    fun assistSaveParams(
        checkCmptName: String,
        useStatus: String,
        checkCmptCode: String,
        code: String,
        companyCategoryId: String
    ): AddPumpSupplierBean {
        val params = AddPumpSupplierBean()
        params.assistCategoryCode=code
        params.checkCmptCode=checkCmptCode
        params.checkCmptName=checkCmptName
        params.useStatus=useStatus
        params.companyCategoryId= companyCategoryId
        return params
    }
    fun assistCategoryCodeParams(assistCategoryCode: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["assistCategoryCode"]= assistCategoryCode
        return map
    }
    /**
     * whouseId is always put, even when it is empty.
     */
    fun WhouseIdParams(whouseId: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["whouseId"]= whouseId
        return map
    }
    /**
     * The argument is stored under the key id whatever it is called. For example,
     * pageStockStateParams("42") gives {id=42}.
     */
    fun pageStockStateParams(invoiceType: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["id"]= invoiceType
        return map
    }
    /**
     * There are two overloads. The one-argument form sends only invoiceType, and pagePeriodParams2
     * adds invoiceCatg. Both keys are always put, even when empty.
     */
    fun pagePeriodParams(invoiceType: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["invoiceType"]= invoiceType
        return map
    }
    fun pagePeriodParams2(invoiceType:String, invoiceCatg:String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["invoiceType"]= invoiceType
        map["invoiceCatg"]= invoiceCatg
        return map
    }

    /**
     * Both keys are always put. The ids string is not split or checked here.
     */
    fun issueOrReceiptDocApprovalParams(ids: String,auditStatus: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["ids"]= ids
        map["auditStatus"]= auditStatus
        return map
    }
    /**
     * AccountingParams, CbhsProductParams and ProductIdParams each wrap one always-present key.
     */
    fun AccountingParams(invoiceCatg: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["invoiceCatg"]= invoiceCatg
        return map
    }
    fun CbhsProductParams(msid: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["msid"]= msid
        return map
    }
    fun ProductIdParams(productId: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["productId"]= productId
        return map
    }
    /**
     * invoiceType and invoicePeriod are always sent, while whouseId and supplierId are dropped
     * when empty. For example, ("10", "", "5", "3") gives {invoicePeriod=3, invoiceType=10,
     * supplierId=5}. A string holding only spaces is not empty and is kept.
     */
    fun InventoryParams(
        invoiceType: String,
        whouseId: String,
        supplierId: String,
        invoicePeriod: String
    ): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["invoicePeriod"]= invoicePeriod
        map["invoiceType"]= invoiceType
        if (whouseId!=""){
            map["whouseId"]= whouseId
        }
        if (supplierId!=""){
            map["supplierId"]= supplierId
        }
        return map
    }
    /**
     * invtInvoiceId is left out when empty. For example, ("2", "7", "") gives {invoiceCatg=2,
     * period=7}, while period and invoiceCatg are sent even if they are empty.
     */
    fun InvoiceNumberParams(invoiceCatg: String, period: String, invtInvoiceId: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        map["invoiceCatg"]= invoiceCatg
        map["period"]= period
        if (invtInvoiceId!=""){
            map["invtInvoiceId"]= invtInvoiceId
        }
        return map
    }
    /**
     * This is the reverse of InventoryParams: invoiceType is optional, but whouseId is always
     * sent, even when empty. For example, ("", "4") gives {whouseId=4}.
     */
    fun SupplierParams(invoiceType: String, whouseId: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (invoiceType!=""){
            map["invoiceType"]= invoiceType
        }
        map["whouseId"]= whouseId
        return map
    }

    // 入库单新增  销售出库单  新增  下一步界面 获取单据分录接口
    fun requestInventoryListParams(invoiceType: String,whouseId: String,invoicePeriod: String,
    invoiceDate: String , customerId :String): TreeMap<String, String> {
        // whouseId and invoicePeriod are always sent, and isAdd is always the constant "1".
        // TextUtils.isEmpty and the != "" checks give the same result here, because these Kotlin
        // parameters can never be null.
        val map = TreeMap<String, String>()
        if (invoiceType!=""){
            map["invoiceType"]= invoiceType
        }
        map["whouseId"]= whouseId
        map["invoicePeriod"]= invoicePeriod
        map["isAdd"]= "1"
        if (!TextUtils.isEmpty(invoiceDate)){
            map["invoiceDate"]= invoiceDate
        }
        if (!TextUtils.isEmpty(customerId)){
            map["customerId"]= customerId
        }
        return map
    }
    fun pagePeriodParams(
        current: String,
        pageSize: String,
        invoiceType: String,
        invoiceCatg: String,
        checkCmptId: String,
        invtPeriod: String,
        whouseId: String,
        startDate: String,
        endDate: String,
        invoiceNumber: String,
        inventoryId: String,
        paymentState: String,
        chargePersonId: String,
        warehouseKeeperId: String,
        invOperatorId: String,
        salesmanId: String,
        invoiceSource: String
    ): TreeMap<String, String> {
        // invoiceType and invoiceCatg are always present. The 13 filters from checkCmptId through
        // invoiceSource are each dropped when empty, so with all filters empty the map holds just
        // four keys: current, invoiceCatg, invoiceType and size.
        val map = TreeMap<String, String>()
        map["invoiceType"]= invoiceType
        map["invoiceCatg"]= invoiceCatg
        if (checkCmptId!=""){
            map["checkCmptId"]= checkCmptId
        }
        if (invtPeriod!=""){
            map["invtPeriod"]= invtPeriod
        }
        if (whouseId!=""){
            map["whouseId"]= whouseId
        }
        if (startDate!=""){
            map["startDate"]= startDate
        }
        if (endDate!=""){
            map["endDate"]= endDate
        }
        if (invoiceNumber!=""){
            map["invoiceNumber"]= invoiceNumber
        }
        if (inventoryId!=""){
            map["inventoryId"]= inventoryId
        }
        if (paymentState!=""){
            map["paymentState"]= paymentState
        }
        if (chargePersonId!=""){
            map["chargePersonId"]= chargePersonId
        }
        if ( warehouseKeeperId !=""){
            map["warehouseKeeperId"]= warehouseKeeperId
        }
        if (invOperatorId!=""){
            map["invOperatorId"]= invOperatorId
        }
        if (salesmanId!=""){
            map["salesmanId"]= salesmanId
        }
        if (invoiceSource!=""){
            map["invoiceSource"]= invoiceSource
        }
        // Paging is always sent, and the pageSize argument is stored under the key size, not
        // pageSize. For example, ("1", "20", ...) adds current=1 and size=20.
        map["current"]= current
        map["size"]= pageSize
        return map
    }


    fun requestIssueTemplateListParam(invoiceType: String, templateCategory: String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        // Both keys are optional. With both arguments empty this returns an empty map.
        // isNullOrEmpty also covers null, although these parameters are non-null.
        if (!invoiceType.isNullOrEmpty()) {
            map["invoiceType"] = invoiceType
        }
        if (!templateCategory.isNullOrEmpty()) {
            map["templateCategory"] = templateCategory
        }
        return map
    }
    /**
     * The backing field is declared just below. That is fine, because this accessor only runs
     * after construction, when every property initializer has already run.
     */
    fun getMVoucherTemplateEntryData() : MediatorLiveData<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> = mVoucherTemplateEntryData

    // 入库单新增 下一步界面 获取单据分录接口
    private val mVoucherTemplateEntryData: MediatorLiveData<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> = MediatorLiveData()
    /**
     * The positional strings run voucherTemplateId, invoiceType, invoicePeriod, whouseId,
     * invoiceDate, customerId. This order is kept exactly in the resource call and in
     * requestVoucherTemplateEntryParam.
     */
    fun getVoucherTemplateEntry(owner: LifecycleOwner, voucherTemplateId: String, invoiceType: String,invoicePeriod:String, whouseId : String,invoiceDate: String , customerId :String) {
        VoucherTemplateEntryResource(owner, this, voucherTemplateId,invoiceType, invoicePeriod,whouseId,invoiceDate,customerId)
    }
    /**
     * All six keys are optional, unlike requestInventoryListParams, where whouseId and
     * invoicePeriod are always sent. For example, ("", "1", "3", "", "", "") gives
     * {invoicePeriod=3, invoiceType=1}.
     */
    fun requestVoucherTemplateEntryParam(voucherTemplateId: String, invoiceType: String,invoicePeriod:String,whouseId: String,invoiceDate: String , customerId :String): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        if (!voucherTemplateId.isNullOrEmpty()){
            map["voucherTemplateId"] = voucherTemplateId
        }
        if (!invoiceType.isNullOrEmpty()) {
            map["invoiceType"] = invoiceType
        }
        if (!invoicePeriod.isNullOrEmpty()) {
            map["invoicePeriod"] = invoicePeriod
        }
        if (!TextUtils.isEmpty(invoiceDate)){
            map["invoiceDate"]= invoiceDate
        }
        if (!TextUtils.isEmpty(whouseId)){
            map["whouseId"]= whouseId
        }
        if (!TextUtils.isEmpty(customerId)){
            map["customerId"]= customerId
        }
        return map
    }


    // ---- inventory (inv4): the calls ActivityNewEditBusinessProductDetails makes. Where the API
    // has a call for the same data they go to it; the invoice-state calls (checkIsAdded,
    // checkoutStock, finishTheInvoice) and the product lookups have no call in the API, so they
    // send nothing.
    fun getSystemCode(owner: LifecycleOwner, code: String, type: String) {
        // Forwards code as the type argument of getMaxCodeMsgDescription.
        getMaxCodeMsgDescription(owner, code)
    }

    fun GoodsList(owner: LifecycleOwner, warehouseId: String, Clntcode: String, Invoicecatg: String, InvtInvoiceId: String = "") {
        // Maps its arguments onto the four-filter getInventory: Invoicecatg becomes invoiceType,
        // warehouseId becomes whouseId, Clntcode becomes supplierId, and the period is an empty
        // string.
        getInventory(owner, Invoicecatg, warehouseId, Clntcode, "")
    }

    fun getSupplierRegistered(owner: LifecycleOwner, supplierId: String) {
        // Reuses the shipping address request, passing supplierId as checkCmptId.
        getShippingAddressList(owner, supplierId)
    }

    fun ProductDetails(owner: LifecycleOwner, productId: String, warehouseId: String, CmptId: String, productBatchCode: String) {
    }

    fun ProductOrderDetails(owner: LifecycleOwner, orderId: String, warehouseId: String, CmptId: String) {
    }

    fun checkIsAdded(code: String, invtInvoiceId: String, invoiceNumber: String) {
    }

    fun checkoutStock(owner: LifecycleOwner, invtInvoiceId: String) {
    }

    fun finishTheInvoice(owner: LifecycleOwner, invtInvoiceId: String) {
    }
}

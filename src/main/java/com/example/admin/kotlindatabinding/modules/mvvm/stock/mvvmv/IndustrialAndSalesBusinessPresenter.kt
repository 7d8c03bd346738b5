/*
 * Acts as the view model for stock issue, receipt and sales documents: it owns one live-data
 * holder per kind of server reply and starts each request by building a helper object around
 * itself. Every trigger method returns nothing, so a screen reads the outcome only through the
 * matching return or get accessor, which hands out the same holder instance each time. The helpers
 * get the lifecycle owner and this presenter, and the presenter also offers internal builders that
 * turn loose String filters into sorted TreeMap parameter sets. Those builders leave out most
 * empty optional filters but always keep certain keys.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import java.util.TreeMap

import okhttp3.MultipartBody

/**
 * Extends BaseViewModel; all reply holders are created once at construction and are never replaced
 * by the code shown, so an observer attached early keeps seeing later values.
 */
class IndustrialAndSalesBusinessPresenter : BaseViewModel() {

    internal val mResponse: VoucherResponse =
        VoucherResponse()
    /**
     * Served by returnStockStateBean, while returnInvoicesStockStateBean serves mStockStateBean,
     * so pick the accessor by field and not by name.
     */
    internal var mListAbstractBean =
        MediatorLiveData<CustomResponse<BaseGroupBean<InventoryBean>>>()
    internal var mListStoreBean =
        MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>>()
    /**
     * Served by returnAccountingBean; both getCheckCmptName and getCustomer start requests that
     * take an invoiceCatg of the same kind that AccountingParams puts into its map.
     */
    internal var mAccountingBean =
        MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>>()
    private var mStockInventoryAndSalesBean = MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>()
    internal var mPersonInChargeBean =
        MediatorLiveData<CustomResponse<ArrayList<PersonInChargeBean>>>()
    internal var mDeleteByIdBean =
        MediatorLiveData<CustomResponse<String>>()
    internal var mStockStateBean =
        MediatorLiveData<CustomResponse<StockInOrderDetailsBean>>()
    internal var mInvoiceNumberBean =
        MediatorLiveData<CustomResponse<String>>()
    /**
     * Served by returnInvoicesSaveBean, the accessor declared next to saveDepart.
     */
    internal var minvoicesSaveBean =
        MediatorLiveData<CustomResponse<String>>()
    internal var mConfirmReceiving =
        MediatorLiveData<CustomResponse<InventoryBean>>()
    internal var mShippingAddressList =
        MediatorLiveData<CustomResponse<ArrayList<BusinessAddressBean>>>()
    internal var mGoodsTypeTree =
        MediatorLiveData<CustomResponse<List<DeliveryTreeViewNode>>>()
    internal var mIssueOrReceiptDocApprovalBean =
        MediatorLiveData<CustomResponse<String>>()
    internal var mPeriodByBooksId =
        MediatorLiveData<CustomResponse<String>>()
    internal var mDigitsData =
        MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()
    internal var mSystemCertificateSet =
        MediatorLiveData<CustomResponse<SystemCertificateSetData>>()
    /**
     * Served by returnInventoryList; the private mStockInventoryAndSalesBean above has the same
     * type but a separate instance, so observing one never shows values posted to the other.
     */
    internal var mInventoryList = MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>()
    internal var mCustomerManagementBean =
        MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>>()
    /**
     * Typed as MutableLiveData instead of MediatorLiveData like the other holders, and served by
     * getMDeptTypeTree.
     */
    private val mDeptTypeTree: MutableLiveData<CustomResponse<List<DeptData>>> = MutableLiveData()
    /**
     * Private, so code outside this class reaches it only through getMVoucherTemplateEntryData.
     */
    private val mVoucherTemplateEntryData = MediatorLiveData<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>()

    /**
     * 保存
     */
    fun saveDepart(lifecycleOwner: LifecycleOwner,part: MutableList<MultipartBody.Part>) {
        // The helper object is not kept, so any work happens inside its construction; the
        // multipart parts go through unchanged.
        IndustrialAndSalesBusinessPresenterSaveDepart1(lifecycleOwner,this,part)
    }
    fun returnInvoicesSaveBean(): MediatorLiveData<CustomResponse<String>> {
        return minvoicesSaveBean
    }
    /**
     * 获取数字类型信息
     */
    fun getDigitsData(lifecycleOwner: LifecycleOwner) {
        // The request needs no arguments beyond the lifecycle owner and this presenter.
        DigitsDataCallback(lifecycleOwner,this)
    }
    fun returnDigitsData(): MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mDigitsData
    }

    /**
     * 获取系统凭证设置
     */
    fun getSystemCertificateSet(lifecycleOwner: LifecycleOwner) {
        SystemCertificateSetNetworkResource(lifecycleOwner,this)
    }
    fun returnSystemCertificateSet(): MediatorLiveData<CustomResponse<SystemCertificateSetData>> {
        return mSystemCertificateSet
    }
    /**
     * 获取客户
     */
    fun getCustomerTypeList(lifecycleOwner: LifecycleOwner,) {
        CustomerTypeListCallback(lifecycleOwner,this)
    }
    fun returnCustomerManagementBean(): MediatorLiveData<CustomResponse<ArrayList<CustomerManagementBean>>> {
        return mCustomerManagementBean
    }
    /**
     * Always returns a one-entry map with the fixed assistCategoryCode shown, whatever the
     * caller's state; a fresh map is built on every call, so callers may change it.
     */
    fun requestCutomerTypeListParam(): TreeMap<String, String> {
        return TreeMap<String, String>().apply {
            put("assistCategoryCode","1001")
        }
    }
    /**
     * 获取凭证号
     */
    fun queryPageNumber(
        lifecycleOwner: LifecycleOwner,
        invoiceCatg: String,
        period: String,
        invtInvoiceId: String
    ) {
        // The three values match the inputs of InvoiceNumberParams, which drops invtInvoiceId when
        // it is empty but keeps invoiceCatg and period even when they are empty.
        PageNumberNetworkResource(lifecycleOwner,this,invoiceCatg,period,invtInvoiceId)

    }
    fun returnInvoiceNumber(): MediatorLiveData<CustomResponse<String>> {
        return mInvoiceNumberBean
    }


    /**
     * 获取库存列表
     */
    fun getInventoryList(
        lifecycleOwner: LifecycleOwner,
        invoiceType: String,
        whouseId: String,
        invoicePeriod: String,
        invoiceDate: String,
        customerId: String
    ) {
        // The five filters match requestInventoryListParams, where whouseId and invoicePeriod are
        // always sent even if empty, while the others are sent only when non-empty.
        InventoryListNetworkResource(lifecycleOwner,this,invoiceType,whouseId,invoicePeriod,invoiceDate,customerId)
    }
    fun returnInventoryList(): MediatorLiveData<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        return mInventoryList
    }

    /**
     * 获取凭证号
     */
    fun queryPageNumber(
        lifecycleOwner: LifecycleOwner,
        map: TreeMap<String, String>
    ) {
        // The map is passed as built by the caller, so this overload applies none of the
        // empty-value filtering done by the builders in this class.
        IndustrialAndSalesBusinessPresenterQueryPageNumber2(lifecycleOwner,this,map)

    }

    /**
     * Every filter is a String, and an empty string means the filter is left out by
     * pagePeriodBussinessParams; current and pageSize are always sent.
     */
    fun queryPageBussinessNumber(
        lifecycleOwner: LifecycleOwner,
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
        trackingNumber: String,
        contactPhone: String,
        inventoryId: String,
        logisticsCompanyId: String,
        paymentState: String,
        receivingState: String,
        collectionState: String,
        chargePersonId: String,
        warehouseKeeperId: String,
        invOperatorId: String,
        salesmanId: String,
        invoiceSource: String
    ) {
        // All 22 arguments are Strings passed by position, so swapping two of them still compiles
        // and quietly sends values under the wrong keys; keep this order in line with the helper
        // and with pagePeriodBussinessParams.
        BussinessNumberNetworkResource(lifecycleOwner,this,current,pageSize,invoiceType,invoiceCatg,checkCmptId,invtPeriod,whouseId,startDate,endDate,invoiceNumber,trackingNumber,contactPhone,inventoryId,logisticsCompanyId,paymentState,receivingState,
            collectionState,chargePersonId,warehouseKeeperId,invOperatorId,salesmanId,invoiceSource)
    }


    /**
     * 获取凭证号
     */
    fun queryPageNumber(
        lifecycleOwner: LifecycleOwner,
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
        collectionState: String,
        chargePersonId: String,
        warehouseKeeperId: String,
        invOperatorId: String,
        salesmanId: String,
        msId: String,
        productId: String,
        invoiceSource:String
    ) {
        // Same positional rule as above; unlike the business query, this list has no tracking,
        // phone, logistics, payment or receiving filters but adds msId and productId, matching the
        // long pagePeriodParams overload.
        IndustrialAndSalesBusinessPresenterQueryPageNumber3(lifecycleOwner,this,current,pageSize,invoiceType,invoiceCatg,checkCmptId,invtPeriod,whouseId,startDate,endDate,invoiceNumber,
            inventoryId,collectionState,chargePersonId,warehouseKeeperId,invOperatorId,salesmanId,msId,productId,
            invoiceSource)

    }
    /**
     * Returns mListAbstractBean, the document-list holder, not mStockStateBean.
     */
    fun returnStockStateBean(): MediatorLiveData<CustomResponse<BaseGroupBean<InventoryBean>>> {
        return mListAbstractBean
    }

    /**
     * 获取仓库
     */
    fun queryAppGetWarehouse(lifecycleOwner: LifecycleOwner, invoiceType: String) {
        // The invoiceType is the only filter passed to the helper along with the lifecycle owner
        // and presenter.
        WarehouseListNetworkResource(lifecycleOwner,this,invoiceType)

    }
    fun returnListStoreBean(): MediatorLiveData<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mListStoreBean
    }
    /**
     * 获取往来单位
     */
    fun getCheckCmptName(lifecycleOwner: LifecycleOwner,invoiceCatg:String) {
        // Shares its argument shape with getCustomer; both pass invoiceCatg to a different helper.
        CheckCmptNameCallback(lifecycleOwner,this,invoiceCatg)
    }
    /**
     * 直接获取客户
     */
    fun getCustomer(lifecycleOwner: LifecycleOwner, invoiceCatg: String) {
        CustomerCallback(lifecycleOwner,this,invoiceCatg)
    }
    fun returnAccountingBean(): MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> {
        return mAccountingBean
    }
    /**
     * 获取收货单位
     */
    fun getInventory(lifecycleOwner: LifecycleOwner) {
        InventoryCallback(lifecycleOwner,this)
    }
    fun returnPersonInChargeBean(): MediatorLiveData<CustomResponse<ArrayList<PersonInChargeBean>>> {
        return mPersonInChargeBean
    }

    /**
     * 删除
     */
    fun InventoryAppDeleteById(
        lifecycleOwner: LifecycleOwner,
        linked: Array<Long>,
        invoiceType: String,
        invoiceCatg: String
    ) {
        // The ids go as an Array<Long> together with the invoice type and category, so one call
        // can cover several documents.
        InventoryAppDeleteByIdCallback(lifecycleOwner,this,linked,invoiceType,invoiceCatg)

    }

    fun returnDeleteByIdBean(): MediatorLiveData<CustomResponse<String>> {
        return mDeleteByIdBean
    }

    /**
     * 获取表数据
     */
    fun getInvoicesEntry(lifecycleOwner: LifecycleOwner,id: String) {
        // The id is passed as given; pageStockStateParams, which puts a value under the key "id",
        // is the builder with matching shape.
        InvoicesEntryNetworkResource(lifecycleOwner, this,id)

    }
    fun returnInvoicesStockStateBean(): MediatorLiveData<CustomResponse<StockInOrderDetailsBean>> {
        return mStockStateBean
    }

    /**
     * 确认付款
     */
    fun confirmPayment(lifecycleOwner: LifecycleOwner, map: Map<String, String>) {
        // The four payment and receiving actions below take the same Map<String, String> and pass
        // it unchanged, so the caller supplies all keys.
        ConfirmPaymentCallback(lifecycleOwner,this,map)

    }
    /**
     * 收货
     */
    fun confirmReceiving(lifecycleOwner: LifecycleOwner, map: Map<String, String>) {
        // Only this receiving action has a declared accessor next to it,
        // returnConfirmReceivingBean, whose holder carries an InventoryBean instead of a String.
        ConfirmReceivingCallback(lifecycleOwner, this, map)
    }
    fun returnConfirmReceivingBean(): MediatorLiveData<CustomResponse<InventoryBean>> {
        return mConfirmReceiving
    }

    /**
     * 取消收货
     */
    fun cancelReceiving(lifecycleOwner: LifecycleOwner, map: Map<String, String>) {
        CancelReceivingCallback(lifecycleOwner,this,map)
    }
    /**
     * 确认收款
     */
    fun confirmCollection(lifecycleOwner: LifecycleOwner, map: Map<String, String>) {
        ConfirmCollectionCallback(lifecycleOwner,this,map)

    }
    /**
     * 取消收款
     */
    fun cancelCollection(lifecycleOwner: LifecycleOwner,map: Map<String, String>) {
        CancelCollectionCallback(lifecycleOwner,this,map)
    }
    /**
     * 获取收货地址
     */
    fun getShippingAddressList(lifecycleOwner: LifecycleOwner,checkCmptId: String) {
        // This overload sends a checkCmptId; pageShippingAddressListParams puts that key in even
        // when the value is empty.
        ShippingAddressListNetworkResource(lifecycleOwner,this,checkCmptId)
    }

    /**
     * 获取收货地址
     */
    fun getShippingAddressList(lifecycleOwner: LifecycleOwner) {
        // Same name but no company id, and a separate fallback helper class is built.
        ShippingAddressListFallbackNetworkResource(lifecycleOwner,this)
    }
    fun returnShippingAddressListBean(): MediatorLiveData<CustomResponse<ArrayList<BusinessAddressBean>>> {
        return mShippingAddressList
    }

    /**
     * 获取所有货种
     */
    fun goodsTypeTree(lifecycleOwner: LifecycleOwner) {
        GoodsTypeTreeNetworkResource(lifecycleOwner,this)
    }

    /**
     * Exposes the private mDeptTypeTree so callers can observe the department tree.
     */
    fun getMDeptTypeTree(): MutableLiveData<CustomResponse<List<DeptData>>> {
        return mDeptTypeTree
    }
    fun getDeptTypeTree(lifecycleOwner: LifecycleOwner) {
        DeptTypeTreeCallback(lifecycleOwner,this)
    }

    fun returnGoodsTypeTreeBean(): MediatorLiveData<CustomResponse<List<DeliveryTreeViewNode>>> {
        return mGoodsTypeTree
    }

    /**
     * Returns a one-key map; no empty check, so an empty checkCmptId is sent as an empty value.
     */
    internal fun pageShippingAddressListParams(checkCmptId:String): TreeMap<String,String>{
        return TreeMap<String,String>().apply {
            put("checkCmptId",checkCmptId)
        }
    }

    /**
     * The argument named invoiceType is stored under the key "id", so callers pass whatever value
     * that key needs.
     */
    internal fun pageStockStateParams(invoiceType:String): TreeMap<String,String>{
        return TreeMap<String,String>().apply {
            put("id",invoiceType)
        }
    }
    /**
     * The single-argument overload; the long overload of the same name builds the paged document
     * filter instead.
     */
    internal fun pagePeriodParams(invoiceType:String): TreeMap<String,String>{
        return TreeMap<String,String>().apply {
            put("invoiceType",invoiceType)
        }
    }
    /**
     * Both keys are always present; TreeMap orders them by key, so pagePeriodParams2("1", "2")
     * iterates as invoiceCatg=2 then invoiceType=1, whatever the put order.
     */
    internal fun pagePeriodParams2(invoiceType:String,invoiceCatg:String): TreeMap<String,String>{
        return TreeMap<String,String>().apply {
            put("invoiceType",invoiceType)
            put("invoiceCatg",invoiceCatg)
        }
    }
    /**
     * Always one entry, even when invoiceCatg is empty.
     */
    internal fun AccountingParams(invoiceCatg:String): TreeMap<String,String>{
        return TreeMap<String,String>().apply {
            put("invoiceCatg",invoiceCatg)
        }
    }

    private fun InventoryParams(invoiceType:String,whouseId:String,supplierId:String): TreeMap<String,String>{
        return TreeMap<String,String>().apply {
            put("invoiceType",invoiceType)
            if (whouseId.isNotEmpty()){
                put("whouseId",whouseId)
            }
            if (supplierId.isNotEmpty()){
                put("supplierId",supplierId)
            }
            put("isAdd","1")

        }
    }
    /**
     * invtInvoiceId is the only optional key here; for example ("A", "", "") gives {invoiceCatg=A,
     * period=} with period kept as an empty value.
     */
    internal fun InvoiceNumberParams(invoiceCatg:String,period:String,invtInvoiceId:String): TreeMap<String,String>{
        return TreeMap<String,String>().apply {
            put("invoiceCatg",invoiceCatg)
            put("period",period)
            if (!invtInvoiceId.equals("")){
                put("invtInvoiceId",invtInvoiceId)
            }
        }
    }

    /**
     * 获取账号期间
     */
    fun getPeriodByBooksId(lifecycleOwner: LifecycleOwner){
        // Takes no filters; the helper receives only the lifecycle owner and presenter.
        PeriodByBooksIdNetworkResource(lifecycleOwner,this)

    }
    fun returnPeriodByBookdsId(): MediatorLiveData<CustomResponse<String>> {
        return mPeriodByBooksId
    }

    /**
     * 设置出入库单据审核
     */
    fun setIssueOrReceiptDocApproval(lifecycleOwner: LifecycleOwner,ids:String,auditStatus:String){
        // ids is one String, so several documents must already be joined by the caller in the form
        // the request expects.
        IndustrialAndSalesBusinessPresenterSetIssueOrReceiptDocApproval1(lifecycleOwner,this,ids,auditStatus)
    }
    fun returnIssueOrReceiptDocApprovalBean(): MediatorLiveData<CustomResponse<String>> {
        return mIssueOrReceiptDocApprovalBean
    }


    /**
     * invoiceType, invoiceCatg, current and size are always present; each other filter is added
     * only when it is not exactly the empty string, so a blank like " " is still sent.
     */
    internal fun pagePeriodParams(
        current: String,
        pageSize: String,
        invoiceType:String,
        invoiceCatg:String ,
        checkCmptId:String ,
        invtPeriod:String,
        whouseId:String,
        startDate:String,
        endDate:String,
        invoiceNumber:String,
        inventoryId:String,
        collectionState:String,
        chargePersonId:String,
        warehouseKeeperId:String,
        invOperatorId:String,
        salesmanId:String,
        msId:String,
        productId:String,
        invoiceSource:String
    ): TreeMap<String,String>{
        return TreeMap<String,String>().apply {
            // These two keys are put even if empty; with every optional filter empty the map holds
            // exactly four entries.
            put("invoiceType",invoiceType)
            put("invoiceCatg",invoiceCatg)
            // The != comparison in Kotlin checks content, so any empty String is skipped, not only
            // the literal instance.
            if (checkCmptId!="") {
                put("checkCmptId", checkCmptId)
            }
            if (invtPeriod!="") {
                put("invtPeriod", invtPeriod)
            }
            if (whouseId!="") {
                put("whouseId", whouseId)
            }
            if (startDate!="") {
                put("startDate", startDate)
            }
            if (endDate!="") {
                put("endDate", endDate)
            }
            if (invoiceNumber!="") {
                put("invoiceNumber", invoiceNumber)
            }
            if (inventoryId!="") {
                put("inventoryId", inventoryId)
            }
            if (collectionState!="") {
                put("collectionState", collectionState)
            }
            if (chargePersonId!="") {
                put("chargePersonId", chargePersonId)
            }
            if (warehouseKeeperId!="") {
                put("warehouseKeeperId", warehouseKeeperId)
            }
            if (invOperatorId!="") {
                put("invOperatorId", invOperatorId)
            }
            if (salesmanId!="") {
                put("salesmanId", salesmanId)
            }
            if (msId!="") {
                put("msId", msId)
            }
            if (productId!="") {
                put("productId", productId)
            }
            if (invoiceSource!="") {
                put("invoiceSource", invoiceSource)
            }

            // The pageSize argument is sent under the key "size", not "pageSize".
            put("current", current)
            put("size", pageSize)
        }
    }

    /**
     * Same pattern as the long pagePeriodParams overload, with tracking, phone, logistics, payment
     * and receiving filters and without msId or productId.
     */
    internal fun pagePeriodBussinessParams(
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
        trackingNumber: String,
        contactPhone: String,
        inventoryId: String,
        logisticsCompanyId: String,
        paymentState: String,
        receivingState: String,
        collectionState: String,
        chargePersonId: String,
        warehouseKeeperId: String,
        invOperatorId: String,
        salesmanId: String,
        invoiceSource: String
        ): TreeMap<String, String> {
        return TreeMap<String, String>().apply {
            put("invoiceType", invoiceType)
            put("invoiceCatg", invoiceCatg)
            // Each filter from here to invoiceSource follows one rule: left out when empty, added
            // under its own name when not.
            if (checkCmptId != "") {
                put("checkCmptId", checkCmptId)
            }
            if (invtPeriod != "") {
                put("invtPeriod", invtPeriod)
            }
            if (whouseId != "") {
                put("whouseId", whouseId)
            }
            if (startDate != "") {
                put("startDate", startDate)
            }
            if (endDate != "") {
                put("endDate", endDate)
            }
            if (invoiceNumber != "") {
                put("invoiceNumber", invoiceNumber)
            }
            if (trackingNumber != "") {
                put("trackingNumber", trackingNumber)
            }

            if (contactPhone != "") {
                put("contactPhone", contactPhone)
            }
            if (inventoryId != "") {
                put("inventoryId", inventoryId)
            }
            if (logisticsCompanyId != "") {
                put("logisticsCompanyId", logisticsCompanyId)
            }
            if (paymentState != "") {
                put("paymentState", paymentState)
            }
            if (receivingState != "") {
                put("receivingState", receivingState)
            }
            if (collectionState != "") {
                put("collectionState", collectionState)
            }
            if (chargePersonId != "") {
                put("chargePersonId", chargePersonId)
            }
            if (warehouseKeeperId != "") {
                put("warehouseKeeperId", warehouseKeeperId)
            }
            if (invOperatorId != "") {
                put("invOperatorId", invOperatorId)
            }
            if (salesmanId != "") {
                put("salesmanId", salesmanId)
            }
            if (invoiceSource != "") {
                put("invoiceSource", invoiceSource)
            }
            // Paging keys go in last, but TreeMap sorts keys, so insertion order has no effect on
            // the final order.
            put("current", current)
            put("size", pageSize)
        }
    }


    /**
     * Both keys are always put, with no check for empty values.
     */
    internal fun issueOrReceiptDocApprovalParams(
        ids: String,
        auditStatus: String
    ): TreeMap<String, String> {
        return TreeMap<String, String>().apply {
            put("ids", ids)
            put("auditStatus", auditStatus)
        }
    }

    /**
     * Feeds the inventory list request; whouseId and invoicePeriod are required keys here.
     */
    internal fun requestInventoryListParams(
        invoiceType: String,
        whouseId: String,
        invoicePeriod: String,
        invoiceDate: String,
        customerId: String
    ): TreeMap<String, String> {
        return TreeMap<String, String>().apply {
            // Only invoiceType among the first three is optional.
            if (invoiceType != "") {
                put("invoiceType", invoiceType)
            }
            // Sent even when empty, giving "whouseId" an empty value instead of leaving it out.
            put("whouseId", whouseId)
            put("invoicePeriod", invoicePeriod)
            // The isAdd flag is fixed at "1" on every call.
            put("isAdd", "1")
            // The parameter is a non-null String, so isNullOrEmpty acts as an empty check here.
            if (!invoiceDate.isNullOrEmpty()){
                put("invoiceDate", invoiceDate)
            }
            if (!customerId.isNullOrEmpty()){
                put("customerId", customerId)
            }
        }
    }

    /**
     * Returns the private voucher-template holder so callers can observe it.
     */
    fun getMVoucherTemplateEntryData(): MediatorLiveData<CustomResponse<ArrayList<VoucherTemplateEntryBean>>> {
        return mVoucherTemplateEntryData
    }

    fun getVoucherTemplateEntry(
        lifecycleOwner: LifecycleOwner,
        voucherTemplateId: String,
        invoiceType: String,
        invoicePeriod: String,
        whouseId: String,
        invoiceDate: String,
        customerId: String
    ){
        // The six values are passed in the same order that requestVoucherTemplateEntryParam takes
        // them.
        VoucherTemplateEntryNetworkResource(lifecycleOwner,this,voucherTemplateId,invoiceType,invoicePeriod,whouseId,invoiceDate,customerId)
    }

    /**
     * Every key here is optional; with all six arguments empty the result is an empty map.
     */
    internal fun requestVoucherTemplateEntryParam(
        voucherTemplateId: String,
        invoiceType: String,
        invoicePeriod: String,
        whouseId: String,
        invoiceDate: String,
        customerId: String
    ): TreeMap<String, String> {
        return TreeMap<String, String>().apply {
            if (!voucherTemplateId.isNullOrEmpty()) {
                put("voucherTemplateId", voucherTemplateId)
            }
            if (!invoiceType.isNullOrEmpty()) {
                put("invoiceType", invoiceType)
            }
            if (!invoicePeriod.isNullOrEmpty()) {
                put("invoicePeriod", invoicePeriod)
            }
            // invoiceDate is put before whouseId, unlike the argument order, but TreeMap sorting
            // makes the put order irrelevant.
            if (!invoiceDate.isNullOrEmpty()) {
                put("invoiceDate", invoiceDate)
            }
            if (!whouseId.isNullOrEmpty()) {
                put("whouseId", whouseId)
            }
            if (!customerId.isNullOrEmpty()) {
                put("customerId", customerId)
            }
        }
    }
}

/*
 * Holds the request state for the purchase invoice screens: one PurchaseInvoiceResponse used by
 * every backend call and one MediatorLiveData per operation. Each get, save or delete method only
 * builds the matching Call object with this presenter and the caller's LifecycleOwner and keeps no
 * reference to it. That object reads mResponse and one of the parameter builders at the bottom of
 * the class, and on success posts the server response into the matching field. Screens observe a
 * field through its return method; a LiveData gives a newly active observer its latest value, so
 * observing late still receives an already posted result.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseUnitPriceBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseCheckCmptNameList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicePageBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicingRecordPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseUnitPriceList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierStatementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.response.PurchaseInvoiceResponse
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

import java.util.ArrayList
import java.util.TreeMap

import okhttp3.RequestBody

class PurchaseInvoicePresenter: BaseViewModel() {
    /**
     * Shared by every Call class in this package through internal access; each one builds its
     * Flowable from this single instance.
     */
    internal val mResponse: PurchaseInvoiceResponse = PurchaseInvoiceResponse()

    /**
     * Declared var, unlike the other holders; assigning a new instance leaves observers obtained
     * earlier from returnSupplierListBean attached to the old one, which SupplierListCall then no
     * longer posts to.
     */
    internal var mSupplierBean = MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>>()
    /**
     * Each holder from here down receives postValue from one Call class's doSuccess, and this
     * class adds no source to any of them, so they act as plain LiveData; those doSuccess methods
     * never post a failed response.
     */
    internal val mPurchaseInvoiceListBean = MediatorLiveData<CustomResponse<PurchaseInvoicePageBean>>()
    internal val mSavePurchaseInvoicing = MediatorLiveData<CustomResponse<String>>()
    internal val mPurchaseInvoicingRecordListData = MediatorLiveData<CustomResponse<PurchaseInvoicingRecordPageBean>>()
    internal val mDeletePurchaseInvoicingRecord = MediatorLiveData<CustomResponse<String>>()
    internal val mSupplierStatementListData = MediatorLiveData<CustomResponse<SupplierStatementListBean>>()
    internal val mAmountPayable = MediatorLiveData<CustomResponse<String>>()
    internal val mPeriodByBooksId = MediatorLiveData<CustomResponse<String>>()
    internal val mPurchaseCheckCmptNameList = MediatorLiveData<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>>()
    internal val mPurchaseUnitPriceList = MediatorLiveData<CustomResponse<PurchaseUnitPriceList>>()
    internal val mInventoryCodeBean = MediatorLiveData<CustomResponse<ArrayList<InventoryCodeBean>>>()
    internal val mDeletePurchaseUnitPrice = MediatorLiveData<CustomResponse<String>>()
    internal val mSavePurchaseUnitPriceData = MediatorLiveData<CustomResponse<String>>()
    internal val mDigitsData = MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>>()

    fun getDigitsData(owner: LifecycleOwner){
        DigitsDataCall(owner, this)
    }

    fun returnDigitsData(): MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mDigitsData
    }

    fun getPeriodByBooksId(owner: LifecycleOwner){
        PeriodByBooksIdCall(owner, this)
    }

    fun returnPeriodByBookdsId(): MediatorLiveData<CustomResponse<String>> {
        return mPeriodByBooksId
    }

    fun getSupplierList(owner: LifecycleOwner){
        SupplierListCall(owner, this)
    }

    fun returnSupplierListBean():MediatorLiveData<CustomResponse<ArrayList<AccountingBean>>> {
        return mSupplierBean
    }
    /**
     * Arguments pass in order to PurchaseInvoiceListBeanCall and on to
     * requestPurchaseInvoiceListBeanParam; since all are Strings, swapping two, such as
     * supplierName and supplierId, compiles but sends each value under the other key.
     */
    fun getPurchaseInvoiceListBean(owner: LifecycleOwner,current:String, size:String, supplierName:String, supplierId:String, purchaseNumber:String, flag:String, purchaseDateStart:String, purchaseDateEnd:String){
        PurchaseInvoiceListBeanCall(owner, this, current, size, supplierName, supplierId, purchaseNumber, flag, purchaseDateStart, purchaseDateEnd)
    }

    fun returnPurchaseInvoiceListBean():MediatorLiveData<CustomResponse<PurchaseInvoicePageBean>> {
        return mPurchaseInvoiceListBean
    }

    /**
     * body is sent as given; the presenter neither builds nor checks it, unlike the list queries.
     */
    fun savePurchaseInvoicing(owner: LifecycleOwner,body: RequestBody){
       SavePurchaseInvoicingCall(owner, this, body)
    }

    fun returnSavePurchaseInvoicing():MediatorLiveData<CustomResponse<String>> {
        return mSavePurchaseInvoicing
    }

    /**
     * The ten String filters are passed positionally through PurchaseInvoicingRecordListDataCall
     * into requestPurchaseInvoicingRecordListDataParam, so their order here must match that
     * builder's parameter order.
     */
    fun getPurchaseInvoicingRecordListData(owner: LifecycleOwner,current:String, size:String,  invoiceDateStart:String,
                                            invoiceDateEnd:String, purchaseDateStart:String,purchaseDateEnd:String,
                                            purchaseNumber:String, invoiceNumber:String,invoiceTitle:String,supplierId:String){
        PurchaseInvoicingRecordListDataCall(owner, this,current, size, invoiceDateStart, invoiceDateEnd, purchaseDateStart, purchaseDateEnd, purchaseNumber, invoiceNumber, invoiceTitle, supplierId)
    }

    fun returnPurchaseInvoicingRecordListData():MediatorLiveData<CustomResponse<PurchaseInvoicingRecordPageBean>> {
        return mPurchaseInvoicingRecordListData
    }

    /**
     * ids is forwarded as one string; how several ids are joined is left to the caller.
     */
    fun deletePurchaseInvoicingRecordDetails(owner: LifecycleOwner,ids:String){
        DeletePurchaseInvoicingRecordDetailsCall(owner, this, ids)
    }

    fun returnDeletePurchaseInvoicingRecord():MediatorLiveData<CustomResponse<String>> {
        return mDeletePurchaseInvoicingRecord
    }

    fun getSupplierStatementListData(owner: LifecycleOwner,current:String, size:String, beginDate:String, endDate:String, supplierId:String){
        SupplierStatementListDataCall(owner, this,current, size, beginDate, endDate, supplierId)
    }

    fun returnSupplierStatementListData():MediatorLiveData<CustomResponse<SupplierStatementListBean>> {
        return mSupplierStatementListData
    }
    /**
     * requestSupplierAmountPayableParams appends " 00:00:00" to beginDate, so the value given here
     * becomes the date part of the value sent.
     */
    fun getAmountPayable(owner: LifecycleOwner,beginDate:String,transUnitId:String,unitType:String){
        AmountPayableCall(owner, this,beginDate, transUnitId, unitType)
    }

    fun returnAmountPayable():MediatorLiveData<CustomResponse<String>> {
        return mAmountPayable
    }
    /**
     * Takes no filter; PurchaseCheckCmptNameCall always sends the fixed "1" argument.
     */
    fun getPurchaseCheckCmptName(owner: LifecycleOwner){
        PurchaseCheckCmptNameCall(owner, this)
    }

    fun returnPurchaseCheckCmptName():MediatorLiveData<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>> {
        return mPurchaseCheckCmptNameList
    }
    /**
     * An empty checkCmptId drops that filter; see requestPurchaseUnitPriceListParams.
     */
    fun getPurchaseUnitPriceList(owner: LifecycleOwner,checkCmptId:String,current:String, size:String){
        PurchaseUnitPriceListCall(owner, this, checkCmptId, current, size)
    }

    fun returnPurchaseUnitPriceList():MediatorLiveData<CustomResponse<PurchaseUnitPriceList>> {
        return mPurchaseUnitPriceList
    }
    fun getInventoryCode(owner: LifecycleOwner,subjectType:String){
        InventoryCodeCall(owner, this, subjectType)
    }

    fun returnInventoryCodeBean():MediatorLiveData<CustomResponse<ArrayList<InventoryCodeBean>>> {
        return mInventoryCodeBean
    }
    fun deletePurchaseUnitPrice(owner: LifecycleOwner,id:String){
        DeletePurchaseUnitPriceCall(owner, this, id)
    }

    fun returnDeletePurchaseUnitPrice():MediatorLiveData<CustomResponse<String>> {
        return mDeletePurchaseUnitPrice
    }
    /**
     * The bean is passed straight to mResponse.savePurchaseUnitPriceData with no conversion here.
     */
    fun savePurchaseUnitPriceData(owner: LifecycleOwner,addPurchaseUnitPriceBean: AddPurchaseUnitPriceBean){
        SavePurchaseUnitPriceDataCall(owner, this, addPurchaseUnitPriceBean)
    }

    fun returnSavePurchaseUnitPriceData():MediatorLiveData<CustomResponse<String>> {
        return mSavePurchaseUnitPriceData
    }
    /**
     * Returns a new map on each call, holding only subjectType whatever its value, empty included.
     */
    internal fun InventoryCodeParams(subjectType:String):TreeMap<String, String>{
        val map = TreeMap<String, String>()
        map["subjectType"]= subjectType
        return map
    }
    /**
     * Unlike the other builders, this one omits checkCmptId when it is empty and always adds
     * ruleCategory "1". Example: checkCmptId "", current "1" and size "20" give {current=1,
     * ruleCategory=1, size=20}, listed in TreeMap key order.
     */
    internal fun requestPurchaseUnitPriceListParams(checkCmptId:String,current:String,size:String):TreeMap<String,String>{
        val map = TreeMap<String,String>()
        if(checkCmptId.isNotEmpty()) map["checkCmptId"]=checkCmptId
        map["ruleCategory"] = "1"
        map["current"]=current//当前页
        map["size"]=size//每页展示数据多少
        return map
    }
    /**
     * 供应商
     */
    internal fun accountingParams():TreeMap<String,String>{
        // A supplier list query with one fixed entry; SupplierListCall sends it through
        // mResponse.getCheckCmptName.
        val map = TreeMap<String,String>()
        map["invoiceCatg"]="1"
        return map
    }
    /**
     * 采购发票列表查询参数
     */
    internal fun requestPurchaseInvoiceListBeanParam(current:String, size:String, supplierName:String, supplierId:String, purchaseNumber:String, flag:String, purchaseDateStart:String, purchaseDateEnd:String):TreeMap<String,String>{
        // Every key is always present, and empty filters are sent as empty strings. TreeMap keeps
        // its keys sorted, so iteration yields current, flag, purchaseDateEnd, purchaseDateStart,
        // purchaseNumber, size, supplierId, supplierName whatever the insertion order.
        val map = TreeMap<String,String>()
        map["current"]=current//当前页
        map["size"]=size//每页展示数据多少
        map["supplierName"]=supplierName//供应商名称
        map["supplierId"]=supplierId//供应商id
        map["purchaseNumber"]=purchaseNumber//采购单号
        map["flag"]=flag//是否标记
        map["purchaseDateStart"]=purchaseDateStart//采购开始日期
        map["purchaseDateEnd"]=purchaseDateEnd//采购结束日期
        return map
    }

    /**
     * 采购发票记录列表查询参数
     */
    internal fun requestPurchaseInvoicingRecordListDataParam(current:String, size:String,  invoiceDateStart:String,
                                                            invoiceDateEnd:String, purchaseDateStart:String,purchaseDateEnd:String,
                                                            purchaseNumber:String, invoiceNumber:String,invoiceTitle:String,supplierId:String):TreeMap<String,String>{
        // All ten keys are always written, so a date range left open reaches the server as an
        // empty start or end value rather than as a missing key.
        val map = TreeMap<String,String>()
        map["current"]=current//当前页
        map["size"]=size//每页展示数据多少
        map["invoiceDateStart"]=invoiceDateStart//发票开始时间
        map["invoiceDateEnd"]=invoiceDateEnd//发票结束时间
        map["purchaseDateStart"]=purchaseDateStart//采购开始时间
        map["purchaseDateEnd"]=purchaseDateEnd//采购结束时间
        map["purchaseNumber"]=purchaseNumber//采购单号
        map["invoiceNumber"]=invoiceNumber//发票号码
        map["invoiceTitle"]=invoiceTitle//发票抬头
        map["supplierId"]=supplierId//供应商id
        return map
    }

    /**
     * 供应商对账单查询参数
     */
    internal fun requestSupplierStatementParams(current:String, size:String, beginDate:String, endDate:String, supplierId:String):TreeMap<String,String>{
        // Same pattern as the other page queries: every key is written, empty values are kept, and
        // keys iterate in sorted order.
        val map = TreeMap<String, String>()
        map["current"]=current//当前页
        map["size"]=size//每页展示数据多少
        map["beginDate"]=beginDate//开始日期
        map["endDate"]=endDate//结束日期
        map["supplierId"]=supplierId//供应商ID
        return map
    }
    /**
     * beginDate gets a fixed midnight time: a date part d becomes "d 00:00:00", and an empty
     * beginDate becomes " 00:00:00" with a leading space, which is still sent. transUnitId and
     * unitType go in unchanged.
     */
    internal fun requestSupplierAmountPayableParams(beginDate:String,transUnitId:String,unitType:String):TreeMap<String,String>{
        val map = TreeMap<String, String>()
        map["beginDate"]="$beginDate 00:00:00"
        map["transUnitId"]=transUnitId
        map["unitType"]=unitType
        return map
    }
}

/*
 * Exposes each remote operation as a method that passes its arguments, in their given order, to
 * one mRrsEncryptApi method and returns that method's Flowable, typed by the bean the caller
 * reads. The class declares no fields of its own. The only thing its methods share is the
 * mRrsEncryptApi reference, and no method depends on another having been called first. Several
 * names are overloaded: GetAllDescriptionOperator, PostUpdataDescription, appGetWarehouse,
 * appBasicSubjectsInfo, getShippingAddressList and getIssueTemplateList. Kotlin picks among them
 * by argument types at compile time, and some overloads reach differently named API methods with
 * different result types. Results come back either wrapped in CustomResponse or as a bare bean,
 * depending on the method.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.bean.AddAbstract
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.AllDescriptionBean
import com.example.admin.kotlindatabinding.bean.AppMenuListBean
import com.example.admin.kotlindatabinding.bean.BatchProductListBean
import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.bean.CertificateWordAndNumBean
import com.example.admin.kotlindatabinding.bean.DeleteDescriptionBean
import com.example.admin.kotlindatabinding.bean.DistingguishHistoryBean
import com.example.admin.kotlindatabinding.bean.ForApprovalBookBean
import com.example.admin.kotlindatabinding.bean.GetCwZwclInvoiceCategoryBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.InputVouchersBean
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.bean.JsonBean
import com.example.admin.kotlindatabinding.bean.LogisticsCompanyListBean
import com.example.admin.kotlindatabinding.bean.PeriodBean
import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.bean.ProductListBean
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.bean.SubjectBean
import com.example.admin.kotlindatabinding.bean.SubjectBeanApp
import com.example.admin.kotlindatabinding.bean.SubjectDataBean
import com.example.admin.kotlindatabinding.bean.SubjectDetailsBean
import com.example.admin.kotlindatabinding.bean.SupplementaryBean
import com.example.admin.kotlindatabinding.bean.TemplateBean
import com.example.admin.kotlindatabinding.bean.TemplateTypeBean
import com.example.admin.kotlindatabinding.bean.VoucherAllBean
import com.example.admin.kotlindatabinding.bean.VoucherDetailsBean
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.bean.VoucherHistoryBean
import com.example.admin.kotlindatabinding.bean.WorkshopListBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DetailedSheetList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddPumpSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddAddressBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddProductionProcessesBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AgentSummaryBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryListBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetRecordBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.LogisticsCompanyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseSaveBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every method returns the Flowable from mRrsEncryptApi unchanged, with no scheduling,
 * mapping or error handling added. Retrofit only reads annotations on the service interface it
 * creates, so the Retrofit annotations on parameters in this class have no effect on the request.
 * The matching mRrsEncryptApi method decides what is sent.
 */
class VoucherResponse() : BaseAppResponse() {

    /**
     * Returns the bare CertificateWordAndNumBean rather than a CustomResponse, so the caller reads
     * the reply straight from that bean. The string map goes on as given.
     */
    fun GetWordAndNum(map: Map<String, String>): Flowable<CertificateWordAndNumBean> {
        return mRrsEncryptApi.wordAndNum(map)
    }

    /**
     * With no arguments this overload reaches allDescriptionOperator. The map overload below
     * reaches allDescriptionSearchOperator instead, though both yield AllDescriptionBean.
     */
    fun GetAllDescriptionOperator(): Flowable<AllDescriptionBean> {
        return mRrsEncryptApi.allDescriptionOperator()
    }

    /**
     * Passing any Map<String, String> selects this overload. It reaches
     * allDescriptionSearchOperator, so even an empty map goes to the search method rather than to
     * the plain list method above.
     */
    fun GetAllDescriptionOperator(map: Map<String, String>): Flowable<AllDescriptionBean> {
        return mRrsEncryptApi.allDescriptionSearchOperator(map)
    }

    /**
     * The map's values are Int, not String as in most methods here, so ids must be put in as
     * numbers. The reply is a bare DeleteDescriptionBean.
     */
    fun DeleteAbstractDescription(map: Map<String, Int>): Flowable<DeleteDescriptionBean> {
        return mRrsEncryptApi.deleteDescription(map)
    }

    /**
     * A JsonBean argument selects this overload, which reaches editDescription and replies with a
     * DeleteDescriptionBean. An InputVouchersBean argument selects the overload further down,
     * which reaches editCertificate.
     */
    fun PostUpdataDescription(map: JsonBean): Flowable<DeleteDescriptionBean> {
        return mRrsEncryptApi.editDescription(map)
    }

    /**
     * The payload type is Any, so a caller that needs the data inside must cast it. The
     * AddAbstract object is the only argument passed to insertDescription.
     */
    fun InsertDescription(addAbstract: AddAbstract): Flowable<CustomResponse<Any>> {
        return mRrsEncryptApi.insertDescription(addAbstract)
    }

    /**
     * The method name and the API name differ: this reaches categoryListOperator and returns a
     * bare SubjectBean.
     */
    fun CategoryListDescription(map: Map<String, String>): Flowable<SubjectBean> {
        return mRrsEncryptApi.categoryListOperator(map)
    }

    /**
     * Despite its name, this reaches computationSaveDescription on the API. The method named
     * computationSaveDescription below reaches computationSave instead, so keep both pairings
     * straight when changing either one.
     */
    fun addSubjectDescription(map: Map<String, String>): Flowable<DeleteDescriptionBean> {
        return mRrsEncryptApi.computationSaveDescription(map)
    }

    /**
     * Takes an AddPumpSupplierBean object rather than a string map, and the result payload is
     * typed as String.
     */
    fun computationSaveDescription(@Body addPumpSupplierBean: AddPumpSupplierBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.computationSave(addPumpSupplierBean)
    }

    /**
     * warehouseSave, addShippingAddres and saveLogisticsCompany share one shape: a single bean
     * goes in and a CustomResponse<String> comes back.
     */
    fun warehouseSave(warehouseSaveBean: WarehouseSaveBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.warehouseSave(warehouseSaveBean)
    }

    /**
     * The spelling "Addres" matches the API method name, so renaming the API method alone stops
     * this line from compiling.
     */
    fun addShippingAddres(addAddressBeans: AddAddressBeans): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.addShippingAddres(addAddressBeans)
    }

    fun saveLogisticsCompany(logisticsCompanyBean: LogisticsCompanyBean): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.saveLogisticsCompany(logisticsCompanyBean)
    }

    /**
     * Takes no arguments, and the payload is a plain String, so any structure in it must be parsed
     * by the caller.
     */
    fun getAllGetCode(): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getAllGetCode()
    }

    /**
     * Returns a bare InputBean, the same type returned by the InputVouchersBean overload of
     * PostUpdataDescription and by both image-upload methods.
     */
    fun subjectCodeDescription(map: Map<String, String>): Flowable<InputBean> {
        return mRrsEncryptApi.subjectCodeDescription(map)
    }


    /**
     * Reaches pageNumberOperator. The reply payload is one SubjectDetailsBean, not a list.
     */
    fun GetPageNumberOperator(params: Map<String, String>): Flowable<CustomResponse<SubjectDetailsBean>> {
        return mRrsEncryptApi.pageNumberOperator(params)
    }

    /**
     * Reaches pageLedgerSubjectOperator. The payload is a Kotlin read-only List of
     * DetailedSheetList, so callers must copy it before adding or removing items.
     */
    fun GetLedgerSubjectOperator(params: Map<String, String>): Flowable<CustomResponse<List<DetailedSheetList>>> {
        return mRrsEncryptApi.pageLedgerSubjectOperator(params)
    }

    /**
     * Takes no arguments and reaches aLLgetListOperator. The payload is a read-only
     * List<TemplateTypeBean>.
     */
    fun GetALLgetListOperator(): Flowable<CustomResponse<List<TemplateTypeBean>>> {
        return mRrsEncryptApi.aLLgetListOperator()
    }

    /**
     * The payload here is a java.util.ArrayList, so unlike the List payloads, callers can modify
     * it in place. The call reaches getAllMeterUnit.
     */
    fun getAllMeterUnitListOperator(): Flowable<CustomResponse<ArrayList<SupplementaryBean>>> {
        return mRrsEncryptApi.getAllMeterUnit()
    }

    /**
     * The map values are Int, as in DeleteAbstractDescription. The call reaches
     * aLLCertificateTemplateListOperator.
     */
    fun GetCertificateListOperator(@QueryMap map: Map<String, Int>): Flowable<CustomResponse<List<TemplateBean>>> {
        return mRrsEncryptApi.aLLCertificateTemplateListOperator(map)
    }

    /**
     * Same payload type as GetCertificateListOperator, but the map is keyed and valued by strings
     * and the call goes to datasByTemplateIdListOperator.
     */
    fun GetDatasByTemplateIdListOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<TemplateBean>>> {
        return mRrsEncryptApi.datasByTemplateIdListOperator(map)
    }

    /**
     * Reaches datasListOperator, with a List<SubjectDataBean> payload.
     */
    fun GetDatasListOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<SubjectDataBean>>> {
        return mRrsEncryptApi.datasListOperator(map)
    }

    /**
     * This overload is chosen for an InputVouchersBean and reaches editCertificate. It returns a
     * bare InputBean rather than the DeleteDescriptionBean of the JsonBean overload.
     */
    fun PostUpdataDescription(map: InputVouchersBean): Flowable<InputBean> {
        return mRrsEncryptApi.editCertificate(map)
    }

    /**
     * Reaches getCheckCmptIdOperator. The payload is a single StockBean.
     */
    fun getCheckCmptIdDescription(map: Map<String, String>): Flowable<CustomResponse<StockBean>> {
        return mRrsEncryptApi.getCheckCmptIdOperator(map)
    }

    /**
     * The caller builds the parts list, one MultipartBody.Part each, and it goes to
     * upEnclosureVoucherList as is. The reply payload is a List<VoucherEncloseBean>.
     */
    fun upEnclosureOperator(@PartMap parts: List<MultipartBody.Part>): Flowable<CustomResponse<List<VoucherEncloseBean>>> {
        return mRrsEncryptApi.upEnclosureVoucherList(parts)
    }

    /**
     * Reaches getSubjectAPP, with a single SubjectBeanApp payload.
     */
    fun GetsubjectAPPDescription(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SubjectBeanApp>> {
        return mRrsEncryptApi.getSubjectAPP(map)
    }

    /**
     * Reaches queryCertificateApp, with a PeriodBean payload.
     */
    fun GetAPPDescription(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PeriodBean>> {
        return mRrsEncryptApi.queryCertificateApp(map)
    }
    /**
     * This no-argument overload returns StockRulesOfCompetencyBean. The map overload further down
     * reaches seleteInvoicesPage and returns a paged InventoryBean group, so the two share only a
     * name.
     */
    fun appBasicSubjectsInfo(): Flowable<CustomResponse<StockRulesOfCompetencyBean>> {
        return mRrsEncryptApi.appBasicSubjectsInfo()
    }

    /**
     * Takes no arguments, and the payload is a String the caller interprets.
     */
    fun getInventoryActivationStatus(): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getInventoryActivationStatus()
    }

    /**
     * With a map, this reaches getWarehouse(map). Without one, the overload below reaches
     * getWarehouse(). getAllWarehouse is a separate API method with the same result type.
     */
    fun appGetWarehouse(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mRrsEncryptApi.getWarehouse(map)
    }

    fun appGetWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mRrsEncryptApi.getWarehouse()
    }

    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>> {
        return mRrsEncryptApi.getAllWarehouse()
    }

    /**
     * The method name differs from the API call: this reaches getCheckComputationInfo and returns
     * a list of InventoryCodeBean.
     */
    fun getInventoryCode(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<InventoryCodeBean>>> {
        return mRrsEncryptApi.getCheckComputationInfo(map)
    }

    /**
     * invoicesSave and saveDepart take identical part lists and return CustomResponse<String>.
     * Only the API method differs, so swapping one for the other still compiles but calls the
     * other method.
     */
    fun invoicesSave(@Part file: List<MultipartBody.Part>): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.invoicesSave(file)
    }

    fun saveDepart(@Part file: List<MultipartBody.Part>): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.saveDepart(file)
    }

    /**
     * Reaches the API method of the same name. The payload is a String.
     */
    fun getMaxCodeMsgDescription(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getMaxCodeMsgDescription(map)
    }

    /**
     * confirmPayment/cancelPayment, confirmReceiving/cancelReceiving and
     * confirmCollection/cancelCollection are three pairs with one signature. Each method reaches
     * the API method of its own name, and all six return CustomResponse<InventoryBean>, so picking
     * the wrong one still compiles.
     */
    fun confirmPayment(@QueryMap map: Map<String, String>): Flowable<CustomResponse<InventoryBean>> {
        return mRrsEncryptApi.confirmPayment(map)
    }

    fun cancelPayment(@QueryMap map: Map<String, String>): Flowable<CustomResponse<InventoryBean>> {
        return mRrsEncryptApi.cancelPayment(map)
    }
    fun confirmReceiving(@QueryMap map: Map<String, String>): Flowable<CustomResponse<InventoryBean>> {
        return mRrsEncryptApi.confirmReceiving(map)
    }

    fun cancelReceiving(@QueryMap map: Map<String, String>): Flowable<CustomResponse<InventoryBean>> {
        return mRrsEncryptApi.cancelReceiving(map)
    }
    fun confirmCollection(@QueryMap map: Map<String, String>): Flowable<CustomResponse<InventoryBean>> {
        return mRrsEncryptApi.confirmCollection(map)
    }

    fun cancelCollection(@QueryMap map: Map<String, String>): Flowable<CustomResponse<InventoryBean>> {
        return mRrsEncryptApi.cancelCollection(map)
    }

    /**
     * getSupplier, getInvoicesGetCustomer, getCustomer and getCheckCmptName all return an
     * ArrayList of AccountingBean. They differ only in the API method they reach.
     */
    fun getSupplier(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        return mRrsEncryptApi.getSupplier(map)
    }

    fun getInvoicesGetCustomer(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        return mRrsEncryptApi.getInvoicesGetCustomer(map)
    }

    fun getCustomer(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        return mRrsEncryptApi.getCustomer(map)
    }

    fun getCheckCmptName(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>> {
        return mRrsEncryptApi.getCheckCmptName(map)
    }
    /**
     * getInventory, getOutBoundInventory and getInventoryList share the result type
     * ArrayList<StockInventoryAndSalesBean>, each reaching the API method of its own name.
     */
    fun getInventory(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        return mRrsEncryptApi.getInventory(map)
    }
    fun getOutBoundInventory(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        return mRrsEncryptApi.getOutBoundInventory(map)
    }

    /**
     * The capitalised name reaches summaryGetInventory. The payload is a list of
     * SummaryStockListBean.
     */
    fun SummaryGetInventory(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SummaryStockListBean>>> {
        return mRrsEncryptApi.summaryGetInventory(map)
    }

    fun getInventoryList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>> {
        return mRrsEncryptApi.getInventoryList(map)
    }

    /**
     * Returns a list of SelectInventoryBean, unlike the StockInventoryAndSalesBean lists above.
     */
    fun getInventoryCheckAll(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SelectInventoryBean>>> {
        return mRrsEncryptApi.getInventoryCheckAll(map)
    }

    fun getInventorySumary(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SummaryListBean>>> {
        return mRrsEncryptApi.getInventorySumary(map)
    }

    /**
     * getCheckQuantity and pageCheckDetails both return lists of InventorySheetBean but reach
     * separate API methods.
     */
    fun getCheckQuantity(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<InventorySheetBean>>> {
        return mRrsEncryptApi.getCheckQuantity(map)
    }

    fun pageCheckDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<InventorySheetBean>>> {
        return mRrsEncryptApi.pageCheckDetails(map)
    }

    /**
     * The payload is wrapped in BaseGroupBean<InventorySheetRecordBeans> rather than a flat
     * ArrayList, so callers reach the records through that group type.
     */
    fun getCheckGetAll(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<InventorySheetRecordBeans>>> {
        return mRrsEncryptApi.getCheckGetAll(map)
    }

    /**
     * The body is a prebuilt RequestBody, so serialising the data and choosing its media type are
     * the caller's job. saveCheck and updateById share this shape and result type.
     */
    fun saveCheck(@Body body: RequestBody): Flowable<CustomResponse<ArrayList<InventoryListBeans>>> {
        return mRrsEncryptApi.saveCheck(body)
    }

    fun updateById(@Body body: RequestBody): Flowable<CustomResponse<ArrayList<InventoryListBeans>>> {
        return mRrsEncryptApi.updateById(body)
    }

    /**
     * Takes a single id as a String, unlike AppDeleteById and InventoryAppDeleteById, which take a
     * Long array.
     */
    fun dellInventoryAppIDDescription(id: String): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.dellInventoryAppIDDescription(id)

    }

    /**
     * Reaches querySummary, with an ArrayList<AgentSummaryBeans> payload.
     */
    fun querySummary(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<AgentSummaryBeans>>> {
        return mRrsEncryptApi.querySummary(map)
    }

    /**
     * Reaches getInventoryType, with an ArrayList<InventoryTypeBean> payload.
     */
    fun getInventoryType(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<InventoryTypeBean>>> {
        return mRrsEncryptApi.getInventoryType(map)
    }

    /**
     * Takes no arguments. The payload is a list of PersonInChargeBean.
     */
    fun getSelectUserDept(): Flowable<CustomResponse<ArrayList<PersonInChargeBean>>> {
        return mRrsEncryptApi.getSelectUserDept()
    }

    fun getLogisticsCompanyList(): Flowable<CustomResponse<ArrayList<LogisticsCompanyListBean>>> {
        return mRrsEncryptApi.getLogisticsCompanyList()
    }

    /**
     * This map overload reaches getShippingAddressList(map). The no-argument overload below
     * reaches getShippingAddressList(), and both return lists of BusinessAddressBean.
     */
    fun getShippingAddressList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<BusinessAddressBean>>> {
        return mRrsEncryptApi.getShippingAddressList(map)
    }

    fun getShippingAddressList(): Flowable<CustomResponse<ArrayList<BusinessAddressBean>>> {
        return mRrsEncryptApi.getShippingAddressList()
    }

    /**
     * Takes no arguments. The payload is a list of WorkshopListBean.
     */
    fun cwCbhsMachineList(): Flowable<CustomResponse<ArrayList<WorkshopListBean>>> {
        return mRrsEncryptApi.cwCbhsMachineList()
    }

    /**
     * cwCbhsProductAll and productBatchAll both take a string map. Each returns its own bean list:
     * ProductListBean here, BatchProductListBean below.
     */
    fun cwCbhsProductAll(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<ProductListBean>>> {
        return mRrsEncryptApi.cwCbhsProductAll(map)
    }

    fun productBatchAll(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<BatchProductListBean>>> {
        return mRrsEncryptApi.productBatchAll(map)
    }

    /**
     * The capitalised name reaches getTreeOrg. The payload is a read-only
     * List<DeliveryTreeViewNode>.
     */
    fun GettreeOrg(): Flowable<CustomResponse<List<DeliveryTreeViewNode>>> {
        return mRrsEncryptApi.getTreeOrg()
    }

    /**
     * Returns one StockInOrderDetailsBean, not a list.
     */
    fun getInvoicesEntry(@QueryMap map: Map<String, String>): Flowable<CustomResponse<StockInOrderDetailsBean>> {
        return mRrsEncryptApi.getInvoicesEntry(map)
    }

    /**
     * The payload is a String that the caller reads as is.
     */
    fun getInvoiceNumber(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getInvoiceNumber(map)
    }

    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>> {
        return mRrsEncryptApi.getDigitsData()
    }

    /**
     * Takes no arguments and returns a single SystemCertificateSetData, while getDigitsData above
     * returns a list.
     */
    fun getSystemCertificateSet(): Flowable<CustomResponse<SystemCertificateSetData>> {
        return mRrsEncryptApi.getSystemCertificateSet()
    }

    /**
     * Reaches getCustomerTypeList, with a list of CustomerManagementBean.
     */
    fun getCustomerTypeList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>> {
        return mRrsEncryptApi.getCustomerTypeList(map)
    }

    /**
     * The ids go as one array to the list query. An empty array passes no ids but still passes map.
     */
    fun AppDeleteById(@Query("list[]") linked: Array<Long>, @QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // Array<Long> is a boxed Long[] on the JVM, so a caller holding a LongArray must convert
        // it with toTypedArray() before calling.
        return mRrsEncryptApi.appDeleteById(linked, map)
    }

    /**
     * This has the same call shape as AppDeleteById but goes to inventoryAppDeleteById.
     */
    fun InventoryAppDeleteById(@Query("list[]") linked: Array<Long>, @QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        // Nothing here checks that linked is non-empty. Both arguments go through in the same
        // order as in AppDeleteById.
        return mRrsEncryptApi.inventoryAppDeleteById(linked, map)
    }

    /**
     * Passing a map selects this appBasicSubjectsInfo overload, which reaches seleteInvoicesPage
     * and returns a BaseGroupBean<InventoryBean> payload.
     */
    fun appBasicSubjectsInfo(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<InventoryBean>>> {
        return mRrsEncryptApi.seleteInvoicesPage(map)
    }

    /**
     * The name differs from the API call: this reaches certificatePager and returns one
     * VoucherDetailsBean.
     */
    fun GetCertificateDescription(@QueryMap map: Map<String, String>): Flowable<CustomResponse<VoucherDetailsBean>> {
        return mRrsEncryptApi.certificatePager(map)
    }

    /**
     * Reaches getAllCertificateIdByAccountingPeriod. The payload is a
     * BaseGroupBean<VoucherAllBean>.
     */
    fun getAllCertificate(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<VoucherAllBean>>> {
        return mRrsEncryptApi.getAllCertificateIdByAccountingPeriod(map)
    }

    /**
     * Takes no arguments, with a read-only List<GetCwZwclInvoiceCategoryBean> payload.
     */
    fun GETCwZwclInvoiceCategory(): Flowable<CustomResponse<List<GetCwZwclInvoiceCategoryBean>>> {
        return mRrsEncryptApi.getCwZwclInvoiceCategory()
    }

    /**
     * The parts and the map go on in that order. The result is a bare InputBean, not a
     * CustomResponse.
     */
    fun POSTsaveImgAppDescription(@PartMap parts: List<MultipartBody.Part>,@QueryMap map: Map<String, String>): Flowable<InputBean> {
        return mRrsEncryptApi.postSaveImgApp(parts,map)
    }

    /**
     * Same argument and result types as POSTsaveImgAppDescription. Only the API method reached
     * differs.
     */
    fun postSaveImgAppnoCode(@PartMap parts: List<MultipartBody.Part>,@QueryMap map: Map<String, String>): Flowable<InputBean> {
        return mRrsEncryptApi.postSaveImgAppnoCode(parts,map)
    }

    /**
     * The parameter is MutableMap, so a read-only Map from mapOf will not compile here. Build it
     * with mutableMapOf or hashMapOf.
     */
    fun GETCwZwclBillUploads(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<DistingguishHistoryBean>> {
        return mRrsEncryptApi.getCwZwclBillUploads(map)
    }

    /**
     * Reaches getVoucherHistory, with a VoucherHistoryBean payload.
     */
    fun GETvoucherHistory(@QueryMap map: Map<String, String>): Flowable<CustomResponse<VoucherHistoryBean>> {
        return mRrsEncryptApi.getVoucherHistory(map)
    }

    /**
     * Takes a prebuilt RequestBody, as saveCheck does. The payload is a read-only
     * List<AppMenuListBean>.
     */
    fun PostappMenuOperator(body: RequestBody): Flowable<CustomResponse<List<AppMenuListBean>>> {
        return mRrsEncryptApi.appMenuOperator(body)
    }

    fun getPeriodByBooksId(): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getPeriodByBooksId()
    }

    /**
     * Takes no arguments, and the payload is a String the caller interprets.
     */
    fun getCollectionOrPaymentDocApprovalStatus(): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getCollectionOrPaymentDocApprovalStatus()
    }

    /**
     * Reaches setIssueOrReceiptDocApproval, and the payload is a String.
     */
    fun setIssueOrReceiptDocApproval(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.setIssueOrReceiptDocApproval(map)
    }

    /**
     * This also requires a MutableMap, so read-only maps from mapOf will not compile.
     */
    fun getApprovalBookList(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<ForApprovalBookBean>>> {
        return mRrsEncryptApi.getApprovalBookList(map)
    }

    /**
     * getApprovalBookid and getApprovalBookid2 take the same cwBookId string but return different
     * payloads: a ForApprovalBookBean here and a String from the second.
     */
    fun getApprovalBookid(@Query("cwBookId") cwBookId: String): Flowable<CustomResponse<ForApprovalBookBean>> {
        return mRrsEncryptApi.getApprovalBookid(cwBookId)
    }

    fun getApprovalBookid2(@Query("cwBookId") cwBookId: String): Flowable<CustomResponse<String>> {
        return mRrsEncryptApi.getApprovalBookid2(cwBookId)
    }

    /**
     * The payload type is Any, so callers must cast whatever data they need.
     */
    fun getApprovalPermission(): Flowable<CustomResponse<Any>> {
        return mRrsEncryptApi.getApprovalPermission()
    }

    //查询加工流程列表
    fun getProcessingProcedureListBean(): Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>> {
        // Takes no arguments. The payload is a mutable ArrayList of ProcessingProcedureListBean.
        return mRrsEncryptApi.getProcessingProcedureListBean()
    }
    //获取发料模板列表
    fun getIssueTemplateList(@Query("invoiceType") invoiceType: String): Flowable<CustomResponse<ArrayList<IssueTemplateBean>>> {
        // This overload takes only the invoiceType string. The overload below takes a whole
        // MutableMap, and both return the same template list type.
        return mRrsEncryptApi.getIssueTemplateList(invoiceType)
    }
    // 新建收料发料单据获取模板列表
    fun getIssueTemplateList(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<IssueTemplateBean>>> {
        // A MutableMap selects this overload, and passing a String instead selects the invoiceType
        // one. A read-only Map matches neither.
        return mRrsEncryptApi.getIssueTemplateList(map)
    }
    // 新建生产加工流程保存
    fun saveProductionProcesses (@Body addProductionProcessesBean: AddProductionProcessesBean): Flowable<CustomResponse<Any>> {
        // The payload type is Any, so callers must cast any data they read from it.
        return mRrsEncryptApi.saveProductionProcesses(addProductionProcessesBean)
    }
    //保存新建收料单
    fun saveProductReceipt(
        @Query("voucherTemplateId") voucherTemplateId: String,
        @Body addNewWarehousing: AddNewWarehousing
    ): Flowable<CustomResponse<Any>> {
        // The template id goes first and the bean second, matching the order of the API method's
        // parameters.
        return mRrsEncryptApi.saveProductReceipt(voucherTemplateId,addNewWarehousing)
    }
    //获取SH项目列表
    fun getSHProjectListData(): Flowable<CustomResponse<ArrayList<String>>> {
        // Takes no arguments, and the payload is an ArrayList<String>.
        return mRrsEncryptApi.getSHProjectListData()
    }

    /**
     * Reaches getSelectUnits, with a list of SelectUnitsBean.
     */
    fun getSelectUnits(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SelectUnitsBean>>> {
        return mRrsEncryptApi.getSelectUnits(map)
    }

}

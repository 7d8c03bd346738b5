package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchStaticsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderListDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderRecordBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionGoodsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementListDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementScheduleBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RouteConfListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReimbursementSignatures
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSchedulingDetail
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxShiftBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsEntry
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QuantityByClientBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RawRawMaterialUsageManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesVolumeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesVolumesListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SelectMaterialGoodsList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseCheckCmptNameList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicePageBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicingRecordPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseUnitPriceList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicePageBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicingRecordPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderWarehouseListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesUnitPriceList
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesmanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AdvancePaymentDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheet2Bean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseOrderDetails2
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.ReviewerListBeans
import com.example.admin.kotlindatabinding.modules.push.PushMessageList

import io.reactivex.rxjava3.core.Flowable

import java.util.TreeMap
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Retrofit endpoints of the encrypted API.
interface RrsEncryptApi {

    /**
     * Paths have no leading slash, so Retrofit appends them to the full base URL, including any
     * path segments it carries. A leading slash would resolve from the host root and drop those
     * segments. Each call returns a cold Flowable, so the request is sent once per subscription.
     */
    @GET("account/cw-zwcl-customer-details/querySalesperson")
    fun getSelectSalesman(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SalesmanListItemBean>>>

    @GET("account/cw-shanghun-bill-uploads/queryProjectName")
    fun getSHProjectListData(): Flowable<CustomResponse<ArrayList<String>>>


    @GET("account/cw-zwcl-processing-order/getById")
    fun getSelectProcessingOrderDetails(@Query("id") id: String): Flowable<CustomResponse<ProcessingOrderListbean>>


    @GET("account/cw-zwcl-sales-img/getSalesImg")
    fun getSalesOrderAttachListData(@Query("id") id: String,
                                    @Query("type") type: String
    ): Flowable<CustomResponse<ArrayList<SalesOrderAttachListBean>>>

    @POST("account/cw-zwcl-replenishment/getOrderNumber")
    fun getReplenishmentListNumber(@Query("date") date: String): Flowable<CustomResponse<String>>


    @GET("account/cw-zwcl-replenishment/page")
    fun getReplenishmentListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ReplenishmentListBean>>

    @GET("account/cw-zwcl-replenishment/getById")
    fun getReplenishmentListDetails(@Query("id") id: String): Flowable<CustomResponse<ReplenishmentListItemBean>>

    @GET("account/cw-zwcl-concrete-order/getSalesman")
    fun getSalesManListData(): Flowable<CustomResponse<ArrayList<String>>>


    @GET("account/cw-zwcl-concrete-order/getSalesVolume")
    fun getSalesVolumeData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SalesVolumeBean>>>

    @GET("account/jb-trucks/queryJbTrucks")
    fun getQueuingTankCarsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<QueuingTankCarsListBean>>>

    @GET("account/cw-zwcl-concrete-order/getSalesVolumes")
    fun getSalesVolumesList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SalesVolumesListBean>>>

    @GET("account/jb-outmaster/getQuantityByClient")
    fun getQuantityByClientData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<QuantityByClientBean>>>

    @GET("account/jb-recipe/queryRecipe")
    fun getRecipeManagementListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<RecipeManagementBean>>

    //待审批

    @GET("upms/user/bookUserList")
    fun getReviewerList(): Flowable<CustomResponse<ArrayList<ReviewerListBeans>>>

    /**
     * The payload is a list of lists and keeps the server's grouping. Callers must index the outer
     * list before reaching a RouteConfListBean.
     */
    @GET("baoxiao/ybx-sys-route-conf/list")
    fun getRouteConfList(): Flowable<CustomResponse<ArrayList<ArrayList<RouteConfListBean>>>>

    @GET("baoxiao/ybx-purchase/page")
    fun getPurchaseRequisitionListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseRequisitionListData>>

    @GET("baoxiao/ybx-purchase/{id}")
    fun getPurchaseRequisitionDetails(@Path("id") id: String): Flowable<CustomResponse<PurchaseRequisitionListBean>>

    @GET("baoxiao/ybx-purchase/app/signList")
    fun getPurchaseRequisitionSignListBean(@Query("purchaseId") purchaseId: String): Flowable<CustomResponse<ArrayList<PurchaseRequisitionSignListBean>>>

    @GET("baoxiao/ybx-supplier/list")
    fun getPurchaseRequisitionSupplierList(@Query("setBooksId") setBooksId: String): Flowable<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>>

    @GET("baoxiao/ybx-purchase/purchaseOrder")
    fun getPurchaseOrderListBean(@Query("setBooksId") setBooksId: String): Flowable<CustomResponse<ArrayList<PurchaseOrderListDetails>>>

    @GET("baoxiao/ybx-purchase/selectPurchaseById")
    fun getPurchaseOrderRecord(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<PurchaseOrderRecordBean>>>

    @GET("account/cw-zwcl-purchase-order/selectGoods")
    fun getPurchaseRequisitionGoodsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseRequisitionGoodsList>>

    /**
     * A TreeMap iterates its keys in ascending order. The query string is therefore always sorted
     * by key, and the same keys always produce the same parameter order. The other endpoints take
     * any Map, and their parameter order is whatever the passed map iterates.
     */
    @GET("baoxiao/ybx-regular/page")
    fun getRegularizationApplicationFormListData(@QueryMap map: TreeMap<String, String>): Flowable<CustomResponse<RegularizationApplicationFormListData>>

    @GET("baoxiao/ybx-regular/{id}")
    fun getRegularizationApplicationFormDetails(@Path("id") id: String): Flowable<CustomResponse<RegularizationApplicationFormListBean>>

    @GET("baoxiao/ybx-reimbursement/page")
    fun getReimbursementListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ReimbursementListData>>

    @GET("baoxiao/ybx-reimbursement/{id}")
    fun getReimbursementDetails(@Path("id") id: String): Flowable<CustomResponse<ReimbursementListDataBean>>

    @GET("baoxiao/ybx-reimbursement/getReimbursementSchedule")
    fun getReimbursementScheduleData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<ReimbursementScheduleBean>>>

    /**
     * The id here is a path segment after "sign/", unlike the reimbursement detail lookup at
     * "ybx-reimbursement/{id}".
     */
    @GET("baoxiao/ybx-reimbursement/sign/{id}")
    fun getReimbursementSignData(@Path("id") id: String): Flowable<CustomResponse<ArrayList<YbxReimbursementSignatures>>>

    @GET("baoxiao/ybx-sign/selectStatistics")
    fun getPunchStaticsData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PunchStaticsData>>

    @GET("baoxiao/ybx-attendance-sheet/{id}")
    fun getQueryAttendanceGroupData(@Path("id") id: String): Flowable<CustomResponse<PunchClockSettingInformation>>

    @GET("baoxiao/ybx-shift/{id}")
    fun getQueryAttendanceSettingsData(@Path("id") id: String): Flowable<CustomResponse<YbxShiftBean>>

    @GET("baoxiao/ybx-scheduling-details/list")
    fun getSchedulingList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<YbxSchedulingDetail>>>

    /**
     * The page wrapper is BaseGroupBean with a PushMessageList element type. The same wrapper is
     * used for advance payment documents below.
     */
    @GET("baoxiao/ybx-app-push-message/page")
    fun getPushMessageList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<PushMessageList>>>

    @GET("baoxiao/ybx-app-push-message/getMessageUnread")
    fun getPushMessageUnread(): Flowable<CustomResponse<Int>>


    @GET("account/cw-zwcl-shanghun-column/query")
    fun getRecipeFieldNameListData(@Query("brandCode") brandCode: String): Flowable<CustomResponse<ArrayList<RecipeFieldNameListData>>>


    /**
     * Unlike most endpoints here, the page is returned as one bean, not an ArrayList.
     */
    @GET("account//jb-manufacture/page")
    fun getRawMaterialUsageManagementListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<RawRawMaterialUsageManagementBean>>


    @GET("account/cw-zwcl-material-requirements/queryBOM")
    fun getQueryBOM(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<MaterialRequirementsEntry>>>

    @GET("account/cw-zwcl-shanghun-app/purchasing-unit/page")
    fun getPurchaseUnitPriceList(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<PurchaseUnitPriceList>>


    @GET("account/cw-zwcl-meter-unit/selectUnits")
    fun getSelectUnits(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<ArrayList<SelectUnitsBean>>>


    @GET("account/cw-zwcl-purchase-invoice/page")
    fun getPurchaseInvoiceListBean(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<PurchaseInvoicePageBean>>


    @GET("account/cw-zwcl-purchase-order/queryGoods")
    fun getSelectMaterialGoodsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SelectMaterialGoodsList>>

    //查询采购单列表详情
    @GET("account/cw-zwcl-purchase-order/getPurchaseOrder")
    fun getPurchaseOrderDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseOrderDetails>>

    /**
     * Same path and query as getPurchaseOrderDetails; only the declared response type differs. The
     * same JSON is parsed into PurchaseOrderDetails2, so a change in the server's response shape
     * affects all three bindings of this path.
     */
    @GET("account/cw-zwcl-purchase-order/getPurchaseOrder")
    fun getPurchaseOrderDetails2(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseOrderDetails2>>

    /**
     * Same request and response type as getPurchaseOrderDetails. The two methods are
     * interchangeable at the HTTP level.
     */
    @GET("account/cw-zwcl-purchase-order/getPurchaseOrder")
    fun getPurchaseOrderDetailsForApproval(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseOrderDetails>>


    @GET("account/cw-zwcl-purchase-order/page")
    fun getPurchaseOrderList(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<PurchaseOrderBean>>

    //生成编号
    @POST("account/cw-zwcl-purchase-order/PurchaseOrderNumber")
    fun getPurchaseOrderNumber(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>


    //采购记录
    @GET("account/cw-zwcl-purchase-invoice/recordPage")
    fun getPurchaseInvoicingRecordListData(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<PurchaseInvoicingRecordPageBean>>

    //获取对账方
    @GET("account/cw-zwcl-inventory-invoices/getCheckCmptName")
    fun getPurchaseCheckCmptName(@Query("invoiceCatg") invoiceCatg: String?
    ): Flowable<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>>

    /**
     * The RequestBody is sent unchanged, including its own content type. Retrofit applies no
     * converter to it, so the caller must build the final serialized form.
     */
    @POST("account/cw-zwcl-callout-invoices/getQuantityBalance")
    fun getQuantityBalance(@Body body: RequestBody): Flowable<CustomResponse<ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>>>


    //销售明细单详情
    @GET("account/cw-zwcl-sales-order/id")
    fun getSalesOrderDeatils(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesOrderDetailsBean>>

    /**
     * Same "sales-order/id" path as getSalesOrderDeatils, parsed into SalesOrderDetails instead of
     * SalesOrderDetailsBean.
     */
    @GET("account/cw-zwcl-sales-order/id")
    fun getSalesOrderDeatils2(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesOrderDetails>>

    /**
     * This path ends in "ids", not "id", so it calls a different endpoint than the two methods
     * above, even though it parses into the same SalesOrderDetailsBean as getSalesOrderDeatils.
     */
    @GET("account/cw-zwcl-sales-order/ids")
    fun getSalesOrderDeatils3(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesOrderDetailsBean>>

    /**
     * A third binding of "sales-order/id", parsed into AddSalesOrderBean. All three must tolerate
     * whatever this endpoint returns.
     */
    @GET("account/cw-zwcl-sales-order/id")
    fun getSalesOrderDeatilsNew(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<AddSalesOrderBean>>



    //查询销售仓库
    @GET("account/cw-zwcl-sales-order/queryWarehouse")
    fun getSalesOrderWarehouseList(): Flowable<CustomResponse<ArrayList<SalesOrderWarehouseListBean>>>

    /**
     * Takes arbitrary filters through the map. The response is a GoodsListBean page, not a bare
     * list.
     */
    @GET("account/cw-zwcl-sales-order/queryGoods")
    fun getSalesOrderGoodsList(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<GoodsListBean>>

    //生成单号
    @POST("account/cw-zwcl-sales-order/generateOrderNumber")
    fun getSalesOrderNumber(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>


    @GET("account/cw-zwcl-sales-order/page")
    fun getSalesOrderList(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesOrderListBean>>

    /**
     * Despite the "purchasing-unit-price-rules" path segment, this parses into SalesUnitPriceList.
     */
    @GET("account/cw-zwcl-purchasing-unit-price-rules/salesUnitPricePage")
    fun getSalesUnitPriceList(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesUnitPriceList>>


    //销售发票
    @GET("account/cw-zwcl-sales-invoice/page")
    fun getSalesInvoiceListBean(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesInvoicePageBean>>


    //销售记录
    @GET("account/cw-zwcl-sales-invoice/recordPage")
    fun getSalesInvoicingRecordListData(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesInvoicingRecordPageBean>>


    //收款单
    @GET("account/paymentReceivedOrder/page")
    fun getReceiptOrderListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PaymentOrderListBean>>

    /**
     * Returns the same BaseGroupBean wrapper as the push message page, here holding
     * AdvancePaymentDocumentBean.
     */
    @GET("account/paymentReceivedOrder/selectAdvancePayReceOrder")
    fun getSelectAdvancePayReceOrder(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<AdvancePaymentDocumentBean>>>

    /**
     * Both parameters are non-null and always appear in the query string, even when empty.
     */
    @GET("account/paymentReceivedOrder/selectNumber")
    fun getSelectNumber(
        @Query("number") number: String,
        @Query("orderCatg") orderCatg: String
    ): Flowable<CustomResponse<ArrayList<String>>>

    /**
     * Same "getCheckCmptName" name as the inventory-invoices endpoint, but under
     * "paymentReceivedOrder". It takes name and orderCatg and returns NewUnitListBean items.
     */
    @GET("account/paymentReceivedOrder/getCheckCmptName")
    fun getSelectUnitList(
        @Query("name") name: String,
        @Query("orderCatg") orderCatg: String
    ): Flowable<CustomResponse<ArrayList<NewUnitListBean>>>

    //角色树
    @GET("upms/role/getRoleTree")
    fun getRoleTree(@QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<List<UserDataBean.RoleListBean>>>

}

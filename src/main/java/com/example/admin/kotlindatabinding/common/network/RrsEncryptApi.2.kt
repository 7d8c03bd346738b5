package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.DeleteDescriptionBean
import com.example.admin.kotlindatabinding.bean.ForApprovalBookBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.InputVouchersBean
import com.example.admin.kotlindatabinding.bean.JsonBean
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean
import com.example.admin.kotlindatabinding.bean.SelectAreaBean
import com.example.admin.kotlindatabinding.bean.SubjectDetailsBean
import com.example.admin.kotlindatabinding.bean.SupplementaryBean
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.bean.VoucherAllBean
import com.example.admin.kotlindatabinding.bean.WorkshopDataBean
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCustomDocumentData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDimissionApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddLeaveApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionByPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRegularizationApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ApprovalStatusBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BillAndGroupingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BindAccountCustomBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.EditGroupNameBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.AddOutsourcingDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AccountCategoryListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddFormulaBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddKyleRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialRequirementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddProcessingOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddReplenishmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddTaskListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AllTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.EditVehicleBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.GenerateVoucherBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QualifiedBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SelectIssueDocBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.ExamineStayReimbursement
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheet2Bean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SaveBillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Retrofit service interface: deletions, edits and a range of lookups,
// each mapped to its request path and its parameters or body.
interface RrsEncryptApi {

    /**
    * 根据ID删除描述信息
    */
    @DELETE("account/CwZwclInventoryApp/{id}")
    fun dellInventoryAppIDDescription(@Path("id") id:String): Flowable<CustomResponse<String>>

    /**
     * Like every method here, this returns a Flowable from the RxJava3 adapter. No request goes
     * out until it is subscribed, and each new subscription makes a separate call.
     */
    @POST("account/cw-zwcl-work-order/updateWorkOrder")//修改工单
    fun editWorkOrderBean(
        @Body data: WorkOrderListBean
    ): Flowable<CustomResponse<String>>

    /**
     * The id goes in the query string because this DELETE carries no body.
     */
    @DELETE("account/cw-zwcl-work-order/removeWorkOrder")//删除工单
    fun deleteWorkOrderBean(@Query("id") id: String): Flowable<CustomResponse<String>>

    /**
     * 查询提货单详情
     */
    @GET("account/cw-kc-delivery-order/getCwKcDeliveryOrder")
    fun getBillLadingDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BillLadingBean>>


    /**
     * A PUT whose body is the serialized InventoryAdjustmentSheet2Bean. The reply carries only a
     * String payload.
     */
    @PUT("account/CwZwclInventoryApp/updateCalloutInvoices")//盘点单
    fun editInventoryAdjustmentSheetData(
        @Body data: InventoryAdjustmentSheet2Bean
    ): Flowable<CustomResponse<String>>

    /**
     * 删除传票附件
     */
    @DELETE("account/journalAttachment/delete?")
    fun deletejournalcount(@QueryMap map: Map<String, String>): Flowable<InputBean>?

    /**
     * 传票添加
     */
    @POST("account/certificate/saveCertificate?")
    fun editCertificate(@Body inputVouchersBean: InputVouchersBean): Flowable<InputBean>?

    /**
     * 修改描述信息
     */
    @PUT("account/certificate/editDescription?")
    fun editDescription(@Body jsonBean: JsonBean): Flowable<DeleteDescriptionBean>



    /**
     * 修改录入挂账回款
     */
    @PUT("account/CwZwclInventoryApp/updatePayment")//挂账回款
    fun editPaymentOrderDetails(
        @Body data: PaymentOrderListItemBean
    ): Flowable<CustomResponse<String>>

    /**
     * 修改录入挂账回款
     */
    @PUT("account/CwZwclInventoryApp/updateCollection")//挂账回款
    fun editReceiptOrderDetails(
        @Body data: PaymentOrderListItemBean
    ): Flowable<CustomResponse<String>>

    /**
     * 凭证总数/所有凭证
     */
    @GET("account/certificate/getAllCertificateIdByAccountingPeriod?")//凭证总数
    fun getAllCertificateIdByAccountingPeriod(@QueryMap map: Map<String, String>):
        Flowable<CustomResponse<BaseGroupBean<VoucherAllBean?>?>?>?

    /**
     * 查询所有科目/会计科目/标签
     */
    @GET("account/subject/all")
    fun getAccountCategoryListData(): Flowable<CustomResponse<ArrayList<AccountCategoryListData?>?>>

    /**
     * 进销存/挂账回款/列表/回款_AmountPayable
     */
    @GET("account/paymentReceivedOrder/getReceivPayAmount")//挂账回款
    fun getAmountPayable(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<String>>

    /**
     * 修改提货单
     */
    @PUT("account/CwZwclInventoryApp/updatekcdeliveryorder")
    fun editBillLadingDetails(
        @Body data: SaveBillLadingBean
    ): Flowable<CustomResponse<String>>

    /**
     * A POST whose only parameter is in the URL, not the body. The ids string is sent as one query
     * value exactly as given.
     */
    @POST("account/cw-zwcl-concrete-order/removeTask")
    fun deleteTaskManagementDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    /**
     * The id replaces one path segment. Retrofit percent-encodes it, so a "/" inside it cannot add
     * a segment.
     */
    @DELETE("baoxiao/ybx-transfer-accounts-attachment/{id}")
    fun deleteTraAccountsAttachments(@Path("id") id: String): Flowable<CustomResponse<String>>

    /**
     * As with the attachment delete, the id fills one encoded path segment.
     */
    @DELETE("baoxiao/ybx-transfer-accounts/{id}")
    fun deleteTransferApplicationFormData(@Path("id") id: String): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-replace-card/update")
    fun editCardReplacementApplicationFormDetails(
        @Body data: AddCardReplacementApplicationBean
    ): Flowable<CustomResponse<String>>

    @PUT("baoxiao/bill-defined/editBillDefined")
    fun editCustomDocumentDetails(
        @Body data: AddCustomDocumentData
    ): Flowable<CustomResponse<String>>

    /**
     * editSupplierData uses this same path. The two differ only in the body type that gets
     * serialized.
     */
    @PUT("account/cw-zwcl-customer-details")
    fun editCustomerData(
        @Body data: CustomerListItemBean
    ): Flowable<CustomResponse<String>>

    /**
     * The payload type is Any, so the reply shape is left to the converter and the caller.
     */
    @PUT("baoxiao/ybx-daily-paper/updateDailyPaper")
    fun editDailyDaperDetails(
        @Body data: AddDailyDaperBean
    ): Flowable<CustomResponse<Any>>

    @PUT("baoxiao/ybx-dimission/update")
    fun editDimissionApplicationFormDetails(
        @Body data: AddDimissionApplicationFormBean
    ): Flowable<CustomResponse<String>>

    /**
     * Sends the whole EditGroupNameBean as the body, so any field left unset is serialized as the
     * converter handles unset values.
     */
    @PUT("baoxiao/ybx-process-grouping/updateByIdApp")
    fun editGroupNameBean(
        @Body data: EditGroupNameBean
    ): Flowable<CustomResponse<String>>

    @POST("account/jb-recipe-kr/updateJbrecipekr")
    fun editKyleRecipeManagementDetails(
        @Body data: AddKyleRecipeBean
    ): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-leave-request/updateLeaveRequest")
    fun editLeaveApplicationFormDetails(
        @Body data: AddLeaveApplicationFormBean
    ): Flowable<CustomResponse<String>>

    @POST("account/cw-zwcl-material-requirements/updateById")
    fun editMaterialRequirements(
        @Body data: AddMaterialRequirementsBean
    ): Flowable<CustomResponse<String>>

    @POST("account/cw-zwcl-return-material/updateById")
    fun editMaterialReturnSheetDetails(
        @Body data: AddMaterialReturnSheetBean
    ): Flowable<CustomResponse<String>>

    @POST("account/cw-zwcl-outsourcing-order/updateOutsourcingOrder")
    fun editOutsourcingOrder(
        @Body data: AddOutsourcingDocumentBean
    ): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-payment/updatePayment")
    fun editPaymentApplicationFormData(
        @Body data: AddPaymentApplicationFormBean
    ): Flowable<CustomResponse<String>>

    @POST("account/cw-zwcl-processing-order/updateByIds")
    fun editProcessingOrderDetails(
        @Body data: AddProcessingOrderBean
    ): Flowable<CustomResponse<String>>

    /**
     * Same path as editVolumeData. This is a POST with no body, and every map entry goes into the
     * URL as a query parameter. The only difference from editVolumeData is that the reply here is
     * read as CustomResponse<String>.
     */
    @POST("account/jb-outmaster/updateById")
    fun editProductionVolume(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>

    @POST("account/cw-zwcl-purchase-order/updateByIdPurchaseOrder")
    fun editPurchaseOrder(
        @Body data: AddPurchaseOrderBean
    ): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-purchase/editPurchaseOrder")
    fun editPurchaseRequisitionData(
        @Body data: AddPurchaseRequisitionBean
    ): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-purchase/editPurchase")
    fun editPurchaseRequisitionDetails(
        @Body data: AddPurchaseRequisitionByPurchaseOrderBean
    ): Flowable<CustomResponse<String>>

    @POST("account/jb-recipe/upRecipe")
    fun editRecipeData(
        @Body data: AddFormulaBean
    ): Flowable<CustomResponse<String>>

    /**
     * The RequestBody is sent as built, with its own media type, and no converter runs on it. The
     * caller owns the encoding and the content type.
     */
    @POST("account/cw-zwcl-shanghun-column/updateById")
    fun editRecipeFieldNameListData(@Body body: RequestBody): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-regular/update")
    fun editRegularizationApplicationFormDetails(
        @Body data: AddRegularizationApplicationFormBean
    ): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-reimbursement/update")
    fun editReimbursementData(
        @Body data: AddReimbursementBean
    ): Flowable<CustomResponse<String>>

    @POST("account/cw-zwcl-replenishment/updateReplenishment")
    fun editReplenishmentListDetails(
        @Body data: AddReplenishmentListBean
    ): Flowable<CustomResponse<String>>

    /**
     * The trailing "/" is kept, so the request URL ends in a slash and the id travels only in the
     * body.
     */
    @PUT("account/cw-zwcl-sales-order/")
    fun editSalesOrderDetails(
        @Body data: AddSalesOrderBean
    ): Flowable<CustomResponse<String>>

    /**
     * Shares its path with editCustomerData, and only the body class differs. Changing one path
     * without the other splits them.
     */
    @PUT("account/cw-zwcl-customer-details")
    fun editSupplierData(
        @Body data: SupplierListItemBean
    ): Flowable<CustomResponse<String>>

    @POST("account/cw-zwcl-concrete-order/updateTaskId")
    fun editTaskData(
        @Body data: AddTaskListBean
    ): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-transfer-accounts/updateTransferAccounts")
    fun editTransferApplicationFormDetails(
        @Body data: AddTransferApplicationFormBean
    ): Flowable<CustomResponse<String>>

    @POST("account/jb-trucks/updateJbTrucks")
    fun editVehicleDetails(
        @Body data: EditVehicleBean
    ): Flowable<CustomResponse<String>>

    /**
     * Shares the path and the query-map form of editProductionVolume, but decodes the payload as
     * Any, so callers must cast or inspect whatever the converter produced.
     */
    @POST("account/jb-outmaster/updateById")
    fun editVolumeData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<Any>>

    @POST("account/t-standard/updateTstandard")
    fun editWeighingData(
        @Body data: QualifiedBean
    ): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-stay-reimbursement/examineStayReimbursement")
    fun examineStayReimbursement(
        @Body body: ExamineStayReimbursement
    ): Flowable<CustomResponse<String>>

    /**
     * A POST with no body, where each map entry becomes a URL query parameter.
     */
    @POST("upms/role/findRolesByUserIdBookId")
    fun findRolesByUserIdBookId(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<UserDataBean.RoleListBean>>>

    /**
     * Uses the same truck endpoint group as editVehicleDetails but a different path and body type.
     * Its reply is decoded as Any.
     */
    @POST("account/jb-trucks/updateJbTruckOne")
    fun forwardingDetails(
        @Body data: SelectIssueDocBean
    ): Flowable<CustomResponse<Any>>

    /**
     * The literal "?" opens a query string in the relative URL, and this method adds nothing to
     * it.
     */
    @GET("report/cwCbhsMachine/list?")
    fun gecwCbhsMachine(): Flowable<CustomResponse<List<WorkshopDataBean>>>

    @POST("account/jb-outmaster/saveCertificate")
    fun generateVoucherData(
        @Body data: GenerateVoucherBean
    ): Flowable<CustomResponse<String>>

    /**
     * The id is sent as a query parameter, not as a path segment.
     */
    @GET("account/cw-zwcl-acceptance-sheet/getById")
    fun getAcceptanceCertificateDetails(@Query("id") id: String): Flowable<CustomResponse<AcceptanceCertificateBean>>

    @GET("account/cw-zwcl-acceptance-sheet/page")
    fun getAcceptanceCertificateListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<AcceptanceCertificateListData>>

    /**
     * Both parameters are non-null Strings. An empty string is still sent as a key with an empty
     * value, not dropped.
     */
    @GET("account/computation/ybx/list")
    fun getAccountBindCustomList(
        @Query("assistCategoryCode") assistCategoryCode: String,
        @Query("setBooksId") setBooksId: String
    ): Flowable<CustomResponse<ArrayList<BindAccountCustomBean>>>

    @GET("upms/sysdistrict/getAllDistrict")
    fun getAllDistrict(): Flowable<CustomResponse<ArrayList<SelectAreaBean>>>

    @GET("baoxiao/bill-defined-select-fields/list")
    fun getAllFunctionalModuleList(): Flowable<CustomResponse<ArrayList<BillAndGroupingListBean>>>

    @GET("account/cw-zwcl-warehouse/getCode")
    fun getAllGetCode(): Flowable<CustomResponse<String>>

    /**
     * The trailing "?" only opens an empty query string, since no parameters are declared.
     */
    @GET("account/cw-zwcl-meter-unit/getAllMeterUnit?")
    fun getAllMeterUnit(): Flowable<CustomResponse<ArrayList<SupplementaryBean>>>

    @GET("account/subject/getAllSubjects")
    fun getAllSubjects(): Flowable<CustomResponse<List<SubjectDetailsBean.RecordsBean>>>

    @GET("account/jb-trucks/page")
    fun getAllTankCarsList(): Flowable<CustomResponse<AllTankCarsListBean>>

    /**
     * Overloads the no-argument getAllTankCarsList on the same path. Retrofit chooses between them
     * by the Kotlin signature, and only this one sends filter or paging entries from the map.
     */
    @GET("account/jb-trucks/page")
    fun getAllTankCarsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<AllTankCarsListBean>>

    @GET("account/cw-zwcl-warehouse/getAllWarehouse")
    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>>

    @GET("baoxiao/ybx-reimbursement/appTasksPage")
    fun getAppTasksPage(@QueryMap map: Map<String, String>): Flowable<CustomResponse<WxTasksPageBean>>

    @GET("account/book/list/baoXiaoCut")
    fun getApprovalBookList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<ForApprovalBookBean>>>

    @GET("account/book/getBaoXiaoBook")
    fun getApprovalBookid(@Query("cwBookId") cwBookId: String): Flowable<CustomResponse<ForApprovalBookBean>>

    /**
     * Same endpoint and query as getApprovalBookid. Only the payload type differs, so use the one
     * whose type matches the reply the caller expects.
     */
    @GET("account/book/getBaoXiaoBook")
    fun getApprovalBookid2(@Query("cwBookId") cwBookId: String): Flowable<CustomResponse<String>>

    @GET("baoxiao/ybx-system-set/getUserDataPermission")
    fun getApprovalPermission(): Flowable<CustomResponse<Any>>

    /**
     * The reply is decoded straight into ApprovalStatusBean, with no CustomResponse wrapper, so
     * wrapper fields are not available on it.
     */
    @GET("baoxiao/ybx-reimbursement/getFirst")
    fun getApprovalStatusData(@QueryMap map: Map<String, String>): Flowable<ApprovalStatusBean>

    @GET("upms/dept/getBaoxiaoZtree")
    fun getBaoxiaoZtree(@Query("setBooksId") setBooksId: String): Flowable<CustomResponse<List<DeptData>>>

    /**
     * As with the other lookups ending in "?", the query string stays empty.
     */
    @GET("report/cwCbhsProduct/all?")
    fun getBatchsAll(): Flowable<CustomResponse<List<ProductBatchesBean>>>

    @GET("account/cw-kc-delivery-order/page")
    fun getBillLadingListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BillLadingListBean>>

    @GET("account/cw-kc-delivery-order/getNumber")
    fun getBillLadingNumber(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>

    @GET("account/cw-zwcl-customer-details/querySalesperson")
    fun getBuyerListBean(): Flowable<CustomResponse<ArrayList<BuyerListBean>>>
}

package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.CertificateWordAndNumBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.TaxPayNatureBean
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCustomDocumentData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDimissionApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddLeaveApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddOvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionByPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRegularizationApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRepaymentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSubmitLoanBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptAddData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.StayReimbursementWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonDetailBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SettingTheExperimentalRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdataVehicleQueueData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateQueueLocationBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateTaskOrderStateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryListBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementPay
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseSaveBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Retrofit interface declaring the endpoint methods for reject, cancel, submit, update,
// upload and query requests covering payments, purchases, reimbursements, transfers,
// leave, overtime and stock.
interface RrsEncryptApi {

    /*-------------------------退回请款申请-------------*/
    @PUT("baoxiao/ybx-payment/passYbxPayment")
    fun setRejectPaymentApplicationForm(@Body rejectPaymentApplicationFormBean: RejectPaymentApplicationFormBean): Flowable<CustomResponse<String>>
    /*-------------------------退回采购申请-------------*/
    @PUT("baoxiao/ybx-purchase/passYbxPurchase")
    fun setRejectPurchaseRequisitionData(@Body rejectPurchaseRequisitionBean: RejectPurchaseRequisitionBean): Flowable<CustomResponse<String>>
    /*-------------------------退回费用报销申请----------*/
    @PUT("baoxiao/ybx-reimbursement/passYbxReimbursement")
    fun setRejectReimbursement(@Body rejectReimbursementBean: RejectReimbursementBean): Flowable<CustomResponse<String>>
    /*-------------------------退回转账申请-------------*/
    @PUT("baoxiao/ybx-transfer-accounts/passTransferAccounts")
    fun setRejectTransferApplicationForm(@Body rejectTransferApplicationFormBean: RejectTransferApplicationFormBean): Flowable<CustomResponse<String>>

    /**
     * Sends a review state for the replenishment records named in ids. ids is a single string, so
     * the caller must join several ids into it before the call; Retrofit URL-encodes the value,
     * separator included. Although this changes state, it is a GET. Retrofit's Flowable is cold,
     * so each subscription issues a new request, and subscribing twice sends the change twice.
     */
    @GET("account/cw-zwcl-replenishment/toExamine")
    fun setReplenishmentListToExamineStatus(@Query("ids") ids: String,@Query("state") state: String): Flowable<CustomResponse<String>>

    /*---------------------------修改收货地址------------*/
    @GET("account/jb-outmaster/queryDistance")
    fun setShippingAddress(@QueryMap map: Map<String, String>): Flowable<CustomResponse<Any>>
    /*-------------------------撤回待付款*/
    @PUT("baoxiao/ybx-stay-reimbursement/revocationYbxReimbursement")
    fun setStayReimbursementWithdrawReview(@Body reimbursementWithdrawReviewBean: StayReimbursementWithdrawReviewBean): Flowable<CustomResponse<String>>


    @GET("account/cw-zwcl-processing-order/toExamine")
    fun setToExamineStatus(@Query("ids") ids: String,@Query("state") state: String): Flowable<CustomResponse<String>>

    /*---------------------------作废自定义单据-------------------------------*/
    @PUT("baoxiao/bill-defined/cancellationBillDefind")
    fun setToVoidCustomDocument(@Query("billDefinedId") billDefinedId: String): Flowable<CustomResponse<String>>
    /*---------------------------作废请款申请----------------------------------*/
    @PUT("baoxiao/ybx-payment/ybxPaymentCancellation")
    fun setToVoidPaymentApplicationForm(@Query("payId") payId: String): Flowable<CustomResponse<String>>
    /*---------------------------作废采购申请-----------------------------------*/
    @PUT("baoxiao/ybx-purchase/ybxPurchaseCancellation")
    fun setToVoidPurchaseRequisition(@Query("purchaseId") purchaseId: String): Flowable<CustomResponse<String>>
    /*---------------------------作废费用报销申请------------------------------------*/
    @PUT("baoxiao/ybx-reimbursement/ybxReimbursementCancellation")
    fun setToVoidReimbursement(@Query("reiId")  reiId: String): Flowable<CustomResponse<String>>
    /*---------------------------作废转账申请---------------------------*/
    @PUT("baoxiao/ybx-transfer-accounts/ybxTransferAccountsCancellation")
    fun setToVoidTransferApplicationForm(@Query("traAccountsId") traAccountsId: String): Flowable<CustomResponse<String>>
    /*----------------------------付款-转账申请-------------------------------*/
    @PUT("baoxiao/ybx-transfer-accounts/payment")
    fun setTransferApplicationFormAmountBean(@Body transferApplicationFormAmountBean: TransferApplicationFormAmountBean): Flowable<CustomResponse<String>>
    /*---------------------------撤回单据------------------------*/
    @PUT("baoxiao/ybx-transfer-accounts/revocationTransferAccounts")
    fun setTransferApplicationFormWithdrawReview(@Body traAccountsWithdrawReviewBean: TraAccountsWithdrawReviewBean): Flowable<CustomResponse<String>>
    /*-----------------------------------作废换卡申请单-----------------------------------*/
    @PUT("baoxiao/ybx-replace-card/ybxReplaceCardCancellation")
    fun setVoidCardReplacementApplicationForm(@Query("replaceCardId") replaceCardId: String): Flowable<CustomResponse<String>>
    /*--------------------------------作废离职申请单---------------------------------*/
    @PUT("baoxiao/ybx-dimission/ybxDimissionRequestCancellation")
    fun setVoidDimissionApplicationForm(@Query("dimissionrequestId") leaverequestId: String): Flowable<CustomResponse<String>>

    /**
     * The server reads the id from the query key leaverequestId; the Kotlin parameter name plays
     * no part in the request. setVoidDimissionApplicationForm above uses the same parameter name
     * but sends it under dimissionrequestId. Voiding sends no body, so the id in the query string
     * is the whole payload.
     */
    @PUT("baoxiao/ybx-leave-request/ybxleaveRequestCancellation")
    fun setVoidLeaveApplicationForm(@Query("leaverequestId") leaverequestId: String): Flowable<CustomResponse<String>>
    /*------------------------------作废借款单---------------------------*/
    @PUT("baoxiao/ybx-borrow/ybxBorrowCancellation")
    fun setVoidLoanSlip(@Query("borId")  borId: String): Flowable<CustomResponse<String>>
    /*-------------------------------作废加班单------------------------------*/
    @PUT("baoxiao/ybx-overtime/updateAuditorState")
    fun setVoidOverTimeApplicationForm(@Query("ybxOvertimeId")  ybxOvertimeId: String): Flowable<CustomResponse<String>>

    /*------------------------------入库类型---------------------------*/
    @GET("account/cw-zwcl-work-order/warehousingType")
    fun setWarehousingType(@QueryMap map: Map<String, String>):Flowable<CustomResponse<String>>

    /**
     * Work-order counterpart of the two toExamine calls above, with the same ids/state pair. The
     * bill-lading audit and de-audit calls below take the same two query values but go out as PUT.
     * When adding a similar call, copy the HTTP verb together with the path.
     */
    @GET("account/cw-zwcl-work-order/toExamine")
    fun setWorkOrderToExamineStatus(@Query("ids") ids: String, @Query("state") state: String): Flowable<CustomResponse<String>>
    /*-------------------------设置实验配比--------------*/
    @POST("account/cw-zwcl-concrete-order/updateTaskIdOne")
    fun settingTheExperimentalRecipe(@Body settingTheExperimentalRecipeBean: SettingTheExperimentalRecipeBean): Flowable<CustomResponse<String>>

    /*--------------------------------获取科目信息------------------------------------*/
    @POST("account/computation/getMaxCodeApp?")
    fun subjectCodeDescription(@QueryMap map: Map<String, String>): Flowable<InputBean>
    /*------------------------换卡申请------------*/
    @POST("baoxiao/ybx-replace-card/commintReplaceCard")
    fun submitCardReplacementApplicationFormDetails(@Body addCardReplacementApplicationBean: AddCardReplacementApplicationBean): Flowable<CustomResponse<String>>
    /*-------------------------自定义单据申请-------------------*/
    @POST("baoxiao/bill-defined/commintBillDefind")
    fun submitCustomDocumentData(@Body addCustomDocumentData: AddCustomDocumentData): Flowable<CustomResponse<String>>
    /*-----------------------------预付款单批量反审核-----------------------------------*/
    @POST("account/CwZwclInventoryApp/updatePaymentStatus")
    fun submitDeApprovalIdByAdvancePaymentOrder(@QueryMap map: Map<String, String>):Flowable<CustomResponse<String>>
    /*-----------------------------提货单批量反审核-----------------------------------*/
    @PUT("account/CwZwclInventoryApp/disAudit")
    fun submitDeApprovalIdByBillLading(@Query("ids") ids: String,@Query("state") state: String):Flowable<CustomResponse<String>>
    /*-----------------------------付款单批量反审核-----------------------------------*/
    @POST("account/CwZwclInventoryApp/updatePaymentStatus")
    fun submitDeApprovalIdByPaymentOrder(@QueryMap map: Map<String, String>):Flowable<CustomResponse<String>>
    /*-----------------------------收款单批量反审核-----------------------------------*/
    @POST("account/CwZwclInventoryApp/updateReceivedStatus")
    fun submitDeApprovalIdByReceiptOrder(@QueryMap map: Map<String, String>):Flowable<CustomResponse<String>>
    /*--------------------------------批量反审核-----------------------------------*/
    @POST("account/CwZwclInventoryApp/oppositeAuditCalloutInvoices")
    fun submitDeApprovalIdList(@QueryMap map: Map<String, String>):Flowable<CustomResponse<String>>

    /*------------------------------提交离职申请-----------------------------------------*/
    @POST("baoxiao/ybx-dimission/commintYbxDimission")
    fun submitDimissionApplicationFormData(@Body addDimissionApplicationFormBean: AddDimissionApplicationFormBean): Flowable<CustomResponse<String>>
    /*-----------------------------提交请假申请-----------------------------*/
    @POST("baoxiao/ybx-leave-request/submitLeaveRequest")
    fun submitLeaveApplicationFormData(@Body addLeaveApplicationFormBean: AddLeaveApplicationFormBean): Flowable<CustomResponse<String>>
    /*-----------------------------提交借款单---------------------------*/
    @POST("baoxiao/ybx-borrow/commintYbxBorrow")
    fun submitLoanBill(@Body addSubmitLoanBillBean: AddSubmitLoanBillBean): Flowable<CustomResponse<String>>
    /*----------------------------提交加班单-----------------------------*/
    @POST("baoxiao/ybx-overtime/commintOvertime")
    fun submitOverTimeApplicationFromData(@Body addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean): Flowable<CustomResponse<String>>
    /*----------------------------预付款单推付款申请-------------------------------*/
    @POST("account/CwZwclInventoryApp/submitPayment")
    fun submitPaymentApplication(@Body paymentOrderListItemBean: PaymentOrderListItemBean): Flowable<CustomResponse<String>>
    /*-----------------------------提交请款申请---------------------------------*/
    @POST("baoxiao/ybx-payment/submitYbxPayment")
    fun submitPaymentApplicationFormData(@Body addPaymentApplicationFormBean: AddPaymentApplicationFormBean): Flowable<CustomResponse<String>>
    /*-------------------------------提交采购申请-----------------------------*/
    @POST("baoxiao/ybx-purchase/commintYbxPurchase")
    fun submitPurchaseRequisitionData(@Body addPurchaseRequisitionBean: AddPurchaseRequisitionBean): Flowable<CustomResponse<String>>
    /*---------------------提交采购单申请----------*/
    @POST("baoxiao/ybx-purchase/commintYbxPurchase")
    fun submitPurchaseRequisitionDataByPurchaseOrder(@Body addPurchaseRequisitionByPurchaseOrderBean: AddPurchaseRequisitionByPurchaseOrderBean): Flowable<CustomResponse<String>>


    /*---------------------------转正申请---------------------------*/
    @POST("baoxiao/ybx-regular/commintYbxRegular")
    fun submitRegularizationApplicationFormData(@Body addRegularizationApplicationFormBean: AddRegularizationApplicationFormBean): Flowable<CustomResponse<String>>
    /*-----------------------------提交费用报销申请----------------------------------------*/
    @POST("baoxiao/ybx-reimbursement/commintYbxReimbursement")
    fun submitReimbursementData(@Body addReimbursementBean: AddReimbursementBean): Flowable<CustomResponse<String>>
    /*-----------------------------抄送人----------------------------------*/
    @POST("baoxiao/ybx-daily-paper/commintDailyPaper")
    fun submitSentPersonData(@Body addDailyDaperBean: AddDailyDaperBean): Flowable<CustomResponse<Any>>
    /*----------------------------预付款单批量审核-------------------------------*/
    @POST("account/CwZwclInventoryApp/updatePaymentAudit")
    fun submitToExamineIdByAdvancePaymentOrder(@QueryMap map: Map<String, String>):Flowable<CustomResponse<String>>
    /*-----------------------------提货单批量审核-----------------------------------*/
    @PUT("account/CwZwclInventoryApp/audit")
    fun submitToExamineIdByBillLading(@Query("ids") ids: String,@Query("state") state: String):Flowable<CustomResponse<String>>
    /*-----------------------------付款单批量审核-----------------------------------*/
    @POST("account/CwZwclInventoryApp/updatePaymentAudit")
    fun submitToExamineIdByPaymentOrder(@QueryMap map: Map<String, String>):Flowable<CustomResponse<String>>

    /**
     * This is a GET, while the neighbouring batch-audit calls for payment and receipt orders are
     * POSTs; the sales-order variant below is also a GET. Every map entry becomes a URL-encoded
     * query parameter, in the map's iteration order, so the keys must be the exact names the
     * endpoint reads. An empty map sends the request with no parameters at all.
     */
    @GET("account/cw-zwcl-purchase-order/toExamine")
    fun submitToExamineIdByPurchaseOrder(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>
    /*-----------------------------收款单批量审核-----------------------------------*/
    @POST("account/CwZwclInventoryApp/updateReceivedAudit")
    fun submitToExamineIdByReceiptOrder(@QueryMap map: Map<String, String>):Flowable<CustomResponse<String>>
    /*--------------------------------销售单批量审核-----------------------------------*/
    @GET("account/cw-zwcl-sales-order/toExamine")
    fun submitToExamineIdBySalesOrder(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>
    /*--------------------------------批量审核-----------------------------------*/
    @POST("account/CwZwclInventoryApp/auditCalloutInvoices")
    fun submitToExamineIdList(@QueryMap map: Map<String, String>):Flowable<CustomResponse<String>>

    /*---------------------------提交转账申请-------------------------*/
    @POST("baoxiao/ybx-transfer-accounts/submitTransferAccounts")
    fun submitTransferApplicationForm(@Body addTransferApplicationFormBean: AddTransferApplicationFormBean): Flowable<CustomResponse<String>>
    /*----------------------------查询发票库存------------------------------*/
    @GET("account/cw-zwcl-inventory-invoices/getInventory")
    fun summaryGetInventory(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SummaryStockListBean>>>
    /*-------------------------------转班------------------------*/
    @PUT("/baoxiao/ybx-scheduling-details/updateSchedulingDetails")
    fun switchShift(@Body punchTheClockBean: Map<String, String>): Flowable<CustomResponse<Any>>

    /**
     * Fetches the taxpayer_type dictionary. The type name is a fixed path segment, so the call
     * takes no arguments. The list arrives inside CustomResponse, and an empty array decodes to an
     * empty list rather than an error.
     */
    @GET("upms/dict/type/taxpayer_type")
    fun taxpayerTypeOperator(): Flowable<CustomResponse<List<TaxPayNatureBean>>>
    /*-----------------------------批量上传凭证附件--------------------------------*/
    @POST("account/certificate/saveCertificateUploadAndroid?")
    @Multipart
    fun upEnclosureVoucherList(@Part parts: List<MultipartBody.Part>): Flowable<CustomResponse<List<VoucherEncloseBean>>>
    /*-------------------------根据id更新出入库单-------------*/
    @PUT("account/CwZwclInventoryApp/updateById")
    fun updateById(@Body body: RequestBody):Flowable<CustomResponse<ArrayList<InventoryListBeans>>>
    /*-------------------------编辑部门树-----------------------*/
    @PUT("upms/dept/updateYbxDept")
    fun updateDeptTree(@Body dept: DeptAddData): Flowable<CustomResponse<Any>>
    /*-------------------------编辑部门用户-----------------------*/
    @PUT("upms/user/baoxiao/edit")
    fun updateDeptUser(@Body userData: AddUserData): Flowable<CustomResponse<Any>>
    /*-------------------------update device token------------------------------*/
    @POST("upms/sys-user-app/saveOrEdit")
    fun updateDeviceToken(@Body map: Map<String,String>):Flowable<CustomResponse<Any>>

    /*-------------------------编辑借款单--------------------*/
    @PUT("baoxiao/ybx-borrow/update")
    fun updateLoanBill(@Body addSubmitLoanBillBean: AddSubmitLoanBillBean): Flowable<CustomResponse<String>>
    /*-------------------------编辑加班单--------------------*/
    @PUT("baoxiao/ybx-overtime/update")
    fun updateOverTimeApplicationFromDetails(@Body addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean): Flowable<CustomResponse<String>>
    /*-----------------------------修改密码----------------*/
    @PUT("upms/user/center/password")
    fun updatePass(@Body body: RequestBody): Flowable<CustomResponse<String>>
    /*-------------------------更新信息状态为已读------------*/
    @GET("baoxiao/ybx-app-push-message/{id}")
    fun updatePushMessage(@Path("id") id: String): Flowable<CustomResponse<Any>>
    /*---------------------------更新车辆排队位置----------------------------*/
    @POST("account/jb-trucks/updateJbTrucks")
    fun updateQueueLocation(@Body updateQueueLocationBean: UpdateQueueLocationBean): Flowable<CustomResponse<String>>
    /*-------------------------更新还款单---------------------*/
    @PUT("baoxiao/ybx-balance-reimbursement/update")
    fun updateRepaymentData(@Body addRepaymentBean: AddRepaymentBean): Flowable<CustomResponse<String>>
    /*--------------------------更新待付款状态-----------------------*/
    @PUT("baoxiao/ybx-stay-reimbursement/updateStayReimbursement")
    fun updateStayReimbursement(@Body stayReimbursementPay: StayReimbursementPay): Flowable<CustomResponse<String>>
    /*--------------------------更改任务单状态-----------------------------*/
    @POST("account/cw-zwcl-concrete-order/updateTaskId")
    fun updateTaskOrderState(@Body updateTaskOrderStateBean: UpdateTaskOrderStateBean): Flowable<CustomResponse<String>>
    /*----------------------------更新用户信息-----------------------------*/
    @PUT("/upms/user/android/temp")
    fun updateUserData(@Body body: RequestBody): Flowable<CustomResponse<String>>
    /*----------------------------更改用户部门-----------------------------*/
    @PUT("upms/user/deptTransfer")
    fun updateUserDept(@QueryMap map: Map<String,String>): Flowable<CustomResponse<Any>>
    /*-----------------------更换头像-----------------------*/
    @PUT("upms/user/pCenter/temp")
    fun updateUserHead(@Body body: RequestBody): Flowable<CustomResponse<String>>
    /*-----------------------更新车辆排队-----------------------*/
    @POST("account/jb-trucks/updateJbTrucks")
    fun updateVehicleQueueData(@Body updataVehicleQueueData: UpdataVehicleQueueData): Flowable<CustomResponse<Any>>
    /*--------------------------上传附件---------------------------------*/
    @Multipart
    @POST("upms/file/upload")
    fun uploadAttachments(@Part parts: List<MultipartBody.Part>): Flowable<CustomResponse<List<VoucherEncloseBean>>>
    /*--------------------------上传销售单附件---------------------------------*/
    @Multipart
    @POST("upms/file/upload")
    fun uploadSalesFileData(@Part parts: List<MultipartBody.Part>): Flowable<CustomResponse<List<VoucherEncloseBean>>>
    /*-------------------------入库操作--------------*/
    @POST("account/cw-zwcl-warehouse/save?")
    fun warehouseSave(@Body warehouseSaveBean: WarehouseSaveBean): Flowable<CustomResponse<String>>

    /**
     * Unlike most methods here, the result is not wrapped in CustomResponse, so
     * CertificateWordAndNumBean has to describe the whole response body, including any status or
     * message fields. subjectCodeDescription, which returns InputBean, follows the same pattern. A
     * non-2xx status still reaches the subscriber as an error, not as a bean.
     */
    @GET("account/certificate/getCertificateWordAndNum")
    fun wordAndNum(@QueryMap map: Map<String, String>):Flowable<CertificateWordAndNumBean>

    /*------------------------人员考勤工时凭证---------------------*/
    @GET("baoxiao/ybx-sign/workHoursDetails")
    fun workHoursDetailsArray(@QueryMap map: Map<String,String>): Flowable<CustomResponse<List<WorkTimePersonBean>>>

    /**
     * Same path and same query-map parameter as workHoursDetailsArray; only the declared data type
     * differs. Use this one only when the response's data is a single object. If the server
     * returns an array here, the response converter cannot decode it, and the Flowable ends with
     * an error instead of emitting a value. The array variant has the reverse constraint.
     */
    @GET("baoxiao/ybx-sign/workHoursDetails")
    fun workHoursDetailsObject(@QueryMap map: Map<String,String>): Flowable<CustomResponse<WorkTimePersonDetailBean>>
    /*-------------------------人资---新增用户---------部门树---*/
    @GET("upms/dept/wxUserDeptBaoXiao")
    fun wxUserDeptBaoXiao(@Query("parentId") parentId: String): Flowable<CustomResponse<List<List<DeptData>>>>

}

package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddLeaveApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddOvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionByPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRegularizationApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSignInCustomBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSubmitLoanBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AgreeToRejectCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AgreeToRejectOvertimeApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillRejectBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementPaymentAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationDimissionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationLeaveBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationRegularizationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectCustomDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SaveSignInData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SelectBasicSubjectsInfoBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SelectTypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.AddOutsourcingDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddFormulaBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddKyleRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialRequirementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddProcessingOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddPumpSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddReplenishmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddTaskListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddVehicleBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddWorkOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseUnitPriceBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddProjectBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesUnitPriceBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddProductionProcessesBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheet2Bean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.LogisticsCompanyBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListItemBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RrsEncryptApi{
    /**
     * Sets the review state of material requisition records through a GET with two query
     * parameters. ids is a single String and is sent as one `ids` value, so a caller with several
     * records must join them into that string before the call. Retrofit does not split the string
     * or repeat the parameter. state is passed through unchanged; this interface does not check
     * its allowed values. The same ids and state pair is used by
     * setMaterialReturnSheetToExamineStatus and setAcceptanceCertificateToExamStatus, which differ
     * only in path. An empty ids still produces a request with `ids=`, so an empty selection must
     * be filtered out by the caller if no call is wanted. Since the request starts only on
     * subscribe, subscribing twice to the returned Flowable sends the status change twice.
     */
    @GET("account/cw-zwcl-material-requirements/toExamine")
    fun setMaterialRequirementsToExamineStatus(@Query("ids") ids:String,@Query("state") state:String):Flowable<CustomResponse<String>>

    /**
     *  系统设置 下的供应商信息新增/修改
     */
    @POST("/baoxiao/ybx-supplier/save")
    fun saveSupplierData(@Body map: Map<String,String>):Flowable<CustomResponse<Any>>

    /**
     *
     * 获取存货类别和科目
     */
    @GET("account/cw-zwcl-inventory-type/selectTypeAndSubject")
    fun selectTypeAndSubject(@Query("industryType") industryType:String,@Query("booksId") booksId:String):Flowable<CustomResponse<ArrayList<SelectTypeAndSubjectListBean>>>

    /**
     *
     * 获取基础科目号信息
     */
    @GET("account/zwclInventoryBasicSettings/selectBasicSubjectsInfo")
    fun selectBasicSubjectsInfo(@Query("booksId") booksId:String, @Query("ybxBooksId") ybxBooksId:String):Flowable<CustomResponse<SelectBasicSubjectsInfoBean>>

    /**
     *
     * 销售开票
     */
    @POST("account/CwZwclInventoryApp/saveSalesInvoice")
    fun saveSalesInvoicing(@Body body: RequestBody):Flowable<CustomResponse<String>>

    /**
     *
     * 分页获取单据信息
     */
    @GET("account/cw-zwcl-inventory-invoices/seleteInvoicesPage")
    fun seleteInvoicesPage(@QueryMap  map: Map<String,String>):Flowable<CustomResponse<BaseGroupBean<InventoryBean>>>

    /**
     *
     * 计算距离
     */
    @GET("account/jb-outmaster/queryDistance")
    fun setCalculateDistance(@Query("deliveryID") deliveryID:String,@Query("outmasterId") outmasterId:String,@Query("shipAdd") shipAdd:String):Flowable<CustomResponse<Any>>
    /**
     *
     * 重新计算费用
     */
    @GET("account/jb-outmaster/queryCost")
    fun setRecalculateExpenses(@QueryMap map:Map<String,String>):Flowable<CustomResponse<Any>>

    /**
     *
     * 签到自定义数据保存
     */
    @POST("baoxiao/ybx-custom/save")
    fun saveSignCustomData(@Body addSignInCustomBean: AddSignInCustomBean):Flowable<CustomResponse<String>>

    /**
     *
     * 保存日报
     */
    @POST("baoxiao/ybx-daily-paper/saveDailyPaper")
    fun saveSentPersonData(@Body addDailyDaperBean: AddDailyDaperBean):Flowable<CustomResponse<Any>>

    /**
     *
     * 初始化假期余额
     */
    @GET("baoxiao/ybx-leave-balance-user/initialYbxLeaveBalanceUser")
    fun setInitLeaveTime():Flowable<CustomResponse<Any>>

        /**
     *
     * 生成凭证
     */
    @POST("account/cw-zwcl-entrust-certificate-template/saveEntrustCertificate")
    fun setGenerateVoucherData(@Query("entrustTmplId") entrustTmplId:String, @Query("outsourcingOrderId")outsourcingOrderId:String):Flowable<CustomResponse<String>>

    /**
     *
     * 生成已收货单据
     */
    @PUT("account/t-standard/genDocuments")
    fun setGeneratePurchaseReceiptDoc(@Body ids:List<String>):Flowable<CustomResponse<String>>

    /**
     *
     * 生产工序下的材料退回单
     */
    @POST("account/cw-zwcl-return-material/saveReturnMaterial")
    fun saveMaterialReturnSheetDetails(@Body addMaterialReturnSheetBean: AddMaterialReturnSheetBean):Flowable<CustomResponse<String>>

    /**
     *
     * 保存物流公司
     */
    @POST("account/cw-zwcl-logistics-company/saveLogisticsCompany?")
    fun saveLogisticsCompany(@Body logisticsCompanyBean: LogisticsCompanyBean):Flowable<CustomResponse<String>>

    /**
     *
     * 收款单的保存数据
     */
    @POST("account/CwZwclInventoryApp/saveCollection")
    fun saveReceiptOrderDetails(@Body body: RequestBody):Flowable<CustomResponse<String>>

    /**
     *
     * 库存应用 产品出入库
     */
    @POST("account/CwZwclInventoryApp/enableProductStockOut")
    fun saveProductReceipt(@Query("voucherTemplateId") voucherTemplateId:String,@Body addNewWarehousing: AddNewWarehousing):Flowable<CustomResponse<Any>>


    /**
     *
     * 材料退回单审核
     */
    @GET("account/cw-zwcl-return-material/toExamine")
    fun setMaterialReturnSheetToExamineStatus(@Query("ids") ids:String,@Query("state") state:String):Flowable<CustomResponse<String>>

    /**
     * 保存水泵供应商
     */
    @POST("account/computation/save")
    fun savePumpSupplierBean(@Body addPumpSupplierBean: AddPumpSupplierBean): Flowable<CustomResponse<String>>

    /**
     * 任务 保存
     */
    @POST("account/cw-zwcl-concrete-order/saveTask")
    fun saveTaskData(@Body addTaskListBean: AddTaskListBean): Flowable<CustomResponse<String>>

    /**
     * 项目保存
     */
    @POST("account/computation/save")
    fun saveProjectBean(@Body addProjectBean: AddProjectBean): Flowable<CustomResponse<String>>

    /**
     * 车辆信息保存
     */
    @POST("account/jb-trucks/saveJbTrucks")
    fun saveVehicleDetails(@Body addVehicleBean: AddVehicleBean): Flowable<CustomResponse<String>>

    /**
     * 领料单新增
     */
    @POST("account/cw-zwcl-material-requirements/saveMaterialRequirements")
    fun saveMaterialRequirements(@Body addMaterialRequirementsBean: AddMaterialRequirementsBean): Flowable<CustomResponse<String>>

    /**
     * 验收单审核
     */
    @GET("account/cw-zwcl-acceptance-sheet/toExamine")
    fun setAcceptanceCertificateToExamStatus(@Query("ids") ids:String,
                                             @Query("state") state:String): Flowable<CustomResponse<String>>

    /**
     * 应用 - 领用/收货凭证审核
     */
    @POST("account/CwZwclInventoryApp/updateAuditStatus")
    fun setIssueOrReceiptDocApproval(@QueryMap map:Map<String,String>): Flowable<CustomResponse<String>>

    /**
     * 自定义单据撤回审批
     */
    @PUT("baoxiao/bill-defined/revocationBillDefind")
    fun setRejectCustomDocumentWithdrawReview(@Body customDocumentWithdrawReviewBean: CustomDocumentWithdrawReviewBean
                                                    ):Flowable<CustomResponse<String>>

    /**
     * 借款单撤回审批
     */
    @PUT("baoxiao/ybx-borrow/revocationYbxBorrow")
    fun setLoanBillWithdrawReview(@Body loanBillWithdrawReviewBean: LoanBillWithdrawReviewBean
                                                    ):Flowable<CustomResponse<String>>
    /**
     * 采购申请单撤回审批
     */
    @PUT("baoxiao/ybx-purchase/revocationYbxPurchase")
    fun setPurchaseRequisitionWithdrawReview(@Body purchaseRequisitionWithdrawReviewBean: PurchaseRequisitionWithdrawReviewBean
                                                    ):Flowable<CustomResponse<String>>

    /**
     * 费用报销单撤回审批
     */
    @PUT("baoxiao/ybx-reimbursement/revocationYbxReimbursement")
    fun setReimbursementWithdrawReview(@Body reimbursementWithdrawReviewBean: ReimbursementWithdrawReviewBean
                                                    ):Flowable<CustomResponse<String>>

    /**
     * 付款单据撤回审批
     */
    @PUT("baoxiao/ybx-payment/revocationYbxPayment")
    fun setPaymentApplicationFormWithdrawReview(@Body paymentWithdrawReviewBean: PaymentWithdrawReviewBean
                                                    ):Flowable<CustomResponse<String>>
    /**
     * 借款单付款审批
     */
    @PUT("baoxiao/ybx-borrow/payYbxBorrow")
    fun setPaymentAmountBean(@Body paymentAmountBean: PaymentAmountBean
                                                    ):Flowable<CustomResponse<String>>

    /**
     * 费用报销单据付款审批
     */
    @PUT("baoxiao/ybx-reimbursement/payYbxReimbursement")
    fun setReimbursementPaymentAmountBean(@Body reimbursementPaymentAmountBean: ReimbursementPaymentAmountBean
                                                    ):Flowable<CustomResponse<String>>

    /**
     * 付款申请单付款审批
     */
    @PUT("baoxiao/ybx-payment/payment")
    fun setPaymentApplicationFormAmountBean(@Body paymentApplicationFormAmountBean: PaymentApplicationFormAmountBean
                                                    ):Flowable<CustomResponse<String>>
    /**
     *确认收款
     */
    @PUT("baoxiao/ybx-balance-reimbursement/updateStatus")
    fun setConfirmReceipt(@Query("id") id:String,
                          @Query("payAccountId") payAccountId:String
    ):Flowable<CustomResponse<String>>

    /**
     * 自定义单据审批
     */
    @PUT("baoxiao/bill-defined/passBillDefind")
    fun setRejectCustomDocumentData(@Body rejectCustomDocumentBean: RejectCustomDocumentBean
                                                    ):Flowable<CustomResponse<String>>
    /**
     * 借款单审批
     */
    @PUT("baoxiao/ybx-borrow/passYbxBorrow")
    fun setLoanBillRejectData(@Body loanBillRejectBean: LoanBillRejectBean
                                                    ):Flowable<CustomResponse<String>>

    /**
     * 离职申请单据审批
     */
    @PUT("baoxiao/ybx-dimission/passYbxDimission")
    fun setRejectApplicationDimission(@Body rejectApplicationDimissionBean: RejectApplicationDimissionBean
                                                    ):Flowable<CustomResponse<Any>>
    /**
     * 转正申请单据审批
     */
    @PUT("baoxiao/ybx-regular/passYbxRegular")
    fun setRejectApplicationRegularization(@Body body: RejectApplicationRegularizationBean
                                       ):Flowable<CustomResponse<Any>>
    /**
     * 请假单据审批
     */
    @PUT("baoxiao/ybx-leave-request/passLeaveRequest")
    fun setRejectApplicationLeave(@Body rejectApplicationLeaveBean: RejectApplicationLeaveBean
                                                    ):Flowable<CustomResponse<Any>>
    /**
     *加班申请审批
     */
    @PUT("baoxiao/ybx-overtime/passOvertime")
    fun setAgreeToRejectByWithdrawalApprovalOverTimeApplication(@Body agreeToRejectOvertimeApplicationBean: AgreeToRejectOvertimeApplicationBean
    ):Flowable<CustomResponse<String>>
    /**
     *补卡申请审批
     */
    @PUT("baoxiao/ybx-replace-card/passReplaceCard")
    fun setAgreeToRejectByWithdrawalApprovalCardReplacementApplication(@Body agreeToRejectCardReplacementApplicationBean: AgreeToRejectCardReplacementApplicationBean
    ):Flowable<CustomResponse<String>>

    /**
     * 保存生产工序
     */
    @POST("report/cwCbhsMachine")
    fun saveProductionProcesses(@Body addProductionProcessesBean: AddProductionProcessesBean?): Flowable<CustomResponse<Any>>

    /**
     * 库存调整单保存
     */
    @POST("account/CwZwclInventoryApp/saveCalloutInvoices")
    fun saveInventoryAdjustmentSheetData(@Body inventoryAdjustmentSheet2Bean: InventoryAdjustmentSheet2Bean): Flowable<CustomResponse<String>>

    /**
     * 配方保存
     */
    @POST("account/jb-recipe-kr/saveJbrecipekr")
    fun saveKyleRecipeManagementData(@Body addKyleRecipeBean: AddKyleRecipeBean): Flowable<CustomResponse<String>>

    /**
     * 请假申请单保存
     */
    @POST("baoxiao/ybx-leave-request/saveLeaveRequest")
    fun saveLeaveApplicationFormData(@Body addLeaveApplicationFormBean: AddLeaveApplicationFormBean): Flowable<CustomResponse<String>>

    /**
     * 借款单保存
     */
    @POST("baoxiao/ybx-borrow/save")
    fun saveLoanBill(@Body addSubmitLoanBillBean: AddSubmitLoanBillBean): Flowable<CustomResponse<String>>

    /**
     * 外包单保存
     */
    @POST("account/cw-zwcl-outsourcing-order/saveOutsourcingOrder")
    fun saveOutsourcingOrder(@Body addOutsourcingDocumentBean: AddOutsourcingDocumentBean): Flowable<CustomResponse<String>>

    /**
     * 加班申请单保存
     */
    @POST("baoxiao/ybx-overtime/save")
    fun saveOverTimeApplicationFromData(@Body addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean): Flowable<CustomResponse<String>>

    /**
     * 付款申请单保存
     */
    @POST("baoxiao/ybx-payment/savePayment")
    fun savePaymentApplicationFormData(@Body addPaymentApplicationFormBean: AddPaymentApplicationFormBean): Flowable<CustomResponse<String>>

    /**
     * 付款单保存
     */
    @POST("account/CwZwclInventoryApp/savePayment")
    fun savePaymentOrderDetails(@Body body: RequestBody): Flowable<CustomResponse<String>>

    /**
     * 加工单保存
     */
    @POST("account/cw-zwcl-processing-order/save")
    fun saveProcessingOrderDetails(@Body addProcessingOrderBean: AddProcessingOrderBean): Flowable<CustomResponse<String>>

    /**
     * 采购开票
     */
    @POST("account/CwZwclInventoryApp/savePurchaseInvoice")
    fun savePurchaseInvoicing(@Body body: RequestBody): Flowable<CustomResponse<String>>

    /**
     * 采购订单保存
     */
    @POST("account/cw-zwcl-purchase-order/purchaseOrder")
    fun savePurchaseOrder(@Body addPurchaseOrderBean: AddPurchaseOrderBean): Flowable<CustomResponse<String>>

    /**
     * 采购申请单新增
     */
    @POST("baoxiao/ybx-purchase/addPurchase")
    fun savePurchaseRequisitionData(@Body addPurchaseRequisitionBean: AddPurchaseRequisitionBean): Flowable<CustomResponse<String>>

    /**
     * 根据采购订单保存采购申请单
     */
    @POST("baoxiao/ybx-purchase/savePurchase")
    fun savePurchaseRequisitionDataByPurchaseOrder(@Body addPurchaseRequisitionByPurchaseOrderBean: AddPurchaseRequisitionByPurchaseOrderBean): Flowable<CustomResponse<String>>

    /**
     * 采购单价保存
     */
    @POST("account/cw-zwcl-shanghun-app/purchasing-unit/save")
    fun savePurchaseUnitPriceData(@Body addPurchaseUnitPriceBean: AddPurchaseUnitPriceBean): Flowable<CustomResponse<String>>

    /**
     * 配方保存
     */
    @POST("account/jb-recipe/saveRecipe")
    fun saveRecipeData(@Body addFormulaBean: AddFormulaBean): Flowable<CustomResponse<String>>

    /**
     * 转正申请单保存
     */
    @POST("baoxiao/ybx-regular/save")
    fun saveRegularizationApplicationFormData(@Body addRegularizationApplicationFormBean: AddRegularizationApplicationFormBean): Flowable<CustomResponse<String>>

    /**
     * 费用报销单保存
     */
    @POST("baoxiao/ybx-reimbursement/save")
    fun saveReimbursementData(@Body addReimbursementBean: AddReimbursementBean): Flowable<CustomResponse<String>>

    /**
     * 补货清单保存
     */
    @POST("account/cw-zwcl-replenishment/saveReplenishment")
    fun saveReplenishmentListDetails(@Body addReplenishmentListBean: AddReplenishmentListBean): Flowable<CustomResponse<String>>

    /**
     * 销售单价保存
     */
    @POST("account/cw-zwcl-purchasing-unit-price-rules/salesUnitPriceSave")
    fun saveSalesUnitPriceData(@Body addSalesUnitPriceBean: AddSalesUnitPriceBean): Flowable<CustomResponse<String>>

    /**
     * 签到保存
     */
    @POST("baoxiao/ybx-registration/save")
    fun saveSignInData(@Body signInData: SaveSignInData): Flowable<CustomResponse<String>>

    /**
     * 入库单保存
     */
    @POST("account/CwZwclInventoryApp/saveWarehouseWarrant")
    fun saveStayWarehouseDocDetails(@Body stayWarehouseDocListItemBean: StayWarehouseDocListItemBean): Flowable<CustomResponse<String>>

    /**
     * 转账申请单保存
     */
    @POST("baoxiao/ybx-transfer-accounts/saveTransferAccounts")
    fun saveTransferApplicationForm(@Body addTransferApplicationFormBean: AddTransferApplicationFormBean): Flowable<CustomResponse<String>>

    /**
     * 工单保存
     */
    @POST("account/cw-zwcl-work-order/saveWorkOrder")
    fun saveWorkOrderBean(@Body addWorkOrderBean: AddWorkOrderBean): Flowable<CustomResponse<String>>

}

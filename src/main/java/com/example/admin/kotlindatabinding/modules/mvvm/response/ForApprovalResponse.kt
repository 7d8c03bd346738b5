/*
 * Collects the approval-center network calls behind one object, covering loan, reimbursement,
 * transfer, payment, purchase requisition, custom document, attendance, leave, card replacement,
 * overtime, daily plan and field sign-in requests. Every method is a one-line expression body. It
 * fetches the API object from getMRrsEncryptApi(), inherited from BaseAppResponse, and hands its
 * arguments to the API method of the same name in the same order, without changing them. The class
 * keeps no state of its own and imposes no order between calls, so sequences such as saving a form
 * before editing, withdrawing or voiding it are up to callers and the server. Return types are
 * inferred from the API methods, so each wrapper returns exactly what the forwarded call returns.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.response

import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddAccountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCustomDocumentData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperCommentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddFunctionalModuleBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddLeaveApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddOvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionByPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRepaymentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSignInCustomBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSubmitLoanBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AgreeToRejectCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AgreeToRejectOvertimeApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.EditGroupNameBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillRejectBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementPaymentAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationLeaveBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectCustomDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SaveSignInData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalOvertimeApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalLeaveApplicationBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

class ForApprovalResponse: BaseAppResponse() {
    //审批审批
    //获取审批状态走向
    fun getApprovalStatusData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getApprovalStatusData(map)
    //费用类型
    fun getYbxExpenseType() = getMRrsEncryptApi().getYbxExpenseType()
    //结构图
    fun getConstituteStatistical(@QueryMap map: MutableMap<String, String>) = getMRrsEncryptApi().getConstituteStatistical(map)
    //成本统计条目
    fun getCostStatisticalList(@QueryMap map: MutableMap<String, String>) = getMRrsEncryptApi().getCostStatisticalList(map)
    //  报销进度
    fun getReimbursementScheduleData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getReimbursementScheduleData(map)
    //消息
    fun getUnreadMessages() = getMRrsEncryptApi().getUnreadMessages()
    //设置初始请假时长
    fun setInitLeaveTime() = getMRrsEncryptApi().setInitLeaveTime()
    //个人办结箱/事项箱/审批流
    fun getWxTasksPage(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getWxTasksPage(map)
    //app获取待办
    fun getAppTasksPage(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getAppTasksPage(map)
    //获取流程
    fun getProcessList() = getMRrsEncryptApi().getProcessList()
    //删除审批流和分组
    fun delBillAndGrouping(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().delBillAndGrouping(map)
    //获取全部功能模块
    fun getAllFunctionalModuleList() = getMRrsEncryptApi().getAllFunctionalModuleList()
    //功能模块
    fun getFunctionalModuleListById(id: String) = getMRrsEncryptApi().getFunctionalModuleListById(id)
    //新增审批流和分组
    fun addFunctionalModuleList(@Body addFunctionalModuleBean: AddFunctionalModuleBean) = getMRrsEncryptApi().addFunctionalModuleList(addFunctionalModuleBean)
    //修改分组名称
    fun editGroupNameBean(@Body editGroupNameBean: EditGroupNameBean) = getMRrsEncryptApi().editGroupNameBean(editGroupNameBean)

    // ********************借款单
    //回款户
    fun getYbxCollectionAccountListBean(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getYbxCollectionAccountListBean(map)
    //获取借款人
    fun getYbxUserListBean(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getYbxUserListBean(map)
    //附件上传
    fun uploadAttachments(@PartMap parts: List<MultipartBody.Part>) = getMRrsEncryptApi().uploadAttachments(parts)
    //提交借款单
    fun submitLoanBill(@Body addSubmitLoanBillBean: AddSubmitLoanBillBean) = getMRrsEncryptApi().submitLoanBill(addSubmitLoanBillBean)
    //保存借款单
    fun saveLoanBill(@Body addSubmitLoanBillBean: AddSubmitLoanBillBean) = getMRrsEncryptApi().saveLoanBill(addSubmitLoanBillBean)
    //所有借款单
    fun getLoanBillListData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getLoanBillListData(map)
    //借款单详情
    fun getLoanBillData(id: String) = getMRrsEncryptApi().getLoanBillData(id)
    //修改借款单
    fun updateLoanBill(@Body addSubmitLoanBillBean: AddSubmitLoanBillBean) = getMRrsEncryptApi().updateLoanBill(addSubmitLoanBillBean)
    //删除附件
    fun deleteLoanBillAttachments(id: String) = getMRrsEncryptApi().deleteLoanBillAttachments(id)
    //删除借款单
    fun deleteLoanBillData(id: String) = getMRrsEncryptApi().deleteLoanBillData(id)
    //借款单驳回
    fun setLoanBillRejectData(@Body loanBillRejectBean: LoanBillRejectBean) = getMRrsEncryptApi().setLoanBillRejectData(loanBillRejectBean)

    // ************作废款单
    //出纳-收款账户
    fun getPaymentAccountListBean(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getPaymentAccountListBean(map)
    //出纳-审核账户
    fun setPaymentAmountBean(@Body paymentAmountBean: PaymentAmountBean) = getMRrsEncryptApi().setPaymentAmountBean(paymentAmountBean)
    //作废借款单
    fun setVoidLoanSlip(@Query("borId") borId: String) = getMRrsEncryptApi().setVoidLoanSlip(borId)
    //获取签名档信息
    fun getSignFileList(@Query("borId") borId: String) = getMRrsEncryptApi().getSignFileList(borId)
    //收款列表
    fun getPaymentHistoryListBean(@Query("borId") borId: String) = getMRrsEncryptApi().getPaymentHistoryListBean(borId)
    //确认回款
    fun setConfirmReceipt(
        @Query("id") id: String,
        @Query("payAccountId") payAccountId: String
    ) = getMRrsEncryptApi().setConfirmReceipt(id, payAccountId)
    //添加还款明细
    fun addRepaymentDetails(@Body addRepaymentBean: AddRepaymentBean) = getMRrsEncryptApi().addRepaymentDetails(addRepaymentBean)
    //删除还款数据
    fun deleteRepaymentData(id: String) = getMRrsEncryptApi().deleteRepaymentData(id)
    //修改还款数据
    fun updateRepaymentData(@Body addRepaymentBean: AddRepaymentBean) = getMRrsEncryptApi().updateRepaymentData(addRepaymentBean)
    //借款单审核撤回
    fun setLoanBillWithdrawReview(@Body loanBillWithdrawReviewBean: LoanBillWithdrawReviewBean) = getMRrsEncryptApi().setLoanBillWithdrawReview(loanBillWithdrawReviewBean)

    // *********************费用报销
    //费用类型 还分树状
    fun getExpenseTypeTreeList(
        @Query("booksId") booksId: String
    ) = getMRrsEncryptApi().getExpenseTypeTreeList(booksId)
    //暂存费用报销
    fun saveReimbursementData(@Body addReimbursementBean: AddReimbursementBean) = getMRrsEncryptApi().saveReimbursementData(addReimbursementBean)
    //提交费用报销
    fun submitReimbursementData(@Body addReimbursementBean: AddReimbursementBean) = getMRrsEncryptApi().submitReimbursementData(addReimbursementBean)
    //冲销借款列表
    fun getOffsetLoanList(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getOffsetLoanList(map)
    //全部报销数据
    fun getReimbursementListData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getReimbursementListData(map)
    //删除数据
    fun deleteReimbursementData(id: String) = getMRrsEncryptApi().deleteReimbursementData(id)
    //获取费用报销详情
    fun getReimbursementDetails(id: String) = getMRrsEncryptApi().getReimbursementDetails(id)
    //删除附件
    fun deleteReimbursementListAttachments(id: String) = getMRrsEncryptApi().deleteReimbursementListAttachments(id)
    //修改费用报销
    fun editReimbursementData(@Body addReimbursementBean: AddReimbursementBean) = getMRrsEncryptApi().editReimbursementData(addReimbursementBean)
    //获取签名
    fun getReimbursementSignData(id: String) = getMRrsEncryptApi().getReimbursementSignData(id)
    //报销单审核撤回
    fun setReimbursementWithdrawReview(@Body reimbursementWithdrawReviewBean: ReimbursementWithdrawReviewBean) = getMRrsEncryptApi().setReimbursementWithdrawReview(reimbursementWithdrawReviewBean)
    //报销单驳回
    fun setRejectReimbursement(@Body rejectReimbursementBean: RejectReimbursementBean) = getMRrsEncryptApi().setRejectReimbursement(rejectReimbursementBean)
    //作废报销单
    fun setToVoidReimbursement(@Query("reiId") reiId: String) = getMRrsEncryptApi().setToVoidReimbursement(reiId)
    //出纳-审核账户
    fun setReimbursementPaymentAmountBean(@Body reimbursementPaymentAmountBean: ReimbursementPaymentAmountBean) = getMRrsEncryptApi().setReimbursementPaymentAmountBean(reimbursementPaymentAmountBean)

    // ********************费用转账申请单
    //保存转账申请单
    fun saveTransferApplicationForm(@Body addTransferApplicationFormBean: AddTransferApplicationFormBean) = getMRrsEncryptApi().saveTransferApplicationForm(addTransferApplicationFormBean)
    //提交转账申请单
    fun submitTransferApplicationForm(@Body addTransferApplicationFormBean: AddTransferApplicationFormBean) = getMRrsEncryptApi().submitTransferApplicationForm(addTransferApplicationFormBean)
    //所有转账申请
    fun getTransferApplicationFormListData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getTransferApplicationFormListData(map)
    //删除转账申请单
    fun deleteTransferApplicationFormData(id: String) = getMRrsEncryptApi().deleteTransferApplicationFormData(id)
    //获取转账申请详情
    fun getTransferApplicationFormDetails(id: String) = getMRrsEncryptApi().getTransferApplicationFormDetails(id)
    //修改转账申请单
    fun editTransferApplicationFormDetails(@Body addTransferApplicationFormBean: AddTransferApplicationFormBean) = getMRrsEncryptApi().editTransferApplicationFormDetails(addTransferApplicationFormBean)
    //删除附件
    fun deleteTraAccountsAttachments(id: String) = getMRrsEncryptApi().deleteTraAccountsAttachments(id)
    //获取转账申请签名
    fun getTransferApplicationFormSignList(@Query("traAccountsId") traAccountsId: String) = getMRrsEncryptApi().getTransferApplicationFormSignList(traAccountsId)
    //转账申请审核撤回
    fun setTransferApplicationFormWithdrawReview(@Body traAccountsWithdrawReviewBean: TraAccountsWithdrawReviewBean) = getMRrsEncryptApi().setTransferApplicationFormWithdrawReview(traAccountsWithdrawReviewBean)
    //转账申请单驳回
    fun setRejectTransferApplicationForm(@Body rejectTransferApplicationFormBean: RejectTransferApplicationFormBean) = getMRrsEncryptApi().setRejectTransferApplicationForm(rejectTransferApplicationFormBean)
    //出纳-审核账户
    fun setTransferApplicationFormAmountBean(@Body transferApplicationFormAmountBean: TransferApplicationFormAmountBean) = getMRrsEncryptApi().setTransferApplicationFormAmountBean(transferApplicationFormAmountBean)
    //作废转账申请
    fun setToVoidTransferApplicationForm(@Query("traAccountsId") traAccountsId: String) = getMRrsEncryptApi().setToVoidTransferApplicationForm(traAccountsId)


    //********************支付申请单
    //暂存支付申请
    fun savePaymentApplicationFormData(@Body addPaymentApplicationFormBean: AddPaymentApplicationFormBean) = getMRrsEncryptApi().savePaymentApplicationFormData(addPaymentApplicationFormBean)
    //提交提出申请
    fun submitPaymentApplicationFormData(@Body addPaymentApplicationFormBean: AddPaymentApplicationFormBean) = getMRrsEncryptApi().submitPaymentApplicationFormData(addPaymentApplicationFormBean)
    //全部支付申请
    fun getPaymentApplicationFormListData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getPaymentApplicationFormListData(map)
    //删除支付申请详情
    fun deletePaymentApplicationFormDetails(id: String) = getMRrsEncryptApi().deletePaymentApplicationFormDetails(id)
    //获取支付申请详情
    fun getPaymentApplicationFormDetails(id: String) = getMRrsEncryptApi().getPaymentApplicationFormDetails(id)
    //编辑支付申请
    fun editPaymentApplicationFormData(@Body addPaymentApplicationFormBean: AddPaymentApplicationFormBean) = getMRrsEncryptApi().editPaymentApplicationFormData(addPaymentApplicationFormBean)
    //删除附件
    fun deletePaymentApplicationFormAttachments(id: String) = getMRrsEncryptApi().deletePaymentApplicationFormAttachments(id)
    //获取签名
    fun getPaymentSignListBean(@Query("payId") payId: String) = getMRrsEncryptApi().getPaymentSignListBean(payId)
    //支付申请审核撤回
    fun setPaymentApplicationFormWithdrawReview(@Body paymentWithdrawReviewBean: PaymentWithdrawReviewBean) = getMRrsEncryptApi().setPaymentApplicationFormWithdrawReview(paymentWithdrawReviewBean)
    //作废支付申请
    fun setToVoidPaymentApplicationForm(@Query("payId") payId: String) = getMRrsEncryptApi().setToVoidPaymentApplicationForm(payId)
    //出纳-审核账户
    fun setPaymentApplicationFormAmountBean(@Body paymentApplicationFormAmountBean: PaymentApplicationFormAmountBean) = getMRrsEncryptApi().setPaymentApplicationFormAmountBean(paymentApplicationFormAmountBean)
    //驳回
    fun setRejectPaymentApplicationForm(@Body rejectPaymentApplicationFormBean: RejectPaymentApplicationFormBean) = getMRrsEncryptApi().setRejectPaymentApplicationForm(rejectPaymentApplicationFormBean)

    //*********************请购单
    //供应商列表
    fun getPurchaseRequisitionSupplierList(@Query("setBooksId") setBooksId: String) = getMRrsEncryptApi().getPurchaseRequisitionSupplierList(setBooksId)
    //新增供应商
    fun saveSupplierData(@Body map: Map<String, String>) = getMRrsEncryptApi().saveSupplierData(map)
    //获取尺寸单位信息
    fun selectBasicSubjectsInfo(@Query("booksId") booksId: String, @Query("ybxBooksId") ybxBooksId: String) = getMRrsEncryptApi().selectBasicSubjectsInfo(booksId, ybxBooksId)
    //根据物品类别编号获取下级
    fun selectTypeAndSubject(@Query("industryType") industryType: String, @Query("booksId") booksId: String) = getMRrsEncryptApi().selectTypeAndSubject(industryType, booksId)
    //商品集合
    fun getPurchaseRequisitionGoodsList(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getPurchaseRequisitionGoodsList(map)
    //保存请购单
    fun savePurchaseRequisitionData(@Body addPurchaseRequisitionBean: AddPurchaseRequisitionBean) = getMRrsEncryptApi().savePurchaseRequisitionData(addPurchaseRequisitionBean)
    //提交请购单
    fun submitPurchaseRequisitionData(@Body addPurchaseRequisitionBean: AddPurchaseRequisitionBean) = getMRrsEncryptApi().submitPurchaseRequisitionData(addPurchaseRequisitionBean)
    //获取所有请购单
    fun getPurchaseRequisitionListData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getPurchaseRequisitionListData(map)
    //删除请购单
    fun deletePurchaseRequisitionDetails(id: String) = getMRrsEncryptApi().deletePurchaseRequisitionDetails(id)
    //保存请购单-采购订单
    fun savePurchaseRequisitionDataByPurchaseOrder(@Body orderBean: AddPurchaseRequisitionByPurchaseOrderBean) = getMRrsEncryptApi().savePurchaseRequisitionDataByPurchaseOrder(orderBean)
    //提交请购单-采购订单
    fun submitPurchaseRequisitionDataByPurchaseOrder(@Body orderBean: AddPurchaseRequisitionByPurchaseOrderBean) = getMRrsEncryptApi().submitPurchaseRequisitionDataByPurchaseOrder(orderBean)
    //获取采购订单列表
    fun getPurchaseOrderListBean(@Query("setBooksId") setBooksId: String) = getMRrsEncryptApi().getPurchaseOrderListBean(setBooksId)
    //获取请购单详情
    fun getPurchaseRequisitionDetails(id: String) = getMRrsEncryptApi().getPurchaseRequisitionDetails(id)
    //修改请购单详情-采购订单
    fun editPurchaseRequisitionDetails(@Body addPurchaseRequisitionByPurchaseOrderBean: AddPurchaseRequisitionByPurchaseOrderBean) = getMRrsEncryptApi().editPurchaseRequisitionDetails(addPurchaseRequisitionByPurchaseOrderBean)
    //删除附件
    fun deletePurchaseRequisitionAttachments(id: String) = getMRrsEncryptApi().deletePurchaseRequisitionAttachments(id)
    //修改请购单
    fun editPurchaseRequisitionData(@Body addPurchaseRequisitionBean: AddPurchaseRequisitionBean) = getMRrsEncryptApi().editPurchaseRequisitionData(addPurchaseRequisitionBean)
    //驳回请购单
    fun setRejectPurchaseRequisitionData(@Body rejectPurchaseRequisitionBean: RejectPurchaseRequisitionBean) = getMRrsEncryptApi().setRejectPurchaseRequisitionData(rejectPurchaseRequisitionBean)
    //获取请购单签名
    fun getPurchaseRequisitionSignListBean(@Query("purchaseId") purchaseId: String) = getMRrsEncryptApi().getPurchaseRequisitionSignListBean(purchaseId)
    //请购单审核撤回
    fun setPurchaseRequisitionWithdrawReview(@Body reviewBean: PurchaseRequisitionWithdrawReviewBean) = getMRrsEncryptApi().setPurchaseRequisitionWithdrawReview(reviewBean)
    //作废请购单
    fun setToVoidPurchaseRequisition(@Query("purchaseId") purchaseId: String) = getMRrsEncryptApi().setToVoidPurchaseRequisition(purchaseId)

    // ****************通用账簿录入
    //保存账簿
    fun saveAccountData(@Body addAccountBean: AddAccountBean) = getMRrsEncryptApi().saveAccountData(addAccountBean)

    // **********************自定义单据
    //审批中心-自定义单据-应用自定义单据
    fun getCustomDocumentListBean(@Query("billDefinedSelectFieldsId") billDefinedSelectFieldsId: String) = getMRrsEncryptApi().getCustomDocumentListBean(billDefinedSelectFieldsId)
    //审批中心-自定义单据-保存自定义单据
    fun saveCustomDocumentData(@Body addCustomDocumentData: AddCustomDocumentData) = getMRrsEncryptApi().saveCustomDocumentData(addCustomDocumentData)
    //审批中心-自定义单据-提交自定义单据
    fun submitCustomDocumentData(@Body addCustomDocumentData: AddCustomDocumentData) = getMRrsEncryptApi().submitCustomDocumentData(addCustomDocumentData)
    //审批中心-自定义单据-全部自定义单据
    fun getCustomDocumentList(@QueryMap map: MutableMap<String, String>) = getMRrsEncryptApi().getCustomDocumentList(map)
    //审批中心-自定义单据-删除自定义单据
    fun deleteCustomDocumentDetails(id: String) = getMRrsEncryptApi().deleteCustomDocumentDetails(id)
    //审批中心-自定义单据-获取自定义单据详情
    fun getCustomDocumentDetails(id: String) = getMRrsEncryptApi().getCustomDocumentDetails(id)
    //审批中心-自定义单据-删除附件
    fun deleteCustomDocumentAttachments(id: String) = getMRrsEncryptApi().deleteCustomDocumentAttachments(id)
    //审批中心-自定义单据-修改自定义单据详情
    fun editCustomDocumentDetails(@Body addCustomDocumentData: AddCustomDocumentData) = getMRrsEncryptApi().editCustomDocumentDetails(addCustomDocumentData)
    //审批中心-自定义单据-驳回自定义单据
    fun setRejectCustomDocumentData(@Body rejectCustomDocumentBean: RejectCustomDocumentBean) = getMRrsEncryptApi().setRejectCustomDocumentData(rejectCustomDocumentBean)
    //审批中心-自定义单据-自定义单据审核撤回
    fun setRejectCustomDocumentWithdrawReview(@Body customDocumentWithdrawReviewBean: CustomDocumentWithdrawReviewBean) = getMRrsEncryptApi().setRejectCustomDocumentWithdrawReview(customDocumentWithdrawReviewBean)
    //审批中心-自定义单据-获取自定义单据签名
    fun getCustomDocumentSignListBean(@Query("billDefinedId") billDefinedId: String) = getMRrsEncryptApi().getCustomDocumentSignListBean(billDefinedId)
    //审批中心-自定义单据-作废自定义单据
    fun setToVoidCustomDocument(@Query("billDefinedId") billDefinedId: String) = getMRrsEncryptApi().setToVoidCustomDocument(billDefinedId)

    //***************考勤打卡
    //排班
    fun getClockSettingInformation(@Query("userId") userId: String) = getMRrsEncryptApi().getClockSettingInformation(userId)
    //班次
    fun getClockSettingInformation2(@Query("userId") userId: String) = getMRrsEncryptApi().getClockSettingInformation2(userId)
    //获取考勤组织
    fun getLoginUserData(@Query("userId") userId: String) = getMRrsEncryptApi().getLoginUserData(userId)
    //员工打卡
    fun punchTheClock(@Body punchTheClockBean: PunchTheClockBean) = getMRrsEncryptApi().punchTheClock(punchTheClockBean)
    //班次切换
    fun switchShift(@Body punchTheClockBean: Map<String, String>) = getMRrsEncryptApi().switchShift(punchTheClockBean)
    //月度统计数据
    fun getPunchStaticsData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getPunchStaticsData(map)
    //获取当天打卡记录信息
    fun getPunchDayStaticsData(
        @Query("period") period: String,
        @Query("userId") userId: String
    ) = getMRrsEncryptApi().getPunchDayStaticsData(period, userId)
    //每日打卡记录
    fun getMonthlyClockingRecordListData(
        @Query("period") period: String,
        @Query("userId") userId: String
    ) = getMRrsEncryptApi().getMonthlyClockingRecordListData(period, userId)
    //月度统计详情
    fun getStatisticalDetails(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getStatisticalDetails(map)
    //统计详情
    fun getTeamStatisticsDetails(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getTeamStatisticsDetails(map)
    //获取月度/日/打卡异常 日打卡数
    fun getNumberClockingCount(@Query("period") period: String) = getMRrsEncryptApi().getNumberClockingCount(period)
    //获取月度/日/请假 日签到数
    fun getSignUserNum(@Query("period") period: String) = getMRrsEncryptApi().getSignUserNum(period)
    //获取月度/日/请假 日请假数
    fun getNumberTeamLeaveRequestsCount(@Query("period") period: String) = getMRrsEncryptApi().getNumberTeamLeaveRequestsCount(period)
    // 日/月/打卡异常 日/月/请假 日/月/签到
    fun getLeaveCountDetailsList(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getLeaveCountDetailsList(map)
    //团队打卡/签到/请假  统计月/日
    fun getTeamDayCount(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getTeamDayCount(map)

    //**************新建加班申请
    //外勤人员
    fun getFieldStaffListData(@QueryMap map: MutableMap<String, String>) = getMRrsEncryptApi().getFieldStaffListData(map)
    //外勤人员列表
    fun getFieldPersonnelList(@QueryMap map: MutableMap<String, String>) = getMRrsEncryptApi().getFieldPersonnelList(map)
    //加班详情
    fun getOvertimeDetailsData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getOvertimeDetailsData(map)
    //加班申请列表
    fun getOvertimeListData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getOvertimeListData(map)
    //根据ID获取排班详情
    fun getQueryAttendanceGroupData(id: String) = getMRrsEncryptApi().getQueryAttendanceGroupData(id)
    //班次
    fun getQueryAttendanceSettingsData(id: String) = getMRrsEncryptApi().getQueryAttendanceSettingsData(id)
    //计算请假时长
    fun getLeaveDurationData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getLeaveDurationData(map)
    //获得节假日
    fun getHolidayTime(@QueryMap map: MutableMap<String, String>) = getMRrsEncryptApi().getHolidayTime(map)
    // **************新增请假申请
    fun saveLeaveApplicationFormData(@Body addLeaveApplicationFormBean: AddLeaveApplicationFormBean) = getMRrsEncryptApi().saveLeaveApplicationFormData(addLeaveApplicationFormBean)
    /**
     * Sends the same AddLeaveApplicationFormBean type as the save call above it, but to the submit
     * endpoint. The bean is not checked, copied or filled in here, so any field the server needs
     * before a form can enter approval must already be set by the caller. Save, submit and edit
     * all share this bean type, so a field added to it reaches all three requests.
     */
    fun submitLeaveApplicationFormData(@Body addLeaveApplicationFormBean: AddLeaveApplicationFormBean) = getMRrsEncryptApi().submitLeaveApplicationFormData(addLeaveApplicationFormBean)
    /**
     * The map goes straight to the list call as its query parameters. Paging and filter values
     * must already be strings, because Map<String, String> allows nothing else. This layer adds no
     * defaults, so an empty map reaches the API method as is. Unlike several other list calls in
     * this class, this one takes a read-only Map, so the caller cannot depend on anything being
     * added to it.
     */
    fun getLeaveApplicationFormListData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getLeaveApplicationFormListData(map)
    /**
     * Takes a single String whose parameter annotation uses the key ids, where the other delete
     * calls take a bare id. The string is passed on unchanged. If several forms are to be deleted
     * at once, the caller must build that string in whatever format the endpoint expects, because
     * nothing here joins or splits values.
     */
    fun deleteLeaveApplicationFormDetails(@Query("ids") ids: String) = getMRrsEncryptApi().deleteLeaveApplicationFormDetails(ids)
    /**
     * The id carries no annotation. How it is placed into the request, as a path segment, query
     * value or otherwise, is decided entirely by the forwarded API method. An empty or unknown id
     * is not rejected here and goes to the server as given.
     */
    fun getLeaveApplicationFormDetails(id: String) = getMRrsEncryptApi().getLeaveApplicationFormDetails(id)
    /**
     * Reuses the AddLeaveApplicationFormBean from save and submit. No separate id argument is
     * taken, so whatever identifies the existing leave form can only travel inside the bean. A
     * bean built for a new form and sent here does not name any record to update.
     */
    fun editLeaveApplicationFormDetails(@Body addLeaveApplicationFormBean: AddLeaveApplicationFormBean) = getMRrsEncryptApi().editLeaveApplicationFormDetails(addLeaveApplicationFormBean)
    //请假审核撤回
    fun getWithdrawalLeaveApplication(@Body withdrawalLeaveApplicationBean: WithdrawalLeaveApplicationBean) = getMRrsEncryptApi().getWithdrawalLeaveApplication(withdrawalLeaveApplicationBean)
    //驳回请假
    fun setRejectApplicationLeave(@Body rejectApplicationLeaveBean: RejectApplicationLeaveBean) = getMRrsEncryptApi().setRejectApplicationLeave(rejectApplicationLeaveBean)
    //作废请假
    fun setVoidLeaveApplicationForm(@Query("leaverequestId") leaverequestId: String) = getMRrsEncryptApi().setVoidLeaveApplicationForm(leaverequestId)
    //删除附件
    fun deleteLeaveApplicationAttachments(id: String) = getMRrsEncryptApi().deleteLeaveApplicationAttachments(id)
    //获得请假人层级
    fun getLevelTypeListData(@Query("userId") userId: String) = getMRrsEncryptApi().getLevelTypeListData(userId)

    //***************补卡申请单
    fun getCardReplacementApplicationFormListData(@QueryMap map: MutableMap<String, String>) = getMRrsEncryptApi().getCardReplacementApplicationFormListData(map)
    /**
     * Deletes a card replacement form by the id passed in. Nothing here confirms the form exists
     * or is still in a state that allows deletion; any refusal comes back through the result of
     * the forwarded call.
     */
    fun deleteCardReplacementApplicationFormDetails(id: String) = getMRrsEncryptApi().deleteCardReplacementApplicationFormDetails(id)
    /**
     * Saves a card replacement form without submitting it, mirroring the save and submit pairs
     * used by the other form types in this class. The parameter is named addCardBean but has the
     * same AddCardReplacementApplicationBean type as the submit and edit calls below, so one bean
     * instance can be reused across all three.
     */
    fun saveCardReplacementApplicationFormDetails(@Body addCardBean: AddCardReplacementApplicationBean) =
            getMRrsEncryptApi().saveCardReplacementApplicationFormDetails(addCardBean)

    /**
     * Submits the form for approval using the same bean type as the save call, sent to a different
     * endpoint. Which fields are required at this stage is enforced by the server, not by this
     * wrapper, so errors for missing data come back through the returned call.
     */
    fun submitCardReplacementApplicationFormDetails(@Body addCardReplacementApplicationBean: AddCardReplacementApplicationBean) =
            getMRrsEncryptApi().submitCardReplacementApplicationFormDetails(addCardReplacementApplicationBean)

    /**
     * Fetches a single card replacement form by id for display or editing. The id is forwarded
     * unchanged, and the shape of the result is whatever the API method declares, since the type
     * here is inferred.
     */
    fun getCardReplacementApplicationFormDetails(id: String) = getMRrsEncryptApi().getCardReplacementApplicationFormDetails(id)
    /**
     * Removes an attachment, forwarding the id unchanged. Whether the id names one attachment or
     * the form that owns it is fixed by the API method, not here. Uploading is done through the
     * shared uploadAttachments call earlier in this class, not through a card-specific method.
     */
    fun deleteCardReplacementApplicationAttachments(id: String) = getMRrsEncryptApi().deleteCardReplacementApplicationAttachments(id)
    /**
     * Updates an existing card replacement form. As with the leave edit call, the only argument is
     * the bean, so the identifier of the record being changed must be inside it.
     */
    fun editCardReplacementApplicationFormDetails(@Body addCardReplacementApplicationBean: AddCardReplacementApplicationBean) =
            getMRrsEncryptApi().editCardReplacementApplicationFormDetails(addCardReplacementApplicationBean)

    //撤回审批
    fun getWithdrawalApprovalCardReplacementApplication(@Body withdrawalApprovalCardReplacementApplicationBean: WithdrawalApprovalCardReplacementApplicationBean) =
            getMRrsEncryptApi().getWithdrawalApprovalCardReplacementApplication(withdrawalApprovalCardReplacementApplicationBean)

    //同意驳回
    fun setAgreeToRejectByWithdrawalApprovalCardReplacementApplication(@Body agreeToRejectCardReplacementApplicationBean: AgreeToRejectCardReplacementApplicationBean) =
            getMRrsEncryptApi().setAgreeToRejectByWithdrawalApprovalCardReplacementApplication(agreeToRejectCardReplacementApplicationBean)

    /**
     * Voids a card replacement form. Its parameter annotation uses the key replaceCardId, while
     * details and delete take an unannotated id, so check the forwarded API method before swapping
     * one identifier for another.
     */
    fun setVoidCardReplacementApplicationForm(@Query("replaceCardId") replaceCardId: String) = getMRrsEncryptApi().setVoidCardReplacementApplicationForm(replaceCardId)

    //获取班次
    fun getMultiTimeClockingData(@Query("replaceCardTime") replaceCardTime: String) = getMRrsEncryptApi().getMultiTimeClockingData(replaceCardTime)

    //**************新建加班申请
    fun getOvertimeHours(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getOvertimeHours(map)

    /**
     * Starts the overtime form group. The method names spell it From, and that spelling must match
     * the API method exactly, because each call here resolves to the same name on the API object.
     * This call stores the form without submitting it, in the same save/submit pattern as the
     * other forms.
     */
    fun saveOverTimeApplicationFromData(@Body addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean) = getMRrsEncryptApi().saveOverTimeApplicationFromData(addOvertimeApplicationFormBean)
    /**
     * Submits the overtime form using the same AddOvertimeApplicationFormBean as save and update.
     * A field added to that bean therefore reaches all three requests.
     */
    fun submitOverTimeApplicationFromData(@Body addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean) = getMRrsEncryptApi().submitOverTimeApplicationFromData(addOvertimeApplicationFormBean)
    /**
     * Lists overtime forms with filters taken from the caller's read-only map. No keys are added
     * here, so paging and status filters must already be in the map.
     */
    fun getOverTimeApplicationFromListData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getOverTimeApplicationFromListData(map)
    /**
     * Deletes one overtime form by the id given, passed through with no checks at this layer.
     */
    fun deleteOverTimeApplicationFromDetails(id: String) = getMRrsEncryptApi().deleteOverTimeApplicationFromDetails(id)
    /**
     * Named update rather than edit, unlike most form types in this class. It takes the same bean
     * as save and submit, with no separate id, so the record to change must be identified inside
     * the bean.
     */
    fun updateOverTimeApplicationFromDetails(@Body addOvertimeApplicationFormBean: AddOvertimeApplicationFormBean) = getMRrsEncryptApi().updateOverTimeApplicationFromDetails(addOvertimeApplicationFormBean)
    /**
     * Fetches one overtime form by id. The result type is inferred from the API method, so callers
     * see whatever it declares.
     */
    fun getOverTimeApplicationFromDetails(id: String) = getMRrsEncryptApi().getOverTimeApplicationFromDetails(id)
    /**
     * Sends a WithdrawalApprovalOvertimeApplicationBean as the request body, matching the
     * withdrawal call for card replacement forms above. The get prefix is simply the method name
     * shared with the API object, and renaming it here alone would not change the endpoint called.
     */
    fun getWithdrawalApprovalOverTimeApplication(@Body withdrawalApprovalOvertimeApplicationBean: WithdrawalApprovalOvertimeApplicationBean) =
            getMRrsEncryptApi().getWithdrawalApprovalOverTimeApplication(withdrawalApprovalOvertimeApplicationBean)

    /**
     * Forwards an AgreeToRejectOvertimeApplicationBean, the overtime counterpart of the card
     * replacement agree-to-reject call. A single method handles both outcomes, so any choice
     * between agreeing and rejecting can only be carried inside the bean.
     */
    fun setAgreeToRejectByWithdrawalApprovalOverTimeApplication(@Body agreeToRejectOvertimeApplicationBean: AgreeToRejectOvertimeApplicationBean) =
            getMRrsEncryptApi().setAgreeToRejectByWithdrawalApprovalOverTimeApplication(agreeToRejectOvertimeApplicationBean)

    /**
     * Voids an overtime form. Its parameter annotation uses the key ybxOvertimeId, while the
     * details and delete calls above take an unannotated id.
     */
    fun setVoidOverTimeApplicationForm(@Query("ybxOvertimeId") ybxOvertimeId: String) = getMRrsEncryptApi().setVoidOverTimeApplicationForm(ybxOvertimeId)

    //****************日计划
    fun getSentPersonList(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getSentPersonList(map)
    /**
     * Saves a daily plan entry. The AddDailyDaperBean type, including the Daper spelling, is
     * shared with the submit and edit calls that follow, so all three send the same shape of body.
     */
    fun saveSentPersonData(@Body addDailyDaperBean: AddDailyDaperBean) = getMRrsEncryptApi().saveSentPersonData(addDailyDaperBean)
    /**
     * Submits the daily plan using the same bean type as the save call. Recipients are presumably
     * chosen through getSentPersonList above, but nothing in this class links the two calls or
     * checks that recipients are present in the bean.
     */
    fun submitSentPersonData(@Body addDailyDaperBean: AddDailyDaperBean) = getMRrsEncryptApi().submitSentPersonData(addDailyDaperBean)
    /**
     * Takes a MutableMap and hands the same map object on, without copying it. Any change the
     * caller makes to the map after this call is not tracked by this class.
     */
    fun getDailyDaperListData(@QueryMap map: MutableMap<String, String>) = getMRrsEncryptApi().getDailyDaperListData(map)
    /**
     * Deletes a daily plan entry by the id given, passed through unchanged.
     */
    fun deleteDailyDaper(id: String) = getMRrsEncryptApi().deleteDailyDaper(id)
    /**
     * Fetches one daily plan entry by id, forwarded unchanged. The entry's comments are deleted
     * and saved through the two calls at the end of this group.
     */
    fun getDailyDaperDetails(id: String) = getMRrsEncryptApi().getDailyDaperDetails(id)
    /**
     * Edits an existing daily plan entry. The bean is the same type used to save and submit, and
     * no separate id argument exists, so the entry to update must be named inside the bean.
     */
    fun editDailyDaperDetails(@Body addDailyDaperBean: AddDailyDaperBean) = getMRrsEncryptApi().editDailyDaperDetails(addDailyDaperBean)
    /**
     * Removes an attachment from a daily plan entry. The id is forwarded unchanged, and what it
     * refers to is decided by the API method.
     */
    fun deleteDailyDaperAttachments(id: String) = getMRrsEncryptApi().deleteDailyDaperAttachments(id)
    /**
     * Deletes a single comment by id. This is separate from deleting the whole entry, so removing
     * an entry does not go through this call.
     */
    fun deleteCommentDetails(id: String) = getMRrsEncryptApi().deleteCommentDetails(id)
    /**
     * Adds a comment using an AddDailyDaperCommentBean, a separate type from the plan bean. Any
     * link to the parent entry can only be carried inside that bean, because no other argument is
     * taken.
     */
    fun saveDailyDaperCommentData(@Body addDailyDaperCommentBean: AddDailyDaperCommentBean) = getMRrsEncryptApi().saveDailyDaperCommentData(addDailyDaperCommentBean)

    //****************外勤签到
    //获得开始时间
    fun getSignInNumber(@Query("time") time: String) = getMRrsEncryptApi().getSignInNumber(time)
    //签到数据
    fun getSignInNumber2(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getSignInNumber2(map)
    //签到按钮
    fun saveSignInData(@Body signInData: SaveSignInData) = getMRrsEncryptApi().saveSignInData(signInData)
    //获取客户列表
    fun getCustomeList() = getMRrsEncryptApi().getCustomeList()
    //未签人员
    fun getUnsignedPersonnels(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getUnsignedPersonnels(map)
    //签到按钮
    fun saveSignCustomData(@Body addSignInCustomBean: AddSignInCustomBean) = getMRrsEncryptApi().saveSignCustomData(addSignInCustomBean)
    //客户绑定
    fun getAccountBindCustomList(
        @Query("assistCategoryCode") assistCategoryCode: String,
        @Query("setBooksId") setBooksId: String
    ) = getMRrsEncryptApi().getAccountBindCustomList(assistCategoryCode, setBooksId)

    /**
     * Unlike the other writes in this class, this one accepts an okhttp3 RequestBody that the
     * caller has already built, so no bean is serialized at this layer. The caller chooses the
     * content and media type, and any mismatch with what the endpoint accepts shows up only in the
     * server's response. The name, including its bing spelling, must match the API method it
     * forwards to.
     */
    fun bingAccountCustomData(@Body requestBody: RequestBody) = getMRrsEncryptApi().bingAccountCustomData(requestBody)
    //陌拜跟进签名列表
    fun getSignListData(@QueryMap map: Map<String, String>) = getMRrsEncryptApi().getSignListData(map)
}

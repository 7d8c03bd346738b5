/*
 * Declares, for Retrofit, the HTTP calls the app makes to its back end for bookkeeping, vouchers,
 * reimbursement approvals, attendance, purchasing, sales, stock, concrete production and vehicle
 * tracking. Retrofit builds the implementation at runtime: each method's annotation gives the verb
 * and a relative path, and its parameters are placed into the request by @Path, @Query, @QueryMap,
 * @Body or @Part. Paths without a leading slash are resolved under the base URL's own path, while
 * the few that start with "/" replace that path from the host root. Every call returns an RxJava 3
 * Flowable and sends nothing until it is subscribed. Most results are decoded into the
 * CustomResponse envelope, some into HttpResult or CustomResult, and the vehicle-video, login and
 * several bookkeeping calls into bare beans. The interface holds no state, so the order of calls
 * is left entirely to its callers.
 */
package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.AccountSetBean
import com.example.admin.kotlindatabinding.bean.AllDescriptionBean
import com.example.admin.kotlindatabinding.bean.AppMenuListBean
import com.example.admin.kotlindatabinding.bean.BossTaxesBean
import com.example.admin.kotlindatabinding.bean.CashierAbstractBean
import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.bean.DeleteDescriptionBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.ProductListBean
import com.example.admin.kotlindatabinding.bean.StockListBean
import com.example.admin.kotlindatabinding.bean.SubjectBean
import com.example.admin.kotlindatabinding.bean.SubjectDataBean
import com.example.admin.kotlindatabinding.bean.SystemListBean
import com.example.admin.kotlindatabinding.bean.TemplateBean
import com.example.admin.kotlindatabinding.bean.TemplateTypeBean
import com.example.admin.kotlindatabinding.bean.VoucherDetailsBean
import com.example.admin.kotlindatabinding.bean.WorkshopListBean
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddFunctionalModuleBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRepaymentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BankBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderGenerateBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AbandonedTankerBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddPumpSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddSupplierDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddCustomerDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddAddressBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StockRulesOfCompetencyBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.example.admin.kotlindatabinding.bean.ForApprovalBookBean
import com.example.admin.kotlindatabinding.bean.InputVouchersBean
import com.example.admin.kotlindatabinding.bean.JsonBean
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean
import com.example.admin.kotlindatabinding.bean.SelectAreaBean
import com.example.admin.kotlindatabinding.bean.SubjectDetailsBean
import com.example.admin.kotlindatabinding.bean.SupplementaryBean
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.bean.VoucherAllBean
import com.example.admin.kotlindatabinding.bean.WorkshopDataBean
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
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.ExamineStayReimbursement
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheet2Bean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SaveBillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean
import com.example.admin.kotlindatabinding.bean.DistingguishHistoryBean
import com.example.admin.kotlindatabinding.bean.GetCwZwclInvoiceCategoryBean
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetBean
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetDetailsBean
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementApplicationListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementApplicationListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ConstituteStatisticalBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CostStatisticalListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomSignAttachmentList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ExpenseTypeTreeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.FieldPersonnelBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockBean2
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchClockSettingInformation
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CalculationRulesListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CancelOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CementGradeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CommercialConcreteDeliveryList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ConcreteTaskDocListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DailyProducationReportListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceAlarmListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceAlarmStatusListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceGpsStatusData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceStatusBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerStatementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddPickingUpWarehousingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.EmergencyDegree
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InitDocumentType
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheetInventorysListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetRecordBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryWarningBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean
import com.example.admin.kotlindatabinding.bean.ListByOrderBean
import com.example.admin.kotlindatabinding.bean.LogisticsCompanyListBean
import com.example.admin.kotlindatabinding.bean.ProductCategoryBean
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.WorkshopWagesBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DayCountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LevelTypeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListDataRecordsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoginUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OffsetLoanListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeDetailsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentHistoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.KyleRecipeManagerListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LabelOutputListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LaboratoryManagementListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialDetailsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MixerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PlannedVolumeData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessScheduleLineChartListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingProcedureListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationPlanBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProjectRankingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PumpSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.ProjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountBindApprovalBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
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
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseCheckCmptNameList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicePageBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicingRecordPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderDetails
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseUnitPriceList
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicePageBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicingRecordPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderWarehouseListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesUnitPriceList
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesmanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AdvancePaymentDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.NewUnitListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseOrderDetails2
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.ReviewerListBeans
import com.example.admin.kotlindatabinding.modules.push.PushMessageList
import java.util.TreeMap
import com.example.admin.kotlindatabinding.bean.BusinessAddressBean
import com.example.admin.kotlindatabinding.bean.PersonInChargeBean
import com.example.admin.kotlindatabinding.bean.SubjectBeanApp
import com.example.admin.kotlindatabinding.bean.VoucherHistoryBean
import com.example.admin.kotlindatabinding.bean.WarehouseOrLaborCostBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DeliveryTreeViewNode
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectDetailedBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ApprovalHomeUnreadMessages
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SentPersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.UnsignedPersonnelsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalOvertimeApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalDimissionApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalLeaveApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBorrowSignaturesBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.VoucherTemplatesListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SlumpListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StationNumberBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StrengthGradeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryDataListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryManufactureGoodsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskActionSettingsData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleCostManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleNumberListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleStatusData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTrackPlaybackData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTransportDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VideoCaptureBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VoucherNoListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WeighingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierManagementTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierStatementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssusedEntryDTOListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SettlementAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean
import com.example.admin.kotlindatabinding.bean.AddAbstract
import com.example.admin.kotlindatabinding.bean.AvatarBean
import com.example.admin.kotlindatabinding.bean.BatchProductListBean
import com.example.admin.kotlindatabinding.bean.EnclosureHistoryBean
import com.example.admin.kotlindatabinding.bean.FirstClassBean
import com.example.admin.kotlindatabinding.bean.GatJurisdictionMsg
import com.example.admin.kotlindatabinding.bean.HomeListBean
import com.example.admin.kotlindatabinding.bean.MaterialBean
import com.example.admin.kotlindatabinding.bean.OperatorLoginBean
import com.example.admin.kotlindatabinding.bean.PeriodBean
import com.example.admin.kotlindatabinding.bean.ReportBean
import com.example.admin.kotlindatabinding.bean.SubjectDetailsListBean
import com.example.admin.kotlindatabinding.bean.SubsidiaryLedgerListBean
import com.example.admin.kotlindatabinding.bean.UpdateWorkshop
import com.example.admin.kotlindatabinding.bean.WorkAuxiliaryBean
import com.example.admin.kotlindatabinding.bean.WorkShopEntries
import com.example.admin.kotlindatabinding.bean.WorkshopBean
import com.example.admin.kotlindatabinding.bean.WorkshopHistoryListBean
import com.example.admin.kotlindatabinding.bean.WorkshopHistoryMoneyBean
import com.example.admin.kotlindatabinding.bean.WorkshopRecordBean
import com.example.admin.kotlindatabinding.common.base.CustomResult
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DetailedSheetList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddAccountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperCommentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptAddData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptType
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxExpenseTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddIntensityLevelBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddOutboundOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LoginDeviceBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PlaceAnOrder
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueryVoucherDateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.YclStockBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.YieldListData
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.QueryBuyerBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddBillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AgentSummaryBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryListBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseBillBean
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddOvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSignInCustomBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSubmitLoanBillBean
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
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddVehicleBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddWorkOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseUnitPriceBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddProjectBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesUnitPriceBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddProductionProcessesBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.LogisticsCompanyBean
import com.example.admin.kotlindatabinding.bean.CertificateWordAndNumBean
import com.example.admin.kotlindatabinding.bean.TaxPayNatureBean
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.StayReimbursementWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsWithdrawReviewBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonDetailBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SettingTheExperimentalRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdataVehicleQueueData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateQueueLocationBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateTaskOrderStateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementPay
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseSaveBean

// Retrofit 接口声明：账务、凭证、报销、采购、销售、库存及删除等接口
interface RrsEncryptApi {

    /**
     * 系统升级
     * */
    @GET("upms/app-update-version/current/{msId}/{stuffId}/{period}")
    fun checkUpdate(@Path("msId") msId: String, @Path("stuffId") stuffId: String,
                    @Path("period") period: String)
            : Flowable<CustomResponse<UpdateEntry>>

    /**
    * 生产下单-新增-选择罐车-废弃罐车操作
    *
    * */
    @POST("account/jb-trucks/updateJbTrucks")
    fun abandonedTankerData(@Body abandonedTankerBean: AbandonedTankerBean)
    : Flowable<CustomResponse<String>>

    /**
    * 搅拌站详情表-新增-选择搅拌站表 操作
    * */
    @POST("account/cw-zwcl-concrete-order/saveStation")
    fun addBlenderDetails(@Query("name") name:String):Flowable<CustomResponse<String>>
    /**
    * 水泥品牌表-新增-水泥品牌表 操作
    * */
    @POST("account/cw-zwcl-concrete-order/saveCement")
    fun addCementBrandDetails(@Query("name") name:String):Flowable<CustomResponse<String>>

    /**
     * 报销-个人绑定银行账户-页面数据
     * */
    @POST("baoxiao/ybx-custom/bind")
    fun bingAccountCustomData(@Body requestBody: RequestBody) :Flowable<CustomResponse<String>>

    /** 根据参数获取单位净值
     *
     * */
    @GET("account/cw-zwcl-inventory-invoices/unitPrice")
    fun unitPrice(@QueryMap params: Map<String, String>) :Flowable<CustomResponse<String>>

    /**
     * 经营看板-权益详情
     * */
    @GET("account/cw-zwcl-boss-kanban-config/getCapital")
    fun capitalOperator(@QueryMap params: Map<String, String>) : Flowable<CustomResponse<List<BossTaxesBean>>>

    /**
     * 经营看板-往来账户
     * */
    @GET("account/cw-zwcl-boss-kanban-config/getCurrentAccount")
    fun currentAccountOperator(@QueryMap params: Map<String, String>)
    : Flowable<CustomResponse<List<StockListBean>>>

    /**
     * 经营看板-往来账户-明细
     * */
    @GET("account/cw-zwcl-boss-kanban-config/getCurrentAccountDetail")
    fun currentAccountDetail(@QueryMap params: Map<String, String>)
    : Flowable<CustomResponse<List<StockListBean>>>

    /**
     * 经营看板重要指标
     * */
    @GET("account/cw-zwcl-boss-kanban-config/getCapitalSum")
    fun capitalSumOperator(@QueryMap params: Map<String, String>): Flowable<CustomResponse<List<BossTaxesBean>>>

    /**
     * 获取凭证模板列表
     */

    @GET("account/certificate/listCertificateTemplate?")
    fun aLLCertificateTemplateListOperator(@QueryMap params: Map<String, Int>): Flowable<CustomResponse<List<TemplateBean>>>

    //获取模板
    @GET("account/certificate/getDatasByTemplateId?")
    fun datasByTemplateIdListOperator(@QueryMap params: Map<String, String>): Flowable<CustomResponse<List<TemplateBean>>>

    //收支页面获取摘要名
    @GET("account/payments/list?")
    fun cashierpayments(@QueryMap params: Map<String, String>):Flowable<CustomResponse<ArrayList<CashierAbstractBean>>>

    //获取模板类型
    @GET("account/certificateTemplateType/getList?")
    fun aLLgetListOperator(): Flowable<CustomResponse<List<TemplateTypeBean>>>

    /**
     * Sends a ready-made RequestBody, so the caller sets both the bytes and the content type. The
     * list that comes back is read from inside the CustomResponse envelope.
     */
    @POST("upms/app-menu/appMenu")
    fun appMenuOperator(@Body body : RequestBody): Flowable<CustomResponse<List<AppMenuListBean>>>

    //需求回显
    @GET("account/computation/list?")
    fun datasListOperator(@QueryMap params: Map<String, String>): Flowable<CustomResponse<List<SubjectDataBean>>>

    // 新增凭证页面
    @POST("account/computation/save")
    fun computationSave(@Body addPumpSupplierBean: AddPumpSupplierBean): Flowable<CustomResponse<String>>

    /***
     * 模版类型接口
     */
    @GET("account/templateCategory/list?")
    fun cashierType(): Flowable<CustomResponse<List<CashierTypeBean>>>


    /***
     * 模版类型接口
     */
    @GET("account/templateCategory/list?")
    fun cashierType(@QueryMap map :Map<String,String>): Flowable<CustomResponse<List<CashierTypeBean>>>

    /**
     * 查询凭证页面
     */
    @GET("account/certificate/mobilePage?")
    fun certificatePager(@QueryMap params: Map<String, String>): Flowable<CustomResponse<VoucherDetailsBean>>

    // 新增凭证页面

    @POST("account/computation/save")
    fun computationSaveDescription(@QueryMap params: Map<String, String>): Flowable<DeleteDescriptionBean>

    //获取所有摘要名
    @GET("account/certificate/getAllDescription")
    fun allDescriptionOperator(): Flowable<AllDescriptionBean>

    ///获取所有搜索摘要名
    @GET("account/certificate/getAllDescription")
    fun allDescriptionSearchOperator(@QueryMap params: Map<String, String>): Flowable<AllDescriptionBean>

    /**
     * The answer is decoded straight into SubjectBean with no CustomResponse envelope, so any
     * status or message fields must be read from SubjectBean itself. rptOperator, by contrast,
     * returns SubjectBean items inside the envelope. Each map entry becomes one query pair: a map
     * {a=1, b=2} turns the URL into noop/category/list?a=1&b=2.
     */
    @GET("noop/category/list?")
    fun categoryListOperator(@QueryMap params: Map<String, String>): Flowable<SubjectBean>

    //根据科目id删除摘要名
    @DELETE("account/certificate/deleteDescription")
    fun deleteDescription(@QueryMap params: Map<String, Int>): Flowable<DeleteDescriptionBean>

    //报销-借款单
    @GET("baoxiao/ybx-collection-account/accountListByName")
    fun accountListByName(@Query("payee") payee:String):Flowable<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>


    //根据条目id删除摘要名
    @DELETE("account/entries/{entries}")
    fun deleteEntriesDescription(@Path("entries") entries: String): Flowable<InputBean>

    //单位账簿
    @GET("account/book/rList?")
    fun accountSetOperator(@QueryMap params: Map<String, String>): Flowable<CustomResponse<List<AccountSetBean>>>
    //系统账簿
    @GET("noop/accounting/list")
    fun accountingListOperator(): Flowable<CustomResponse<List<SystemListBean>>>


    /**
     * Every entry of params becomes one query pair, in the map's iteration order. getBatchsAll
     * calls the same path with no parameters and decodes the elements as ProductBatchesBean rather
     * than ProductListBean.
     */
    @GET("report/cwCbhsProduct/all")
    fun cwCbhsProductAll(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<ProductListBean>>>

    /**
     * 成本核算页面-基础配置-车间机台
     * * */
    @GET("report/cwCbhsMachine/list")
    fun cwCbhsMachineList():Flowable<CustomResponse<ArrayList<WorkshopListBean>>>

    /**
     *预收账款明细表(预收账款收款归还表 、预收账款实例表)
     **/

    //收款/付款单 - 确认收款
    @PUT("account/cw-zwcl-inventory-invoices/confirmCollection")
    fun confirmCollection(@QueryMap params: Map<String, String>): Flowable<CustomResponse<InventoryBean>>

    //收款/付款单 - 撤销收款
    @PUT("account/cw-zwcl-inventory-invoices/cancelCollection")
    fun cancelCollection(@QueryMap params: Map<String, String>): Flowable<CustomResponse<InventoryBean>>

    //收款/付款单 - 确认付款
    @PUT("account/cw-zwcl-inventory-invoices/confirmPayment")
    fun confirmPayment(@QueryMap params: Map<String, String>): Flowable<CustomResponse<InventoryBean>>

    //收款/付款单 - 撤销付款
    @PUT("account/cw-zwcl-inventory-invoices/cancelPayment")
    fun cancelPayment(@QueryMap params: Map<String, String>): Flowable<CustomResponse<InventoryBean>>

    //收款/付款单 - 确认收货
    @PUT("account/cw-zwcl-inventory-invoices/confirmReceiving")
    fun confirmReceiving(@QueryMap params: Map<String, String>): Flowable<CustomResponse<InventoryBean>>

    //收款/付款单 - 撤销收货
    @PUT("account/cw-zwcl-inventory-invoices/cancelReceiving")
    fun cancelReceiving(@QueryMap params: Map<String, String>): Flowable<CustomResponse<InventoryBean>>

    /**
     *销售点金额小数点规则(销售单价规则表、销售数量规则表)
     **/

    //销售单价规则 - 获取销售单价列表
    @GET("account/cw-zwcl-shanghun-app/sales-unit-price/list")
    fun salesUnitPriceList(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<SalesUnitBean>>>

    //销售单价规则 - 删除销售单价
    @DELETE("account/cw-zwcl-purchasing-unit-price-rules/removeSalesUnitPriceById/{id}")
    fun deleteSalesUnitPrice(@Path("id") id: String):Flowable<CustomResponse<String>>

    //采购单价 - 删除采购单价
    @DELETE("account/cw-zwcl-shanghun-app/purchasing-unit/delete/{id}")
    fun deletePurchaseUnitPrice(@Path("id") id: String):Flowable<CustomResponse<String>>

    //销售单价规则 - 审核
    @PUT("account/cw-zwcl-purchasing-unit-price-rules/auditSalesUnit")
    fun auditSalesUnit(@Body ids:ArrayList<Int>): Flowable<CustomResponse<Any>>

    //销售单价规则 - 反审核
    @PUT("account/cw-zwcl-purchasing-unit-price-rules/counterAuditSalesUnit")
    fun counterAuditSalesUnit(@Body ids:ArrayList<Int>): Flowable<CustomResponse<Any>>


    /**
     *进销项发票的规则规定(销售点金额小数点规则(销售单价规则表、销售数量规则表))
     **/
    //App - 获取基本科目设置
    @GET("account/zwclInventoryBasicSettings/getBasicSubjectsInfo")
    fun appBasicSubjectsInfo(): Flowable<CustomResponse<StockRulesOfCompetencyBean>>

    //App - 提交
    @POST("account/CwZwclInventoryApp/continueSave")
    fun continueReceiptOrderDetails(@Body appValues: RequestBody): Flowable<CustomResponse<String>>

    //App - 删除
    @DELETE("account/CwZwclInventoryApp/deleteById")
    fun appDeleteById(@Query("list") list: Array<Long>, @QueryMap params: Map<String, String>): Flowable<CustomResponse<String>>

    //App - 提交(预付款单)
    @POST("account/CwZwclInventoryApp/continueSavePayment")
    fun continuePaymentOrderDetails(@Body appValues: RequestBody): Flowable<CustomResponse<String>>

    //App - 删除(付款单)
    @DELETE("account/CwZwclInventoryApp/removeByPaymentIds")
    fun deletePaymentOrderDetails(@Query("ids") ids:String): Flowable<CustomResponse<String>>

    //App - 删除(预付款单)
    @DELETE("account/CwZwclInventoryApp/removeByPaymentIds")
    fun deleteAdvancePaymentOrderDetails(@Query("ids") ids:String): Flowable<CustomResponse<String>>

    //App - 删除(收款单)
    @DELETE("account/CwZwclInventoryApp/removeCollections")
    fun deleteReceiptOrderDetails(@Query("ids") ids:String): Flowable<CustomResponse<String>>

    //App - 删除提货单
    @DELETE("account/CwZwclInventoryApp/delKcDeliveryOrder")
    fun deleteBillLadingDetails(@Query("ids") ids:String): Flowable<CustomResponse<String>>

    //App - 删除采购开票记录
    @DELETE("account/CwZwclInventoryApp/removePurchaseInvoice")
    fun deletePurchaseInvoicingRecordDetails(@Query("ids") ids:String): Flowable<CustomResponse<String>>

    //App - 删除销售开票记录
    @DELETE("account/CwZwclInventoryApp/removeSalesInvoice")
    fun deleteSalesInvoicingRecordDetails(@Query("ids") ids:String): Flowable<CustomResponse<String>>

    //报销 - 获取银行账户列表
    @GET("baoxiao/ybx-banks/list")
    fun bankList(): Flowable<CustomResponse<ArrayList<BankBean>>>

    //报销 - 新增银行
    @POST("baoxiao/ybx-banks/save")
    fun addBank(@Body map: Map<String, String>): Flowable<CustomResponse<String>>

    //报销 - 更新常用流程分组
    @PUT("baoxiao/ybx-process-grouping/updateOftenProcessGrouping")
    fun addFunctionalModuleList(@Body addFunctionalModuleBean: AddFunctionalModuleBean): Flowable<CustomResponse<String>>

    //报销 - 新增还款
    @POST("baoxiao/ybx-balance-reimbursement/save")
    fun addRepaymentDetails(@Body addRepaymentBean: AddRepaymentBean): Flowable<CustomResponse<String>>

    //报销 - 删除还款
    @DELETE("baoxiao/ybx-balance-reimbursement/{id}")
    fun deleteRepaymentData(@Path("id") id: String): Flowable<CustomResponse<String>>

    //报销 - 删除单据与分组关联
    @DELETE("baoxiao/ybx-bill-and-grouping/delBillAndGrouping")
    fun delBillAndGrouping(@QueryMap params: Map<String, String>): Flowable<CustomResponse<String>>

    //报销 - 补卡申请 - 删除附件
    @DELETE("baoxiao/ybx-card-attachment/{id}")
    fun deleteCardReplacementApplicationAttachments(@Path("id") id: String): Flowable<CustomResponse<String>>

    //报销 - 补卡申请 - 删除申请单
    @DELETE("baoxiao/ybx-replace-card/{id}")
    fun deleteCardReplacementApplicationFormDetails(@Path("id") id: String): Flowable<CustomResponse<String>>

    //日报 - 删除评论
    @DELETE("baoxiao/ybx-daily-comment/{id}")
    fun deleteCommentDetails(@Path("id") id: String): Flowable<CustomResponse<Any>>

    //日报 - 删除日报
    @DELETE("baoxiao/ybx-daily-paper/{id}")
    fun deleteDailyDaper(@Path("id") id: String): Flowable<CustomResponse<Any>>

    //日报 - 删除附件
    @DELETE("baoxiao/ybx-daily-attachment/{id}")
    fun deleteDailyDaperAttachments(@Path("id") id: String): Flowable<CustomResponse<Any>>

    //删除商混送货视频
    @DELETE("account/cw-shanghun-bill-uploads/removeUploads")
    fun deleteCommercialConcreteDeliveryVideo(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    //自定义单据 - 删除附件
    @DELETE("baoxiao/bill-defined-attachment/{id}")
    fun deleteCustomDocumentAttachments(@Path("id") id: String): Flowable<CustomResponse<String>>

    //自定义单据 - 删除单据
    @DELETE("baoxiao/bill-defined/{id}")
    fun deleteCustomDocumentDetails(@Path("id") id: String): Flowable<CustomResponse<String>>

    //组织架构 - 删除部门
    @DELETE("upms/dept/{id}")
    fun deleteDeptTree(@Path("id") id: String): Flowable<CustomResponse<Any>>

    //组织架构 - 删除人员
    @DELETE("upms/user/deleteYbxPerson")
    fun deleteDeptUser(@QueryMap params: Map<String, String>): Flowable<CustomResponse<Any>>

    //离职申请 - 删除附件
    @DELETE("baoxiao/ybx-dimission/removeByAttchmentId")
    fun deleteDimissionApplicationAttachments(@Query("attachmentId") attachmentId: String): Flowable<CustomResponse<Any>>

    //离职申请 - 删除申请单
    @DELETE("baoxiao/ybx-dimission/{id}")
    fun deleteDimissionApplicationFormDetails(@Path("id") id: String): Flowable<CustomResponse<String>>

    //请假申请 - 删除附件
    @DELETE("baoxiao/ybx-leave-reques-attachment/{id}")
    fun deleteLeaveApplicationAttachments(@Path("id") id: String): Flowable<CustomResponse<Any>>

    //请假申请 - 删除申请单
    @DELETE("baoxiao/ybx-leave-request/ids")
    fun deleteLeaveApplicationFormDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    //借款单 - 删除附件
    @DELETE("baoxiao/ybx-borrow-attachmet/{id}")
    fun deleteLoanBillAttachments(@Path("id") id: String): Flowable<CustomResponse<String>>

    //借款单 - 删除借款单
    @DELETE("baoxiao/ybx-borrow/{id}")
    fun deleteLoanBillData(@Path("id") id: String): Flowable<CustomResponse<String>>

    //加班申请 - 删除申请单
    @DELETE("baoxiao/ybx-overtime/{id}")
    fun deleteOverTimeApplicationFromDetails(@Path("id") id: String): Flowable<CustomResponse<String>>

    //付款申请 - 删除附件
    @DELETE("baoxiao/ybx-payment-attachment/{id}")
    fun deletePaymentApplicationFormAttachments(@Path("id") id: String): Flowable<CustomResponse<String>>

    //付款申请 - 删除申请单
    @DELETE("baoxiao/ybx-payment/{id}")
    fun deletePaymentApplicationFormDetails(@Path("id") id: String): Flowable<CustomResponse<String>>

    //采购申请 - 删除附件
    @DELETE("baoxiao/ybx-purchase-attachment/{id}")
    fun deletePurchaseRequisitionAttachments(@Path("id") id: String): Flowable<CustomResponse<String>>

    //采购申请 - 删除申请单
    @DELETE("baoxiao/ybx-purchase/{id}")
    fun deletePurchaseRequisitionDetails(@Path("id") id: String): Flowable<CustomResponse<String>>

    //报销单 - 删除报销单
    @DELETE("baoxiao/ybx-reimbursement/{id}")
    fun deleteReimbursementData(@Path("id") id: String): Flowable<CustomResponse<String>>

    //报销单 - 删除报销清单附件
    @DELETE("baoxiao/ybx-rei-list-attachment/{id}")
    fun deleteReimbursementListAttachments(@Path("id") id: String): Flowable<CustomResponse<String>>

    /**************************************************************************************************************************************************************************************************************************************************************
     * 生产订单
     **/
    //生产订单- 新增客户信息
    @POST("account/cw-zwcl-customer-details")
    fun addCustomerData(@Body addCustomerDataBean: AddCustomerDataBean): Flowable<CustomResponse<String>>

    //生产订单- 新增供应商信息
    @POST("account/cw-zwcl-customer-details")
    fun addSupplierData(@Body addSupplierDataBean: AddSupplierDataBean): Flowable<CustomResponse<String>>

    //生产订单- 选泵-删除供应商
    @DELETE("account/computation/delComputations/{id}")
    fun deleteSupplierData(@Path("id") id: String):Flowable<CustomResponse<String>>

    //生产订单- 选泵-删除客户
    @DELETE("account/computation/delComputations/{id}")
    fun deleteCustomerData(@Path("id") id: String):Flowable<CustomResponse<String>>

    //生产订单- 删除加工单
    @DELETE("account/cw-zwcl-processing-order/removeById")
    fun deleteProcessingOrderDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    //生产订单- 删除委外订单
    @DELETE("account/cw-zwcl-outsourcing-order/removeOutsourcingOrder")
    fun deleteOutsourcingOrder(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    //生产订单- 删除配方
    @POST("account/jb-recipe/removeRecipe")
    fun deleteRecipeData(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    /**************************************************************************************************************************************************************************************************************************************************************
     * 采购订单
     **/

    //采购订单- 获取采购单位列表
    @GET("account/cw-zwcl-inventory-invoices/list")
    fun purchasingUnitPageList(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<FilterChooseBean>>>

    //采购订单- 获取商品规格列表
    @GET("baoxiao/ybx-cement/listAll")
    fun productSpecificationList():Flowable<CustomResponse<ArrayList<FilterChooseBean>>>

    //采购订单- 获取付款方式
    @GET("account/cw-zwcl-payment-method/list")
    fun paymentMethodList(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<FilterChooseBean>>>

    //采购订单-通过付款方式ID获取分期付款列表
    @GET("account/cw-zwcl-payment-stage/list")
    fun paymentStageById(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<FilterChooseBean>>>

    //生产订单- 下载采购单excel
    @GET("account/cw-zwcl-purchase-order/getExcel")
    fun downloadExcelListAll(): Flowable<ExcelBean>

    //采购申请 - 生成采购订单
    @PUT("baoxiao/ybx-purchase/createPurchaseOrder")
    fun createPurchaseOrder(@Body arrayList: ArrayList<PurchaseOrderGenerateBean>): Flowable<CustomResponse<Any>>

    //采购订单 - 关闭/打开采购订单
    @PUT("account/cw-zwcl-purchase-order/updateOrderFormState")
    fun closeOrOpenPurchaseOrder(@QueryMap params: Map<String, String>): Flowable<CustomResponse<String>>

    //采购订单 - 删除采购订单
    @DELETE("account/cw-zwcl-purchase-order/removeById")
    fun deletePurchaseOrder(@QueryMap params: Map<String, String>): Flowable<CustomResponse<String>>

    /**************************************************************************************************************************************************************************************************************************************************************
     * 销售订单
     **/

    //销售订单- 获取销售合同列表
    @GET("account/cw-zwcl-sales-order/list/sales-contract")
    fun salesContractList(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<OrderBean>>>

    //销售订单- 获取销售单位列表
    @GET("account/cw-zwcl-inventory-invoices/list")
    fun salesUnitList(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<FilterChooseBean>>>

    //销售订单 - 保存销售订单
    @POST("account/cw-zwcl-sales-order/saveSalesOrder")
    fun addSalesOrderDetails(@Body addSalesOrderBean: AddSalesOrderBean): Flowable<CustomResponse<String>>

    //销售订单 - 关闭/打开销售订单
    @PUT("account/cw-zwcl-sales-order/updateOrderFormState")
    fun closeOrOpenSalesOrder(@QueryMap params: Map<String, String>): Flowable<CustomResponse<String>>

    //销售订单 - 删除销售订单
    @DELETE("account/cw-zwcl-sales-order/removeById")
    fun deleteSalesOrderDetails(@QueryMap params: Map<String, String>): Flowable<CustomResponse<String>>

    //新增收货地址
    @POST("account/cw-zwcl-shipping-address/addShippingAddres?")
    fun addShippingAddres(@Body addAddressBean: AddAddressBeans): Flowable<CustomResponse<String>>

    /**************************************************************************************************************************************************************************************************************************************************************
     *物料需求计划单
     **/
    //生产管理 - 物料需求计划单 - 更新物料需求计划单表体
    @PUT("account/cw-zwcl-material-requirements/update")
    fun updateUpdateProductionPlanDetailsById(@Body updatePlanList: ArrayList<ContentBean>): Flowable<CustomResponse<String>>

    //生产管理 - 物料需求计划单 - 删除
    @POST("account/cw-zwcl-material-requirements/removeById")
    fun deleteMaterialRequirementsDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    //生产管理 - 退料单 - 删除
    @POST("account/cw-zwcl-return-material/removeById")
    fun deleteMaterialReturnSheetListItem(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    //生产管理 - 补料单 - 删除
    @POST("account/cw-zwcl-replenishment/removeReplenishment")
    fun deleteReplenishmentListDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    /**
     * 供应商列表
     *
     */
    @GET("account/cw-zwcl-customer-details/list?")
    fun filterSupplierList(@QueryMap params: Map<String, String>):Flowable<CustomResponse<PumpSupplierBean>>

    /**
     * 采购订单类型列表
     *
     */
    @GET("account/cw-zwcl-purchase-order/cwZwclPurchaseOrderTypeList")
    fun purchaseOrderType():Flowable<CustomResponse<ArrayList<PurchaseOrderTypeBean>>>

    /**
     * 采购单位接口
     */
    @GET("account/cw-zwcl-inventory-invoices/list?")
    fun purchaseUnitList(): Flowable<CustomResponse<ArrayList<PurchaseUnitBean>>>

    /**
     *  销售合同表 - 订单状态条件列表
     */
    @GET("account/cw-zwcl-contract/getStateList?")
    fun stateList():Flowable<CustomResponse<ArrayList<PurchaseOrderTypeBean>>>

    /**
     *  销售合同表 - 付款单位
     */
    @GET("account/cw-zwcl-contract/getPaymentUnitList?")
    fun paymentUnitList():Flowable<CustomResponse<ArrayList<PurchaseUnitBean>>>

    /**
     *  销售合同表 - 结算单位
     */
    @GET("account/cw-zwcl-contract/getSettlementUnitList?")
    fun settlementUnitList():Flowable<CustomResponse<ArrayList<PurchaseUnitBean>>>

    /**
     *  供应商列表
     */
    @GET("account/cw-zwcl-sales-order/getSupplierList?")
    fun filterPurchaseSupplierList(@QueryMap params: Map<String, String>):Flowable<CustomResponse<ArrayList<PurchaseSupplierBean>>>

    /**
     *  选择 - 生产订单
     */
    @GET("account/cw-zwcl-concrete-order/list?")
    fun salesOrderListOperator(@QueryMap params: Map<String, Int>):Flowable<CustomResponse<SalesOrderListBean>>

    /**
     *  财务-选择订单
     */
    @GET("account/cw-zwcl-sales-order/list?")
    fun filterPurchaseOrderListOperator(@QueryMap params: Map<String, String>):Flowable<CustomResponse<FilterPurchaseOrderListBean>>

    /**
     *  财务-合同表-客户/供应商查询
     */
    @GET("account/cw-zwcl-contract/list?")
    fun filterContractSupplierList(@QueryMap params: Map<String, String>):Flowable<CustomResponse<FilterContractSupplierListBean>>

    /**
     *  报销单-申请记录
     */
    @GET("account/common/getCurrentPeriod?")
    fun getCurrentPeriod(@QueryMap params: Map<String, Int>):Flowable<CustomResponse<FilterPurchaseOrderListBean>>

    /**
     * The request body is passed through untouched. The envelope's payload is decoded as a list of
     * SubjectBean, the same type that categoryListOperator receives without an envelope.
     */
    @POST("account/common/rpt")
    fun rptOperator(@Body body : RequestBody):Flowable<CustomResponse<List<SubjectBean>>>

    /**
     * PUT with no body: Retrofit still sends an empty body, because PUT requires one. The
     * machineId is URL-encoded into the path, so "A/1" becomes jb-recipe/A%2F1 and stays a single
     * path segment.
     */
    @PUT("account/jb-recipe/{machineId}")
    fun updateRecipe(@Path("machineId") machineId : String) : Flowable<CustomResponse<RecipeCreateUnitBean>>

    /**
     *  选择罐车列表属性值
     */
    @GET("account/jb-trucks/truck-basic-info")
    fun tankerBasicInfo(): Flowable<CustomResponse<VoucherDetailsBean>>

    /**
     *  选择罐车列表
     */
    @GET("account/jb-trucks/list")
    fun tankerList(@QueryMap params: Map<String, Any>): Flowable<CustomResponse<VoucherDetailsBean>>

    /**
     *  接车列表
     */
    @GET("account/jb-trucks/list")
    fun queuedTankerList(@QueryMap params: Map<String, String>): Flowable<CustomResponse<VoucherDetailsBean>>

    /**
     *  删除罐车
     */
    @POST("account/jb-trucks/removeJbTrucks")
    fun deleteTankerDetails(@QueryMap params: Map<String, String>):Flowable<CustomResponse<String>>

    /**
     *  删除接车列表
     */
    @POST("account/jb-trucks/removeJbTrucks")
    fun deleteQueuedTankerDetails(@QueryMap params: Map<String, String>):Flowable<CustomResponse<String>>

    /**
     *  作废罐车
     */
    @POST("account/jb-trucks/updateJbTrucks")
    fun discardTanker(@QueryMap params: Map<String, String>):Flowable<CustomResponse<String>>

    /**
     *  报销单-录入报销单-付款申请单
     */
    @GET("baoxiao/ybx-payment/list?")
    fun paymentApplyList():Flowable<CustomResponse<ArrayList<FilterChooseBean>>>

    /**
     *  存货调整单
     */
    @GET("account/CwZwclInventoryApp/calloutAdjustmentList")
    fun inventoryAdjustmentSheetList(@QueryMap params: Map<String, String>): Flowable<CustomResponse<AppLogBean>>

    /**
     *  配方管理
     */
    @POST("account/jb-recipe-kr/list")
    fun kyleRecipeManagementList(@Body body:RequestBody): Flowable<CustomResponse<ArrayList<KyleRecipeManagementListBean>>>

    /**
     *  配方管理 - 删除配方
     */
    @POST("account/jb-recipe-kr/removeJbrecipekr")
    fun deleteKyleRecipeManagementDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    /**
     *  报销单-付款单
     */
    @GET("baoxiao/ybx-payment/list?")
    fun purchaseApplyList():Flowable<CustomResponse<ArrayList<FilterChooseBean>>>

    /**
     *  客户权限
     */
    @PUT("account/cw-zwcl-inventory-invoices/updateButtonAuth")
    fun updateButtonAuth(@Body buttonAuthBean : ButtonAuthBean):Flowable<CustomResponse<String?>>

    /**************************************************************************************************************************************************************************************************************************************************************
     * 生产订单 - oa审核
     **/

    //OA审核- 审批人列表 通用接口
    @GET("oa/interface/getPerson")
    fun getPerson(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<ApprovalPersonBean>>>

    //OA审核- 提交审批 通用接口
    @POST("oa/interface/doSubmit")
    fun doSubmit(@Body approvalBean: ApprovalBean.ToSubmit): Flowable<CustomResponse<Any>>

    //供应商/客户
    @POST("account/cw-zwcl-customer-details/list")
    fun listCustomerDetails(@Body object_:RequestHjBody) : Flowable<HttpResult<CustomerDetailsBean>>

    @GET("account/templateCategory/list?")
    fun listTemplateCategory(@QueryMap header:Map<String,String>) : Flowable<HttpResult<TemplateCategoryBean>>


    //获取采购相关订单信息
    @GET("account/cw-zwcl-purchase-order/getDetailsById/{querystate}")
    fun getDetailsById(@Path("querystate")querystate:String, @Query("id") id:String) : Flowable<HttpResult<PurchaseRelatedBoBean>>

    //获取销售相关订单信息
    @GET("account/cw-zwcl-sales-order/getDetailsById/{querystate}")
    fun getDetailsById2(@Path("querystate")querystate:String, @Query("id") id:String) : Flowable<HttpResult<SalesRelatedBeans>>

    /**
     * The ids are sent as one query value, so any list of ids must already be joined into that
     * string by the caller. Retrofit URL-encodes it, and an empty string still produces ids= in
     * the URL.
     */
    @DELETE("account/CwZwclInventoryApp/removeCalloutInvoices")
    fun deleteInventoryAdjustmentSheetList(@Query("ids")ids:String): Flowable<CustomResponse<String>>

    /**
     * 利润底稿
     * */
    //物料需求计划单  id为空-获取表头信息数据
    @GET("account/cw-zwcl-purchase-replenishment/replenishmentDetails")
    fun replenishmentDetails(@Query("id") id:String) : Flowable<CustomResponse<ReplenishmentDetailBean>>

    //物料需求计划单  id不为空-获取编辑表头信息数据
    @GET("account/cw-zwcl-purchase-replenishment/updateReplenishmentTable")
    fun updateReplenishmentTable(@Query("id") id:String) : Flowable<CustomResponse<ReplenishmentDetailBean>>

    //物料需求计划单  获取编辑表体信息的数据
    @POST("account/cw-zwcl-processing-order/updateById")
    fun updateReplenishmentDetail(@Query("id") id:String) : Flowable<CustomResponse<ReplenishmentDetailBean>>

    //物料需求计划单 -- 搜索框 "销售单号"
    @GET("account/cw-zwcl-purchase/soList")
    fun getOrderListBySo(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<OrderBean2>>>

    //物料需求计划单--物料名称构造的搜索
    @GET("account/cw-zwcl-cement/listByMaterialCode")
    fun listByMaterialCode(@QueryMap params: Map<String, String>) :Flowable<CustomResponse<ArrayList<ReplenishmentDetails>>>

    /**费用使用
     * */
    @GET("account/ybx-cost-usage/page")
    fun expenseUsage(@QueryMap params: Map<String, String>):Flowable<CustomResponse<List<SubjectDataBean>>>

    /**
     *  应付款月报表
     */
    @GET("account/cw-zwcl-material-reconciliation/getOcList")
    fun getOcList(@QueryMap params: Map<String, String>):Flowable<CustomResponse<List<SubjectDataBean>>>

    /**
     *  配方信息配方类型
     */
    @GET("account/jb-recipe/selBeforeAddRecipe")
    fun selBeforeAddRecipe() :Flowable<CustomResponse<ConcreteRecipeTypeBean>>

    /**
     *  配方信息搅拌机多选
     */
    @GET("account/jb-product-line/list")
    fun productLineList(@QueryMap params: Map<String, String>) :Flowable<CustomResponse<ArrayList<PumpSupplierBean>>>

    /**
     * Paged lookup: all filter and paging values come from the caller's map, and the page is
     * decoded into ProducingCommissionBean inside the envelope.
     */
    @GET("account/jb-oa/pageBy")
    fun pageBy(@QueryMap params: Map<String, String>) :Flowable<CustomResponse<ProducingCommissionBean>>

    /**
     * Supplier lookup against jb-provider, decoded into SubjectDataBean. findAllCustomerList below
     * reads the customer table with the same result type, so one screen model can show either
     * list.
     */
    @GET("account/jb-provider/list")
    fun findAllSupplierList(@QueryMap params: Map<String, String>) :Flowable<CustomResponse<SubjectDataBean>>

    /**
     * Customer counterpart of findAllSupplierList: same parameter style and same SubjectDataBean
     * result, different resource path.
     */
    @GET("account/jb-customer/list")
    fun findAllCustomerList(@QueryMap params: Map<String, String>) :Flowable<CustomResponse<SubjectDataBean>>

    /**
     *  查看印章使用情况(列表)
     */
    @GET("oa/interface/page")
    fun signetShow(@QueryMap params: Map<String, String?>):Flowable<CustomResponse<SignetBean>>

    /**
     *  申请印章列表
     */
    @GET("baoxiao/ybx-seal-management-config/list")
    fun seal_list():Flowable<CustomResponse<ArrayList<FilterChooseBean>>>

    /**
     * 计划投产清单
     *
     * */
    @GET("account/cw-zwcl-new-app/getPlanData")
    fun getPlanData(): Flowable<CustomResponse<ArrayList<ProductProductionBean>>>

    /**
     * The list is serialized as a JSON array in the order given, so the element order is what the
     * server receives as the new module order. The reply uses the HttpResult wrapper rather than
     * CustomResponse.
     */
    @PUT("baoxiao/ybx-process-grouping/updateModuleOrder")
    fun updateModuleOrder(@Body object_: ArrayList<PayApplyBean>) : Flowable<HttpResult<String>>


    // Retrofit service interface: deletions, edits and a range of lookups,
    // each mapped to its request path and its parameters or body.

    /**
    * 根据ID删除描述信息
    */
    @DELETE("account/CwZwclInventoryApp/{id}")
    fun dellInventoryAppIDDescription(@Path("id") id:String): Flowable<CustomResponse<String>>

    /**
     * Sends the whole WorkOrderListBean as a JSON body through POST. saveWorkOrderBean creates a
     * work order from AddWorkOrderBean, while this call rewrites an existing one from the list
     * bean.
     */
    @POST("account/cw-zwcl-work-order/updateWorkOrder")//修改工单
    fun editWorkOrderBean(
        @Body data: WorkOrderListBean
    ): Flowable<CustomResponse<String>>

    /**
     * DELETE with the id in the query string rather than the path, so the URL reads
     * removeWorkOrder?id=<value>.
     */
    @DELETE("account/cw-zwcl-work-order/removeWorkOrder")//删除工单
    fun deleteWorkOrderBean(@Query("id") id: String): Flowable<CustomResponse<String>>

    /**
     * 查询提货单详情
     */
    @GET("account/cw-kc-delivery-order/getCwKcDeliveryOrder")
    fun getBillLadingDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BillLadingBean>>


    /**
     * PUT of the same InventoryAdjustmentSheet2Bean that saveInventoryAdjustmentSheetData POSTs to
     * saveCalloutInvoices. Create and update differ only in verb and path.
     */
    @PUT("account/CwZwclInventoryApp/updateCalloutInvoices")//盘点单
    fun editInventoryAdjustmentSheetData(
        @Body data: InventoryAdjustmentSheet2Bean
    ): Flowable<CustomResponse<String>>

    /**
     * 删除传票附件
     */
    @DELETE("account/journalAttachment/delete?")
    fun deletejournalcount(@QueryMap map: Map<String, String>): Flowable<InputBean>

    /**
     * 传票添加
     */
    @POST("account/certificate/saveCertificate?")
    fun editCertificate(@Body inputVouchersBean: InputVouchersBean): Flowable<InputBean>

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
        Flowable<CustomResponse<BaseGroupBean<VoucherAllBean>>>

    /**
     * 查询所有科目/会计科目/标签
     */
    @GET("account/subject/all")
    fun getAccountCategoryListData(): Flowable<CustomResponse<ArrayList<AccountCategoryListData>>>

    /**
     * 进销存/挂账回款/列表/回款_AmountPayable
     */
    @GET("account/paymentReceivedOrder/getReceivPayAmount")//挂账回款
    fun getAmountPayable(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>

    /**
     * 修改提货单
     */
    @PUT("account/CwZwclInventoryApp/updatekcdeliveryorder")
    fun editBillLadingDetails(
        @Body data: SaveBillLadingBean
    ): Flowable<CustomResponse<String>>

    /**
     * Deletion is done with POST and a single ids query value; no body is given, so Retrofit sends
     * an empty one.
     */
    @POST("account/cw-zwcl-concrete-order/removeTask")
    fun deleteTaskManagementDetails(@Query("ids") ids: String): Flowable<CustomResponse<String>>

    /**
     * Removes one transfer-application attachment, whose id is URL-encoded into the last path
     * segment.
     */
    @DELETE("baoxiao/ybx-transfer-accounts-attachment/{id}")
    fun deleteTraAccountsAttachments(@Path("id") id: String): Flowable<CustomResponse<String>>

    /**
     * Deletes a whole transfer application by path id. Its attachments are removed separately
     * through deleteTraAccountsAttachments.
     */
    @DELETE("baoxiao/ybx-transfer-accounts/{id}")
    fun deleteTransferApplicationFormData(@Path("id") id: String): Flowable<CustomResponse<String>>

    /**
     * Update leg of the card-replacement form. The same AddCardReplacementApplicationBean is
     * POSTed to save for a draft and to commintReplaceCard by
     * submitCardReplacementApplicationFormDetails, so one bean serves draft, submit and edit.
     */
    @PUT("baoxiao/ybx-replace-card/update")
    fun editCardReplacementApplicationFormDetails(
        @Body data: AddCardReplacementApplicationBean
    ): Flowable<CustomResponse<String>>

    /**
     * PUT update of a custom document, using the same AddCustomDocumentData that
     * saveCustomDocumentData and submitCustomDocumentData POST.
     */
    @PUT("baoxiao/bill-defined/editBillDefined")
    fun editCustomDocumentDetails(
        @Body data: AddCustomDocumentData
    ): Flowable<CustomResponse<String>>

    /**
     * Uses the same customer-details path as addCustomerData and addSupplierData; the verb decides
     * the action, POST creating and PUT updating. editSupplierData PUTs here as well, with a
     * supplier bean.
     */
    @PUT("account/cw-zwcl-customer-details")
    fun editCustomerData(
        @Body data: CustomerListItemBean
    ): Flowable<CustomResponse<String>>

    /**
     * Updates a daily report. Its payload is typed Any, so callers can rely only on the envelope
     * and not on any decoded data.
     */
    @PUT("baoxiao/ybx-daily-paper/updateDailyPaper")
    fun editDailyDaperDetails(
        @Body data: AddDailyDaperBean
    ): Flowable<CustomResponse<Any>>

    /**
     * PUT update of a resignation form; the same bean is POSTed by
     * saveDimissionApplicationFormData and submitDimissionApplicationFormData.
     */
    @PUT("baoxiao/ybx-dimission/update")
    fun editDimissionApplicationFormDetails(
        @Body data: AddDimissionApplicationFormBean
    ): Flowable<CustomResponse<String>>

    /**
     * Renames a process group; EditGroupNameBean is sent whole as a JSON body.
     */
    @PUT("baoxiao/ybx-process-grouping/updateByIdApp")
    fun editGroupNameBean(
        @Body data: EditGroupNameBean
    ): Flowable<CustomResponse<String>>

    /**
     * Recipe update is a POST, like the save call saveKyleRecipeManagementData, both taking
     * AddKyleRecipeBean; only the path differs.
     */
    @POST("account/jb-recipe-kr/updateJbrecipekr")
    fun editKyleRecipeManagementDetails(
        @Body data: AddKyleRecipeBean
    ): Flowable<CustomResponse<String>>

    /**
     * PUT update of a leave request; the same bean is used by the save and submit calls for leave.
     */
    @PUT("baoxiao/ybx-leave-request/updateLeaveRequest")
    fun editLeaveApplicationFormDetails(
        @Body data: AddLeaveApplicationFormBean
    ): Flowable<CustomResponse<String>>

    /**
     * Updates a material-requirements sheet by POST with the same bean that
     * saveMaterialRequirements creates it from.
     */
    @POST("account/cw-zwcl-material-requirements/updateById")
    fun editMaterialRequirements(
        @Body data: AddMaterialRequirementsBean
    ): Flowable<CustomResponse<String>>

    /**
     * POST update of a material-return sheet, sharing AddMaterialReturnSheetBean with
     * saveMaterialReturnSheetDetails.
     */
    @POST("account/cw-zwcl-return-material/updateById")
    fun editMaterialReturnSheetDetails(
        @Body data: AddMaterialReturnSheetBean
    ): Flowable<CustomResponse<String>>

    /**
     * Outsourcing-order update; saveOutsourcingOrder POSTs the same AddOutsourcingDocumentBean to
     * a different path.
     */
    @POST("account/cw-zwcl-outsourcing-order/updateOutsourcingOrder")
    fun editOutsourcingOrder(
        @Body data: AddOutsourcingDocumentBean
    ): Flowable<CustomResponse<String>>

    /**
     * PUT update of a payment application; savePaymentApplicationFormData and
     * submitPaymentApplicationFormData send the same bean.
     */
    @PUT("baoxiao/ybx-payment/updatePayment")
    fun editPaymentApplicationFormData(
        @Body data: AddPaymentApplicationFormBean
    ): Flowable<CustomResponse<String>>

    /**
     * Processing-order update by POST with AddProcessingOrderBean, the bean that
     * saveProcessingOrderDetails also sends.
     */
    @POST("account/cw-zwcl-processing-order/updateByIds")
    fun editProcessingOrderDetails(
        @Body data: AddProcessingOrderBean
    ): Flowable<CustomResponse<String>>

    /**
     * All fields travel as query parameters on a POST without a body. editVolumeData calls the
     * same path and differs only in decoding the payload as Any instead of String.
     */
    @POST("account/jb-outmaster/updateById")
    fun editProductionVolume(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>

    /**
     * Purchase-order update by POST; savePurchaseOrder creates one from the same
     * AddPurchaseOrderBean.
     */
    @POST("account/cw-zwcl-purchase-order/updateByIdPurchaseOrder")
    fun editPurchaseOrder(
        @Body data: AddPurchaseOrderBean
    ): Flowable<CustomResponse<String>>

    /**
     * PUT update of a purchase requisition built from AddPurchaseRequisitionBean;
     * editPurchaseRequisitionDetails updates the variant that is built from a purchase order.
     */
    @PUT("baoxiao/ybx-purchase/editPurchaseOrder")
    fun editPurchaseRequisitionData(
        @Body data: AddPurchaseRequisitionBean
    ): Flowable<CustomResponse<String>>

    /**
     * Edits the requisition variant tied to a purchase order; it pairs with
     * savePurchaseRequisitionDataByPurchaseOrder and submitPurchaseRequisitionDataByPurchaseOrder,
     * which take the same bean.
     */
    @PUT("baoxiao/ybx-purchase/editPurchase")
    fun editPurchaseRequisitionDetails(
        @Body data: AddPurchaseRequisitionByPurchaseOrderBean
    ): Flowable<CustomResponse<String>>

    /**
     * Recipe update by POST with AddFormulaBean, the same type saveRecipeData sends to saveRecipe.
     */
    @POST("account/jb-recipe/upRecipe")
    fun editRecipeData(
        @Body data: AddFormulaBean
    ): Flowable<CustomResponse<String>>

    /**
     * Sends a ready-made RequestBody, so the caller builds both the JSON and its media type.
     */
    @POST("account/cw-zwcl-shanghun-column/updateById")
    fun editRecipeFieldNameListData(@Body body: RequestBody): Flowable<CustomResponse<String>>

    /**
     * PUT update of a regularization form; save and submit counterparts take the same bean.
     */
    @PUT("baoxiao/ybx-regular/update")
    fun editRegularizationApplicationFormDetails(
        @Body data: AddRegularizationApplicationFormBean
    ): Flowable<CustomResponse<String>>

    /**
     * PUT update of a reimbursement; saveReimbursementData and submitReimbursementData POST the
     * same AddReimbursementBean.
     */
    @PUT("baoxiao/ybx-reimbursement/update")
    fun editReimbursementData(
        @Body data: AddReimbursementBean
    ): Flowable<CustomResponse<String>>

    /**
     * Replenishment-list update by POST, sharing its bean with saveReplenishmentListDetails.
     */
    @POST("account/cw-zwcl-replenishment/updateReplenishment")
    fun editReplenishmentListDetails(
        @Body data: AddReplenishmentListBean
    ): Flowable<CustomResponse<String>>

    /**
     * The path ends in a slash, and the resolved URL keeps it. The body is the same
     * AddSalesOrderBean that addSalesOrderDetails POSTs to saveSalesOrder, so this PUT updates
     * what that call created.
     */
    @PUT("account/cw-zwcl-sales-order/")
    fun editSalesOrderDetails(
        @Body data: AddSalesOrderBean
    ): Flowable<CustomResponse<String>>

    /**
     * Same path and verb as editCustomerData; only the body type, SupplierListItemBean, tells
     * supplier and customer edits apart.
     */
    @PUT("account/cw-zwcl-customer-details")
    fun editSupplierData(
        @Body data: SupplierListItemBean
    ): Flowable<CustomResponse<String>>

    /**
     * Posts to updateTaskId, the same path updateTaskOrderState uses with an
     * UpdateTaskOrderStateBean; which fields arrive depends on the bean that is sent.
     */
    @POST("account/cw-zwcl-concrete-order/updateTaskId")
    fun editTaskData(
        @Body data: AddTaskListBean
    ): Flowable<CustomResponse<String>>

    @PUT("baoxiao/ybx-transfer-accounts/updateTransferAccounts")
    fun editTransferApplicationFormDetails(
        @Body data: AddTransferApplicationFormBean
    ): Flowable<CustomResponse<String>>

    /**
     * One of several calls that POST to jb-trucks/updateJbTrucks: abandonedTankerData,
     * updateQueueLocation and updateVehicleQueueData send other beans, and discardTanker sends
     * only query parameters.
     */
    @POST("account/jb-trucks/updateJbTrucks")
    fun editVehicleDetails(
        @Body data: EditVehicleBean
    ): Flowable<CustomResponse<String>>

    /**
     * Same path and parameters as editProductionVolume; its payload is typed Any, so callers read
     * only the envelope.
     */
    @POST("account/jb-outmaster/updateById")
    fun editVolumeData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<Any>>

    /**
     * POSTs a QualifiedBean to update a weighing-standard record.
     */
    @POST("account/t-standard/updateTstandard")
    fun editWeighingData(
        @Body data: QualifiedBean
    ): Flowable<CustomResponse<String>>

    /**
     * PUT with an ExamineStayReimbursement body to record a review of a pending reimbursement.
     */
    @PUT("baoxiao/ybx-stay-reimbursement/examineStayReimbursement")
    fun examineStayReimbursement(
        @Body body: ExamineStayReimbursement
    ): Flowable<CustomResponse<String>>

    @POST("upms/role/findRolesByUserIdBookId")
    fun findRolesByUserIdBookId(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<UserDataBean.RoleListBean>>>

    /**
     * POSTs a SelectIssueDocBean to updateJbTruckOne and types the payload as Any.
     */
    @POST("account/jb-trucks/updateJbTruckOne")
    fun forwardingDetails(
        @Body data: SelectIssueDocBean
    ): Flowable<CustomResponse<Any>>

    /**
     * The same machine list that cwCbhsMachineList and both getProcessingProcedureListBean
     * overloads fetch; each method decodes the identical JSON into a different element type.
     */
    @GET("report/cwCbhsMachine/list?")
    fun gecwCbhsMachine(): Flowable<CustomResponse<List<WorkshopDataBean>>>

    /**
     * POSTs the voucher request bean; the envelope's String payload is all the caller gets back.
     */
    @POST("account/jb-outmaster/saveCertificate")
    fun generateVoucherData(
        @Body data: GenerateVoucherBean
    ): Flowable<CustomResponse<String>>

    /**
     * Detail view of one acceptance sheet, looked up by the id query value.
     */
    @GET("account/cw-zwcl-acceptance-sheet/getById")
    fun getAcceptanceCertificateDetails(@Query("id") id: String): Flowable<CustomResponse<AcceptanceCertificateBean>>

    /**
     * Paged acceptance-sheet list: paging and filters come from the map, and each record's id can
     * then be passed to getAcceptanceCertificateDetails.
     */
    @GET("account/cw-zwcl-acceptance-sheet/page")
    fun getAcceptanceCertificateListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<AcceptanceCertificateListData>>

    /**
     * The two values go out in parameter order, for example ?assistCategoryCode=x&setBooksId=y.
     */
    @GET("account/computation/ybx/list")
    fun getAccountBindCustomList(
        @Query("assistCategoryCode") assistCategoryCode: String,
        @Query("setBooksId") setBooksId: String
    ): Flowable<CustomResponse<ArrayList<BindAccountCustomBean>>>

    /**
     * Takes no parameters and returns the district list wrapped in CustomResponse.
     */
    @GET("upms/sysdistrict/getAllDistrict")
    fun getAllDistrict(): Flowable<CustomResponse<ArrayList<SelectAreaBean>>>

    /**
     * Returns every selectable bill-defined field module with no filter.
     */
    @GET("baoxiao/bill-defined-select-fields/list")
    fun getAllFunctionalModuleList(): Flowable<CustomResponse<ArrayList<BillAndGroupingListBean>>>

    /**
     * Returns a single code string in the envelope; nothing is sent with the request.
     */
    @GET("account/cw-zwcl-warehouse/getCode")
    fun getAllGetCode(): Flowable<CustomResponse<String>>

    /**
     * Fetches all meter units as SupplementaryBean items.
     */
    @GET("account/cw-zwcl-meter-unit/getAllMeterUnit?")
    fun getAllMeterUnit(): Flowable<CustomResponse<ArrayList<SupplementaryBean>>>

    /**
     * Elements share the nested RecordsBean type of SubjectDetailsBean, the page object that
     * pageNumberOperator returns whole.
     */
    @GET("account/subject/getAllSubjects")
    fun getAllSubjects(): Flowable<CustomResponse<List<SubjectDetailsBean.RecordsBean>>>

    /**
     * Overload with no parameters; the server applies its own defaults for paging.
     */
    @GET("account/jb-trucks/page")
    fun getAllTankCarsList(): Flowable<CustomResponse<AllTankCarsListBean>>

    /**
     * Overload that adds the caller's query pairs to the same tank-car page request.
     */
    @GET("account/jb-trucks/page")
    fun getAllTankCarsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<AllTankCarsListBean>>

    /**
     * Reads the warehouse resource directly; the getWarehouse overloads fetch the same
     * WarehouseListBean type from the inventory-invoices path instead.
     */
    @GET("account/cw-zwcl-warehouse/getAllWarehouse")
    fun getAllWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>>

    /**
     * Returns the WxTasksPageBean type that getWxTasksPage also uses, but from the appTasksPage
     * path.
     */
    @GET("baoxiao/ybx-reimbursement/appTasksPage")
    fun getAppTasksPage(@QueryMap map: Map<String, String>): Flowable<CustomResponse<WxTasksPageBean>>

    /**
     * Lists the reimbursement books that can be switched to, filtered by the caller's map.
     */
    @GET("account/book/list/baoXiaoCut")
    fun getApprovalBookList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<ForApprovalBookBean>>>

    /**
     * Same request as getApprovalBookid2; this one decodes the payload as a ForApprovalBookBean.
     */
    @GET("account/book/getBaoXiaoBook")
    fun getApprovalBookid(@Query("cwBookId") cwBookId: String): Flowable<CustomResponse<ForApprovalBookBean>>

    /**
     * Identical request to getApprovalBookid, but the payload is kept as a raw String for callers
     * that only need its text.
     */
    @GET("account/book/getBaoXiaoBook")
    fun getApprovalBookid2(@Query("cwBookId") cwBookId: String): Flowable<CustomResponse<String>>

    /**
     * No parameters; the permission payload is untyped (Any), so only the envelope has a known
     * shape.
     */
    @GET("baoxiao/ybx-system-set/getUserDataPermission")
    fun getApprovalPermission(): Flowable<CustomResponse<Any>>

    /**
     * Decoded straight into ApprovalStatusBean with no CustomResponse envelope around it.
     */
    @GET("baoxiao/ybx-reimbursement/getFirst")
    fun getApprovalStatusData(@QueryMap map: Map<String, String>): Flowable<ApprovalStatusBean>

    /**
     * Department tree for one book, selected by the setBooksId query value.
     */
    @GET("upms/dept/getBaoxiaoZtree")
    fun getBaoxiaoZtree(@Query("setBooksId") setBooksId: String): Flowable<CustomResponse<List<DeptData>>>

    /**
     * Same path as cwCbhsProductAll but with no query pairs, and its elements are decoded as
     * ProductBatchesBean.
     */
    @GET("report/cwCbhsProduct/all?")
    fun getBatchsAll(): Flowable<CustomResponse<List<ProductBatchesBean>>>

    /**
     * Paged bill-of-lading list; the caller's map supplies paging and filters.
     */
    @GET("account/cw-kc-delivery-order/page")
    fun getBillLadingListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BillLadingListBean>>

    /**
     * Returns the next bill-of-lading number as a string; the map carries whatever the server
     * needs to build it.
     */
    @GET("account/cw-kc-delivery-order/getNumber")
    fun getBillLadingNumber(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>

    /**
     * Same path as getSelectSalesman; this overload sends no parameters and decodes BuyerListBean
     * items.
     */
    @GET("account/cw-zwcl-customer-details/querySalesperson")
    fun getBuyerListBean(): Flowable<CustomResponse<ArrayList<BuyerListBean>>>

    /**
     * 获取计价规则列表
     */
    @GET("account/cw-zwcl-vehicle-pricing/query")
    fun getCalculationRulesListData(): Flowable<CustomResponse<ArrayList<CalculationRulesListBean>>>

    /**
     * 取消订单
     */
    @POST("account/cw-zwcl-concrete-order/updateTaskIds")
    fun getCancelOrder(@Body cancelOrderBean: CancelOrderBean): Flowable<CustomResponse<String>>

    /**
     * 获取补卡申请表详情
     */
    @GET("baoxiao/ybx-replace-card/{id}")
    fun getCardReplacementApplicationFormDetails(@Path("id") id: String): Flowable<CustomResponse<CardReplacementApplicationListBean>>

    /**
     * 获取补卡申请表列表
     */
    @GET("baoxiao/ybx-replace-card/page")
    fun getCardReplacementApplicationFormListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<CardReplacementApplicationListData>>

    /**
     * 获取水泥标号下拉列表
     */
    @GET("account/cw-zwcl-concrete-order/getCement")
    fun getCementGradeListData(): Flowable<CustomResponse<ArrayList<CementGradeListBean>>>


    /*** 到期任务,材料调出核算数量查询 修改数量 ***/
    @POST("account/computation/getCwZwclAssistCheckComputationByCheckCmptId?")
    fun getCheckCmptIdOperator(@QueryMap body: Map<String, String>): Flowable<CustomResponse<StockBean>>

    /*** 到期任务,材料调出计算回显 修改数量 ***/
    @GET("account/cw-zwcl-inventory-invoices/getCheckCmptName")
    fun getCheckCmptName(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>>

    /*** 发货通知新增页面结算方式下拉框 ***/
    @GET("account/cw-zwcl-inventory-basic-subjects/getCheckComputationInfo")
    fun getCheckComputationInfo(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<InventoryCodeBean>>>

    /**
     * 获取盘点记录
     */
    @GET("account/cwZwclInventoryCheck/getAll")
    fun getCheckGetAll(@QueryMap body: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<InventorySheetRecordBeans>>>

    /**
     * 获取盘点记录数量
     */
    @GET("account/cwZwclInventoryCheck/getCheckQuantity")
    fun getCheckQuantity(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<InventorySheetBean>>>

    /**
     * 获取打卡设置信息
     */
    @GET("baoxiao/ybx-attendance-sheet/getAttendanceSheet")
    fun getClockSettingInformation(@Query("userId") userId: String): Flowable<CustomResponse<PunchClockSettingInformation>>

    /**
     * 获取打卡设置信息
     */
    @GET("baoxiao/ybx-attendance-sheet/selectAttendanceSheet")
    fun getClockSettingInformation2(@Query("userId") userId: String): Flowable<CustomResponse<PunchClockBean2>>

    /**
     *获取手机号验证码
     */
    @GET("upms/mobile/sms/terminal/appbdphone/{phone}")
    fun getCodeBdphoneDescription(@Path("phone") phone: String): Flowable<InputBean>

    /**
     *获取手机号验证码
     */
    @GET("upms/mobile/sms/terminal/applogin/{phone}")
    fun getCodeLogoinDescription(@Path("phone") phone: String): Flowable<InputBean>

    /**
     * 核算报账已绑定账簿即可审批而未绑定账簿 不可审批
     */
    @GET("account/cw-zwcl-reimburse-preferences/isBindingBook")
    fun getCollectionOrPaymentDocApprovalStatus(): Flowable<CustomResponse<String>>

    /**
     * 商混凝土送货视频列表
     */
    @GET("account/cw-shanghun-bill-uploads/pages")
    fun getCommercialConcreteDeliveryVideoList(@QueryMap body: Map<String, String>): Flowable<CustomResponse<CommercialConcreteDeliveryList>>


    /***App老板端 调度 : 待施工方 ***/
    @GET("account/jb-outmaster/pages")
    fun getConcreteDeliveryDetailsList(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ProductionListBean>>

    /***App老板端 调度 : 任务单统计 ***/
    @GET("account/jb-outmaster/getQuantityByClient")
    fun getConcreteTaskDocListData(@Query("state") state: String): Flowable<CustomResponse<ArrayList<ConcreteTaskDocListData>>>

    /**
     * 组成统计
     */
    @GET("baoxiao/ybx-reimbursement/getConstituteStatisticalApp")
    fun getConstituteStatistical(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ConstituteStatisticalBean>>

    /***回款再付款 预览页 ***/
    @GET("account/paymentReceivedOrder/getContinueParticulars")
    fun getContinueParticulars(@Query("id") prOrderId: String): Flowable<CustomResponse<PaymentOrderListItemBean>>

    /**
     * 费用统计
     */
    @GET("baoxiao/ybx-rei-list/getCostStatistical")
    fun getCostStatisticalList(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<CostStatisticalListBean>>>

    /**
     * 材料调出新增
     */
    @POST("account/CwZwclInventoryApp/createInventoryInvoices")
    fun getCreateInventoryInvoices(@Body beans: AddPickingUpWarehousingBean): Flowable<CustomResponse<String>>

    /**
     * 自定义单据列表详情
     */
    @GET("baoxiao/bill-defined/{id}")
    fun getCustomDocumentDetails(@Path("id") id: String): Flowable<CustomResponse<CustomDocumentBean>>

    /**
     * 自定义单据列表总数
     */
    @GET("baoxiao/bill-defined/page")
    fun getCustomDocumentList(@QueryMap body: Map<String, String>): Flowable<CustomResponse<CustomDocumentListData>>

    /**
     * 获取自定义单据所填写的数据列表的ID
     */
    @GET("baoxiao/bill-defined-fields-parameter/billDefinedFieldsParameterList")
    fun getCustomDocumentListBean(@Query("billDefinedSelectFieldsId") billDefinedSelectFieldsId: String): Flowable<CustomResponse<ArrayList<CustomDocumentListBean>>>

    /**
     * 获取自定义单据所填写的标签、附件列表
     */
    @GET("baoxiao/bill-defined/app/signList")
    fun getCustomDocumentSignListBean(@Query("billDefinedId") billDefinedId: String): Flowable<CustomResponse<ArrayList<CustomSignAttachmentList>>>

    /**
     *获取自定义报销单数据
     */
    @GET("baoxiao/ybx-custom/getCustomList")
    fun getCustomList(): Flowable<CustomResponse<ArrayList<CustomeListBean>>>

    /**
     *获取自定义报销单数据列表
     */
    @GET("baoxiao/ybx-custom/list")
    fun getCustomeList(): Flowable<CustomResponse<ArrayList<CustomeListBean>>>

    /**
     * 客户
     */
    @GET("account/cw-zwcl-inventory-invoices/getCustomer")
    fun getCustomer(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>>

    /**
     * 客户档案列表
     */
    @GET("account/cw-zwcl-customer-details/page")
    fun getCustomerListData(@QueryMap body: Map<String, String>): Flowable<CustomResponse<CustomerListBean>>

    /***回款再付款 列表 ***/
    @GET("account/paymentReceivedOrder/queryCustomerMonthlyStatement")
    fun getCustomerListDate(@QueryMap body: Map<String, String>): Flowable<CustomResponse<CustomerStatementListBean>>

    /***客户类型 ***/
    @GET("account/cw-zwcl-transaction-company-category/queryCompany")
    fun getCustomerTypeList(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>>

    /**
     *获取影像中心列表
     */
    @GET("account/cw-zwcl-bill-uploads/getCwZwclBillUploads?")
    fun getCwZwclBillUploads(@QueryMap body: Map<String, String>): Flowable<CustomResponse<DistingguishHistoryBean>>

    /**
     *获取影像中心单据类型
     */
    @GET("account/cw-zwcl-bill-certificate-template/getCwZwclInvoiceCategory?")
    fun getCwZwclInvoiceCategory(): Flowable<CustomResponse<List<GetCwZwclInvoiceCategoryBean>>>

    /**
     * 获取日报单详情
     */
    @GET("baoxiao/ybx-daily-paper/{id}")
    fun getDailyDaperDetails(@Path("id") id: String): Flowable<CustomResponse<DailyDaperListBean>>

    /**
     * 获取日报单列表总数
     */
    @GET("baoxiao/ybx-daily-paper/page")
    fun getDailyDaperListData(@QueryMap body: Map<String, String>): Flowable<CustomResponse<DailyDaperListData>>

    /**
     *获取报警次数
     */
    @GET("commercialVideo/StandardApiAction_queryAlarmDetail.action")
    fun getDeviceAlarmListData(@QueryMap body: Map<String, String>): Flowable<DeviceAlarmListData>

    /**
     *获取报警状态
     */
    @GET("commercialVideo/StandardApiAction_vehicleAlarm.action")
    fun getDeviceAlarmStatusListData(@QueryMap body: Map<String, String>): Flowable<DeviceAlarmStatusListData>

    /**
     *获取设备GPS状态
     */
    @GET("commercialVideo/StandardApiAction_getDeviceStatus.action")
    fun getDeviceGpsStatusData(@QueryMap body: Map<String, String>): Flowable<DeviceGpsStatusData>

    /**
     *获取车辆列表
     */
    @GET("account/jb-trucks/list/video/device")
    fun getDeviceListData(): Flowable<CustomResponse<ArrayList<DeviceListBean>>>

    /**
     *获取设备状态
     */
    @GET("commercialVideo/StandardApiAction_getDeviceOlStatus.action")
    fun getDeviceStatus(@Query("vehiIdno") vehiIdno: String): Flowable<DeviceStatusBean>

    /**
     * 获取数字列表
     */
    @GET("account/digits/list")
    fun getDigitsData(): Flowable<CustomResponse<ArrayList<SystemDigitsBean>>>

    /**
     * 获取离职申请表详情
     */
    @GET("baoxiao/ybx-dimission/{id}")
    fun getDimissionApplicationFormDetails(@Path("id") id: String): Flowable<CustomResponse<DimissionApplicationFormListBean>>

    /**
     * 获取离职申请表列表
     */
    @GET("baoxiao/ybx-dimission/page")
    fun getDimissionPage(@QueryMap body: Map<String, String>): Flowable<CustomResponse<DimissionApplicationFormListData>>

    /***档案管理 滞留单据 详情***/
    @GET("account/cw-zwcl-to-be-delivered/id")
    fun getDocumentStayIssuedDetailsById(@QueryMap body: Map<String, String>): Flowable<CustomResponse<DocumentStayIssuedListItemBean>>

    /***档案管理 滞留单据列表***/
    @GET("account/cw-zwcl-to-be-delivered/page")
    fun getDocumentStayIssuedListData(@QueryMap body: Map<String, String>): Flowable<CustomResponse<DocumentStayIssuedBean>>


    /***档案管理 滞留单据 单位下拉列表***/
    @GET("account/cw-zwcl-sales-order/queryCustomer")
    fun getDocumentStayIssuedUnitListData(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<UnitListBean>>>

    /***客户-回款再付款 单据类型 ***/
    @GET("account/paymentReceivedOrder/getDocumentType")
    fun getDocumentType(@Query("orderCatg") orderCatg: String): Flowable<CustomResponse<InitDocumentType>>

    /***生产大屏 生产日报 ***/
    @GET("account/cw-zwcl-acceptance-sheet/getEchartDate")
    fun getEchartDateListBean(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<DailyProducationReportListBean>>>

    /**
     * 获取紧急程度列表 车辆报修
     */
    @GET("baoxiao/ybx-emergency-degree/list")
    fun getEmergencyDegreeList(): Flowable<CustomResponse<List<EmergencyDegree>>>

    /**
     *紧急程度
     */
    @GET("account/cw-zwcl-emergency-degree/emergencyDegreeList")
    fun getEmergencyDegreeListByAccount(): Flowable<CustomResponse<List<EmergencyDegree>>>

    /**
     * 获取费用类型列表
     */
    @GET("baoxiao/ybx-expense-type/expenseTypeTree")
    fun getExpenseTypeTreeList(@Query("booksId") booksId: String): Flowable<CustomResponse<ArrayList<ExpenseTypeTreeListBean>>>

    /**
     *获取外勤人员
     */
    @GET("baoxiao/ybx-sign/getAttendancePeriod")
    fun getFieldPersonnelList(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<FieldPersonnelBean>>>

    /**
     * 获取外勤人员列表
     */
    @GET("baoxiao/ybx-sign/getUserPeriod")
    fun getFieldStaffListData(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<OvertimeListData>>>

    /**
     * 获取功能下模块
     */
    @GET("baoxiao/ybx-process-grouping/{id}")
    fun getFunctionalModuleListById(@Path("id") id: String): Flowable<CustomResponse<ProcessListBean>>

    /***采购订单货品下拉框 ***/
    @GET("account/cw-zwcl-purchase-order/queryGoods")
    fun getGoodsList(@QueryMap body: Map<String, String>): Flowable<CustomResponse<GoodsListBean>>

    /**
     *获取请假区间假期时长
     */
    @GET("baoxiao/ybx-leave-type/getHolidayTime")
    fun getHolidayTime(@QueryMap body: Map<String, String>): Flowable<CustomResponse<String>>


    /**
     *获取企业基本信息
     */
    @GET("upms/company/{id}")
    fun getInfoCompanyDescription(@Path("id") id: String): Flowable<InputBean>

    /**
     * 获取库存数量
     */
    @GET("account/CwZwclInventoryApp/getInventory")
    fun getInventory(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>


    /**
     * 库存开关状态
     */
    @POST("account/zwclInventoryBasicSettings/verifyBasicSetting")
    fun getInventoryActivationStatus(): Flowable<CustomResponse<String>>

    /**
     * 获取材料调出编号
     */
    @GET("account/cw-zwcl-callout-invoices/getCalloutNumber")
    fun getInventoryAdjustmentSheetCalloutNumber(@Query("period") id: String): Flowable<CustomResponse<String>>

    /**
     * 材料调出详情
     */
    @GET("account/cw-zwcl-callout-invoices/getCalloutInvoices")
    fun getInventoryAdjustmentSheetDetailsById(@Query("list") id: String): Flowable<CustomResponse<ArrayList<InventoryAdjustmentSheetDetailsBean>>>

    /**
     * 经办人
     */
    @GET("account/cw-zwcl-inventory-invoices/getInventorys")
    fun getInventoryAdjustmentSheetInventorysList(@QueryMap body: Map<String, String>): Flowable<CustomResponse<InventoryAdjustmentSheetInventorysListBean>>


    /*** 盘点 调整 确认数 ***/
    @GET("account/cw-zwcl-inventory-invoices/getInventoryCheckAll")
    fun getInventoryCheckAll(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<SelectInventoryBean>>>

    /**
     * 货品下拉框
     */
    @GET("account/cw-zwcl-inventory-invoices/getInventory")
    fun getInventoryList(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>

    /**
     * 获取库存和销售汇总
     */
    @GET("account/cw-zwcl-inventory-invoices-entry/getInventorySumary")
    fun getInventorySumary(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<SummaryListBean>>>

    /**
     * 材料调出状态
     */
    @GET("account/cw-zwcl-inventory-type/getInventoryType")
    fun getInventoryType(@QueryMap body: Map<String, String>): Flowable<CustomResponse<ArrayList<InventoryTypeBean>>>

    /**
     * 材料调出预警提示
     */
    @GET("account/cw-zwcl-inventory-monthly-balance/getInventoryWarning")
    fun getInventoryWarning(): Flowable<CustomResponse<ArrayList<InventoryWarningBean>>>


    /**
     * 材料调出列表
     */
    @GET("account/cw-zwcl-callout-invoices/pageCalloutInvoices")
    fun getInvertoryAdjustmentSheetData(@QueryMap body: Map<String, String>): Flowable<CustomResponse<InventoryAdjustmentSheetBean>>


    /**
     * 获取发票单号&获取入库单号
     */
    @GET("account/cw-zwcl-inventory-invoices/getInvoiceNumber")
    fun getInvoiceNumber(@QueryMap invoiceTypes:Map<String,String>):Flowable<CustomResponse<String>>

    /**
     * 获取客户信息
     */
    @GET("/account/cw-zwcl-inventory-invoices/getCustomer")
    fun getInvoicesGetCustomer(@QueryMap invoiceTypes:Map<String,String>):Flowable<CustomResponse<ArrayList<AccountingBean>>>

    /**
     * 入库为入库总额 出库为出库单创建人 || 供应商
     */
    @GET("account/CwZwclInventoryApp/getInvoicesEntry")
    fun getInvoicesEntry(@QueryMap invoiceTypes:Map<String,String>):Flowable<CustomResponse<StockInOrderDetailsBean>>

    /**
     * 获取Boss管理看板操作人
     */
    @GET("account/cw-zwcl-boss-kanban-config/getManagement")
    fun getManagementOperator(@QueryMap map: Map<String,String>):Flowable<CustomResponse<List<BossTaxesBean>>>


    /**
     *获取板别分列 以及款号分列信息
     */
    @GET("/account/cw-zwcl-inventory-invoices/getOutboundInventory")
    fun getOutBoundInventory(@QueryMap map: Map<String,String>):Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>


    /**
     * 获取当前生产总量
     */

    @GET("report/cw-cbhs-production-schedule/list/stuff")
    fun getProductionPlan(@Query("productionDate") productionDate:String,
    ):Flowable<CustomResponse<ArrayList<ProducationPlanBean>>>

    // 获取账号绑定状态
    @GET("account/cw-zwcl-reimburse-preferences/show")
    fun getIsBindApprovalAccount():Flowable<CustomResponse<AccountBindApprovalBean>>
    // 获取生产车间工资数据
    @GET("report/cwCbhsMachineDetail/{cwCbhsMachineDetail}/{data}")
    fun getMachineDetail(
        @Path("cwCbhsMachineDetail")cwCbhsMachineDetail: String,
        @Path("data")data: String):Flowable<CustomResponse<WorkshopWagesBean>>
    /**
     * 获取成本分区下的产品列表 getProductBatch
     */
    @GET("report/cw-cbhs-product-category/list?")
    fun getProductBatchList(@QueryMap queryParam: Map<String, String>): Flowable<CustomResponse<List<ProductCategoryBean>>>

    /**
     *获取成本产区下的生产批次列表
     */
    @GET("report/cw-cbhs-product-batch/all?")
    fun getProductBatch(@QueryMap queryParam: Map<String, String>): Flowable<CustomResponse<List<ProductBatchesBean.BatchsBean>>>

    /**
     * 获取账簿开始结束日期 getPeriodByBooksId
     */
    @GET("account/zwclInventoryBasicSettings/getPeriodByBooksId")
    fun getPeriodByBooksId():Flowable<CustomResponse<String>>

    /**
     * 获取发票套账
     */
    @GET("account/inventoryVoucherTemplate/getVoucherTemplate")
    fun getIssueTemplateList(@Query("invoiceType") invoiceType: String):Flowable<CustomResponse<ArrayList<IssueTemplateBean>>>

    /**
     * Overload of getIssueTemplateList: the single-argument version always sends one key named
     * invoiceType, while this one sends whatever keys the caller puts in the map.
     */
    @GET("account/inventoryVoucherTemplate/getVoucherTemplate")
    fun getIssueTemplateList(@QueryMap invoiceTypes: Map<String,String>):Flowable<CustomResponse<ArrayList<IssueTemplateBean>>>


    /**
     * 获取生产总量看板页面 前台展示列表数据
     */
    @GET("account/cw-zwcl-concrete-order/pageData")
    fun getLaboratoryManagementListData(@QueryMap queryParam: Map<String, String>): Flowable<CustomResponse<LaboratoryManagementListData>>
    /**
     *获取标签列表信息
     */
    @GET("account/jb-outmaster/page")
    fun getProductionListData(@QueryMap queryParam: Map<String,String>):Flowable<CustomResponse<ProductionListBean>>
    /**
     * 获取物流公司列表
     */
    @GET("account/cw-zwcl-logistics-company/getLogisticsCompanyList")
    fun getLogisticsCompanyList():Flowable<CustomResponse<ArrayList<LogisticsCompanyListBean>>>

    /**
     * 添加标签打印返回车次
     */
    @GET("account/cw-zwcl-concrete-order/getCheckCmptName")
    fun getLabelOutputListData(@QueryMap queryParam: Map<String, String>): Flowable<CustomResponse<ArrayList<LabelOutputListBean>>>

    /**
     * 剩余款项列表结果rxjava3
     */
    @GET("baoxiao/ybx-payment-account/listAllApp")
    fun getPaymentAccountListBean(@QueryMap queryParam: Map<String,String>):Flowable<CustomResponse<ArrayList<PaymentAccountListBean>>>
    /**
     * 动态获取表头数据
     */

    @POST("upms/dict/getDictByTypeOne")
    fun getPouringMethodListData(@Query("type") type: String):Flowable<CustomResponse<ArrayList<PouringMethodListData>>>

    /**
     * 项目进度实时监控列表数据接口的获取
     */
    @GET("account/cw-zwcl-processing-order/page")
    fun getProcessScheduleListBean(@QueryMap queryParam:Map<String,String>): Flowable<CustomResponse<ProcessingOrderList>>


    /**
     *根据人员获取生产单号
     */
    @GET("account/cw-zwcl-processing-order/queryOrderNumber")
    fun getProcessingOrderNumberByUserId(@Query("id") id: String): Flowable<CustomResponse<ArrayList<ProcessingOrderListbean>>>

    /**
     *根据人员获取生产单号
     */
    @GET("account/cw-zwcl-processing-order/queryOrderNumber")
    fun getProcessingOrderNumberByUserId(@QueryMap queryParam: Map<String,String>): Flowable<CustomResponse<ArrayList<ProcessingOrderListbean>>>
    /**
     * 根据条件进行搜索数据
     */
    @GET("account/cw-zwcl-processing-order/page")
    fun getProcessingOrderList(@QueryMap queryParam:Map<String,String>): Flowable<CustomResponse<ProcessingOrderList>>
    /**
     *获取泵送供应商列表
     */
    @GET("account/cw-zwcl-sales-order/querySupplier")
    fun getPumpSupplierListData():Flowable<CustomResponse<ArrayList<PumpSupplierBean>>>
    /**
     * 获取项目列表
     */
    @GET("account/cw-zwcl-sales-order/queryProject")
    fun getProjectListData():Flowable<CustomResponse<ArrayList<ProjectListBean>>>
    /**
     * 获取今日计划方量
     */
    @GET("account/cw-zwcl-concrete-order/getSalesVolume")
    fun getPlannedVolumeData(@Query("date") date: String):Flowable<CustomResponse<ArrayList<PlannedVolumeData>>>
    /**
     * 获取打灰方式列表
     */
    @GET("account/cw-zwcl-concrete-order/getPouringMethod")
    fun getPouringMethodList():Flowable<CustomResponse<ArrayList<PouringMethodListBean>>>

    /**
     * 获取拌台信息
     */
    @GET("account/cw-zwcl-concrete-order/getStation")
    fun getMixerListData():Flowable<CustomResponse<ArrayList<MixerListBean>>>

    /**
     * 获取项目方量实时监控数据
     */
    @GET("account/cw-zwcl-concrete-order/getProjectRanking")
    fun getProjectRankingListData(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<ArrayList<ProjectRankingListBean>>>

    /**
     * 获取外协单据列表
     */

    @GET("account/cw-zwcl-outsourcing-order/page")
    fun getOutsourcingDocumentListBean(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<OutsourcingDocumentListData>>

    /**
     *折线图数据
     */
    @GET("account/cw-zwcl-processing-order/productionLineChart")
    fun getProductionLineChartListData(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<ArrayList<ProcessScheduleLineChartListBean>>>

    /**
     * 通过操作人余额单号查询支付明细
     */
    @GET("baoxiao/ybx-balance-reimbursement/listApp")
    fun getPaymentHistoryListBean(@Query("borId") borId:String):Flowable<CustomResponse<ArrayList<PaymentHistoryListBean>>>
    /**
     *打卡时段
     */
    @GET("baoxiao/ybx-replace-card/getYbxShiftTime")
    fun getMultiTimeClockingData(@Query("replaceCardTime") replaceCardTime:String):Flowable<CustomResponse<ArrayList<ShiftTimeListBean>>>

    /**
     *获取退料单详情
     */

    @GET("account/cw-zwcl-return-material/getById")
    fun getMaterialReturnSheetDetails(@Query("id") id:String):Flowable<CustomResponse<MaterialReturnSheetBean>>

    /**
     *获取单据编号
     */
    @POST("account/cw-zwcl-return-material/getOrderNumber")
    fun getMaterialReturnSheetNumber(@Query("date") date:String):Flowable<CustomResponse<String>>
    /**
     *请假时长
     */
    @GET("baoxiao/ybx-leave-request/getLeaveRequestTime")
    fun getLeaveDurationData(@QueryMap map: Map<String,String>):Flowable<CustomResponse<String>>
    /**
     * 获取个人签字接口
     */
    @GET("upms/user/getBaoXiaoUserById")
    fun getLoginUserData(@Query("userId") userId:String):Flowable<CustomResponse<LoginUserData>>
    /**
     * 获取加班列表
     */
    @GET("baoxiao/ybx-overtime/getOvertimeUserList")
    fun getOvertimeListData(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<ArrayList<OvertimeListData>>>
    /**
     * 获取采购请货列表数据
     */
    @GET("account/jb-recipe-kr/page")
    fun getKyleRecipeManagerListData(@QueryMap queryParam:Map<String,String>?):Flowable<CustomResponse<KyleRecipeManagerListData>>
    /**
     * 获取加班申请子表数据
     */
    @GET("baoxiao/ybx-overtime/overtimeDetails")
    fun getOvertimeDetailsData(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<ArrayList<OvertimeDetailsData>>>
    /**
     * 获取打卡界面统计
     */
    @GET("baoxiao/ybx-sign/signDailyDetails")
    fun getPunchDayStaticsData(@Query("period") period:String?,@Query("userId") userId:String):Flowable<CustomResponse<DayCountBean>>

    /**
     * 获取请假申请详情
     */
    @GET("baoxiao/ybx-leave-request/{id}")
    fun getLeaveApplicationFormDetails(@Path("id") id:String):Flowable<CustomResponse<LeaveApplicationFormListBean>>

    /**
     * 获取请假申请列表
     */
    @GET("baoxiao/ybx-leave-request/page")
    fun getLeaveApplicationFormListData(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<LeaveApplicationFormListData>>

    /**
     * 获取请假统计明细
     */
    @GET("baoxiao/ybx-leave-request/list")
    fun getLeaveCountDetailsList(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>

    /**
     * 获取请假类型列表
     */
    @GET("baoxiao/ybx-leave-type/getYbxLeaveTypes")
    fun getLevelTypeListData(@Query("userId") userId:String):Flowable<CustomResponse<ArrayList<LevelTypeListBean>>>

    /**
     * 根据订单获取收付款列表
     */
    @GET("account/payments/listByOrder")
    fun getListByOrder(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<ArrayList<ListByOrderBean>>>

    /**
     * 获取借款单详情
     */
    @GET("baoxiao/ybx-borrow/{id}")
    fun getLoanBillData(@Path("id") id:String):Flowable<CustomResponse<LoanBillListDataRecordsBean>>

    /**
     * 获取借款单列表
     */
    @GET("baoxiao/ybx-borrow/page")
    fun getLoanBillListData(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<LoanBillListData>>

    /**
     * 获取加工单物料明细
     */
    @GET("account/cw-zwcl-processing-order-entry/getById")
    fun getMaterialDetailsListBean(@Query("id") id:String):Flowable<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>>

    /**
     * 获取物料数量明细
     */
    @GET("account/jb-manufacture/getMaterialsQuantity")
    fun getMaterialDetailsListData(@Query("state") state:String):Flowable<CustomResponse<ArrayList<MaterialDetailsListData>>>

    /**
     * 获取物料需求详情
     */
    @GET("account/cw-zwcl-material-requirements/id")
    fun getMaterialRequirementsDetails(@Query("id") id:String):Flowable<CustomResponse<MaterialRequirementsListBean>>

    /**
     * 获取物料需求列表
     */
    @GET("account/cw-zwcl-material-requirements/page")
    fun getMaterialRequirementsListBean(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<MaterialRequirementsListData>>

    /**
     * 获取退料单列表
     */
    @GET("account/cw-zwcl-return-material/page")
    fun getMaterialReturnSheetListbean(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<MaterialReturnSheetListData>>

    /**
     * 获取最大编码
     */
    @POST("account/computation/getMaxCodeApp")
    fun getMaxCodeMsgDescription(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<String>>

    /**
     * 获取月度打卡记录
     */
    @GET("baoxiao/ybx-sign/signDetailsState")
    fun getMonthlyClockingRecordListData(@Query("period") period:String,@Query("userId") userId:String):Flowable<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>

    /**
     * 获取参与打卡人数
     */
    @GET("baoxiao/ybx-sign/participateSignUserNum")
    fun getNumberClockingCount(@Query("period") period:String):Flowable<CustomResponse<String>>

    /**
     * 获取团队请假人数
     */
    @GET("baoxiao/ybx-sign/ybxleaveRequestNum")
    fun getNumberTeamLeaveRequestsCount(@Query("period") period:String):Flowable<CustomResponse<String>>

    /**
     * 获取冲抵借款列表
     */
    @GET("baoxiao/ybx-borrow/list")
    fun getOffsetLoanList(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<ArrayList<OffsetLoanListBean>>>

    /**
     * 获取加班申请详情
     */
    @GET("baoxiao/ybx-overtime/{id}")
    fun getOverTimeApplicationFromDetails(@Path("id") id:String):Flowable<CustomResponse<OvertimeApplicationFormBean>>

    /**
     * 获取加班申请列表
     */
    @GET("baoxiao/ybx-overtime/page")
    fun getOverTimeApplicationFromListData(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<OvertimeApplicationFormListBean>>

    /**
     * 获取加班时长
     */
    @GET("baoxiao/ybx-overtime/getOvertimeHours")
    fun getOvertimeHours(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<String>>

    /**
     * 获取付款申请详情
     */
    @GET("baoxiao/ybx-payment/{id}")
    fun getPaymentApplicationFormDetails(@Path("id") id:String):Flowable<CustomResponse<ArrayList<PaymentApplicationFormBeanListItemBean>>>

    /**
     * 获取付款申请列表
     */
    @GET("baoxiao/ybx-payment/page")
    fun getPaymentApplicationFormListData(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<PaymentApplicationFormBeanListBean>>

    /**
     * 获取收付款单列表
     */
    @GET("account/paymentReceivedOrder/page")
    fun getPaymentOrderListData(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<PaymentOrderListBean>>

    /**
     * 获取收付款单号
     */
    @GET("account/paymentReceivedOrder/getPaymentReceivedNumber")
    fun getPaymentReceivedNumber(@QueryMap queryParam:Map<String,String>):Flowable<CustomResponse<String>>

    /**
     * 获取收付款单明细
     */
    @GET("account/paymentReceivedOrder/getList")
    fun getPaymentReceivedOrderDetails(@Query("prOrderId") prOrderId:String):Flowable<CustomResponse<ArrayList<PaymentOrderListItemBean>>>

    /**
     * 获取付款签字列表
     */
    @GET("baoxiao/ybx-payment/app/getPaySignature")
    fun getPaymentSignListBean(@Query("payId") payId:String):Flowable<CustomResponse<ArrayList<PaymentApplicationFormSignListBean>>>

    /**
     * 获取流程列表
     */
    @GET("baoxiao/ybx-process-grouping/getProcessList")
    fun getProcessList():Flowable<CustomResponse<ArrayList<ProcessListBean>>>

    /**
     * 获取加工单号
     */
    @POST("account/cw-zwcl-processing-order/getOrderNumber")
    fun getProcessingOrderNumber(@Query("date") date:String):Flowable<CustomResponse<String>>

    /**
     * 获取工序列表
     */
    @GET("report/cwCbhsMachine/list")
    fun getProcessingProcedureListBean():Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>>

    /**
     * 按类型获取工序列表
     */
    @GET("report/cwCbhsMachine/list")
    fun getProcessingProcedureListBean(@Query("msType") msType:String):Flowable<CustomResponse<ArrayList<ProcessingProcedureListBean>>>


    // Retrofit endpoints of the encrypted API.

    @GET("account/cw-zwcl-customer-details/querySalesperson")
    fun getSelectSalesman(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SalesmanListItemBean>>>

    /**
     * Returns bare project names as a list of strings in the envelope.
     */
    @GET("account/cw-shanghun-bill-uploads/queryProjectName")
    fun getSHProjectListData(): Flowable<CustomResponse<ArrayList<String>>>


    /**
     * One processing order, looked up by id, decoded as a single ProcessingOrderListbean;
     * getProcessingOrderNumberByUserId returns a list of the same type.
     */
    @GET("account/cw-zwcl-processing-order/getById")
    fun getSelectProcessingOrderDetails(@Query("id") id: String): Flowable<CustomResponse<ProcessingOrderListbean>>


    /**
     * Both values are query pairs, sent as ?id=..&type=.., and both must be non-null Strings.
     */
    @GET("account/cw-zwcl-sales-img/getSalesImg")
    fun getSalesOrderAttachListData(@Query("id") id: String,
                                    @Query("type") type: String
    ): Flowable<CustomResponse<ArrayList<SalesOrderAttachListBean>>>

    /**
     * POST with only a date query value, so the body is empty; the reply carries the generated
     * number as a string.
     */
    @POST("account/cw-zwcl-replenishment/getOrderNumber")
    fun getReplenishmentListNumber(@Query("date") date: String): Flowable<CustomResponse<String>>


    /**
     * Paged replenishment list; an entry's id can then be passed to getReplenishmentListDetails.
     */
    @GET("account/cw-zwcl-replenishment/page")
    fun getReplenishmentListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ReplenishmentListBean>>

    /**
     * Details of one replenishment list, selected by the id query value.
     */
    @GET("account/cw-zwcl-replenishment/getById")
    fun getReplenishmentListDetails(@Query("id") id: String): Flowable<CustomResponse<ReplenishmentListItemBean>>

    /**
     * Salesman names come back as plain strings, with no structured bean.
     */
    @GET("account/cw-zwcl-concrete-order/getSalesman")
    fun getSalesManListData(): Flowable<CustomResponse<ArrayList<String>>>


    /**
     * Same path as getPlannedVolumeData; this version takes any query pairs and decodes
     * SalesVolumeBean items instead of PlannedVolumeData.
     */
    @GET("account/cw-zwcl-concrete-order/getSalesVolume")
    fun getSalesVolumeData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SalesVolumeBean>>>

    /**
     * Same path as getVehicleNumberListData; the two differ only in the element type decoded.
     */
    @GET("account/jb-trucks/queryJbTrucks")
    fun getQueuingTankCarsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<QueuingTankCarsListBean>>>

    /**
     * Calls getSalesVolumes (plural), a different path from the getSalesVolume used by
     * getSalesVolumeData.
     */
    @GET("account/cw-zwcl-concrete-order/getSalesVolumes")
    fun getSalesVolumesList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SalesVolumesListBean>>>

    /**
     * Same path as getConcreteTaskDocListData, which sends only a state value; this one sends the
     * caller's whole map and decodes QuantityByClientBean items.
     */
    @GET("account/jb-outmaster/getQuantityByClient")
    fun getQuantityByClientData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<QuantityByClientBean>>>

    /**
     * Recipe query with caller-supplied filters, decoded into one RecipeManagementBean page.
     */
    @GET("account/jb-recipe/queryRecipe")
    fun getRecipeManagementListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<RecipeManagementBean>>

    //待审批

    @GET("upms/user/bookUserList")
    fun getReviewerList(): Flowable<CustomResponse<ArrayList<ReviewerListBeans>>>

    /**
     * The payload is a list of lists: each inner JSON array becomes its own ArrayList of
     * RouteConfListBean.
     */
    @GET("baoxiao/ybx-sys-route-conf/list")
    fun getRouteConfList(): Flowable<CustomResponse<ArrayList<ArrayList<RouteConfListBean>>>>

    /**
     * Paged purchase-requisition list; the ids found there feed getPurchaseRequisitionDetails and
     * getPurchaseRequisitionSignListBean.
     */
    @GET("baoxiao/ybx-purchase/page")
    fun getPurchaseRequisitionListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseRequisitionListData>>

    /**
     * A single purchase requisition, with its id URL-encoded into the path.
     */
    @GET("baoxiao/ybx-purchase/{id}")
    fun getPurchaseRequisitionDetails(@Path("id") id: String): Flowable<CustomResponse<PurchaseRequisitionListBean>>

    /**
     * Signatures and attachments of one requisition, selected by the purchaseId query value.
     */
    @GET("baoxiao/ybx-purchase/app/signList")
    fun getPurchaseRequisitionSignListBean(@Query("purchaseId") purchaseId: String): Flowable<CustomResponse<ArrayList<PurchaseRequisitionSignListBean>>>

    /**
     * Supplier list for one book, selected by the setBooksId query value.
     */
    @GET("baoxiao/ybx-supplier/list")
    fun getPurchaseRequisitionSupplierList(@Query("setBooksId") setBooksId: String): Flowable<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>>

    /**
     * Purchase orders of one book, selected by setBooksId, used when a requisition is built from
     * an order.
     */
    @GET("baoxiao/ybx-purchase/purchaseOrder")
    fun getPurchaseOrderListBean(@Query("setBooksId") setBooksId: String): Flowable<CustomResponse<ArrayList<PurchaseOrderListDetails>>>

    /**
     * Purchase records selected by the caller's map.
     */
    @GET("baoxiao/ybx-purchase/selectPurchaseById")
    fun getPurchaseOrderRecord(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<PurchaseOrderRecordBean>>>

    /**
     * Goods for a requisition, read from the purchase-order goods endpoint.
     */
    @GET("account/cw-zwcl-purchase-order/selectGoods")
    fun getPurchaseRequisitionGoodsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseRequisitionGoodsList>>

    /**
     * Takes a TreeMap, so Retrofit writes the pairs in sorted key order: a map with keys b and a
     * is sent as ?a=..&b=.. whatever order they were put in.
     */
    @GET("baoxiao/ybx-regular/page")
    fun getRegularizationApplicationFormListData(@QueryMap map: TreeMap<String, String>): Flowable<CustomResponse<RegularizationApplicationFormListData>>

    /**
     * One regularization form by path id.
     */
    @GET("baoxiao/ybx-regular/{id}")
    fun getRegularizationApplicationFormDetails(@Path("id") id: String): Flowable<CustomResponse<RegularizationApplicationFormListBean>>

    /**
     * Paged reimbursement list with caller-supplied filters.
     */
    @GET("baoxiao/ybx-reimbursement/page")
    fun getReimbursementListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ReimbursementListData>>

    /**
     * One reimbursement by path id; its signatures come from getReimbursementSignData.
     */
    @GET("baoxiao/ybx-reimbursement/{id}")
    fun getReimbursementDetails(@Path("id") id: String): Flowable<CustomResponse<ReimbursementListDataBean>>

    /**
     * Reimbursement schedule rows for the filters in the map.
     */
    @GET("baoxiao/ybx-reimbursement/getReimbursementSchedule")
    fun getReimbursementScheduleData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<ReimbursementScheduleBean>>>

    /**
     * The id sits in the path after sign/, so a value "7" requests ybx-reimbursement/sign/7.
     */
    @GET("baoxiao/ybx-reimbursement/sign/{id}")
    fun getReimbursementSignData(@Path("id") id: String): Flowable<CustomResponse<ArrayList<YbxReimbursementSignatures>>>

    /**
     * Punch-clock statistics for the given filters, as one PunchStaticsData.
     */
    @GET("baoxiao/ybx-sign/selectStatistics")
    fun getPunchStaticsData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PunchStaticsData>>

    /**
     * Attendance group by path id, decoded into the same PunchClockSettingInformation type that
     * getClockSettingInformation returns.
     */
    @GET("baoxiao/ybx-attendance-sheet/{id}")
    fun getQueryAttendanceGroupData(@Path("id") id: String): Flowable<CustomResponse<PunchClockSettingInformation>>

    /**
     * One shift definition by path id.
     */
    @GET("baoxiao/ybx-shift/{id}")
    fun getQueryAttendanceSettingsData(@Path("id") id: String): Flowable<CustomResponse<YbxShiftBean>>

    /**
     * Scheduling details selected by the caller's map.
     */
    @GET("baoxiao/ybx-scheduling-details/list")
    fun getSchedulingList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<YbxSchedulingDetail>>>

    /**
     * Paged push messages inside the generic BaseGroupBean page wrapper.
     */
    @GET("baoxiao/ybx-app-push-message/page")
    fun getPushMessageList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<PushMessageList>>>

    /**
     * The unread count comes back as an Int inside the envelope; pushMessageReadAll and
     * updatePushMessage change what it reports.
     */
    @GET("baoxiao/ybx-app-push-message/getMessageUnread")
    fun getPushMessageUnread(): Flowable<CustomResponse<Int>>


    /**
     * Same path as getTaskManagerDynamicFields; this one filters by a brandCode query value
     * instead of type, and both decode RecipeFieldNameListData.
     */
    @GET("account/cw-zwcl-shanghun-column/query")
    fun getRecipeFieldNameListData(@Query("brandCode") brandCode: String): Flowable<CustomResponse<ArrayList<RecipeFieldNameListData>>>


    /**
     * Paged raw-material usage; the path is sent exactly as written here.
     */
    @GET("account//jb-manufacture/page")
    fun getRawMaterialUsageManagementListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<RawRawMaterialUsageManagementBean>>


    /**
     * Bill-of-materials entries for the filters in the map.
     */
    @GET("account/cw-zwcl-material-requirements/queryBOM")
    fun getQueryBOM(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<MaterialRequirementsEntry>>>

    /**
     * Paged purchase unit prices; deletePurchaseUnitPrice and savePurchaseUnitPriceData act on the
     * same records.
     */
    @GET("account/cw-zwcl-shanghun-app/purchasing-unit/page")
    fun getPurchaseUnitPriceList(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<PurchaseUnitPriceList>>


    /**
     * Unit choices filtered by the caller's map.
     */
    @GET("account/cw-zwcl-meter-unit/selectUnits")
    fun getSelectUnits(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<ArrayList<SelectUnitsBean>>>


    /**
     * Paged purchase invoices; records of invoicing come from getPurchaseInvoicingRecordListData.
     */
    @GET("account/cw-zwcl-purchase-invoice/page")
    fun getPurchaseInvoiceListBean(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<PurchaseInvoicePageBean>>


    /**
     * Same path as getGoodsList, decoded into SelectMaterialGoodsList instead of GoodsListBean.
     */
    @GET("account/cw-zwcl-purchase-order/queryGoods")
    fun getSelectMaterialGoodsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SelectMaterialGoodsList>>

    //查询采购单列表详情
    @GET("account/cw-zwcl-purchase-order/getPurchaseOrder")
    fun getPurchaseOrderDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseOrderDetails>>

    /**
     * The getPurchaseOrder path serves three methods; this one decodes into the
     * PurchaseOrderDetails2 type from the stock package.
     */
    @GET("account/cw-zwcl-purchase-order/getPurchaseOrder")
    fun getPurchaseOrderDetails2(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseOrderDetails2>>

    /**
     * Same request and result type as getPurchaseOrderDetails, kept as a separate method for
     * approval screens.
     */
    @GET("account/cw-zwcl-purchase-order/getPurchaseOrder")
    fun getPurchaseOrderDetailsForApproval(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PurchaseOrderDetails>>


    /**
     * Paged purchase-order list decoded into PurchaseOrderBean.
     */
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
     * POST of a ready-made body; the result uses the nested entry type of
     * InventoryAdjustmentSheet2Bean, so rows can be put into that bean's entries directly.
     */
    @POST("account/cw-zwcl-callout-invoices/getQuantityBalance")
    fun getQuantityBalance(@Body body: RequestBody): Flowable<CustomResponse<ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>>>


    //销售明细单详情
    @GET("account/cw-zwcl-sales-order/id")
    fun getSalesOrderDeatils(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesOrderDetailsBean>>

    /**
     * Same path and parameters as getSalesOrderDeatils, decoded into SalesOrderDetails from the
     * production-order package.
     */
    @GET("account/cw-zwcl-sales-order/id")
    fun getSalesOrderDeatils2(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesOrderDetails>>

    /**
     * Reads the ids path rather than id, decoding into the same SalesOrderDetailsBean as
     * getSalesOrderDeatils.
     */
    @GET("account/cw-zwcl-sales-order/ids")
    fun getSalesOrderDeatils3(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesOrderDetailsBean>>

    /**
     * Same request as getSalesOrderDeatils, decoded into AddSalesOrderBean, the type that
     * addSalesOrderDetails and editSalesOrderDetails send, so the result can be edited and sent
     * back.
     */
    @GET("account/cw-zwcl-sales-order/id")
    fun getSalesOrderDeatilsNew(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<AddSalesOrderBean>>



    //查询销售仓库
    @GET("account/cw-zwcl-sales-order/queryWarehouse")
    fun getSalesOrderWarehouseList(): Flowable<CustomResponse<ArrayList<SalesOrderWarehouseListBean>>>

    /**
     * Sales-order goods list decoded into the same GoodsListBean as the purchase-side
     * getGoodsList.
     */
    @GET("account/cw-zwcl-sales-order/queryGoods")
    fun getSalesOrderGoodsList(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<GoodsListBean>>

    //生成单号
    @POST("account/cw-zwcl-sales-order/generateOrderNumber")
    fun getSalesOrderNumber(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>


    /**
     * Paged sales orders, decoded into the same SalesOrderListBean that salesOrderListOperator
     * reads from the concrete-order list.
     */
    @GET("account/cw-zwcl-sales-order/page")
    fun getSalesOrderList(
        @QueryMap map: Map<String, String>
    ): Flowable<CustomResponse<SalesOrderListBean>>

    /**
     * Paged sales unit prices; audits and deletes of these records go through auditSalesUnit,
     * counterAuditSalesUnit and deleteSalesUnitPrice.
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
     * Advance payment/receipt orders inside the generic BaseGroupBean page wrapper.
     */
    @GET("account/paymentReceivedOrder/selectAdvancePayReceOrder")
    fun getSelectAdvancePayReceOrder(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<AdvancePaymentDocumentBean>>>

    /**
     * Both values are required query pairs; the reply is a list of matching number strings.
     */
    @GET("account/paymentReceivedOrder/selectNumber")
    fun getSelectNumber(
        @Query("number") number: String,
        @Query("orderCatg") orderCatg: String
    ): Flowable<CustomResponse<ArrayList<String>>>

    /**
     * Matching units for a name and order category, sent as ?name=..&orderCatg=..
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



    /**
     * Organisation tree with no parameters, decoded into DeliveryTreeViewNode items.
     */
    @GET("upms/org/tree/org")
    fun getTreeOrg(): Flowable<CustomResponse<List<DeliveryTreeViewNode>>>

    /**
     * Same shanghun-column query path as getRecipeFieldNameListData, but keyed by type rather than
     * brandCode.
     */
    @GET("account/cw-zwcl-shanghun-column/query")
    fun getTaskManagerDynamicFields(
        @Query(value = "type") type:String
    ): Flowable<CustomResponse<ArrayList<RecipeFieldNameListData>>>


    /**
     * 过磅单列表
     */
    @GET("account/t-standard/page")
    fun getWeighingListData(@QueryMap params: Map<String, String>): Flowable<CustomResponse<WeighingListBean>>

    /**
     * 混凝土生产任务(查看任务)
     */
    @GET("account/cw-zwcl-concrete-order/page")
    fun getTaskManagementListData(@QueryMap params: Map<String, String>): Flowable<CustomResponse<TaskManagementListData>>

    /**
     * 混凝土生产任务(获取任务编号)
     */
    @POST("account/cw-zwcl-concrete-order/getTask")
    fun getTaskManagementNumber(@Query(value = "date") date: String?): Flowable<CustomResponse<String>>

    /**
     * 混凝土任务详情
     */
    @GET("account/cw-zwcl-concrete-order/getById")
    fun getTaskDetails(@Query(value = "id") id: String?): Flowable<CustomResponse<TaskManagementListBean>>

    /**
     * 排队罐车列表--getName
     */
    @GET("account/jb-trucks/getName")
    fun getVehicleQueueManagementData(): Flowable<CustomResponse<QueuingTankCarsListBean>>


    /**
     * 车号从表查询--queryJbTrucks
     */
    @GET("account/jb-trucks/queryJbTrucks")
    fun getVehicleNumberListData(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<VehicleNumberListBean>>>


    /**
     * 混凝土生产任务(强度等级)
     */
    @GET("account/jb-outmaster/getIntensityLevel")
    fun getStrengthGradeListData(): Flowable<CustomResponse<ArrayList<StrengthGradeListBean>>>


    /**
     * 混凝土生产任务(坍落度)
     */
    @POST("upms/dict/getDictByTypeOne")
    fun getSlumpListData(@Query(value = "type") type: String?): Flowable<CustomResponse<ArrayList<SlumpListBean>>>

    /**
     * 凭证字号列表--getCertificateWordAndNum
     */
    @GET("account/certificate/getCertificateWordAndNum")
    fun getVoucherNoListData(@QueryMap params: Map<String, String>): Flowable<CustomResponse<ArrayList<VoucherNoListData>>>


    /**
     * 拌站编号--getStation
     */
    @GET("account/cw-zwcl-concrete-order/getStation")
    fun getStationNumber(): Flowable<CustomResponse<ArrayList<StationNumberBean>>>

    /**
     * 加工单汇总查询--queryProcessing
     */
    @GET("account/cw-zwcl-processing-order/queryProcessing")
    fun getSummaryManufacturedGoodsListBean(@QueryMap params: Map<String, String>): Flowable<CustomResponse<SummaryManufactureGoodsListData>>


    /**
     * 补料单下列表数据
     */
    @GET("account/cw-zwcl-processing-order-entry/getById")
    fun getSupplementaryMaterialList(
        @Query(value = "id") id: String,
        @Query(value = "state") state: String
    ): Flowable<CustomResponse<ArrayList<MaterialReturnSheetItemBean>>>


    /**
     * Three path segments, each URL-encoded: ("3", "7", "p") requests
     * report/cw-cbhs-machine-stuff-detail/3/7/p. A null value would make Retrofit throw before any
     * request is sent.
     */
    @GET("report/cw-cbhs-machine-stuff-detail/{msId}/{stuffId}/{period}")
    fun getWarehousestuff(
        @Path(value = "msId") msId: String,
        @Path(value = "stuffId") stuffId: String,
        @Path(value = "period") period: String
    ): Flowable<CustomResponse<WarehouseOrLaborCostBean>>


    /**
     * Supplier units, read from the purchase-order querySupplier path with no parameters.
     */
    @GET("account/cw-zwcl-purchase-order/querySupplier")
    fun getUnitListData(): Flowable<CustomResponse<ArrayList<UnitListBean>>>

    /**
     * 任务单动作设置
     */
    @GET("account/cw-zwcl-sh-settings/getShSettingsByBooksId")
    fun getTaskActionSettingsData(): Flowable<CustomResponse<TaskActionSettingsData>>


    /**
     * 原始凭证上传记录分页
     */
    @GET("account/CwZwclOriginalCertificateTemplateController/queryOriginalCertificateUploadPage?")
    fun getVoucherHistory(@QueryMap params: Map<String, String>): Flowable<CustomResponse<VoucherHistoryBean>>

    /**
     * 委托凭证模板列表
     */
    @GET("account/cw-zwcl-entrust-certificate-template/getCwZwclEntrust")
    fun getVoucherTemplatesListBean(): Flowable<CustomResponse<ArrayList<VoucherTemplatesListData>>>


    /**
     * 查询全部凭证摘要
     */
    @GET("account/certificate/getAllDescription")
    fun getSummaryDataListData(): Flowable<CustomResponse<ArrayList<SummaryDataListData>>>


    /**
     * Subject data for the caller's filters, decoded into SubjectBeanApp.
     */
    @GET("account/subject/subjectApp?")
    fun getSubjectAPP(@QueryMap queryMap: Map<String, String>): Flowable<CustomResponse<SubjectBeanApp>>


    /**
     * 明细账详情
     */
    @GET("account/entries/recipAccount?")
    fun getSubsidiaryLedgerDetail(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<WorkSubjectDetailedBean>>>


    /**
     * Departments of the current user, with no parameters.
     */
    @GET("account/payroll/getSelectUserDept")
    fun getSelectUserDept(): Flowable<CustomResponse<ArrayList<PersonInChargeBean>>>

    /**
     * Users copied on daily reports, filtered by the map.
     */
    @GET("baoxiao/ybx-daily-paper/getDailyCopiedUser")
    fun getSentPersonList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SentPersonBean>>>

    /**
     * Cash-type subjects used as settlement accounts.
     */
    @GET("account/subject/cashSubject")
    fun getSettlementAccountList(): Flowable<CustomResponse<ArrayList<SettlementAccountListBean>>>

    /**
     * No-parameter overload of the shipping-address list.
     */
    @GET("account/cw-zwcl-shipping-address/shippingAddressList")
    fun getShippingAddressList(): Flowable<CustomResponse<ArrayList<BusinessAddressBean>>>

    /**
     * Overload that adds the caller's query pairs to the same address list.
     */
    @GET("account/cw-zwcl-shipping-address/shippingAddressList")
    fun getShippingAddressList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<BusinessAddressBean>>>

    /**
     * Signatures on a loan bill, selected by the borId query value.
     */
    @GET("baoxiao/ybx-borrow/signList")
    fun getSignFileList(@Query(value = "borId") borId: String): Flowable<CustomResponse<ArrayList<YbxBorrowSignaturesBean>>>

    /**
     * Today's sign-in count as a string; this overload always sends one query key, time.
     */
    @GET("baoxiao/ybx-registration/todayNum")
    fun getSignInNumber(@Query(value = "time") time: String): Flowable<CustomResponse<String>>

    /**
     * Same endpoint as getSignInNumber, but with all query pairs supplied by the caller.
     */
    @GET("baoxiao/ybx-registration/todayNum")
    fun getSignInNumber2(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>

    /**
     * Individual sign-in records for the filters in the map.
     */
    @GET("baoxiao/ybx-registration/list")
    fun getSignListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<IndividualStatisticsList>>>

    /**
     * Counts of signing users for one period, decoded as a single MonthlyClockingRecordListBean.
     */
    @GET("baoxiao/ybx-sign/signUserNum")
    fun getSignUserNum(@Query(value = "period") period: String): Flowable<CustomResponse<MonthlyClockingRecordListBean>>

    /**
     * Sign details for the filters, as a list of the same record type.
     */
    @GET("baoxiao/ybx-sign/signDetails")
    fun getStatisticalDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<MonthlyClockingRecordListBean>>>

    /**
     * One pending reimbursement by path id.
     */
    @GET("baoxiao/ybx-stay-reimbursement/{id}")
    fun getStayReimbursementDetails(@Path(value = "id") id: String): Flowable<CustomResponse<StayReimbursementData>>

    /**
     * Paged pending reimbursements inside BaseGroupBean; each item has the same type that
     * getStayReimbursementDetails returns.
     */
    @GET("baoxiao/ybx-stay-reimbursement/page")
    fun getStayReimbursementPage(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<StayReimbursementData>>>

    /**
     * One stay-warehouse document by path id; its type matches what saveStayWarehouseDocDetails
     * posts.
     */
    @GET("account/cw-zwcl-storage-warehousing/{id}")
    fun getStayWarehouseDocDetailsById(@Path(value = "id") id: String): Flowable<CustomResponse<StayWarehouseDocListItemBean>>

    /**
     * Paged stay-warehouse documents.
     */
    @GET("account/cw-zwcl-storage-warehousing/page")
    fun getStayWarehouseDocListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<StayWarehouseDocListBean>>

    /**
     * Goods on documents waiting for delivery, filtered by the map.
     */
    @GET("account/cw-zwcl-to-be-delivered/deliveredList")
    fun getStockgoodsList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<DocumentStayIssusedEntryDTOListBean>>>

    /**
     * Supplier list from inventory invoices, sharing the AccountingBean element type with
     * getCustomer.
     */
    @GET("account/cw-zwcl-inventory-invoices/getSupplier")
    fun getSupplier(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>>

    /**
     * Reads the same customer-details page path as getCustomerListData but decodes a
     * SupplierListBean; the map's values tell the server which kind to return.
     */
    @GET("account/cw-zwcl-customer-details/page")
    fun getSupplierListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SupplierListBean>>

    /**
     * Supplier monthly statement, the supplier counterpart of getCustomerListDate.
     */
    @GET("account/paymentReceivedOrder/querySupplierMonthlyStatement")
    fun getSupplierStatementListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SupplierStatementListBean>>

    /**
     * Same queryCompany path as getCustomerTypeList, decoded into SupplierManagementTypeBean
     * items.
     */
    @GET("account/cw-zwcl-transaction-company-category/queryCompany")
    fun getSupplierTypeList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<SupplierManagementTypeBean>>>

    /**
     * Voucher system settings, with no parameters.
     */
    @GET("account/certificateSet/list")
    fun getSystemCertificateSet(): Flowable<CustomResponse<SystemCertificateSetData>>

    /**
     * Tax figures for the boss dashboard, using the same BossTaxesBean list as the other dashboard
     * calls.
     */
    @GET("account/cw-zwcl-boss-kanban-config/getTaxes")
    fun getTaxesList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<BossTaxesBean>>>

    /**
     * Per-user sign details for a team, decoded as TeamStatisticsDetailsBean.
     */
    @GET("baoxiao/ybx-sign/signUserDetails")
    fun getTeamDayCount(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>>

    /**
     * Team sign details, decoded into the same type as getTeamDayCount from a different path.
     */
    @GET("baoxiao/ybx-sign/signTeamDetails")
    fun getTeamStatisticsDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<TeamStatisticsDetailsBean>>>

    /**
     * Total material usage for a state, returned as a string.
     */
    @GET("account/jb-manufacture/getMaterialsTotal")
    fun getTotalMaterialUsage(@Query(value = "state") state: String): Flowable<CustomResponse<String>>

    /**
     * Total production quantity for a state, returned as a string.
     */
    @GET("account/jb-outmaster/getQuantity")
    fun getTotalProduction(@Query(value = "state") state: String): Flowable<CustomResponse<String>>

    /**
     * The detail call returns a list, not a single bean, even though it is addressed by one path
     * id.
     */
    @GET("baoxiao/ybx-transfer-accounts/{id}")
    fun getTransferApplicationFormDetails(@Path(value = "id") id: String): Flowable<CustomResponse<ArrayList<TransferApplicationFormListBean>>>

    /**
     * Paged transfer applications.
     */
    @GET("baoxiao/ybx-transfer-accounts/page")
    fun getTransferApplicationFormListData(@QueryMap map: Map<String, String>): Flowable<CustomResponse<TransferApplicationFormListData>>

    /**
     * Signatures of one transfer application, selected by the traAccountsId query value.
     */
    @GET("baoxiao/ybx-transfer-accounts/app/traAccountsIdSignature")
    fun getTransferApplicationFormSignList(@Query(value = "traAccountsId") traAccountsId: String): Flowable<CustomResponse<ArrayList<TraAccountsSignListBean>>>

    /**
     * Inventory types and subjects for one industry type.
     */
    @GET("account/cw-zwcl-inventory-type/getTypeAndSubject")
    fun getTypeAndSubjectList(@Query(value = "industryType") industryType: String): Flowable<CustomResponse<ArrayList<TypeAndSubjectListBean>>>

    /**
     * Counts of unread approval items, with no parameters.
     */
    @GET("baoxiao/ybx-reimbursement/getNumByBookId")
    fun getUnreadMessages(): Flowable<CustomResponse<ApprovalHomeUnreadMessages>>

    /**
     * Personnel who have not signed in, filtered by the map.
     */
    @GET("baoxiao/ybx-registration/unsignedPersonnels")
    fun getUnsignedPersonnels(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<UnsignedPersonnelsBean>>>

    @GET("upms/user/vo/{userId}")
    fun getUserData(@Path(value = "userId") id: String): Flowable<CustomResponse<UserDataBean>>

    /**
     * Reads the same jb-outmaster/page path as getProductionListData, decoded into
     * VehicleCostManagementListBean.
     */
    @GET("account/jb-outmaster/page")
    fun getVehicleCostManagement(@QueryMap map: Map<String, String>): Flowable<CustomResponse<VehicleCostManagementListBean>>

    // The vehicle video endpoints answer without the CustomResponse wrapper
    @GET("commercialVideo/StandardApiAction_vehicleStatus.action")
    fun getVehicleStatusData(@QueryMap map: Map<String, String>): Flowable<VehicleStatusData>

    /**
     * Track playback is decoded into VehicleTrackPlaybackData directly, without the CustomResponse
     * wrapper.
     */
    @GET("commercialVideo/StandardApiAction_queryTrackDetail.action")
    fun getVehicleTrackPlayback(@QueryMap map: Map<String, String>): Flowable<VehicleTrackPlaybackData>

    /**
     * Transport details for one delivery, selected by the map, inside the envelope.
     */
    @GET("account/jb-outmaster/getJbOutmaster")
    fun getVehicleTransportDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<VehicleTransportDetailsBean>>

    /**
     * Video capture answer decoded bare into VideoCaptureBean, like the other commercialVideo
     * calls.
     */
    @GET("commercialVideo/StandardApiAction_capturePicture.action")
    fun getVideoCapture(@QueryMap map: Map<String, String>): Flowable<VideoCaptureBean>

    /**
     * Entries of a voucher template, filtered by the map; getIssueTemplateList supplies the
     * templates.
     */
    @GET("account/inventoryVoucherTemplateEntry/getVoucherTemplateEntry")
    fun getVoucherTemplateEntry(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<VoucherTemplateEntryBean>>>

    /**
     * No-parameter overload of the inventory-invoices warehouse list.
     */
    @GET("account/cw-zwcl-inventory-invoices/getWarehouse")
    fun getWarehouse(): Flowable<CustomResponse<ArrayList<WarehouseListBean>>>

    /**
     * Overload that adds the caller's query pairs to the same warehouse list.
     */
    @GET("account/cw-zwcl-inventory-invoices/getWarehouse")
    fun getWarehouse(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<WarehouseListBean>>>

    /**
     * Withdraws a card-replacement approval by PUT with a bean body.
     */
    @PUT("baoxiao/ybx-replace-card/revocationYbxReplaceCard")
    fun getWithdrawalApprovalCardReplacementApplication(@Body withdrawalApprovalCardReplacementApplicationBean: WithdrawalApprovalCardReplacementApplicationBean): Flowable<CustomResponse<String>>

    /**
     * Withdraws an overtime approval by PUT with a bean body.
     */
    @PUT("baoxiao/ybx-overtime/revocationOvertime")
    fun getWithdrawalApprovalOverTimeApplication(@Body withdrawalApprovalOvertimeApplicationBean: WithdrawalApprovalOvertimeApplicationBean): Flowable<CustomResponse<String>>

    /**
     * Withdraws a resignation approval; its payload is typed Any.
     */
    @PUT("baoxiao/ybx-dimission/revocationYbxDimission")
    fun getWithdrawalDimissionApplication(@Body withdrawalDimissionApplicationBean: WithdrawalDimissionApplicationBean): Flowable<CustomResponse<Any>>

    /**
     * Withdraws a leave approval; its payload is typed Any.
     */
    @PUT("baoxiao/ybx-leave-request/revocationLeaveRequest")
    fun getWithdrawalLeaveApplication(@Body withdrawalLeaveApplicationBean: WithdrawalLeaveApplicationBean): Flowable<CustomResponse<Any>>

    /**
     * Work hours for one period, as a list of WorkTimePersonBean.
     */
    @GET("baoxiao/ybx-sign/getWorkHours")
    fun getWorkHours(@Query(value = "period") period: String): Flowable<CustomResponse<List<WorkTimePersonBean>>>


    // Retrofit service interface for the app's network calls, covering reports, vouchers,
    // accounts, approvals, stock and production, each mapped to an HTTP verb and path.

    /**
     * 登录
     */
    @POST("auth/oauth/token?")
    fun loginOperator(@QueryMap map: Map<String, String>): Flowable<OperatorLoginBean>

    /**
     * 短信验证码登录
     */
    @POST("auth/mobile/token/sms?")
    fun loginSmsOperator(@QueryMap map: Map<String, String>): Flowable<OperatorLoginBean>

    /**
     * 单据列表
     */
    @GET("account/certificate/getDatasByCertificateId")
    fun queryVoucherDate(@Query("certificateId")certificateId:String): Flowable<CustomResponse<ArrayList<QueryVoucherDateBean>>>
    /**
     * Same request as homeListOperatorone; this one decodes into the CustomResponse envelope.
     */
    @GET("account/certificateAPP/queryCertificateAppPage?")
    fun homeListOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<HomeListBean>>
    /**
     * Identical request to homeListOperator, decoded into the CustomResult wrapper instead.
     */
    @GET("account/certificateAPP/queryCertificateAppPage?")
    fun homeListOperatorone(@QueryMap map: Map<String, String>): Flowable<CustomResult<HomeListBean>>
    /**
     * 账套管理
     */
    @GET("account/certificateAPP/queryCertificateApp?")
    fun queryCertificateApp(@QueryMap map: Map<String, String>): Flowable<CustomResponse<PeriodBean>>

    /**
     * 用户列表
     */
    @GET("upms/user/console/user")
    fun queryUserList(@Query("ybxBooksId")booksId: String): Flowable<CustomResponse<List<LoginUserData>>>

    /**
     * 权限
     */
    @GET("upms/user/info")
    fun infoOperator(): Flowable<GatJurisdictionMsg>

    /**
     * 加载科目列表  小
     */
    @POST("account/subject/getSubjectInfoByCode?")
    fun querySubjectInfoByCode(@QueryMap map: Map<String, String>): Flowable<FirstClassBean>
    /**
     *加载科目列表  大
     */
    @GET("account/subject/page?")
    fun pageNumberOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SubjectDetailsBean>>
    /**
     * No parameters; the answer is decoded bare into InputBean.
     */
    @GET("account/cwZwclSubjectKnot/queryTime?")
    fun queryTimeDetailOperator(): Flowable<InputBean>
    /**
     * POST of a ready-made body; the reply is read as a bare InputBean.
     */
    @POST("report/cwCbhsMachineDetail/batch?")
    fun postCbhsMachineDetail(@Body body: RequestBody): Flowable<InputBean>
    /**
     *获取工单列表
     */
    @GET("account/cw-zwcl-work-order/page")
    fun getWorkOrderListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<WorkOrderListData>>
    /**
     *获取生产单下单临时单据号
     */
    @POST("account/cw-zwcl-work-order/getWorkOrderNumber")
    fun getWorkOrderNumber(@Query("date") date: String): Flowable<CustomResponse<String>>
    /**
     *上传产量录入记录数据
     */
    @POST("report/cwCbhsProductDetail?")
    fun poststatisticsPost(@Body body: RequestBody): Flowable<InputBean>
    /**
     *获取产量列表
     */
    @GET("account/jb-outmaster/getQuantityByGoods")
    fun getYieldListData(@Query("state") state: String): Flowable<CustomResponse<ArrayList<YieldListData>>>
    /**
     *获取月份
     */
    @GET("account/cw-zwcl-cashier-close-accounts/getMoth")
    fun getWorkShopMoth(): Flowable<CustomResponse<String>>
    /**
     *设备登录
     */
    @GET("commercialVideo/StandardApiAction_login.action")
    fun loginDeviceData(@QueryMap map: Map<String, String>): Flowable<LoginDeviceBean>
    /**
     *打卡
     */
    @POST("baoxiao/ybx-sign/saveSign")
    fun punchTheClock(@Body punchTheClockBean: PunchTheClockBean): Flowable<CustomResponse<String>>
    /**
     *更新出库单
     */
    @POST("account/jb-outmaster/updateOutmaster")
    fun saveDeliveryReceiptData(@Body addOutboundOrderBean: AddOutboundOrderBean): Flowable<CustomResponse<Any>>
    /**
     * Raw-material stock for concrete orders, with no parameters.
     */
    @GET("account/cw-zwcl-concrete-order/getYclStock")
    fun getYclStockData(): Flowable<CustomResponse<ArrayList<YclStockBean>>>

    /**
     *下单
     */
    @POST("account/cw-zwcl-concrete-order/updateTaskIdOne")
    fun placeAnOrder(@Body placeAnOrder: PlaceAnOrder): Flowable<CustomResponse<String>>

    //流转任务分页
    @GET("baoxiao/ybx-reimbursement/WxTasksPage")
    fun getWxTasksPage(@QueryMap map: Map<String, String>): Flowable<CustomResponse<WxTasksPageBean>>

    // 自动建单
    //自动建单内容表头
    @GET("baoxiao/ybx-expense-type/getYbxExpenseType")
    fun getYbxExpenseType(): Flowable<CustomResponse<ArrayList<YbxExpenseTypeBean>>>

    //该用户自动建单内容
    @GET("/baoxiao/ybx-type/getYbxDeptTypeList")
    fun getYbxDeptTypeList(): Flowable<CustomResponse<List<DeptType>>>

    //自动建单人员工号姓名
    @GET("upms/user/ybxUserList")
    fun getYbxUserListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<YbxUserListBean>>>

    //账户号码
    @GET("baoxiao/ybx-collection-account/collectionAccountList")
    fun getYbxCollectionAccountListBean(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<YbxCollectionAccountListBean>>>

    //保存部门
    @POST("upms/dept/saveYbxDept")
    fun saveDeptTree(@Body map: DeptAddData): Flowable<CustomResponse<Any>>

    //人员机构
    @POST("upms/user/saveYbxUser")
    fun saveDeptUser(@Body userData: AddUserData): Flowable<CustomResponse<Any>>

    //新建收款账户表单
    @POST("baoxiao/ybx-collection-account/saveCollectionAccountApp")
    fun saveAccountData(@Body addAccountBean: AddAccountBean): Flowable<CustomResponse<String>>

    //补卡申请
    //新建补卡申请表单
    @POST("baoxiao/ybx-replace-card/save")
    fun saveCardReplacementApplicationFormDetails(@Body addCardReplacementApplicationBean: AddCardReplacementApplicationBean): Flowable<CustomResponse<String>>
    //离职单
    //新建离职单表单
    @POST("baoxiao/ybx-dimission/save")
    fun saveDimissionApplicationFormData(@Body addDimissionApplicationFormBean: AddDimissionApplicationFormBean): Flowable<CustomResponse<String>>
    //新建自定义单据
    @POST("baoxiao/bill-defined/addBillDefined")
    fun saveCustomDocumentData(@Body addCustomDocumentData: AddCustomDocumentData): Flowable<CustomResponse<String>>
    //日报工作点评
    //新建日报工作点评
    @POST("baoxiao/ybx-daily-comment/saveDailyCommen")
    fun saveDailyDaperCommentData(@Body addDailyDaperCommentBean: AddDailyDaperCommentBean): Flowable<CustomResponse<Object>>
    //推送消息全部已读
    @PUT("baoxiao/ybx-app-push-message/updateAppPushMessageStatus")
    fun pushMessageReadAll(): Flowable<CustomResponse<Any>>

    //上传图片
    @Multipart
    @POST("upms/user/avater/upload")
    fun postFileApp(@Part file: List<MultipartBody.Part>): Flowable<CustomResponse<AvatarBean>>

    /**
     * 获取余额
     */
    @GET("account/cw-zwcl-boss-kanban-config/repertory")
    fun repertoryOperator(): Flowable<CustomResponse<List<StockListBean>>>
    /**
     * 获取余额辅助核算
     */
    @GET("account/cw-zwcl-boss-kanban-config/repertoryAssist")
    fun repertoryAssistOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<StockListBean>>>
    /**
     * 管理台 家当凭证的金额统计
     */
    @GET("account/cw-zwcl-boss-kanban-config/getManagementSum")
    fun managementOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<BossTaxesBean>>>

    //账簿
    /**
     * 关于详细账表
     */
    @GET("account/cwZwclGeneralLedger/querySubsidiaryLedgerApp?")
    fun querySubsidiaryLedgerOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<SubsidiaryLedgerListBean>>
    /**
     * 关于详细账表【银行存款】
     */
    @GET("account/cwZwclGeneralLedger/querySubject?")
    fun getquerySubAll(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<SubjectDetailsListBean>>>
    /**
     * 关于详细账表【科目列表】
     */
    @GET("account/cwZwclGeneralLedger/queryAndroidSubject")
    fun pageLedgerSubjectOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<DetailedSheetList>>>

    //单据
    /**
     * 分月日记账
     */
    @GET("account/entries/page?")
    fun getpageMonthList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<WorkshopHistoryListBean>>
    /**
     * Monthly totals decoded bare into WorkshopHistoryMoneyBean; getentriesMonthEnd returns the
     * same type from the month-end path.
     */
    @GET("account/entries/month?")
    fun getentriesMonth(@QueryMap map: Map<String, String>): Flowable<WorkshopHistoryMoneyBean>
    /**
     * Month-end counterpart of getentriesMonth, with the same parameter style and result type.
     */
    @GET("account/entries/monthEnd?")
    fun getentriesMonthEnd(@QueryMap map: Map<String, String>): Flowable<WorkshopHistoryMoneyBean>
    /**
     * Same recipAccount path as getSubsidiaryLedgerDetail, decoded into WorkAuxiliaryBean items
     * instead of WorkSubjectDetailedBean.
     */
    @GET("account/entries/recipAccount?")
    fun getrecipAccountDetail(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<WorkAuxiliaryBean>>>
    /**
     * 出纳明细表
     */
    @GET("report/cwCbhsProductDetail?")
    fun getstatisticsDetail(@QueryMap map: Map<String, String>): Flowable<CustomResponse<WorkshopRecordBean>>
    /**
     * 出纳编辑
     */
    @GET("account/entries/id")
    fun getpworkdetail(@QueryMap map: Map<String, String>): Flowable<CustomResponse<UpdateWorkshop>>

    //工厂云
    /**
     * 按 id 删除
     */
    @DELETE("account/CwZwclInventoryApp/deleteById")
    fun inventoryAppDeleteById(@Query("list") list: Array<Long>,@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>
    /**
     * 上传图片
     */
    @Multipart
    @POST("account/cw-zwcl-bill-uploads/saveImgApp?")
    fun postSaveImgApp(@Part file: List<MultipartBody.Part>,@QueryMap map: Map<String, String>): Flowable<InputBean>

    @Multipart
    @POST("account/CwZwclOriginalCertificateTemplateController/saveOriginalCertificateUploadApp?")
    fun postSaveImgAppnoCode(@Part file: List<MultipartBody.Part>,@QueryMap map: Map<String, String>): Flowable<InputBean>
    /**
     * 漏票
     */
    @Multipart
    @POST("account/CwZwclInventoryApp/save")
    fun invoicesSave(@Part file: List<MultipartBody.Part>): Flowable<CustomResponse<String>>

    //出纳名详细表
    /**
     * 出纳科目列表
     */
    @POST("account/subject/getCashierSubjectList?")
    fun getentries(): Flowable<CustomResponse<List<WorkShopEntries>>>
    /**
     * 保存出纳详细
     */
    @Multipart
    @POST("account/entries/saveAPP?")
    fun postaddEntriesSave(@Part file: List<MultipartBody.Part>,@QueryMap map: Map<String, String>): Flowable<InputBean>
    /**
     * PUT of a ready-made body; the reply is read as a bare InputBean.
     */
    @PUT("account/entries/update")
    fun postaddEntriesUpdate(@Body body: RequestBody): Flowable<InputBean>
    /**
     * 产品批次列表
     */
    @GET("report/cwCbhsProduct/batch/appAll?")
    fun getbatchId(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<WorkshopBean>>>
    /**
     * 工人考勤
     */
    @POST("report/cw-cbhs-stuff-detail/app/batch?")
    fun postbatch(@Body body: RequestBody): Flowable<InputBean>
    /**
     * 产品列表
     */
    @GET("report/cwCbhsProduct/batch/all?")
    fun getbatchsall(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<ProductBatchesBean>>>
    /**
     * 产量录入
     */
    @GET("report/cw-cbhs-stuff/all/ms/{ms}")
    fun getallMS(@Path("ms") ms: String): Flowable<CustomResponse<List<MaterialBean>>>
    /**
     * 工资结算
     */
    @POST("report/cwCbhsProductDetail/app?")
    fun postsalaryPost(@Body body: RequestBody): Flowable<InputBean>

    /**
     * The voucher id is URL-encoded into the last path segment.
     */
    @GET("account/cw-zwcl-certificate-attach/voucher/{voucherId}")
    fun getallvoucherId(@Path("voucherId") voucherId: String): Flowable<CustomResponse<List<ReportBean>>>

    /**
     * 加载出纳账户列表
     */
    @GET("upms/user/temp/page")
    fun queryBuyerList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<QueryBuyerBean>>

    /**
     * 汇总表
     * 出纳薪资
     */
    @GET("report/cw-cbhs-product-batch/all")
    fun productBatchAll(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<BatchProductListBean>>>
    /**
     * 凭证附件
     */
    @GET("account/journalAttachment/list?")
    fun getjournalAttachmentList(@QueryMap map: Map<String, String>): Flowable<CustomResponse<List<EnclosureHistoryBean>>>

    /**
     * Attachment count for the filters, read as a bare InputBean.
     */
    @GET("account/journalAttachment/count?")
    fun getjournalcount(@QueryMap map: Map<String, String>): Flowable<InputBean>

    /**
     * Uploads parts that must already carry their own names, and sends the map as query pairs
     * alongside them.
     */
    @Multipart
    @POST("account/journalAttachment/uploadApp?")
    fun getjournalAttachmentListupload(@Part file: List<MultipartBody.Part>,@QueryMap map: Map<String, String>): Flowable<InputBean>


    //代开汇总表
    /**
     * 查询代开发票
     */
    @GET("account/cw-zwcl-inventory-sales-collect/querySummary")
    fun querySummary(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<AgentSummaryBeans>>>


    /**
     * 客户列表
     */
    @GET("upms/user/temp/pages")
    fun queryBuyerList2(@QueryMap map: Map<String, String>): Flowable<CustomResponse<QueryBuyerBean>>

    /**
     * 商品列表
     */
    @GET("account/cw-zwcl-sales-order/queryListGoods")
    fun queryListGoods(): Flowable<CustomResponse<ArrayList<GoodsListItemBean>>>


    /**
     * 结转期间
     */
    @GET("account/cw-zwcl-cashier-close-accounts/queryCloseAccountPeriod")
    fun queryCloseAccountPeriod(@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>
    /**
     * 员工发票（制作）
     */
    @GET("account/paymentReceivedOrder/selectInvoicesPage")
    fun paymentReceivedOrderSeleteInvoicesPage(@QueryMap map: Map<String, String>): Flowable<CustomResponse<BaseGroupBean<PurchaseBillBean>>>
    /**
     * 保存摘要
     */
    @POST("account/certificateDescription/insertDescription")
    fun insertDescription(@Body addAbstract: AddAbstract): Flowable<CustomResponse<Any>>
    /**
     * 保存强度等级
     */
    @POST("account/jb-intensity-level/saveIntensityLevel")
    fun saveIntensityLevel(@Body addIntensityLevelBean: AddIntensityLevelBean): Flowable<CustomResponse<String>>
    /**
     * 开始设备物料
     */
    @POST("account/cw-zwcl-concrete-order/addTaskProduct?")
    fun saveOutboundOrderData(@Body addOutboundOrderBean: AddOutboundOrderBean): Flowable<CustomResponse<String>>
    /**
     * The payload is itself a CustomResponse whose payload is WorkOrderListData, so callers unwrap
     * two envelopes to reach the data.
     */
    @GET("account/cw-zwcl-concrete-order/concreteList")
    fun getOutsourceCode(@QueryMap map: Map<String, String>): Flowable<CustomResponse<CustomResponse<WorkOrderListData>>>

    /**
     * Same request as getOutsourcingOrderNumber, whose path adds only a trailing question mark;
     * both POST with one date query value and an empty body.
     */
    @POST("account/cw-zwcl-outsourcing-order/getOutsourcingOrder")
    fun getgetOutsourcingOrderNumber(@Query("date") date: String): Flowable<CustomResponse<String>>
    /**
     * 新添库存盘点接口
     */
    @Multipart
    @PUT("account/cw-zwcl-concrete-order/updateApp?")
    fun saveUpdateYclOrder(@Part file: List<MultipartBody.Part>,@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>
    /**
     * 盘点明细
     */
    @GET("account/cwZwclInventoryCheck/pageCheckDetails")
    fun pageCheckDetails(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<InventorySheetBean>>>
    /**
     * Multipart upload to the same path that saveCommercialConcreteDeliveryVideo sends a
     * ready-made body to; each part must carry its own name.
     */
    @Multipart
    @POST("account/cw-shanghun-bill-uploads/savShUploads?")
    fun saveShUploads(@Part file: List<MultipartBody.Part>): Flowable<CustomResponse<String>>
    /**
     * 上传商混视频
     */
    @POST("account/cw-shanghun-bill-uploads/savShUploads")
    fun saveCommercialConcreteDeliveryVideo(@Body body: RequestBody): Flowable<CustomResponse<Any>>
    /**
     * Elements are decoded into the DxBean type nested in InputBean.DataBean.
     */
    @GET("account/jb-outmaster/getDeliveryVehicle?")
    fun getDeliveryVehicle(@QueryMap map: Map<String, String>): Flowable<CustomResponse<ArrayList<InputBean.DataBean.DxBean>>>
    /**
     * 保存表体
     */
    @POST("account/CwZwclInventoryApp/saveCheck")
    fun saveCheck(@Body body: RequestBody): Flowable<CustomResponse<ArrayList<InventoryListBeans>>>

    /**
     * 获取工单单号
     */
    @POST("account/cw-zwcl-outsourcing-order/getOutsourcingOrder?")
    fun getOutsourcingOrderNumber(@Query("date") billList: String): Flowable<CustomResponse<String>>
    /**
     * 保存车辆
     */
    @Multipart
    @POST("account/CwZwclInventoryApp/saveDepart")
    fun saveDepart(@Part file: List<MultipartBody.Part>): Flowable<CustomResponse<String>>
    /**
     * 代开发票
     */
    @Multipart
    @PUT("account/cw-zwcl-concrete-order/updateTtApp?")
    fun saveUpdateTRucOrder(@Part file: List<MultipartBody.Part>,@QueryMap map: Map<String, String>): Flowable<CustomResponse<String>>

    /**
     * 保存提货单
     */
    @POST("account/CwZwclInventoryApp/saveKcdeliveryorder")
    fun saveBillLadingData(@Body addBillLadingBean: AddBillLadingBean): Flowable<CustomResponse<String>>

    /**
     * 修改车辆报停状态
     */
    @PUT("account/CwZwclInventoryApp/editDelivered")
    fun saveDocumentStayIssuedDetails(@Body documentStayIssuedListItemBean: DocumentStayIssuedListItemBean): Flowable<CustomResponse<String>>

    /**
     * Review status change by GET with ids and state as query pairs; the replenishment,
     * processing-order and work-order review calls share this shape.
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


    // Retrofit interface declaring the endpoint methods for reject, cancel, submit, update,
    // upload and query requests covering payments, purchases, reimbursements, transfers,
    // leave, overtime and stock.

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
     * Same ids/state review shape as the other toExamine calls, applied to replenishment lists.
     */
    @GET("account/cw-zwcl-replenishment/toExamine")
    fun setReplenishmentListToExamineStatus(@Query("ids") ids: String,@Query("state") state: String): Flowable<CustomResponse<String>>

    /*---------------------------修改收货地址------------*/
    @GET("account/jb-outmaster/queryDistance")
    fun setShippingAddress(@QueryMap map: Map<String, String>): Flowable<CustomResponse<Any>>
    /*-------------------------撤回待付款*/
    @PUT("baoxiao/ybx-stay-reimbursement/revocationYbxReimbursement")
    fun setStayReimbursementWithdrawReview(@Body reimbursementWithdrawReviewBean: StayReimbursementWithdrawReviewBean): Flowable<CustomResponse<String>>


    /**
     * Processing-order review by GET with ids and state.
     */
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
     * PUT with only a query value; Retrofit sends an empty body because PUT requires one.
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
     * Work-order review by GET with ids and state.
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
     * Purchase-order review takes its keys from the map, unlike the calls with fixed ids and state
     * parameters.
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
     * Taxpayer types from the dictionary endpoint, with no parameters.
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
     * Same path as getVoucherNoListData, but decoded bare into CertificateWordAndNumBean without
     * the CustomResponse wrapper.
     */
    @GET("account/certificate/getCertificateWordAndNum")
    fun wordAndNum(@QueryMap map: Map<String, String>):Flowable<CertificateWordAndNumBean>

    /*------------------------人员考勤工时凭证---------------------*/
    @GET("baoxiao/ybx-sign/workHoursDetails")
    fun workHoursDetailsArray(@QueryMap map: Map<String,String>): Flowable<CustomResponse<List<WorkTimePersonBean>>>

    /**
     * Same request as workHoursDetailsArray; use this one when the payload is a single object and
     * the other when it is a JSON array.
     */
    @GET("baoxiao/ybx-sign/workHoursDetails")
    fun workHoursDetailsObject(@QueryMap map: Map<String,String>): Flowable<CustomResponse<WorkTimePersonDetailBean>>
    /*-------------------------人资---新增用户---------部门树---*/
    @GET("upms/dept/wxUserDeptBaoXiao")
    fun wxUserDeptBaoXiao(@Query("parentId") parentId: String): Flowable<CustomResponse<List<List<DeptData>>>>

}

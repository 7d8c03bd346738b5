package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.BossTaxesBean
import com.example.admin.kotlindatabinding.bean.ListByOrderBean
import com.example.admin.kotlindatabinding.bean.LogisticsCompanyListBean
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean
import com.example.admin.kotlindatabinding.bean.ProductCategoryBean
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.bean.WorkshopWagesBean
import com.example.admin.kotlindatabinding.common.response.CustomResponse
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentHistoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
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
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProjectRankingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PumpSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.ProjectListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountBindApprovalBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.IssueTemplateBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RrsEncryptApi {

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
    fun getProductBatchList(@QueryMap queryParam: Map<String?, String>?): Flowable<CustomResponse<List<ProductCategoryBean>>>

    /**
     *获取成本产区下的生产批次列表
     */
    @GET("report/cw-cbhs-product-batch/all?")
    fun getProductBatch(@QueryMap queryParam: Map<String?, String?>?): Flowable<CustomResponse<List<ProductBatchesBean.BatchsBean>>>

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
     * Overload of the single-argument getIssueTemplateList above, with the same path and the same
     * response type. It sends every map entry as its own query parameter, so callers can add
     * parameters beyond invoiceType. A map holding only the key "invoiceType" produces the same
     * request as the one-argument form with that value. An empty map sends the path with no query
     * string at all. Keys and values are URL-encoded unless the annotation is marked encoded,
     * which it is not here. If the one-argument form changes its parameter name, this map's keys
     * must change with it for the two calls to stay equivalent.
     */
    @GET("account/inventoryVoucherTemplate/getVoucherTemplate")
    fun getIssueTemplateList(@QueryMap invoiceTypes: Map<String,String>):Flowable<CustomResponse<ArrayList<IssueTemplateBean>>>


    /**
     * 获取生产总量看板页面 前台展示列表数据
     */
    @GET("account/cw-zwcl-concrete-order/pageData")
    fun getLaboratoryManagementListData(@QueryMap queryParam: Map<String?, String?>?): Flowable<CustomResponse<LaboratoryManagementListData>>
    /**
     *获取标签列表信息
     */
    @GET("account/jb-outmaster/page")
    fun getProductionListData(@QueryMap queryParam: Map<String?,String?>?):Flowable<CustomResponse<ProductionListBean>>
    /**
     * 获取物流公司列表
     */
    @GET("account/cw-zwcl-logistics-company/getLogisticsCompanyList")
    fun getLogisticsCompanyList():Flowable<CustomResponse<ArrayList<LogisticsCompanyListBean>>>

    /**
     * 添加标签打印返回车次
     */
    @GET("account/cw-zwcl-concrete-order/getCheckCmptName")
    fun getLabelOutputListData(@QueryMap queryParam: Map<String?, String>?): Flowable<CustomResponse<ArrayList<LabelOutputListBean>>>

    /**
     * 剩余款项列表结果rxjava3
     */
    @GET("baoxiao/ybx-payment-account/listAllApp")
    fun getPaymentAccountListBean(@QueryMap queryParam: Map<String?,String?>?):Flowable<CustomResponse<ArrayList<PaymentAccountListBean>>>
    /**
     * 动态获取表头数据
     */

    @POST("upms/dict/getDictByTypeOne")
    fun getPouringMethodListData(@Query("type") type: String):Flowable<CustomResponse<ArrayList<PouringMethodListData>>>

    /**
     * 项目进度实时监控列表数据接口的获取
     */
    @GET("account/cw-zwcl-processing-order/page")
    fun getProcessScheduleListBean(@QueryMap queryParam:Map<String?,String>?): Flowable<CustomResponse<ProcessingOrderList>>


    /**
     *根据人员获取生产单号
     */
    @GET("account/cw-zwcl-processing-order/queryOrderNumber")
    fun getProcessingOrderNumberByUserId(@Query("id") id: String): Flowable<CustomResponse<ArrayList<ProcessingOrderListbean>>>

    /**
     *根据人员获取生产单号
     */
    @GET("account/cw-zwcl-processing-order/queryOrderNumber")
    fun getProcessingOrderNumberByUserId(@QueryMap queryParam: Map<String?,String?>?): Flowable<CustomResponse<ArrayList<ProcessingOrderListbean>>>
    /**
     * 根据条件进行搜索数据
     */
    @GET("account/cw-zwcl-processing-order/page")
    fun getProcessingOrderList(@QueryMap queryParam:Map<String?,String>?): Flowable<CustomResponse<ProcessingOrderList>>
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
    fun getProjectRankingListData(@QueryMap queryParam:Map<String?,String>?):Flowable<CustomResponse<ArrayList<ProjectRankingListBean>>>

    /**
     * 获取外协单据列表
     */

    @GET("account/cw-zwcl-outsourcing-order/page")
    fun getOutsourcingDocumentListBean(@QueryMap queryParam:Map<String?,String?>?):Flowable<CustomResponse<OutsourcingDocumentListData>>

    /**
     *折线图数据
     */
    @GET("account/cw-zwcl-processing-order/productionLineChart")
    fun getProductionLineChartListData(@QueryMap queryParam:Map<String?,String>?):Flowable<CustomResponse<ArrayList<ProcessScheduleLineChartListBean>>>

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
    fun getLeaveDurationData(@QueryMap map: Map<String?,String?>):Flowable<CustomResponse<String>>
    /**
     * 获取个人签字接口
     */
    @GET("upms/user/getBaoXiaoUserById")
    fun getLoginUserData(@Query("userId") userId:String):Flowable<CustomResponse<LoginUserData>>
    /**
     * 获取加班列表
     */
    @GET("baoxiao/ybx-overtime/getOvertimeUserList")
    fun getOvertimeListData(@QueryMap queryParam:Map<String?,String?>):Flowable<CustomResponse<ArrayList<OvertimeListData>>>
    /**
     * 获取采购请货列表数据
     */
    @GET("account/jb-recipe-kr/page")
    fun getKyleRecipeManagerListData(@QueryMap queryParam:Map<String,String>?):Flowable<CustomResponse<KyleRecipeManagerListData>>
    /**
     * 获取加班申请子表数据
     */
    @GET("baoxiao/ybx-overtime/overtimeDetails")
    fun getOvertimeDetailsData(@QueryMap queryParam:Map<String?,String>?):Flowable<CustomResponse<ArrayList<OvertimeDetailsData>>>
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

}

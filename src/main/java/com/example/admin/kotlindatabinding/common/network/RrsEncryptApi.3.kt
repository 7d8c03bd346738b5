package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.DistingguishHistoryBean
import com.example.admin.kotlindatabinding.bean.GetCwZwclInvoiceCategoryBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetBean
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetDetailsBean
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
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
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RrsEncryptApi {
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
    fun getCardReplacementApplicationFormListData(@QueryMap map: MutableMap<String, String>): Flowable<CustomResponse<CardReplacementApplicationListData>>

    /**
     * 获取水泥标号下拉列表
     */
    @GET("account/cw-zwcl-concrete-order/getCement")
    fun getCementGradeListData(): Flowable<CustomResponse<ArrayList<CementGradeListBean>>>


    /*** 到期任务,材料调出核算数量查询 修改数量 ***/
    @POST("account/computation/getCwZwclAssistCheckComputationByCheckCmptId?")
    fun getCheckCmptIdOperator(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<StockBean>>

    /*** 到期任务,材料调出计算回显 修改数量 ***/
    @GET("account/cw-zwcl-inventory-invoices/getCheckCmptName")
    fun getCheckCmptName(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>>

    /*** 发货通知新增页面结算方式下拉框 ***/
    @GET("account/cw-zwcl-inventory-basic-subjects/getCheckComputationInfo")
    fun getCheckComputationInfo(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<InventoryCodeBean>>>

    /**
     * 获取盘点记录
     */
    @GET("account/cwZwclInventoryCheck/getAll")
    fun getCheckGetAll(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<BaseGroupBean<InventorySheetRecordBeans>>>

    /**
     * 获取盘点记录数量
     */
    @GET("account/cwZwclInventoryCheck/getCheckQuantity")
    fun getCheckQuantity(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<InventorySheetBean>>>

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
    fun getCommercialConcreteDeliveryVideoList(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<CommercialConcreteDeliveryList>>


    /***App老板端 调度 : 待施工方 ***/
    @GET("account/jb-outmaster/pages")
    fun getConcreteDeliveryDetailsList(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ProductionListBean>>

    /***App老板端 调度 : 任务单统计 ***/
    @GET("account/jb-outmaster/getQuantityByClient")
    fun getConcreteTaskDocListData(@Query("state") state: String): Flowable<CustomResponse<ArrayList<ConcreteTaskDocListData>>>

    /**
     * 组成统计
     */
    @GET("baoxiao/ybx-reimbursement/getConstituteStatisticalApp")
    fun getConstituteStatistical(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ConstituteStatisticalBean>>

    /***回款再付款 预览页 ***/
    @GET("account/paymentReceivedOrder/getContinueParticulars")
    fun getContinueParticulars(@Query("id") prOrderId: String): Flowable<CustomResponse<PaymentOrderListItemBean>>

    /**
     * 费用统计
     */
    @GET("baoxiao/ybx-rei-list/getCostStatistical")
    fun getCostStatisticalList(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<CostStatisticalListBean>>>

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
    fun getCustomDocumentList(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<CustomDocumentListData>>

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
    fun getCustomer(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<AccountingBean>>>

    /**
     * 客户档案列表
     */
    @GET("account/cw-zwcl-customer-details/page")
    fun getCustomerListData(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<CustomerListBean>>

    /***回款再付款 列表 ***/
    @GET("account/paymentReceivedOrder/queryCustomerMonthlyStatement")
    fun getCustomerListDate(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<CustomerStatementListBean>>

    /***客户类型 ***/
    @GET("account/cw-zwcl-transaction-company-category/queryCompany")
    fun getCustomerTypeList(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<CustomerManagementBean>>>

    /**
     *获取影像中心列表
     */
    @GET("account/cw-zwcl-bill-uploads/getCwZwclBillUploads?")
    fun getCwZwclBillUploads(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<DistingguishHistoryBean>>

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
    fun getDailyDaperListData(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<DailyDaperListData>>

    /**
     *获取报警次数
     */
    @GET("commercialVideo/StandardApiAction_queryAlarmDetail.action")
    fun getDeviceAlarmListData(@QueryMap body: MutableMap<String, String>): Flowable<DeviceAlarmListData>

    /**
     *获取报警状态
     */
    @GET("commercialVideo/StandardApiAction_vehicleAlarm.action")
    fun getDeviceAlarmStatusListData(@QueryMap body: MutableMap<String, String>): Flowable<DeviceAlarmStatusListData>

    /**
     *获取设备GPS状态
     */
    @GET("commercialVideo/StandardApiAction_getDeviceStatus.action")
    fun getDeviceGpsStatusData(@QueryMap body: MutableMap<String, String>): Flowable<DeviceGpsStatusData>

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
    fun getDimissionPage(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<DimissionApplicationFormListData>>

    /***档案管理 滞留单据 详情***/
    @GET("account/cw-zwcl-to-be-delivered/id")
    fun getDocumentStayIssuedDetailsById(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<DocumentStayIssuedListItemBean>>

    /***档案管理 滞留单据列表***/
    @GET("account/cw-zwcl-to-be-delivered/page")
    fun getDocumentStayIssuedListData(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<DocumentStayIssuedBean>>


    /***档案管理 滞留单据 单位下拉列表***/
    @GET("account/cw-zwcl-sales-order/queryCustomer")
    fun getDocumentStayIssuedUnitListData(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<UnitListBean>>>

    /***客户-回款再付款 单据类型 ***/
    @GET("account/paymentReceivedOrder/getDocumentType")
    fun getDocumentType(@Query("orderCatg") orderCatg: String): Flowable<CustomResponse<InitDocumentType>>

    /***生产大屏 生产日报 ***/
    @GET("account/cw-zwcl-acceptance-sheet/getEchartDate")
    fun getEchartDateListBean(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<DailyProducationReportListBean>>>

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
    fun getFieldPersonnelList(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<FieldPersonnelBean>>>

    /**
     * 获取外勤人员列表
     */
    @GET("baoxiao/ybx-sign/getUserPeriod")
    fun getFieldStaffListData(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<OvertimeListData>>>

    /**
     * 获取功能下模块
     */
    @GET("baoxiao/ybx-process-grouping/{id}")
    fun getFunctionalModuleListById(@Path("id") id: String): Flowable<CustomResponse<ProcessListBean>>

    /***采购订单货品下拉框 ***/
    @GET("account/cw-zwcl-purchase-order/queryGoods")
    fun getGoodsList(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<GoodsListBean>>

    /**
     *获取请假区间假期时长
     */
    @GET("baoxiao/ybx-leave-type/getHolidayTime")
    fun getHolidayTime(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<String>>


    /**
     *获取企业基本信息
     */
    @GET("upms/company/{id}")
    fun getInfoCompanyDescription(@Path("id") id: String): Flowable<InputBean>

    /**
     * 获取库存数量
     */
    @GET("account/CwZwclInventoryApp/getInventory")
    fun getInventory(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>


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
    fun getInventoryAdjustmentSheetInventorysList(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<InventoryAdjustmentSheetInventorysListBean>>


    /*** 盘点 调整 确认数 ***/
    @GET("account/cw-zwcl-inventory-invoices/getInventoryCheckAll")
    fun getInventoryCheckAll(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<SelectInventoryBean>>>

    /**
     * 货品下拉框
     */
    @GET("account/cw-zwcl-inventory-invoices/getInventory")
    fun getInventoryList(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<StockInventoryAndSalesBean>>>

    /**
     * 获取库存和销售汇总
     */
    @GET("account/cw-zwcl-inventory-invoices-entry/getInventorySumary")
    fun getInventorySumary(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<SummaryListBean>>>

    /**
     * 材料调出状态
     */
    @GET("account/cw-zwcl-inventory-type/getInventoryType")
    fun getInventoryType(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<ArrayList<InventoryTypeBean>>>

    /**
     * 材料调出预警提示
     */
    @GET("account/cw-zwcl-inventory-monthly-balance/getInventoryWarning")
    fun getInventoryWarning(): Flowable<CustomResponse<ArrayList<InventoryWarningBean>>>


    /**
     * 材料调出列表
     */
    @GET("account/cw-zwcl-callout-invoices/pageCalloutInvoices")
    fun getInvertoryAdjustmentSheetData(@QueryMap body: MutableMap<String, String>): Flowable<CustomResponse<InventoryAdjustmentSheetBean>>
}

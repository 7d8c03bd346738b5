package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.bean.AddAbstract
import com.example.admin.kotlindatabinding.bean.AvatarBean
import com.example.admin.kotlindatabinding.bean.BatchProductListBean
import com.example.admin.kotlindatabinding.bean.BossTaxesBean
import com.example.admin.kotlindatabinding.bean.EnclosureHistoryBean
import com.example.admin.kotlindatabinding.bean.FirstClassBean
import com.example.admin.kotlindatabinding.bean.GatJurisdictionMsg
import com.example.admin.kotlindatabinding.bean.HomeListBean
import com.example.admin.kotlindatabinding.bean.InputBean
import com.example.admin.kotlindatabinding.bean.MaterialBean
import com.example.admin.kotlindatabinding.bean.OperatorLoginBean
import com.example.admin.kotlindatabinding.bean.PeriodBean
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean
import com.example.admin.kotlindatabinding.bean.ReportBean
import com.example.admin.kotlindatabinding.bean.StockListBean
import com.example.admin.kotlindatabinding.bean.SubjectDetailsBean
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
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DetailedSheetList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddAccountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCustomDocumentData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperCommentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDimissionApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptAddData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DeptType
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoginUserData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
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
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryListBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseBillBean

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Retrofit service interface for the app's network calls, covering reports, vouchers,
// accounts, approvals, stock and production, each mapped to an HTTP verb and path.
interface RrsEncryptApi {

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
     * This path is shared with homeListOperatorone below. This variant parses the reply as
     * CustomResponse, so the server's envelope must match that shape or parsing fails.
     */
    @GET("account/certificateAPP/queryCertificateAppPage?")
    fun homeListOperator(@QueryMap map: Map<String, String>): Flowable<CustomResponse<HomeListBean>>
    /**
     * This hits the same page endpoint as homeListOperator but parses the reply as CustomResult.
     * Pick this one only where callers expect that envelope.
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
     * There are no parameters, and the reply is the bare InputBean rather than a wrapped response.
     */
    @GET("account/cwZwclSubjectKnot/queryTime?")
    fun queryTimeDetailOperator(): Flowable<InputBean>
    /**
     * The body is a raw RequestBody, so the caller sets both the content type and the serialised
     * batch. Retrofit adds no converter step here.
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
    fun saveDeliveryReceiptData(@Body addOutboundOrderBean: AddOutboundOrderBean): Flowable<CustomResponse<Object>>
    /**
     * There are no parameters; the server decides the scope of the stock list returned.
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
    fun saveDeptTree(@Body map: DeptAddData): Flowable<CustomResponse<Object>>

    //人员机构
    @POST("upms/user/saveYbxUser")
    fun saveDeptUser(@Body userData: AddUserData): Flowable<CustomResponse<Object>>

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
    fun pushMessageReadAll(): Flowable<CustomResponse<Object>>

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
     * The reply is parsed straight into WorkshopHistoryMoneyBean with no CustomResponse envelope,
     * unlike the page call above, so error checks depend on fields of that bean.
     */
    @GET("account/entries/month?")
    fun getentriesMonth(@QueryMap map: Map<String, String>): Flowable<WorkshopHistoryMoneyBean>
    /**
     * This reads the same bean type as getentriesMonth but from the monthEnd path. Both take the
     * same kind of query map, so the two calls are easy to swap by mistake.
     */
    @GET("account/entries/monthEnd?")
    fun getentriesMonthEnd(@QueryMap map: Map<String, String>): Flowable<WorkshopHistoryMoneyBean>
    /**
     * This returns the list wrapped in CustomResponse, unlike the two entries calls above, which
     * return the bean directly.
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

    /**
     * This has the same shape as postSaveImgApp but a different path. The map entries go into the
     * URL query, not into the multipart body, so only the parts carry file data.
     */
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
     * This is a PUT with a caller-built RequestBody. The save path above uses multipart POST
     * instead, so update and save need differently built requests.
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
     * By default Retrofit URL-encodes the voucherId path value, so a slash in the id is sent as
     * %2F rather than as a new path segment.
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
     * The count comes back inside a bare InputBean, not a CustomResponse, so callers read it from
     * that bean's own fields.
     */
    @GET("account/journalAttachment/count?")
    fun getjournalcount(@QueryMap map: Map<String, String>): Flowable<InputBean>

    /**
     * Despite the get prefix, this is a multipart POST that uploads parts. The map entries are
     * sent as URL query parameters alongside them.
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
    fun insertDescription(@Body addAbstract: AddAbstract): Flowable<CustomResponse<Object>>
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
     * The payload is itself a CustomResponse, so callers unwrap twice: once for the outer envelope
     * and once for the WorkOrderListData inside it.
     */
    @GET("account/cw-zwcl-concrete-order/concreteList")
    fun getOutsourceCode(@QueryMap map: Map<String, String>): Flowable<CustomResponse<CustomResponse<WorkOrderListData>>>

    /**
     * This POST has no body; the date is sent only in the URL query. getOutsourcingOrderNumber
     * below targets the same path with the same single query parameter.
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
     * The same savShUploads path is also declared below with a caller-built RequestBody. Here the
     * upload goes as multipart parts, so each part must already carry its own name and content
     * headers.
     */
    @Multipart
    @POST("account/cw-shanghun-bill-uploads/savShUploads?")
    fun saveShUploads(@Part file: List<MultipartBody.Part>): Flowable<CustomResponse<String>>
    /**
     * 上传商混视频
     */
    @POST("account/cw-shanghun-bill-uploads/savShUploads")
    fun saveCommercialConcreteDeliveryVideo(@Body body: RequestBody): Flowable<CustomResponse<Object>>
    /**
     * Each list element is parsed as the nested InputBean.DataBean.DxBean type. Changing that
     * nested class changes what this call can read.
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
}

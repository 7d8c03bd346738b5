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
    @POST("account/jb-trucks/updateJbTruckss")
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
     * The raw RequestBody is passed through without a converter, so the caller sets both the
     * content and the media type. The menu list comes back inside CustomResponse.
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
     * Unlike most calls here, the response is parsed straight into SubjectBean with no
     * CustomResponse wrapper, so the top-level JSON must match SubjectBean. The trailing "?" is
     * harmless: Retrofit appends each map entry as a query parameter, an empty map sends none, and
     * a null value makes Retrofit throw before any request is made.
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
     * The whole product list is returned in one CustomResponse as an ArrayList. Filters in the map
     * are appended as query parameters, and an empty map requests the list with no query string.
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
     * The RequestBody is sent as-is, with the caller choosing the content and the media type. The
     * reply is a CustomResponse holding a list of SubjectBean, not a single SubjectBean as in
     * categoryListOperator.
     */
    @POST("account/common/rpt")
    fun rptOperator(@Body body : RequestBody):Flowable<CustomResponse<List<SubjectBean>>>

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
     *  报销单-报销单-录入报销单
     */
    @POST("baoxiao/ybx-reimbursement/save")
    fun saveReimbursementData(@Body addReimbursementBean : AddReimbursementBean):Flowable<CustomResponse<String?>>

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
     * Several ids must be joined by the caller into one string, because only a single "ids" query
     * value is sent. The request runs only when the Flowable is subscribed, and each new
     * subscription or retry sends the DELETE again.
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
     * Every map entry becomes a query parameter, and an empty map sends the GET without a query
     * string. The single paged result is parsed into ProducingCommissionBean.
     */
    @GET("account/jb-oa/pageBy")
    fun pageBy(@QueryMap params: Map<String, String>) :Flowable<CustomResponse<ProducingCommissionBean>>

    /**
     * The supplier list is parsed into the same SubjectDataBean shape as findAllCustomerList. The
     * two calls differ only in path, so a change to SubjectDataBean affects both.
     */
    @GET("account/jb-provider/list")
    fun findAllSupplierList(@QueryMap params: Map<String, String>) :Flowable<CustomResponse<SubjectDataBean>>

    /**
     * The customer list shares SubjectDataBean with findAllSupplierList, and each map entry
     * becomes a query parameter.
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
     * The list is written into the request body by the configured converter in its current element
     * order, so the order the caller builds is the order the server receives. The response is read
     * as HttpResult, not CustomResponse, so error handling written for CustomResponse does not
     * apply here.
     */
    @PUT("baoxiao/ybx-process-grouping/updateModuleOrder")
    fun updateModuleOrder(@Body object_: ArrayList<PayApplyBean>) : Flowable<HttpResult<String>>

}

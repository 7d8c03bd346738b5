/*
 * Holds a global table of on/off switches as public static boolean fields, one per screen or
 * action named in its trailing comment, plus one method that switches them all off. There are no
 * instances to pass around: any class can read or write PowerBean.x directly, so the values are
 * shared by all code in the process and persist until something overwrites them. Every field
 * starts false under Java's default for static booleans, and setInitData assigns false to each of
 * the 214 fields again. The class never clears a flag on its own, so code that loads a fresh set
 * of grants should call setInitData first, or a flag left true from before stays on.
 */
package com.example.admin.kotlindatabinding.bean;

/**
 * 权限
 */
public class PowerBean {
    /**
     * Declared first but reset near the end of setInitData; each reset is an independent
     * assignment, so the order there does not change the result.
     */
    public static boolean raw_material_usge;//原材料使用量-看板
    public static boolean working_procedure;//工作量一览
    /**
     * A read before any write yields false, because static booleans default to false; nothing in
     * this class sets a flag to true.
     */
    public static boolean bossKanBan;//老板看板
    public static boolean InventoryRecords;//盘点流水账
    public static boolean blitem;//本月进销存
    public static boolean inventorySales;//进销存实时看板
    public static boolean summarySheet;//公司资产负债汇总表
    /**
     * outboundCancelPayment and cancelPayment carry the same trailing comment but are distinct
     * fields; writing one leaves the other unchanged, so each needs its own assignment.
     */
    public static boolean outboundCancelPayment;//取消付款
    public static boolean outboundConfirmPayment;//确认付款
    public static boolean receiptReversal;//收款冲销
    public static boolean outboundConfirmReceipt;//确认收货
    public static boolean outboundDelete;//删除出库订单
    public static boolean outboundSaveAndUpdate;//保存出库订单/更新出库订单
    public static boolean outboundDeliveryOrder;//出库订单
    public static boolean cancelPayment;//取消付款
    /**
     * confirmPayment is separate from outboundConfirmPayment in the same way; no code here copies
     * one into the other.
     */
    public static boolean confirmPayment;//确认付款收货
    public static boolean godownDelete;//删除入库订单
    public static boolean godownSaveAndUpdate;//保存入库单/更新入库单
    public static boolean godownEntry;//入库订单
    public static boolean inventory;//盘点库存
    public static boolean medicalFund;//医保基金
    public static boolean medicalIncome;//医保劳务基金收入
    public static boolean medicalPublicIncome;//医保支付个人对公收入
    public static boolean budgetStatement;//预算报表
    public static boolean budgetCarryoverStatement;//预算结转表
    public static boolean netAssetsStatement;//净资产变动表
    public static boolean financialStatement;//财务状况变动表
    public static boolean incomeDistribution;//收入分配表
    public static boolean businessActivity;//业务活动表
    public static boolean incomeExpense;//收入费用表
    public static boolean cashFlowStatement;//现金流量表
    public static boolean incomeStatement;//收支余表
    public static boolean balance;//资产负债表
    /**
     * Report, Journal, Certificate, Detail_account and Data_upload are fields despite the capital
     * letters; Java is case-sensitive, so Journal and journal_view are two unrelated flags.
     */
    public static boolean Report;//账务
    public static boolean salary;//工资
    public static boolean assist_machine;//机辅
    public static boolean machine;//设备
    public static boolean ware_hose;//仓库
    public static boolean Data_upload;//数据上传
    public static boolean Detail_account;//明细账
    public static boolean journal_view;//查看日志账
    /**
     * delete, update and save are plain flags not tied by any code here to a record type;
     * godownDelete, outboundDelete and the many *Del flags are separate fields and do not follow
     * these three.
     */
    public static boolean delete;//删除
    public static boolean update;//修改
    public static boolean save;//保存
    public static boolean Journal;//日志账
    public static boolean certificate_view;//查看凭证
    public static boolean original;//原始凭证
    public static boolean scan;//扫描
    public static boolean manual;//手制凭证
    public static boolean Certificate;//凭证
    public static boolean theAudit;//批量核对
    public static boolean audit;//终审
    /**
     * The four callout flags are declared in a different order from their resets in setInitData,
     * but each one is still reset there.
     */
    public static boolean deleteCallout;//删除弹出窗口
    public static boolean calloutInvoices;//弹出框开票
    public static boolean addCallout;//添加弹出框
    public static boolean updateCallout;//修改弹出框
    public static boolean addPaymentOrder;//添加付款订单
    /**
     * paymentOrder and its add, delete, continue, update, audit and unAudit flags are independent;
     * turning on paymentOrder does not turn on any of the action flags, and the reverse also
     * holds.
     */
    public static boolean paymentOrder;//付款订单
    public static boolean deletePaymentOrder;//删除付款订单
    public static boolean continuePaymentOrder;//继续付款订单
    public static boolean updatePaymentOrder;//修改付款订单
    public static boolean unAuditPaymentOrder;//反审核付款订单
    public static boolean auditPaymentOrder;//审核付款订单
    /**
     * The received-order group mirrors the payment-order group flag for flag, and like it nothing
     * here keeps a list flag and its action flags consistent.
     */
    public static boolean receivedOrder;//收款订单
    public static boolean addReceivedOrder;//添加收款订单
    public static boolean updateReceivedOrder;//修改收款订单
    public static boolean continueReceivedOrder;//继续收款订单
    public static boolean deleteReceivedOrder;//删除收款订单
    public static boolean unAuditReceivedOrder;//反审核收款订单
    public static boolean auditReceivedOrder;//审核收款订单
    public static boolean storageWarehousing;//入库单
    public static boolean saveStorageWarehousing;//保存入库单
    public static boolean toBeDelivered;//待出库
    public static boolean saveToBeDelivered;//保存出库单
    public static boolean closeAnAccount;//关账
    /**
     * The five accountCwzwclpurchaseorder flags are independent of purchaseOrder and purchase;
     * each must be set on its own.
     */
    public static boolean accountCwzwclpurchaseorderExport;//采购-导出
    public static boolean accountCwzwclpurchaseorderDel;//采购-删除
    public static boolean accountCwzwclpurchaseorderToExamine;//采购-审核
    public static boolean accountCwzwclpurchaseorderEdit;//采购-修改
    public static boolean accountCwzwclpurchaseorderAdd;//采购-添加
    public static boolean supplier;//供应商
    public static boolean purchaseOrder;//采购订单
    public static boolean purchase;//采购
    public static boolean customer;//客户
    /**
     * The sales-order group has four action flags, with no Export counterpart to the purchase
     * group's Export flag.
     */
    public static boolean accountCwzwclsalesorderToExamine;//销售-审核
    public static boolean accountCwzwclsalesorderDel;//销售-删除
    public static boolean accountCwzwclsalesorderEdit;//销售-修改
    public static boolean accountCwzwclsalesorderAdd;//销售-添加
    public static boolean salesOrder;//销售订单
    public static boolean sales;//销售
    public static boolean accountCwzwclcustomerdetailsEditBySupplier;//供应商详情-修改
    public static boolean accountCwzwclcustomerdetailsAddBySupplier;//供应商详情-添加
    public static boolean accountCwzwclcustomerdetailsAdd;//客户详情-添加
    public static boolean accountComputationDelByCustomer;//客户详情-删除
    public static boolean accountCwzwclcustomerdetailsEdit;//客户详情-修改
    public static boolean accountComputationDelBySupplier;//供应商详情-删除
    /**
     * Each advance group has a list flag plus add, edit, delete, audit and unaudit flags, six
     * fields per group, and all six are reset in setInitData.
     */
    public static boolean advanceSingle;//预汇单列表
    public static boolean advanceSingleAdd;//预汇单添加
    public static boolean dvanceSingleEdit;//预汇单修改
    public static boolean advanceSingleDel;//预汇单删除
    public static boolean advanceSingleAudit;//预汇单审核
    public static boolean advanceSingleUnAudit;//预汇单反审核
    public static boolean advanceReceived;//预收单列表
    public static boolean advanceReceivedAdd;//预收单添加
    public static boolean advanceReceivedEdit;//预收单修改
    public static boolean advanceReceivedDel;//预收单删除
    public static boolean advanceReceivedAudit;//预收单审核
    public static boolean advanceReceivedUnAudit;//预收单反审核
    /**
     * Confirm and cancel-confirm flags are separate booleans; nothing here makes them mutually
     * exclusive, so both of a pair can be true at once.
     */
    public static boolean stockInAudit;//入库确认
    public static boolean stockInCancelAudit;//入库取消确认
    public static boolean stockOutAudit;//出库确认
    public static boolean stockOutCanceAudit;//出库取消确认
    /**
     * The cwzwcl* list flags sit beside account_cwzwcl*_add, _edit, _del and _toExamine action
     * flags; no code here links a list flag to its actions.
     */
    public static boolean cwproduction;//生产管理
    public static boolean cwzwclprocessingorder;//加工单
    public static boolean account_cwzwclprocessingorder_add;//仓管加工单 增加
    public static boolean account_cwzwclprocessingorder_edit;//仓管加工单 修改
    public static boolean account_cwzwclprocessingorder_del;//仓管加工单 删除
    public static boolean account_cwzwclprocessingorder_toExamine;//仓管加工单 审核
    public static boolean cwzwclworkorder;//工单
    public static boolean account_cwzwclworkorder_add;//仓管工单 增加
    public static boolean account_cwzwclworkorder_edit;//仓管工单 修改
    public static boolean account_cwzwclworkorder_del;//仓管工单 删除
    public static boolean account_cwzwclworkorder_toExamine;//仓管工单 审核
    public static boolean cwzwclmaterialrequirements;//领料单
    public static boolean account_cwzwclmaterialrequirements_add;//仓管领料单 增加
    public static boolean account_cwzwclmaterialrequirements_edit;//仓管领料单 修改
    public static boolean account_cwzwclmaterialrequirements_del;//仓管领料单 删除
    public static boolean account_cwzwclmaterialrequirements_toExamine;//仓管领料单 审核
    public static boolean cwzwclreturnmaterial;//退料单
    public static boolean account_cwzwclreturnmaterial_add;//仓管退料单 增加
    public static boolean account_cwzwclreturnmaterial_edit;//仓管退料单 修改
    public static boolean account_cwzwclreturnmaterial_del;//仓管退料单 删除
    public static boolean account_cwzwclreturnmaterial_toExamine;//仓管退料单 审核
    /**
     * The acceptance-sheet group has only a toExamine action flag, with no add, edit or delete
     * fields.
     */
    public static boolean cwzwclacceptancesheet;//验收单
    public static boolean account_cwzwclacceptancesheet_toExamine;//仓管验收单 审核
    /**
     * The outsourcing group has add, edit and delete flags but no toExamine flag, unlike the
     * processing, work-order, material and return groups above it.
     */
    public static boolean cwzwcloutsourcingorder;//外协单
    public static boolean account_cwzwcloutsourcingorder_add;//仓管外协单 增加
    public static boolean account_cwzwcloutsourcingorder_edit;//仓管外协单 修改
    public static boolean account_cwzwcloutsourcingorder_del;//仓管外协单 删除
    public static boolean account_cwzwclentrustcertificatetemplate_cer;//生成委托证明模板
    public static boolean daily_production_report;//生产日报表
    public static boolean submitPayment;//提交付款
    public static boolean submitAdvancePayment;//提交预付款
    public static boolean supplier_statement;//供应商对账单
    public static boolean customer_statement;//客户对账单
    public static boolean purchase_invoice;//采购发票
    public static boolean purchase_invoice_add;//采购发票添加
    public static boolean purchase_invoice_record;//采购发票记录
    public static boolean purchase_invoice_record_del;//采购发票删除
    public static boolean sales_invoice;//销售发票
    public static boolean sales_invoice_add;//销售发票添加
    public static boolean sales_invoice_record;//销售发票记录
    public static boolean sales_invoice_record_del;//销售发票记录删除
    public static boolean commodity_summary;//进销存历史
    /**
     * In the replenishment group the list flag is declared after its four action flags; the
     * declaration order has no effect on the values.
     */
    public static boolean account_cwzwclreplenishment_del;//仓管补料单删除
    public static boolean account_cwzwclreplenishment_toExamine;//仓管补料单-审核
    public static boolean account_cwzwclreplenishment_edit;//仓管补料单修改
    public static boolean account_cwzwclreplenishment_add;//仓管补料单添加
    public static boolean cwzwclreplenishment;//补料单
    public static boolean account_cwzwclconcreteorder_del;//混凝土-删除订单
    public static boolean account_cwzwclconcreteorder_edit;//混凝土-修改订单
    public static boolean account_cwzwclconcreteorder_add;//混凝土-添加订单
    public static boolean account_cwconcrete_order;//混凝土列表
    public static boolean account_jbrecipe_del;//配方-删除
    public static boolean account_jbrecipe_edit;//配方-修改
    public static boolean account_jbrecipe_adds;//配方-添加
    public static boolean account_jbrecipe;//配方
    public static boolean account_productionandmarketing;//产销地磅单
    /**
     * This concrete-order action is declared after the recipe and weighbridge flags rather than
     * next to the other account_cwzwclconcreteorder flags; it is still reset in setInitData.
     */
    public static boolean account_cwzwclconcreteorder_canceltheorder;//混凝土-取消订单
    public static boolean tStandard;//运输单
    public static boolean jbOutmaster;//司机
    public static boolean purchase_unit_price;//采购单价
    public static boolean purchase_unit_price_add;//采购单价添加
    public static boolean purchase_unit_price_del;//采购单价删除
    public static boolean vehicle_cost_management;//车辆成本管理
    public static boolean account_jboutmaster_edit;//司机-修改
    public static boolean account_jboutmaster_saveCertificate;//司机-保存证书
    public static boolean jb_trucks;//车辆管理
    public static boolean account_jbtrucks_add;//车辆管理-添加
    /**
     * account_jbtrucks_edit and account_jbtrucks_edits differ by one letter and are two separate
     * fields, so a write to the wrong name leaves the intended flag unchanged.
     */
    public static boolean account_jbtrucks_edit;//车辆管理-修改
    public static boolean account_jbtrucks_edits;//车辆管理-保存证书
    public static boolean account_jbtrucks_del;//车辆管理-删除
    public static boolean account_jbrecipekr_del;//快捷配方-删除
    public static boolean account_jbrecipekr_edit;//快捷配方-修改
    public static boolean account_jbrecipekr_add;//快捷配方-添加
    public static boolean jb_recipe_kr;//快捷配方
    public static boolean laboratory_tube;//实验室-管理
    public static boolean commercial_concrete_billboard;//商砼看板
    /**
     * The sales unit price group has both audit and counter-audit flags, while the purchase unit
     * price group has only add and delete.
     */
    public static boolean sales_unit_price;//销售单价
    public static boolean sales_unit_price_counter_audit;//销售单价-反审核
    public static boolean sales_unit_price_audit;//销售单价-审核
    public static boolean sales_unit_price_add;//销售单价-添加
    public static boolean sales_unit_price_del;//销售单价-删除
    /**
     * Only a boolean; despite its trailing comment, no audit or state transition is carried out by
     * this class.
     */
    public static boolean account_sh_reversible;//审核通过 变成可反审核状态
    public static boolean account_sh_supervisory_control;//商混监控
    public static boolean inventoryWarning;//库存预警
    public static boolean account_product_storage;//成品库存-列表
    /**
     * Another independent flag; no code here ties it to account_product_storage.
     */
    public static boolean account_product_storage_save;//计算日期区间的保存
    public static boolean cw_shanghun_bill_uploads;//生成商混票据
    public static boolean concrete_delivery_details;//混凝土送货明细
    public static boolean app_vehicle_queue;//app车辆排队
    /**
     * The six account_cwkcdeliveryorder flags and delivery_order are reset together near the end
     * of setInitData.
     */
    public static boolean account_cwkcdeliveryorder_add;//项目出库 添加
    public static boolean account_cwkcdeliveryorder_edit;//项目出库 修改
    public static boolean account_cwkcdeliveryorder_del;//项目出库 删除
    public static boolean account_cwkcdeliveryorder_audit;//项目出库 审核
    public static boolean account_cwkcdeliveryorder_disaudit;//项目出库 反审核
    public static boolean account_cwkcdeliveryorder_createInventoryInvoices;//生成出库单
    public static boolean delivery_order;//项目出库单
    /**
     * Six flags whose trailing comments describe hiding amounts on specific screens; each is reset
     * to false like the rest, so after setInitData none of them is on until set again.
     */
    public static boolean summary_table_hide_amount;//汇总表隐藏金额
    public static boolean detail_account_hide_amount;//明细账隐藏金额
    public static boolean pending_stock_out_hide_amount;//待出库隐藏金额
    public static boolean stock_out_hide_amount;//出库隐藏金额
    public static boolean pending_stock_in_hide_amount;//待入库隐藏金额
    public static boolean stock_in_hide_amount;//入库隐藏金额

    /**
     * Writes false to each of the 214 flags, one statement per field. A newly added field needs a
     * matching line here, or it survives resets and keeps an earlier true value. Calling it twice
     * has the same effect as calling it once, and a call before any flag has been set changes
     * nothing, since false is already the default. It returns nothing and throws nothing.
     */
    public static void setInitData() {
        // Resets begin with bossKanBan rather than with the first declared field;
        // raw_material_usge and working_procedure are reset further down.
        bossKanBan = false;
        InventoryRecords = false;
        blitem = false;
        inventorySales = false;
        summarySheet = false;
        outboundCancelPayment = false;
        outboundConfirmPayment = false;
        receiptReversal = false;
        outboundConfirmReceipt = false;
        outboundDelete = false;
        outboundSaveAndUpdate = false;
        outboundDeliveryOrder = false;
        cancelPayment = false;
        confirmPayment = false;
        godownDelete = false;
        godownSaveAndUpdate = false;
        godownEntry = false;
        inventory = false;
        medicalFund = false;
        medicalIncome = false;
        medicalPublicIncome = false;
        budgetStatement = false;
        budgetCarryoverStatement = false;
        netAssetsStatement = false;
        financialStatement = false;
        incomeDistribution = false;
        businessActivity = false;
        incomeExpense = false;
        cashFlowStatement = false;
        incomeStatement = false;
        balance = false;
        Report = false;
        salary = false;
        assist_machine = false;
        machine = false;
        ware_hose = false;
        Data_upload = false;
        Detail_account = false;
        journal_view = false;
        delete = false;
        update = false;
        save = false;
        Journal = false;
        certificate_view = false;
        original = false;
        scan = false;
        manual = false;
        Certificate = false;
        theAudit = false;
        audit = false;
        // The callout resets run delete, update, add, invoices, which differs from their
        // declaration order; all four are covered.
        deleteCallout = false;
        updateCallout = false;
        addCallout = false;
        calloutInvoices = false;
        paymentOrder = false;
        addPaymentOrder = false;
        updatePaymentOrder = false;
        continuePaymentOrder = false;
        deletePaymentOrder = false;
        unAuditPaymentOrder = false;
        auditPaymentOrder = false;
        receivedOrder = false;
        addReceivedOrder = false;
        updateReceivedOrder = false;
        continueReceivedOrder = false;
        deleteReceivedOrder = false;
        auditReceivedOrder = false;
        unAuditReceivedOrder = false;
        storageWarehousing = false;
        saveStorageWarehousing = false;
        toBeDelivered = false;
        saveToBeDelivered = false;
        closeAnAccount = false;
        accountCwzwclpurchaseorderExport = false;
        accountCwzwclpurchaseorderDel = false;
        accountCwzwclpurchaseorderToExamine = false;
        accountCwzwclpurchaseorderEdit = false;
        accountCwzwclpurchaseorderAdd = false;
        supplier = false;
        purchaseOrder = false;
        purchase = false;
        customer = false;
        accountCwzwclsalesorderToExamine = false;
        accountCwzwclsalesorderDel = false;
        accountCwzwclsalesorderEdit = false;
        accountCwzwclsalesorderAdd = false;
        salesOrder = false;
        sales = false;
        accountCwzwclcustomerdetailsEditBySupplier = false;
        accountCwzwclcustomerdetailsAddBySupplier = false;
        accountCwzwclcustomerdetailsAdd = false;
        accountComputationDelByCustomer = false;
        accountCwzwclcustomerdetailsEdit = false;
        accountComputationDelBySupplier = false;
        advanceSingle = false;
        advanceSingleAdd = false;
        dvanceSingleEdit = false;
        advanceSingleDel = false;
        advanceSingleAudit = false;
        advanceSingleUnAudit = false;
        advanceReceived = false;
        advanceReceivedAdd = false;
        advanceReceivedEdit = false;
        advanceReceivedDel = false;
        advanceReceivedAudit = false;
        advanceReceivedUnAudit = false;
        stockInAudit = false;
        stockInCancelAudit = false;
        stockOutAudit = false;
        stockOutCanceAudit = false;
        cwproduction = false;
        cwzwclprocessingorder = false;
        account_cwzwclprocessingorder_add = false;
        account_cwzwclprocessingorder_edit = false;
        account_cwzwclprocessingorder_del = false;
        account_cwzwclprocessingorder_toExamine = false;
        cwzwclworkorder = false;
        account_cwzwclworkorder_add = false;
        account_cwzwclworkorder_edit = false;
        account_cwzwclworkorder_del = false;
        account_cwzwclworkorder_toExamine = false;
        cwzwclmaterialrequirements = false;
        account_cwzwclmaterialrequirements_add = false;
        account_cwzwclmaterialrequirements_edit = false;
        account_cwzwclmaterialrequirements_del = false;
        account_cwzwclmaterialrequirements_toExamine = false;
        cwzwclreturnmaterial = false;
        account_cwzwclreturnmaterial_add = false;
        account_cwzwclreturnmaterial_edit = false;
        account_cwzwclreturnmaterial_del = false;
        account_cwzwclreturnmaterial_toExamine = false;
        cwzwclacceptancesheet = false;
        account_cwzwclacceptancesheet_toExamine = false;
        cwzwcloutsourcingorder = false;
        account_cwzwcloutsourcingorder_add = false;
        account_cwzwcloutsourcingorder_edit = false;
        account_cwzwcloutsourcingorder_del = false;
        account_cwzwclentrustcertificatetemplate_cer = false;
        // working_procedure is reset here among the production flags, not at its declared position
        // near the top.
        working_procedure = false;
        daily_production_report = false;
        submitPayment = false;
        submitAdvancePayment = false;
        supplier_statement = false;
        customer_statement = false;
        purchase_invoice = false;
        purchase_invoice_add = false;
        purchase_invoice_record = false;
        purchase_invoice_record_del = false;
        sales_invoice = false;
        sales_invoice_add = false;
        sales_invoice_record = false;
        sales_invoice_record_del = false;
        commodity_summary = false;
        account_cwzwclreplenishment_del = false;
        account_cwzwclreplenishment_toExamine = false;
        account_cwzwclreplenishment_edit = false;
        account_cwzwclreplenishment_add = false;
        cwzwclreplenishment = false;
        account_cwzwclconcreteorder_del = false;
        account_cwzwclconcreteorder_edit = false;
        account_cwzwclconcreteorder_add = false;
        account_cwconcrete_order = false;
        account_jbrecipe_del = false;
        account_jbrecipe_edit = false;
        account_jbrecipe_adds = false;
        account_jbrecipe = false;
        account_productionandmarketing = false;
        account_cwzwclconcreteorder_canceltheorder = false;
        tStandard = false;
        jbOutmaster = false;
        purchase_unit_price = false;
        purchase_unit_price_add = false;
        purchase_unit_price_del = false;
        vehicle_cost_management = false;
        account_jboutmaster_edit = false;
        account_jboutmaster_saveCertificate = false;
        jb_trucks = false;
        account_jbtrucks_add = false;
        account_jbtrucks_edit = false;
        account_jbtrucks_edits = false;
        account_jbtrucks_del = false;
        account_jbrecipekr_del = false;
        account_jbrecipekr_edit = false;
        account_jbrecipekr_add = false;
        jb_recipe_kr = false;
        laboratory_tube = false;
        commercial_concrete_billboard = false;
        sales_unit_price = false;
        sales_unit_price_counter_audit = false;
        sales_unit_price_audit = false;
        sales_unit_price_add = false;
        sales_unit_price_del = false;
        account_sh_reversible = false;
        account_sh_supervisory_control = false;
        inventoryWarning = false;
        account_product_storage = false;
        account_product_storage_save = false;
        cw_shanghun_bill_uploads = false;
        // raw_material_usge is reset here, among the late concrete and storage flags.
        raw_material_usge = false;
        concrete_delivery_details = false;
        app_vehicle_queue = false;
        account_cwkcdeliveryorder_add = false;
        account_cwkcdeliveryorder_edit = false;
        account_cwkcdeliveryorder_del = false;
        account_cwkcdeliveryorder_audit = false;
        account_cwkcdeliveryorder_disaudit = false;
        account_cwkcdeliveryorder_createInventoryInvoices = false;
        delivery_order = false;
        // The amount-hiding flags are reset last, completing the 214 assignments.
        summary_table_hide_amount = false;
        detail_account_hide_amount = false;
        pending_stock_out_hide_amount = false;
        stock_out_hide_amount = false;
        pending_stock_in_hide_amount = false;
        stock_in_hide_amount = false;
    }
}

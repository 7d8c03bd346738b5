/*
 * Gathers the app's server addresses, feature switches, numeric screen codes and form-type keys as
 * constants in one object. Only baseUrl and baseUrlFile have getters that are evaluated on each
 * read. Both pass a host through routed, which swaps in the kdb.baseUrl system property when it is
 * set, and baseUrl also consults AppSPUtils.getEnableApprovalUrl to choose between the default and
 * approval hosts. The relative paths further down carry no host and no leading slash, so they
 * depend on being joined to one of those bases. The report URLs, FileURl and the production video
 * constants are fixed at compile time and bypass routed.
 */
package com.example.admin.kotlindatabinding.common.network

import com.example.admin.kotlindatabinding.common.databases.AppSPUtils

object UrlConstant {


    const val xfyunKey = "=YOUR_XFYUN_APP_ID"
    /**
     * Default host. Every constant built from it with + or a string template is fixed at compile
     * time, so kdb.baseUrl only reaches values that pass through routed.
     */
    const val BaseURl = "https://fms.app.example/"

    /**
     * This flag and the switches below are const val, so each use site gets the literal inlined at
     * compile time and changing one means rebuilding every module that reads it. The production
     * video address, path and login action are plain consts that never go through routed, so the
     * kdb.baseUrl override leaves them untouched.
     */
    const val ProductionState = false
    const val ProductionUrl = "https://www.video.example:16605"
    const val ProductionVideoPath = "/3/1"
    const val loginDeviceData = "commercialVideo/StandardApiAction_login.action"

    const val MaxLength=255

    const val InventoryAppDeleteById = "account/CwZwclInventoryApp/deleteById" // 删除

    const val BaseUrlWeChat = "https://mp.app.example" // 微信

    /**
     * baseUrl picks this host only when EnableApprovalInterface and the stored approval flag are
     * both true.
     */
    const val BaseApprovalURL = "https://eaa.app.example/"

    /**
     * Holds the same string as BaseURl, fixed at compile time. It does not follow the approval
     * switch or routed the way baseUrl does.
     */
    const val BaseURl1 = BaseURl

    // 开启审批接口
    const val EnableApprovalInterface=true

    /**
     * The getter has no backing field and is inlined at each call site, so every read asks
     * AppSPUtils again and sees the current stored flag rather than a value cached on first use.
     */
    inline val baseUrl :String
        get() {
            return if (EnableApprovalInterface&&AppSPUtils.getEnableApprovalUrl())
                routed(BaseApprovalURL)
            else routed(BaseURl)
        }

    /**
     * The system property kdb.baseUrl (e.g. "http://127.0.0.1:8080/"), when set, takes the place of
     * the scheme and host of [url]; unset, [url] is returned as given.
     */
    @JvmStatic
    fun routed(url: String): String {
        // The Elvis operator returns early, so with the property absent the input comes back
        // unchanged, host included.
        val base = System.getProperty("kdb.baseUrl") ?: return url
        return base.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "")
    }

    // 开启通讯录
    const val EnableAddressBook=true

    // 开启日报
    const val EnableDailyDaper=true

    // 开启组织人员
    const val EnableOrganizationPersonnel=true

    // 开启打卡记录单功能
    const val EnableClockingDocumentFunction=true

    // 开启打卡考勤功能
    const val EnableSignIn=true

    // 创建出库单状态默认是否勾选
    const val OutBoundOrderIndustryState=true

    // 展示生产模块审理功能
    const val DisplayForApproval=true


    // 展示生产模块功能
    const val DisplayProductionModuleFunction=true


    const val  GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofence.approval.broadcast"

    /**
     * Concatenated at compile time from BaseURl, so it always names the default host. baseUrlFile
     * is the form that goes through routed.
     */
    const val FileURl = BaseURl + "upms/file/"

    inline val baseUrlFile:String
        get() = routed(FileURl)


    // 审批添加附件界面数量最大限制
    const val ApprovalEnclosureMaxNumber=800


    // 格式校验的正则表达式
    const val USERNAME_PATTERN = "^[a-zA-Z0-9_-]{4,16}\$"

    /**
     * The Int codes from here on are told apart only by value, so two names that hold the same
     * number cannot be distinguished by any check against them.
     */
    const val ActivityInputVouchers101= 101
    const val ActivityInputVouchers98=98//输入凭证图片地址
    const val ActivityInputVouchers103 = 103

        /**
         * Holds 310, the same value as ActivitySupplier310.
         */
        const val PurchaseReturnFragment310 =310//开票类型

    const val ActivitySalesAddOrder301 = 301 //销售订单输入凭证
    const val ActivityInputVouchers = 100 // 输入凭证打卡拍照


    const val ActivityWorkHistory97 = 97 //工作台跳转
    const val Activity_Company327 = 327 //查看单据跳转所属公司
    const val Activity_SelectAddCommodity_code = 330 //选择商品生成二维码
    const val Activity_common_scanning_code328 = 328 //出入库扫描二维码 业务单 调拨单  调价单 采购申请
    const val Activity_inventory_scanning_code326 = 326 //扫描进入调拨单
    const val Activity_SerialNumberSelectInventoryItems325 = 325 //本月新增出入库序列号产品库存项目搜索
    const val Activity_mulit_person_invertory_result323 = 323 //多人库存选完结果结果
    const val Activity_inventory_shopping_cat324 = 324 //库存购物车


    const val Activity_editor_invertory321 = 321
    const val Activity_modify_receipt = 322 //修改收款单

    const val Activity_modify_customer_list317 = 317 //往来单位列表
    const val Activity_new_supplier316 = 316 //添加供应商
    const val Activity_settlement_list318 = 318 //结算列表

    /**
     * 307 and 308 here equal ActivityAccount307 and ActivitySelectDeparment308, and 309 on the
     * line after equals ActivityExpenditureType309.
     */
    const val Activity_select_warehouse307 = 307 //添加退库 发货记录单+
    const val Activity_select_warehouse308 = 308 //添加退库 发货单+
    const val Activity_select_warehouse309 = 309 //仓库盘点 第一个tab的发票跳转
    const val Activity_select_warehouse3091 = 3091 //添加退库 发货申请单+

    //单据编辑页面即添加类型一致的status是不同的
    const val Activity_income_type312 = 312 //选择的类型 id  添加 编辑类型保持一致
    const val Activity_shopping_cart_Puchase311 = 311 //采购购物车
    const val Activity_allot_select_goods320 = 320 //调拨选择商品

    const val Activity_Warehouse_select_commodity319 = 319 //入库调拨调价 选择商品
    const val Activity_inventory_plan313 = 313 //盘点计划
    const val Activity_inventory314 = 314 //库存盘点
    const val Activity_inventory315 = 315 //盘点计划选择

    // 添加银行页面水罐车跳转 无人机跳转
    const val Activity_Workshop102 = 102 // 添加银行--无人机
    const val Activity_AccountName104 = 104//  账户名称展示的界面
    const val ActivityCustomerNameList=105//客户名称列表
    const val ActivityCustomerNameListaddress=106//客户名称列表
    const val ActivityCustomerSalepeople=107


    const val ActivityCustomerList302 = 302 // 选择客户列表-增加客户
    const val ActivityCustomerGrade304 = 304 // 客户等级
    const val ActivityCustomerType305 = 305 // 客户类型
    const val ActivitySalePeople306 = 306 // 销售员
    const val ActivityAccount307 = 307 // 所属银行
    const val ActivityCustomDocumentMore337=337//多图
    const val ActivityCustomDocumentSignle=336// 自定义单图
    const val ActivityAccount3071 = 3071 // 账号
    const val ActivitySelectDeparment308 = 308 // 选择部门/员工
    const val ActivityExpenditureType309 = 309 // 支出类型
    const val ActivitySupplier310 = 310 // 供应商
    /**
     * These are kept as Strings, so they can only be compared with text states such as "2", not
     * with Int fields.
     */
    const val PurchaseOrderToExamineState="2"   //采购订单申请单
    const val PurchaseOrderDeApprovalState="1"  //采购申请单


    const val Activity_Default_Attribute110 = 110 // 子商品列表,默认规格属性
    const val Activty_company_group108 = 108 // 子商品列表
    const val Activty_Basic_Company109 = 109 // 基础设备公司名称
    const val Activity_Default_Attribute111= 111
    const val Activity_Default_Attribute112 = 112
    const val Activity_Default_Attribute113 = 113
    const val Activity_Default_Attribute114 = 114
    const val Activity_Default_Attribute115= 115


    const val PurchaseGoodsFragment116 = 116 // 多产品 => 多添加商品选择的tab
    const val PurchaseGoodsFragment117 = 117 // 多产品 => 多添加商品选择的tab

    const val ActivityAddStorageDetails1007 = 1007 // 创建出入库详情
    const val ActivityAddStorageDetails1008 = 1008 // 创建出入库详情
    /**
     * The value is 10006, five digits, so it does not collide with InventoryAndSalesFragment1006,
     * which holds 1006.
     */
    const val ActivityAddCurrentUnit1006 = 10006 // 创建分类型

    const val InventoryAndSalesFragment1001 = 1001 // 库存销售Fragment
    const val InventoryAndSalesFragment1002 = 1002 // 库存销售Fragment
    const val InventoryAndSalesFragment1003 = 1003 // 库存销售Fragment
    const val InventoryAndSalesFragment1004 = 1004 // 库存销售Fragment
    const val InventoryAndSalesFragment1005 = 1005 // 库存销售Fragment
    const val InventoryAndSalesFragment1006 = 1006

    const val InventoryAndSalesBusiness1009 = 1009 // 出库单/入库单
    const val InventoryAndSalesBusiness1010 = 1010 // 调拨单
    const val InventoryAndSalesBusinessDetails1011 = 1011 // 业务单详情
    const val InventoryAndSalesBusinessDetails1012 = 1012 // 调拨单详情
    const val InventoryAndSalesBusinessDetails1013 = 1013 // 调价单详情

    const val ActivityEditBusinessNewDetails1014 = 1014 // 编辑出入库业务单详情
    const val ActivityEditBusinessNewDetails1015 = 1015 // 编辑调拨单详情
    const val ActivityEditBusinessNewDetails1016 = 1016 // 编辑调价单详情
    const val ActivityEditBusinessNewDetails1017 = 1017 // 编辑采购申请单


    //付款单,收款单
    const val ActivityPaymentOrder1018 = 1018 // 付款单
    const val ActivityPaymentOrder1019 = 1019 // 付款单 外部公司
    const val ActivityPaymentOrder1020 = 1020 // 付款单添加付款账户
    /**
     * The name suffix gives the last two digits of the value: 24 maps to 1024. Together with the
     * 23, 25, 26 and 27 entries, these fill 1023 to 1027.
     */
    const val ActivityPaymentOrder24 = 1024 // 收款单付款账户
    const val ActivityPaymentOrder25 = 1025 // 收款单添加付款账户
    const val ActivityPaymentOrder26 = 1026 // 收款单
    const val ActivityPaymentOrder27 = 1027 // 收款单 外部公司
    const val ActivityPaymentOrder23 = 1023 // 付款单付款账户
    const val ActivityTransferInWarehouse1022 = 1022 // 调入仓库
    const val ActivityInventoryAdjustmentSheetSelectInventory1021 = 1021 //出入库选择库存
    const val ActivityAddProductionPlan = 1030 // 添加生产计划
    const val ActivityAddIssueType = 1031 // 添加发料单


    const val getProductionWorkers1033 = 1033 // 获取生产工人

    const val getSelectMaterialGoods1035 = 1035 // 获取发料单品种和规格
    const val getProductionWorkersNumber1034 = 1034 // 获取生产工人发料单编号

    const val getSelectSalesOrderNumber1036 = 1036 // 编号获取销售单号
    const val getSelectMaterialGoods1037 = 1037
    const val getMaterialReturnSheetDocumentType1038 = 1038 // 获取业务单据类型


    const val getProductionWorkersNumber1040 = 1040 // 获取生产工人发料单编号
    const val getOrganizationalStructurePersonnel1041 = 1041 // 获取  组织人员
    const val getExWarehouse1032 = 1032 // 出库入库编号

    const val getApplicationType1042 = 1042 // 申请类型
    const val getAccountListBean1043 = 1043 // 账户列表
    const val getApplicant1044 = 1044 // 申请人
    const val getSignImagePath1045 = 1045 // 签名图片路径

    const val getOffsetLoanListData1046 = 1046 // 我要对冲
    const val getBuyer1047 = 1047 //购货单位
    const val getProjectListData1048 = 1048 // 获取项目数据

    const val getPouringMethod1049 = 1049  //浇筑方法
    const val getStationNumber1050 = 1050// 台号

    const val getCementGrade1051 = 1051
    const val getRecipeManagement1052 = 1052 // 配方管理数据
    const val getRecipeManagement1053 = 1053 // 配方管理数据
    /**
     * Holds the same value as getRecipeManagement1053.
     */
    const val getSlump1053 = 1053
    const val getRecipeManagement1054 = 1054 // 配方管理数据

    const val getRecipeManagement1055 = 1055 // 配方管理数据
    const val getStrengthGrade1056 = 1056 // 强交等级



    /**
     * 1056 is also held by getStrengthGrade1056. 1057 on the next two lines is shared by
     * ProductionProcessesResult and getPumpSupplier1057.
     */
    const val ExpenseTypeResult1056 = 1056 // 支出类型-报销单
    const val ProductionProcessesResult = 1057 // 生产过程
    const val getPumpSupplier1057 = 1057
    const val IssueTemplateResult = 1058 // 发料单模板数据


     const val ActivityInputVouchers99 = 99 // 输入凭证打卡拍照
    /**
     * Endpoint paths are relative and start without '/', so they are appended after a base that
     * ends in '/', such as what baseUrl returns.
     */
    const val getUnitListData = "account/cw-zwcl-purchase-order/querySupplier"
    const val file = "upms/user/avater/upload"
    const val uploadAttachments = "upms/file/upload" // 审批 附件

    const val shippingAddressList = "account/cw-zwcl-shipping-address/shippingAddressList"
    const val getDocumentStayIssuedUnitListData = "account/cw-zwcl-sales-order/queryCustomer"

    const val getSalesOrderAttachListData = "account/cw-zwcl-sales-img/getSalesImg"

    const val accountingList = "noop/accounting/list"



    /**
     * Ends in '/', so a segment appended to it becomes the last path part. The same holds for
     * getQueryAttendanceGroupData, getPurchaseRequisitionDetails and deleteLoanBillAttachments.
     */
    const val checkUpdate = "upms/app-update-version/current/"

    const val getDigitsData = "account/digits/list"

    const val getSiteInventoryData = "account/jb-inventory/getById"

    const val getLeaveCountDetailsList = "baoxiao/ybx-leave-request/list" // 休假详情

    const val getYbxCollectionAccountListBean = "baoxiao/ybx-collection-account/collectionAccountList"

    const val getPaymentReceivedOrderDetails = "account/paymentReceivedOrder/getList"

    const val getYbxUserListBean = "upms/user/ybxUserList"
    const val getLoginUserData = "upms/user/getBaoXiaoUserById"

    const val getPaymentAccountListBean = "baoxiao/ybx-payment-account/listAllApp"
    const val getPaymentReceivedNumber = "account/paymentReceivedOrder/getPaymentReceivedNumber"
    const val getMonthlyClockingRecordListData = "baoxiao/ybx-sign/signDetailsState"

    const val getStatisticalDetails = "baoxiao/ybx-sign/signDetails"
    const val getPunchDayStaticsData = "baoxiao/ybx-sign/signDailyDetails"
    const val getProcessList =  "baoxiao/ybx-process-grouping/getProcessList"
    const val getPunchStaticsData = "baoxiao/ybx-sign/selectStatistics"


    const val getQueryAttendanceGroupData = "baoxiao/ybx-attendance-sheet/" // 考勤组名

    const val setInitLeaveTime = "baoxiao/ybx-leave-balance-user/initialYbxLeaveBalanceUser"


    const val getOvertimeDetailsData = "baoxiao/ybx-overtime/overtimeDetails" // 加班详情
    const val getClockSettingInformation = "baoxiao/ybx-attendance-sheet/getAttendanceSheet" // 考勤规则
    const val getSystemCertificateSet =  "account/certificateSet/list" // 凭证
    const val getDocumentType = "account/paymentReceivedOrder/getDocumentType" // 单据类型
    const val getCheckQuantity = "account/cwZwclInventoryCheck/getCheckQuantity" // 复核不通过原因
    const val getInventoryType = "account/cw-zwcl-inventory-type/getInventoryType" // 获取 科目

    const val getSelectUnitList =  "account/paymentReceivedOrder/getCheckCmptName" // 付款单 收款单 公司数据
    const val getSelectUnits = "account/cw-zwcl-meter-unit/selectUnits"

    const val getCheckCmptName = "account/cw-zwcl-inventory-invoices/getCheckCmptName"

    const val getSubAssist = "account/computation/getSubAssist" // 创建项目


    const val getAllWarehouse = "account/cw-zwcl-warehouse/getAllWarehouse" // 调入调出仓库
    const val getSelectNumber = "account/paymentReceivedOrder/selectNumber" // 单据编号
    const val  getApprovalBookList  = "account/book/list/baoXiaoCut" // 报销的 账簿


    const val getIssueTemplateList = "account/inventoryVoucherTemplate/getVoucherTemplate"
    const val getVoucherTemplateEntry = "account/inventoryVoucherTemplateEntry/getVoucherTemplateEntry" // 生产模块数据集中

    const val getInventory = "account/CwZwclInventoryApp/getInventory" // 发料单的

    const val getSupplier = "account/cw-zwcl-inventory-invoices/getSupplier"


    /**
     * Ends in '?', so text appended to it becomes the query string rather than part of the path.
     */
    const val getCheckCmptId = "account/computation/getCwZwclAssistCheckComputationByCheckCmptId?" // 获取项目名称


    const val getProjectCodeData = "account/computation/getMaxCode"
    const val getPeopleListData =  "upms/dept/wxUserDeptBaoXiao" // 获取所有员工 联系人

    const val getProcessingProcedureListBean = "report/cwCbhsMachine/list"

    const val getPouringMethodListData = "upms/dict/getDictByTypeOne"

    const val getRecipeFieldNameListData = "account/cw-zwcl-shanghun-column/query"

    const val getIndividualStatisticsList = "baoxiao/ybx-registration/individualStatistics" // 个人统计
    const val getTeamStatisticsList = "baoxiao/ybx-registration/teamStatistics" // 团队统计

    const val getTypeAndSubjectList = "account/cw-zwcl-inventory-type/getTypeAndSubject" // 选科目 getTypeAndSubject

    const val getInvoiceNumber = "account/cw-zwcl-inventory-invoices/getInvoiceNumber" //  根据 会计科目（出入库科目） 出入库单编号

    const val confirmCollection = "account/cw-zwcl-inventory-invoices/confirmCollection"
    const val cancelCollection = "account/cw-zwcl-inventory-invoices/cancelCollection"
    const val confirmPayment = "account/cw-zwcl-inventory-invoices/confirmPayment"
    const val cancelPayment = "account/cw-zwcl-inventory-invoices/cancelPayment"
    const val confirmReceiving = "account/cw-zwcl-inventory-invoices/confirmReceiving"
    const val cancelReceiving = "account/cw-zwcl-inventory-invoices/cancelReceiving"

    const val getCustomerTypeList = "account/cw-zwcl-transaction-company-category/queryCompany" // 类型id

    const val getBuyerListBean = "account/cw-zwcl-customer-details/querySalesperson" // 销售员
    const val getPeriodByBooksId = "account/zwclInventoryBasicSettings/getPeriodByBooksId" // 凭证日期

    const val setIssueOrReceiptDocApproval = "account/CwZwclInventoryApp/updateAuditStatus" // 收货送貨单 的审批

    const val getInvoicesEntry = "account/CwZwclInventoryApp/getInvoicesEntry" //发票详情 可在审批流中

    const val saveDepart = "account/CwZwclInventoryApp/saveDepart" //添加的入库详情 可在审批流中

    const val invoicesSave = "account/CwZwclInventoryApp/save" // 添加入库详情具体数据  可在审批流中  ，类似总的保存

    /**
     * 1055 is also held by getRecipeManagement1055.
     */
    const val getVehicleNumber1055 = 1055 // 获取车号
    const val getPurchaseRequisitionDetails = "baoxiao/ybx-purchase/"  // 审理流详情
    const val getLoanBillTechnologicalProcessList = "flow/flow/task/purchase/list"  //获取领款单流程节点
    const val getPurchaseRequisitionSupplierList = "baoxiao/ybx-supplier/list" //领款单关联的收款账户
    const val deleteLoanBillAttachments = "baoxiao/ybx-borrow-attachmet/" //删除领款单的附件
    const val getPurchaseOrderDetails = "account/cw-zwcl-purchase-order/getPurchaseOrder" // 采购订单列表
    const val getQuantityBalance = "account/cw-zwcl-callout-invoices/getQuantityBalance" //数量不足的界面


    /**
     * Text keys naming each application form. The constant names differ from the values they hold;
     * for example, CardReplacementApplication holds "replaceCard".
     */
    const val LeaveApplication = "leaveRequest" // 请假

    const val  OvertimeApplicationForm = "overtime"      //加班单申请
    const val  RegularizationRequest = "regularizationRequest"   //转正申请
    const val  DimissionRequest = "dimissionRequest"    //离职申请
    const val  CardReplacementApplication = "replaceCard"    //补卡申请单
    const val  DailyPaper = "dailypaper"    //日报
    const val  ReimbursementBill="reimbursementBill" //报销单
    const val  StayReimbursementBill="stayReimbursementBill"

    const val  LoanBill="loanBill"// 借款单
    const val  PayApplyBill="payApplyBill"// 付款申请单
   const val  TransferAccountsApplyBill="transferAccountsApplyBill"// 转账申请单
    const val  PurchaseApplyBill="purchaseApplyBill"// 采购申请

    /**
     * In a Kotlin or Java Regex the slashes are literal characters, not delimiters. A match
     * therefore needs a slash on each side of one or more of @ # $ % ^ & *, so "/@#/" matches
     * while "@#" alone does not.
     */
    const val CharactersReg="/[@#\\$%\\^&\\*]+/"






    //个人中心
    const val balanceSheet = "${BaseURl}#/app/webView/rep/balanceSheet?"          //资产负债表
    /**
     * Report pages are built from BaseURl at compile time with the route after '#', so neither
     * routed nor the approval flag changes their host. Entries ending in '?', like balanceSheet
     * above, already hold the query separator for appended parameters; the rest do not.
     */
    const val disIncomeStatement = "${BaseURl}#/app/webView/rep/disIncomeStatement" //民非单位业务活动表
    const val incomeStatement = "${BaseURl}#/app/webView/rep/incomeStatement"   //收入支出总表
    const val cashFlowStatement = "${BaseURl}#/app/webView/rep/cashFlowStatement?" //现金流量表
    const val financialStatement = "${BaseURl}#/app/webView/rep/financialStatement"    //财政补助收入支出表
    const val budgetStatement = "${BaseURl}#/app/webView/rep/budgetStatement?"    //财政预算表
    const val businessActivityTable="${BaseURl}#/app/webView/rep/businessActivityTable?" //事业单位业务活动表
    const val incomeExpense="${BaseURl}#/app/webView/rep/incomeExpense?"  //事业单位收入支出总表
    const val netAssetsStatement="${BaseURl}#/app/webView/rep/netAssetsStatement"     //  民非单位财政补助收入支出表
    const val budgetCarryoverStatement="${BaseURl}#/app/webView/rep/budgetCarryoverStatement?" //部门预算结转结余表
    const val medicalIncomeExpense="${BaseURl}#/app/webView/rep/medicalIncomeExpense" //医疗收费
    const val medicalPublicIncomeExpense="${BaseURl}#/app/webView/rep/medicalPublicIncomeExpense"   //医疗公共收入
    const val medicalFundDetail="${BaseURl}#/app/webView/rep/medicalFundDetail"  //医疗资金明细
    const val incomeDistribution="${BaseURl}#/app/webView/rep/incomeDistribution?" //收入总分类账
    /**
     * Host and page name are fixed. The page name is written as Unicode escapes, which Kotlin
     * turns into non-ASCII characters at compile time without percent-encoding them.
     */
    const val PrivacyAndInformationProtectionPolicyURL="https://www.app.example/\u9690\u79c1\u53ca\u4fe1\u606f\u4fdd\u62a4\u653f\u7b56.htm"
    const val UserAgreementURL="https://www.app.example/\u7528\u6237\u4f7f\u7528\u534f\u8bae.htm"



}

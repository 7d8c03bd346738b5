package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

/**
 * The no-argument constructor builds a blank order: every String field is "", whouseId, productId
 * and processingOrderId are null, and both lists are new empty ArrayLists. Quantities are kept as
 * Strings, so callers must parse them before doing arithmetic.
 */
data class AddProcessingOrderBean(
    var taskDate: String,  //任務日期
    var machineType: String,  //機型
    var taskNumber: String,  //任務號
    var orderNumber: String,  //加工單號
    var whouseId: Long?,  //作業廠
    var whouseName: String,  //作業廠名稱
    var productId: Long?,  //成品料號
    var productionNumber: String,  //成品料碼
    var checkCmptId: String,  //半成品編號
    var checkCmptCode: String,  //半成品料碼
    var semiFinishedName: String,  //半成品名稱
    var productName:String, //成品名稱
    var checkCmptName:String, //半成品名稱
    var specs: String,  //規格
    var unit: String,  //單位
    var productionQuantity: String, //生產數
    var completeQuantity: String,  //完工數(生產用量)
    var applyType: String, //調撥
    var auditorState: String,  //審核狀態
    var startDate: String,
    var endDate: String,
    var msId: String,  //責任中心
    var msName: String, //責任中心名稱
    var remark: String,  //備註
    var productionBy:ArrayList<ProducationByBean>,//單據資訊
    var cwZwclProcessingOrderEntry: ArrayList<StuffQuotasBean>,  //資源指標
    var processingOrderId: String?
){constructor():this("","","","",null,"",null,"","","","","","","",
    "","","","","","","","","",
    "", ArrayList(), ArrayList(),null)}

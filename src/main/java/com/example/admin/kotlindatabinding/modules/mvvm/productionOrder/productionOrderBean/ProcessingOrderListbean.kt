/*
 * Holds one processing order record as a mutable, serializable data class, with nested lists of
 * production-by and stuff-quota entries and an isChecked flag beside the order's own fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is in the primary constructor, so equals, hashCode and copy cover all of them,
 * isChecked included: toggling it changes equality and the hash. Java serialization of an instance
 * also needs ProductionByBean and StuffQuotasBean to be serializable. Only properties typed with ?
 * may be null.
 */
data class ProcessingOrderListbean(

        var applyType:String,
        var auditorState:String,
        var auditorStateState:String,
        var auditorTime:String?,
        var checkCmptCode:String,
        var checkCmptId:Long ,
        var checkCmptName:String,
        var complete:String?,
        var completeQuantity:BigDecimal?,
        var createBy:String?,
        var createTime:String?,
        var deleteFlag:String?,
        var endDate:String,
        var endTaskDate:String?,
        var machineType:String?,
        var mainId:String?,
        var modifyBy:String?,
        var modifyTime:String?,
        var msId:Long,
        var msName:String,
        var orderNumber:String,
        var orderState:String,
        var pickingState:String,
        var preparedBy:String,
        var processingOrderId:Long,
        var productId:Long,
        var productName:String,
        var productionBy: ArrayList<ProductionByBean>,
        var productionById:String,
        var productionNumber:String,
        var productionQuantity:BigDecimal?,
        var remark:String,
        var semiFinishedName:String,
        var setBooksId:Long,
        var specs:String,
        var startDate:String,
        var startTaskDate:String?,
        var taskDate:String,
        var taskNumber:String,
        var unOutsourcing:String?,
        var unit:String,
        var whouseId:String,
        var whouseName:String,
        var cwZwclProcessingOrderEntry:ArrayList<StuffQuotasBean>,
        var isChecked:Boolean

) : Serializable{


}

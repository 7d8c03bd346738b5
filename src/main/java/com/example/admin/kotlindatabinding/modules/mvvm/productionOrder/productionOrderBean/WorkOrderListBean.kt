/*
 * Holds one work order record as a serializable Kotlin data class whose fields can all be changed
 * after construction.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * The generated equals and hashCode cover every constructor property, isChecked included, so
 * changing any field, even the selection flag, changes equality and hash. Dates stay unparsed
 * strings, and the quantities are nullable BigDecimal values.
 */
data class WorkOrderListBean(
        var applyType: String?, var auditorState: String, var auditorTime: String?, var checkCmptCode: String?,
        var checkCmptId: Long, var checkCmptName: String?, var createBy: String?, var createTime: String?,
        var deleteFlag: String?, var endTaskDate: String?, var machineType: String?, var mainId: String?,
        var modifyBy: String?, var modifyTime: String?, var msId: Long, var msName: String?, var orderNumber: String?,
        var orderState: String?, var preparedBy: String, var productionById: String,
        var qualifiedQuantity: BigDecimal?, var remark: String?, var setBooksId: Long, var specs: String?,
        var startTaskDate: String?, var taskDate: String?, var taskNumber: String?, var unit: String?,
        var unqualifiedQuantity: BigDecimal?, var whouseId: Long, var whouseName: String?, var workOrderCode: String?,
        var workOrderId: Long, var workingHours: String?,var isChecked:Boolean):
        Serializable
{
    //isChecked：该条数据是否被选中
}

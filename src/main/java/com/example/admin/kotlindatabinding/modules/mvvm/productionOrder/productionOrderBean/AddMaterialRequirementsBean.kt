/*
 * Holds one production order's material requirements and their entry rows as a mutable data class,
 * whose no-argument constructor lets an empty instance be built and filled in later.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.math.BigDecimal
import java.util.ArrayList

data class AddMaterialRequirementsBean(
        var auditorState: String,
        var customerId: String?,
        var customerName: String,
        var customerOrderNumber: String?,
        var cwZwclMaterialRequirementsEntry: ArrayList<MaterialRequirementsEntry>?,
        var goodsId: String?,
        var goodsName: String?,
        var inProductionQuantity: BigDecimal?,
        var orderDate: String?,
        var orderNumber: String?,
        var plannedTime: String?,
        var productionQuantity: BigDecimal?,
        var salesOrderId: String?,
        var specs: String?,
        var taskRemark: String?,
        var materialRequirementsId: String?
)
{
    /**
     * Sets the entry list to a new empty list and both quantities and materialRequirementsId to
     * null, and gives every other string field an empty value.
     */
    constructor():this("","","","", arrayListOf(),"","",null,"","","",null,"","","",null)
}

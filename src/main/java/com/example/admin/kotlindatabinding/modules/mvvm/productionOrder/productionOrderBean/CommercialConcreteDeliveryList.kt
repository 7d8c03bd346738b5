/*
 * Holds one page of CommercialConcreteDeliveryListBean records alongside the total, size, current
 * and pages counters.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.util.ArrayList

data class CommercialConcreteDeliveryList(
    var records: ArrayList<CommercialConcreteDeliveryListBean>,
    var total: Int,
    var size: Int,
    var current: Int,
    var pages: Int
)

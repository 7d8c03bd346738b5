/*
 * Pairs a truId with a queueTime string; both default to empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class UpdateQueueLocationBean(
    var truId: String = "",
    var queueTime: String = "",
)

/*
 * Pairs a pouring method with its count, both kept as plain Strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class PouringMethodListBean(
    var count: String,
    var pouringMethod: String
)

/*
 * Holds a recipe number, quantity and type, all kept as text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class LabelOutputListBean(
    var recipeNo: String,
    var quantity: String,
    var type: String
)

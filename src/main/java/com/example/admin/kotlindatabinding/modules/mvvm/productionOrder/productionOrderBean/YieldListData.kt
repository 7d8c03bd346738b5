/*
 * Holds one recipe number and its quantity, both kept as strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class YieldListData(var recipeNo: String, var quantity: String)

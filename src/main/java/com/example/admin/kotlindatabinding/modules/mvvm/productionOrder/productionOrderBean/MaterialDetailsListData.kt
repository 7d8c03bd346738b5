/*
 * Holds one material row: a name plus purchase and usage quantities, each kept as a String.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class MaterialDetailsListData(var name:String,var purchaseQuantity:String,var usageQuantity:String)

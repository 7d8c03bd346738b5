/*
 * Mutable record of an accessory's name, address and nullable purchase accessory id.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

data class AccessoryListBean(var accessoryName:String,var accessoryAddress:String,var purchaseAccessoryId:Int?)

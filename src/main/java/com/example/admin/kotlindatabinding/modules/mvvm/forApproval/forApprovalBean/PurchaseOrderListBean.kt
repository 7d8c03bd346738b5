/*
 * Pairs an order number with its purchase order id, read-only.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class PurchaseOrderListBean(val orderNumber:String,val purchaseOrderId:String)

/*
 * Pairs an order number and creation time with a mutable list of PurchaseOrderItemsList entries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class YbxPurchaseVoListBean(
    var orderNumber: String,
    var createTime: String,
    var purchaseOrderItemsList: ArrayList<PurchaseOrderItemsList>
)

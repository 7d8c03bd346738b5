/*
 * Wraps one required state string. Equality and copying come from the data class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

data class SupplierManagementChildrenBean(
    var state: String
)

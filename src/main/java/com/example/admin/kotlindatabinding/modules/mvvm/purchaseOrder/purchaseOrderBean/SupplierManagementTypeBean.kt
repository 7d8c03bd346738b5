/*
 * Models one node of a type tree, where children holds nodes of the same type nested to any depth.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.util.ArrayList

data class SupplierManagementTypeBean(
    var children: ArrayList<SupplierManagementTypeBean>,
    var code: String,
    var id: Int,
    var name: String,
    var parentId: String,
    var parentName: String
)

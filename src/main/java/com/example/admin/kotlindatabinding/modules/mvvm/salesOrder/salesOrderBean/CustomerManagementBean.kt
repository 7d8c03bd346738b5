/*
 * Recursive tree node: each CustomerManagementBean carries its own ArrayList of child
 * CustomerManagementBean entries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

import java.util.ArrayList

data class CustomerManagementBean(
    var children: ArrayList<CustomerManagementBean>,
    var code: String,
    var id: String,
    var name: String,
    var parentId: String,
    var parentName: String
)

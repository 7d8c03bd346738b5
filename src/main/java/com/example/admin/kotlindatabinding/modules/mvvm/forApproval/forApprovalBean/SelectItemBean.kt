/*
 * Holds one selectable item's id, name, code and mutable checked flag; every field has a default.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class SelectItemBean(
    var id: String = "",
    var name: String = "",
    var code: String = "",
    var checked: Boolean = false
)

/*
 * Mutable holder for one expense-type entry with ids, names and parentId; parentId defaults to
 * "-1", other strings to empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class ChildrenExpenseTypeTreeBean(
        var expTypeId: String? = "",
        var expenseName: String? = "",
        var expTypeCode: String? = "",
        var fullName: String? = "",
        var id: String? = "",
        var parentId: String? = "-1",
        var checked: Boolean = false,
        var showNext: Boolean = false
)

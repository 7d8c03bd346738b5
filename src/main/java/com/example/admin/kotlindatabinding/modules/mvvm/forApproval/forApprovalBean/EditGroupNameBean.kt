/*
 * Pairs a process grouping id with its name; both default to an empty string, so the bean can be
 * built with no arguments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class EditGroupNameBean(
    var ybxProcessGroupingId:String = "",
    var ybxProcessGroupingName:String = ""
)

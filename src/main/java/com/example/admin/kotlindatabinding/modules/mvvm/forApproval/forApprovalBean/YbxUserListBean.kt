/*
 * Holds a nullable user id and full name, plus a mutable checked flag defaulting to false.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class YbxUserListBean(
        var userId: Long?,
        var fullName: String?,
        var checked: Boolean = false
)

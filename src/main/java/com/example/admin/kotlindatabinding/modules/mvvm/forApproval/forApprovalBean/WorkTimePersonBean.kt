/*
 * Immutable record of a user, their department, a day count and an average, all required non-null
 * strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class WorkTimePersonBean(
    val userId: String,
    val userName: String,
    val dayNum: String,
    val average: String,
    val deptName: String
)

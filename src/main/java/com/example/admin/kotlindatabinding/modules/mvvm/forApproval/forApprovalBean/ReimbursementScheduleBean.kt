/*
 * Pairs a nullable status with a sum kept as nullable text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class ReimbursementScheduleBean(
        var status: String?,
        var sum: String?
)

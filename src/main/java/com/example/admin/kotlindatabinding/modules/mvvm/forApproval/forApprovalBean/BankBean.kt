/*
 * Pairs a bank id with its name as read-only Strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class BankBean(
        val bankId: String,
        val bankName: String)

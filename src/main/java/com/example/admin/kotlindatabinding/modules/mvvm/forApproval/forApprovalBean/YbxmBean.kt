/*
 * Pairs two required, mutable strings, an id and an amount, with value-based equality.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class YbxmBean(
        var id: String,
        var amount: String
)

/*
 * Wraps a single nullable attachment address, which defaults to an empty string.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class YbxBorrowAttachmetsBean(
        var attAddr: String? = ""
)

/*
 * Holds one regularization type record as seven non-null strings, with equality, copy and toString
 * generated by the data class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class RegularizationTypeListBean(
        var accountingMethod: String,
        var holidayBalanceAble: String,
        var tenantId: String,
        var ybxBooksId: String,
        var regularizationTypeName: String,
        var regularizationTypeId: String,
        var smallestUnit: String
)

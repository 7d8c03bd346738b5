/*
 * Holds one payment account as four mutable, non-null strings with data-class value equality.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class YbxPaymentPayAccountsData(
    var payId: String,
    var payAccountId: String,
    var payAccountName: String,
    var paymentAccount: String
)

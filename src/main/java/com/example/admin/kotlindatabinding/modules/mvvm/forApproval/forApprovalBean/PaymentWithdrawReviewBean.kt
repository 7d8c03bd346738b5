/*
 * Mutable data class of three nullable strings, each defaulting to empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Because every field has a default, it can be built with no arguments.
 */
data class PaymentWithdrawReviewBean(
    var payId:String?="",
    var procInsId:String?="",
    var version:String?=""
)

/*
 * Carries the three identifiers of a withdraw-review request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Every property defaults to an empty string, so a no-argument constructor exists.
 */
data class PurchaseRequisitionWithdrawReviewBean(
  var purchaseId: String? = "",
  var procInsId: String? = "",
  var version: String? = ""

)

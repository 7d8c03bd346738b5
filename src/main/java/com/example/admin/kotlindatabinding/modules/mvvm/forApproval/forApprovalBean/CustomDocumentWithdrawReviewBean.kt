/*
 * Holds three nullable strings; the no-argument constructor sets each one to an empty string
 * instead of null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class CustomDocumentWithdrawReviewBean(
    var billDefinedId: String?,
    var procInsId: String?,
    var version: String?
){
    constructor() : this("","","")
}

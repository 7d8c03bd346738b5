/*
 * Holds one requisition attachment; every property is nullable and defaulted, so a no-argument
 * constructor exists.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class PurchaseRequisitionAnnexListBean(
        //附件路径
        var attAddr: String? = "",
        //itemId
        var purchaseAttachmentId: Int? = null,
        //主表Id
        var purchaseId: String? = "",
        var deleteFlag: String? = ""
)

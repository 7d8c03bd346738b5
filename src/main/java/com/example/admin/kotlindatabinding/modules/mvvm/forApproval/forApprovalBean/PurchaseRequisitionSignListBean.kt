/*
 * Data class of five nullable String fields; any may be null, so readers must check each.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class PurchaseRequisitionSignListBean (
        var setBooksId:String?,
        var tenantId:String?,
        var purchaseSignatureId:String?,
        var purchaseSignatureAddr:String?,
        var purchaseId:String?
)

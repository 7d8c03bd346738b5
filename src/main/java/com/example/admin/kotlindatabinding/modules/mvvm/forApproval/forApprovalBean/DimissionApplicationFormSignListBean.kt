/*
 * Holds five nullable strings describing one dimission signature entry.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * No field has a default, so each must be passed, even as null.
 */
data class DimissionApplicationFormSignListBean (
        var setBooksId : String?,
        var tenantId : String?,
        var dimissionId : String?,
        var dimissionSignatureAddr : String?,
        var dimissionSignatureId : String?
)

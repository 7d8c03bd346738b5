/*
 * Holds one nullable attachment address.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * This can be built with no arguments, since attAddr has a default.
 */
data class DimissionRequesAttachmentListBean(
        var attAddr: String? = ""
)

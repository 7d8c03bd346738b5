/*
 * Carries a single attachment address for a regularization request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 订正申请单附件
 */
data class RegularizationRequesAttachmentListBean (
        var attAddr: String?
){
    /**
     * With no arguments, attAddr starts as an empty string rather than null.
     */
    constructor():this("")
}

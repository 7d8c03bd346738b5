package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 申请单 会签人集合Bean
 */
data class CardApplicationFormSignListBean(
    var setBooksId: String?,
    var tenantId: String?,
    var replaceCardId: String?,
    var cardSignatureAddr: String?,
    var cardSignatureId: String?
)

/*
 * Holds a payment signature record as five nullable strings, compared and copied field by field.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class PaymentApplicationFormSignListBean(
        var payId: String?,
        var paySignatureAddr: String?,
        var paySignatureId: String?,
        var setBooksId: String?,
        var tenantId: String?
)

/*
 * Mutable holder for one signature record; every field is nullable, so callers must handle missing
 * values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class SignListBean(
        var billDefinedId: Long?,//签名表主键id
        var billDefinedSignatureAddr: String?,//签名图片URL地址
        var billDefinedSignatureId: Long?,// 签名id
        var setBooksId: String?,//账套
        var tenantId: Long?//公司
)

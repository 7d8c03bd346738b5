/*
 * Holds one voucher template record whose fields are all nullable and mutable, so any of them may
 * be absent and can be reassigned after creation.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

data class VoucherTemplatesListData(
    var createBy: String?,
    var createTime: String?,
    var credentialWord: String?,
    var deleteFlag: String?,
    var entrustTmplCode: String?,
    var entrustTmplId: Long?,
    var entrustTmplName: String?,
    var mainId: Long?,
    var modifyBy: String?,
    var modifyTime: String?,
    var setBooksId: Long?
)

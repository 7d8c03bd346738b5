/*
 * Holds one voucher template record as mutable string fields, with equality, hashing, copy and
 * toString generated from all eighteen constructor properties.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * Every property except simpleEntry is a non-null String with no default, so each must be
 * supplied; simpleEntry alone accepts null.
 */
data class IssueTemplateBean(
    var checkCmptId: String,
    var checkCmptName: String,
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var foldWhouseId: String,
    var foldWhouseName: String,
    var invoiceType: String,
    var modifyBy: String,
    var modifyTime: String,
    var setBooksId: String,
    var templateMultiple: String,
    var voucherTemplateCode: String,
    var voucherTemplateId: String,
    var voucherTemplateName: String,
    var whouseId: String,
    var whouseName: String,
    var simpleEntry:String?
)

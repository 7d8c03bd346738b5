/*
 * Holds one certificate parameter record as mutable strings, with data-class equals, hashCode,
 * copy and toString.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * All nine fields, even isChecked and deleteFlag, are non-null Strings; SystemCertificateSetData
 * keeps these in a list.
 */
data class SystemCertificateSetBean(
    var certParmCode: String,
    var certParmId: String,
    var certParmName: String,
    var createBy: String,
    var createTime: String,
    var deleteFlag: String,
    var isChecked: String,
    var modifyBy: String,
    var modifyTime: String
)

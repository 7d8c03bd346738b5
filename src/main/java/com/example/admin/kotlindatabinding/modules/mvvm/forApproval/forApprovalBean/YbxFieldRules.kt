/*
 * Carries one field-rules record as nine non-null, mutable String properties, ids included.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Implements Serializable so Java object serialization can write and read instances.
 */
data class YbxFieldRules(
    var isField:String,
    var attendanceSheetId:String,
    var  createBy:String,
    var  createTime:String,
    var  fieldRulesId:String,
    var  tenantId:String,
    var  modifyBy:String,
    var  modifyTime:String,
    var  setBooksId:String) :Serializable

/*
 * Carries one expense type record with no behavior; each property is a nullable, mutable var.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Generated equals, hashCode and copy use all eighteen properties, so beans differing only in
 * modifyTime compare unequal.
 */
data class YbxExpenseTypeBean(
    var  createBy:String?,
    var  createTime:String?,
    var  deleteFlag:String?,
    var  expTypeCode:String?,
    var  expTypeIco:String?,
    var  expTypeIcoColour:String?,
    var  expTypeId:Int?,
    var  expenseName:String?,
    var  fullName:String?,
    var isDefault:String?,
    var isEnable:String?,
    var isLower:String?,
    var  modifyBy:String?,
    var  modifyTime:String?,
    var  orgType:String?,
    var  parentCode:String?,
    var  setBooksId:Long?,
    var tenantId:Int?)

/*
 * Immutable data class holding one person's text fields with a list of SignHoursBean entries.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class WorkTimePersonDetailBean( val userId:String,val userName:String,val dayNum:String,val average:String,val deptName:String,val signHoursList:List<SignHoursBean>)

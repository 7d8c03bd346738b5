/*
 * Holds a department type as three required strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class DeptType(val typeId: String, val typeName: String,val typeCategroy:String)

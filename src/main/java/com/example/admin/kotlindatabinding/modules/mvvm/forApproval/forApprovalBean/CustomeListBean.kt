/*
 * Holds three strings plus a mutable Boolean checked flag, all required at construction.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class CustomeListBean(var customName:String,var id:String,var avatar:String,var checked:Boolean)

/*
 * Mutable leave type record; all eight fields are non-null Strings, so numeric values like
 * balanceNum must be parsed before arithmetic.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class LevelTypeListBean(
        var accountingMethod:String,
        var holidayBalanceAble:String,
        var tenantId:String,
        var ybxBooksId:String,
        var leaveTypeName:String,
        var leaveTypeId:String,
        var smallestUnit:String,
        var balanceNum:String
)

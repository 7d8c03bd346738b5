/*
 * Pairs one date string with a shift name; neither field accepts null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class YbxSchedulingDetailsVoList(//最理想排班
        var date: String,
        var shiftName: String
)

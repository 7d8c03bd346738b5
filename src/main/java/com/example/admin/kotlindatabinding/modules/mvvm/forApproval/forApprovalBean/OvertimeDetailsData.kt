/*
 * Bundles an overtime span's start, end, period and duration as plain strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class OvertimeDetailsData(
    var overtimeEndTime: String,
    var overtimeStartTime: String,
    var period: String,
    var numTime: String
)

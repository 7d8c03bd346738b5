/*
 * Holds one overtime entry's duration, time and two ids as mutable strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class OvertimeEntrysBean(
    var numTime: String,
    var overtimeTime: String,
    var overtimeEntryId: String,
    var ybxOvertimeId: String
) {
    /**
     * No-argument constructor that sets every field to an empty string.
     */
    constructor() : this(numTime = "", overtimeTime = "", overtimeEntryId = "", ybxOvertimeId = "") {

    }

}

/*
 * Groups seven mutable string fields describing one approver's link to an overtime request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Implements Serializable, so Java object streams can write it; no field has a default value.
 */
data class OvertimeApproversBean(
    var approverId: String,
    var approverMessageStatus: String,
    var completeFlag: String,
    var overtimeApproverId: String,
    var setBooksId: String,
    var tenantId: String,
    var ybxOvertimeId: String
) : Serializable {
}

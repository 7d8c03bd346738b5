/*
 * Pairs an overtime user's id with a name, and can be passed around through java.io.Serializable.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

data class OvertimeUsersBean(var overtimeUserId: String = "",
                             var overtimeUserName: String = "") : Serializable

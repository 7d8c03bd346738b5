/*
 * Four counts held as text, each empty until set.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

class ApprovalHomeUnreadMessages {
    var approved: String = ""
    var copied: String = ""
    var hasLaunched: String = ""
    var pending: String = ""
}

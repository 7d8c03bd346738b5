/*
 * Mutable holder of five non-null strings, each starting empty when built with no arguments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class AddSignInCustomBean(
    var customName: String,
    var remark: String,
    var useStatus: String,
    var staffId: String,
    var userName: String
) {
    constructor() : this("", "", "", "", "")
}

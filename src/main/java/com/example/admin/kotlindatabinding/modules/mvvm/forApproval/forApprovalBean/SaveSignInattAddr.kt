/*
 * Attachment of a sign-in record: an address and an optional id.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 *Description:签到bean
 * */
data class SaveSignInattAddr(
        var attAddr: String,
        var id: String?)
    : Serializable {
    /**
     * Defaults: empty address, null id.
     */
    constructor() : this("", null)
}

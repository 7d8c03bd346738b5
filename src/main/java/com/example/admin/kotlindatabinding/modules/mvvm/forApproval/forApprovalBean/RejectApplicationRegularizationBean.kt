/*
 * Holds the fields of a regularization approval step in a mutable data class; every property is a
 * nullable String that defaults to "", so an omitted argument yields an empty value, not null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * As a data class, its equals, hashCode, toString and copy are built from all twelve constructor
 * properties.
 */
data class RejectApplicationRegularizationBean(

        var appointId: String? = "",

        var clientSide: String? = "",

        var comment: String? = "",

        var customProcessId: String? ="",

        var regularizationId: String? = "",

        var passStatus: String? = "",

        var procDefId: String? = "",

        var procDefKey: String? = "",

        var procInsId: String? = "",

        var signatureAddr: String? = "",

        var taskId: String? = "",

        var version: String? ="")

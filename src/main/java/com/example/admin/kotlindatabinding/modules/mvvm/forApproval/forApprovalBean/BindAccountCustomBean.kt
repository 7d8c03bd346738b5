/*
 * Serializable data class holding three non-null strings: a check component's code, id and name.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

data class BindAccountCustomBean(
        var checkCmptCode: String,
        var checkCmptId: String,
        var checkCmptName: String
) : Serializable

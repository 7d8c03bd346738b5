/*
 * Serializable list entry pairing an id and name with a mutable checked flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

data class YbxDataSourceList(
    val id: String,
    val name: String,
    var checked: Boolean
) : Serializable

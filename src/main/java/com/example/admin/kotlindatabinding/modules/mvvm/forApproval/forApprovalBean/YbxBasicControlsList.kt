/*
 * Holds one basic-control record, its creator and modifier strings, and a mutable checked flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * All eleven fields are non-null with no defaults, and Serializable lets instances travel through
 * Java serialization.
 */
data class YbxBasicControlsList(
    var billDefinedFieldsParameterId: String,
    var createBy: String,
    var createTime: String,
    var isDefault: String,
    var modifyBy: String,
    var modifyTime: String,
    var setBooksId: String,
    var tenantId: String,
    var ybxBasicControlsId: String,
    var ybxBasicControlsName: String,
    var checked:Boolean
) : Serializable

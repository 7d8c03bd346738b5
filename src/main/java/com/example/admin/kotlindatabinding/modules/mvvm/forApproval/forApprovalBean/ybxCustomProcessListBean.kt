/*
 * Holds one custom process record as mutable properties, every one nullable so any field may be
 * absent; Serializable permits Java object serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Generated equals, hashCode and copy cover all 23 properties, so two records match only when
 * every field matches. The node lists stay plain strings.
 */
data class ybxCustomProcessListBean(
        var billDefinedSelectFieldsId: Long?,
        var createBy: String?,
        var createTime: String?,
        var customProcessCode: String?,
        var customProcessId: Long?,
        var customProcessName: String?,
        var deleteFlag: String?,
        var isDefault: String?,
        var modifyBy: String?,
        var modifyTime: String?,
        var other: String?,
        var otherSubmitStatus: String?,
        var passStatus: String?,
        var remark: String?,
        var repetitionStatus: String?,
        var revocationStatus: String?,
        var status: String?,
        var stayStatus: String?,
        var tenantId: Long?,
        var ybxBooksId: String?,
        var ybxBooksName: String?,
        var ybxCustomProcessCashierNodes: String?,
        var ybxCustomProcessNodes: String?
) : Serializable

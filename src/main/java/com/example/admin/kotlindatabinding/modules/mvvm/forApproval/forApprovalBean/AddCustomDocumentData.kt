/*
 * Holds one custom document record as mutable properties: six required strings, eleven nullable
 * strings and two lists of CustomDocumentListBean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * As a data class, equality, hashCode, toString and copy cover all nineteen constructor
 * properties, lists included.
 */
data class AddCustomDocumentData (
        var billDefinedSelectFieldsId: String, //自定义单据选择字段ID
        var claimantId: String, //领用人ID
        var claimantName: String, //领用人名称
        var customProcessId: String, //流程ID

        var setBooksId: String, //归属账套ID
        var setBooksName: String, //归属账套名称

        var belongsUserId: String?, //业务申请人ID
        var billDefinedCode: String?, //单据编码
        var billDefinedId: String?, //自定义单据ID/自定义单据管理表ID
        var billDefinedStatus: String?, //单据状态
        var createBy: String?, //创建人名称
        var createId: String?, //创建人ID
        var createTime: String?, //创建时间

        var procDefId: String?, //流程定义ID
        var procInsId: String?, //流程实例ID
        var taskId: String?, //任务ID

        var tenantId: String?, //租户ID

        var definedFieldsDataList: ArrayList<CustomDocumentListBean>, //自定义数据
        var definedFieldsIdList: ArrayList<CustomDocumentListBean>) //自定义ID

{
    /**
     * Gives every field an empty value, so nullable fields start as "" rather than null and both
     * lists start empty.
     */
    constructor() : this("", "", "", "", "", "", "",  "", "",  "", "", "", "", "", "", "", "", ArrayList(),ArrayList())
}

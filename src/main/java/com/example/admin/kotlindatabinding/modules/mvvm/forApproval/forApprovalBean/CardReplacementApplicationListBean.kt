package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * Every field is a non-null var with no default, so each caller must supply all values. Statuses,
 * times and IDs stay as raw strings. The generated equals, hashCode and copy cover every field.
 * Copy shares the same ArrayList instances, and changing a list changes equality and hash.
 */
data class CardReplacementApplicationListBean(
    var approverMessageStatus: String,//是否已读
    var attachments: ArrayList<CardReplacementApplicationAttachments>, //附件列表
    var belongsDeptId: String, //归属部门ID
    var belongsUserId: String, //归属人员ID
    var billDefinedSelectFieldsId: String, //单据自定义字段所属ID
    var billIcon: String, //单据图标
    var cardApprovers: ArrayList<CardApproversBean>,
    var cardRuleId: String, //单据审批规则ID
    var cardStatus: String, //单据状态
    var rejectReason: String, //拒绝理由
    var clientSide: String, // 终端标识
    var createBy: String, //创建人
    var createTime: String, //创建时间
    var customProcessId: String, //自定义流程ID
    var delFlag: String, //删除状态
    var endTime: String, //结束时间
    var iconColour: String, //图标颜色
    var modifyBy: String, //最后修改人
    var modifyTime: String, //最后修改时间
    var passStatus: String, //通过状态
    var procDefId: String, //工作流定义ID
    var procDefKey: String, //工作流标识KEY
    var procInsId: String, //工作流实例ID
    var replaceCardId: String, //补卡申请ID
    var cardCode: String, //卡号
    var replaceCardTime: String, //补卡时间
    var replaceCardUser: String, //补卡人员
    var replaceReason: String, //补卡原因
    var replaceStatus: String, //补卡状态
    var replaceSort: String, //补卡排序
    var setBooksName: String, //账套名称
    var signatureAddr: String, //签名地址
    var startTime: String, //开始时间
    var taskId: String, //任务id
    var tenantId: String, //租户id
    var ybxBooksId: String, //账套Id
    var signatureStatus: String,//签名状态
    var ybxCardSignatures: ArrayList<CardApplicationFormSignListBean>, //签字
    var avatar: String, //头像
    var version: String
)

package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * All fields are nullable with no defaults, so callers must null-check each one, the Boolean flags
 * included. String and Boolean fields keep it Serializable.
 */
data class TechnologicalProcessList(
    var assignee: String?,//处理人工号
    var assigneeName: String?,//处理人名称
    var createTime: String?,//任务创建时间
    var endTime: String?,//任务结束时间
    var finishTask: Boolean?,//是否为历史任务
    var hisActInsActName: String?,//任务名称
    var procDefversion: String?,//所属流程定义的版本
    var status: String?,//当前任务状态
    var todoTask: Boolean?,//是否待办任务
    var taskId: String?,//任务Id
    var taskName: String?,//任务名称
    var procDefId: String?,//所属流程定义的ID
    var procDefKey: String?,//所属流程定义的key
    var procDefname: String?,//所属流程定义的名称
    var procInsId: String?,//流程实例ID
    var comment: String?//任务意见
) : Serializable

package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable
import java.util.ArrayList

/**
 * @description 加班申请单Bean
 **/
data class OvertimeApplicationFormBean(
        var allUserName: String,                            //申请人名字
        var approverMessageStatus: String,
        var belongsDeptId: String,
        var belongsUserId: String,
        var billDefinedSelectFieldsId: String,
        var billIcon: String,
        var clientSide: String,
        var commintTime: String,
        var createBy: String,
        var createTime: String,
        var customProcessId: String,
        var dataPermission: String,
        var delFlag: String,
        var endTime: String,                                //加班结束时间
        var iconColour: String,
        var modifyBy: String,
        var modifyTime: String,
        var numTime: String,
        var overtimeApprovers: ArrayList<OvertimeApproversBean>,    // 加班审批人
        var overtimeEndTime: String,                         //加班结束时间
        var overtimeIdList: String,                          //加班单List
        var overtimeIds: String,
        var overtimeReason: String,                          //申请理由
        var overtimeRuleId: String,
        var overtimeStartTime: String,                       //加班开始时间
        var overtimeStatus: String,
        var rejectReason: String,
        var signatureStatus: String,
        var overtimeUsers: ArrayList<OvertimeUsersBean>,            //加班人
        var passStatus: String,
        var procDefId: String,
        var procDefKey: String,
        var procInsId: String,                               //流程id
        var setBooksId: String,
        var setBooksName: String,
        var signatureAddr: String,
        var startTime: String,                                //加班开始时间
        var taskId: String,                                 //任务id
        var tenantId: String,
        var ybxOvertimeId: String,
        var overtimeCode: String,                            //加班编号
        var region: ArrayList<String>,                       //地点
        var attachments: ArrayList<OvertimeApplicationAttachments>, //附件
        var overtimeSignature: ArrayList<OvertimeApplicationFormSignListBean>,
        var overtimeEntrys: ArrayList<OvertimeEntrysBean>,
        var avatar: String,
        var version: String

) : Serializable {

}

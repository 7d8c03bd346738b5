/*
 * Holds one record as a plain mutable data class, with no parsing or checking of its own. Counts
 * and times such as attachmentNum and createTime are kept as String. The three list properties
 * nest RegularizationRequesAttachmentListBean2, RegularizationRequestApproverListBean and
 * RegularizationApplicationFormSignListBean items.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * No constructor parameter has a default or is nullable, so each Kotlin caller must pass every
 * value and cannot pass null. The generated equals and hashCode read every property, and all of
 * them are var, so changing one alters the hash of an object already used as a HashMap key. copy
 * shares the same ArrayList instances.
 */
data class RegularizationApplicationFormListBean(var approverMessageStatus: String,
                           var accountingMethod: String,
                           var attachmentNum: String,
                           var belongsDeptId: String,
                           var belongsUserId: String,
                           var billIcon: String,
                           var createBy: String,
                           var createId: String,
                           var createTime: String,
                           var customProcessId: String,
                           var delFlag: String,
                           var iconColour: String,
                           var rejectReason:String,
                           var regularId: String,
                           var regularRequesAttachmentList: ArrayList<RegularizationRequesAttachmentListBean2>,
                           var regularRequestApproverList: ArrayList<RegularizationRequestApproverListBean>,
                           var regularRequestSignatureList: ArrayList<RegularizationApplicationFormSignListBean>,
                           var regularStatus: String,
                           var signatureStatus:String,
                           var regularSummary: String,
                           var modifyBy: String,
                           var modifyTime: String,
                           var procDefId: String,
                           var procDefKey: String,
                           var procInsId:String,
                           var regularRole:String,
                           var setBooksId:String,
                           var setBooksName:String,
                           var componySuggest: String,
                           var regularTime: String,
                           var taskId:String,
                           var tenantId: String,
                           var avatar: String,
                           var version: String)

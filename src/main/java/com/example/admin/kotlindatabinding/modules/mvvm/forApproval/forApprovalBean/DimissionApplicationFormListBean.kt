/*
 * Holds one dimission application form as a plain mutable record, with its scalar fields all typed
 * as String and its related attachments, approvers and signatures held as three nested lists of
 * other bean types, so any code reading it gets each value as text and must parse numbers or times
 * itself.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * As a data class, equals, hashCode and toString cover all 37 constructor properties, including
 * the three lists element by element, and because every property is a var, hashCode changes after
 * any mutation, so an instance should not be mutated while it is a key in a hash-based collection;
 * copy() reuses the same ArrayList references, so changing a list on a copy also changes the
 * original, and with no defaults or nullable types every argument must be supplied and non-null.
 */
data class DimissionApplicationFormListBean (var approverMessageStatus: String,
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
                                             var rejectReason: String,
                                             var dimissionId: String,
                                             var dimissionCode: String,
                                             var attachments: ArrayList<DimissionRequesAttachmentListBean2>,
                                             var dimissionApprovers:ArrayList<DimissionRequestApproverListBean>,
                                             var dimissionSignatures:ArrayList<DimissionApplicationFormSignListBean>,
                                             var dimissionStatus: String,
                                             var dimissionRemark: String,
                                             var signatureStatus: String,
                                             var mins: String,
                                             var modifyBy: String,
                                             var modifyTime: String,
                                             var procDefId: String,
                                             var procDefKey: String,
                                             var procInsId: String,
                                             var dimissionReason: String,
                                             var setBooksId: String,
                                             var setBooksName: String,
                                             var componySuggest: String,
                                             var taskId: String,
                                             var tenantId: String,
                                             var avatar: String,
                                             var version: String,
                                             var finallyTime: String,
                                             var inTime: String)

/*
 * Carries the fields of a regularization application form in one mutable data class, which can be
 * built empty and filled in later.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Every string field defaults to null, while attachments starts as an empty list, so items can be
 * added without a null check.
 */
data class AddRegularizationApplicationFormBean(
    var customProcessId: String? = null,
    var regularTime: String? = null,//	转正时间
    var regularSummary: String? = null,
    var regularRole: String? = null,
    var regularId: String? = null,
    var componySuggest: String? = null,
    var setBooksId: String? = null,//	帐套ID
    var setBooksName: String? = null,//	帐套名称
    var attachments: ArrayList<RegularizationRequesAttachmentListBean> = ArrayList(),//	文件附件
    var billDefinedSelectFieldsId: String? = null,//	自定义字段
)

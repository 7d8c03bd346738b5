package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *  实体类
 */
data class CardReplacementAttachmentsBean(//附件地址
                                          var attAddr: String = ""
)

package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AttachmentsBean

import java.util.ArrayList

//挂账入账信息实体类
data class StayReimbursementPay(
    val accountNumber: String,
    val accountTitle: String,
    val payAccountId: String,
    val stayReiAmount: String,
    val stayReiId: String,
    val ybxStayReimbursementAttachmentList: ArrayList<AttachmentsBean>
)

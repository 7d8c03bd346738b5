package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * @desc   ：审批状态的bean
 */

data class ApprovalStatusBean(
    val borrow: OrderBean,
    val payment: OrderBean,
    val reimburse: OrderBean,
    val submitSum: OrderBean,
    val transferAccounts: OrderBean
)

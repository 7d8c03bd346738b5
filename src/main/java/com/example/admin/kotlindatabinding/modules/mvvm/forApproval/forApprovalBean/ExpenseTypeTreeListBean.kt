package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * @des:费用的种类
 */
data class ExpenseTypeTreeListBean(
    var expTypeCode: String?,
    var expTypeId: String?,
    var expenseName: String?,
    var fullName: String?,
    var id: String?,
    var parentId: String?,
    var children: ArrayList<ExpenseTypeTreeListBean>?
)

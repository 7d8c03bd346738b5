package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillWithdrawReviewBean

class ResetButtonViewListener(private val details: ActivityLoanBillTechnologicalProcessDetails) : MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        val bean = LoanBillWithdrawReviewBean()
        // A null borId is likewise sent as "null".
        bean.borId = details.loanBillListDataRecordsBean.borId.toString()
        val newBean =
            details.mTechnologicalProcessList.firstOrNull { it.taskId != null && it.assignee == AppSPUtils.getUserId() }
        // With no matching step, procInsId becomes the text "null" rather than an empty string.
        bean.procInsId = newBean?.procInsId.toString()
        details.mViewModel.setLoanBillWithdrawReview(details, bean)
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}

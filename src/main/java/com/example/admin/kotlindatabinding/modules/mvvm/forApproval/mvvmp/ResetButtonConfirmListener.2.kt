package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementWithdrawReviewBean

internal class ResetButtonConfirmListener(val details:ActivityReimbursementTechnologicalProcessDetails) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // The withdraw request takes reiId, procInsId and version from the current list item. The
        // first two are converted to text, and version is passed unchanged.
        val withdrawReviewBean = ReimbursementWithdrawReviewBean().apply {
            this.reiId = details.reimbursementListDataBean.reiId.toString()
            this.procInsId = details.reimbursementListDataBean.procInsId.toString()
            this.version = details.reimbursementListDataBean.version
        }
        // The request is handed to the view model before the dialog is dismissed.
        details.mViewModel.setReimbursementWithdrawReview(details, withdrawReviewBean)
        dialog.dismiss();
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss();
    }

}

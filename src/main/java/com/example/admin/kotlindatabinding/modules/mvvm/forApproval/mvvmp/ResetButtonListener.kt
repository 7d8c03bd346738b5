/*
 * Handles the buttons of the withdraw dialog for a reimbursement details screen. Confirm builds a
 * withdraw-review request from that screen's reimbursementListDataBean, sends it through the
 * screen's view model and then closes the dialog. Cancel only closes the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.StayReimbursementWithdrawReviewBean

/**
 * 撤回按钮弹框点击事件回调
 */
class ResetButtonListener(private val details: ActivityStayReimbursementDetails) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // The screen is passed as the first argument, together with the request built from its
        // current record. The dialog is closed right after the call, and its result is handled by
        // that screen's view model, not here.
        details.mViewModel.setStayReimbursementWithdrawReview(details, StayReimbursementWithdrawReviewBean().apply {
            // If stayReiId or procInsId is null, toString sends the text "null" rather than an
            // empty value.
            stayReiId = details.reimbursementListDataBean.stayReiId.toString()
            procInsId = details.reimbursementListDataBean.procInsId.toString()//工作流条目主键
            version = details.reimbursementListDataBean.version//版本号
        })
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}

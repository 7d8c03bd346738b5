/*
 * Confirm handler of a delete-repayment-history dialog: passes the details screen and the record's
 * balReibalanceId, as a string, to the view model's deleteRepaymentData; cancel only closes the
 * dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentHistoryListBean

/**
 * 删除还款历史
 */
class DeleteRepaymentListener(private val details: ActivityLoanBillTechnologicalProcessDetails,
                              private val bean: PaymentHistoryListBean?) : MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        // bean is nullable but asserted here, so a null bean throws before the dialog is
        // dismissed.
        details.mViewModel.deleteRepaymentData(details, bean!!.balReibalanceId.toString())
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}

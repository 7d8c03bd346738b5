/*
 * Confirm handler that asks the view model to withdraw the current payment application review;
 * cancel only dismisses.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentWithdrawReviewBean

class ResetButtonDialogListener(private val activity: ActivityPaymentApplicationFormTechnologicalProcessDetails) :
    MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // The request bean is built from the payId, procInsId and version of the activity's
        // current list item, and nothing else.
        val bean = PaymentWithdrawReviewBean()
        bean.payId = activity.paymentApplicationFormBeanListItemBean.payId
        bean.procInsId = activity.paymentApplicationFormBeanListItemBean.procInsId
        bean.version = activity.paymentApplicationFormBeanListItemBean.version
        // The activity goes in as the LifecycleOwner, and the dialog closes as soon as this call
        // returns.
        activity.mViewModel.setPaymentApplicationFormWithdrawReview(activity as LifecycleOwner, bean)
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

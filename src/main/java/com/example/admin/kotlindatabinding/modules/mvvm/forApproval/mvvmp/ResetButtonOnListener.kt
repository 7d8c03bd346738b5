/*
 * On confirm, builds a TraAccountsWithdrawReviewBean from the activity's
 * transferApplicationFormListBean and passes it to the view model's withdraw-review call, with the
 * activity as lifecycle owner. Cancel only closes the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsWithdrawReviewBean

class ResetButtonOnListener :
    MessageDialog.OnListener {

    private var activity: ActivityTransferApplicationFormTechnologicalProcessDetails? = null

    constructor(activity: ActivityTransferApplicationFormTechnologicalProcessDetails) : super() {
        this.activity = activity
    }

    override fun onConfirm(dialog: BaseDialog) {
        val bean: TraAccountsWithdrawReviewBean = TraAccountsWithdrawReviewBean()
        // The value is nullable and Kotlin's toString() turns null into the text "null", so the
        // field is never left null.
        bean.traAccountsId =
            activity?.transferApplicationFormListBean?.traAccountsId.toString()
        bean.procInsId =
            activity?.transferApplicationFormListBean?.procInsId.toString()
        // version is copied without conversion, so a missing value stays null.
        bean.version =
            activity?.transferApplicationFormListBean?.version
        // Both !! assertions throw if the activity or its mViewModel is null, and the cast needs
        // the activity to be a LifecycleOwner.
        activity?.mViewModel!!.setTransferApplicationFormWithdrawReview(
            activity!! as LifecycleOwner,
            bean
        )
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

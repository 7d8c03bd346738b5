/*
 * Handles the two buttons of the withdraw confirmation dialog. On confirm, it copies purchaseId,
 * procInsId and version from the activity's purchaseRequisitionListBean into a new withdraw-review
 * bean and passes it to the activity's view model. Both buttons close the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionWithdrawReviewBean

/**
 * 撤回
 */
class ResetButtonConfirmListener(private val activity:ActivityPurchaseRequisitionTechnologicalProcessDetails): MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {

        val bean = PurchaseRequisitionWithdrawReviewBean()
        val listBean = activity.purchaseRequisitionListBean

        bean.purchaseId="${listBean.purchaseId}"
        bean.procInsId="${listBean.procInsId}"
        bean.version  = listBean.version
        activity.mViewModel.setPurchaseRequisitionWithdrawReview(activity, bean)

        // The dialog closes only after the withdraw request has been handed to the view model.
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentWithdrawReviewBean

/**
 * 审批重置
 */
class ResetButtonViewListener(private val details: ActivityCustomDocumentTechnologicalProcessDetails) :
    MessageDialog.OnListener {
    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

    /**
     * Copies the definition id, process instance id and review version from
     * details.customDocumentBean as they are when the user confirms.
     */
    override fun onConfirm(dialog: BaseDialog) {
        /**
         * 审批重置参数信息
         */
        val customDocumentWithdrawReviewBean = CustomDocumentWithdrawReviewBean()
        /**
         * 自定义单据定义id
         */
        customDocumentWithdrawReviewBean.billDefinedId = details.customDocumentBean.billDefinedId
        /**
         * 流程实例id
         */
        customDocumentWithdrawReviewBean.procInsId = details.customDocumentBean.procInsId

        /**
         * 审核版本号
         */
        customDocumentWithdrawReviewBean.version = details.customDocumentBean.version

        // The cast requires details to be a LifecycleOwner; the dialog closes only after the
        // request has been handed to the view model.
        details.mViewModel.setRejectCustomDocumentWithdrawReview(details as LifecycleOwner, customDocumentWithdrawReviewBean)
        dialog.dismiss()
    }
}

package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean

/**
 * 删除付款申请单弹窗监听
 */
class DeletePaymentApplicationListener(
    private val fragment: ForApprovalInitiatedFragment,
    private val position: Int
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // Store the row index first, so positionDell already points at it when the delete request
        // starts.
        fragment.positionDell = position
        // The index is looked up at confirm time; the entry must be a WxTasksPageListBean.
        fragment.mViewModel.deletePaymentApplicationFormDetails(fragment.requireActivity() as LifecycleOwner,
            (fragment.beanList[position] as WxTasksPageListBean).id.toString())
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

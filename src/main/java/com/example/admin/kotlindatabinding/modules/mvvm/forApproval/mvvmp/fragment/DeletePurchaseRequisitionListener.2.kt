package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean

/**
 * 删除采购申请单弹窗监听
 */
class DeletePurchaseRequisitionListener(
    private val fragment: ForApprovalInitiatedFragment,
    private val position: Int
) : MessageDialog.OnListener{
    override fun onConfirm(dialog: BaseDialog) {
        // Record the row in positionDell before the request, so it is already set when deletion
        // begins.
        fragment.positionDell = position
        // beanList[position] is read at confirm time and must be a WxTasksPageListBean.
        fragment.mViewModel.deletePurchaseRequisitionDetails(fragment.requireActivity() as LifecycleOwner,
            (fragment.beanList[position] as WxTasksPageListBean).id.toString())
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

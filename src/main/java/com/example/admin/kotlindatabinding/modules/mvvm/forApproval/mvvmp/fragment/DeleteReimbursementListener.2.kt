package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean

/**
 * 删除 报销单 数据弹窗监听
 */
class DeleteReimbursementListener(
    private val fragment: ForApprovalInitiatedFragment,
    private val position: Int
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // The row index is stored before the delete request starts, so positionDell already holds
        // it during the call.
        fragment.positionDell = position
        // The index is read at confirm time; beanList[position] must exist and be a
        // WxTasksPageListBean.
        fragment.mViewModel.deleteReimbursementData(fragment.requireActivity() as LifecycleOwner,
            (fragment.beanList[position] as WxTasksPageListBean).id.toString())
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

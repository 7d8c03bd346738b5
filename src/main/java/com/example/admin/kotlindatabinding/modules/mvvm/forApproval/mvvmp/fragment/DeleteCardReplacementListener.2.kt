package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean

/**
 * 删除卡片更换申请单弹窗监听
 */
class DeleteCardReplacementListener(
    private val fragment: ForApprovalInitiatedFragment,
    private val position: Int
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // The row index goes into positionDell before the delete request, so it is already set
        // when the call starts.
        fragment.positionDell = position
        // Precondition: at confirm time beanList[position] must exist and be a
        // WxTasksPageListBean.
        fragment.mViewModel.deleteCardReplacementApplicationFormDetails(
            fragment.requireActivity() as LifecycleOwner,
            (fragment.beanList[position] as WxTasksPageListBean).id.toString()
        )
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

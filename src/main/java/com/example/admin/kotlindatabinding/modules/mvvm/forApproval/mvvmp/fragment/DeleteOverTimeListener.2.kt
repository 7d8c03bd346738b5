package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean

/**
 * 删除加班申请单数据弹窗监听
 */
class DeleteOverTimeListener(
    private val fragment: ForApprovalInitiatedFragment,
    private val position: Int
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // Set positionDell before deleting, so the fragment already holds this row when the
        // request starts.
        fragment.positionDell = position
        // beanList[position] is read at confirm time and must be a WxTasksPageListBean.
        fragment.mViewModel.deleteOverTimeApplicationFromDetails(fragment.requireActivity() as LifecycleOwner,
            (fragment.beanList[position] as WxTasksPageListBean).id.toString())
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

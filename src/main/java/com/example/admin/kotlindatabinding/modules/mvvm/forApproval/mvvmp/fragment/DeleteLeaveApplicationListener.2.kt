package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean

/**
 * 删除请假申请单弹窗监听
 */
class DeleteLeaveApplicationListener(
    private val fragment: ForApprovalInitiatedFragment,
    val position: Int
) : MessageDialog.OnListener{
    override fun onConfirm(dialog: BaseDialog) {
        // positionDell is assigned before the request is issued, so it already holds this row
        // during the call.
        fragment.positionDell = position
        // beanList[position] must exist and be a WxTasksPageListBean when the user confirms.
        fragment.mViewModel.deleteLeaveApplicationFormDetails(fragment.requireActivity() as LifecycleOwner,
            (fragment.beanList[position] as WxTasksPageListBean).id.toString())
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}

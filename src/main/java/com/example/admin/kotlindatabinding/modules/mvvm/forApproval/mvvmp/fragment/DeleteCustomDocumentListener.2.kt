package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean

/**
 * 删除自定义单据数据弹窗监听
 */
class DeleteCustomDocumentListener(
    private val fragment: ForApprovalInitiatedFragment, private val position: Int
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // positionDell is written before the request goes out, so it already names this row during
        // the call.
        fragment.positionDell = position
        // Precondition: beanList[position] must still be a WxTasksPageListBean when confirmed.
        fragment.mViewModel.deleteCustomDocumentDetails(fragment.requireActivity() as LifecycleOwner,
            (fragment.beanList[position] as WxTasksPageListBean).id.toString())
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

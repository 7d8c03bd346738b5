package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean

/**
 * desc   :删除补卡申请
 */
class DeleteCardReplacementListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        // Set before the request so the deleted row's index is known when the result returns.
        fragment.positionDell=position
        // position must still point at a WxTasksPageListBean in beanList, or the cast throws.
        fragment.mViewModel.deleteCardReplacementApplicationFormDetails(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean

/**
 * desc   :删除借款申请单
 */
class DeleteLoanBillListener(private val fragment: ForApprovalIgotItFragment, private val position: Int) : MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        // Set before the request so the deleted row's index is known when the result returns.
        fragment.positionDell=position
        // beanList[position] must be a WxTasksPageListBean, or the cast throws.
        fragment.mViewModel.deleteLoanBillData(fragment.requireActivity(),(fragment.beanList[position] as WxTasksPageListBean).id.toString())
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

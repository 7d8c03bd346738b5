package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReiListsBean

class DeletePicListener(private val details: ActivityEditReimbursementDetails, private val position: Int, private val itemPosition: Int) : MessageDialog.OnListener{
    override fun onConfirm(dialog: BaseDialog) {
        // Stored on details first; the removals below read them back from there.
        details.index = position
        details.itmeIndex = itemPosition
        // One item index is removed from three lists in turn, so each must hold that item at the
        // same index.
        details.selectList.removeAt(details.itmeIndex)
        val bean = details.reimbursementListDataBean
        bean.ybxReiLists!![details.index].attachments.removeAt(details.itmeIndex)
        (details.beanList[details.index] as YbxReiListsBean).selectList.removeAt(details.itmeIndex)
        details.reimbursementListDataAdapter.setNewData(details.beanList)
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
    
}

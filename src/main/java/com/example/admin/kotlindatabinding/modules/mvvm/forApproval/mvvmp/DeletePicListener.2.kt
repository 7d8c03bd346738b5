package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter

class DeletePicListener(private val details: ActivityStayReimbursementDetails, private val index: Int) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // The index is fixed when the dialog is created, so removeAt throws if the list has since
        // shrunk below it.
        details.payAttachmentList.removeAt(index)
        // The adapter is given the list again and redrawn in full, so positions after the removed
        // picture shift down.
        details.imgAdapter?.setList(details.payAttachmentList)
        details.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

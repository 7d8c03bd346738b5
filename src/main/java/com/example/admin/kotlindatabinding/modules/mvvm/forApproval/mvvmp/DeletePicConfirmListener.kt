/*
 * Handles the confirm dialog for deleting an attached picture: confirm removes the entry at
 * position from payAttachmentList and refreshes the image adapter, while cancel only closes the
 * dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class DeletePicConfirmListener(val details: ActivityReimbursementTechnologicalProcessDetails, val position: Int) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        details.payAttachmentList.removeAt(position)
        details.imgAdapter?.setList(details.payAttachmentList)
        details.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}

/*
 * Confirm handler that removes the attachment at the index captured when the listener was built.
 * It rebinds the activity's image adapter to the shorter list and redraws it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class DeletePicOnListener : MessageDialog.OnListener {
    private var activity: ActivityTransferApplicationFormTechnologicalProcessDetails? = null
    private var index: Int = 0

    constructor(
        activity: ActivityTransferApplicationFormTechnologicalProcessDetails,
        index: Int
    ) : super() {
        this.activity = activity
        this.index = index
    }

    override fun onConfirm(dialog: BaseDialog) {
        // The index must still point into payAttachmentList when the user confirms, or removeAt
        // throws.
        activity?.payAttachmentList?.removeAt(index)
        activity?.imgAdapter?.setList(activity?.payAttachmentList)
        activity?.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

/*
 * Confirm handler that removes one attachment from the activity's list by the index captured at
 * construction and refreshes the image adapter; cancel just dismisses.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class DeletePicDialogListener(private val activity: ActivityPaymentApplicationFormTechnologicalProcessDetails, private val index: Int) :
    MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        activity.payAttachmentList.removeAt(index)
        // imgAdapter is nullable; if it is absent the list still shrinks but nothing redraws.
        activity.imgAdapter?.setList(activity.payAttachmentList)
        activity.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

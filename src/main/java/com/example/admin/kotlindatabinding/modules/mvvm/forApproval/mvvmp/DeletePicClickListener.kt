/*
 * Confirm handler of a delete-picture dialog: removes the attachment at the stored index from the
 * details screen's list, then gives that list back to the image adapter and refreshes it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

/**
 * 删除图片
 */
class DeletePicClickListener(private val details: ActivityLoanBillTechnologicalProcessDetails,
                             private val index: Int) : MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        // The index is fixed at construction, so it must still be in range when confirm is
        // pressed, or removeAt throws.
        details.payAttachmentList.removeAt(index)
        details.imgAdapter?.setList(details.payAttachmentList)
        details.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}

/*
 * Handles the two buttons of a delete-picture message dialog. Confirm removes the entry at the
 * given position from both the activity's selected list and its stored accessory list, then
 * refreshes the image adapter; cancel only dismisses.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class PicDeleteListener(
    private val activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails,
    private val position: Int
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        activityEditBusinessSalesDetails.index = position
        activityEditBusinessSalesDetails.selectList.removeAt(activityEditBusinessSalesDetails.index)
        // Removing at the same index from both lists keeps them aligned entry by entry.
        activityEditBusinessSalesDetails.storage.cwZwclInvoiceAccessoryList.removeAt(
            activityEditBusinessSalesDetails.index
        )
        activityEditBusinessSalesDetails.imgAdapter?.setList(
            activityEditBusinessSalesDetails
                .selectList
        )
        activityEditBusinessSalesDetails.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }
    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

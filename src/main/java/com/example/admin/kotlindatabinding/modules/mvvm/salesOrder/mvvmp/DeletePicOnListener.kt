/*
 * Dialog listener for deleting a picture: confirming stores the captured position in the
 * activity's index and closes the dialog, while cancelling only closes it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class DeletePicOnListener(
    private val details: ActivityAddSalesOrderDetails,
    private val position: Int
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        details.index = position
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

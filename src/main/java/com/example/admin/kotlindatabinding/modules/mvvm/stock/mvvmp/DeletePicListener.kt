/*
 * Handles the delete-confirmation dialog. Confirm stores the index in details.index, cancel only
 * closes the dialog, and both dismiss it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class DeletePicListener (private val details:ActivityAddStorageDetails, private val index: Int) : MessageDialog.OnListener{
    override fun onConfirm(dialog: BaseDialog) {
        details.index= index
        dialog.dismiss()

    }
    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}

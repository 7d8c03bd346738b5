package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class DeletePicDialogListener(private val activity: ActivityAddBusinessSalesDetails, private val position: Int) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // Only confirm records the position captured at construction; cancel leaves activity.index
        // unchanged.
        activity.index =position
        dialog.dismiss()

    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()

    }

}

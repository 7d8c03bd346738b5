package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

/**
 * Confirming only records the chosen position in details.index. Nothing is removed here, and
 * cancel leaves index untouched.
 */
class NewDetailsDeletePicListener(val details: ActivityEditBusinessNewDetails, private val position: Int) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        details.index = position
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

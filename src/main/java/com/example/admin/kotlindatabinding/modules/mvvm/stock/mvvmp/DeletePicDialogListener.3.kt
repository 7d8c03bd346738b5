package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class DeletePicDialogListener(private val details: ActivityEditBusinessDetails, private val position: Int) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        //弹框的确认按钮
        details.index = position
        // The position is stored before dismissing; cancel just closes and leaves details.index
        // unchanged.
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        //弹框的取消按钮
        dialog.dismiss()
    }
}

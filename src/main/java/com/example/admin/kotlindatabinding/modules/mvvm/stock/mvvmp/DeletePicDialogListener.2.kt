package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

/***
 *点击删除照片的提示框按钮
 */
class DeletePicDialogListener : MessageDialog.OnListener {

    /**
     * Both buttons only close the dialog; no photo is deleted here.
     */
    override fun onConfirm(dialog: BaseDialog) {
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}

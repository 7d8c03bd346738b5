package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

//删除图片dialog
internal class DeletePicDialogListener(
    private val details: ActivityEditPurchaseOrderDetails,
    private val index: Int
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // The index was fixed when the dialog was built, so it must still point into selectList on
        // confirm, or removeAt throws.
        details.selectList.removeAt(index)
        // The adapter is handed the list again and then fully refreshed, because one item was
        // removed in place.
        details.imgAdapter?.setList(details.selectList)
        details.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class DeletePicDialogListener(
    private val details: ActivityAddPurchaseOrderDetails,
    private val position: Int
) : MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        // position is fixed when the dialog is built; if selectList shrinks meanwhile, removeAt
        // can throw.
        details.selectList.removeAt(position)
        details.imgAdapter?.setList(details.selectList)
        details.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

/**
 * position must be a valid index in both selectList and the accessory list. Removing the same
 * index from each keeps the two lists aligned.
 */
class DeletePicListener(private val details: ActivityNewEditBusinessProductDetails, private val position: Int) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        details.apply {
            index = position
            selectList.removeAt(details.index)
            storage.cwZwclInvoiceAccessoryList.removeAt(details.index)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}

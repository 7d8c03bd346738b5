package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class ProductDetailsDeletePicListener(val details: ActivityEditBusinessProductDetails, private val position: Int) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        details.index = position
        // Both lists lose the same index so they stay aligned. A position past either list's end
        // throws.
        details.selectList.removeAt(details.index)
        details.storage.cwZwclInvoiceAccessoryList.removeAt(details.index)
        // If imgAdapter is null, the list is simply not redrawn.
        details.imgAdapter?.setList(details.selectList)
        details.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

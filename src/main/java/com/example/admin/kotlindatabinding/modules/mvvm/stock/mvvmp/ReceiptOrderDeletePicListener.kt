/*
 * Confirm removes the picture at the given index from the receipt order details screen and
 * refreshes its adapter; cancel just closes the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.TextUtils
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class ReceiptOrderDeletePicListener(private val details:ActivityEditReceiptOrderDetails,private val position: Int) :
    MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        val media = details.selectList[position]
        //判断该文件是否是缓存
        if (TextUtils.isEmpty(media.compressPath)) {
            // When compressPath is empty, the accessoryList entry at that same index is removed
            // too, so both lists must keep the same order.
            details.mData.accessoryList.removeAt(position)
        }
        details.selectList.removeAt(position)
        details.imgAdapter?.setList(details.selectList)
        details.imgAdapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

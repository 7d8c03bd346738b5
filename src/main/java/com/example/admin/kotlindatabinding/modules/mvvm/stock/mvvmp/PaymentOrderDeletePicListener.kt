/*
 * Dialog handlers that delete the picture at the given index from the payment order details screen
 * on confirm.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.TextUtils
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class PaymentOrderDeletePicListener(private val details: ActivityEditPaymentOrderDetails,private val position: Int) :MessageDialog.OnListener{
   override fun onConfirm(dialog: BaseDialog) {

       val media = details.selectList[position]
       //判断该文件是否是缓存
       if (TextUtils.isEmpty(media.compressPath)) {
           // Entries without a compressPath are also removed from accessoryList at the same index,
           // so both lists must keep the same order.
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

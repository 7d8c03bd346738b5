/*
 * Handles the delete-confirmation dialog for one order row. Confirm saves the row position on the
 * activity and asks the view model to delete that order by its prOrderId. Both buttons close the
 * dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean

internal class ItemMenuDeleteListener (private val order:ActivityAdvancePaymentOrder,private val position:Int) :
    MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        order.positionDell = position
        // The entry at position must be a PaymentOrderListItemBean, or the cast throws before any
        // request is sent.
        order.mViewModel.deleteAdvancePaymentOrderDetails(
            order,
            (order.beanList[position] as PaymentOrderListItemBean).prOrderId.toString()
        )
        dialog.dismiss()
    }

    override fun onCancel(dialog: com.example.admin.kotlindatabinding.common.base.BaseDialog) {
        dialog.dismiss()
    }
}

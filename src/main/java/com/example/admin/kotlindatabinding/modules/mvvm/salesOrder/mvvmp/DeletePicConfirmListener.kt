/*
 * Handles the delete-photo confirmation dialog. On confirm it removes the entry at the given
 * position from the activity's selectList and from the order's attachList, then tells the adapter
 * about the removal. Both actions dismiss the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

/*
 * 删除照片监听
 */
internal
class DeletePicConfirmListener(private val activity: ActivityEditSalesOrderDetails, private val position: Int) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        activity.index = position
        activity.addSalesOrderBean.attachList?.run {
            if (this.size > 0) {
                // Both lists are trimmed at the same index, so they must stay aligned; an index
                // past either size throws.
                activity.selectList.removeAt(activity.index)
                this.removeAt(activity.index)
                activity.adapter?.notifyItemRemoved(activity.index)
                // This refreshes the items after the gap so their positions match the shortened
                // list.
                activity.adapter?.notifyItemRangeChanged(activity.index, activity.selectList.size)
            }
        }
        dialog.dismiss()

    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

/*
 * Confirm handler for a delete dialog on ActivityTaskManagement. Confirming records the row
 * position in positionDell, asks the activity's view model to delete that row's concreteOrderId,
 * then dismisses the dialog; cancelling only dismisses it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class ItemMenuDeleteListener(private val management: ActivityTaskManagement, private val position: Int) :
    MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        management.positionDell = position
        // position must be a valid index into management.beanList, or the lookup throws.
        management.mViewModel.deleteTaskManagementDetails(
            management, management.beanList[position].concreteOrderId
        )
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

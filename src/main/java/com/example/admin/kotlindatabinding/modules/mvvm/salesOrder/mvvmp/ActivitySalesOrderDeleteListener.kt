/*
 * Confirm handler for deleting one sales order row. It stores the row position on the
 * ActivitySalesOrder, asks its view model to delete that row's order by salesOrderId, and
 * dismisses the dialog. Cancel only dismisses.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListItemBean

class ActivitySalesOrderDeleteListener(
    private val order: ActivitySalesOrder,
    private val position: Int
) :
    MessageDialog.OnListener {


    override fun onConfirm(dialog: BaseDialog) {
        // Stored before the delete call, so positionDell already holds this row while the request
        // runs.
        order.positionDell = position
        // position must be a valid index into beanList, and that item must be a
        // SalesOrderListItemBean, or this throws.
        order.mViewModel.deleteSalesOrderDetails(
            order,
            (order.beanList.get(position) as SalesOrderListItemBean).salesOrderId.toString()
        )
        dialog.dismiss()

    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()

    }
}

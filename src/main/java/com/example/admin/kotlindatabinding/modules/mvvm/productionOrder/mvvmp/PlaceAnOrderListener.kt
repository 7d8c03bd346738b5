/*
 * Confirm handler for a place-order dialog. Confirming builds a new PlaceAnOrder from the chosen
 * TaskManagementListBean, copying the order id and the issue, mortar, pian and truck quantities,
 * and sets auditorState to "1". It then sends the order through the activity's view model and
 * dismisses the dialog; cancelling only dismisses it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PlaceAnOrder
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListBean

class PlaceAnOrderListener(private val bean: TaskManagementListBean, private val management: ActivityTaskManagement) :
    MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        // A fresh request object is built on each confirm, so the listener never writes to the
        // bean itself.
        val placeAnOrder = PlaceAnOrder()
        placeAnOrder.auditorState = "1"
        placeAnOrder.concreteOrderId = bean.concreteOrderId
        placeAnOrder.issueQuantity = bean.issueQuantity
        placeAnOrder.mortarQuantlty = bean.mortarQuantlty
        placeAnOrder.pianQuantity = bean.pianQuantity
        placeAnOrder.truckQuantity = bean.truckQuantity
        management.mViewModel.placeAnOrder(management, placeAnOrder)
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}

/*
 * Handles a picked order date by recording it as the order date and as both start and end dates,
 * asking the view model for a purchase order number for that month, then clearing any delivery
 * date.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI

import java.util.Date

internal class AddOrderDateCallback(private val details: ActivityAddPurchaseOrderDetails) :
    FragmentStockCalendar2UI.OnCallback {

    override fun notice(date: Date) {
        details.mBinding.tvTime.text = details.getTime(date)
        details.addPurchaseOrderBean.orderDate = details.getTime(date)
        details.run {
            startOrderDate = details.getTime(date)
            // endOrderDate matches the new order date until a delivery date is picked again.
            endOrderDate = startOrderDate
            details.mViewModel.getPurchaseOrderNumber(
                details,
                details.getTimeMonth(date)
            )
        }
        // The old delivery date is cleared from the label and the bean, since it was checked
        // against the previous start date.
        details.mBinding.tvDeliveryDate.text = ""
        details.addPurchaseOrderBean.deliveryDate = ""
    }

}

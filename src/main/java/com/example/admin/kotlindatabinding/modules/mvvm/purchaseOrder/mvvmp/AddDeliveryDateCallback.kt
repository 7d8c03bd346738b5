/*
 * Receives a date picked in the calendar and stores it as the purchase order's delivery date,
 * unless compareDateTime2 returns true for it against startOrderDate.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils

import java.util.Date

internal class AddDeliveryDateCallback(private val details: ActivityAddPurchaseOrderDetails) :
    FragmentStockCalendar2UI.OnCallback {

    override fun notice(date: Date) {
        // When the check returns true, the pick is ignored and the previous delivery date stays.
        if (UiUtils.compareDateTime2(
                details.getTime(date),
                details.startOrderDate
            )
        ) {
            return
        }
        // The same formatted string goes to endOrderDate, the label and the bean, so the three
        // stay in step.
        details.endOrderDate = details.getTime(date)
        details.mBinding.tvDeliveryDate.text = details.getTime(date)
        details.addPurchaseOrderBean.deliveryDate =
            details.getTime(date)
    }

}

/*
 * Handles the delivery (end) date chosen in the calendar. The date is accepted only when
 * UiUtils.compareDateTime2 does not report true against startOrderDate.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddPurchaseOrderEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.setDeliveryDate
import java.util.Date

//结束时间回调
internal class EndDateCallback(private val details: ActivityEditPurchaseOrderDetails) :
    FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        // When the check is true, the pick is dropped without any message, and the end date, label
        // and bean stay unchanged.
        if (UiUtils.compareDateTime2(
                details.getTime(date),
                details.startOrderDate
            )
        ) {
            return
        } else {
            // The same formatted string goes to endOrderDate, the delivery-date label and the
            // bean. The bean update is skipped when addPurchaseOrderBean is null.
            details.endOrderDate = details.getTime(date)
            (details.mBinding as ActivityAddPurchaseOrderEdtailsBinding).tvDeliveryDate.text =
                details.getTime(
                    date
                )
            details.addPurchaseOrderBean?.setDeliveryDate(details.getTime(date))
        }
    }
}

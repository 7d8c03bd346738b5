/*
 * Calendar callback for the delivery date: the picked date, formatted by getTime, goes to
 * endOrderDate, the delivery label and the order bean's deliveryDate.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import java.util.Date

internal class SalesOrderDeliveryCallback(
    private val details: ActivityAddSalesOrderDetails,
) : FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        details.endOrderDate = details.getTime(date)
        details.mBinding.tvDeliveryDate.text = details.getTime(date)
        details.addSalesOrderBean.deliveryDate = details.getTime(date)
    }
}

/*
 * Writes the picked delivery date, formatted by the activity's getTime, into endOrderDate, the
 * delivery-date text view and the order bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import java.util.Date

/*
 * 交货日期监听
 */
internal
class DeliveryDateCallback(private val activity: ActivityEditSalesOrderDetails):FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        activity.endOrderDate = activity.getTime(date)
        activity.mBinding.tvDeliveryDate.text = activity.getTime(date)
        activity.addSalesOrderBean.deliveryDate = activity.getTime(date)
    }
}

/*
 * Calendar callback for picking an end date. The picked date, formatted by
 * ActivitySalesOrder.getTime, is accepted only when UiUtils.compareDateTime(start text, picked)
 * returns true. On acceptance the end TextView is updated, and both texts are copied into the
 * order's start and end date fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import java.util.Date

class ActivitySalesOrderEndDateCallback(
    private val tvStart: TextView,
    private val order: ActivitySalesOrder,
    private val tvEnd: TextView
) :
    FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        if (UiUtils.compareDateTime(
                tvStart.text.toString(),
                order.getTime(date)
            )
        ) {
            tvEnd.text = order.getTime(date)
            order.startOrderDate = tvStart.text.toString()
            order.endOrderDate = tvEnd.text.toString()
        } else {
            // On rejection a long toast is shown, and the text and order dates stay unchanged.
            ToastUtils.showLong("结束时间不能小于开始时间")
        }

    }
}

/*
 * Calendar callback for picking a start date. The picked date, formatted by
 * ActivitySalesOrder.getTime, is accepted only when UiUtils.compareDateTime(picked, end text)
 * returns true. On acceptance the start TextView is updated, and both texts are copied into the
 * order's date fields; on rejection a long toast is shown.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import java.util.Date

class ActivitySalesOrderStartDateCallback(
    private val order: ActivitySalesOrder,
    private val tvEnd: TextView,
    private val tvStart: TextView
) :
    FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        // Argument order is the picked start first, then the current end text, the reverse of the
        // end-date callback.
        if (UiUtils.compareDateTime(
                order.getTime(date),
                tvEnd.text.toString()
            )
        ) {
            tvStart.text = order.getTime(date)
            order.startOrderDate = tvStart.text.toString()
            order.endOrderDate = tvEnd.text.toString()
        } else {
            ToastUtils.showLong("结束时间不能小于开始时间")
        }

    }
}

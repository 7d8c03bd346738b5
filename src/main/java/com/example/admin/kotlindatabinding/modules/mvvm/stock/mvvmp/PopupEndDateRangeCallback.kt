/*
 * Takes the range picked in the calendar popup, stores it on the order activity, shows it in the
 * two text views and reloads through setCurrent(1) and onRequestData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.widget.TextView
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI

internal class PopupEndDateRangeCallback (private val order:ActivityAdvancePaymentOrder, private val tvStart:TextView,private val tvEnd:TextView) :
    FragmentStockCalendarDateRangeUI.OnCallback {
    override fun notice(startTime: String, endTime: String) {
        order.startPrDate = startTime
        // The text views show the values read back from the order, so they match what
        // onRequestData will use.
        tvStart.text = order.startPrDate
        order.endPrDate = endTime
        tvEnd.text = order.endPrDate
        order.setCurrent(1)
        order.onRequestData()
    }

    /**
     * Closing the popup without a pick leaves dates and views as they were.
     */
    override fun dismiss() {
    }
}

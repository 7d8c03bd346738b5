/*
 * Takes the range picked in the calendar popup, stores it on the order activity, writes both dates
 * into the start and end views and reloads through setCurrent(1) and onRequestData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.widget.TextView
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI

internal class PopupStartDateRangeCallback (private val order:ActivityAdvancePaymentOrder, private val tvStart:TextView,private val tvEnd:TextView) :
    FragmentStockCalendarDateRangeUI.OnCallback {
    override fun notice(startTime: String, endTime: String) {
        order.startPrDate = startTime
        tvStart.text = order.startPrDate
        order.endPrDate = endTime
        tvEnd.text = order.endPrDate
        // Both dates are stored before the reload starts, so the request uses the full new range.
        order.setCurrent(1)
        order.onRequestData()
    }

    /**
     * Nothing changes when the popup closes without a pick.
     */
    override fun dismiss() {

    }
}

/*
 * Handles the date-range calendar for the advance payment order screen. notice stores the chosen
 * start and end dates on the activity, then calls setCurrent(1) and onRequestData to reload.
 * dismiss resets the tab label colour and sets its arrow icon back to pointing down.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable

internal class DateRangeCallback (private val order:ActivityAdvancePaymentOrder) : FragmentStockCalendarDateRangeUI.OnCallback {
    override fun notice(startTime: String, endTime: String) {
        order.startPrDate = startTime
        order.endPrDate = endTime
        order.setCurrent(1)
        order.onRequestData()
    }

    override fun dismiss() {
        order.mBinding.tvTabName.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
        val drawable = getDrawable(order.resources, R.drawable.icon_slat_down)
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon does not show.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        order.mBinding.tvTabName.setCompoundDrawables(null, null, drawable, null)
    }
}

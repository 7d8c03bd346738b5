/*
 * Writes a date chosen in the stock calendar into the activity: it is formatted into the date
 * label, then copied as text to the stored voucher date and to the voucher bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI

import java.util.Date

/**
 * 凭证日期回调
 */
class GenerateVoucherDateCallback(private val activity: ActivityVehicleCostManagement) :
    FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        activity.tvDateValue.text = activity.getTime(date)
        activity.generateVoucherDate = activity.tvDateValue.text.toString()
        activity.generateVoucherBean.generationTime = activity.generateVoucherDate
    }
}

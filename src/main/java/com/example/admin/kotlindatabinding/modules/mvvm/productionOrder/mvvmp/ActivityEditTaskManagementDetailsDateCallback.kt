/*
 * Takes a date picked in the calendar UI, formats it with the activity's getTime, shows it, and
 * sets the task's startDate to that date and issuingTime, joined by a space.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import java.util.Date

class ActivityEditTaskManagementDetailsDateCallback(val activity: ActivityEditTaskManagementDetails) :
    FragmentStockCalendar2UI.OnCallback {
    override fun notice(date: Date) {
        activity.issuingDate = activity.getTime(date)
        activity.mBinding.tvIssuingDataValue.text =
            activity.issuingDate
        activity.addTaskListBean.startDate = "${activity.issuingDate} ${
            activity.issuingTime
        }"
    }
}

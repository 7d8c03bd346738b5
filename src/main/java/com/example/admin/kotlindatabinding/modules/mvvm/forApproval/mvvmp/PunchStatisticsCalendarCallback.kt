/*
 * Moves the punch statistics pager to the year and month of a date picked in the calendar UI. It
 * writes the formatted date into a shared Ref, updates the year and month labels, clears the range
 * fields, rebuilds the month strip, and only then hands the list to the adapter and calls
 * requestData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar3UI
import com.example.admin.kotlindatabinding.databinding.ActivityPeoplePunchStatisticsPagerBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthBean
import java.util.Date
import kotlin.jvm.internal.Ref

class PunchStatisticsCalendarCallback(
    private val startDate: Ref.ObjectRef<String>,
    private val pager: ActivityPeoplePunchStatisticsPager
) : FragmentStockCalendar3UI.OnCallback {
    override fun notice(date: Date) {
        // startDate is a Ref, so the caller's captured variable sees the new value; getTime3's
        // output is split on dashes, with the first part as the year and the second as the month.
        startDate.element = pager.getTime3(date)
        val list = startDate.element.split("-")
        pager.year = list[0]
        pager.showSytemMonth = list[1]
        (pager.mBinding as ActivityPeoplePunchStatisticsPagerBinding).tvYear.text =
            pager.year + "年"
        (pager.mBinding as ActivityPeoplePunchStatisticsPagerBinding).tvTime.text =
            pager.showSytemMonth + "月"
        pager.startTime = ""
        pager.endTime = ""
        pager.mStartTime = ""
        pager.mEndTime = ""
        pager.period = pager.year + "-" + pager.showSytemMonth
        pager.monthList.clear()

        // A month above 6 uses the nextMonths strip, otherwise prevMonths; for example, "08" gives
        // 8 > 6, so nextMonths is used, its entry equal to 8 is marked default and checked, and
        // all others are cleared.
        if (pager.showSytemMonth.toInt() > 6) {
            pager.nextMonths.forEach {
                val bean = MonthBean()
                bean.month = it
                if (pager.showSytemMonth.toInt() == it.toInt()) {
                    bean.isDefault = true
                    bean.isChecked = true
                } else {
                    bean.isDefault = false
                    bean.isChecked = false
                }
                pager.monthList.add(bean)
            }
        } else {
            pager.prevMonths.forEach {
                val bean = MonthBean()
                bean.month = it
                if (pager.showSytemMonth.toInt() == it.toInt()) {
                    bean.isDefault = true
                    bean.isChecked = true
                } else {
                    bean.isDefault = false
                    bean.isChecked = false
                }
                pager.monthList.add(bean)
            }
        }
        pager.monthListAdapter.setNewData(pager.monthList)
        pager.requestData()
    }
}

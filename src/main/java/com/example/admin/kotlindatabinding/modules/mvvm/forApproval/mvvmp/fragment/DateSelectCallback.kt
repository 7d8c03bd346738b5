/*
 * Calendar callback that moves PunchStatisticsPagerFragment to the picked month. It writes the
 * formatted date into the shared startDate holder, splits it into year and month, refreshes the
 * header texts, clears the range fields, and rebuilds the month strip. Finally it triggers
 * requestData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar3UI
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthBean

import java.util.Date

import kotlin.jvm.internal.Ref

class DateSelectCallback(private val startDate: Ref.ObjectRef<String>, private val fragment: PunchStatisticsPagerFragment) : FragmentStockCalendar3UI.OnCallback {
    override fun notice(date: Date) {
        startDate.element = fragment.getTime3(date)
        // The code assumes getTime3 yields text with the year before the first "-" and the month
        // after it; index 1 fails without a "-".
        val list = startDate.element.split("-")
        fragment.year = list[0]
        fragment.showSytemMonth = list[1]
        fragment.mBinding.tvYear.text = fragment.year + "年"
        fragment.mBinding.tvTime.text = fragment.showSytemMonth + "月"
        // All four range fields are cleared before requestData runs, so an earlier range is
        // dropped.
        fragment.startTime = ""
        fragment.endTime = ""
        fragment.mStartTime = ""
        fragment.mEndTime = ""
        fragment.period = fragment.year + "-" + fragment.showSytemMonth
        fragment.monthList.clear()
        // The month is compared as a number, so "08" gives 8 > 6 and nextMonths is used, while
        // "03" uses prevMonths; a non-numeric month throws.
        if (fragment.showSytemMonth.toInt() > 6) {
            fragment.nextMonths.forEach {
                val bean = MonthBean()
                bean.month = it
                // Entries are matched by integer value, so "8" matches "08"; only a matching entry
                // is default and checked, and if none matches, nothing is checked.
                bean.isDefault = fragment.showSytemMonth.toInt() == it.toInt()
                bean.isChecked = fragment.showSytemMonth.toInt() == it.toInt()
                fragment.monthList.add(bean)
            }
        } else {
            fragment.prevMonths.forEach {
                val bean = MonthBean()
                bean.month = it
                bean.isDefault = fragment.showSytemMonth.toInt() == it.toInt()
                bean.isChecked = fragment.showSytemMonth.toInt() == it.toInt()
                fragment.monthList.add(bean)
            }
        }
        fragment.monthListAdapter.setNewData(fragment.monthList)
        fragment.requestData()
    }

}

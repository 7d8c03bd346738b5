/*
 * Reacts to a date picked in the personal calendar. It stores the formatted myStartDate and shows
 * it in the month label, then reloads sign-in counts and individual statistics for that date and
 * userId.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar3UI

import java.util.Date

class SignInStatisticsCalendar3Callback(
    private val fragment: SignInStatisticsPagerFragment
) : FragmentStockCalendar3UI.OnCallback {

    override fun notice(date: Date) {
        fragment.myStartDate = fragment.getTime3(date)
        fragment.mBinding.tvMyMonth.text = fragment.myStartDate
        fragment.mViewModel.getSignInNumber2(fragment.requireActivity(), fragment.myStartDate,
                fragment.userId)
        /**
         * 清空并从新添加数据
         */
        fragment.amap.clear()
        fragment.getRequestIndividualStatisticsData(fragment.myStartDate, fragment.userId)
    }
}

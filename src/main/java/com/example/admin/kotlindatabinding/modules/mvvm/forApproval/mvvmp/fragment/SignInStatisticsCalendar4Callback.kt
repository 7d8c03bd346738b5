/*
 * Reacts to a date picked in the team calendar. It stores the formatted teamStartDate, shows it in
 * the day label, reloads team statistics, and requests unsigned personnel filtered by the
 * fragment's people and depart.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar4UI

import java.util.Date

class SignInStatisticsCalendar4Callback(
    private val fragment: SignInStatisticsPagerFragment
) : FragmentStockCalendar4UI.OnCallback {

    override fun notice(date: Date) {
        // teamStartDate must be assigned first, because both requests below read it.
        fragment.teamStartDate = fragment.getTime4(date)
        fragment.mBinding.tvTeamDay.text = fragment.teamStartDate
        fragment.getRequestTeamIndividualStatisticsData(fragment.teamStartDate)
        /**
         * 获取未签到人员
         */
        fragment.mViewModel.getUnsignedPersonnels(fragment.requireActivity(),
                fragment.teamStartDate, fragment.people, fragment.depart)
    }
}

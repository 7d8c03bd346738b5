/*
 * Gives a view pager a punch-clock page at index 0 and a punch-statistics page at index 1.
 * initFragments needs mActivity to be assigned first. It creates both pages, then hands the
 * activity to each one, and the statistics page also receives the punch-clock page instance.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PunchClockPagerFragment2
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PunchStatisticsPagerFragment

class PunchClockPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    var fragments: MutableList<Fragment> = mutableListOf()
    lateinit var mActivity: FragmentActivity

    //    加载fragment
    fun initFragments() {
        val init = PunchClockPagerFragment2()
        val make = PunchStatisticsPagerFragment()
        fragments.add(init)
        fragments.add(make)
        init.getInstant(mActivity)
        make.getInstant(mActivity, init)
    }

    /**
     * Returns the stored instance rather than a new one. Positions beyond 1 throw.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}

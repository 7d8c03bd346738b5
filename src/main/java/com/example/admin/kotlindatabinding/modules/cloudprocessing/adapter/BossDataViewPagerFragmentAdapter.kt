/*
 * Supplies a pager with three fragments built once in the constructor, in the order today, month
 * and year; getItem returns list entries by position and getCount returns the list size.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.cloudprocessing.fragment.BossDataMonthFragment
import com.example.admin.kotlindatabinding.modules.cloudprocessing.fragment.BossDataTodayFragment
import com.example.admin.kotlindatabinding.modules.cloudprocessing.fragment.BossDataYearFragment

/**
 * @Description 描述: 老板数据viewPager 导航页
 */
class BossDataViewPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Public and mutable; a change made after a pager uses this adapter reaches it only after
     * notifyDataSetChanged.
     */
    var fragments: MutableList<Fragment> = arrayListOf()

    init {
        fragments.add(BossDataTodayFragment())
        fragments.add(BossDataMonthFragment())
        fragments.add(BossDataYearFragment())
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

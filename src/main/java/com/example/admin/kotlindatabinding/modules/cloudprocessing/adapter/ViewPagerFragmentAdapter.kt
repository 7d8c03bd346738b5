/*
 * Feeds the main screen's pager two fragments built up front, home then mine; the page position is
 * the list index and the page count is the list size.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.HomeFragment
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.MineFragment

/**
 * @Description 描述: 首页viewPager 导航页
 */
class ViewPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    var fragments: MutableList<Fragment> = arrayListOf()

    init {
        fragments.add(HomeFragment())
        fragments.add(MineFragment())
    }

    /**
     * Returns the prebuilt instance; a position outside 0 to 1 throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

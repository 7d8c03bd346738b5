/*
 * Feeds a fixed list of fragments to a ViewPager: the page at a position is the fragment at the
 * same index in fragmentList, and the page count is that list's size.
 */
package com.example.admin.kotlindatabinding.common.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerWithTabLayoutAdapter(
    fm: FragmentManager,
    fragmentList: List<Fragment>,
    titleList: List<String>
) : FragmentStatePagerAdapter(fm) {

    private var mFragmentList = fragmentList
    private var mTitleList = titleList

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

}

/*
 * Supplies a two-page sign-in ViewPager, with SignInPagerFragment at position 0 and
 * SignInStatisticsPagerFragment at position 1. initFragments builds both fragments, lists them and
 * hands mActivity to each, and the second page also receives the first fragment.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.SignInPagerFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.SignInStatisticsPagerFragment

class SignInPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * vp 加载的view
     */
    var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Unlike the other pagers, this field is not lateinit, so initFragments runs even if it is
     * unset; the caller's activity must be assigned before that call for the fragments to receive
     * it.
     */
    var mActivity: FragmentActivity = FragmentActivity()

    /**
     * 1打卡，2打卡记录
     */
    fun initFragments() {
        var signInPagerFragment =
            SignInPagerFragment()


        var signInStatisticsPagerFragment =
            SignInStatisticsPagerFragment()

        fragments.add(signInPagerFragment)
        fragments.add(signInStatisticsPagerFragment)


        signInPagerFragment.getInstant(mActivity)
        signInStatisticsPagerFragment.getInstant(mActivity, signInPagerFragment)


    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

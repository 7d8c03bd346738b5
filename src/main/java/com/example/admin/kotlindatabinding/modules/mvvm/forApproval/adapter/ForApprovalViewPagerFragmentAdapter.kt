/*
 * Supplies a view pager with four fixed approval-list pages built ahead of time. A caller assigns
 * mProcessListBean, calls initFragments to create the pages and hand each one the list through
 * getInstant, and only then attaches the adapter. Until then getCount reports 0 and the pager
 * shows nothing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ForApprovalIgotItFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ForApprovalInitiatedFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ForApprovalPendingFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ForApprovalProcessedFragment

class ForApprovalViewPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Read only inside initFragments, so assigning a new list afterwards does not reach fragments
     * that were already given the old reference.
     */
    var mProcessListBean: ArrayList<ProcessListBean> = arrayListOf()

    //    加载fragment
    fun initFragments() {
        val forApprovalInitiated = ForApprovalInitiatedFragment()
        val forApprovalPending = ForApprovalPendingFragment()
        val forApprovalProcessed = ForApprovalProcessedFragment()
        val forApprovalIgotIt = ForApprovalIgotItFragment()

        fragments.add(forApprovalInitiated)
        fragments.add(forApprovalPending)
        fragments.add(forApprovalProcessed)
        fragments.add(forApprovalIgotIt)

        forApprovalInitiated.getInstant(mProcessListBean)
        forApprovalPending.getInstant(mProcessListBean)
        forApprovalProcessed.getInstant(mProcessListBean)
        forApprovalIgotIt .getInstant(mProcessListBean)
    }

    /**
     * Returns the prebuilt instance by index: 0 initiated, 1 pending, 2 processed, 3 IgotIt. Any
     * other position throws.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}

/*
 * Feeds a view pager two leave-application pages: a submission page at index 0 and a view-data
 * page at index 1. mActivity and the string fields must be set before initFragments, which builds
 * both pages and passes those values to each one through getInstant. The view-data page also
 * receives the submission page instance.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LeaveApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LeaveApplicationFormInitiateViewDataFragment

class LeaveApplicationFormPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    var fragments: MutableList<Fragment> = mutableListOf()
    var mBillDefinedSelectFieldsId = ""
    var mBillDefinedSelectFieldsName = ""
    var revocationStatus = ""
    /**
     * Reading this before it is assigned, as initFragments does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity

    //    加载fragment
    fun initFragments() {
        val init = LeaveApplicationFormInitiateSubmissionFragment()
        val make = LeaveApplicationFormInitiateViewDataFragment()
        fragments.add(init)
        fragments.add(make)
        init.getInstant(mActivity, mBillDefinedSelectFieldsId, mBillDefinedSelectFieldsName)
        make.getInstant(mActivity, mBillDefinedSelectFieldsId, revocationStatus, init)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}

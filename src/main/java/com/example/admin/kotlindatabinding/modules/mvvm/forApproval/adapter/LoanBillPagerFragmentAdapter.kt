/*
 * Serves a view pager two loan-bill pages in list order, with submission first and view data
 * second. initFragments creates both pages before configuring either, so the view-data page can be
 * handed the submission page in its getInstant call, along with the bill id and revocationStatus.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LoanBillInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.LoanBillViewDataFragment

class LoanBillPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    var fragments: MutableList<Fragment> = mutableListOf()
    var mBillDefinedSelectFieldsId = ""
    var mBillDefinedSelectFieldsName = ""
    var revocationStatus = ""
    lateinit var mActivity: FragmentActivity

    //    加载fragment
    fun initFragments() {
        val init = LoanBillInitiateSubmissionFragment()
        val make = LoanBillViewDataFragment()
        // Each call to initFragments appends two more pages, so calling it twice makes getCount
        // return 4.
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

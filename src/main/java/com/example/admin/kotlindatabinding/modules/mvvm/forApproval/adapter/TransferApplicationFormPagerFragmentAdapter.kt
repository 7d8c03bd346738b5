/*
 * Serves a fixed two-page pager that holds a submission fragment and a data-view fragment. The
 * ids, status and activity must be set before initFragments, which builds both pages and passes
 * them those values. The second page also gets a reference to the first. Calling initFragments
 * again appends two more pages, so getCount becomes 4.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.TransferApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.TransferApplicationFormInitiateViewDataFragment

class TransferApplicationFormPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    var fragments: MutableList<Fragment> = ArrayList()
    var mBillDefinedSelectFieldsId = ""
    var mBillDefinedSelectFieldsName = ""
    var revocationStatus = ""
    /**
     * Must be set before initFragments, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity



    fun initFragments() {
        val fragmentFirst = TransferApplicationFormInitiateSubmissionFragment()
        val fragmentSecond = TransferApplicationFormInitiateViewDataFragment()
        fragments.add(fragmentFirst)
        fragments.add(fragmentSecond)
        fragmentFirst.getInstant(mActivity,mBillDefinedSelectFieldsId,mBillDefinedSelectFieldsName)
        fragmentSecond.getInstant(mActivity,mBillDefinedSelectFieldsId,revocationStatus,fragmentFirst)
    }


    /**
     * The position indexes straight into the list, so it must be below getCount.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

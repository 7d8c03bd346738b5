/*
 * Pager for a resignation application. Page 0 is the submission fragment and page 1 is the
 * view-data fragment. Assign mActivity and the string fields before calling initFragments, because
 * they are passed to getInstant there. The view page is also handed the edit page instance.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.DimissionApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.DimissionApplicationFormInitiateViewDataFragment

class DimissionApplicationFormPagerFragmentAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    /**
     * lateinit; initFragments reads it, so assign it first or UninitializedPropertyAccessException
     * is thrown.
     */
    lateinit var mActivity: FragmentActivity
    var fragments = mutableListOf<Fragment>()
    var mBillDefinedSelectFieldsId: String = ""
    var mBillDefinedSelectFieldsName: String = ""
    var revocationStatus: String=""

    /**
     * 初始化 Fragments
     */
    fun initFragments() {
        var fragmentOne = DimissionApplicationFormInitiateSubmissionFragment()// 编辑
        var fragmentTwor = DimissionApplicationFormInitiateViewDataFragment()// 查看
        // Order fixes the positions: edit at 0 and view at 1. A second call appends two more
        // pages.
        fragments.add(fragmentOne)
        fragments.add(fragmentTwor)

        fragmentOne.getInstant(
            mActivity,
            mBillDefinedSelectFieldsId,
            mBillDefinedSelectFieldsName
        )

        // Receives the id, revocationStatus and the edit fragment, but not the name field.
        fragmentTwor.getInstant(
            mActivity,
            mBillDefinedSelectFieldsId,
            revocationStatus,
            fragmentOne
        )
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Reports however many fragments were added, 0 before initFragments runs.
     */
    override fun getCount(): Int {
        return fragments.size
    }
}

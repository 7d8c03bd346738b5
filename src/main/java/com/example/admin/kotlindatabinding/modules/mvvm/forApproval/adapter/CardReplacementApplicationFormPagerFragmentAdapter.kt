/*
 * Pager with two pages for a card replacement form: page 0 is the submission (edit) fragment and
 * page 1 is the view-data fragment. Set mActivity and the string fields before calling
 * initFragments, because getInstant reads them at that moment.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.CardReplacementApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.CardReplacementApplicationFormInitiateViewDataFragment

class CardReplacementApplicationFormPagerFragmentAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    /**
     * lateinit, so calling initFragments before this is assigned throws
     * UninitializedPropertyAccessException.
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
        var fragmentOne = CardReplacementApplicationFormInitiateSubmissionFragment()// 编辑
        var fragmentTwor = CardReplacementApplicationFormInitiateViewDataFragment()// 查看
        // Each call appends to the list. Calling initFragments twice would give a count of 4.
        fragments.add(fragmentOne)
        fragments.add(fragmentTwor)

        fragmentOne.getInstant(
            mActivity,
            mBillDefinedSelectFieldsId,
            mBillDefinedSelectFieldsName
        )

        // The view page gets a reference to the edit page, so both pages work on the same fragment
        // instance.
        fragmentTwor.getInstant(mActivity, mBillDefinedSelectFieldsId, revocationStatus,fragmentOne)
    }

    /**
     * Returns the stored instances instead of creating new ones.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

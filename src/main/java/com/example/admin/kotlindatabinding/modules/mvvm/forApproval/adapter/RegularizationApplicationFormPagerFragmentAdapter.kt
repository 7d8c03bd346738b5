/*
 * Supplies the two pages of a regularization application ViewPager, with submission at position 0
 * and data view at position 1. The caller fills mActivity, mBillDefinedSelectFieldsId,
 * mBillDefinedSelectFieldsName and revocationStatus first, then calls initFragments. That method
 * builds the fragments, adds them to fragments and passes those values on.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.RegularizationApplicationFormInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.RegularizationApplicationFormInitiateViewDataFragment

class RegularizationApplicationFormPagerFragmentAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(
        fm
    ) {
    /**
     * 提交申请界面
     */
    lateinit var mActivity: FragmentActivity
    /**
     * vp 加载的view
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * 1提交申请，2查看数据
     */
    fun initFragments() {
        var submission =
            RegularizationApplicationFormInitiateSubmissionFragment()
        var viewData =
            RegularizationApplicationFormInitiateViewDataFragment()
        fragments.add(submission)
        fragments.add(viewData)
        // mActivity is lateinit, so reaching this line before it is assigned throws
        // UninitializedPropertyAccessException.
        submission.getInstant(
            mActivity,
            mBillDefinedSelectFieldsId,
            mBillDefinedSelectFieldsName
        )
        // The data-view page gets the id, revocationStatus and the submission fragment, but not
        // the name.
        viewData.getInstant(
            mActivity,
            mBillDefinedSelectFieldsId,
            revocationStatus,
            submission
        )
    }

    /**
     * This field is read only inside initFragments, so assigning it afterwards does not reach
     * fragments that are already built.
     */
    var mBillDefinedSelectFieldsId: String = ""
    /**
     * 跳进界面用的名称
     */
    var mBillDefinedSelectFieldsName: String = ""
    var revocationStatus: String = ""
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

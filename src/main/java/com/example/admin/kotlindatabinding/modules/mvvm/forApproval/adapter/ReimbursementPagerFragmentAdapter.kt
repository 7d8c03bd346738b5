/*
 * Supplies the two pages of a reimbursement ViewPager, with submission first and data view second.
 * It follows the other application pagers, except that the data-view fragment also receives
 * stayStatus. The caller therefore sets mActivity and four string fields before calling
 * initFragments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ReimbursementInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.ReimbursementInitiateViewDataFragment

class ReimbursementPagerFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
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
        val submission = ReimbursementInitiateSubmissionFragment()
        val viewData = ReimbursementInitiateViewDataFragment()
        fragments.add(submission)
        fragments.add(viewData)
        submission.getInstant(mActivity, mBillDefinedSelectFieldsId, mBillDefinedSelectFieldsName)
        // The argument order is id, revocationStatus, stayStatus, then the submission fragment;
        // both status values stay empty strings if the caller leaves them unset.
        viewData.getInstant(mActivity, mBillDefinedSelectFieldsId, revocationStatus, stayStatus, submission)
    }

    /**
     *审批拿定义花费名称id
     */
    var mBillDefinedSelectFieldsId: String = ""
    /**
     * 跳进界面用的名称
     */
    var mBillDefinedSelectFieldsName: String = ""
    var stayStatus: String = ""
    var revocationStatus: String = ""
    /**
     * After one initFragments call, position runs from 0 to 1; any other index throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}

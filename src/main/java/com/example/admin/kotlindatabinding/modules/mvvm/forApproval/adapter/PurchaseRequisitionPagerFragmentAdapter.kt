/*
 * Supplies the two pages of a purchase requisition ViewPager, with the submission page at position
 * 0 and the data-view page at position 1. The caller sets mActivity and the three string fields,
 * then calls initFragments. That method builds both fragments, stores them in fragments and passes
 * the values on, while getItem and getCount only read that list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PurchaseRequisitionInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PurchaseRequisitionInitiateViewDataFragment

class PurchaseRequisitionPagerFragmentAdapter(fm: FragmentManager) :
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
        // Both fragments are created here; calling initFragments a second time appends another
        // pair, so getCount would go from 2 to 4.
        val submission =
            PurchaseRequisitionInitiateSubmissionFragment()
        val viewData =
            PurchaseRequisitionInitiateViewDataFragment()
        fragments.add(submission)
        fragments.add(viewData)
        submission.getInstant(
            mActivity,
            mBillDefinedSelectFieldsId,
            mBillDefinedSelectFieldsName
        )
        // The data-view page receives the submission fragment instance itself, so both pages work
        // with the same submission object.
        viewData.getInstant(
            mActivity,
            mBillDefinedSelectFieldsId,
            revocationStatus,
            submission
        )
    }

    /**
     *审批拿定义花费名称id，自己提交申请的定义花费名称id
     */
    var mBillDefinedSelectFieldsId: String = ""
    /**
     * 审批拿定义花费名称，自己提交申请的定义花费名称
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

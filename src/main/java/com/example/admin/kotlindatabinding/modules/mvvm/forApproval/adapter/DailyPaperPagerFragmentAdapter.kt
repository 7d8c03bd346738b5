/*
 * Daily report pager. Page 0 is the submission fragment and page 1 is the view-data fragment. Fill
 * in mActivity, the id, the name and revocationStatus before initFragments, which passes them to
 * each page's getInstant.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.DailyDaperInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.DailyRaperInitiateViewDataFragment

/**
 * 日报
 *
 */
class DailyPaperPagerFragmentAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    /**
     * Must be assigned before initFragments, or the lateinit access throws.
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
        val fragmentOne = DailyDaperInitiateSubmissionFragment()// 编辑
        val fragmentTwor = DailyRaperInitiateViewDataFragment()// 查看
        // Appends without clearing, so repeated initialisation grows the count past 2.
        fragments.add(fragmentOne)
        fragments.add(fragmentTwor)

        fragmentOne.getInstant(mActivity,mBillDefinedSelectFieldsId,mBillDefinedSelectFieldsName)

        // The view page takes the id, the status and the edit fragment instance, but not the name.
        fragmentTwor.getInstant(mActivity, mBillDefinedSelectFieldsId, revocationStatus,fragmentOne)
    }

    /**
     * Hands back the prebuilt fragments by index.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

/*
 * Two-page pager for a custom document: page 0 is the submission fragment and page 1 is the
 * view-data fragment. mActivity and the id, name and status fields must be assigned before
 * initFragments. Unlike the other pagers, the view page here also receives the name.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.CustomDocumentInitiateSubmissionFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.CustomDocumentInitiateViewDataFragment

class CustomDocumentPagerFragmentAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    /**
     * lateinit: reading it in initFragments before assignment throws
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
        var fragmentOne = CustomDocumentInitiateSubmissionFragment()// 编辑
        var fragmentTwor = CustomDocumentInitiateViewDataFragment()// 查看
        // The list is never cleared, so a second initFragments call duplicates both pages.
        fragments.add(fragmentOne)
        fragments.add(fragmentTwor)

        fragmentOne.getInstant(
            mActivity,
            mBillDefinedSelectFieldsId,
            mBillDefinedSelectFieldsName
        )

        // Passes the edit fragment so the view page can reach that same instance.
        fragmentTwor.getInstant(mActivity, mBillDefinedSelectFieldsId,mBillDefinedSelectFieldsName
            , revocationStatus,fragmentOne)
    }

    /**
     * Position 0 is edit and position 1 is view, matching the order of the add calls.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

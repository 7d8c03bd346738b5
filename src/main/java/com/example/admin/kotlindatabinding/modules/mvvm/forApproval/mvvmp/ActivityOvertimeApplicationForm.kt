/*
 * Shows an overtime application form as two pages in a ViewPager: a submission page and a page for
 * viewing bills, each with a text tab and a colour bar under it. initData reads three intent
 * extras, hands them to the pager adapter, has the adapter build its fragments and then wires the
 * pager, which opens on page 0. The AddBillPage callbacks initiateSubmission and viewData both go
 * through setCurrentPageView. That method is the one place that moves the pager and repaints the
 * tabs, so the tab state and the page always change together.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityOvertimeApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.OvertimeApplicationFormPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalOvertimeApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

/**
 *  加班申请单
 */
class ActivityOvertimeApplicationForm : BaseFeatureActivity<ActivityOvertimeApplicationFormBinding, ForApprovalOvertimeApplicationFormPresenter>(), AddBillPage {
    private var mViewPagerFragmentAdapter: OvertimeApplicationFormPagerFragmentAdapter? = null
    /**
     * Page shown when the pager is first set up; nothing here changes it from 0.
     */
    private var index: Int = 0
    private lateinit var mFragmentManager: FragmentManager
    private var mBillDefinedSelectFieldsId = ""//功能ID
    private var mBillDefinedSelectFieldsName = ""//列表标题
    private var revocationStatus = ""

    override fun initViewModel(): ForApprovalOvertimeApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalOvertimeApplicationFormPresenter::class.java)
    }

    override fun initiateSubmission() {
        setCurrentPageView(0)
    }

    /*查看单据*/
    override fun viewData() {
        setCurrentPageView(1)
    }


    /**
     * Clears both tabs first, then highlights only the one for position. A position other than 0
     * or 1 still moves the pager but leaves both tabs grey and both bars hidden.
     */
    private fun setCurrentPageView(position: Int) {
        resetTextColor()
        resetImgView()
        mBinding.ViewPagerLayout.currentItem = position
        when (position) {
            0 -> {
                setCheckedTextColor(true, mBinding.tvInitiateSubmission)
                mBinding.vInitiateSubmission.visibility = View.VISIBLE
            }
            1 -> {
                setCheckedTextColor(true, mBinding.tvViewData)
                mBinding.vViewData.visibility = View.VISIBLE
            }
        }
    }

    //重置色条
    private fun resetImgView() {
        mBinding.vInitiateSubmission.visibility = View.GONE
        mBinding.vViewData.visibility = View.GONE
    }

    //重置字体颜色
    private fun resetTextColor() {
        setCheckedTextColor(false, mBinding.tvInitiateSubmission)
        setCheckedTextColor(false, mBinding.tvViewData)
    }

    private fun setCheckedTextColor(checked: Boolean, tvInitiateSubmission: TextView) {
        if (checked)
            tvInitiateSubmission.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        else
            tvInitiateSubmission.setTextColor(ColorUtils.getColor(R.color.color99))
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes the text "null" here, since toString on a null String? gives
        // that rather than an empty string.
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter = OvertimeApplicationFormPagerFragmentAdapter(mFragmentManager)
        // These fields are set before initFragments, and the pager is wired only after the
        // fragments exist.
        mViewPagerFragmentAdapter?.mActivity = this
        mViewPagerFragmentAdapter?.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter?.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter?.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter?.initFragments()
        initViewPager()
    }

    /**
     * Inverts whatever dark-font setting the base activity gives.
     */
    override fun statusBarDarkFont() = !super.statusBarDarkFont()

    private fun initViewPager() {
        //添加页面变更监听器
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        // The listener and adapter are attached before setCurrentPageView(index), so the first
        // selection lands on a populated pager.
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        mBinding.ViewPagerLayout.setScanScroll(false)
        setCurrentPageView(index)
    }

    override fun getLayoutRes() = R.layout.activity_overtime_application_form

    override fun setTitle() = R.string.overtime_application_form_title

    /**
     * Every callback is empty, so page changes reported by the pager do not touch the tab colours
     * or bars.
     */
    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {}
    }
}

/*
 * Hosts a two-page ViewPager for a leave application form, with one page for starting a submission
 * and one for viewing data, and keeps a two-tab header in step with it. The AddBillPage callbacks
 * initiateSubmission and viewData both go through setCurrentPageView. That method moves the pager,
 * recolors the two labels and shows one indicator. initData copies three string extras into the
 * fragment adapter, together with this activity, before the adapter builds its fragments. It then
 * wires the pager and selects the first page. Unlike the approval list screen, no search event is
 * posted here.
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
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityLeaveApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LeaveApplicationFormPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalLeaveApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

/**
 *请假单的主Activity
 */
class ActivityLeaveApplicationForm :
    BaseFeatureActivity<ActivityLeaveApplicationFormBinding, ForApprovalLeaveApplicationFormPresenter>(),
    AddBillPage {
    /**
     * It is assigned only here and never read from the intent, so the pager always opens on page
     * 0.
     */
    private var index: Int = 0
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: LeaveApplicationFormPagerFragmentAdapter
    /**
     * These three fields hold intent extras. Because of the string templates in initData, a
     * missing extra becomes the text "null" rather than an empty string.
     */
    private var mBillDefinedSelectFieldsId: String = ""
    private var mBillDefinedSelectFieldsName: String = ""
    private var revocationStatus: String = ""

    /**
     * A ViewModelProvider scoped to this activity keeps one presenter instance for its lifetime,
     * across configuration changes.
     */
    override fun initViewModel(): ForApprovalLeaveApplicationFormPresenter {
        return ViewModelProvider(this).get(
            ForApprovalLeaveApplicationFormPresenter::class.java
        )
    }

    /**
     * Position 0 is the submission page and position 1 is the data view page.
     */
    override fun initiateSubmission() {//发起提交
        setCurrentPageView(0)
    }

    override fun viewData() {//查看数据
        setCurrentPageView(1)
    }

    /**
     * Resets both tabs first, then highlights the one that matches position. Any position other
     * than 0 or 1 leaves both tabs cleared, while the pager is still asked to move.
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

    private fun resetImgView() {
        mBinding.vInitiateSubmission.visibility = View.GONE
        mBinding.vViewData.visibility = View.GONE
    }

    private fun resetTextColor() {
        setCheckedTextColor(false, mBinding.tvInitiateSubmission)
        setCheckedTextColor(false, mBinding.tvViewData)
    }

    /**
     * Passing true paints the label in colorPrimary, and false paints it in color99.
     */
    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        if (state) {
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }


    override fun initView() {
        super.initView()
        // Gives the layout binding this activity both as its base feature view and as viewonclik.
        mBinding.setBaseFeatureView(this as IBaseFeatureView)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
    }

    override fun initData() {
        super.initData()
        // The template yields "null" when the extra is absent, so later code never sees a Kotlin
        // null in these fields.
        mBillDefinedSelectFieldsId = "${intent.getStringExtra("billDefinedSelectFieldsId")}"
        mBillDefinedSelectFieldsName = "${intent.getStringExtra("billDefinedSelectFieldsName")}"
        revocationStatus = "${intent.getStringExtra("revocationStatus")}"

        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter = LeaveApplicationFormPagerFragmentAdapter(mFragmentManager)
        // The adapter receives this activity and the three values before initFragments is called,
        // so that call sees them.
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter.initFragments()

        initViewPager()
    }

    /**
     * Inverts whatever the base class returns for dark status bar text.
     */
    override fun statusBarDarkFont(): Boolean {
        return !super.statusBarDarkFont()
    }

    private fun initViewPager() {
        val viewPagerChanged = ViewPagetOnPagerChangedLisenter()
        mBinding.ViewPagerLayout.addOnPageChangeListener(viewPagerChanged)
        // The adapter is attached before setCurrentPageView selects page index, which is 0 here.
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        //禁止左右滑动
        mBinding.ViewPagerLayout.setScanScroll(false)
        setCurrentPageView(index)
    }

    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
        }

    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_leave_application_form
    }


    override fun setTitle(): Int {
        return R.string.leave_application_form_title
    }
}

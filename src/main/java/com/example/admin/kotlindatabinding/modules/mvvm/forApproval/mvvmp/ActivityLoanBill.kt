/*
 * Runs a two-tab loan bill screen on a ViewPager whose fragments come from
 * LoanBillPagerFragmentAdapter, with one tab for starting a submission and one for viewing data.
 * initData reads three intent extras, hands them to the adapter, builds its fragments and then
 * wires up the pager. Each tab is a text label with an underline view. Every tab switch goes
 * through setCurrentPageView, which greys all labels and hides all underlines before highlighting
 * the chosen pair, so exactly one tab looks selected. The data binding gets this activity as its
 * click handler, which reaches the two AddBillPage callbacks.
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
import com.example.admin.kotlindatabinding.databinding.ActivityLoanBillBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

class ActivityLoanBill : BaseFeatureActivity<ActivityLoanBillBinding, ForApprovalHomePresenter>(), AddBillPage {

    override fun initiateSubmission() {//发起提单
        setCurrentPageView(0)
    }

    override fun viewData() {//查看资料
        setCurrentPageView(1)
    }

    /**
     * Positions other than 0 or 1 still move the pager but leave every label grey and every
     * underline hidden, because only the two when branches re-highlight.
     */
    private fun setCurrentPageView(position: Int) {
        resetTextColor()
        resetImgView()
        mBinding.ViewPagerLayout.setCurrentItem(position)
        when (position) {
            0 -> {
                setCheckedTextColor(true,mBinding.tvInitiateSubmission)
                mBinding.vInitiateSubmission.visibility = View.VISIBLE
            }
            1 -> {
                setCheckedTextColor(true,mBinding.tvViewData)
                mBinding.vViewData.visibility = View.VISIBLE
            }
        }
    }

    private fun resetImgView() {
        mBinding.vInitiateSubmission.visibility = View.GONE
        mBinding.vViewData.visibility = View.GONE
    }

    private fun resetTextColor() {
        setCheckedTextColor(false,mBinding.tvInitiateSubmission)
        setCheckedTextColor(false,mBinding.tvViewData)
    }

    /**
     * Filled from the intent in initData; the string template turns a missing extra into the
     * literal text "null" rather than a Kotlin null.
     */
    private var mBillDefinedSelectFieldsId:String = ""
    private var mBillDefinedSelectFieldsName:String = ""
    private var revocationStatus:String = ""
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: LoanBillPagerFragmentAdapter
    /**
     * Starting tab passed to setCurrentPageView in initViewPager; 0 opens the submission page.
     */
    private var index = 0

    /**
     * 设置选中的Text颜色为主题颜色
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
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
    }

    override fun initData() {
        super.initData()
        mBillDefinedSelectFieldsId = "${intent.getStringExtra("billDefinedSelectFieldsId")}"
        mBillDefinedSelectFieldsName = "${intent.getStringExtra("billDefinedSelectFieldsName")}"
        revocationStatus = "${intent.getStringExtra("revocationStatus")}"
        mFragmentManager = supportFragmentManager //初始化FragmentManager
        // The adapter's activity and its three fields are all assigned before initFragments() is
        // called, and the pager is only set up afterwards.
        mViewPagerFragmentAdapter = LoanBillPagerFragmentAdapter(mFragmentManager)
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter.initFragments() //初始化Fragment
        initViewPager() //初始化ViewPager
    }

    override fun setListener() {
        super.setListener()
    }

    /**
     * Inverts whatever the base class reports for the status bar font.
     */
    override fun statusBarDarkFont(): Boolean {
        return !super.statusBarDarkFont()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_loan_bill
    }

    override fun setTitle(): Int {
        return R.string.loan_bill
    }

    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)
    }

    /**
     * Its callbacks are empty and swiping is disabled, so the tab highlight changes only through
     * setCurrentPageView.
     */
    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }
    }


    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        mBinding.ViewPagerLayout.setScanScroll(false) //false为禁止滑动
        // Runs after the adapter is attached, so the first highlight and page match the index
        // field.
        setCurrentPageView(index)
    }


}

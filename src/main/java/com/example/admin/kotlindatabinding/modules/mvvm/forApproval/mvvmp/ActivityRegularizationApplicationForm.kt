/*
 * Hosts a two-tab screen in which a ViewPager shows either the submission page (0) or the record
 * page (1), and each tab is marked by its text colour and an indicator view. initData reads three
 * string extras from the launching intent and hands them, with this activity, to the pager adapter
 * before asking it to build its fragments. It then attaches the adapter and selects the page held
 * in index. initiateSubmission and viewData switch pages through the same setCurrentPageView path
 * that runs first at startup.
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
import com.example.admin.kotlindatabinding.databinding.ActivityLeaveApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.RegularizationApplicationFormPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalLeaveApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

/**
 *    转正申请Activity
 */
class ActivityRegularizationApplicationForm : BaseFeatureActivity<ActivityLeaveApplicationFormBinding, ForApprovalLeaveApplicationFormPresenter>() , AddBillPage{


    /**
     * Uses the leave application form layout and its binding, so the tab, indicator and pager
     * views referenced below come from that layout.
     */
    override fun getLayoutRes() = R.layout.activity_leave_application_form
    private var mFragmentManager: FragmentManager? = null
    private var mViewPagerFragmentAdapter: RegularizationApplicationFormPagerFragmentAdapter? = null
    /**
     * The page shown first; it is never changed here, so the screen opens on page 0.
     */
    private var index = 0 //标题下表示页位当前页位
    /**
     * These three fields are filled from intent extras in initData and then copied into the
     * adapter.
     */
    private var mBillDefinedSelectFieldsId = ""
    private var mBillDefinedSelectFieldsName = ""
    private var revocationStatus = ""
    override fun setTitle(): Int {
        return R.string.regularization_application_form_title
    }

    override fun initViewModel():ForApprovalLeaveApplicationFormPresenter{
        // ViewModelProvider(this) scopes the presenter to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProvider(this).get(ForApprovalLeaveApplicationFormPresenter::class.java)
    }

    override fun initiateSubmission(){//发起申请
        setCurrentPageView(0)
    }

    override fun viewData(){//查看记录
        setCurrentPageView(1)
    }

    /**
     * Clears both tabs before highlighting only the matching one. A position other than 0 or 1
     * still moves the pager but leaves both tabs unhighlighted.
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
     * A true state paints colorPrimary and a false state paints color99.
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
        // Sets this activity as both binding variables, so layout expressions can call its methods
        // such as initiateSubmission and viewData.
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik=this
    }


    override fun initData() {
        super.initData()

        // The elvis fallback keeps each field non-null when the extra is missing.
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId") ?: ""
        mBillDefinedSelectFieldsName= intent.getStringExtra("billDefinedSelectFieldsName") ?: ""
        revocationStatus= intent.getStringExtra("revocationStatus") ?: ""

        mFragmentManager = this.supportFragmentManager
        mViewPagerFragmentAdapter = RegularizationApplicationFormPagerFragmentAdapter(mFragmentManager!!)
        // The activity and the three extras are assigned before initFragments() is called, so they
        // are in place when the fragments are built.
        mViewPagerFragmentAdapter!!.mActivity = this
        mViewPagerFragmentAdapter!!.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter!!.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter!!.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter!!.initFragments()
        // Runs last because initViewPager attaches the adapter that was just prepared.
        initViewPager()
    }

    //修改黑色字体方法
    override fun statusBarDarkFont(): Boolean {
        // Inverts whatever the base class returns.
        return !super.statusBarDarkFont()
    }

    private fun initViewPager() {
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        mBinding.ViewPagerLayout.setAdapter(mViewPagerFragmentAdapter)
        mBinding.ViewPagerLayout.setScanScroll(false)
        // Selected only after the adapter is attached, so the pager has pages when currentItem is
        // set.
        setCurrentPageView(index)
    }

    /**
     * All three callbacks are empty, so tab highlighting changes only through setCurrentPageView.
     */
    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }


}

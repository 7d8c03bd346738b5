/*
 * Hosts a two-tab reimbursement screen whose ViewPager switches between a submission page and a
 * data page. initData reads four string extras from the launching Intent and copies them onto the
 * pager adapter before asking it to build its fragments. It then attaches the adapter to the pager
 * and selects the starting tab. The AddBillPage callbacks initiateSubmission and viewData both go
 * through setCurrentPageView, which resets both tab labels and indicators before highlighting the
 * chosen one.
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
import com.example.admin.kotlindatabinding.databinding.ActivityReimbursementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ReimbursementPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

class ActivityReimbursement : BaseFeatureActivity<ActivityReimbursementBinding, ForApprovalReimbursementPresenter>(), AddBillPage {

    /**
     * Starting tab passed to setCurrentPageView in initViewPager; nothing here changes it, so the
     * screen always opens on tab 0.
     */
    private var index = 0
    private lateinit var mViewPagerFragmentAdapter: ReimbursementPagerFragmentAdapter
    private lateinit var mFragmentManager: FragmentManager
    /**
     * These four fields start empty and are filled from Intent extras in initData, then forwarded
     * to the adapter.
     */
    private var mBillDefinedSelectFieldsId = ""
    private var mBillDefinedSelectFieldsName = ""
    private var revocationStatus = ""
    private var stayStatus = ""

    /**
     * ViewModelProvider scopes the presenter to this activity, so the same instance survives
     * configuration changes.
     */
    override fun initViewModel(): ForApprovalReimbursementPresenter {
        return ViewModelProvider(this).get(ForApprovalReimbursementPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_reimbursement
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this

    }

    override fun initData() {
        super.initData()
        // Calling toString on a nullable String turns a missing extra into the text "null", so
        // these fields are never null; with no "stayStatus" extra, stayStatus becomes "null".
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        stayStatus = intent.getStringExtra("stayStatus").toString()
        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter = ReimbursementPagerFragmentAdapter(mFragmentManager).apply {
            mActivity = this@ActivityReimbursement
        }
        // These assignments come before initFragments, so the values are already set on the
        // adapter when it builds its fragments.
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId=mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName=mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus=revocationStatus
        mViewPagerFragmentAdapter.stayStatus=stayStatus
        mViewPagerFragmentAdapter.initFragments()
        initViewPager()
    }

    override fun statusBarDarkFont(): Boolean {
        // Returns the opposite of the base class's choice of status bar font.
        return !super.statusBarDarkFont()
    }

    override fun initiateSubmission() {
        setCurrentPageView(0)
    }

    override fun viewData() {
        setCurrentPageView(1)
    }

    private fun initViewPager() {
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        mBinding.ViewPagerLayout.setScanScroll(false);
        setCurrentPageView(index);
    }

    /**
     * Greys both labels and hides both indicators, then highlights only the requested tab;
     * position 1 turns tvViewData colorPrimary and shows vViewData. Any other position still moves
     * the pager but leaves both tabs unhighlighted.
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
     * true paints the label colorPrimary and false paints it color99, giving selected and
     * unselected tab states.
     */
    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        if (state) {
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }
    }

    override fun setTitle(): Int {
        return R.string.reimbursement_title
    }

}

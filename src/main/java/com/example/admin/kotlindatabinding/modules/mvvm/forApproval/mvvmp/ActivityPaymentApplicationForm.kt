/*
 * Hosts a two-page payment application form: a ViewPager plus two tab labels, each with an
 * underline view. In initData, three string extras are read from the launching intent and handed
 * to the pager adapter before it builds its fragments. Only then is the pager wired up. The
 * AddBillPage callbacks, initiateSubmission and viewData, both go through setCurrentPageView. That
 * method moves the pager and restyles the tabs in one step.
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
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PaymentApplicationFormPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPaymentApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

class ActivityPaymentApplicationForm : BaseFeatureActivity<ActivityPaymentApplicationFormBinding,ForApprovalPaymentApplicationFormPresenter>(), AddBillPage {
    /**
     * The pager is set to this page when it is first wired up. Nothing shown changes it from 0, so
     * the form opens on the initiate-submission page.
     */
    private var index = 0
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: PaymentApplicationFormPagerFragmentAdapter
    /**
     * These hold the intent extras until they are copied into the adapter in initData.
     */
    private var mBillDefinedSelectFieldsId : String=""
    private var mBillDefinedSelectFieldsName: String=""
    private var revocationStatus : String =""
    override fun initViewModel(): ForApprovalPaymentApplicationFormPresenter {
        // A ViewModelProvider scoped to this activity gives back the same presenter instance
        // across configuration changes.
        return ViewModelProvider(this).get(ForApprovalPaymentApplicationFormPresenter::class.java)
    }
    override fun initiateSubmission() {
        setCurrentPageView(0)
    }
    override fun viewData() {
        setCurrentPageView(1)
    }
    /**
     * Both tabs are reset before one is highlighted, so at most one stays active. For example,
     * position 1 greys both labels and hides both underlines, then colours tvViewData primary and
     * shows vViewData. Any position other than 0 or 1 leaves both tabs grey with no underline.
     */
    private fun setCurrentPageView(position: Int) {
        resetTextColor()
        resetImgView()
        mBinding.ViewPagerLayout.setCurrentItem(position)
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
    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        if (state) {
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        mBinding.viewonclik=this
    }
    override fun initData() {
        super.initData()
        // For a missing key, getStringExtra returns null, and toString on null gives the text
        // "null", not an empty string.
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()

        // The adapter fields must be set before initFragments, since its fragments are built from
        // them. initViewPager runs last because it attaches this filled adapter.
        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter = PaymentApplicationFormPagerFragmentAdapter(mFragmentManager)
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus=revocationStatus
        mViewPagerFragmentAdapter.initFragments()
        initViewPager()
    }

    override fun statusBarDarkFont(): Boolean {
        return !super.statusBarDarkFont()
    }
    private fun initViewPager() {
        // All callbacks of this listener are empty, so the pager's own page changes never restyle
        // the tabs. Only setCurrentPageView does that.
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        mBinding.ViewPagerLayout.setScanScroll(false)
        // This is called after the adapter is attached, so setCurrentItem has pages to select.
        setCurrentPageView(index)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_payment_application_form
    }

    override fun setTitle(): Int {
        return R.string.payment_application_form_title
    }

    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

    }
}

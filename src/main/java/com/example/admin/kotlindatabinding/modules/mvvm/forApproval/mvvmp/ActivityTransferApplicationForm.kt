/*
 * Hosts a two-page ViewPager of transfer-application fragments beneath two header tabs: page 0 for
 * initiating a submission and page 1 for viewing data. initData copies three intent extras into
 * the pager adapter, builds its fragments, and then initViewPager attaches the adapter and opens
 * the start page. Page switches go through setCurrentPageView, which greys both headers, hides
 * both indicators and then highlights the chosen one. The AddBillPage callbacks are the only shown
 * callers of setCurrentPageView, because the page-change listener does nothing.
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
import com.example.admin.kotlindatabinding.databinding.ActivityTransferApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TransferApplicationFormPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalTransferApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

class ActivityTransferApplicationForm : BaseFeatureActivity<ActivityTransferApplicationFormBinding, ForApprovalTransferApplicationFormPresenter>(),
        AddBillPage {
    /**
     * The starting page. Nothing in this class changes it, so the pager always opens on page 0.
     */
    private var index = 0
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: TransferApplicationFormPagerFragmentAdapter

    /**
     * Starts empty and is overwritten in initData before the adapter reads it.
     */
    private var mBillDefinedSelectFieldsId: String = ""
    private var mBillDefinedSelectFieldsName: String = ""
    private var revocationStatus: String = ""

    override fun setTitle(): Int {
        return R.string.transfer_application_form_title
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_transfer_application_form
    }

    override fun initViewModel(): ForApprovalTransferApplicationFormPresenter =
            ViewModelProvider(this).get(ForApprovalTransferApplicationFormPresenter::class.java)

    /**
     * This is an AddBillPage callback, and initView sets this activity as the binding's viewonclik
     * variable.
     */
    override fun initiateSubmission() {
        setCurrentPageView(0)
    }

    override fun viewData() {
        setCurrentPageView(1)
    }

    /**
     * 设置view监听显示fragment
     */
    private fun setCurrentPageView(position: Int) {
        // Resetting first leaves exactly one header highlighted. A position other than 0 or 1
        // still moves the pager but leaves both headers grey and both indicators hidden.
        resetTextColor()
        resetImgView()
        // The header is updated here alone: the pager's onPageSelected is empty, so the tabs never
        // follow a page change made any other way.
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

    /**
     * 隐藏ImgView
     */
    private fun resetImgView() {
        mBinding.vInitiateSubmission.visibility = View.GONE
        mBinding.vViewData.visibility = View.GONE
    }

    /**
     * 重置textview的颜色
     */
    private fun resetTextColor() {
        setCheckedTextColor(false, mBinding.tvInitiateSubmission)
        setCheckedTextColor(false, mBinding.tvViewData)
    }

    /**
     * 设置textview颜色
     * @param state 是否选中
     */
    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        // A selected header uses colorPrimary; an unselected one uses color99.
        textView.setTextColor(ColorUtils.getColor(if (state) R.color.colorPrimary else R.color.color99))
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
    }


    override fun initData() {
        super.initData()
        // The template turns a missing extra into the literal text "null", not an empty string.
        mBillDefinedSelectFieldsId = "${intent.getStringExtra("billDefinedSelectFieldsId")}"
        mBillDefinedSelectFieldsName = "${intent.getStringExtra("billDefinedSelectFieldsName")}"
        revocationStatus = "${intent.getStringExtra("revocationStatus")}"
        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter =
                TransferApplicationFormPagerFragmentAdapter(mFragmentManager)
        // The activity and the three values are set on the adapter before initFragments runs, so
        // they are in place when it builds the pages.
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId =
                mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName =
                mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter.initFragments()

        //初始化ViewPager
        initViewPager()
    }

    /**
     * Inverts the base class's status-bar dark-font choice for this screen.
     */
    override fun statusBarDarkFont(): Boolean {
        return !super.statusBarDarkFont()
    }

    private fun initViewPager() {
        // The listener is registered before the adapter is set, and then the start page is
        // selected.
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        mBinding.ViewPagerLayout.setScanScroll(false)
        setCurrentPageView(index)
    }

    /**
     * All three callbacks are empty, so scrolling or selecting a page changes neither the header
     * colours nor the indicators.
     */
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
}

/*
 * Hosts a two-page ViewPager for a purchase requisition, with two tab labels above it: page 0 for
 * starting a submission and page 1 for viewing data. The AddBillPage callbacks initiateSubmission
 * and viewData call setCurrentPageView. That method clears both tabs, moves the pager, then colors
 * one label and shows its indicator view. The field id, field name and revocation status are read
 * from the intent in initData and copied into the pager adapter before its fragments are built.
 * executeFunction opens the purchase-order binding screen and passes it the id and revocation
 * status, but not the name.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseRequisitionBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

/**
 * 采购申请
 */
class ActivityPurchaseRequisition : BaseFeatureActivity<ActivityPurchaseRequisitionBinding, ForApprovalPurchaseRequisitionPresenter>()
    , AddBillPage {


    /**
     * Page chosen in initViewPager when the screen opens.
     */
    private var index = 0//默认显示发起提交
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: PurchaseRequisitionPagerFragmentAdapter
    /**
     * Read from intent extras in initData; a missing extra becomes the text "null" through
     * toString().
     */
    private var mBillDefinedSelectFieldsId = ""
    private var mBillDefinedSelectFieldsName = ""
    private var revocationStatus = ""

    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    override fun initiateSubmission() {
        setCurrentPageView(0)
    }

    override fun viewData() {
        setCurrentPageView(1)
    }

    /**
     * Both tabs are reset first so only one stays highlighted. A position other than 0 or 1 still
     * moves the pager but leaves both labels grey and both indicators hidden.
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

    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        if (state) {
            // Selected tab label uses colorPrimary and unselected uses color99, so resetTextColor
            // and this branch together keep exactly one label colored for position 0 or 1.
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Binds this activity as the click handler object used by the layout.
        mBinding.viewonclik = this
        // Sets the title bar's right-hand text view to the bind label, in the default typeface,
        // and makes it visible.
        mBinding.includeTitle.tvSave.text = " 绑定 "
        mBinding.includeTitle.tvSave.typeface = Typeface.DEFAULT
        mBinding.includeTitle.tvSave.visibility = View.VISIBLE
    }

    override fun executeFunction() {
        super.executeFunction()
        val intent = Intent(this, ActivityPurchaseRequisitionBindPurchaseOrder::class.java)
        intent.putExtra("billDefinedSelectFieldsId", mBillDefinedSelectFieldsId)
        // mBillDefinedSelectFieldsName is not forwarded; only the id and revocation status go to
        // the binding screen.
        intent.putExtra("revocationStatus", revocationStatus)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        mFragmentManager = supportFragmentManager
        // All adapter fields are assigned before initFragments() is called, and initViewPager runs
        // afterwards, so the pager receives an adapter whose fragments are already built.
        mViewPagerFragmentAdapter = PurchaseRequisitionPagerFragmentAdapter(mFragmentManager)
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter.initFragments()
        initViewPager()
    }

    override fun statusBarDarkFont(): Boolean {
        // Inverts the base class's choice of status bar font for this screen.
        return !super.statusBarDarkFont()
    }

    private fun initViewPager() {
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        // The listener is added before the adapter is set, and the adapter is set before
        // setCurrentPageView, so setting currentItem has pages to select.
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        // setScanScroll(false) is applied before the first page is selected.
        mBinding.ViewPagerLayout.setScanScroll(false)
        setCurrentPageView(index)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_requisition
    }

    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun setTitle(): Int {
        return R.string.purchase_requisition_title
    }

}

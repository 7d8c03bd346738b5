/*
 * Hosts a two-page ViewPager, with one page for starting a submission and one for viewing data,
 * and highlights the tab that matches the shown page. initData copies three intent extras into
 * PurchaseSupplierPagerFragmentAdapter and then builds its fragments. After that, initViewPager
 * attaches the adapter and opens the page held in index. The AddBillPage callbacks
 * initiateSubmission and viewData both go through setCurrentPageView. That method greys both tabs
 * and hides both indicators before it highlights the chosen one.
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
import com.example.admin.kotlindatabinding.databinding.ActivityApprovalSupplierBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseSupplierPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseSupplierPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

/**
 * <pre>
 * pageName         :  供应商
 * </pre>
 */


class ApprovalSupplierActivity : BaseFeatureActivity<ActivityApprovalSupplierBinding, ForApprovalPurchaseSupplierPresenter>(), AddBillPage {

    /**
     * Starting page, read only by initViewPager; it begins at BILLLAYOUT, the submission page.
     */
    private var index: Int = BILLLAYOUT
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: PurchaseSupplierPagerFragmentAdapter
    /**
     * These three hold intent extras and are passed to the adapter before initFragments runs.
     */
    private var mBillDefinedSelectFieldsId: String = ""
    private var mBillDefinedSelectFieldsName: String = ""
    private var revocationStatus: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_approval_supplier
    }

    override fun setTitle(): Int {
        return R.string.add_supplier_title
    }

    override fun initViewModel(): ForApprovalPurchaseSupplierPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseSupplierPresenter::class.java)
    }

    /**
     * All callbacks are empty, so a page change on its own does not update the tab highlight; only
     * setCurrentPageView does.
     */
    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {}

    }

    /**
     * 发起提交
     */
    override fun initiateSubmission() {
        // Switches the pager to item 0 and highlights the submission tab.
        setCurrentPageView(BILLLAYOUT)
    }

    /**
     *  查看数据
     */
    override fun viewData() {
        // Switches the pager to item 1 and highlights the view-data tab.
        setCurrentPageView(VIEWLAYOUT)
    }

    /**
     * These values serve both as ViewPager item indexes and as the keys setCurrentPageView matches
     * to pick which tab to highlight.
     */
    companion object {
        const val BILLLAYOUT: Int = 0
        const val VIEWLAYOUT: Int = 1
    }

    /**
     * 设置当前的调出的View 以及相应的控制相应的图形显示与颜色
     * @param position 页面位置
     */
    private fun setCurrentPageView(position: Int) {
        // Resetting both tabs first leaves at most one highlighted. A position other than 0 or 1
        // still moves the pager but leaves both tabs grey with no indicator.
        resetTextColor()
        resetImgView()
        mBinding.ViewPagerLayout.currentItem = position
        when (position) {
            BILLLAYOUT -> {
                setCheckedTextColor(true, mBinding.tvInitiateSubmission)
                mBinding.vInitiateSubmission.visibility = View.VISIBLE
            }
            VIEWLAYOUT -> {
                setCheckedTextColor(true, mBinding.tvViewData)
                mBinding.vViewData.visibility = View.VISIBLE
            }
            else -> {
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
     * True paints the text colorPrimary for the selected tab; false paints it color99 for the
     * unselected one.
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
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Binds this activity into the layout's viewonclik variable.
        mBinding.setViewonclik(this)
    }

    override fun initData() {
        super.initData()
        // Each extra is read once at startup and stored before the adapter is created.
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter = PurchaseSupplierPagerFragmentAdapter(mFragmentManager)
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus = revocationStatus
        // initFragments is called only after mActivity and the three extras are set on the
        // adapter, so the fragments it builds can see them.
        mViewPagerFragmentAdapter.initFragments()
        initViewPager()
    }

    override fun statusBarDarkFont(): Boolean {
        // Flips whatever the base class chooses for dark status-bar text.
        return !super.statusBarDarkFont()
    }

    private fun initViewPager() {
        // The adapter is attached before setCurrentPageView sets currentItem, so the pager has
        // pages to select when the starting page is applied.
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        mBinding.ViewPagerLayout.setScanScroll(false)
        setCurrentPageView(index)
    }
}

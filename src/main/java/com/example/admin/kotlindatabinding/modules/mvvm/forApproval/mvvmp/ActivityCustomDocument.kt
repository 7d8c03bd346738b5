/*
 * Hosts a two-tab screen whose ViewPager holds fragments built by
 * CustomDocumentPagerFragmentAdapter. The adapter is fed the ids, name and revocation status read
 * from the launching Intent. initView must run before initData, because the adapter is filled from
 * fields that initView sets, and initData ends by attaching the adapter and selecting a page. Tab
 * clicks arrive through the AddBillPage callbacks, with the activity bound as viewonclik. They all
 * go through setCurrentPageView, which clears both tab highlights before marking one, so at most
 * one tab looks selected at a time.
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
import com.example.admin.kotlindatabinding.databinding.ActivityCustomDoucumentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CustomDocumentPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCustomDocumentPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

class ActivityCustomDocument : BaseFeatureActivity<ActivityCustomDoucumentBinding,ForApprovalCustomDocumentPresenter>(),
    AddBillPage {

    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: CustomDocumentPagerFragmentAdapter
    private var mBillDefinedSelectFieldsId = ""
    private var mBillDefinedSelectFieldsName = ""
    private var revocationStatus = ""
    /**
     * Start page used by initViewPager; nothing in this class changes it, so the screen opens on
     * page 0, the submission tab.
     */
    private var index = 0

    override fun initViewModel(): ForApprovalCustomDocumentPresenter {
        return ViewModelProvider(this).get(ForApprovalCustomDocumentPresenter::class.java)
    }

    override fun initiateSubmission() {
        setCurrentPageView(0)
    }

    override fun viewData() {
        setCurrentPageView(1)
    }

    /**
     * 设置当前页面
     * @param index 当前页面的下标
     * 0 发起提交 1 查看数据
     */
    private fun setCurrentPageView(index: Int) {
        // Both resets run first so the previously selected tab loses its color and underline view.
        // An index other than 0 or 1 still moves the pager but leaves no tab highlighted.
        resetTextColor()
        resetImgView()
        mBinding.ViewPagerLayout.currentItem = index
        when (index) {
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
     * Selected tabs use colorPrimary, all others color99.
     */
    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        if (state)
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        else
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //绑定页面事件
        mBinding.viewonclik = this
        // 获取自定义单据界面传递参数
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        //撤回审核状态
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        //设置自定义单据页面标题
        mBinding.tvTitle.text = mBillDefinedSelectFieldsName
    }

    override fun initData() {
        super.initData()
        mFragmentManager = supportFragmentManager
        // All three values are handed to the adapter before initFragments runs and before
        // initViewPager attaches the adapter to the pager.
        mViewPagerFragmentAdapter = CustomDocumentPagerFragmentAdapter(mFragmentManager)
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter.initFragments()
        initViewPager()
    }

    override fun setListener() {
        super.setListener()
        mBinding.iftvBack.setOnClickListener {
            finish()
        }
    }

    /**
     * true 黑色字体和图标
     * false 白色字体和图标
     */
    override fun statusBarDarkFont(): Boolean {
        // Inverts the base class's choice, so this screen uses the opposite status-bar font and
        // icon color from the default.
        return !super.statusBarDarkFont()
    }

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        // The listener's callbacks are all empty, so the selected tab is kept in step only by
        // setCurrentPageView, not by page-change events.
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        mBinding.ViewPagerLayout.apply {
            adapter = mViewPagerFragmentAdapter
        }
        mBinding.ViewPagerLayout.setScanScroll(false)  //禁止viewpager滑动
        // Selecting the page after the adapter is attached lets currentItem take effect and
        // applies the matching tab highlight.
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
        return R.layout.activity_custom_doucument
    }
}

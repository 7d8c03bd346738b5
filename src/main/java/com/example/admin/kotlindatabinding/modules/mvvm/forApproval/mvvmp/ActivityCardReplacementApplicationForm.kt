/*
 * Bill screen with two pages in a non-swipeable ViewPager: page 0 starts a submission, and page 1
 * views existing data. initData reads the bill field id, bill field name and revocation status
 * from the intent, hands them to the fragment adapter, builds its fragments, and only then
 * attaches the adapter in initViewPager. Pages change only through setCurrentPageView, which the
 * AddBillPage callbacks initiateSubmission and viewData call. Each call first clears both tab
 * labels and indicators, then highlights the chosen tab.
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
import com.example.admin.kotlindatabinding.databinding.ActivityCardReplacementApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CardReplacementApplicationFormPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCardReplacementApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

/**
 *    补卡申请单
 */
class ActivityCardReplacementApplicationForm :
    BaseFeatureActivity<ActivityCardReplacementApplicationFormBinding,
            ForApprovalCardReplacementApplicationFormPresenter>(), AddBillPage {

    /**
     * Page shown when the ViewPager is first set up; 0 is the submission page.
     */
    private var index: Int = 0
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: CardReplacementApplicationFormPagerFragmentAdapter
    private var mBillDefinedSelectFieldsId: String = ""
    private var mBillDefinedSelectFieldsName: String = ""
    /**
     * Passed straight to the pager adapter along with the two bill field values.
     */
    private var revocationStatus: String = ""

    override fun initViewModel(): ForApprovalCardReplacementApplicationFormPresenter {
        return ViewModelProvider(this)[ForApprovalCardReplacementApplicationFormPresenter::class.java]
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
    }

    override fun initData() {
        super.initData()
        // Missing extras become the text "null" through toString() on a null result.
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()

        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter =
            CardReplacementApplicationFormPagerFragmentAdapter(mFragmentManager)
        // All adapter fields are set before initFragments() runs and before initViewPager()
        // attaches the adapter.
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter.initFragments()

        initViewPager()
    }

    override fun statusBarDarkFont(): Boolean {
        // Returns the opposite of the base class's choice for this screen.
        return !super.statusBarDarkFont()
    }

    /**
     * AddBillPage callback; initView gives this activity to the binding as viewonclik.
     */
    override fun initiateSubmission() {
        //发起提交
        setCurrentPageView(0)
    }

    /**
     * 查看数据
     */
    override fun viewData() {
        //查看数据
        setCurrentPageView(1)
    }

    // 创建ViewPager
    private fun initViewPager() {
        //设置ViewPager
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        //为ViewPager设置Adapter
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter

        //设置禁止左右滑动
        mBinding.ViewPagerLayout.setScanScroll(false)

        //设置ViewPage当前执行页面
        setCurrentPageView(index)
    }

    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        //页面选中监听事件
        override fun onPageSelected(position: Int) {
        }

        //拖动监听事件
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        //滑动状态监听事件
        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     *  设置当前页面的item标题和图片
     * @param position position
     */
    private fun setCurrentPageView(position: Int) {

        // 每次切换时 -- 首先重置字体颜色
        resetTextColor()
        // 同样的 -- 底部的线也需要进行隐藏
        resetImgView()

        // The item is switched before the tab styling. A position other than 0 or 1 still changes
        // the page but leaves both tabs unselected.
        mBinding.ViewPagerLayout.currentItem = position

        if (position == 1) {
            // 设置底部的图片
            mBinding.vViewData.visibility = View.VISIBLE
            // 设置字体颜色
            setCheckedTextColor(true, mBinding.tvViewData)
            // Returning here skips the position 0 check, so only one tab is ever highlighted.
            return
        }
        if (position == 0) {
            // 同样的设置底部的图片
            mBinding.vInitiateSubmission.visibility = View.VISIBLE
            // 设置字体颜色
            setCheckedTextColor(true, mBinding.tvInitiateSubmission)
        }

    }


    /**
     * Both indicators are hidden so that only the one shown afterwards stays visible.
     */
    private fun resetImgView() {
        mBinding.vInitiateSubmission.visibility = View.GONE
        mBinding.vViewData.visibility = View.GONE
    }


    //重置文字颜色
    private fun resetTextColor() {
        // 将所有的字体颜色都设置为未选中颜色
        setCheckedTextColor(false, mBinding.tvInitiateSubmission)
        setCheckedTextColor(false, mBinding.tvViewData)
    }


    //根据选中状态设置文字颜色
    private fun setCheckedTextColor(isSelected: Boolean, view: TextView) {
        // Selected tabs use colorPrimary and unselected tabs use color99.
        if (isSelected) {
            view.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        } else {
            view.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_card_replacement_application_form
    }

    /**
     * Supplies the title string resource for this screen.
     */
    override fun setTitle(): Int {
        return R.string.card_replacement_application_form_title
    }
}

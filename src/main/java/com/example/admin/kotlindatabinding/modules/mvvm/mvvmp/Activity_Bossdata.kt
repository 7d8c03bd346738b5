/*
 * Hosts three fragment pages in a ViewPager and keeps a row of three tab TextViews in step with
 * whichever page is showing. initView hands the binding this activity, so the layout's tab clicks
 * reach the ASalesSlip methods at the bottom. It then builds the pager adapter on the support
 * fragment manager. A page can change by swiping, which goes through onPageSelected, or by a tab
 * click, which sets currentItem directly. Both paths clear all three tabs and then highlight one,
 * so at most one tab looks selected.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.util.Log
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.databinding.ActivitySalesSlipBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.BossDataViewPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ASalesSlip

class Activity_Bossdata : BaseFeatureActivity<ActivitySalesSlipBinding,
        BaseViewModel>(),
    ASalesSlip {
    /* 0-售货单
    1-售货单记录
    2-退货列表*/
    private lateinit var mViewPagerFragmentAdapter: BossDataViewPagerFragmentAdapter
    private lateinit var mFragmentManager: FragmentManager  //当前类用fragment使用的fragmentmanager 这个管理者
    override fun initViewModel(): BaseViewModel{
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_sales_slip
    }

    override fun executeFunction() {
    }

    override fun initView() {
        super.initView()
        // The layout reads these two variables for its bindings and click handlers, so they must
        // be set before any tab can respond.
        mBinding.baseFeatureView = this
        mBinding.viewonclik = this
        //获取fragmentmanager的实例传入viewpage的适配器里面
        mFragmentManager=supportFragmentManager
        // The adapter has to exist before initViewPager runs, because reading the lateinit field
        // earlier would throw.
        mViewPagerFragmentAdapter = BossDataViewPagerFragmentAdapter(mFragmentManager)
        initViewPager()
        mBinding.iftvBack.setOnClickListener {
            this@Activity_Bossdata.finish()
        }
    }
    private fun initViewPager() {
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        // With three pages and an offscreen limit of 3, all three fragments stay alive once
        // created rather than being rebuilt on each swipe.
        mBinding.ViewPagerLayout.setAdapter(mViewPagerFragmentAdapter)
        //设置缓存的界面数
        mBinding.ViewPagerLayout.setOffscreenPageLimit(3)
        // 设置当前界面 0代表售货单 1代表售货单记录 2代表退货列表
        mBinding.ViewPagerLayout.currentItem = 0

    }

    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            //页面活动
            Log.d("Activity", "onPageScrooled")

        }

        override fun onPageSelected(position: Int) {
            //当前页面改变的时候，需要把三个按钮都设置为为非选择的
            resetBottomLinearLayout()
            // Page indexes follow the tab order, with viewpager1 to viewpager3 matching pages 0 to
            // 2; any other index leaves every tab unselected.
            when (position) {
                0 -> {
                    resetButtonView(mBinding.viewpager1, true)
                }
                1 -> {
                    resetButtonView(mBinding.viewpager2, true)

                }
                2 -> {
                    resetButtonView(mBinding.viewpager3, true)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            //页面滚动状态，0常态 1输入状态 2松手状态
            Log.d("Activity", "onPageScrollStateChanged")
        }
    }

    /**
     * Clearing all three tabs first means the caller only has to highlight one, whichever tab was
     * highlighted before.
     */
    private fun resetBottomLinearLayout() {
        resetButtonView(mBinding.viewpager1, false)
        resetButtonView(mBinding.viewpager2, false)
        resetButtonView(mBinding.viewpager3, false)

    }

    /*    true-- 选中的圆角背景色
        false-- 非选中的圆角背景色*/
    private fun resetButtonView(textView: TextView, flag: Boolean) {
        // A true flag gives the shape_20 background with white text, and a false flag gives the
        // shape_12 background with the theme colour text.
        if (flag) {
            textView.apply {
                setBackgroundResource(R.drawable.shape_20_white)
                setTextColor(ColorUtils.getColor(R.color.white))
            }
        } else {
            textView.apply {
                setBackgroundResource(R.drawable.shape_12_white)
                setTextColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
            }
        }
    }

    override fun doSalesSlip() {
        // 0代表售货单
        //viewpager第零页
        mBinding.ViewPagerLayout.currentItem = 0
        //恢复borromlinearlayout下面的标签样式
        resetBottomLinearLayout()
        // The tab is also styled here, not left to onPageSelected, so it is highlighted even when
        // the pager reports no page change.
        resetButtonView(mBinding.viewpager1, true)
    }

    override fun doSalesSlipRecord() {
        //1代表售货档记录
        //viewpager第1页
        mBinding.ViewPagerLayout.currentItem = 1
        //恢复borromlinearlayout下面的标签样式
        resetBottomLinearLayout()
        resetButtonView(mBinding.viewpager2, true)
    }

    override fun doReturnGoodsList() {
        //代表退货列表
        //viewpager的第2页
        mBinding.ViewPagerLayout.currentItem = 2
        //恢复borromlinearlayout下面的标签样式
        resetBottomLinearLayout()
        resetButtonView(mBinding.viewpager3, true)

    }
}

/*
 * Hosts the main screen: a pager filled by ViewPagerFragmentAdapter sits above a bottom bar whose
 * icons and text mark the current tab. Tab clicks arrive through the HomeMain callbacks, which set
 * the page index and restyle the bar. Page changes arrive through onPageSelected, which uses the
 * same index mapping: 0 home, 1 unified, 2 apply, 3 long range, 4 mine. All restyling runs through
 * updateBottomLinearLayoutSelect, then changeTab, then updateTabColor. The back key is intercepted
 * so that a quick second press logs out to LoginByCodeActivity.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.util.Log
import android.view.KeyEvent
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.UpdateDialog
import com.example.admin.kotlindatabinding.databinding.ActivityHomeMainBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ViewPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.HomeMain
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.AppUtils
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.LoginByCodeActivity
import com.example.admin.kotlindatabinding.modules.mvvm.personter.RecruitPersion

/**
 * @Description 描述: 主页:Activity_Home_Main
 */
class Activity_Home_Main : BaseFeatureActivity<ActivityHomeMainBinding, RecruitPersion>(),HomeMain {
    /**
     * Both are set in initViewPager during initView; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragmentManager:FragmentManager
    private lateinit var mViewPagerFragmentAdapter:ViewPagerFragmentAdapter

    override fun initView() {
        super.initView()
        // Gives the binding this activity as its viewonclik variable, the HomeMain instance that
        // receives the tab callbacks.
        mBinding.viewonclik = this
        initViewPager()
        // currentItem starts at 0, so onPageSelected does not fire for it. Only the home icon is
        // set here, and the other icons and all text colors keep their layout values until the
        // first tab change.
        mBinding.itvHome.setBackgroundResource (R.mipmap.icon_home)
        // Makes the content frame's background drawable fully transparent, while the frame and its
        // children stay visible.
        mBinding.flContent.getBackground().setAlpha(0)
    }

    override fun initViewModel(): RecruitPersion {
        return ViewModelProvider(this).get(RecruitPersion::class.java)
    }

    private fun checkUpdate() {
        var version = AppUtils.getVersionCode(this)
        mViewModel.checkUpdate(this,"android","normal",version.toString())
        mViewModel.returnCheckUpdate().observe(this, Observer {
            if (it?.data!=null){
                if (it?.data!!.isIsUpdate){
                    downLoadApk(it.data!!.isForceUpdate,it.data!!.description,it.data!!.apkUrl)
                }
            }

        })
    }

    private fun downLoadApk(forceUpdate: Boolean, description: String, apkUrl: String) {
        UpdateDialog.Builder(this)
                .setVersionName(AppUtils.getVersionName(this))
                .setForceUpdate(forceUpdate)
                .setUpdateLog(description)
                .setDownloadUrl(apkUrl).show()
    }

    private fun initViewPager() {
        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter = ViewPagerFragmentAdapter(mFragmentManager)
        mBinding.ViewPagerLayout.setScanScroll(false)
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        mBinding.ViewPagerLayout.offscreenPageLimit = 5
        mBinding.ViewPagerLayout.currentItem = 0
    }


    /**
     * Restyles the bar whenever the pager's selected page changes; the two scroll callbacks only
     * log.
     */
    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            Log.d("Activity", "onPageScrollStateChanged")
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            Log.d("Activity", "onPageScrooled")
        }
        override fun onPageSelected(position: Int) {
            // A position outside 0 to 4 leaves the bar unchanged.
            when (position) {
                0 -> {
                    updateBottomLinearLayoutSelect(true, false, false, false, false)
                }
                1 -> {
                    updateBottomLinearLayoutSelect(false, true, false, false, false)
                }
                2 -> {
                    updateBottomLinearLayoutSelect(false, false, true, false, false)
                }
                3 -> {
                    updateBottomLinearLayoutSelect(false, false, false, true, false)
                }
                4 -> {
                    updateBottomLinearLayoutSelect(false, false, false, false, true)
                }
            }
        }
    }

    /**
     * Each tab callback sets the page and restyles the bar at once. When the index actually
     * changes, the pager also calls onPageSelected, which applies the same flags again.
     */
    override fun doHome() {
        mBinding.ViewPagerLayout.currentItem = 0
        updateBottomLinearLayoutSelect(true, false, false, false, false)
    }


    override fun doMine() {
        mBinding.ViewPagerLayout.currentItem = 4
        updateBottomLinearLayoutSelect(false, false, false, false, true)

    }

    override fun doUnified() {
        mBinding.ViewPagerLayout.currentItem = 1
        updateBottomLinearLayoutSelect(false, true, false, false, false)
    }

    override fun doLongrange() {
        mBinding.ViewPagerLayout.currentItem = 3
        updateBottomLinearLayoutSelect(false, false, false, true, false)
    }

    override fun doapply() {
        mBinding.ViewPagerLayout.currentItem = 2
        updateBottomLinearLayoutSelect(false, false, true, false, false)
    }

    /**
     * One flag is expected to be true. For example, (false, true, false, false, false) shows
     * tongji_1 for unified and the unselected images for home, long range and mine, and then
     * changeTab colors only the unified text. Apply has no icon here and only affects changeTab.
     */
    private fun updateBottomLinearLayoutSelect(home: Boolean,
                                               unified: Boolean,
                                               apply: Boolean,
                                               longgrrange: Boolean,
                                               mine: Boolean) {
        if (home) {
            mBinding.itvHome.setBackgroundResource (R.mipmap.icon_home)
        } else {
            mBinding.itvHome.setBackgroundResource (R.mipmap.icon_home_n)
        }
        if (unified) {
            mBinding.itvUnified.setImageResource(R.mipmap.tongji_1)
        } else {
            mBinding.itvUnified.setImageResource (R.mipmap.tongji)
        }
        if (longgrrange) {
            mBinding.itvLongRange.setImageResource(R.mipmap.yunxiang_1)
        } else {
            mBinding.itvLongRange.setImageResource(R.mipmap.yunxiang)
        }
        if (mine) {
            mBinding.itvMine.setImageResource(R.mipmap.icon_my)
        } else {
            mBinding.itvMine.setImageResource(R.mipmap.icon_my_n)
        }
        changeTab(home, unified, apply, longgrrange, mine)
    }

    private fun changeTab(home: Boolean,
                          unified: Boolean,
                          apply: Boolean,
                          longgrrange: Boolean,
                          mine: Boolean) {
        // The selected tab's text gets zhuti_19AA8D and every other tab gets color99. These are
        // resource ids, which updateTabColor resolves to colors.
        val textHome = if (home) R.color.zhuti_19AA8D else R.color.color99
        val textUnified = if (unified) R.color.zhuti_19AA8D else R.color.color99
        val textApply= if (apply) R.color.zhuti_19AA8D else R.color.color99
        val textLongRange = if (longgrrange) R.color.zhuti_19AA8D else R.color.color99
        val textMine = if (mine) R.color.zhuti_19AA8D else R.color.color99
        updateTabColor(mBinding.tvHome, textHome )
        updateTabColor(mBinding.tvUnified, textUnified)
        updateTabColor(mBinding.tvApply, textApply)
        updateTabColor(mBinding.tvLongRange, textLongRange )
        updateTabColor(mBinding.tvMine, textMine )
    }

    private fun updateTabColor(textView: TextView, textColor: Int) {
        textView.setTextColor(ColorUtils.getColor(textColor))
    }

    /**
     * Time of the last back press that showed the toast; 0 means none yet, so the first press
     * always exceeds the 2000 ms window.
     */
    private var exitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back ACTION_DOWN is consumed in both branches. Example: a press at t shows the toast and
        // sets exitTime to t. A press at t+1500 is 1500 ms later, which is not over 2000, so it
        // logs out. A press at t+2500 instead shows the toast again and restarts the window.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort(R.string.double_press_exiting_app)
                exitTime = System.currentTimeMillis()
            }else{
                // Clears stored preferences first, then stores a fixed Basic token in their place,
                // and then opens LoginByCodeActivity.
                AppSPUtils.clear()
                AppSPUtils.setToken("Basic CLIENT_CREDENTIALS_PLACEHOLDER")
                startActivityBF(LoginByCodeActivity::class.java)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutRes(): Int  = R.layout.activity_home_main

}

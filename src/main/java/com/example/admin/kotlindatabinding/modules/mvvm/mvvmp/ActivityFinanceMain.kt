/*
 * Hosts a ViewPager fed by ViewPagerFragmentAdapter, with a bottom bar whose two buttons show
 * pages 0 and 1 and repaint their icons and labels to mark the chosen one. initView registers the
 * activity as the layout's click handler, so the bar calls ll_home and ll_mine. initData has to
 * run its steps in order: it stores supportFragmentManager, paints the home-selected bar, builds
 * the adapter and only then attaches it to the pager. A back press within two seconds of an
 * earlier one clears stored preferences and opens LoginByCodeActivity instead of closing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.annotation.SuppressLint
import android.util.Log
import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.activitypacge.MainView
import com.example.admin.kotlindatabinding.common.base.BaseActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.databinding.ActivityMainBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ViewPagerFragmentAdapter

//金融既账本主界面*
class ActivityFinanceMain : BaseActivity<ActivityMainBinding>(), MainView {
    /**
     * Assigned in initData and used only to build the adapter.
     */
    private lateinit var mFragmentManager: FragmentManager
    /**
     * This is lateinit, so initViewPager has to run after initData assigns it, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewPagerFragmentAdapter: ViewPagerFragmentAdapter
    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        super.initView()
        // The !! throws NullPointerException if the base class has not yet created the binding.
        mBinding!!.let {
            binding ->
            binding.setViewonclik(this)
        }
    }

    override fun initData() {
        super.initData()
        mFragmentManager = supportFragmentManager
        // Paints the bar in its home-selected state so it matches page 0, which initViewPager
        // selects; despite its name it builds no list.
        initFragmetList()
        mViewPagerFragmentAdapter =
            ViewPagerFragmentAdapter(
                mFragmentManager
            )
        // This has to come after the adapter assignment above, because it reads the lateinit
        // adapter.
        initViewPager()
    }

    private fun initFragmetList() {
        mBinding!!.itvHome.setBackgroundResource(R.mipmap.icon_home)
        mBinding!!.itvMine.setBackgroundResource(R.mipmap.icon_my_n)


        mBinding!!.tvHome.setTextColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding!!.tvMine.setTextColor(ColorUtils.getColor(R.color.color99))

    }

    private fun initViewPager() {
        mBinding!!.ViewPagerLayout.addOnPageChangeListener(
            ViewPagetOnPagerChangedLisenter()
        )
        mBinding!!.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        // Starting on page 0 keeps the pager in step with the home highlight painted in
        // initFragmetList.
        mBinding!!.ViewPagerLayout.currentItem = 0
    }

    /**
     * Called from the layout's click binding: it shows page 0, gives home the filled icon and the
     * theme colour, and greys out mine.
     */
    override fun ll_home() {
        mBinding!!.ViewPagerLayout.setCurrentItem(0)
        mBinding!!.itvHome.setBackgroundResource(R.mipmap.icon_home)
        mBinding!!.itvMine.setBackgroundResource(R.mipmap.icon_my_n)
        mBinding!!.tvHome.setTextColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
        mBinding!!.tvMine.setTextColor(ColorUtils.getColor(R.color.color99))
    }

    /**
     * Mirrors ll_home for page 1: mine gets the filled icon and the theme colour, and home is
     * greyed out.
     */
    override fun ll_mine() {
        mBinding!!.ViewPagerLayout.setCurrentItem(1)
        mBinding!!.itvHome.setBackgroundResource(R.mipmap.icon_home_n)
        mBinding!!.itvMine.setBackgroundResource(R.mipmap.icon_my)
        mBinding!!.tvHome.setTextColor(ColorUtils.getColor(R.color.color99))
        mBinding!!.tvMine.setTextColor(ColorUtils.getColor(R.color.zhuti_19AA8D))
    }

    @SuppressLint("LogNotTimber")
    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            Log.d("Activity", "onPageScrollStateChanged")
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            Log.d("Activity", "onPageScrooled")
        }

        override fun onPageSelected(position: Int) {
            BooleanArray(4)[position] = true
        }


    }

    private fun updateBottomLinearLayoutSelect(h: Boolean, m: Boolean) {
        if (h) {//选中首页图标
            mBinding!!.itvHome.setBackgroundResource(R.mipmap.icon_home)
            mBinding!!.itvMine.setBackgroundResource(R.mipmap.icon_my_n)
        }

        if (m) {//选中我的图标
            mBinding!!.itvHome.setBackgroundResource(R.mipmap.icon_home_n)
            mBinding!!.itvMine.setBackgroundResource(R.mipmap.icon_my)
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the toast; starting at 0 makes the
     * first press always show it.
     */
    private var exitTime = (0).toLong()
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at t=10000 shows the toast and stores 10000; a press at 11500 is
            // 1500 ≤ 2000 apart and exits, while one at 12500 is 2500 apart and restarts the
            // window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort(R.string.double_press_exiting_app)
                exitTime = System.currentTimeMillis()
            } else {
                // Wipes stored preferences, then writes a fresh token before handing off to the
                // login screen through startActivityBF.
                AppSPUtils.clear()
                AppSPUtils.setToken("Basic CLIENT_CREDENTIALS_PLACEHOLDER")
                startActivityBF(
                    LoginByCodeActivity::class.java
                )
            }
            // Returning true on both branches consumes the back key-down, so the default back
            // handling never finishes the activity.
            return true
        }
        // Other keys, and back key-up events, fall through to the default handling.
        return super.onKeyDown(keyCode, event)
    }
}

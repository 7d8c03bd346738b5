/*
 * Hosts the main screen: a two-page ViewPager (page 0 home, page 1 mine), bottom tabs whose icons
 * and text colours follow the selected page, and an app update check. initView sets this activity
 * as the binding's click target. initData must run in this order: fragment manager, initial tab
 * styling, adapter, ViewPager wiring, then the update check. The RecruitPersion view model
 * supplies the update result through an observable that checkUpdate watches.
 */
package com.example.admin.kotlindatabinding.modules.mvvm

import android.Manifest
import android.util.Log
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.activitypacge.MainView
import com.example.admin.kotlindatabinding.common.aop.Permissions
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.event.RefreshUserDataWrap
import com.example.admin.kotlindatabinding.common.help.DoubleClickHelper
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.databinding.ActivityMainBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ViewPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.AppUtils
import com.example.admin.kotlindatabinding.modules.mvvm.personter.RecruitPersion

import model.UiConfig
import model.UpdateConfig

import org.greenrobot.eventbus.EventBus

import update.UpdateAppUtils

/**
 * 主页
 */
class ActivityManin : BaseFeatureActivity<ActivityMainBinding, RecruitPersion>(), MainView {

    /**
     * Set in initData before the adapter is built; because it is lateinit, reading it earlier
     * throws.
     */
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: ViewPagerFragmentAdapter

    /**
     * Switches to page 0 and restyles both tabs so home is highlighted and mine is grey; ll_mine
     * mirrors this for page 1.
     */
    override fun ll_home() {
        getMBinding().ViewPagerLayout.currentItem = 0
        updateBottomLinearLayoutSelect(true, false)
        updateTabColor(getMBinding().tvHome, R.color.zhuti_19AA8D)
        updateTabColor(getMBinding().tvMine, R.color.color99)

    }

    override fun ll_mine() {
        getMBinding().ViewPagerLayout.currentItem = 1
        updateBottomLinearLayoutSelect(false, true)
        updateTabColor(getMBinding().tvHome, R.color.color99)
        updateTabColor(getMBinding().tvMine, R.color.zhuti_19AA8D)

    }

    override fun initView() {
        super.initView()
        // Lets the layout's bindings call this activity's handlers through viewonclik.
        getMBinding().viewonclik=this
    }

    override fun initData() {
        super.initData()
        // Order matters: the adapter needs mFragmentManager, and initViewPager needs the adapter.
        mFragmentManager = supportFragmentManager
        initFragmentList()
        mViewPagerFragmentAdapter = ViewPagerFragmentAdapter(mFragmentManager)
        initViewPager()
        setEmpower()
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Its annotation lists the storage read and write permissions, and its body only starts the
     * update check.
     */
    private fun setEmpower() {
        checkUpdate()
    }

    override fun statusBarDarkFont(): Boolean {
        // Returns the opposite of the base class default for dark status bar text.
        return !super.statusBarDarkFont()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

    /**
     * 初始化底部菜单状态
     */
    private fun initFragmentList() {
        // The initial state matches page 0: home icon and text highlighted, mine icon and text
        // normal.
        getMBinding().itvHome.setBackgroundResource(R.mipmap.icon_home)
        getMBinding().itvMine.setBackgroundResource(R.mipmap.icon_my_n)
        updateTabColor(getMBinding().tvHome, R.color.zhuti_19AA8D)
        updateTabColor(getMBinding().tvMine, R.color.color99)
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        getMBinding().ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        getMBinding().ViewPagerLayout.setAdapter(mViewPagerFragmentAdapter)
        getMBinding().ViewPagerLayout.currentItem = 0
        getMBinding().ViewPagerLayout.setScanScroll(false)
    }

    /**
     * 检查本地版本是否需要更新
     */
    private fun checkUpdate() {
        // The installed version code is sent as a string, together with the fixed "android" and
        // "normal" arguments.
        val versionCode = AppUtils.getVersionCode(this)
        mViewModel.checkUpdate(this, "android", "normal", versionCode.toString())
        // The observer is tied to this activity's lifecycle; nothing is shown unless the response
        // and its data are both non-null and isIsUpdate is true.
        mViewModel.returnCheckUpdate().observe(this, Observer { response: CustomResponse<UpdateEntry>? ->
            if (null !== response && null !== response.data) {
                if (response.data!!.isIsUpdate) {
                    //检测更新弹框
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //升级时保持屏幕常亮
                    UpdateAppUtils.getInstance()
                            .uiConfig(UiConfig("PLENTIFUL"))
                            .updateConfig(UpdateConfig(alwaysShowDownLoadDialog = true, force = response.data!!.isForceUpdate, checkWifi = false))
                            .apkUrl(response.data!!.apkUrl)
                            .updateTitle("版本更新")
                            .updateContent(response.data!!.description)
                            .update()
                }
            }
        })
    }

    /**
     * 底部菜单图标的显示【高亮或是普通】
     */
    private fun updateBottomLinearLayoutSelect(isHome: Boolean, isMine: Boolean) {
        // The two flags are applied independently: with both true the mine icons win because they
        // are set last, and with both false the icons stay as they were.
        if (isHome) {
            getMBinding().itvHome.setBackgroundResource(R.mipmap.icon_home)
            getMBinding().itvMine.setBackgroundResource(R.mipmap.icon_my_n)
        }
        if (isMine) {
            getMBinding().itvHome.setBackgroundResource(R.mipmap.icon_home_n)
            getMBinding().itvMine.setBackgroundResource(R.mipmap.icon_my)
        }
    }

    /**
     * 底部菜单文字颜色
     */
    private fun updateTabColor(textView: TextView, color: Int) {
        // color is a colour resource id, which is resolved to a colour value here.
        textView.setTextColor(ColorUtils.getColor(color))
    }

    /**
     * ViewPager页面切换监听
     */
    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            Log.d("Activity", "onPageScrollStateChanged")
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            Log.d("Activity", "onPageScrooled")
        }

        /**
         * Only page 1 triggers work: 1500 ms after it is selected, a RefreshUserDataWrap built
         * with 200 is posted on the default EventBus.
         */
        override fun onPageSelected(position: Int) {
            booleanArrayOf(false, false, false, false)[position] = true
            if (position == 1) {
                postDelayed({ EventBus.getDefault().post(RefreshUserDataWrap.getInstance(200)) }, 1500)
            }
        }
    }

    override fun onBackPressed() {
        // The first press only shows the exit hint. When DoubleClickHelper reports a double press,
        // the task goes to the background and all activities are finished 300 ms later.
        if (DoubleClickHelper.isOnDoubleClick()) {
            moveTaskToBack(false)
            postDelayed({ ActivityUtils.finishAllActivities() }, 300)
        } else {
            ToastUtils.showLong(R.string.double_press_exiting_app)
        }
    }

    override fun initViewModel(): RecruitPersion {
        // A ViewModelProvider scoped to this activity returns the same RecruitPersion instance
        // across configuration changes.
        return ViewModelProvider(this).get(RecruitPersion::class.java)
    }
}

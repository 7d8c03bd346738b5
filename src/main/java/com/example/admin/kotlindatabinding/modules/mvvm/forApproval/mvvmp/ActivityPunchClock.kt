/*
 * Runs a two-page pager with a pair of tab labels. The AddBillPage callbacks initiateSubmission
 * and viewData both go through setCurrentPageView. That method resets both tabs, then styles the
 * chosen tab, sets the title and moves the pager. initData must assign the fragment manager before
 * the lazy adapter is first read, then it builds the fragments and wires up the pager. The current
 * page is kept in index, which decides when the statistics fragment is refreshed and when
 * dispatchTouchEvent forwards touches to registered listeners.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getRxDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPunchClockBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PunchClockPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PunchStatisticsPagerFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage
import com.growingio.android.sdk.utils.LogUtil

class ActivityPunchClock : BaseFeatureActivity<ActivityPunchClockBinding, ForApprovalPunchClockPresenter>(), AddBillPage {

    override fun initiateSubmission() {
        setCurrentPageView(0)
    }

    override fun viewData() {
        setCurrentPageView(1)
    }

    /**
     * Resetting both tabs first means at most one tab looks checked afterwards. A position other
     * than 0 or 1 still moves the pager but leaves both tabs unchecked and the title unchanged.
     */
    private fun setCurrentPageView(position: Int) {
        resetTextColor()
        resetImgView()
        // A change of page here fires the listener's onPageSelected, which keeps index in step
        // with the page shown.
        mBinding.ViewPagerLayout.currentItem = position
        when (position) {
            0 -> {
                mBinding.tvTitle.text = "打卡"
                setCheckedTextColor(true, mBinding.tvInitiateSubmission)
                val drawable: Drawable = resources.getRxDrawable(R.mipmap.icon_dk_checked)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) //必须设置图片大小，否则不显示
                mBinding.tvInitiateSubmission.setCompoundDrawables(null,
                        drawable, null, null)
            }
            1 -> {
                mBinding.tvTitle.text = "统计"
                setCheckedTextColor(true, mBinding.tvViewData)
                val drawable: Drawable = resources.getRxDrawable(R.mipmap.icon_tj_checked)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) //必须设置图片大小，否则不显示
                mBinding.tvViewData.setCompoundDrawables(null,
                        drawable, null, null)

            }
        }
    }

    /**
     * Puts both tabs back to their unchecked icons, and setCurrentPageView then replaces the icon
     * of the selected tab.
     */
    private fun resetImgView() {
        val drawable: Drawable = resources.getRxDrawable(R.mipmap.icon_dk_nocheck)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight) //必须设置图片大小，否则不显示
        mBinding.tvInitiateSubmission.setCompoundDrawables(null,
                drawable, null, null)
        val drawable1: Drawable = resources.getRxDrawable(R.mipmap.icon_tj_nocheck)
        drawable1.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight) //必须设置图片大小，否则不显示
        mBinding.tvViewData.setCompoundDrawables(null,
                drawable1, null, null)

    }

    private fun resetTextColor() {
        setCheckedTextColor(false, mBinding.tvInitiateSubmission)
        setCheckedTextColor(false, mBinding.tvViewData)
    }

    /**
     * true gives colorPrimary for the selected tab, and false gives color21 for an idle one.
     */
    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        if (state)
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        else
            textView.setTextColor(ColorUtils.getColor(R.color.color21))
    }

    /**
     * Lazy, so the adapter is built on first use. mFragmentManager must already be assigned by
     * then, or reading the lateinit throws.
     */
    private val mViewPagerFragmentAdapter: PunchClockPagerFragmentAdapter by lazy { PunchClockPagerFragmentAdapter(mFragmentManager) }
    /**
     * Current pager page. It starts at 0 and is written only in onPageSelected. initViewPager and
     * dispatchTouchEvent read it.
     */
    private var index: Int = 0
    private lateinit var mFragmentManager: FragmentManager
    private var title: String = ""

    override fun initView() {
        super.initView()
        AppSPUtils.setEnableApprovalUrl(true)
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
    }

    override fun initData() {
        super.initData()
        // A missing extra gives null, and toString turns that into the text "null" instead of
        // failing.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        // Must come before the next line, because that is the first access to the lazy adapter and
        // it reads this field.
        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.initFragments()
        initViewPager()
    }

    override fun statusBarDarkFont(): Boolean {
        // Inverts the base class default for the status bar font colour.
        return !super.statusBarDarkFont()
    }

    private fun initViewPager() {
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        mBinding.ViewPagerLayout.setScanScroll(false)
        // index is still 0 at this point, so the screen opens with page 0 styling and title.
        setCurrentPageView(index)
    }

    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Only page 1 has work on selection. Selecting page 0 just records the index.
         */
        override fun onPageSelected(position: Int) {
            index = position
            if (position == 1) {
                // Relies on adapter position 1 holding a PunchStatisticsPagerFragment. Any other
                // type there makes this cast throw ClassCastException.
                var fragment: PunchStatisticsPagerFragment = mViewPagerFragmentAdapter.getItem(position) as PunchStatisticsPagerFragment
                fragment.refreshData()
            }
        }
    }

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_punch_clock
    }

    /**
     * Refreshes the statistics page on every resume, whichever page is showing.
     */
    override fun onResume() {
        super.onResume()
        var fragment: PunchStatisticsPagerFragment = mViewPagerFragmentAdapter.getItem(1) as PunchStatisticsPagerFragment
        fragment.refreshData()
    }

    /**
     * Pager bounds in window coordinates, recomputed by dispatchTouchEvent on each forwarded
     * event.
     */
    private var top: Int = 0
    private var bottom: Int = 0

    /**
     * Lets other code see raw touch events before the activity's normal dispatch.
     */
    interface MyOnTouchListener {
        abstract fun onTouch(ev: MotionEvent?): Boolean
    }

    /**
     * Listeners get events in registration order. A listener added twice is called twice, and
     * remove drops only its first entry.
     */
    private val onTouchListeners: ArrayList<MyOnTouchListener> = ArrayList<MyOnTouchListener>(10)

    fun registerMyOnTouchListener(myOnTouchListener: MyOnTouchListener) {
        onTouchListeners.add(myOnTouchListener)
    }

    fun unregisterMyOnTouchListener(myOnTouchListener: MyOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtil.e("demo", "el------" + ev.x + "---------------" + ev.y)
        // Listeners get the event only while page 1 is current and y lies within [top, bottom],
        // the pager's span in the window. Their return values are ignored, and the event always
        // continues to super.
        if (index == 1)
            if (null != onTouchListeners) {
                // Measured on every event so that layout changes are followed. For example, a
                // pager at y=200 that is 1000 px tall accepts touches with y from 200 through
                // 1200.
                val location = IntArray(2).also { mBinding.ViewPagerLayout.getLocationInWindow(it) }
                top = location[1]
                bottom = top + mBinding.ViewPagerLayout.height
                LogUtil.e("demo", "el--bottom----" + bottom + "----------top-----" + top)
                if (ev.y <= bottom && ev.y >= top)
                    for (listener in onTouchListeners) {
                        listener.onTouch(ev)
                    }
            }
        // Reached in every case, so normal touch handling goes on whether or not any listener was
        // called.
        return super.dispatchTouchEvent(ev)
    }

}

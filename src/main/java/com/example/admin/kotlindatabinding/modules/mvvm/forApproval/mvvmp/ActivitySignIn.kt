/*
 * Hosts a two-page screen, sign-in and statistics, in a ViewPager whose bottom tabs are two
 * TextViews with top icons. Both AddBillPage callbacks go through setCurrentPageView. It resets
 * both tabs to their unchecked color and icon, then moves the pager, highlights the chosen tab and
 * sets the title. The page listener keeps index in step with the pager. dispatchTouchEvent reads
 * index so that touches inside the pager reach registered listeners only while the statistics page
 * is shown.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getRxDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySignInBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignInPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage
import com.growingio.android.sdk.utils.LogUtil
import androidx.fragment.app.FragmentManager

class ActivitySignIn : BaseFeatureActivity<ActivitySignInBinding, ForApprovalSignInPresenter>(), AddBillPage {
    /**
     * Current page, starting at 0, so initViewPager opens the sign-in page; after setup it is
     * changed only by onPageSelected.
     */
    private var index =0
    private var title = ""
    private  lateinit var  mFragmentManager: FragmentManager
    private  lateinit var mViewPagerFragmentAdapter: SignInPagerFragmentAdapter
    /**
     * Callback for touches forwarded by dispatchTouchEvent. Its Boolean result is ignored there,
     * so it cannot consume the event.
     */
    interface MyOnTouchListener {
        fun onTouch( ev: MotionEvent):Boolean
    }
    override fun initiateSubmission() {
        setCurrentPageView(0)
    }

    override fun viewData() {
        setCurrentPageView(1)
    }

    /**
     * 设置默认显示fragmet
     */
    private fun setCurrentPageView(pos: Int) {
        /* 重置选项 */
        resetTextColor()
        resetImgView()

        // Setting currentItem fires onPageSelected when the page actually changes, which updates
        // index.
        mBinding. ViewPagerLayout.currentItem = pos
        when (pos) {
            0->{
                mBinding. tvTitle.text = "签到"//设置标题
                setCheckedTextColor(true, mBinding.tvInitiateSubmission)
                // setCompoundDrawables draws with the drawable's bounds, so they are first set to
                // its intrinsic size; without them the icon would have zero size.
                val img_dk = this.resources.getRxDrawable(R.mipmap.icon_dk_checked)
                img_dk.setBounds(0, 0, img_dk.intrinsicWidth, img_dk.intrinsicHeight);
                mBinding. tvInitiateSubmission.setCompoundDrawables(null, img_dk, null, null);
            }
            1->{
                mBinding. tvTitle.text = "统计"//设置标题
                setCheckedTextColor(true, mBinding.tvViewData)
                val img_tj = this.resources.getRxDrawable(R.mipmap.icon_tj_checked)
                img_tj.setBounds(0, 0, img_tj.intrinsicWidth, img_tj.intrinsicHeight);
                mBinding. tvViewData.setCompoundDrawables(null, img_tj, null, null);
            }
        }
    }
    private fun resetImgView(){
        val img_open = this.resources.getRxDrawable(R.mipmap.icon_dk_nocheck)
        img_open.setBounds(0, 0, img_open.intrinsicWidth, img_open.intrinsicHeight)
        mBinding.tvInitiateSubmission.setCompoundDrawables(null, img_open, null, null)
        val img_tj = this.resources.getRxDrawable(R.mipmap.icon_tj_nocheck)
        img_tj.setBounds(0, 0, img_tj.intrinsicWidth, img_tj.intrinsicHeight)
        mBinding.tvViewData.setCompoundDrawables(null, img_tj, null, null)


    }
    /**
     * 重置
     */
    private fun resetTextColor() {
        /* 重置选项的默认值 */
        setCheckedTextColor(false, mBinding.tvInitiateSubmission)
        setCheckedTextColor(false, mBinding.tvViewData)
    }
    /**
     * true applies colorPrimary and false applies color21. resetTextColor passes false for both
     * tabs before one is highlighted again.
     */
    private fun setCheckedTextColor(boolean: Boolean, textView: TextView) {
        if (boolean) {
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color21))
        }
    }

    override fun initView() {
        super.initView()
        AppSPUtils.setEnableApprovalUrl(true)
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        mBinding.viewonclik = this
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes the text "null" through Kotlin's nullable toString. The title
        // shown here is replaced almost at once, because initViewPager calls setCurrentPageView,
        // which writes the page's own title.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        mFragmentManager = supportFragmentManager

        mViewPagerFragmentAdapter = SignInPagerFragmentAdapter(mFragmentManager)
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.initFragments()
        initViewPager()
    }

    /**
     * @return true  字体颜色深色 false 字体颜色浅色
     */
    override fun statusBarDarkFont(): Boolean {
        // Returns the opposite of whatever the base class chooses.
        return super.statusBarDarkFont().not()}
    private fun initViewPager() {
        // Attached before the first setCurrentPageView call.
        mBinding.ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
        //给ViewPager设置适配器
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        mBinding.ViewPagerLayout.setScanScroll(false)
        setCurrentPageView(index)
    }

    /**
     * Window Y range of the pager. Both values are recomputed on each event dispatched while page
     * 1 is shown.
     */
    private var bottom = 0
    private var top = 0
    override fun getLayoutRes(): Int =R.layout.activity_sign_in

    override fun initViewModel(): ForApprovalSignInPresenter =  ViewModelProvider(this).get(ForApprovalSignInPresenter::class.java)

    /**
     * 10 is only the initial capacity, not a limit.
     */
    private val onTouchListeners:ArrayList<MyOnTouchListener> = ArrayList(10)
    /**
     * On page 1, events whose Y lies within top..bottom (inclusive), the pager's span in the
     * window, go to every registered listener first; the event then always continues to normal
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtil.e("demo", "el------" + ev.getX() + "---------------" + ev.getY())
        if (index==1 && onTouchListeners != null) {
            // Reading the location on every event keeps top and bottom current after layout
            // changes.
            val location = IntArray(2).also { mBinding.ViewPagerLayout.getLocationInWindow(it) }
            top = location[1]
            // For example, a pager at window Y 200 with height 1000 gives top 200 and bottom 1200,
            // so an event at Y 150 is not forwarded and one at Y 1200 is.
            bottom = top + mBinding.ViewPagerLayout.height
                LogUtil.e("demo", "el--bottom----" + bottom + "----------top-----" + top)
            if (ev.getY()<=bottom&&ev.getY()>=top){
                for ( checkR in onTouchListeners) {
                    checkR.onTouch(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    /**
     * There is no duplicate check, so a listener added twice is called twice per event, and each
     * unregister removes one entry.
     */
    fun registerMyOnTouchListener( myOnTouchListener:MyOnTouchListener) {
        onTouchListeners.add(myOnTouchListener)
    }
    fun unregisterMyOnTouchListener( myOnTouchListener:MyOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener)
    }
    inner class ViewPagetOnPagerChangedLisenter: ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position:Int, positionOffset: Float, positionOffsetPixels:Int) {

        }

        /**
         * dispatchTouchEvent reads the page stored here to decide whether to forward touches.
         */
        override fun onPageSelected(position: Int) {
            index= position
        }

    }
}

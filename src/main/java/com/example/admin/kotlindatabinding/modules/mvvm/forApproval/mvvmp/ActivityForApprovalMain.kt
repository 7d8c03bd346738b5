/*
 * Hosts four approval list pages in a ViewPager and keeps a tab row of labels and indicator views
 * in step with the selected page. The four ForApprovalPage callbacks and the "index" extra all go
 * through setCurrentPageView. That method moves the pager, recolors the labels, shows one
 * indicator and posts a sticky SearchValueBean on EventBus. The search box posts the same kind of
 * bean on every text change, pairing the typed text with the pager's current item. The pages come
 * from an adapter filled with the ProcessListBean list passed in the intent.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalMainBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ForApprovalViewPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SearchValueBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ForApprovalPage

import org.greenrobot.eventbus.EventBus

/**
 * 待我审批的主Activity
 */
class ActivityForApprovalMain :
    BaseFeatureActivity<ActivityForApprovalMainBinding, ForApprovalHomePresenter>(),
    ForApprovalPage {
    /**
     * Page to open first, read from the "index" extra; it is 0 when the extra is absent.
     */
    private var index: Int = 0
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mViewPagerFragmentAdapter: ForApprovalViewPagerFragmentAdapter
    /**
     * Holds the list handed over in the "data" extra, which is passed on to the adapter before its
     * fragments are built.
     */
    private var processListBean: ArrayList<ProcessListBean> = ArrayList()

    /**
     * Each tab callback maps to a fixed pager position: 0 for initiated, 1 for pending, 2 for
     * processed and 3 for received by me.
     */
    override fun forapprovalInitiated() {//已发起
        setCurrentPageView(0)
    }

    override fun forapprovalPending() {//待处理
        setCurrentPageView(1)
    }

    override fun forapprovalProcessed() {//已处理
        setCurrentPageView(2)
    }

    override fun forapprovalIgotIt() {//我收到的
        setCurrentPageView(3)
    }

    /**
     * Clears every label and indicator first, so at most one tab looks selected afterwards. A
     * position outside 0..3 leaves all four cleared, while the pager and the posted bean still get
     * that position. For example, switching to position 2 with "123" in the search box posts a
     * bean with index 2 and data "123".
     */
    private fun setCurrentPageView(position: Int) {
        resetTextColor()
        resetImgView()
        mBinding.ViewPagerLayout.currentItem = position
        val searchValueBean: SearchValueBean = SearchValueBean()
        searchValueBean.index = position
        searchValueBean.data = mBinding.etNumber.text.toString()
        // A sticky post keeps the latest bean in EventBus, so a subscriber registered after this
        // call still receives the last search state.
        EventBus.getDefault().postSticky(searchValueBean)
        when (position) {
            0 -> {
                setCheckedTextColor(true, mBinding.tvInitiated)
                mBinding.vInitiated.visibility = View.VISIBLE
            }
            1 -> {
                setCheckedTextColor(true, mBinding.tvPending)
                mBinding.vPending.visibility = View.VISIBLE
            }
            2 -> {
                setCheckedTextColor(true, mBinding.tvProcessed)
                mBinding.vProcessed.visibility = View.VISIBLE
            }
            3 -> {
                setCheckedTextColor(true, mBinding.tvIGotIt)
                mBinding.vIGotIt.visibility = View.VISIBLE
            }
        }
    }

    private fun resetImgView() {
        mBinding.vInitiated.visibility = View.GONE
        mBinding.vPending.visibility = View.GONE
        mBinding.vProcessed.visibility = View.GONE
        mBinding.vIGotIt.visibility = View.GONE
    }

    private fun resetTextColor() {
        setCheckedTextColor(false, mBinding.tvInitiated)
        setCheckedTextColor(false, mBinding.tvPending)
        setCheckedTextColor(false, mBinding.tvProcessed)
        setCheckedTextColor(false, mBinding.tvIGotIt)
    }

    /**
     * Passing true paints the label in colorPrimary, and false paints it in color99.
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
        // Gives the layout binding this activity both as its base feature view and as viewonclik.
        mBinding.setBaseFeatureView(this as IBaseFeatureView)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
    }

    override fun initData() {
        super.initData()
        index = intent.getIntExtra("index", 0)
        // The "data" extra must hold an ArrayList of ProcessListBean, because the unchecked cast
        // fails at runtime if the extra is missing or null.
        processListBean = intent.getSerializableExtra("data") as ArrayList<ProcessListBean>

        mFragmentManager = supportFragmentManager
        mViewPagerFragmentAdapter = ForApprovalViewPagerFragmentAdapter(mFragmentManager)
        // The list is assigned before initFragments is called, so that call sees it.
        mViewPagerFragmentAdapter.mProcessListBean = processListBean
        mViewPagerFragmentAdapter.initFragments()

        initViewPager()
    }

    override fun setListener() {
        super.setListener()
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke posts a new sticky bean carrying the whole current text and the page
            // now shown. For example, typing "7" on the pending page posts index 1 and data "7".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchValueBean: SearchValueBean = SearchValueBean()
                searchValueBean.index = mBinding.ViewPagerLayout.currentItem
                searchValueBean.data = s.toString()
                EventBus.getDefault().postSticky(searchValueBean)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Inverts whatever the base class returns for dark status bar text.
     */
    override fun statusBarDarkFont(): Boolean {
        return !super.statusBarDarkFont()
    }

    private fun initViewPager() {
        val viewPagerChanged = ViewPagetOnPagerChangedLisenter()
        mBinding.ViewPagerLayout.addOnPageChangeListener(viewPagerChanged)
        // The adapter is set before setCurrentPageView runs, so the currentItem assignment has
        // pages to move to.
        mBinding.ViewPagerLayout.adapter = mViewPagerFragmentAdapter
        //禁止左右滑动
        mBinding.ViewPagerLayout.setScanScroll(false)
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

    /**
     * A ViewModelProvider scoped to this activity returns the same presenter instance across
     * configuration changes.
     */
    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this).get(
            ForApprovalHomePresenter::class.java
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_for_approval_main
    }


    override fun setTitle(): Int {
        return R.string.approve_bills
    }
}

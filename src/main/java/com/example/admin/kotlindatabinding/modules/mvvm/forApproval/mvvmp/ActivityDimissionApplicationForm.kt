/*
 * Shows a two-page ViewPager with two tab labels above it, for a resignation form. It reuses the
 * leave-application layout, binding and presenter, but has its own pager adapter and title.
 * initData copies three string extras from the launching intent into a
 * DimissionApplicationFormPagerFragmentAdapter and has it build its fragments. It then attaches
 * that adapter to the pager. All tab changes pass through setCurrentPageView, which clears both
 * tabs' colour and underline before moving the pager and marking the chosen one.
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
import com.example.admin.kotlindatabinding.databinding.ActivityLeaveApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DimissionApplicationFormPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalLeaveApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

/**一级菜单定义了的单据(mvvm示例)页面
 */
class ActivityDimissionApplicationForm : BaseFeatureActivity<ActivityLeaveApplicationFormBinding, ForApprovalLeaveApplicationFormPresenter>(),
    AddBillPage
{

    // Filled from supportFragmentManager in initData before the adapter is built; as a lateinit,
    // touching it earlier throws.
    private lateinit var mFragmentManager: FragmentManager
    /** 传递过来的*/
    private var mBillDefinedSelectFieldsId: String = ""
    /** 传递过来的*/
    private var mBillDefinedSelectFieldsName: String = ""
    /** 传递过来的撤销状态*/
    private var revocationStatus: String = ""
    // Starting page for the pager; this class never changes it, so page 0 and its tab are shown
    // first.
    private var index = 0
    private lateinit var mViewPagerFragmentAdapter: DimissionApplicationFormPagerFragmentAdapter
    // Fetching through ViewModelProvider keeps one presenter per activity ViewModelStore across
    // configuration changes.
    override fun initViewModel(): ForApprovalLeaveApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalLeaveApplicationFormPresenter::class.java)
    }

    // AddBillPage handler for the first tab, sent to page 0; viewData below sends the second tab
    // to page 1.
    override fun initiateSubmission() {
        setCurrentPageView(0)
    }

    override fun viewData() {
        setCurrentPageView(1)
    }
    /**切换到指定页面
     */
    private fun setCurrentPageView(position: Int) {
        // Clearing both tabs first means only the new one ends up highlighted; moving from page 0
        // to 1 greys tvInitiateSubmission and hides vInitiateSubmission before tvViewData turns
        // colorPrimary.
        resetTextColor()
        resetImgView()
        mBinding.ViewPagerLayout.setCurrentItem(position)
        // Positions other than 0 and 1 move the pager but leave both tabs unselected.
        when (position) {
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
    /**初始化tabitem下划线
     */
    private fun resetImgView() {
        mBinding.vInitiateSubmission.visibility = View.GONE
        mBinding.vViewData.visibility = View.GONE
    }
    /**重制文字颜色
     */
    private fun resetTextColor() {
        setCheckedTextColor(false, mBinding.tvInitiateSubmission)
        setCheckedTextColor(false, mBinding.tvViewData)
    }
    /**设置item被选中后文字颜色
     */
    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        // Selected text uses colorPrimary; unselected text uses color99.
        if (state)
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        else
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
    }

    override fun initView() {
        super.initView()
        // Binds this activity into the layout's variables so the layout can call its methods.
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
    }
    override fun initData() {
        super.initData()

        // A missing extra makes getStringExtra return null, which toString turns into the text
        // "null", so these fields never hold null.
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        mFragmentManager = supportFragmentManager
        // id, name and revocation status must reach the adapter before initFragments creates the
        // pages, and the adapter must exist before initViewPager attaches it.
        mViewPagerFragmentAdapter = DimissionApplicationFormPagerFragmentAdapter(mFragmentManager)
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter.initFragments()
        initViewPager()
    }
    // Returns the opposite of the base class's choice.
    override fun statusBarDarkFont(): Boolean {
        return !super.statusBarDarkFont()
    }
    /**初始化ViewPagerPageChangeLisenter
     */
    private fun initViewPager() {
        // Inside run the binding is the receiver, so ViewPagerLayout is its pager.
        mBinding.run {
            ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
            ViewPagerLayout.adapter = mViewPagerFragmentAdapter
            ViewPagerLayout.setScanScroll(false)//是否可以左右滑动
            // Called after the adapter is attached so the pager and the tab styling agree on the
            // starting page.
            setCurrentPageView(index)
        }
    }

    inner class ViewPagetOnPagerChangedLisenter : ViewPager.OnPageChangeListener {
        /**当页面被滑动时回调这个方法
         *position 当前页面
         *positionOffset 当前页面偏移的百分比
         *positionOffsetPixels 当前页面偏移的像素位置
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**新的页面被选中时调用
         */
        override fun onPageSelected(position: Int) {

        }

        /**
         * state ==1时 表示正在拖动 ,state==2时表示正在滑向最终位置，state==0时表示停止
         */
        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    // Its generated binding class is ActivityLeaveApplicationFormBinding, the type parameter of
    // this activity.
    override fun getLayoutRes(): Int =
        R.layout.activity_leave_application_form

    // Gives a string resource id for the title rather than the text.
    override fun setTitle(): Int {
        return R.string.dimission_application_form_title
    }
}

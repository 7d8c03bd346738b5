/*
 * Hosts a two-page ViewPager under two tab labels that switch between the pages. initData reads
 * three string extras from the launching intent and passes them, with the activity itself, to a
 * DailyPaperPagerFragmentAdapter. It then builds that adapter's fragments and attaches the adapter
 * to the pager. Every tab switch goes through setCurrentPageView. It first greys both labels and
 * hides both underlines, then moves the pager and highlights only the chosen tab, so for positions
 * 0 and 1 exactly one tab looks selected.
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
import com.example.admin.kotlindatabinding.databinding.ActivityDailyPaperBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DailyPaperPagerFragmentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalDailyPaperPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.AddBillPage

/**一级菜单定义了的单据(mvvm示例)页面
 */
class ActivityDailyPaper : BaseFeatureActivity<ActivityDailyPaperBinding, ForApprovalDailyPaperPresenter>(),
    AddBillPage
{

    // Taken from supportFragmentManager in initData and given to the adapter; as a lateinit,
    // reading it before initData runs throws.
    private lateinit var mFragmentManager: FragmentManager
    /** 传递过来的*/
    private var mBillDefinedSelectFieldsId: String = ""
    /** 传递过来的*/
    private var mBillDefinedSelectFieldsName: String = ""
    /** 传递过来的撤销状态*/
    private var revocationStatus: String = ""
    // Page shown when the pager is first set up; nothing in this class changes it, so the
    // initiate-submission tab starts selected.
    private var index = 0
    private lateinit var mViewPagerFragmentAdapter: DailyPaperPagerFragmentAdapter
    // ViewModelProvider ties the presenter to this activity's ViewModelStore, so the same instance
    // is returned after a configuration change.
    override fun initViewModel(): ForApprovalDailyPaperPresenter {
        return ViewModelProvider(this).get(ForApprovalDailyPaperPresenter::class.java)
    }

    // AddBillPage handler for the first tab, mapped to pager page 0; viewData below maps the
    // second tab to page 1.
    override fun initiateSubmission() {
        setCurrentPageView(0)
    }

    override fun viewData() {
        setCurrentPageView(1)
    }
    /**切换到指定页面
     */
    private fun setCurrentPageView(position: Int) {
        // Both resets run before highlighting so the previous tab never stays coloured; going from
        // page 1 to 0, tvViewData turns color99 and vViewData is hidden before
        // tvInitiateSubmission gets colorPrimary.
        resetTextColor()
        resetImgView()
        mBinding.ViewPagerLayout.setCurrentItem(position)
        // Only 0 and 1 have tabs; any other position still moves the pager but leaves both tabs
        // grey with no underline.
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
        // true gives colorPrimary for the selected tab, false gives color99 for an unselected one.
        if (state)
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        else
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
    }

    override fun initView() {
        super.initView()
        // Hands this activity to the layout's binding variables so binding expressions can call
        // back into it.
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.viewonclik = this
    }
    override fun initData() {
        super.initData()

        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // gives the text "null", so these fields are never null but can hold that word.
        mBillDefinedSelectFieldsId = intent.getStringExtra("billDefinedSelectFieldsId").toString()
        mBillDefinedSelectFieldsName = intent.getStringExtra("billDefinedSelectFieldsName").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        mFragmentManager = supportFragmentManager
        // The adapter's fields must be set before initFragments so the fragments it builds get the
        // id, name and revocation status; initViewPager comes last because it attaches this
        // lateinit adapter.
        mViewPagerFragmentAdapter = DailyPaperPagerFragmentAdapter(mFragmentManager)
        mViewPagerFragmentAdapter.mActivity = this
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        mViewPagerFragmentAdapter.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName
        mViewPagerFragmentAdapter.revocationStatus = revocationStatus
        mViewPagerFragmentAdapter.initFragments()
        initViewPager()

    }
    override fun statusBarDarkFont(): Boolean {
        // Inverts whatever the base class returns rather than choosing a fixed value.
        return !super.statusBarDarkFont()
    }
    /**初始化ViewPagerPageChangeLisenter
     */
    private fun initViewPager() {
        // run makes the binding the receiver, so ViewPagerLayout here is the binding's pager.
        mBinding.run {
            ViewPagerLayout.addOnPageChangeListener(ViewPagetOnPagerChangedLisenter())
            ViewPagerLayout.adapter = mViewPagerFragmentAdapter
            ViewPagerLayout.setScanScroll(false)//是否可以左右滑动
            // Runs after the adapter is attached so the pager and the tab styling both start on
            // index.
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

    // Data binding generates ActivityDailyPaperBinding, the mBinding type used above, from this
    // layout.
    override fun getLayoutRes(): Int =
        R.layout.activity_daily_paper

    // Returns a string resource id, not the title text itself.
    override fun setTitle(): Int {
        return R.string.daily_paper
    }
}

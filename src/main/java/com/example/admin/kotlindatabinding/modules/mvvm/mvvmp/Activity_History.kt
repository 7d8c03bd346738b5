/*
 * Builds a two-page history screen in which a custom tab strip sits over a ViewPager and each page
 * is a fragment supplied through FragmentViewPagerAdapter. initView creates both fragments, gives
 * the tab strip its titles and shows page 0 in both the strip and the pager. setListener then
 * links the two in both directions. A tab tap moves the pager, and the pager's scroll and
 * selection callbacks are forwarded to the tab strip so it follows swipes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.ui.OnTabSelectedListener
import com.example.admin.kotlindatabinding.databinding.ActivityHistoryBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FragmentViewPagerAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.Distingguish_History_Fragment
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.Distingguish_Photograph_Fragment

class Activity_History : BaseFeatureActivity<ActivityHistoryBinding, BaseViewModel>() {
     /**
      * Holds the pages in tab order, so a fragment's index here is both its pager position and its
      * tab index.
      */
     private var fragmentList: ArrayList<Fragment>? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_history
    }

    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    /**
     * The order of these titles must match fragmentList: the first labels
     * Distingguish_History_Fragment and the second labels Distingguish_Photograph_Fragment.
     */
    private val dataTitle = arrayOf("识别上传", "拍照上传")
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        // INVISIBLE hides the feature icon in the included title bar but keeps its space, unlike
        // GONE.
        mBinding.idInclude.iftvFeature.visibility=View.INVISIBLE

        val fragment1 =Distingguish_History_Fragment()
        val fragment2 = Distingguish_Photograph_Fragment()
        fragmentList = ArrayList<Fragment>()
        fragmentList!!.add(fragment1)
        fragmentList!!.add(fragment2)
        // Selecting tab 0 here, together with setCurrentItem(0) below, starts the tab strip and
        // the pager on the same page.
        mBinding.tabLayout.setTabTitles(dataTitle).setSelectedIndex(0).create()
        val viewPagerAdapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            mBinding.viewPager,
            fragmentList
        )
        mBinding.viewPager.adapter = viewPagerAdapter
        mBinding.viewPager.setCurrentItem(0);
    }

    override fun setListener() {
        super.setListener()
        // The titles are passed again together with the tap listener before create() is called.
        mBinding.tabLayout.setTabTitles(dataTitle).setOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                // Tab index maps directly to pager position; for example, tapping the second tab
                // sets currentItem to 1.
                mBinding.viewPager.currentItem = index
            }
        }).create();
        // All three callbacks are forwarded, so the tab strip also tracks partial drags through
        // positionOffset, not only settled pages.
        mBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                mBinding.tabLayout.onPageScrollStateChanged(state);
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.onPageSelected(position);
            }

        })
    }

    /**
     * Returns the string resource id that the base activity takes as this screen's title.
     */
    override fun setTitle(): Int {
        return R.string.workshop_history
    }
}

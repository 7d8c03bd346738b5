/*
 * Lets the user pick inventory items, one tab per inventory category, for the warehouse and month
 * passed in the intent extras whouseId and monthDateStr. initData shows a loading indicator and
 * requests the category list through the view model. The observer in getData turns each category
 * into a tab title and a SelectInventoryFragment, then initDataView binds both lists to the
 * ViewPager and TabLayout. The loading indicator is hidden on both the success and the failure
 * path.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.adapter.MyViewPageAdapter
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectAddCommodityListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.SelectInventoryFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter

/**
 * 选择存货界面
 */
class ActivityInventoryAdjustmentSheetSelectInventory :
    BaseFeatureActivity<ActivitySelectAddCommodityListBinding, InvertoryAdjustmentSheetPresenter>() {
    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)
    }

    private lateinit var viewPagerAdapter: MyViewPageAdapter
    private var whouseId = ""
    private var monthDateStr = ""
    /**
     * Tab titles kept index-aligned with fragment: the title at position i labels the page at
     * position i.
     */
    private var titleList = ArrayList<String>()
    private var fragment = ArrayList<Fragment>()

    override fun initView() {
        super.initView()

        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    /**
     * Both extras are read with toString on a nullable value, so a missing extra becomes the text
     * "null" rather than an empty string.
     */
    override fun initData() {
        super.initData()

        //仓库id
        whouseId = intent.getStringExtra("whouseId").toString()

        //月份
        monthDateStr = intent.getStringExtra("monthDateStr").toString()

        /**
         * 获取存货分类
         */
        showLoading()
        // The loading indicator is hidden in initDataView on a successful, non-null result, and in
        // the error branch of getData otherwise.
        mViewModel.appBasicSubjectsInfo(this)

    }

    override fun getData() {
        super.getData()
        /**
         * 存货分类返回
         */
        mViewModel.returnTypeAndSubjectListBean().observe(this) { result ->
            if (result.code == 1 && result.data != null) {
                result.data?.let {
                    // Both lists are cleared first, so a repeated emission rebuilds the tabs
                    // instead of appending duplicates.
                    titleList.clear()
                    fragment.clear()
                    // Each category gets its 1-based position as a string, the warehouse, its own
                    // inventoryTypeCode and the month; with two categories the fragments receive
                    // "1" and "2".
                    it.forEachIndexed { index, data ->
                        titleList.add(data.inventoryTypeName)
                        fragment.add(
                            SelectInventoryFragment().newInstance(
                                (index + 1).toString(),
                                whouseId,
                                data.inventoryTypeCode, monthDateStr
                            )
                        )

                    }

                    //按分类展示页面
                    initDataView()
                }
            } else {
                // Reached on a failure code and also on a success code with null data, so the
                // loading indicator is hidden on every response.
                hideLoading()
                ToastUtils.showShort(result.msg)
            }
        }

    }

    /**
     * Builds a new adapter from the current lists on each call; an empty category list yields a
     * pager with no pages.
     */
    private fun initDataView() {
        hideLoading()
        //填充内容
        viewPagerAdapter =
            MyViewPageAdapter(supportFragmentManager, this@ActivityInventoryAdjustmentSheetSelectInventory, fragment, titleList)
        mBinding.viewpager.adapter = viewPagerAdapter
        mBinding.viewpager.setScanScroll(true)
        // Ties the tab strip to the pager's pages, so the tabs follow the adapter set just above.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
    }

    override fun executeFunction() {
        super.executeFunction()
        // When the godownSaveAndUpdate permission flag is false the user only sees a toast; when
        // it is true nothing runs here beyond the base implementation.
        if (!PowerBean.godownSaveAndUpdate) ToastUtils.showShort("暂无权限")
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_add_commodity_list
    }

    override fun setTitle(): Int {
        return R.string.inventory_adjustment_sheet_select_inventory
    }
}

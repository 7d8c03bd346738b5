/*
 * Builds one tab per inventory type returned by the view model. Each tab has a
 * SelectAddGoodsFragment as its page. initData shows loading and starts the request. The observer
 * in getData fills the parallel title and fragment lists and then calls initDataView, which hides
 * loading and attaches the pages to the view pager and tab layout. When a response fails or has no
 * data, loading is hidden and the response message is shown as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.adapter.MyViewPageAdapter
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.view.CustomViewPager
import com.example.admin.kotlindatabinding.databinding.ActivitySelectAddCommodityListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.fragment.SelectAddGoodsFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.TypeAndSubjectListBean

class ActivitySelectAddCommodity :
    BaseFeatureActivity<ActivitySelectAddCommodityListBinding, InvertoryAdjustmentSheetPresenter>() {
    private lateinit var viewPagerAdapter: MyViewPageAdapter
    /**
     * titleList and fragment are parallel lists: index i in each describes the same tab, so they
     * are always cleared and filled together.
     */
    private var titleList = ArrayList<String>()
    private var fragment = ArrayList<Fragment>()
    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // The loading indicator is hidden in initDataView once the tabs are built, or when the
        // request returns no usable data.
        showLoading()
        mViewModel.appBasicSubjectsInfo(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnTypeAndSubjectListBean()
            .observe(this, { listBean ->
                // 数据绑定
                if (listBean.code == 1 && listBean.data != null) {
                    titleList.clear()
                    fragment.clear()
                    for (i in listBean.data!!.indices) {
                        titleList.add(listBean.data!![i].inventoryTypeName)
                        // Each fragment receives its 1-based position as text (the first entry
                        // gets "1"), the type code, the type id as text and the type name.
                        fragment.add(
                            SelectAddGoodsFragment()
                                .newInstance(
                                    (i + 1).toString() + "",
                                    listBean.data!![i].inventoryTypeCode,
                                    listBean.data!![i].inventoryTypeId.toString() + "",
                                    listBean.data!![i].inventoryTypeName
                                )
                        )
                    }
                    initDataView()
                } else {
                    hideLoading()
                    ToastUtils.showShort(
                        listBean.msg
                    )
                }
            })

    }

    /**
     * Each call creates a new adapter from the current lists. This keeps the pages in step with
     * the latest response.
     */
    private fun initDataView() {
        hideLoading()
        viewPagerAdapter = MyViewPageAdapter(
            this.supportFragmentManager,
            this,
            fragment,
            titleList
        )
        val viewPager: CustomViewPager = mBinding.viewpager
        viewPager.adapter = viewPagerAdapter
        mBinding.viewpager.setScanScroll(true)
        mBinding.tabLayout.setupWithViewPager(viewPager)

    }

    /**
     * Returns the string resource used as this screen's title.
     */
    override fun setTitle(): Int {
        return R.string.select_add_commodity
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_add_commodity_list
    }
}

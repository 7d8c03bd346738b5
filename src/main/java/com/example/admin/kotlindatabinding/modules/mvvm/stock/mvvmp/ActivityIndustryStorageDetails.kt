/*
 * Shows industry storage details as a list in an IndustrialAdapter using an industry-specific item
 * layout. initView sets up the divider and layout manager, and initData attaches the adapter.
 * getData then builds the rows locally without calling the view model, so the lateinit adapter
 * must exist before getData runs.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityIndustryStorageDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

/**
 * 描述:工业仓存储详情
 */
class ActivityIndustryStorageDetails:BaseFeatureActivity<ActivityIndustryStorageDetailsBinding,IndustrialWarehousingListPresenter>() {

    lateinit var industrialAdapter: IndustrialAdapter
    private var stockBean = ArrayList<StockBean>()
    override fun initViewModel()=ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.featureView=this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //添加分割线
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val mDivider =
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // getDrawable returns null when the resource cannot be loaded, and the !! turns that into
        // a crash here.
        dividerItemDecoration.setDrawable(mDivider!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        //设置布局管理器
        val layoutManager =LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // With nested scrolling off, the list does not pass nested scroll events to an enclosing
        // scrolling parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        industrialAdapter= IndustrialAdapter(R.layout.item_industrialwarehousinglist_details_industry)
        mBinding.recyclerView.adapter=industrialAdapter
        industrialAdapter.emptyView=getEmptyView()
    }

    override fun getData() {
        super.getData()
        // The range 0..20 includes both ends, giving 21 rows named "公司0" through "公司20". Because
        // stockBean is not cleared, each further call adds 21 more rows.
        for (i in 0..20){
            val item=StockBean()
            item.subName="公司"+i
            stockBean.add(item)
        }
        industrialAdapter.setNewData(stockBean)
    }

    override fun getLayoutRes()=R.layout.activity_industry_storage_details

    override fun setTitle()=R.string.industry_storage_details
}

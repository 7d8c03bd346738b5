/*
 * Shows a details screen with a list built locally in getData. No view model call takes part in
 * loading it. Two clickable rows act as a fold toggle: RlDropDown expands the RlMore section and
 * hides itself, and rlFoldList collapses it again. The adapter is lateinit, so initData must run
 * before getData hands it rows.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityBusinessStorageProductDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.IndustrialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

class ActivityBusinessStorageDepositDetails:BaseFeatureActivity<ActivityBusinessStorageProductDetailsBinding,IndustrialWarehousingListPresenter>() {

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
        industrialAdapter= IndustrialAdapter(R.layout.item_deposit_business_details)
        mBinding.recyclerView.adapter=industrialAdapter
        industrialAdapter.emptyView=getEmptyView()
    }

    override fun setListener() {
        super.setListener()
        // Expand: shows RlMore and hides the drop-down row. The collapse handler below reverses
        // both, so only one of the two is visible after either tap.
        mBinding.RlDropDown.setOnClickListener {
            mBinding.RlMore.visibility=View.VISIBLE
            mBinding.RlDropDown.visibility=View.GONE
        }
        mBinding.rlFoldList.setOnClickListener {
            mBinding.RlMore.visibility=View.GONE
            mBinding.RlDropDown.visibility=View.VISIBLE
        }
    }

    override fun getData() {
        super.getData()
        // 0..20 is inclusive, so 21 rows are built, with subName running from "公司0" to "公司20".
        // stockBean is never cleared, so a second call to getData appends another 21 rows.
        for (i in 0..20){
            val item=StockBean()
            item.subName="公司"+i
            stockBean.add(item)
        }
        industrialAdapter.setNewData(stockBean)
    }

    override fun getLayoutRes()=R.layout.activity_business_storage_product_details

    override fun setTitle()=R.string.business_storage_deposit_details

}

/*
 * Shows a scrollable vertical list of inventory results on a screen built from BaseFeatureActivity
 * with a SalesSlipPersion view model. initView sets up the RecyclerView bound as refreshView with
 * a divider and a linear layout, and initData fills it with sixteen generated TestBean rows
 * through InventoryResultsAdapter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryResultsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InventoryResultsAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.SalesSlipPersion

/**
 * 盘点结果
 */
class Activity_inventory_results : BaseFeatureActivity<ActivityInventoryResultsBinding, SalesSlipPersion>() {

    override fun setTitle(): Int = R.string.mulit_person_invertory_result_title

    override fun getLayoutRes(): Int = R.layout.activity_inventory_results

    override fun initViewModel(): SalesSlipPersion {
        // ViewModelProvider scoped to this activity returns the same SalesSlipPersion instance
        // across configuration changes.
        return ViewModelProvider(this).get(SalesSlipPersion::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's baseFeatureView variable so binding expressions can
        // call into it.
        mBinding?.baseFeatureView = this
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws at setup if the divider drawable cannot be resolved, rather than passing
        // null to setDrawable.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_subject)!!)
        val mLayoutManager = LinearLayoutManager(this)
        mBinding?.refreshView?.addItemDecoration(dividerItemDecoration)
        mBinding?.refreshView?.layoutManager = mLayoutManager
    }

    override fun initData() {
        super.initData()
        val dataList = mutableListOf<TestBean>()
        // The range 0..15 is inclusive, giving sixteen rows named 测试0 through 测试15.
        for (index in 0..15) {
            val mTestBean = TestBean()
            mTestBean.name = "测试" + index
            dataList.add(mTestBean)
        }
        val mAdapter = InventoryResultsAdapter(R.layout.item_inventory_details, dataList)
        mBinding?.refreshView?.adapter = mAdapter
    }

    override fun executeFunction() {
    }


}

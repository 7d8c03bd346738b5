/*
 * Shows a vertical list of ten generated TestBean rows in a RecyclerView with a custom divider.
 * initView sets up the divider and the layout manager. initData then builds the rows, creates
 * ProductAdapter and hands it the data, so productAdapter can only be used after initData has run.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.databinding.ActivityProductDataBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.ProductAdapter

class Activity_Product_Data() : BaseFeatureActivity<ActivityProductDataBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_product_data
    }

    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        val recyclerViewHeaderDecoration =
            DividerItemDecoration(this@Activity_Product_Data, DividerItemDecoration.VERTICAL)
        // The !! throws if this drawable cannot be loaded; otherwise the drawable replaces the
        // divider's default look.
        ContextCompat.getDrawable(this@Activity_Product_Data, R.drawable.shape_recycler_rrs)!!
            .let {
                recyclerViewHeaderDecoration.setDrawable(
                    it
                )
            }
        mBinding.refreshViewContent.addItemDecoration(recyclerViewHeaderDecoration)
        // 设置layoutManager
        var linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
        mBinding.refreshViewContent.setLayoutManager(linearLayoutManager)
        // With nested scrolling off, the RecyclerView does not pass its scroll on to a
        // nested-scrolling parent.
        mBinding.refreshViewContent.setNestedScrollingEnabled(false);
    }

    override fun initData() {
        super.initData()
        var data = arrayListOf<TestBean>();
        // 0 until 10 yields items 0 through 9, so the rows are named "测试0" to "测试9".
        for (item in 0 until 10) {
            var testBeanResante = TestBean();
            testBeanResante.name = "测试" + item;
            data.add(testBeanResante);
        }
        // The layout resource passed here is the one each row is inflated from.
        productAdapter = ProductAdapter(R.layout.product_item_statistics)
        mBinding.refreshViewContent.adapter = productAdapter
        productAdapter.setNewData(data)
    }

    /**
     * Reading this property before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productAdapter: ProductAdapter
    override fun executeFunction() {
    }

    override fun setTitle(): Int {
        return R.string.activity_car_data
    }
}

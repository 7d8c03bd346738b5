/*
 * Screen that lists 16 generated sample rows in a vertical RecyclerView and opens the sub-level
 * screen when any row is tapped. initView sets up the divider and layout manager on refreshView,
 * getData fills the shared arrayList and creates testAdapter, and setListener attaches the click
 * handler. Because testAdapter is lateinit and only assigned in getData, getData must run before
 * setListener.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityShoppingBrandBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeBossAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.FinancePersion

class Activity_Shopping_Brand :
    BaseFeatureActivity<ActivityShoppingBrandBinding, FinancePersion>() {
    override fun getLayoutRes(): Int = R.layout.activity_shopping_brand

    override fun setTitle(): Int = R.string.modify_shopping_brand_title

    override fun initViewModel(): FinancePersion = ViewModelProvider(this)[FinancePersion::class.java]


    override fun executeFunction() {

    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable resource cannot be loaded, so a missing shape
        // fails here instead of later.
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!
        dividerItemDecoration.setDrawable(drawable)
        mBinding.refreshView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.refreshView.layoutManager = linearLayoutManager
        // Turning nested scrolling off lets an enclosing scrolling container handle scroll
        // gestures instead of the list.
        mBinding.refreshView.isNestedScrollingEnabled = false

    }

    override fun setListener() {
        super.setListener()

        // Every row opens the same sub-level screen; the position is not passed along in the
        // intent.
        testAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, Activity_Shopping_Brand_Sub_Level::class.java)
            startActivity(intent)
        }
    }

    override fun getData() {
        super.getData()

        //模拟数据
        for (i in 0 until 16) {
            val testBean = TestBean()
            testBean.name = "测试$i"
            // arrayList is a field, so each call to getData appends another 16 rows to whatever it
            // already holds.
            arrayList.add(testBean)
        }
        testAdapter = HomeBossAdapter(R.layout.item_shopping_brand)
        mBinding.refreshView.adapter = testAdapter
        testAdapter.setNewData(arrayList)
    }

    private val arrayList = arrayListOf<TestBean>()
    /**
     * Reading this before getData has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var testAdapter: HomeBossAdapter

}

/*
 * Screen that shows a title passed in the intent above a vertical list with a custom divider.
 * initView sets the title, layout manager and decoration. Later, getData builds ten TestBean
 * entries and attaches a new HomeAdapter, so the list has no adapter until getData runs.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.databinding.ActivityFinanceBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.FinancePersion

class Activity_Finance_msg: BaseFeatureActivity<ActivityFinanceBinding, FinancePersion>() {

    private lateinit var  titlestr:String
    private lateinit var  testAdapter:HomeAdapter

    override fun initViewModel(): FinancePersion {
        return ViewModelProvider(this as ViewModelStoreOwner).get(FinancePersion ::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this as IBaseFeatureView
        // When the "title" extra is missing, getStringExtra gives null, and toString() turns that
        // into the text "null" rather than throwing.
        titlestr = intent.getStringExtra("title").toString()
        mBinding.tvTitle.setText(titlestr)
        val mLayoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!)
        mBinding.refreshView.addItemDecoration(itemDecoration)
        mBinding.refreshView.layoutManager = mLayoutManager
        mBinding.refreshView.isNestedScrollingEnabled = false

    }

    override fun getData() {
        super.getData()
        var data = ArrayList<TestBean>()
        // 0..9 is inclusive, so the loop makes ten entries named 测试0 through 测试9.
        for (i in 0..9) {
            val ent = TestBean()
            ent.name ="测试${i}"
            data.add(ent)
        }
        // testAdapter is lateinit, so reading it before getData has run throws.
        testAdapter = HomeAdapter(R.layout.item_finance)
        mBinding.refreshView.adapter = testAdapter
    }

    override fun executeFunction() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun getLayoutRes(): Int = R.layout.activity_finance
}

/*
 * Lists the account rows that HomePersion returns for the stored tenant id, with the same list
 * setup and row-click behaviour as HomeBossFragment but no popup. initView styles the
 * RecyclerView, initData creates testAdapter and starts the fetch, and setListener attaches the
 * click handler, so initData must run before setListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.databinding.HomecomepanyaccountsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeAccountAdapter
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.personter.HomeCompanyAccountsPersion
import com.example.admin.kotlindatabinding.modules.mvvm.personter.HomePersion
import java.util.ArrayList

class HomeCompanyAccountsFragment : BaseFragment<HomecomepanyaccountsBinding,HomeCompanyAccountsPersion>(){

    /**
     * Assigned in initData; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var testAdapter: HomeAccountAdapter
    override fun getLayoutRes(): Int {
        return R.layout.homecomepanyaccounts
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    /**
     * This view model goes to BaseFragment; list data comes from a separate HomePersion scoped to
     * the same fragment.
     */
    override fun initViewModel(): HomeCompanyAccountsPersion {
        return ViewModelProvider(this)[HomeCompanyAccountsPersion::class.java]
    }

    override fun initView() {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs) }
        // Throws if the fragment is detached (null context) or the drawable cannot be loaded.
        itemDecoration.setDrawable(drawable!!)
        mBinding.refreshView.addItemDecoration(itemDecoration)
        val layoutManager = LinearLayoutManager(activity)
        mBinding.refreshView.layoutManager = layoutManager
        // 禁用嵌套滑动
        mBinding.refreshView.isNestedScrollingEnabled = false
        // 设置item动画
        mBinding.refreshView.itemAnimator = DefaultItemAnimator()
    }

    override fun initData() {
        val list: MutableList<TestBean> = ArrayList()
        for (i in 0 until 10) {
            val testBean = TestBean()
            testBean.name = "测试$i"
            list.add(testBean)
        }
        testAdapter = HomeAccountAdapter(R.layout.item_home_account)
        mBinding.refreshView.adapter = testAdapter
        // The tenant's account books, as the Home tab (HomeFragment) lists them.
        val books = ViewModelProvider(this)[HomePersion::class.java]
        // Each new value replaces the adapter's rows with a mutable copy; the observer is removed
        // once this fragment's lifecycle is destroyed.
        books.returnAccountListBean().observe(this) { testAdapter.setNewData(it.toMutableList()) }
        books.getListVoucher(this, AppSPUtils.getTenantId())

    }

    override fun setListener() {
        // The tapped position i is read from the adapter's current rows and passed to
        // openAccountBook, which saves the book's settings and starts Activity_SetOfBooks.
        testAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            // Every row opens Activity_SetOfBooks for its book, as on the Home tab.
            openAccountBook(testAdapter.getItem(i))
        }
    }
}

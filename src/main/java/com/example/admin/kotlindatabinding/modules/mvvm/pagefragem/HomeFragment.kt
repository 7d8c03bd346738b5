/*
 * Shows the account books for the stored tenant id. initView attaches the adapter, and initData
 * observes the list response before requesting it. Each response replaces the adapter's data, and
 * a tap passes that row's item to openAccountBook.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.databinding.HomeBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeAccountAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.personter.HomePersion

/**
 * Home tab: the tenant's account books. Tapping one keeps its id and switches for the screens
 * behind it and opens its module menu.
 */
class HomeFragment : BaseFragment<HomeBinding, HomePersion>() {

    lateinit var homeAccountAdapter: HomeAccountAdapter

    override fun getLayoutRes(): Int {
        return R.layout.home
    }

    override fun initViewModel(): HomePersion {
        return ViewModelProvider(this)[HomePersion::class.java]
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        mBinding.refreshView.layoutManager = LinearLayoutManager(activity)
        homeAccountAdapter = HomeAccountAdapter(R.layout.item_home_account)
        mBinding.refreshView.adapter = homeAccountAdapter
    }

    override fun initData() {
        mViewModel.returnAccountListBean().observe(this, Observer {
            // A mutable copy of each response replaces the whole list.
            homeAccountAdapter.setNewData(it.toMutableList())
        })
        // The tenant id comes from stored preferences, so the list is the one for the tenant last
        // saved.
        mViewModel.getListVoucher(this, AppSPUtils.getTenantId())
    }

    override fun setListener() {
        // Maps the tapped position to the adapter's item.
        homeAccountAdapter.setOnItemClickListener { _, _, i -> openAccountBook(homeAccountAdapter.getItem(i)) }
    }
}

/*
 * Lets the user pick one collection account and hands it back to the screen that opened this one.
 * It reads a staff id from the launching intent and asks the view model to load the accounts. It
 * observes the view model's account LiveData and pushes each result into the adapter. Tapping a
 * row returns that row's item as the result and closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivitySelectCollectAccountBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SelectCollectAcountAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.SelectCollectAcountViewModel
import java.io.Serializable

class SelectCollectAcountActivity :
    BaseFeatureActivity<ActivitySelectCollectAccountBinding, SelectCollectAcountViewModel>() {
    /**
     * Built lazily on first use, which happens in initView when it is attached to the recycler;
     * each row uses the given item layout.
     */
    private val accountAdapter by lazy { SelectCollectAcountAdapter(R.layout.item_select_collect_account) }

    override fun initViewModel(): SelectCollectAcountViewModel =
        ViewModelProvider(this).get(SelectCollectAcountViewModel::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        mBinding.recyclerAccount.adapter = accountAdapter
        accountAdapter.setEmptyView(R.layout.emptyviewlayout, mBinding.recyclerAccount)
    }

    override fun initData() {
        super.initData()
        // A missing "name" extra becomes an empty string, and the load request is still sent with
        // it.
        val staffId = intent.getStringExtra("name") ?: ""
        mViewModel.getAccountList(this,staffId)
    }

    override fun getData() {
        super.getData()
        val mAccountList = mViewModel.mAccountList
        mAccountList.observe(this,androidx.lifecycle.Observer
        {
            // A null data payload is replaced by an empty list, so the adapter is cleared rather
            // than keeping the previous rows.
            accountAdapter.setNewData(it.data ?: arrayListOf())
        })
    }

    override fun setListener() {
        super.setListener()
        accountAdapter.setOnItemClickListener{ adapter, view, position ->
            val intent=Intent()
            // The tapped item is stored under "data" as a Serializable, with RESULT_OK, for the
            // caller to read from its activity result.
            intent.putExtra("data",accountAdapter.data[position] as Serializable)
            setResult(Activity.RESULT_OK,intent)

            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_collect_account
    }

    override fun setTitle(): Int {
        return R.string.select_collect_account
    }

}

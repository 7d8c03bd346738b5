/*
 * Hosts two tabs in a ViewPager, one for adding a new staff member and one for adding platform
 * people. Both fragments get the department name and id from the launching intent, and a missing
 * extra becomes an empty string. setListener and getData only call their super versions.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.adapter.MyViewPageAdapter
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalAddressBookAddUserBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.AddressBookAddPlatformFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.AddressBookAddUserFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalAddressBookPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment

class AddressBookAddNewUserActivity :
    BaseFeatureActivity<ActivityForApprovalAddressBookAddUserBinding, ForApprovalAddressBookPresenter>() {
    override fun initViewModel(): ForApprovalAddressBookPresenter {
        return ViewModelProvider(this).get(ForApprovalAddressBookPresenter::class.java)
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_for_approval_address_book_add_user
    }

    override fun setTitle(): Int {
        return R.string.for_approval_address_book_add_user
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
    }

    override fun initData() {
        super.initData()
        //tablayout的tab集合源数据
        val titles = listOf(
            "新增职员",
            "平台人员"
        )

        //Fragment的集合数据
        val elements = listOf<BaseFragment<*, *>>(
            AddressBookAddUserFragment().newInstance(
                intent.getStringExtra("deptName") ?: "",
                intent.getStringExtra("deptId") ?: ""
            ),
            AddressBookAddPlatformFragment().newInstance(
                intent.getStringExtra("deptName") ?: "",
                intent.getStringExtra("deptId") ?: ""
            )
        )
        //适配器赋值
        val adapter =
            MyViewPageAdapter(supportFragmentManager, this, elements, titles)
        // The titles and fragments lists are paired by position, so their orders must match: the
        // first title labels the first fragment.
        mBinding.viewPager.adapter = adapter
        //关联
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun setListener() {
        super.setListener()
    }

    override fun getData() {
        super.getData()
    }
}

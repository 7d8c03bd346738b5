/*
 * Supplies a two-page ViewPager, with PurchaseAddSupplierFragment at position 0 and
 * PurchaseFinanceSupplierFragment at position 1. initFragments only creates and lists the
 * fragments and hands them no values, and getItem and getCount read that list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PurchaseAddSupplierFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.PurchaseFinanceSupplierFragment

class PurchaseSupplierPagerFragmentAdapter (fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * 提交申请界面
     */
    lateinit var mActivity: FragmentActivity
    /**
     * vp 加载的view
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * 1新增供应商，2财务供应商
     */
    fun initFragments() {
        var addSupplier= PurchaseAddSupplierFragment()
        var financeSupplier= PurchaseFinanceSupplierFragment()
        // List order sets page order. initFragments must run before the pager asks for pages,
        // because getCount returns 0 while the list is empty.
        fragments.add(addSupplier)
        fragments.add(financeSupplier)
    }

    /**
     *审批拿定义花费名称id，自己提交申请的定义花费名称id
     */
    var mBillDefinedSelectFieldsId: String = ""
    /**
     * 审批拿定义花费名称，自己提交申请的定义花费名称
     */
    var mBillDefinedSelectFieldsName: String = ""
    var revocationStatus: String = ""
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }


}

/*
 * Shows the outbound document list for the consignment and stock-goods mode as four fragment tabs
 * in a view pager, with an add button in the title bar. outboundAddPopup builds the add popup with
 * document types 5, 6, 3 and 4 in tab order. If the popup is still showing when the screen is
 * destroyed, it is dismissed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.adapter.MyViewPageAdapter
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityIndustrialWarehousingListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.InventoryAndSalesBusinessFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.StockGoodsBusinessFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.EasyToConsumeBusinessFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.RevolvingMaterialsBusinessFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

/**
 * 出库单 list of the consignment/stock ("warehouse" == "2") mode: the same four tabs as the
 * inbound list (ActivityIndustrialWarehousingList), each with its outbound fragment.
 */
class ActivityOutboundOrderBusinessList :
    BaseFeatureActivity<ActivityIndustrialWarehousingListBinding, IndustrialWarehousingListPresenter>() {
    /**
     * The tab titles. Their order must match the fragments added in initView and the type codes
     * passed to outboundAddPopup.
     */
    private var titleList = arrayListOf("代存(销)商品", "库存商品", "周转材料", "低值易耗品")
    private var fragment: ArrayList<Fragment> = ArrayList()
    private lateinit var viewPagerAdapter: MyViewPageAdapter
    lateinit var mpopCompany: PopupWindow

    override fun initViewModel(): IndustrialWarehousingListPresenter =
        ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        fragment.add(InventoryAndSalesBusinessFragment())
        fragment.add(StockGoodsBusinessFragment())
        fragment.add(RevolvingMaterialsBusinessFragment())
        fragment.add(EasyToConsumeBusinessFragment())
        viewPagerAdapter = MyViewPageAdapter(supportFragmentManager, this, fragment, titleList)
        mBinding.viewpager.setAdapter(viewPagerAdapter)
        mBinding.viewpager.setScanScroll(false)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
    }

    override fun executeFunction() {
        super.executeFunction()
        // A null result, from a repeat tap or missing permission, returns before the assignment,
        // so mpopCompany can stay uninitialized.
        mpopCompany = outboundAddPopup(this, mBinding.includeTitle.ivAddLog, titleList, listOf("5", "6", "3", "4")) ?: return
    }

    override fun onDestroy() {
        // isInitialized is checked because the popup is only assigned when outboundAddPopup
        // returned one.
        if (::mpopCompany.isInitialized && mpopCompany.isShowing) {
            mpopCompany.dismiss()
        }
        super.onDestroy()
    }

    override fun getLayoutRes(): Int = R.layout.activity_industrial_warehousing_list

    override fun setTitle(): Int = R.string.outbound_order_list
}

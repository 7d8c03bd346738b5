/*
 * Shows products to add as tabbed pages, one page for each inventory type returned by the server.
 * initData reads the invoiceDate and customerId extras, shows loading and requests the inventory
 * types. The observer in getData rebuilds titleList and fragment together, then initDataView hides
 * loading and binds the pager and tabs. Each page fragment receives its page number, the type's
 * code, id and name, the invoice date and the customer id.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.adapter.MyViewPageAdapter
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectAddCommodityListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.fragment.SelectAddGoodsBySalesOrderFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter

/**选择添加商品-按存货类型分页*/
class ActivitySelectProductAddCommodity : BaseFeatureActivity<ActivitySelectAddCommodityListBinding, InvertoryAdjustmentSheetPresenter>() {

    /**
     * Kept in step with fragment: the same index gives a tab's title and its page.
     */
    private var titleList = ArrayList<String>()
    private var fragment = ArrayList<Fragment>()
    private lateinit var viewPagerAdapter: MyViewPageAdapter
    private var invoiceDate = ""
    private var customerId = ""//客户Id

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_add_commodity_list
    }

    override fun setTitle(): Int {
        return R.string.select_add_commodity
    }

    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // Missing extras fall back to "" through the elvis operator.
        invoiceDate = intent.getStringExtra("invoiceDate")?:""
        customerId = intent.getStringExtra("customerId")?:""
        //请求存货类型
        showLoading()
        // The loading indicator is hidden either in initDataView or in the failure branch of the
        // observer.
        mViewModel.appBasicSubjectsInfo(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnTypeAndSubjectListBean().observe(this, { listDataResponse ->
            if (listDataResponse.code == 1 && listDataResponse.data != null) {
                titleList.clear()
                fragment.clear()
                listDataResponse.data?.forEachIndexed { index, it ->
                    if (AppSPUtils.get("warehouse", "").toString() == "2") {
                        titleList.add(it.inventoryTypeName)
                        // The page number is index + 1 within the response, so skipped types leave
                        // gaps: if the second type is skipped, the pages receive "1" and "3".
                        fragment.add(SelectAddGoodsBySalesOrderFragment().newInstance((index + 1).toString(), it.inventoryTypeCode, it.inventoryTypeId.toString(), it.inventoryTypeName,invoiceDate,customerId))
                    } else {
                        if (it.inventoryTypeName != "周转材料" && it.inventoryTypeName != "低值易耗品") {
                            titleList.add(it.inventoryTypeName)
                            fragment.add(SelectAddGoodsBySalesOrderFragment().newInstance((index + 1).toString(), it.inventoryTypeCode, it.inventoryTypeId.toString(), it.inventoryTypeName,invoiceDate,customerId))
                        }
                    }
                }
                initDataView()
            } else {
                hideLoading()
                ToastUtils.showShort(listDataResponse.msg)
            }
        })
    }

    private fun initDataView() {
        hideLoading()
        // A new adapter is built from the current lists on each successful response.
        viewPagerAdapter = MyViewPageAdapter(supportFragmentManager, this, fragment, titleList)
        mBinding.viewpager.adapter = viewPagerAdapter
        mBinding.viewpager.setScanScroll(true)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
    }

}

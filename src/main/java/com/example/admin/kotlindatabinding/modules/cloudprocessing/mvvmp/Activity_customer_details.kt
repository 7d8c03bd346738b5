/*
 * A customer detail screen that shows one customer's profile and trading totals. initData reads
 * the "children" id from the launching intent and asks the view model for both the customer
 * message and the trading details with it. getData observes the two LiveData results and copies
 * their fields into text views, with this activity as the lifecycle owner. Clicks from five views
 * go to one handler, where only the out-of-stock row starts another screen.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityCustomerDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerMessageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.CustomerDataDetailsPersion

/**
 * @description:　详细数据展示界面
 */
class Activity_customer_details :
    BaseFeatureActivity<ActivityCustomerDetailsBinding, CustomerDataDetailsPersion>(),
    View.OnClickListener {


    private var childrenId = ""

    /**
     * Replaced by each customer message the observer receives; until then it holds a default bean.
     */
    private var childEntry = CustomerMessageBean()

    override fun initViewModel(): CustomerDataDetailsPersion {
        return ViewModelProvider(this).get(CustomerDataDetailsPersion::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_customer_details
    }

    override fun setTitle(): Int {
        return R.string.customer_details_title
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.tvLookDetails.setOnClickListener(this)
        mBinding.lyHistoryCollect.setOnClickListener(this)
        mBinding.lyHistorySale.setOnClickListener(this)
        mBinding.lyOutOfStock.setOnClickListener(this)
        mBinding.lyHistoryReturnGoods.setOnClickListener(this)

    }

    override fun initData() {
        super.initData()
        // If the extra is missing, getStringExtra yields null and toString() turns it into the
        // text "null", which is then sent as the id.
        childrenId = intent.getStringExtra("children").toString()
        mViewModel.getCustomerMessage(this, childrenId)
        mViewModel.getCustomerDetailsById(this, childrenId)

    }

    override fun getData() {
        super.getData()
        mViewModel.returnCustomerMessage().observe(this, {
            // The !! throws if the response arrives with null data; otherwise the bean is kept in
            // childEntry.
            childEntry = it.data!!
            mBinding.tvName.text = childEntry.customerName
            mBinding.tvCustomerGrade.text = childEntry.customerTypeName
            mBinding.tvContacts.text = childEntry.employeeName
            mBinding.tvCustomerType.text = childEntry.customerTypeName
        })

        mViewModel.returnCustomerTradingInformationBean().observe(this, {
            // Each line dereferences data with !!, so a null payload throws before any field is
            // shown.
            mBinding.tvNotOut.text = it.data!!.notDelivered
            mBinding.tvHistoryYearSale.text = it.data!!.historySales.thisYear
            mBinding.tvHistoryCumulativeSale.text = it.data!!.historySales.cumulative
            mBinding.tvHistoryYearRetreat.text = it.data!!.historyReturns.thisYear
            mBinding.tvHistoryCumulativeRetreat.text = it.data!!.historyReturns.cumulative
            mBinding.tvHistoryYearCollect.text = it.data!!.historyReceipt.thisYear
            mBinding.tvHistoryCumulativeCollect.text = it.data!!.historyReceipt.cumulative
        })
    }

    override fun onClick(v: View?) {
        // The !! throws if the view is null; ids with no matching branch do nothing.
        when (v!!.id) {
            R.id.ly_out_of_stock -> {
                startActivityBF(Activity_out_of_stock::class.java)
            }
        }
    }
}

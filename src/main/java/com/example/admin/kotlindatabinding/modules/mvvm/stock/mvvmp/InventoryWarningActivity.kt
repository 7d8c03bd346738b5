/*
 * Lists inventory warnings and opens the summary table for a tapped warning. initData asks
 * SummaryPresenter to load the warnings. getData observes mInventoryWarningBean and hands each
 * result to the lazily built InventoryWarningAdapter. Pull-to-refresh repeats the same request, so
 * refreshed data reaches the list through that same observer.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryWarningBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventoryWarningAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.SummaryPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryWarningBean

class InventoryWarningActivity: BaseFeatureActivity<ActivityInventoryWarningBinding, SummaryPresenter>() {

   /**
    * Built on first use in initView, with item_inventory_warning as the row layout.
    */
   private  val warningAdapter : InventoryWarningAdapter by lazy { InventoryWarningAdapter(R.layout.item_inventory_warning) }

    override fun initViewModel(): SummaryPresenter = ViewModelProvider(this)[SummaryPresenter::class.java]

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val  mLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        mBinding.recyclerView.adapter = warningAdapter
        // The empty view carries the request_data_null_msg text, which shows when the adapter has
        // no rows.
        warningAdapter.setEmptyView(emptyView)
        warningAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)
    }

    override fun initData() {
        super.initData()
        mViewModel.getInventoryWarning(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.mInventoryWarningBean.observe(this,  {
            // Only an empty, non-null list shows the server message. For null data, null == 0 is
            // false, so no toast appears, but setNewData still receives null.
            if (it.data?.size==0){
                ToastUtils.showShort(it.msg)
            }
            warningAdapter.setNewData(it.data)
        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {
            refreshLayout.setOnRefreshListener {
                mViewModel.getInventoryWarning(this@InventoryWarningActivity)
            }
            // Only pull-to-refresh is enabled; load-more is turned off for this list.
            refreshLayout.setEnableLoadMore(false)
            warningAdapter.setOnItemClickListener { adapter, view, i->
                val bean: InventoryWarningBean = warningAdapter.data[i] as InventoryWarningBean
                val intent = Intent(this@InventoryWarningActivity, ActivitySummaryTable::class.java)
                // The warning's single cashHandPeriod is passed as both the start date and the end
                // date, along with its productId under checkCmptId.
                intent.putExtra("startDate", bean.cashHandPeriod)
                intent.putExtra("endDate", bean.cashHandPeriod)
                intent.putExtra("checkCmptId", bean.productId)
                startActivity(intent)
            }
        }

    }

    override fun getLayoutRes(): Int = R.layout.activity_inventory_warning

    override fun setTitle(): Int = R.string.inventory_warning_list
}

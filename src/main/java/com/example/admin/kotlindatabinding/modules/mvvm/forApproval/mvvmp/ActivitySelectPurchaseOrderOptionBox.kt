/*
 * Shows a refreshable list of purchase orders and returns the one the user taps to the activity
 * that opened this screen. initData builds the adapter and asks the view model for the list.
 * getData observes the view model's result and copies a successful response into beanList, which
 * the adapter displays and the click handler indexes. Pull-to-refresh, load-more and the empty
 * view all send the same request again after changing the inherited current counter. Tapping a row
 * puts that row's item under the "data" extra with RESULT_OK and closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPurchaseOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SelectPurchaseOrderItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderListDetails
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter

class ActivitySelectPurchaseOrderOptionBox : BaseFeatureActivity<ActivitySelectPurchaseOrderBinding, ForApprovalPurchaseRequisitionPresenter>() {



    /**
     * Assigned in initData, and setListener reads it, so setListener must run after initData or
     * the lateinit access throws.
     */
    private lateinit var mSelectPurchaseOrderItemAdapter: SelectPurchaseOrderItemAdapter

    /**
     * This is the same list handed to the adapter through setNewData, so adapter positions map
     * directly onto its indices in the click handler.
     */
    private val beanList = ArrayList<PurchaseOrderListDetails>()

    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter =  ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }


    override fun getLayoutRes(): Int = R.layout.activity_select_purchase_order

    override fun setTitle(): Int  = R.string.select_purchase_order_title

    override fun initData() {
        super.initData()
        mSelectPurchaseOrderItemAdapter = SelectPurchaseOrderItemAdapter(R.layout.item_select_purchase_order_list)
        mBinding.recyclerView.adapter = mSelectPurchaseOrderItemAdapter
        // This is the first request; its response arrives through the LiveData observed in
        // getData.
        mViewModel.getPurchaseOrderListBean(this)
    }


    override fun getData() {
        super.getData()
        mViewModel.returnPurchaseOrderListBean().observe(this, Observer {
            // Code 1 counts as success. The list is cleared and refilled, so each successful
            // response replaces what was shown rather than adding to it. A null or empty data
            // leaves the list empty.
            if(it.code == 1){
               beanList.clear()
                if(it.data!=null&&it.data!!.size>0){
                    beanList.addAll(it.data!!)
                }
                mSelectPurchaseOrderItemAdapter.setNewData(beanList)
                mBinding.refreshLayout.finishRefresh()
                // After every successful response, load-more is marked as having no more data; the
                // refresh listener clears that flag again.
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                mBinding.refreshLayout.finishLoadMore()
            }else{
                // Any other code shows the server message and ends the indicators; the list
                // keeps its previous contents.
                ToastUtils.showShort(it.msg)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            ++current
            mViewModel.getPurchaseOrderListBean(this)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Re-enables load-more, which the success branch switched off, before restarting from
            // 1.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            mViewModel.getPurchaseOrderListBean(this)
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            mViewModel.getPurchaseOrderListBean(this)
        }
        mSelectPurchaseOrderItemAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            val bundle = Bundle()
            // The item goes into the result Intent as a Serializable under the key "data", where
            // the caller reads it.
            bundle.putSerializable("data", beanList[position])
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


}

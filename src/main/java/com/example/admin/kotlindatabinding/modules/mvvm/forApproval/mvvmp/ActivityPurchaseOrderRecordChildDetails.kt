/*
 * Shows the goods lines of one purchase order record. initData takes the item list, a name and a
 * number from the intent, writes "name-number" into the header and hands the list to goodsAdapter.
 * initView has already attached goodsAdapter to a vertical RecyclerView with a divider.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseOrderRecordChildDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionOrderRecordGoodsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderItemsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter

class ActivityPurchaseOrderRecordChildDetails :
    BaseFeatureActivity<ActivityPurchaseOrderRecordChildDetailsBinding, ForApprovalPurchaseRequisitionPresenter>() {
    private var list = ArrayList<PurchaseOrderItemsList>()
    private var name = ""
    private var number = ""
    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val linearDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        linearDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_input2
            )!!
        )
        mBinding.rvRecord.addItemDecoration(linearDecoration)
        mBinding.rvRecord.layoutManager = LinearLayoutManager(this)
        // This first access creates the lazy goodsAdapter, so it exists before initData fills it.
        mBinding.rvRecord.adapter = goodsAdapter
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        super.initData()
        // A missing data extra makes this cast throw, since the target type is non-null.
        list = intent.getSerializableExtra("data") as ArrayList<PurchaseOrderItemsList>
        name = intent.getStringExtra("name").orEmpty()
        number = intent.getStringExtra("number").orEmpty()
        // Missing extras become empty strings; for example, a name of "Steel" with no number shows
        // "Steel-".
        mBinding.tvContent.text = "$name-$number"
        // The passed list replaces whatever items the adapter held.
        goodsAdapter.setNewData(list)

    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_order_record_child_details
    }


    override fun setTitle(): Int {
        return R.string.purchase_order_record
    }


    /**
     * Built on first use, in initView, with the item_purchase_requisition_technological_list row
     * layout for every item.
     */
    private val goodsAdapter: PurchaseRequisitionOrderRecordGoodsAdapter by lazy {
        PurchaseRequisitionOrderRecordGoodsAdapter(R.layout.item_purchase_requisition_technological_list)
    }
}

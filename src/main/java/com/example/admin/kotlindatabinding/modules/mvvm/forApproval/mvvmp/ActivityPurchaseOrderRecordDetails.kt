/*
 * Shows the record list of one purchase order and lets the user open the line items of a record.
 * The order id comes from the launching intent and is passed to the view model, whose
 * mPurchaseOrderRecordDetails LiveData feeds the RecyclerView adapter through an observer. Taps on
 * a row's expand icon change the adapter items' isExpand flags so that at most one row stays open.
 * The adapter's click callback starts the child-details screen with the record's number, name and
 * item list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.getDrawable as loadDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPurchaseOrderRecordDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionOrderRecordAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderItemsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import java.io.Serializable

/**
 * 采购订单记录详情
 */
class ActivityPurchaseOrderRecordDetails :
    BaseFeatureActivity<ActivityPurchaseOrderRecordDetailsBinding, ForApprovalPurchaseRequisitionPresenter>() {

    /**
     * Order id read from the intent extra "id"; the same value is sent to the record request.
     */
    private var id = ""

    /**
     * Created on first use, so initView and setListener share one adapter instance.
     */
    private val purchaseRequisitionOrderRecordAdapter by lazy {
        PurchaseRequisitionOrderRecordAdapter(R.layout.item_reimbursement_order_record)
    }

    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Uses a drawable from resources instead of the default divider.
        decoration.setDrawable(resources.loadDrawable(R.drawable.shape_recycler_rrs_input2))
        mBinding.rvRecord.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        mBinding.rvRecord.layoutManager = manager
        mBinding.rvRecord.adapter = purchaseRequisitionOrderRecordAdapter
    }

    override fun initData() {
        super.initData()
        // getStringExtra gives null when the extra is absent, and toString() turns that into the
        // text "null", which is then sent to the request.
        id = intent.getStringExtra("id").toString()
        // Only starts the request; the result arrives through the LiveData observed in getData.
        mViewModel.getPurchaseOrderRecordDetails(this, id)
    }


    override fun getData() {
        super.getData()
        mViewModel.mPurchaseOrderRecordDetails.observe(this, Observer {
            // A response with null data replaces the list with an empty one, so earlier rows are
            // cleared instead of kept.
            purchaseRequisitionOrderRecordAdapter.setNewData(it.data ?: arrayListOf())
        })
    }

    override fun setListener() {
        super.setListener()
        purchaseRequisitionOrderRecordAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.img_expand -> {
                    // Toggle the tapped item and collapse all others
                    purchaseRequisitionOrderRecordAdapter.data.forEachIndexed { index, bean ->
                        if (index == i) {
                            // Example with three rows, all collapsed, and a tap on row 1: row 1
                            // becomes expanded and rows 0 and 2 stay collapsed; a second tap on
                            // row 1 collapses every row.
                            bean.isExpand = !bean.isExpand
                        } else {
                            bean.isExpand = false
                        }
                        // Called for every index, not just the tapped one, so the row that was
                        // collapsed is redrawn too.
                        purchaseRequisitionOrderRecordAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        purchaseRequisitionOrderRecordAdapter.setClickCallBack(object : PurchaseRequisitionOrderRecordAdapter.ClickCallBack {
            override fun click(
                number: String,
                name: String,
                list: java.util.ArrayList<PurchaseOrderItemsList>
            ) {
                val intent = Intent(this@ActivityPurchaseOrderRecordDetails, ActivityPurchaseOrderRecordChildDetails::class.java)
                // The cast selects the Serializable overload of putExtra; every
                // PurchaseOrderItemsList in the list must also be serializable, or writing the
                // intent fails at runtime.
                intent.putExtra("data", list as Serializable)
                intent.putExtra("name", name)
                intent.putExtra("number", number)
                startActivity(intent)
            }

        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_order_record_details
    }

    override fun setTitle(): Int {
        return R.string.purchase_order_record
    }

}

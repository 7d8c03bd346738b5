/*
 * Lists purchase order records grouped by supplier. Each outer row shows the supplier name and,
 * when expanded, a nested list of that supplier's orders built from ybxPurchaseVoList. The expand
 * icon is registered as a child click, so toggling isExpand and rebinding are left to the host's
 * child-click listener. Tapping an order reports its number, the supplier name and its goods list
 * through ClickCallBack.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderItemsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderRecordBean

/**
 * 订单记录，按供应商分组展示订单
 */
class PurchaseRequisitionOrderRecordAdapter(layoutResId: Int) : BaseQuickAdapter<PurchaseOrderRecordBean, BaseViewHolder>(layoutResId) {
    /**
     * Optional; while it is null, order taps are ignored.
     */
    private var clickCallBack: ClickCallBack? = null

    fun setClickCallBack(clickCallBack: ClickCallBack) {
        this.clickCallBack = clickCallBack
    }

    override fun convert(helper: BaseViewHolder, item: PurchaseOrderRecordBean) {
        helper.setText(R.id.tv_order_supplier, item.supplierName)
                .setImageResource(R.id.img_expand, if (item.isExpand) R.mipmap.icon_order_sub else R.mipmap.icon_order_add)
                .setGone(R.id.recycler_order, item.isExpand)
                .addOnClickListener(R.id.img_expand)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_order)
        // A new inner adapter is created on every bind, replacing the one a recycled holder had.
        val orderItemAdapter = PurchaseRequisitionOrderRecordItemAdapter(R.layout.item_reimbursement_order_record_item)
        val dividerDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        dividerDecoration.setDrawable(getDrawable(mContext.resources, R.drawable.shape_recycler_rrs_input2))
        // The divider is added only when the nested list has none, since recycled holders keep
        // their decorations and each rebind would otherwise stack another divider.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.adapter = orderItemAdapter
        orderItemAdapter.setNewData(item.ybxPurchaseVoList)
        orderItemAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = orderItemAdapter.data[position]
            if (clickCallBack != null) {
                clickCallBack?.click(bean.orderNumber, item.supplierName, bean.purchaseOrderItemsList)
            }
        }
    }

    interface ClickCallBack {
        fun click(number: String, name: String, list: ArrayList<PurchaseOrderItemsList>)
    }
}

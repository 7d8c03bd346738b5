/*
 * Shows each linked purchase order's orderNumber in tv_order_number, which the row layout must
 * contain. No clicks are wired here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderListBean

/**
 * 请购单关联的采购订单号
 */
class PurchaseRequisitionOrderNumberAdapter(layoutResId: Int) :
    BaseQuickAdapter<PurchaseOrderListBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: PurchaseOrderListBean) {
        helper.setText(R.id.tv_order_number, item.orderNumber)
    }
}

/*
 * Binds each order of one supplier group into a two-text row, copying the fields unformatted; the
 * record adapter creates one instance per supplier row and handles its item clicks.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxPurchaseVoListBean

/**
 * 订单记录条目：订单号和创建时间
 */
class PurchaseRequisitionOrderRecordItemAdapter(layoutResId: Int) : BaseQuickAdapter<YbxPurchaseVoListBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: YbxPurchaseVoListBean) {
        helper.setText(R.id.tv_order_number, item.orderNumber)
                .setText(R.id.tv_order_date, item.createTime)
    }

}

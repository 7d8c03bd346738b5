/*
 * Binds each purchase-order item to a row built from the layout passed in, showing its supplier
 * name and registering three child views for clicks.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderGenerateBean

class PurchaseRequisitionOrderGenerateAdapter(layoutResId: Int) :
        BaseQuickAdapter<PurchaseOrderGenerateBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: PurchaseOrderGenerateBean) {
        // addOnClickListener routes taps on these views to the adapter's item-child click listener
        // instead of handling them here.
        helper.setText(R.id.tv_order_supplier, item.supplierName)
                .addOnClickListener(R.id.img_goods)
                .addOnClickListener(R.id.layout_supplier)
                .addOnClickListener(R.id.img_delete)

    }


}

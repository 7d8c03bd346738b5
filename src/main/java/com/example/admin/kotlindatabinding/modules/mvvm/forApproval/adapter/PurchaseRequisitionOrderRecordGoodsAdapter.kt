/*
 * Shows the goods of one recorded purchase order read-only. Price, quantity and amount are each
 * rounded to two decimals with HALF_DOWN and then stripped of trailing zeros, while the text
 * fields pass through emptyString. Each row has an expand icon that flips showStatus on the item
 * and shows or hides ll_item in place, the same toggle the generate-goods adapter uses.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderItemsList

import java.math.BigDecimal

class PurchaseRequisitionOrderRecordGoodsAdapter(layoutResId: Int) : BaseQuickAdapter<PurchaseOrderItemsList, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: PurchaseOrderItemsList) {
        if (item.unitPrice != null) {
            // For example, 12.345 rounds to 12.34 because HALF_DOWN drops an exact half, 12.346
            // rounds to 12.35, and 1.20 displays as 1.2; toPlainString keeps 100 from showing as
            // 1E+2 after the zeros are stripped.
            helper.setText(R.id.tv_space_number_value, BigDecimal(item.unitPrice!!.stripTrailingZeros().toPlainString()).setScale(2, BigDecimal.ROUND_HALF_DOWN).stripTrailingZeros().toPlainString())
        } else {
            helper.setText(R.id.tv_space_number_value, "")
        }
        if (item.goodsQuantity != null) {
            // Quantity is a string here, so it is parsed into a BigDecimal before the same
            // two-decimal rounding.
            helper.setText(R.id.tv_number_value, BigDecimal(item.goodsQuantity.stripTrailingZeros()).setScale(2, BigDecimal.ROUND_HALF_DOWN).stripTrailingZeros().toPlainString())
        } else {
            helper.setText(R.id.tv_number_value, "")
        }
        helper.setText(R.id.tv_product_name, item.goodsName.emptyString())
                .setText(R.id.tv_commodity_code_value, item.goodsCode.emptyString())
                .setText(R.id.tv_space_value, item.specs.emptyString())
                .setText(R.id.tv_brand_color_value, item.commColor.emptyString())
                .setText(R.id.tv_brand_value, item.commBrand.emptyString())
                .setText(R.id.tv_unit_value, item.unit.emptyString())
        //金额
        if (item.goodsAmount != null) {
            helper.setText(R.id.tv_amount_value, BigDecimal(item.goodsAmount.stripTrailingZeros()).setScale(2, BigDecimal.ROUND_HALF_DOWN).stripTrailingZeros().toPlainString())
        } else {
            helper.setText(R.id.tv_amount_value, "")
        }
        helper.setText(R.id.tv_remark_value, item.entryRemark.emptyString())
                .setGone(R.id.ll_item, item.showStatus)
        // The icon mirrors the flag: the sub icon while details show, the add icon while they are
        // hidden.
        if (item.showStatus) {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub)
        } else {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add)
        }
        // Toggling updates only this holder; because the flag is kept on the item, a rebind
        // restores the state.
        helper.getView<View>(R.id.iv_item_show).setOnClickListener {
            if (item.showStatus) {
                item.showStatus = false
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add).setGone(R.id.ll_item, false)
            } else {
                item.showStatus = true
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub).setGone(R.id.ll_item, true)
            }
        }
    }
}

/*
 * Binds CwZwclReplenishmentEntryBean rows showing material code and name, goods ID, remark,
 * amount, claimed quantity, unit price and returned quantity. Numeric fields arrive as strings and
 * are parsed with new BigDecimal before formatting. Rl_close is registered as a child-click
 * target, so the hosting screen handles taps on it through BaseQuickAdapter's item-child click
 * listener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CwZwclReplenishmentEntryBean;

import java.math.BigDecimal;

public class ReplenishmentListItemAdapter extends BaseQuickAdapter<CwZwclReplenishmentEntryBean, BaseViewHolder> {
    public ReplenishmentListItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public CwZwclReplenishmentEntryBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CwZwclReplenishmentEntryBean item) {
        helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getMaterialCode()) + " " + RxToolsKt.emptyString(item.getMaterialName()))
                .setText(R.id.tv_goods_id, "商品ID：" +RxToolsKt.emptyString(item.getGoodsId()))
                .setText(R.id.tv_remarks_value,  RxToolsKt.emptyString(item.getEntryRemark()));

        // A null amount, or one that compares equal to zero, shows "￥0"; for example "0.00"
        // compares equal to zero. Any other number is formatted after the ￥ prefix, and an empty
        // or non-numeric string makes new BigDecimal throw NumberFormatException.
        if (item.getRsAmount() == null || NumberFormatUtils.compareToBigDecimal(new BigDecimal(item.getRsAmount()), BigDecimal.ZERO) == 0) {
            helper.setText(R.id.tv_amount, "￥0");
        } else {
            helper.setText(R.id.tv_amount, "￥" + NumberFormatUtils.formatToNumber(new BigDecimal(item.getRsAmount())));
        }

        // Same rule as the amount, without a currency prefix: null or zero shows "0".
        if (item.getClaimQuantity() == null || NumberFormatUtils.compareToBigDecimal(new BigDecimal(item.getClaimQuantity()), BigDecimal.ZERO) == 0) {
            helper.setText(R.id.tv_number, "0");
        } else {
            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(new BigDecimal(item.getClaimQuantity())));
        }
        // Price and returned quantity are only null-checked: null leaves the field blank, while
        // zero is formatted and shown.
        if (item.getPrice() == null) {
            helper.setText(R.id.et_return_unit_price,"");
        } else {
            helper.setText(R.id.et_return_unit_price, NumberFormatUtils.formatToNumber(new BigDecimal(item.getPrice())));
        }

        if (item.getRsQuantity() == null) {
            helper.setText(R.id.et_returned_material_quantity,"");
        } else {
            helper.setText(R.id.et_returned_material_quantity, NumberFormatUtils.formatToNumber(new BigDecimal(item.getRsQuantity())));
        }

        // Registers the view so its taps reach the item-child click listener with this row's
        // position.
        helper.addOnClickListener(R.id.Rl_close);
    }


}

/*
 * Binds purchase order entry lines for read-only display. Unit price, quantity and amount go
 * through RxToolsKt.stripTrailingZeros, the text details through emptyString, and a null number
 * clears its view. The only interaction is the expand/collapse toggle. It flips the item's
 * showStatus and updates the row in place, so the state stays with the data across rebinds.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderentryList;

public class PurchaseRequisitionListDataAdapter2 extends BaseQuickAdapter<PurchaseOrderentryList, BaseViewHolder> {

    public PurchaseRequisitionListDataAdapter2(int layoutResId) {
        super(layoutResId);
    }

    public PurchaseOrderentryList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseOrderentryList item) {

        // A null unit price, quantity or amount clears that field's text.
        if (item.getUnitPrice()!=null){
            helper.setText(R.id.tv_space_number_value, RxToolsKt.stripTrailingZeros(item.getUnitPrice()));
        } else {
            helper.setText(R.id.tv_space_number_value, "");
        }
        if (item.getGoodsQuantity()!=null){
            helper.setText(R.id.tv_number_value, RxToolsKt.stripTrailingZeros(item.getGoodsQuantity()));
        } else {
            helper.setText(R.id.tv_number_value, "");
        }

        helper.setText(R.id.tv_product_name, RxToolsKt.emptyString(item.getGoodsName()))
                .setText(R.id.tv_commodity_code_value, RxToolsKt.emptyString(item.getGoodsCode()))
                .setText(R.id.tv_space_value, RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_brand_color_value, RxToolsKt.emptyString(item.getCommColor()))
                .setText(R.id.tv_brand_value, RxToolsKt.emptyString(item.getCommBrand()))
                .setText(R.id.tv_unit_value, RxToolsKt.emptyString(item.getUnit()));

        if (item.getGoodsAmount()!=null){
            helper.setText(R.id.tv_amount_value, RxToolsKt.stripTrailingZeros(item.getGoodsAmount()));
        } else {
            helper.setText(R.id.tv_amount_value, "");
        }
        helper.setText(R.id.tv_remark_value, RxToolsKt.emptyString(item.getEntryRemark()));

        // setGone shows the detail block when showStatus is true. The minus icon marks an open
        // block and the plus icon a closed one.
        helper.setGone(R.id.ll_item, item.getShowStatus());
        if (item.getShowStatus()) {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub);
        } else {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add);
        }

        // The click updates the views directly instead of notifying the adapter. It also stores
        // the new flag on the item, so the next bind of this entry matches what is shown.
        helper.getView(R.id.iv_item_show).setOnClickListener(v -> {
            if (item.getShowStatus()) {
                item.setShowStatus(false);
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add).setGone(R.id.ll_item, false);
            } else {
                item.setShowStatus(true);
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub).setGone(R.id.ll_item, true);
            }

        });
    }



}

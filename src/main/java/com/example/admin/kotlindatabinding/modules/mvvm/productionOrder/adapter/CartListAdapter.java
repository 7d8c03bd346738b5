/*
 * Lists selectable cart entries by name, marking a checked entry with the accent colour and a
 * visible check icon.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SelectCartBean;

public class CartListAdapter extends BaseQuickAdapter<SelectCartBean, BaseViewHolder> {

    public CartListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SelectCartBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCartBean item) {
        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getName()));
        // Both branches set the colour and the icon visibility, because a recycled row keeps
        // whatever the previous item set.
        if (item.getChecked()) {
            helper.setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.colorAccent)).setVisible(R.id.iv_checked, true);
        } else {
            helper.setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.text_title)).setVisible(R.id.iv_checked, false);
        }

    }
}

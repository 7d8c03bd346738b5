/*
 * Binds each selectable number to a row showing that number. A checked item gets the accent text
 * colour and a visible check mark; an unchecked one gets the title colour and no mark. The checked
 * flag is only read here; toggling it and refreshing rows happen outside this adapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean;

public class OrderStatusAdapter extends BaseQuickAdapter<SelectNumberBean, BaseViewHolder> {

    public OrderStatusAdapter(int layoutResId) {
        super(layoutResId);


    }


    @Override
    public SelectNumberBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectNumberBean orderStatus) {


        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(orderStatus.getNumber()));
        // Both branches set the colour and the mark together, so a recycled row never keeps the
        // look of an earlier item.
        if (orderStatus.getChecked()) {
            helper.setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.colorAccent)).setVisible(R.id.iv_checked, true);
        } else {
            helper.setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.text_title)).setVisible(R.id.iv_checked, false);
        }

    }


}

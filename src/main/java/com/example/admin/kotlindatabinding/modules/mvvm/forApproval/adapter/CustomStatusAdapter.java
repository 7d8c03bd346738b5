/*
 * Renders a selectable list of SelectNumberBean rows, each showing the number and a selected or
 * unselected look taken from getChecked; the selection itself lives in the beans, and this adapter
 * only draws it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean;

/**
 * 类型选择适配器
 */
public class CustomStatusAdapter extends BaseQuickAdapter<SelectNumberBean, BaseViewHolder> {

    public CustomStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SelectNumberBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, SelectNumberBean item) {

        // emptyString wraps the number so that a missing value does not reach setText as null.
        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getNumber()));

        // Both branches set the image and the text colour, so a recycled row never keeps the
        // previous row's selected look.
        if (item.getChecked()) {
            holder.setImageResource(R.id.tv_img, R.mipmap.icon_yes_select)
                    .setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.colorAccent));
        } else {
            holder.setImageResource(R.id.tv_img, R.drawable.shape_8_unified_rrs_1)
                    .setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.text_title));
        }

    }




}

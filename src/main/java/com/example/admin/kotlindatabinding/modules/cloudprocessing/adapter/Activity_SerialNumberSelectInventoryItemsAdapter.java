/*
 * Shows each PageSerialGoodsBean as a selectable inventory row with its name, goods code, spec and
 * barcode; unlike the scanning adapter for the same bean, it shows neither the entered name nor
 * the status.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageSerialGoodsBean;

import java.util.List;

public class Activity_SerialNumberSelectInventoryItemsAdapter extends BaseQuickAdapter<PageSerialGoodsBean, BaseViewHolder> {
    public Activity_SerialNumberSelectInventoryItemsAdapter(int layoutResId, List<PageSerialGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PageSerialGoodsBean item) {
        // Only the title goes in without a label prefix. The other three fields are prefixed, and
        // a null field shows as the text null after concatenation.
        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_no, "商品编号：" + item.getCode())
                .setText(R.id.tv_specs, "规格：" + item.getSpec())
                .setText(R.id.tv_bar_code, "条码：" + item.getBarcode());
    }
}

/*
 * Binds each ScanCodeInventBean to a stocktaking row that lists title, number, spec, barcode,
 * stock and unit price under Chinese labels, and puts the counted quantity in the ed_number field.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ScanCodeInventBean;

import java.util.List;

public class ActivityScanCodeInventoryAdapter extends BaseQuickAdapter<ScanCodeInventBean, BaseViewHolder> {
    public ActivityScanCodeInventoryAdapter(int layoutResId, List<ScanCodeInventBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScanCodeInventBean item) {
        // setText returns the holder, so the calls can chain. Each label is joined to the raw
        // getter value, so a null value prints as the text null, and ed_number gets getNumber with
        // no label.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_no, "编号：" + item.getShopNo())
                .setText(R.id.tv_specs, "规格：" + item.getSpace())
                .setText(R.id.tv_bar_code, "条码：" + item.getBarCode())
                .setText(R.id.tv_stock, "库存：" + item.getStock())
                .setText(R.id.tv_unit_price, "单价￥：" + item.getUnitPrice())
                .setText(R.id.ed_number, item.getNumber());
    }
}

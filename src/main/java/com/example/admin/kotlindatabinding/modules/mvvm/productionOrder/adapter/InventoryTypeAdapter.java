/*
 * Shows each inventory type's name, drawn in the accent colour when the item is checked and in the
 * title colour otherwise.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryTypeBean;

public class InventoryTypeAdapter extends BaseQuickAdapter<InventoryTypeBean, BaseViewHolder> {

    public InventoryTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryTypeBean item) {


        helper.setText(R.id.tv_type_name, RxToolsKt.emptyString(item.getInventoryTypeName())).
                setTextColor(R.id.tv_type_name, ColorUtils.getColor(item.isChecked() ? R.color.colorAccent : R.color.text_title));

    }
}

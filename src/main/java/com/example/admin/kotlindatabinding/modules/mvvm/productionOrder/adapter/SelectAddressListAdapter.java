/*
 * Shows each Baidu map PoiInfo as a single-line row with its name, coloured from the text_title
 * resource; getItem only delegates to the base adapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;

public class SelectAddressListAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public SelectAddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public PoiInfo getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        // The colour is set on every bind, so a recycled row never keeps a colour another screen
        // or bind gave it.
        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getName() ))
                .setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.text_title));

    }
}

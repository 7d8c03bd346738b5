/*
 * Binds station beans into single-text rows, colouring the name with colorAccent when the bean is
 * checked and text_title otherwise. It sets no click handling of its own, so a change to a bean's
 * checked flag appears only after that row is bound again.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StationNumberBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class SiteStatusListAdapter extends BaseQuickAdapter<StationNumberBean, BaseViewHolder> {

    public SiteStatusListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public StationNumberBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationNumberBean item) {
        helper.setText(R.id.tv_order_number, emptyString(item.getStationName()));
        //判断是否选中
        if (item.getChecked()) {
            helper.setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.colorAccent));
        } else {
            helper.setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.text_title));
        }
    }
}

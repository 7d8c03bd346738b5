/*
 * Fills one row for each serial-numbered goods item in the scan list, with a display name and a
 * status label.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageSerialGoodsBean;

import java.util.List;

public class ActivityInventoryScanningCodeAdapter extends BaseQuickAdapter<PageSerialGoodsBean, BaseViewHolder> {
    public ActivityInventoryScanningCodeAdapter(int layoutResId, List<PageSerialGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PageSerialGoodsBean item) {
        // Prefers the entered name and falls back to the plain item name when the entered name is
        // null or empty, since TextUtils.isEmpty treats both alike.
        if (TextUtils.isEmpty(item.getEnterName())) {
            holder.setText(R.id.tv_name, item.getName());
        } else {
            holder.setText(R.id.tv_name, item.getEnterName());
        }

        // Status 0 shows the in-stock label and 1 the surplus label; any other value leaves
        // tv_status untouched, so a recycled row keeps whatever text it showed for its previous
        // item.
        if (item.getStatus() == 0) {
            holder.setText(R.id.tv_status, "在库");
        } else if (item.getStatus() == 1) {
            holder.setText(R.id.tv_status, "盘盈");
        }
    }
}

/*
 * Shows each warehouse as one row with its name as the title. The caller passes in the layout and
 * list, and this adapter sets no click handling.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.WarehouseBean;

import java.util.List;

public class WarehouseAdapter extends BaseQuickAdapter<WarehouseBean, BaseViewHolder> {
    public WarehouseAdapter(int layoutResId, List<WarehouseBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, WarehouseBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}

/*
 * Shows a list of warehouses, binding each warehouse's name into the title view of the given row
 * layout. The data list is handed to the base adapter at construction.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean;

import java.util.List;

public class SelectWarehouseAdapter extends BaseQuickAdapter<StoreHouseBean, BaseViewHolder> {
    public SelectWarehouseAdapter(int layoutResId, List<StoreHouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreHouseBean item) {
        helper.setText(R.id.tv_title_name,item.getName());

    }
}

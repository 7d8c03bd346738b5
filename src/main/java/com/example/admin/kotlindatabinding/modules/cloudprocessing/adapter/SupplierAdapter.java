/*
 * Shows each supplier type as one row with its name in tv_name. The caller passes in the layout
 * and list, and no click handling is set here.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SupplierTypeBean;

import java.util.List;

public class SupplierAdapter extends BaseQuickAdapter<SupplierTypeBean, BaseViewHolder> {
    public SupplierAdapter(int layoutResId, List<SupplierTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierTypeBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}

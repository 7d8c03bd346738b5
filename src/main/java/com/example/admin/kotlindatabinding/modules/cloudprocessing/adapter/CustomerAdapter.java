/*
 * Binds each CustomTypeBean to one row, showing only its name in tv_title; the list given to the
 * constructor becomes the adapter's data.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomTypeBean;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomTypeBean, BaseViewHolder> {
    public CustomerAdapter(int layoutResId, List<CustomTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomTypeBean item) {
        holder.setText(R.id.tv_title, item.getName());
    }
}

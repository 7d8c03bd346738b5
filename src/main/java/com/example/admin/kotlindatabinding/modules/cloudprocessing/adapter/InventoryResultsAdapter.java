/*
 * Binds each test entry to a row that shows only its name; the adapter keeps no state and adds no
 * listeners.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TestBean;

import java.util.List;

public class InventoryResultsAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public InventoryResultsAdapter(int layoutResId, List<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}

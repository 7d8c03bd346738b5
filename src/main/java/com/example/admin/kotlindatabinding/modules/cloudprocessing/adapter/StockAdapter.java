/*
 * Shows each test item as a row with only its name in tv_name, using the layout and list the
 * caller passes in. No click handling is set here.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TestBean;

import java.util.List;

public class StockAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public StockAdapter(int layoutResId, List<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}

/*
 * Shows each CustomerGradeBean's name in tv_title, with items supplied after construction through
 * the inherited data methods.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerGradeBean;

public class CustomerGradeAdapter extends BaseQuickAdapter<CustomerGradeBean, BaseViewHolder> {
    public CustomerGradeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only passes through to BaseQuickAdapter, returning the grade at that position unchanged.
     */
    @Override
    public CustomerGradeBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerGradeBean item) {
        helper.setText(R.id.tv_title, item.getName());

    }
}

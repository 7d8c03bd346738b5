/*
 * Shows each TestBean as a row with its title and name, and registers three child views as click
 * targets for the adapter's item-child click listener.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TestBean;

public class CompanyAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public CompanyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TestBean item) {
        // addOnClickListener only marks the view ids; the tapped id reaches the listener set with
        // setOnItemChildClickListener, which has to tell the unit-name, add and remove taps apart.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.Rl_Unit_name)    //单位名称
                .addOnClickListener(R.id.tv_add)    //加号
                .addOnClickListener(R.id.tv_delete)   //减号
        ;
    }
}

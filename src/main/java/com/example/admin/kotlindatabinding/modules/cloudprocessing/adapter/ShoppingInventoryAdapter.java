/*
 * Shows each test item's name as a row and registers both image views as child click targets. The
 * caller's item-child click listener receives those taps.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TestBean;

public class ShoppingInventoryAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public ShoppingInventoryAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public TestBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .addOnClickListener(R.id.iv_mig)
                .addOnClickListener(R.id.iv_come);
    }
}

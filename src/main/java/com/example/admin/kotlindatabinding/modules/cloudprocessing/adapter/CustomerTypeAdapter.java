/*
 * Fills each row of the customer-type dialog list with the item's name. The caller supplies the
 * row layout id, and because the constructor takes no data, the list is given to the base adapter
 * later.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomerTypeAllBean;

/**
 * =========================================================
 *
 * @explain 客户类型弹框adapter
 */
public class CustomerTypeAdapter extends BaseQuickAdapter<CustomerTypeAllBean, BaseViewHolder> {

    public CustomerTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerTypeAllBean item) {
        // The layout passed to the constructor must contain tv_title, since that is the only view
        // this adapter writes.
        helper.setText(R.id.tv_title,item.getName());
    }
}

/*
 * Binds each AccountListBean to one row, showing only its name in the tv_title view of whatever
 * layout the caller passes in.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AccountListBean;

public class AccountAdapter extends BaseQuickAdapter<AccountListBean, BaseViewHolder> {

    /**
     * Takes only the row layout, so items are supplied later through the inherited
     * BaseQuickAdapter data methods.
     */
    public AccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountListBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}

/*
 * Shows each AccountingBean row as a single line: its check component name in tv_company. The
 * layout comes from the resource id passed to the constructor.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean;

/**
 * 备注：往来单位
 *
 */

public class AddCurrentAdapter extends BaseQuickAdapter<AccountingBean, BaseViewHolder> {

    public AddCurrentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AccountingBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AccountingBean item) {

        helper.setText(R.id.tv_company, item.getCheckCmptName());

    }


}

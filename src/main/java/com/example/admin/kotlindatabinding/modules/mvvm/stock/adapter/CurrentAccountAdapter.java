/*
 * Binds each accounting entry to a list row that shows only its name in the company text view.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean;

public class CurrentAccountAdapter extends BaseQuickAdapter<AccountingBean, BaseViewHolder> {
    public CurrentAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AccountingBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountingBean item) {
        // A null name is passed straight to setText, so the row may render blank.
        helper.setText(R.id.tv_company, item.getCheckCmptName());
    }
}

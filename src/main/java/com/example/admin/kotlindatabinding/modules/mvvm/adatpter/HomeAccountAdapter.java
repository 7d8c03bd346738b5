/*
 * Binds AccountList entries into rows of company name, enable date, accounting system and tax
 * nature. Each value passes through RxToolsKt.emptyString before it is displayed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.AccountList;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;

public class HomeAccountAdapter extends BaseQuickAdapter<AccountList, BaseViewHolder> {

    public HomeAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AccountList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountList item) {
        // The last three values get a fixed label prefix, and the company name is shown without
        // one.
        holder.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCompanyName()))
                .setText(R.id.tv_setBooksTime, "启用日期:" + RxToolsKt.emptyString(item.getSetBooksTime()))
                .setText(R.id.tv_system, "会计制度:" + RxToolsKt.emptyString(item.getAcctgSystemName()))
                .setText(R.id.tv_nature, "纳税性质:" + RxToolsKt.emptyString(item.getLabel()));
    }

}

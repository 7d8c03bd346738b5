/*
 * Displays a list of receivable accounts, writing each bean's account name and money into two
 * views. The data list is passed to the base adapter at construction.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivablesAccountBean;

import java.util.List;

public class ReceivablesAccountAdapter extends BaseQuickAdapter<ReceivablesAccountBean, BaseViewHolder> {
    public ReceivablesAccountAdapter(int layoutResId, List<ReceivablesAccountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivablesAccountBean item) {
        helper.setText(R.id.tv_account_name, item.getAccountName());
        // The money is written into ed_money as text only. No watcher is attached, so edits are
        // not copied back here.
        helper.setText(R.id.ed_money, item.getMoney());
    }
}

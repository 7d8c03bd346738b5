/*
 * Shows each settlement entry as one row whose title is the entry's name. The caller supplies the
 * layout and list, and this adapter sets no click handling.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SettlementBean;

import java.util.List;

public class SettlementListAdapter extends BaseQuickAdapter<SettlementBean, BaseViewHolder> {
    public SettlementListAdapter(int layoutResId, List<SettlementBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBean item) {
        helper.setText(R.id.tv_title_name, item.getName());
    }
}

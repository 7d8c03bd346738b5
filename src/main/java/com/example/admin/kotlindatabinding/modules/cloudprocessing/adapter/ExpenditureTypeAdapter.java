/*
 * Shows expenditure types as rows that hold only each type's name; the caller supplies the row
 * layout and the initial list.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ExpenditureTypeBean;

import java.util.List;

public class ExpenditureTypeAdapter extends BaseQuickAdapter<ExpenditureTypeBean, BaseViewHolder> {
    public ExpenditureTypeAdapter(int layoutResId, List<ExpenditureTypeBean> data) {
        // The given list becomes the adapter's data immediately.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpenditureTypeBean item) {
        // The caller's layout must contain tv_name, the only view written here.
        helper.setText(R.id.tv_name, item.getName());
    }
}

/*
 * Shows one SummaryStockListBean per row by writing only its checkCmptName into tv_company.
 * getItem just delegates to the base adapter with the concrete type, and there is no click
 * handling here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean;

public class SummaryListAdapter extends BaseQuickAdapter<SummaryStockListBean, BaseViewHolder> {
    public SummaryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SummaryStockListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, SummaryStockListBean bean) {
        holder.setText(R.id.tv_company, bean.getCheckCmptName());
    }
}

/*
 * Fills each row's tv_company with the WorkshopListBean's msName. Every other view in the layout
 * is left untouched on every bind, and getItem only narrows the base adapter's return type.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.WorkshopListBean;

public class WorkshopListAdapter  extends BaseQuickAdapter<WorkshopListBean, BaseViewHolder> {
    public WorkshopListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public WorkshopListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkshopListBean bean) {
        holder.setText(R.id.tv_company, bean.getMsName());
    }
}

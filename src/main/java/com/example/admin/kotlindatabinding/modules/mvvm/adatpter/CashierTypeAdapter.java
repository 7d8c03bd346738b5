/*
 * Binds CashierTypeBean items into list rows, with the row layout taken from the resource id
 * passed to the constructor. Each bind writes only the item's template category name into tv_name.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.CashierTypeBean;

public class CashierTypeAdapter extends BaseQuickAdapter<CashierTypeBean, BaseViewHolder> {

    public CashierTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public CashierTypeBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, CashierTypeBean item) {
        holder.setText(R.id.tv_name, item.getTmplCatgName());
    }

}

/*
 * Binds CashierAbstractBean items into list rows, with the row layout taken from the resource id
 * passed to the constructor. Each bind writes only the item's receipts-payments name into tv_name,
 * so everything else in the row comes from the layout.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.CashierAbstractBean;

public class CashierAbstractAdapter extends BaseQuickAdapter<CashierAbstractBean, BaseViewHolder> {

    public CashierAbstractAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public CashierAbstractBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, CashierAbstractBean item) {
        holder.setText(R.id.tv_name, item.getReceiptsPaymentsName());
    }

}

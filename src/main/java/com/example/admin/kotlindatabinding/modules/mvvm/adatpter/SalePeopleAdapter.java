/*
 * Shows a list of SalePopleBean items, one row each, in the given layout. Each row shows the
 * person's name in tv_name, and getItem gives the typed bean back to callers by position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalePopleBean;

public class SalePeopleAdapter extends BaseQuickAdapter<SalePopleBean, BaseViewHolder> {

    public SalePeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalePopleBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }

    /**
     * Returns the bean as SalePopleBean, so callers need no cast when they handle clicks on a
     * position.
     */
    public SalePopleBean getItem(int position) {
        return super.getItem(position);
    }
}

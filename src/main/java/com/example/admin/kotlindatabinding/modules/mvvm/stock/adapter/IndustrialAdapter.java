/*
 * Shows a list of StockBean items, writing each item's sub name into the tv_company view of the
 * layout passed to the constructor.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.StockBean;

public class IndustrialAdapter extends BaseQuickAdapter<StockBean, BaseViewHolder> {

    public IndustrialAdapter(int resId) {
        super(resId);
    }

    @Override
    public StockBean getItem(int position){
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockBean item) {
        // The text is set as returned, with no fallback for null or empty values.
        helper.setText(R.id.tv_company,item.getSubName());
    }

}

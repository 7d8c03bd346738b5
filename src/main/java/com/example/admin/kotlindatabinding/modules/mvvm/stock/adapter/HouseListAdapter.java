/*
 * Shows a warehouse list in which each row displays only the warehouse name, written into the
 * tv_company view of the layout passed to the constructor.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean;

public class HouseListAdapter extends BaseQuickAdapter<WarehouseListBean, BaseViewHolder> {

    public HouseListAdapter(int resId) {
        super(resId);
    }

    @Override
    public WarehouseListBean getItem(int position){
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseListBean item) {
        // The name is written as returned, with no null or empty handling.
        helper.setText(R.id.tv_company,item.getWhouseName());
    }

}

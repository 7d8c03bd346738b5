/*
 * Binds a stock detail row with sub name, balance, a quantity line and a fixed icon, appending the
 * unit name to the quantity only when the item has one.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.StockListBean;

public class BossDataStockDetailedAdapter extends BaseQuickAdapter<StockListBean, BaseViewHolder> {

    public BossDataStockDetailedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockListBean item) {
        // Concatenating a null unit name would print the text null, so that case shows only the
        // number after the label; for example, knot number 5 with unit X gives the label, then 5X.
        // Both branches need non-null balance and knot number for toString().
        if (item.getUnitName() == null) {
            helper.setText(R.id.tv_title, item.getSubName())
                    .setText(R.id.tv_money_count, item.getBalance().toString())
                    .setText(R.id.tv_number, "数量:" + item.getKnotNumber().toString())
                    .setImageResource(R.id.iv_head, R.mipmap.icon_stock_detailed);
        } else {
            helper.setText(R.id.tv_title, item.getSubName())
                    .setText(R.id.tv_money_count, item.getBalance().toString())
                    .setText(R.id.tv_number, "数量:" + item.getKnotNumber().toString() + item.getUnitName())
                    .setImageResource(R.id.iv_head, R.mipmap.icon_stock_detailed);
        }
       
    }
}

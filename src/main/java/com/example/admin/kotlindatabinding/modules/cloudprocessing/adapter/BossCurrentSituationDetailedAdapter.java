/*
 * Binds each StockListBean row with its sub name, knot balance and a fixed icon, and registers
 * tv_details as a child click target so the adapter's item-child click listener receives taps on
 * it.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.StockListBean;

public class BossCurrentSituationDetailedAdapter extends BaseQuickAdapter<StockListBean, BaseViewHolder> {

    public BossCurrentSituationDetailedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockListBean item) {
        helper.setText(R.id.tv_title, item.getSubName())
                .setText(R.id.tv_money_count, item.getKnotBalance().toString())
                .setBackgroundRes(R.id.iv_head, R.mipmap.icon_accounting)
                .addOnClickListener(R.id.tv_details);
    }
}

/*
 * Binds StockListBean rows with the config name and balance, and rotates three head images and
 * amount colors by layout position.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.StockListBean;

public class BossDataStockAdapter extends BaseQuickAdapter<StockListBean, BaseViewHolder> {


    public BossDataStockAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockListBean item) {
        helper.setText(R.id.tv_title, item.getConfigName())
                .setText(R.id.tv_money_count, item.getBalance().toString());
        // Example: layout positions 4 and 7 give 4 % 3 = 1 and 7 % 3 = 1, so both rows get the
        // second image and color.
        switch (helper.getLayoutPosition() % 3) {
            case 0:
                helper.setImageResource(R.id.iv_head, R.mipmap.icon_boss_ku1)
                        .setTextColor(R.id.tv_money_count, Color.parseColor("#FEBF3E"));
                break;
            case 1:
                helper.setImageResource(R.id.iv_head, R.mipmap.icon_boss_ku2)
                        .setTextColor(R.id.tv_money_count, Color.parseColor("#2697FE"));
                break;
            case 2:
                helper.setImageResource(R.id.iv_head, R.mipmap.icon_boss_ku3)
                        .setTextColor(R.id.tv_money_count, Color.parseColor("#46D7B6"));
                break;
        }
    }
}

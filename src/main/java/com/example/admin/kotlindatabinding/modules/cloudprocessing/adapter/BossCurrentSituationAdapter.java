/*
 * Binds each StockListBean row with its sub name and knot balance, and cycles the head image and
 * amount color through three styles by row position.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.StockListBean;

public class BossCurrentSituationAdapter extends BaseQuickAdapter<StockListBean, BaseViewHolder> {

    public BossCurrentSituationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockListBean item) {
        // getKnotBalance must return non-null, since toString() is called on it directly.
        helper.setText(R.id.tv_title, item.getSubName())
                .setText(R.id.tv_money_count, item.getKnotBalance().toString());
        // Uses the holder's layout position, so any header rows before the data shift which style
        // a row gets; for example, positions 0, 3 and 6 share the first style.
        switch (helper.getLayoutPosition() % 3) {
            case 0:
                helper.setImageResource(R.id.iv_head, R.mipmap.icon_boss_icon_boss_zhang1)
                        .setTextColor(R.id.tv_money_count, Color.parseColor("#FEBF3E"));
                break;
            case 1:
                helper.setImageResource(R.id.iv_head, R.mipmap.icon_boss_icon_boss_zhang2)
                        .setTextColor(R.id.tv_money_count, Color.parseColor("#2697FE"));
                break;
            case 2:
                helper.setImageResource(R.id.iv_head, R.mipmap.icon_boss_icon_boss_zhang3)
                        .setTextColor(R.id.tv_money_count, Color.parseColor("#46D7B6"));
                break;
        }
    }
}

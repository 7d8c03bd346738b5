/*
 * Fills one list row per BossTaxesBean with a title from the config name, a head icon and an
 * amount. Which icon and which amount field are shown depends on the mType fixed at construction,
 * so one adapter instance always renders a single style.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.BossTaxesBean;

public class BossCorporateAdapter extends BaseQuickAdapter<BossTaxesBean, BaseViewHolder> {
    /**
     * Selects the row style; only values 0 to 6 are handled, and any other value leaves a recycled
     * row's views as an earlier bind left them.
     */
    private int mType;

    public BossCorporateAdapter(int layoutResId, int type) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossTaxesBean item) {
        // Types 0 and 3 to 6 show getBalance, type 1 shows getDebit and type 2 shows getCredit;
        // beyond that, the cases differ only in the background image set on iv_head.
        switch (mType) {
            case 0:
                // Each amount getter used here must return non-null, since toString() is called on
                // its result directly.
                helper.setText(R.id.tv_title, item.getConfigName())
                        .setBackgroundRes(R.id.iv_head, R.mipmap.icon_tax)
                        .setText(R.id.tv_money_count, item.getBalance().toString());
                break;
            case 1:
                helper.setText(R.id.tv_title, item.getConfigName())
                        .setBackgroundRes(R.id.iv_head, R.mipmap.icon_boss_income)
                        .setText(R.id.tv_money_count, item.getDebit().toString());
                break;
            case 2:
                helper.setText(R.id.tv_title, item.getConfigName())
                        .setBackgroundRes(R.id.iv_head, R.mipmap.icon_capital_expenditure_boss)
                        .setText(R.id.tv_money_count, item.getCredit().toString());

                break;
            case 3:
                helper.setText(R.id.tv_title, item.getConfigName())
                        .setBackgroundRes(R.id.iv_head, R.mipmap.icon_balance_boss)
                        .setText(R.id.tv_money_count, item.getBalance().toString());

                break;
            case 4:
                helper.setText(R.id.tv_title, item.getConfigName())
                        .setBackgroundRes(R.id.iv_head, R.mipmap.icon_manage_c)
                        .setText(R.id.tv_money_count, item.getBalance().toString());

                break;
            case 5:
                helper.setText(R.id.tv_title, item.getConfigName())
                        .setBackgroundRes(R.id.iv_head, R.mipmap.icon_manage_f)
                        .setText(R.id.tv_money_count, item.getBalance().toString());
                break;
            case 6:
                helper.setText(R.id.tv_title, item.getConfigName())
                        .setBackgroundRes(R.id.iv_head, R.mipmap.icon_manage_s)
                        .setText(R.id.tv_money_count, item.getBalance().toString());
                break;
        }
    }
}

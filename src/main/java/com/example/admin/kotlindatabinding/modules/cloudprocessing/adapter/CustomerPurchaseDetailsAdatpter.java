/*
 * Fills a customer purchase ranking list from TestBean items, showing each name and marking the
 * first three rows with gold, silver and copper medal images. The caller chooses the row layout,
 * which must contain tv_name and iv_head.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TestBean;

/**
 * =========================================================
 *
 * @explain 客户购买详情
 */
public class CustomerPurchaseDetailsAdatpter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    public CustomerPurchaseDetailsAdatpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        // The name is written on every bind, so a recycled row never keeps a previous item's text.
        helper.setText(R.id.tv_name, item.getName());

        ImageView iv_head = helper.getView(R.id.iv_head);

        // The medal follows the row's layout position: rows 0, 1 and 2 get gold, silver and
        // copper. Rows from 3 onward have any background cleared here.
        switch (helper.getLayoutPosition()) {
            case 0:
                iv_head.setBackgroundResource(R.mipmap.ic_gold_medal);
                break;
            case 1:
                iv_head.setBackgroundResource(R.mipmap.ic_silver_medal);
                break;
            case 2:
                iv_head.setBackgroundResource(R.mipmap.ic_copper_medal);
                break;
            default:
                // Clearing is needed because holders are recycled: a view that showed the gold
                // medal at row 0 may be reused for row 7 and must lose it.
                iv_head.setBackgroundResource(0);
                break;
        }
    }
}

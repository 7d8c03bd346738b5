/*
 * Shows each stock-count record as one list row. The row holds the warehouse, the checker and
 * check time, the period, the count type and a status badge.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetRecordBeans;

public class InventorySheetRecordAdapter  extends BaseQuickAdapter<InventorySheetRecordBeans, BaseViewHolder> {

    public InventorySheetRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public InventorySheetRecordBeans getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventorySheetRecordBeans item) {//盘点记录列表


        helper.setText(R.id.tv_title, item.getWhouseName())//仓库
                .setText(R.id.tv_company,item.getInvCheckerName()+" | "+ item.getCheckTime())//盘点人+创建时间
                .setText(R.id.tv_period, item.getCheckPeriod())//盘点周期
                .setText(R.id.tv_type, item.getInvTypeName());//盘点类型

        // Status "1" shows the temporary-save badge in green; any other value, null included,
        // shows the finished badge in yellow.
        if ("1".equals(item.getCheckStatus())) {
            helper.setText(R.id.tv_state_1, "暂存").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green_15);
        } else {
            helper.setText(R.id.tv_state_1, "结束").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
        }

    }

}

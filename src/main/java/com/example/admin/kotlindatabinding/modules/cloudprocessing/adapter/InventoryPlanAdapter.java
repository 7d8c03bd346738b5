/*
 * Binds each inventory plan to a row that shows only its name in the title view; the adapter keeps
 * no state and adds no listeners.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryPlanBean;

import java.util.List;

public class InventoryPlanAdapter extends BaseQuickAdapter<InventoryPlanBean, BaseViewHolder> {
    public InventoryPlanAdapter(int layoutResId, List<InventoryPlanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryPlanBean item) {
        helper.setText(R.id.tv_title,item.getName());
    }
}

/*
 * Lists the single units nested in UnitBean, one row per entry, with the unit's name as the title.
 * The caller passes in the layout and list, and clicks are left to the caller.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UnitBean;

import java.util.List;

public class UnitAdapter extends BaseQuickAdapter<UnitBean.SingleUnitListBean, BaseViewHolder> {
    public UnitAdapter(int layoutResId, List<UnitBean.SingleUnitListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnitBean.SingleUnitListBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}

/*
 * Binds each WorkshopDataBean in the list to one row of the layout passed to the constructor,
 * writing only its getMsName() value into tv_name. getItem delegates to the base class and returns
 * the same item, typed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.WorkshopDataBean;

public class WorkDataAdapter extends BaseQuickAdapter<WorkshopDataBean, BaseViewHolder> {
    public WorkDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public WorkshopDataBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkshopDataBean item) {
        helper.setText(R.id.tv_name,item.getMsName());
    }

}

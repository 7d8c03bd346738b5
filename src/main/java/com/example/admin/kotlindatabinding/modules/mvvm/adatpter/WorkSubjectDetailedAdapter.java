/*
 * Binds each WorkSubjectDetailedBean in the list to one row of the layout passed to the
 * constructor, writing only its getSubName() value into tv_name. getItem delegates to the base
 * class and returns the same item, typed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;

public class WorkSubjectDetailedAdapter  extends BaseQuickAdapter<WorkSubjectDetailedBean, BaseViewHolder> {
    public WorkSubjectDetailedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public WorkSubjectDetailedBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkSubjectDetailedBean item) {
        helper.setText(R.id.tv_name,item.getSubName());
    }

}

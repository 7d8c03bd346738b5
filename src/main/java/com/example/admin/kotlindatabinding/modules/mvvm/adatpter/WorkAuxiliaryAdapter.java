/*
 * Binds each auxiliary item's check component name into the row's name text view.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.WorkAuxiliaryBean;

public class WorkAuxiliaryAdapter extends BaseQuickAdapter<WorkAuxiliaryBean, BaseViewHolder> {
    public WorkAuxiliaryAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only delegates to the base class, which returns null for a position outside the data.
     */
    @Override
    public WorkAuxiliaryBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkAuxiliaryBean item) {

        helper.setText(R.id.tv_name,item.getCheckCmptName());

    }

}

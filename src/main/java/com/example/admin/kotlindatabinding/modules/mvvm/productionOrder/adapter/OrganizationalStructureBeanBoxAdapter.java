/*
 * Shows each organisational unit as a row with its name and its head count followed by the
 * character 人. Binding is display only, with no click handling or state of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.OrganizationalStructureBean;

public class OrganizationalStructureBeanBoxAdapter extends BaseQuickAdapter<OrganizationalStructureBean, BaseViewHolder> {
    public OrganizationalStructureBeanBoxAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public OrganizationalStructureBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationalStructureBean orderStatus) {
        // The count is joined by plain string concatenation, so getPeople's value appears in its
        // string form with no number formatting.
        helper.setText(R.id.tv_member, orderStatus.getName()).setText(R.id.tv_people, orderStatus.getPeople() + "人");


    }


}

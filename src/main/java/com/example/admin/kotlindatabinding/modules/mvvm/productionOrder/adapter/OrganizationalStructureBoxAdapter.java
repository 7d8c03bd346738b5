/*
 * Shows each structure entry by name and marks whether it leads further. When showNext is set, the
 * arrow is shown and the name uses colorPrimary; otherwise the arrow is hidden and the name uses
 * color99. Binding is display only; any navigation is handled by whoever owns the list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.OrganizationalStructureItemBean;

public class OrganizationalStructureBoxAdapter extends BaseQuickAdapter<OrganizationalStructureItemBean, BaseViewHolder> {
    public OrganizationalStructureBoxAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public OrganizationalStructureItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationalStructureItemBean orderStatus) {
        helper.setText(R.id.tv_member, orderStatus.getName());
        // Arrow visibility and text colour are set together in both branches, so recycled rows
        // never mix the states of two items.
        if (orderStatus.getShowNext()) {
            helper.setVisible(R.id.iv_next, true).setTextColor(R.id.tv_member,ColorUtils.getColor(R.color.colorPrimary));
        } else {
            helper.setVisible(R.id.iv_next, false).setTextColor(R.id.tv_member,ColorUtils.getColor(R.color.color99));
        }

    }


}

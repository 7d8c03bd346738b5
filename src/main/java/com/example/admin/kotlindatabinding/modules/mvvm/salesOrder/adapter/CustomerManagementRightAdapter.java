/*
 * Binds one customer per row in the right-hand list: code and name, contact name and phone, and
 * one address line.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerListItemBean;

public class CustomerManagementRightAdapter extends BaseQuickAdapter<CustomerListItemBean, BaseViewHolder> {
    public CustomerManagementRightAdapter(int i) {
        super(i);
    }

    @Override
    public CustomerListItemBean getItem(int i) {
        return super.getItem(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerListItemBean item) {
        // Each part goes through RxToolsKt.emptyString before joining. The address parts are
        // joined with no separator, so province, city, area and detail run together as a single
        // piece of text.
        baseViewHolder.setText(R.id.tv_company, RxToolsKt.emptyString(item.getCheckCmptCode()) + "   " + RxToolsKt.emptyString(item.getCheckCmptName()))
                .setText(R.id.tv_contacts_value, RxToolsKt.emptyString(item.getContactsName()) + "    " + RxToolsKt.emptyString(item.getCellPhone()))
                .setText(R.id.tv_address_value, RxToolsKt.emptyString(item.getProvinceName()) + RxToolsKt.emptyString(item.getCityName()) + RxToolsKt.emptyString(item.getAreaName()) + RxToolsKt.emptyString(item.getDetailedAddress()))
        ;
    }

    private boolean isNullStr(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }


}

/*
 * Binds each SupplierListItemBean to a supplier row with three texts. Code and name are separated
 * by three spaces, and contact name and phone by four spaces. The address joins province, city,
 * area and detailed address with no separator, and each part passes through RxToolsKt.emptyString
 * first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierListItemBean;

public class SupplierManagementRightAdapter extends BaseQuickAdapter<SupplierListItemBean, BaseViewHolder> {

    public SupplierManagementRightAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public SupplierListItemBean getItem(int position) {
        return super.getItem(position);
    }




    @Override
    protected void convert(BaseViewHolder holder, SupplierListItemBean item) {
        // For the address, province P, city C, area A and detail No.1 become "PCANo.1".
        holder.setText(R.id.tv_company, RxToolsKt.emptyString(item.getCheckCmptCode()) +"   "+ RxToolsKt.emptyString(item.getCheckCmptName()))
                .setText(R.id.tv_contacts_value, RxToolsKt.emptyString(item.getContactsName())+"    "+RxToolsKt.emptyString(item.getCellPhone()))
                .setText(R.id.tv_address_value, RxToolsKt.emptyString(item.getProvinceName())+RxToolsKt.emptyString(item.getCityName())+RxToolsKt.emptyString(item.getAreaName())+RxToolsKt.emptyString(item.getDetailedAddress()));
    }

    /**
     * True for null or a zero-length string.
     */
    private boolean isNullStr(String str){
        if (str == null || str.isEmpty()){
            return true;
        }
        return false;
    }
}

/*
 * Binds each BusinessAddressBean in the list to the layout given to the constructor, filling three
 * text views with the location area, contact phone and detailed address.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.BusinessAddressBean;

/**
 * 地址列表
 */
public class AddressListAdapter extends BaseQuickAdapter<BusinessAddressBean, BaseViewHolder> {

    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public BusinessAddressBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder mViewHolder, BusinessAddressBean mItem) {
        // Each bind rewrites all three views, so a recycled row keeps no text from its earlier
        // item.
        mViewHolder.setText(R.id.tv_name, mItem.getLocaltionArea())
                .setText(R.id.tv_phone, mItem.getContactPhone())
                .setText(R.id.tv_detail, mItem.getDetailedAddress());
    }
}

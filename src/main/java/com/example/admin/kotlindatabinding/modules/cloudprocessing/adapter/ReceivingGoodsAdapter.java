/*
 * Lists shipping addresses, showing the receiver's name, phone and address in each row. Each row's
 * edit area is registered so that taps on it reach the base adapter's item-child click listener.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.shippingAddress;

public  class ReceivingGoodsAdapter extends BaseQuickAdapter<shippingAddress,BaseViewHolder> {
    public ReceivingGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public shippingAddress getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, shippingAddress item) {
        // addOnClickListener is chained from setText. It makes taps on LL_edit reach the
        // item-child click listener together with this row's position.
        helper.setText(R.id.tv_name,item.getReceiverName()).addOnClickListener(R.id.LL_edit);
        helper.setText(R.id.tv_phone,item.getReceiverTel());
        helper.setText(R.id.tv_address,item.getAddress());
    }



}

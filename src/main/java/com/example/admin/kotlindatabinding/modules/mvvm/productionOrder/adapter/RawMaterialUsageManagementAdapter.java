/*
 * Lists raw-material usage per delivery: delivery ID and name, delivery date, recipe number under
 * a "配比编号：" label, and quantity. Each row is a direct field-to-view copy with no click handling
 * attached in convert.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RawRawMaterialUsageManagementData;

/**
 * 原材料使用管理
 */

public class RawMaterialUsageManagementAdapter extends BaseQuickAdapter<RawRawMaterialUsageManagementData, BaseViewHolder> {


    protected IOnClickListener<RawRawMaterialUsageManagementData> onClickListener;
    private String flag = "";

    public RawMaterialUsageManagementAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }


    public void setOnClickListener(IOnClickListener<RawRawMaterialUsageManagementData> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public RawRawMaterialUsageManagementData getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, RawRawMaterialUsageManagementData item) {

        // Only the date and quantity pass through emptyString. The delivery ID, name and recipe
        // number are concatenated exactly as their getters return them.
        helper.setText(R.id.tv_order_number, item.getDeliveryID() + " " + item.getDeliveryName())
                .setText(R.id.tv_shipping_date_value, emptyString(item.getDeliveryDate()))
                .setText(R.id.tv_mixing_time, "配比编号：" + item.getRecipeNo())
                .setText(R.id.tv_quantity_value, emptyString(item.getQuantity()));


    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T entity);
    }


}

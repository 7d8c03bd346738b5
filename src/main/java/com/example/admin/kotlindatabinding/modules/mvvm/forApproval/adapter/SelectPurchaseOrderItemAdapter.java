/*
 * Binds purchase-order rows for selection, showing order number, date, supplier with a label
 * prefix, and preparer; each value passes through emptyString first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderListDetails;

/**
 *选择采购单adapter
 */
public class SelectPurchaseOrderItemAdapter extends BaseQuickAdapter<PurchaseOrderListDetails, BaseViewHolder> {

    protected IOnClickListener<PurchaseOrderListDetails> onClickListener;

    public void setOnClickListener(IOnClickListener<PurchaseOrderListDetails> onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface IOnClickListener<T> {

        /**
         * Takes the clicked view, the adapter position and the order bean.
         */
        void onClickListener(View view, int position, T data);
    }

    @Override
    public PurchaseOrderListDetails getItem(int position) {
        return super.getItem(position);
    }


    /**
     * The layout passed in must contain tv_order_number, tv_time, tv_supplier_name and
     * tv_user_name, which convert writes.
     */
    public SelectPurchaseOrderItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * All four text fields are written on every bind, so a recycled row keeps no text from its
     * previous order.
     */
    @Override
    protected void convert(final BaseViewHolder holder,PurchaseOrderListDetails item) {
        //单号
        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getOrderNumber()));
        //日期
        holder.setText(R.id. tv_time, RxToolsKt.emptyString(item.getOrderDate()));
        //供应商
        holder.setText(R.id. tv_supplier_name,"供应商："+ RxToolsKt.emptyString(item.getSupplierName()));

        //制单人
        holder.setText(R.id. tv_user_name, RxToolsKt.emptyString(item.getPreparedBy()));


    }


}

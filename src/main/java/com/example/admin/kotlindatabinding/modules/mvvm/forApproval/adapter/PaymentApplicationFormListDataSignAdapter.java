/*
 * Binds signature list items with BaseQuickAdapter. convert only wires each row's view-signature
 * button to the listener set through setOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormSignListBean;

public class PaymentApplicationFormListDataSignAdapter extends BaseQuickAdapter<PaymentApplicationFormSignListBean, BaseViewHolder> {

    protected PaymentApplicationFormListDataSignAdapter.IOnClickListener<PaymentApplicationFormSignListBean> onClickListener;

    public PaymentApplicationFormListDataSignAdapter(int layoutId) {
        super(layoutId);
    }

    public void setOnClickListener(IOnClickListener<PaymentApplicationFormSignListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public PaymentApplicationFormSignListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentApplicationFormSignListBean item) {
        // The position comes from helper.getAdapterPosition() when the click happens, not when the
        // row is bound, so it follows the row if the row moves. With no listener set, a click does
        // nothing.
        helper.getView(R.id.tv_look_sign_view).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(v, helper.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Returns "0" for a null or empty string and returns the input unchanged otherwise.
     */
    private String getMoneyStr(String str) {
        if ((str == null) || (str.equals(""))) {
            return "0";
        }
        return str;
    }

    public interface IOnClickListener<T> {

        void onItemClick(View view, int position, T item);
    }
}

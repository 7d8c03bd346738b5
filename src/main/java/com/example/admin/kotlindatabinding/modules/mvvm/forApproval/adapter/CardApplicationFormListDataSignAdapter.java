/*
 * Binds CardApplicationFormSignListBean rows, and convert only attaches a click handler to each
 * row's look-sign view. A click passes the view, the position read at click time and the row's
 * bean to the listener if one is set. With no listener set, the click is ignored.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardApplicationFormSignListBean;

public class CardApplicationFormListDataSignAdapter extends BaseQuickAdapter<CardApplicationFormSignListBean, BaseViewHolder> {
    protected IOnClickListener<CardApplicationFormSignListBean> onClickListener;
    public CardApplicationFormListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<CardApplicationFormSignListBean> mOnClickListener) {
        onClickListener = mOnClickListener;
    }
    @Override
    public CardApplicationFormSignListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardApplicationFormSignListBean item) {
        helper.getView(R.id.tv_look_sign_view).setOnClickListener(v -> {
            if (this.onClickListener != null) {
                this.onClickListener.onItemClick(v, helper.getAdapterPosition(), item);
            }
        });
    }

    private String getMoneyStr(String s) {
        // Null or empty text becomes "0", and any other text is returned as it is.
        return s != null && !s.equals("") ? s : "0";
    }

    public interface IOnClickListener<T> {

        void onItemClick(View itemView, int position, T data);

    }

}

/*
 * Binds each TraAccountsSignListBean row to the given layout and forwards taps on the row's
 * tv_look_sign_view child to a listener set by the host; no bean data is drawn here, only the
 * click is wired.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsSignListBean;

public class TransferApplicationFormListDataSignAdapter extends BaseQuickAdapter<TraAccountsSignListBean, BaseViewHolder> {

    public TransferApplicationFormListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }

    public interface IOnClickListener<T> {
        void onItemClick(View view, int position, T data);
    }

    /**
     * Null until setOnClickListener is called, and taps made before then are ignored.
     */
    protected IOnClickListener<TraAccountsSignListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<TraAccountsSignListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public TraAccountsSignListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, TraAccountsSignListBean item) {
        holder.getView(R.id.tv_look_sign_view).setOnClickListener(v -> {
            if (onClickListener != null) {
                // The position is read at tap time, so it follows later inserts or removals, while
                // item is the bean captured at bind time.
                onClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }
}

/*
 * Binds signing entries to rows whose only behaviour is a tap on tv_look_sign_view. The tap is
 * forwarded to the registered listener with the row's position and bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSignListBean;

/**
 *  签收
 */
public class PurchaseRequisitionListDataSignAdapter extends BaseQuickAdapter<PurchaseRequisitionSignListBean, BaseViewHolder> {

    protected IOnClickListener<PurchaseRequisitionSignListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<PurchaseRequisitionSignListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PurchaseRequisitionListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PurchaseRequisitionSignListBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, PurchaseRequisitionSignListBean item) {

        // The position is read at tap time so it follows list changes. With no listener set, the
        // tap does nothing.
        helper.getView(R.id.tv_look_sign_view).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(v , helper.getAdapterPosition() , item);
            }
        });


    }
    /**
     * Callback receiving the tapped view, the adapter position and the entry.
     */
    public interface IOnClickListener<T> {
        void onItemClick(View view, int position, T data);
    }
}

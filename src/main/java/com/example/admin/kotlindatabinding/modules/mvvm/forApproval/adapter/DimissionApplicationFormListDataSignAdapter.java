/*
 * Binds rows of DimissionApplicationFormSignListBean that show no item data. Each row only wires
 * its tv_look_sign_view button to the registered IOnClickListener, which receives the view, the
 * current position and the bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormSignListBean;

public class DimissionApplicationFormListDataSignAdapter extends BaseQuickAdapter<DimissionApplicationFormSignListBean, BaseViewHolder> {
    protected IOnClickListener<DimissionApplicationFormSignListBean> onClickListener;

    public DimissionApplicationFormListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<DimissionApplicationFormSignListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public DimissionApplicationFormSignListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, DimissionApplicationFormSignListBean item) {
        // The listener is attached again on every bind so it carries the current item. The
        // position is read when the button is tapped. Taps do nothing until setOnClickListener has
        // been called.
        helper.getView(R.id.tv_look_sign_view).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(view, helper.getAdapterPosition(), item);
            }
        });
    }

    public interface IOnClickListener<T> {
        void onItemClick(View view, int position, T item);
    }
}

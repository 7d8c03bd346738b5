/*
 * Connects the sign-view button of each regularization signing row to the registered listener,
 * passing the tapped view, the holder's position and the bean; convert binds no text of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormSignListBean;

public class RegularizationApplicationFormListDataSignAdapter extends BaseQuickAdapter<RegularizationApplicationFormSignListBean, BaseViewHolder> {

    protected IOnClickListener<RegularizationApplicationFormSignListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<RegularizationApplicationFormSignListBean> listener) {
        this.onClickListener = listener;
    }

    public interface IOnClickListener<T> {
        void onItemClick(View view, int position, T t);

    }

    public RegularizationApplicationFormListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public RegularizationApplicationFormSignListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegularizationApplicationFormSignListBean bean) {
        // The listener field and getAdapterPosition are read at click time rather than at bind
        // time. A listener set after binding is still used, and the position stays current after
        // rows above are inserted or removed.
        baseViewHolder.getView(R.id.tv_look_sign_view).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(v, baseViewHolder.getAdapterPosition(), bean);
            }
        });
    }
}

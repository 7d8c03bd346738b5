/*
 * Binds signature-list rows without showing any bean data: each bind only attaches a click handler
 * to tv_look_sign_view that reports the view, the row's position and its bean through
 * IOnClickListener.onItemClick.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormSignListBean;

public class OvertimeApplicationFormListDataSignAdapter extends BaseQuickAdapter<OvertimeApplicationFormSignListBean, BaseViewHolder> {
    //更新内容接口
    protected OvertimeApplicationFormListDataSignAdapter.IOnClickListener<OvertimeApplicationFormSignListBean> onClickListener;

    public OvertimeApplicationFormListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(OvertimeApplicationFormListDataSignAdapter.IOnClickListener<OvertimeApplicationFormSignListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public OvertimeApplicationFormSignListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OvertimeApplicationFormSignListBean overtimeApplicationFormListBeanBean) {
        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The position is also read then, and is NO_POSITION (-1) if the holder is no longer
        // bound. The handler is replaced on every bind, so it refers to the current bean.
        baseViewHolder.getView(R.id.tv_look_sign_view).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(v, baseViewHolder.getAdapterPosition(), overtimeApplicationFormListBeanBean);
            }
        });
    }

    /**
     * item 数据类被更改时的点击事件
     */
    public interface IOnClickListener<T> {
        /**
         * 整个Item View
         */
        void onItemClick(View view, int poistion, T data);
    }
}

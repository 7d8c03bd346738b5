/*
 * Binds each leave-form signature row only by wiring its tv_look_sign_view to an optional
 * IOnClickListener; convert sets no text, so the row shows whatever the layout holds. A tap
 * reports the tapped view, the holder's position at tap time and the bound item.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormSignListBean;

public class LeaveApplicationFormListDataSignAdapter extends BaseQuickAdapter<LeaveApplicationFormSignListBean, BaseViewHolder> {

    public LeaveApplicationFormListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }
    
    /**
     * Null until setOnClickListener is called, and taps are ignored while it is null; the field is
     * read at tap time, so it may be set after rows are bound.
     */
    protected IOnClickListener<LeaveApplicationFormSignListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<LeaveApplicationFormSignListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public LeaveApplicationFormSignListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeaveApplicationFormSignListBean item) {

        holder.getView(R.id.tv_look_sign_view).setOnClickListener((View view)->{
            // getAdapterPosition is read when the tap happens, so it follows moves since binding
            // and is RecyclerView.NO_POSITION (-1) while the row is being removed.
            if (onClickListener != null) onClickListener.onItemClick(view, holder.getAdapterPosition(),item);
        });
    }

    public interface IOnClickListener<T> {
        void onItemClick(View view, int position, T item);
    }
}

/*
 * Wires each signature row's view button to the listener set with setOnClickListener, passing the
 * button, the row position and the signature bean; no text is bound.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReimbursementSignatures;

/**
 * 费用报销签字
 */
public class ReimbursementListDataSignAdapter extends BaseQuickAdapter<YbxReimbursementSignatures, BaseViewHolder> {

    protected IOnClickListener<YbxReimbursementSignatures> onClickListener;

    public void setOnClickListener(IOnClickListener<YbxReimbursementSignatures> onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface IOnClickListener<T> {

        /**
         * Receives the clicked view, the adapter position at click time and the row's bean.
         */
        void onItemClick(View view, int position, T data);
    }

    @Override
    public YbxReimbursementSignatures getItem(int position) {
        return super.getItem(position);
    }


    public ReimbursementListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, YbxReimbursementSignatures item) {
        // The click handler is rebound on every bind and captures this item. The position is read
        // when clicked, and a click before any listener is set does nothing.
        holder.getView(R.id.tv_look_sign_view).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(view, holder.getAdapterPosition(), item);
            }
        });

    }

}

/*
 * Binds loan-bill signature rows by attaching a tap handler to tv_look_sign_view and nothing else;
 * no text is set in convert. Each tap passes the view, the tap-time position and the row's
 * YbxBorrowSignaturesBean to the optional listener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBorrowSignaturesBean;

public class LoanBillListDataSignAdapter extends BaseQuickAdapter<YbxBorrowSignaturesBean, BaseViewHolder> {

    public LoanBillListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }
    
    /**
     * Stays null until setOnClickListener runs; a null listener makes taps do nothing.
     */
    protected IOnClickListener<YbxBorrowSignaturesBean> onClickListener;

    public void setOnClickListener(IOnClickListener<YbxBorrowSignaturesBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public YbxBorrowSignaturesBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, YbxBorrowSignaturesBean item) {

        holder.getView(R.id.tv_look_sign_view).setOnClickListener((View view)->{
            // getAdapterPosition is evaluated on tap, so it can be RecyclerView.NO_POSITION (-1)
            // if the row is mid-removal.
            if (onClickListener != null) onClickListener.onItemClick(view, holder.getAdapterPosition(),item);
        });
    }

    public interface IOnClickListener<T> {
        void onItemClick(View view, int position, T item);
    }
}

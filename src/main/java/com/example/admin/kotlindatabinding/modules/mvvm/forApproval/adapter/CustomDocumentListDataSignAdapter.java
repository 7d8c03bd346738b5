/*
 * Binds signed-document attachment rows, wiring only a view-approval control per row; no text or
 * images are set here. A tap passes the view, the row's adapter position and the item to the
 * listener's onItemClick. If no listener has been set, the tap does nothing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomSignAttachmentList;

public class CustomDocumentListDataSignAdapter extends BaseQuickAdapter<CustomSignAttachmentList, BaseViewHolder> {


    public CustomDocumentListDataSignAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(CustomDocumentListDataSignAdapter.IOnClickListener<CustomSignAttachmentList> onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 点击事件封装
    protected IOnClickListener<CustomSignAttachmentList> onClickListener;

    @Override
    public CustomSignAttachmentList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomSignAttachmentList item) {

        //查看签呈审批
        helper.getView(R.id.tv_look_sign_view).setOnClickListener(view -> {
            if (null != onClickListener) {
                // The position is read when the tap happens, not when the row was bound, so it
                // stays correct after items shift.
                onClickListener.onItemClick(view, helper.getAdapterPosition(), item);
            }
        });
    }


    public interface IOnClickListener<T> {
        void onItemClick(View view, int position, T data);
    }
}

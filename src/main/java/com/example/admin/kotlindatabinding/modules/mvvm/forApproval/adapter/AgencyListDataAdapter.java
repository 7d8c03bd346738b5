/*
 * Binds approval tasks (WxTasksPageListBean) to rows that show the claimant name, a description
 * sentence and a position-based icon. A click listener can be stored through setOnClickListener,
 * but convert never invokes it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean;

public class AgencyListDataAdapter extends BaseQuickAdapter<WxTasksPageListBean, BaseViewHolder> {

    protected IOnClickListener<WxTasksPageListBean> onClickListener;

    public AgencyListDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public WxTasksPageListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, WxTasksPageListBean item) {
        // The row at position 0 gets one icon and every later row gets the other.
        if (holder.getPosition() == 0) {
            holder.setImageResource(R.id.iv_log, R.mipmap.icon_agency_log1);
        } else {
            holder.setImageResource(R.id.iv_log, R.mipmap.icon_agency_log2);
        }


        // The description drops the last character of getFieldsName(). For example, a
        // five-character value shows its first four characters. A null or empty value throws,
        // because substring receives -1 as its end index.
        holder.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName()))
                .setText(R.id.tv_msg, "描述：" + RxToolsKt.emptyString(item.getClaimantName()) + "发起了"
                        + item.getFieldsName().substring(0,item.getFieldsName().length()-1));


    }

    public void setOnClickListener(IOnClickListener<WxTasksPageListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T t);
    }
}

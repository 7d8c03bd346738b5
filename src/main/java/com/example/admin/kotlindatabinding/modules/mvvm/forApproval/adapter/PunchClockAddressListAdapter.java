/*
 * Binds each YbxSignSiteListBean to a row that shows only its detailed address. The address goes
 * through RxToolsKt.emptyString before it is set as text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSignSiteListBean;

public class PunchClockAddressListAdapter extends BaseQuickAdapter<YbxSignSiteListBean, BaseViewHolder> {

    protected IOnClickListener<YbxSignSiteListBean> onClickListener;

    public PunchClockAddressListAdapter(int layoutId) {
        super(layoutId);
    }

    public void setOnClickListener(IOnClickListener<YbxSignSiteListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public YbxSignSiteListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, YbxSignSiteListBean item) {
        // convert writes only the address view. Any other view in the layout keeps whatever the
        // layout or an earlier bind left in it.
        helper.setText(R.id.tv_kqfw_context, RxToolsKt.emptyString(item.getDetailedAddr()));
    }

    /**
     * Callback shape for row clicks. It passes the clicked view, its adapter position and the
     * bound item.
     */
    public interface IOnClickListener<T> {

        void onClickListener(View view, int position, T item);
    }
}

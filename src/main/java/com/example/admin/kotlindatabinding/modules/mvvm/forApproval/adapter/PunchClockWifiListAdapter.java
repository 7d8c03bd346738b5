/*
 * Binds each YbxSignWifiListBean to a row that shows only its Wi-Fi name. The name goes through
 * RxToolsKt.emptyString before it is set as text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSignWifiListBean;

public class PunchClockWifiListAdapter extends BaseQuickAdapter<YbxSignWifiListBean, BaseViewHolder> {

    protected IOnClickListener<YbxSignWifiListBean> onClickListener;

    public PunchClockWifiListAdapter(int layoutId) {
        super(layoutId);
    }

    public void setOnClickListener(IOnClickListener<YbxSignWifiListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public YbxSignWifiListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, YbxSignWifiListBean item) {
        // convert writes only the name view. Any other view in the layout keeps whatever the
        // layout or an earlier bind left in it.
        helper.setText(R.id.tv_wifi_name, RxToolsKt.emptyString(item.getWifiName()));
    }

    /**
     * Callback shape for row clicks. It passes the clicked view, its adapter position and the
     * bound item.
     */
    public interface IOnClickListener<T> {

        void onClickListener(View view, int position, T item);
    }
}

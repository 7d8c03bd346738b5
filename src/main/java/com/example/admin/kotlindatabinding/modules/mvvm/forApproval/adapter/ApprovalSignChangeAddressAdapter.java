/*
 * Binds PoiItemBean address suggestions to rows. Each row shows the title in tv_company, the
 * address in tv_address, and an iv_checked mark that is visible only while getChecked() is true.
 * The bean's flag decides the mark on every bind.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PoiItemBean;

public class ApprovalSignChangeAddressAdapter  extends BaseQuickAdapter<PoiItemBean, BaseViewHolder> {
    public ApprovalSignChangeAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public PoiItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItemBean item) {
        helper.setText(R.id.tv_company,item.getTitle()).setVisible(R.id.iv_checked,item.getChecked()).setText(R.id.tv_address,item.getAddress());
    }

}

/*
 * Binds each AuditStatusBeans to a row whose tv_name shows the item's name followed by a fixed
 * "approved" suffix.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans;

public class ApprovalPunchCardAdapter extends BaseQuickAdapter<AuditStatusBeans, BaseViewHolder> {
    public ApprovalPunchCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AuditStatusBeans getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditStatusBeans item) {
        // String concatenation turns a null name into the text "null" followed by the suffix, not
        // into an error.
        helper.setText(R.id.tv_name,item.getName()+"申请通过");
    }

}

/*
 * Binds AuditStatusBeans to rows that show the name in tv_company and an icon chosen by the item's
 * type label. The first two labels each get their own icon, and any other type gets the personnel
 * icon.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans;

public class ApprovalAuditStatusAdapter extends BaseQuickAdapter<AuditStatusBeans, BaseViewHolder> {
    public ApprovalAuditStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AuditStatusBeans getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditStatusBeans item) {
        helper.setText(R.id.tv_company,item.getName());
        // getType() must be non-null because equals is called on it.
        if (item.getType().equals("往来单位")){
            helper.setImageResource(R.id.iv_log,R.mipmap.icon_unit_1);
        }else if (item.getType().equals("选择仓库")){
            helper.setImageResource(R.id.iv_log,R.mipmap.icon_stock_1);
        }else if (item.getType().equals("选择仓库")){
            helper.setImageResource(R.id.iv_log,R.mipmap.icon_zpersonnel1)
                    .setText(R.id.tv_account_no,item.getBankAccount())
                    .setVisible(R.id.tv_account_no,true).setText(R.id.tv_account_name,item.getTypeName())
                    .setVisible(R.id.tv_account_name,true);
        }else {
            helper.setImageResource(R.id.iv_log,R.mipmap.icon_zpersonnel1);
        }
    }

}

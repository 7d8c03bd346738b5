/*
 * Binds a selectable list row showing an AuditStatusBeans name, an icon chosen from the item's
 * type text, and a check mark that appears only when the item is checked.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans;

public class AuditStatusAdapter extends BaseQuickAdapter<AuditStatusBeans, BaseViewHolder> {

    public AuditStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AuditStatusBeans getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditStatusBeans item) {
        helper.setText(R.id.tv_company, item.getName());

        // The type string picks the icon: "往来单位" and "选择仓库" each get their own icon and any other
        // type gets the personnel icon; a null type throws.
        if (item.getType().equals("往来单位")) {
            helper.setImageResource(R.id.iv_log, R.mipmap.icon_unit_1);
        } else if (item.getType().equals("选择仓库")) {
            helper.setImageResource(R.id.iv_log, R.mipmap.icon_stock_1);
        } else {
            helper.setImageResource(R.id.iv_log, R.mipmap.icon_zpersonnel1);
        }

        // Checked items show the check mark; unchecked ones collapse it (GONE).
        helper.setGone(R.id.iv_checked, item.getChecked());
    }

}

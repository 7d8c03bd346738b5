/*
 * Binds AuditStatusBeans to selectable rows. Each row shows the name, an icon chosen by the item's
 * type label, and a tick or plain background in tv_img that reflects getChecked(). Tapping Rl_img,
 * iv_log or tv_company toggles the item's checked flag and swaps the tv_img background in place,
 * without notifying the adapter. Because the flag lives on the bean, a later rebind shows the same
 * state, and callers can read the selection back from the data list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans;

public class ApprovalAuditStatus2Adapter extends BaseQuickAdapter<AuditStatusBeans, BaseViewHolder> {
    public ApprovalAuditStatus2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AuditStatusBeans getItem(int position) {
        return super.getItem(position);
    }



    @Override
    protected void convert(BaseViewHolder holder, AuditStatusBeans item) {
        holder.setText(R.id.tv_company, item.getName());
        // getType() must be non-null. The first two labels each have their own icon, and every
        // other type falls back to the personnel icon.
        if (item.getType().equals("往来单位")) {
            holder.setImageResource(R.id.iv_log, R.mipmap.icon_unit_1);
        } else if (item.getType().equals("选择仓库")) {
            holder.setImageResource(R.id.iv_log, R.mipmap.icon_stock_1);
        } else {
            holder.setImageResource(R.id.iv_log, R.mipmap.icon_zpersonnel1);
        }

        // The background is set on every bind, so a recycled row never keeps the previous item's
        // tick.
        if (item.getChecked()) {
            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        // The same toggle is wired to three views so that tapping anywhere on the row flips the
        // selection. Each tap inverts the flag once: checked becomes unchecked, and the other way
        // round.
        holder.getView(R.id.Rl_img).setOnClickListener(v -> {
            if (item.getChecked()) {
                item.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
        });

        holder.getView(R.id.iv_log).setOnClickListener(v -> {
            if (item.getChecked()) {
                item.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
        });

        holder.getView(R.id.tv_company).setOnClickListener(v -> {
            if (item.getChecked()) {
                item.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
        });

    }

}

/*
 * Lists selectable data-source entries with a name and a check mark, and toggles each entry's
 * checked flag in place when its Rl_img area is tapped. The new state is written to the bean and
 * drawn on tv_img at once, then the optional listener is told with the tap-time position and the
 * already-toggled item.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxDataSourceList;

public class MoreAuditStatusAdapter extends BaseQuickAdapter<YbxDataSourceList, BaseViewHolder> {

    public MoreAuditStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected IOnClickListener<YbxDataSourceList> onClickListener;

    public void setOnClickListener(IOnClickListener<YbxDataSourceList> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public YbxDataSourceList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, YbxDataSourceList item) {

        // Null or empty names are written as "" rather than skipped, so a recycled row does not
        // keep another entry's name.
        if (item.getName() == null || item.getName().isEmpty()) {
            holder.setText(R.id.tv_company, "");
        } else {
            holder.setText(R.id.tv_company, item.getName());
        }

        if (item.getChecked()) {
            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        holder.getView(R.id.Rl_img).setOnClickListener((View view) -> {
            // The toggle changes only this bean and this holder's view, without a notify call, so
            // the listener sees the flipped value; e.g. an unchecked entry is already checked when
            // onClickListener runs.
            if (item.getChecked()) {
                item.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (onClickListener != null) {
                onClickListener.onClickListener(view, holder.getAdapterPosition(), item);
            }
        });
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}

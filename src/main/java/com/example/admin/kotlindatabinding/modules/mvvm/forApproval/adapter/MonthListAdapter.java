/*
 * Shows month chips labelled with the month number followed by 月, e.g. 3 gives "3月", and styles
 * each by its checked and default flags. Taps on the label go to an optional IOnClickListener with
 * the tap-time position; the adapter changes no flag itself, so the listener must update the beans
 * and refresh rows for a new style to appear.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthBean;

public class MonthListAdapter extends BaseQuickAdapter<MonthBean, BaseViewHolder> {

    public MonthListAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected IOnClickListener<MonthBean> onClickListener;

    public void setOnClickListener(IOnClickListener<MonthBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public MonthBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonthBean item) {

        holder.setText(R.id.tv_name, item.getMonth() + "月");

        TextView tvName = holder.getView(R.id.tv_name);
        // Checked wins over default: a month that is both checked and default gets the filled
        // style with white text. The last branch clears the background because recycled views keep
        // the previous drawable.
        if (item.isChecked()) {
            tvName.setBackground(RxToolsKt.getDrawable(mContext.getResources(), R.drawable.shape_0_unified_rrs2));
            tvName.setTextColor(ColorUtils.getColor(R.color.white));
        } else if (item.isDefault()) {
            tvName.setBackground(RxToolsKt.getDrawable(mContext.getResources(), R.drawable.shape_0_unified_rrs3));
            tvName.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        } else {
            tvName.setBackground(null);
            tvName.setTextColor(ColorUtils.getColor(R.color.color21));
        }

        // The bean is passed as is, so the listener can flip isChecked on it directly before
        // refreshing.
        holder.getView(R.id.tv_name).setOnClickListener((View view) -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(view, holder.getAdapterPosition(), item);
            }
        });
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}

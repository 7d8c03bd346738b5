/*
 * Shows week numbers as tappable chips and reports each tap to a host listener. Each row's look
 * comes from two WeekBean flags: checked wins over default, and a row with neither gets no
 * background. The adapter never changes those flags itself, so the host must update the beans and
 * refresh the adapter for a tap to change what is shown.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WeekBean;

public class WeekListAdapter extends BaseQuickAdapter<WeekBean, BaseViewHolder> {

    public WeekListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int index, T data);
    }

    /**
     * Null until setOnClickListener is called, and taps made before then are ignored.
     */
    protected IOnClickListener<WeekBean> onClickListener;

    public void setOnClickListener(IOnClickListener<WeekBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public WeekBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeekBean item) {
        // The week number is wrapped in fixed text, so week 3 shows as "第3周".
        holder.setText(R.id.tv_name, "第" + item.getWeek() + "周");
        TextView tvName = holder.getView(R.id.tv_name);
        if (item.getChecked()) {
            tvName.setBackground(RxToolsKt.getDrawable(mContext.getResources(), R.drawable.shape5_radius_them_bg));
            tvName.setTextColor(ColorUtils.getColor(R.color.white));
        }else if (item.getDefault()){
            tvName.setBackground(RxToolsKt.getDrawable(mContext.getResources(), R.drawable.shape5_radius_white_bg));
            tvName.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        } else {
            // Clearing the background and resetting the colour is needed because a recycled holder
            // may still carry a highlighted row's style.
            tvName.setBackground(null);
            tvName.setTextColor(ColorUtils.getColor(R.color.color21));
        }
        tvName.setOnClickListener(v -> {
            if (onClickListener != null) {
                // The position is read at tap time rather than at bind time, so it stays correct
                // after rows move.
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
            }
        });
    }
}

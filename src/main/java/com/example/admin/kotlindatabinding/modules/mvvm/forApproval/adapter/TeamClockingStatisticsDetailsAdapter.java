/*
 * Shows one person per row in an attendance-statistics detail list, with a display name and a
 * department. convert prefers the full name and falls back to the user name. It writes an empty
 * department explicitly, so recycled rows drop stale text. setOnClickListener only stores a
 * callback in a field.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean;

/**
 * 团队考勤统计-从请假，加班，迟到，现异常进入的约定调整统计数据详情
 */

public class TeamClockingStatisticsDetailsAdapter extends BaseQuickAdapter<TeamStatisticsDetailsBean, BaseViewHolder> {
    public TeamClockingStatisticsDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns the base adapter's item unchanged, typed as TeamStatisticsDetailsBean.
     */
    @Override
    public TeamStatisticsDetailsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamStatisticsDetailsBean item) {
        // An empty full name triggers the fallback to the user name, just as a null one does.
        if (item.getFullName() != null && !item.getFullName().isEmpty()) {
            helper.setText(R.id.tv_time, RxToolsKt.emptyString(item.getFullName()));
        } else {
            helper.setText(R.id.tv_time, RxToolsKt.emptyString(item.getUserName()));
        }

        // Setting "" here matters because row holders are reused, and otherwise the previous
        // person's department would stay visible.
        if (item.getDeptName() != null && !item.getDeptName().isEmpty()) {
            helper.setText(R.id.tv_msg, item.getDeptName());
        } else {
            helper.setText(R.id.tv_msg, "");
        }
    }

    /**
     * Stays null until setOnClickListener is called.
     */
    protected IOnClickListener<TeamStatisticsDetailsBean> onClickListener;

    public void setOnClickListener(IOnClickListener<TeamStatisticsDetailsBean> onClickListener) {
        this.onClickListener = onClickListener;

    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}

/*
 * Shows one day's detail list of team members, each with a name, a department and a clocked-in or
 * not-clocked-in label. The label depends only on whether the item's type string is empty; the
 * value of a non-empty type is never examined.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean;

/**
 * 团队考勤统计-团队当日数据统计-详情
 */

public class TeamDayListAdapter extends BaseQuickAdapter<TeamStatisticsDetailsBean, BaseViewHolder> {
    public TeamDayListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public TeamStatisticsDetailsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamStatisticsDetailsBean item) {
        // A null or empty full name falls back to the user name.
        if (item.getFullName() != null && !item.getFullName().isEmpty()) {
            helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getFullName()));
        } else {
            helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getUserName()));
        }
        helper.setText(R.id.tv_deptName, RxToolsKt.emptyString(item.getDeptName()));
        // For example, type "" shows the clocked-in label, while type "3" or any other non-empty
        // value shows the not-clocked-in label.
        if (item.getType().isEmpty()) {
            helper.setText(R.id.tv_hours, "已打卡");
        } else {
            helper.setText(R.id.tv_hours, "未打卡");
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

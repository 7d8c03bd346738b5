/*
 * Lists team members for one day's attendance count. Each row shows a name, a department and an
 * attendance-state label. convert chooses the full name or falls back to the user name, and turns
 * the item's type code into text through getMsg on every bind. setOnClickListener only stores a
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
 * 审批平台-团队考勤统计-团队当日数据统计
 */

public class TeamDayCountListAdapter extends BaseQuickAdapter<TeamStatisticsDetailsBean, BaseViewHolder> {
    public TeamDayCountListAdapter(int layoutResId) {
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

        // The type code is translated on each bind, and any code outside "0" to "8" shows an empty
        // label.
        helper.setText(R.id.tv_deptName, RxToolsKt.emptyString(item.getDeptName()))
                .setText(R.id.tv_hours, getMsg(item.getType()));

    }

    /**
     * Maps the codes "0" to "8" to nine attendance states. For example, "1" is late, "7" is leave
     * and "8" is a missing punch. Any other code, including "", returns "".
     */
    private String getMsg(String status) {
        switch (status) {
            case "0":
                return "正常";
            case "1":
                return "迟到";
            case "2":
                return "外勤";
            case "3":
                return "早退";
            case "4":
                return "旷工迟到";
            case "5":
                return "加班";
            case "6":
                return "旷工";
            case "7":
                return "请假";
            case "8":
                return "缺卡";
        }
        return "";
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

/*
 * Shows overtime records, one row each: the start time, the end time, and a value that joins a
 * short month-day period to the number of hours. Times go through RxToolsKt.emptyString before
 * they are shown. A click listener of the nested interface type can be stored through the setter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeDetailsData;

public class ClockingOvertimeDetailsAdapter extends BaseQuickAdapter<OvertimeDetailsData, BaseViewHolder> {
    protected IOnClickListener<OvertimeDetailsData> onClickListener;
    public void setOnClickListener(IOnClickListener<OvertimeDetailsData> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ClockingOvertimeDetailsAdapter(int layoutResId) {
        super(layoutResId);

    }

    public OvertimeDetailsData getItem(int position) {
            return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, OvertimeDetailsData item) {
        helper.setText(R.id.tv_start_time,RxToolsKt.emptyString(item.getOvertimeStartTime())).
                setText(R.id.tv_end_time,RxToolsKt.emptyString(item.getOvertimeEndTime()));
        // Starts empty, so a missing or short period picks the hours-only form below.
        String period = "";
        // The period is cut to characters 5 to 9, so a "yyyy-MM-dd" value becomes "MM-dd". A
        // period shorter than 10 characters is left out.
        if (item.getPeriod() != null && item.getPeriod().length() >= 10){
            period = item.getPeriod().substring(5, 10);
        }
        // Example: a period of "yyyy-MM-dd" with numTime 2.5 gives "MM-dd:2.5" plus the hours
        // suffix. With no usable period, only "2.5" plus the suffix is shown.
        helper.setText(R.id.tv_value,!period.isEmpty() ? period + ":" + item.getNumTime() + "(小时)" : item.getNumTime() + "(小时)");

    }

    /**
     * Gets the clicked view, the adapter position and the overtime record of that row.
     */
    public interface IOnClickListener<T> {

        void onClickListener(View itemView, int position, T item);

    }
}

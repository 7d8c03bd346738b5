/*
 * Shows leave records from a monthly clocking list, one row each. Each row shows the start date,
 * end date and duration, each passed through RxToolsKt.emptyString before it is set. A click
 * listener can be stored through the setter. Its interface passes the row view, the position and
 * the record.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean;

public class ClockingLeaveDetailsAdapter extends BaseQuickAdapter<MonthlyClockingRecordListBean, BaseViewHolder> {

    /**
     * Protected, so subclasses can reach the stored listener. The value stays null until
     * setOnClickListener is called.
     */
    protected IOnClickListener<MonthlyClockingRecordListBean> onClickListener;
    public void setOnClickListener(IOnClickListener<MonthlyClockingRecordListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ClockingLeaveDetailsAdapter(int layoutResId) {
        super(layoutResId);

    }

    public MonthlyClockingRecordListBean getItem(int position) {
            return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyClockingRecordListBean item) {
        // The three setters are chained on the holder, so all three text views are filled on every
        // bind. This way a recycled row never keeps the dates of the record it showed before.
        helper.setText(R.id.tv_start_time,RxToolsKt.emptyString(item.getStartDate())).
                setText(R.id.tv_end_time,RxToolsKt.emptyString(item.getEndDate())).
                setText(R.id.tv_value,RxToolsKt.emptyString(item.getDuration()));
    }


    /**
     * Callback shape for a row click: the clicked view, its adapter position and the record bound
     * to that row.
     */
    public interface IOnClickListener<T> {

        void onClickListener(View itemView, int position, T item);

    }
}

/*
 * Shows one leave record from a MonthlyClockingRecordListBean as a start~end range in tvTxt, with
 * the duration in tvStatus.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean;

public class LeaveDataView extends RelativeLayout {
    private View mView;
    private Context mContext;
    private TextView tvTxt;
    private TextView tvStatus;

    public LeaveDataView(Context context) {
        super(context);
        init(context, null);
    }

    public LeaveDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LeaveDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LeaveDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.item_leave_data, this, true);
        tvTxt = mView.findViewById(R.id.tv_txt);
        tvStatus = mView.findViewById(R.id.tv_status);

    }

    /**
     * Unlike LateDataView, this view always shows the range and never checks the sign type.
     */
    public void setDataView(MonthlyClockingRecordListBean bean) {
        String start = RxToolsKt.emptyString(bean.getStartTime());
        // Only a non-empty result from emptyString is cut; such a value must be at least 16
        // characters long and keeps characters 5 to 15.
        if (!start.isEmpty()) {
            start = start.substring(5, 16);
        }
        String end = RxToolsKt.emptyString(bean.getEndTime());
        if (!end.isEmpty()) {
            end = end.substring(5, 16);
        }
        // When both parts are empty, the text is just "~".
        tvTxt.setText(start + "~" + end);
        tvStatus.setText(RxToolsKt.emptyString(bean.getDuration()));
    }

}

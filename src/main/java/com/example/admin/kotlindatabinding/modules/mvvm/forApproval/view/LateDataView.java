/*
 * Renders one monthly clock-record row from a MonthlyClockingRecordListBean as a time text in
 * tvTxt and a status text in tvStatus. setDataView chooses the time text by sign type, then
 * getStateMsg writes the status for that same type.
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

public class LateDataView extends RelativeLayout {
    private View mView;
    private Context mContext;
    private TextView tvTxt;
    private TextView tvStatus;

    public LateDataView(Context context) {
        super(context);
        init(context, null);
    }

    public LateDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LateDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LateDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.item_late_data, this, true);
        tvTxt = mView.findViewById(R.id.tv_txt);
        tvStatus = mView.findViewById(R.id.tv_status);
    }

    public void setDataView(MonthlyClockingRecordListBean bean) {
        // Type "7" and a null type both take the else branch, which shows a start~end range; every
        // other type shows the single sign time.
        if (bean.getSignType() != null && !bean.getSignType().equals("7")) {
            String time = RxToolsKt.emptyString(bean.getSignTime());
            if (!time.isEmpty()) {
                // When the five characters at offset 11 are "00:00", only characters 5 to 9 are
                // shown; otherwise characters 5 to 15 are shown, so a non-empty time needs at
                // least 16 characters.
                if (time.startsWith("00:00", 11)) {
                    time = time.substring(5, 10);
                } else {
                    time = time.substring(5, 16);
                }
            }
            tvTxt.setText(RxToolsKt.emptyString(time));
        } else {
            // Start and end times are each cut to characters 5 to 15 and joined by "~".
            tvTxt.setText(bean.getStartTime().substring(5, 16) + "~" + bean.getEndTime().substring(5, 16));
        }
        getStateMsg(bean, bean.getSignType());
    }


    /**
     * Writes tvStatus as a side effect and returns a label. Types "1" to "4" show the minute count
     * from the matching bean field plus a minutes suffix, so type "2" with a serious-late time of
     * 15 shows "15分钟". A null or empty type clears the status.
     */
    private String getStateMsg(MonthlyClockingRecordListBean bean, String type) {
        if (type == null || type.isEmpty()) {
            tvStatus.setText("");
            return "";
        }
        switch (type) {
            case "0":
                tvStatus.setText("");
                return "正常";
            case "1":
                tvStatus.setText(RxToolsKt.emptyString(bean.getLateTime()) + "分钟");
                return "迟到";
            case "2":
                tvStatus.setText(RxToolsKt.emptyString(bean.getSeriousLateTime()) + "分钟");
                return "严重迟到";
            case "3":
                tvStatus.setText(RxToolsKt.emptyString(bean.getLeaveEarlyTime()) + "分钟");
                return "早退";
            case "4":
                tvStatus.setText(RxToolsKt.emptyString(bean.getAbsentLateTime()) + "分钟");
                return "旷工迟到";
            case "5":
                tvStatus.setText("");
                return "加班";
            case "6":
                tvStatus.setText("旷工");
                return "旷工";
            case "7":
                tvStatus.setText(bean.getDuration());
                return "请假";
            case "8":
                // For type "8", state "1" picks the alternative label, and any other state, null
                // included, keeps the default.
                String state = "下班";
                if (bean.getSignState() != null && bean.getSignState().equals("1")) {
                    state = "上班";
                }
                tvStatus.setText(state);
                return state;
        }
        return "";
    }
}

/*
 * Shows one overtime record as a row: every constructor inflates the same item layout into this
 * RelativeLayout and caches its two text views. setDataView then fills them from an
 * OvertimeDetailsData with a shortened start~end time range and a value followed by the hours
 * suffix.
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeDetailsData;

public class OvertimeDataView extends RelativeLayout {
    private View mView;
    private Context mContext;
    private TextView tvStartTime,tvValue;
    public OvertimeDataView(Context context) {
        super(context);
        init(context, null);
    }

    public OvertimeDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OvertimeDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public OvertimeDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views become children of this view, and inflate
        // returns this view itself, so mView is this view.
        mView = inflater.inflate(R.layout.item_clocking_leave_details_list, this, true);
        tvStartTime = mView.findViewById(R.id.tv_start_time);
        tvValue = mView.findViewById(R.id.tv_value);
    }

    public void setDataView(OvertimeDetailsData data){
        // Each time string keeps characters 5 to 15, so a value shaped like yyyy-MM-dd HH:mm:ss
        // becomes MM-dd HH:mm. A string shorter than 16 characters throws
        // StringIndexOutOfBoundsException, and a null time throws NullPointerException.
        tvStartTime.setText(data.getOvertimeStartTime().substring(5,16) + "~" + data.getOvertimeEndTime().substring(5,16));
        tvValue.setText(RxToolsKt.emptyString(data.getNumTime())+"小时");
    }
}

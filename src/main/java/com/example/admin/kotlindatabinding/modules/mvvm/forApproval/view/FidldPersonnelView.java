/*
 * Inflates one attendance-sign row and fills it from a YbxSignBean with a state label, a sign-type
 * label, the sign time with an optional address, and a button. setDataView fills the row, and the
 * button click reads iCallbackMsg only at tap time, so setHandler can be called before or after
 * setDataView.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSignBean;

public class FidldPersonnelView extends RelativeLayout {
    private View mView;
    private Context mContext;
    private ICallbackMsg iCallbackMsg;
    private Button btnSign;
    private TextView tvTxt;
    private TextView tvStatus;
    private TextView tvTime;
    private int status = 0;

    public FidldPersonnelView(Context context) {
        super(context);
        init(context, null);
    }

    public FidldPersonnelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FidldPersonnelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FidldPersonnelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, inflate returns this view, so the findViewById calls
        // below search the inflated children.
        mView = inflater.inflate(R.layout.item_field_personnel_list2, this, true);
        tvTxt = mView.findViewById(R.id.tv_txt);
        tvStatus = mView.findViewById(R.id.tv_status);
        tvTime = mView.findViewById(R.id.tv_time);
        btnSign = mView.findViewById(R.id.btn_sign);
    }

    /**
     * 外勤人员
     */
    public void setDataView(YbxSignBean ybxSignBean) {
        // States "1" and "3" choose between two labels, as do "2" and "4"; any other state leaves
        // tvStatus with whatever text it already held.
        if (ybxSignBean.getSignState().equals("1") || ybxSignBean.getSignState().equals("3")) {
            if (ybxSignBean.getSignState().equals("1")) {
                tvStatus.setText("上班");
            } else {
                tvStatus.setText("外勤上班");
            }
        } else if (ybxSignBean.getSignState().equals("2") || ybxSignBean.getSignState().equals("4")) {
            if (ybxSignBean.getSignState().equals("2")) {
                tvStatus.setText("下班");
            } else {
                tvStatus.setText("外勤下班");
            }
        }

        tvTxt.setText(getMsg(ybxSignBean.getSignType()));
        if (ybxSignBean.getSignTime() != null) {
            // Keeps the five characters at offsets 11 to 15, so a non-null sign time must be at
            // least 16 characters long.
            String time = ybxSignBean.getSignTime().substring(11, 16);
            // The address is appended after four spaces for states "3" and "4" and for sign types
            // "1" to "4"; state "1" with type "0" shows the time alone.
            if (TextUtils.equals(ybxSignBean.getSignState(), "3")
                    || TextUtils.equals(ybxSignBean.getSignState(), "4")
                    || TextUtils.equals(ybxSignBean.getSignType(), "1")
                    || TextUtils.equals(ybxSignBean.getSignType(), "2")
                    || TextUtils.equals(ybxSignBean.getSignType(), "3")
                    || TextUtils.equals(ybxSignBean.getSignType(), "4")) {
                time = time + "    " + ybxSignBean.getAddr();
            }
            tvTime.setText(time);
            // Button visibility is only updated when a sign time exists; with a null time it keeps
            // its previous visibility.
            btnSign.setVisibility(TextUtils.equals(ybxSignBean.getSignState(), "3") || TextUtils.equals(ybxSignBean.getSignState(), "4") ? VISIBLE : GONE);
        }

        btnSign.setOnClickListener(v -> {
            if (iCallbackMsg != null) {
                // Passes characters 0 to 9 of the sign time plus an empty string, reading the time
                // from the bean captured when setDataView ran.
                iCallbackMsg.returnMsg(ybxSignBean.getSignTime().substring(0, 10), "");
            }
        });
    }

    public void setHandler(ICallbackMsg iCallbackMsg) {
        this.iCallbackMsg = iCallbackMsg;
    }

    /**
     * Maps sign types "0" to "8" to fixed labels, and any other code gives an empty string.
     */
    private String getMsg(String type) {
        switch (type) {
            case "0":
                return "正常考勤";
            case "1":
                return "迟到考勤";
            case "2":
                return "严重迟到考勤";
            case "3":
                return "早退考勤";
            case "4":
                return "旷工迟到考勤";
            case "5":
                return "加班考勤";
            case "6":
                return "旷工考勤";
            case "7":
                return "请假考勤";
            case "8":
                return "缺卡考勤";
        }
        return "";
    }
}

/*
 * Shows a bottom-anchored dialog with a WheelPicker that lists the names of the given BaseDataBean
 * items. On confirm it writes the chosen name into an optional TextView and reports the choice to
 * listeners. Each constructor copies the names into mDatas up front, and onCreate sizes the window
 * to full width at the bottom before initView binds that list to the picker. The confirm handler
 * reads the picker position back against mDatasEx, so both lists share indexes. Listeners can be
 * set any time before confirm, but setSelectedItem and setOnItemSelectedListener act on the
 * picker, which exists only after onCreate.
 */
package com.lee.wheel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

import net.renvonia.common.R;

public class BottomWheelDialog extends Dialog {

    private TextView tvCancel, tvConfirm, tvName;
    private WheelPicker wheelPicker;
    private TextView textView = null;
    /**
     * Source items. mDatas holds their names in the same order, so one picker index picks the same
     * entry in both lists.
     */
    private List<BaseDataBean> mDatasEx = new ArrayList<>();
    private List<String> mDatas = new ArrayList<String>();
    CheckedListener checkedListener;
    private Boolean needRequest = false;
    RequestListener requestListener;
    private String mStrName;
    String TAG = "BottomWheelDialog";
    /**
     * Starting picker index, applied in initView. Only the first constructor sets it; the others
     * leave it at 0.
     */
    private int position = 0;

    private Activity context;

    public BottomWheelDialog(Context context, List<BaseDataBean> dataBeans, int pos, TextView tv) {
        super(context, R.style.MyDialog);
        // The context is cast, so it must be an Activity. It is used later to read resource
        // colors.
        this.context = (Activity) context;
        textView = tv;
        mDatasEx = dataBeans;
        for (int i = 0; i < mDatasEx.size(); i++) {
            mDatas.add(mDatasEx.get(i).getName());
        }
        position = pos;
    }

    public BottomWheelDialog(Context context, List<BaseDataBean> dataBeans, TextView tv) {
        super(context, R.style.MyDialog);
        this.context = (Activity) context;
        textView = tv;
        mDatasEx = dataBeans;
        for (int i = 0; i < mDatasEx.size(); i++) {
            mDatas.add(mDatasEx.get(i).getName());
        }
    }

    public BottomWheelDialog(Context context, List<BaseDataBean> dataBeans, TextView tv, Boolean bNeedRequest, String strName) {
        super(context, R.style.MyDialog);
        this.context = (Activity) context;
        textView = tv;
        mDatasEx = dataBeans;
        for (int i = 0; i < mDatasEx.size(); i++) {
            mDatas.add(mDatasEx.get(i).getName());
        }
        needRequest = bNeedRequest;
        mStrName = strName;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottomwheel);
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animstyle);

        initView();
    }

    private void initView() {
        tvCancel = (TextView) findViewById(R.id.tv_dbCancel);
        tvConfirm = (TextView) findViewById(R.id.tv_dbConfirm);
        tvName = (TextView) findViewById(R.id.tv_dbName);

        wheelPicker = (WheelPicker) findViewById(R.id.wheelPicker);
        wheelPicker.setData(mDatas);
        wheelPicker.setItemTextSize(46);
        wheelPicker.setSelectedItemTextColor(context.getResources().getColor(R.color.c4c4c4)); //色值
        wheelPicker.setItemTextColor(context.getResources().getColor(R.color.c4c4c4)); //色值
        wheelPicker.setItemSpace(60);
        wheelPicker.setVisibleItemCount(3); //设置显示数目
        wheelPicker.setSelectedItemPosition(position);//设置选中位置
        wheelPicker.setCyclic(false);//设置是否循环滚动
        wheelPicker.setCurved(true);//设置是否有弧线效果
        wheelPicker.setIndicator(true);//设置是否有名称标识
        wheelPicker.setIndicatorColor(context.getResources().getColor(R.color.white));//设置标识颜色
        tvName.setText(mStrName);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position at or past the end of mDatasEx closes the dialog with no callbacks,
                // e.g. index 3 with three items.
                int nPos = wheelPicker.getCurrentItemPosition();
                if (nPos >= mDatasEx.size()) {
                    dismiss();
                    return;
                }
                String pos = mDatasEx.get(nPos).getName();
                if (textView != null) {
                    textView.setText(pos);
                }
                // The TextView is updated and the dialog dismissed before doRequest gets the name
                // and Checked gets the index.
                dismiss();
                // doRequest runs only if the five-argument constructor passed true for needRequest
                // and a RequestListener was set.
                if (needRequest && requestListener != null) {
                    requestListener.doRequest(pos);
                }
                if (checkedListener != null) {
                    checkedListener.Checked(nPos);
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //设置选中第几项
    public void setSelectedItem(int position) {
        if (wheelPicker != null) {
            // Indexes past the last name are ignored. Before onCreate, wheelPicker is still null,
            // so the call does nothing.
            if (position <= mDatas.size() - 1) {//小于等于数组长度-1
                wheelPicker.setSelectedItemPosition(position);
            }
        }
    }

    public interface RequestListener {
        void doRequest(String str);
    }

    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public interface CheckedListener {
        void Checked(int nPos);
    }

    public void setCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }


    // 设置中间选中项的滚动监听器
    public void setOnItemSelectedListener(WheelPicker.OnItemSelectedListener listener) {
        // wheelPicker is only assigned in initView, so this must be called after the dialog has
        // been created.
        wheelPicker.setOnItemSelectedListener(listener);
    }

}

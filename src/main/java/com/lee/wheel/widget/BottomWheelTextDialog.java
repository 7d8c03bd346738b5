/*
 * Shows a bottom dialog with a text WheelView listing BaseDataBean names and, on confirm, writes
 * the chosen name into an optional TextView. Each constructor copies the names into mDatas in
 * source order, so a wheel index maps straight back into mDatasEx. onCreate sizes the window to
 * full width at the bottom, and initView then wraps mDatas in NumberAdapter, selects the starting
 * index and wires the two buttons. No listener is offered, so the only output is the TextView
 * text.
 */
package com.lee.wheel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.renvonia.common.R;

public class BottomWheelTextDialog extends Dialog {

    private TextView tvCancel, tvConfirm, tvName;
    private WheelView wheel;
    private TextView textView = null;
    private List<BaseDataBean> mDatasEx = new ArrayList<>();
    private List<String> mDatas = new ArrayList<String>();
    private Boolean needRequest = false;
    String TAG = "BottomWheelDialog";
    /**
     * Starting wheel index. Only the first constructor sets it; the others leave it at 0.
     */
    private int position = 0;
    private NumberAdapter mAdapter;
    private Activity context, mActivity;
    private String mStrName;

    public BottomWheelTextDialog(Context context, List<BaseDataBean> dataBeans, int pos, TextView tv) {
        super(context, R.style.MyDialog);
        // The cast requires an Activity. The first two constructors also reuse it as mActivity for
        // building rows.
        this.context = (Activity) context;
        textView = tv;
        mDatasEx = dataBeans;
        for (int i = 0; i < mDatasEx.size(); i++) {
            mDatas.add(mDatasEx.get(i).getName());
        }
        position = pos;
        mActivity = this.context;
    }

    public BottomWheelTextDialog(Context context, List<BaseDataBean> dataBeans, TextView tv) {
        super(context, R.style.MyDialog);
        this.context = (Activity) context;
        textView = tv;
        mDatasEx = dataBeans;
        for (int i = 0; i < mDatasEx.size(); i++) {
            mDatas.add(mDatasEx.get(i).getName());
        }
        mActivity = this.context;
    }

    public BottomWheelTextDialog(Context context, List<BaseDataBean> dataBeans, TextView tv, Boolean bNeedRequest, String strName, Activity activity) {
        super(context, R.style.MyDialog);
        this.context = (Activity) context;
        textView = tv;
        mDatasEx = dataBeans;
        for (int i = 0; i < mDatasEx.size(); i++) {
            mDatas.add(mDatasEx.get(i).getName());
        }
        needRequest = bNeedRequest;
        mStrName = strName;
        // Only this constructor sets mStrName and takes mActivity from a parameter. The row adapter
        // builds and sizes its rows with mActivity.
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottomtextwheel);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        initView();
    }

    private class NumberAdapter extends BaseAdapter {
        /**
         * 50 dp, turned into pixels once in the constructor.
         */
        int mHeight = 50;
        List<String> mData = null;

        public NumberAdapter(List<String> data) {
            mHeight = Utils.dipToPx(mActivity, mHeight);
            mData = data;
        }

        public int getCount() {
            if (mData != null) {
                return mData.size();
            }
            return 0;
        }

        public View getItem(int i) {
            return getView(i, null, null);
        }


        public View getView(int position, View convertView, ViewGroup parent) {
            View v = null;
            WheelTextView tv = null;
            // New rows are centered WheelTextViews with text size 13, full width and mHeight
            // pixels tall. Recycled rows keep that setup and only get new text.
            if (convertView == null) {
                tv = new WheelTextView(mActivity);
                tv.setLayoutParams(new TosGallery.LayoutParams(TosGallery.LayoutParams.MATCH_PARENT, mHeight));
                v = tv;
                tv.setTextSize(13);
                tv.setGravity(Gravity.CENTER);
            } else {
                v = convertView;
            }
            String str = mData.get(position);
            if (tv == null) tv = (WheelTextView) v;
            tv.setText(str);
            return v;
        }

        public long getItemId(int i) {
            return i;
        }

    }

    private void initView() {
        tvCancel = (TextView) findViewById(R.id.tv_dbCancel);
        tvConfirm = (TextView) findViewById(R.id.tv_dbConfirm);
        tvName = (TextView) findViewById(R.id.tv_dbName);

        wheel = (WheelView) findViewById(R.id.wheel_text);
        mAdapter = new NumberAdapter(mDatas);
        wheel.setAdapter(mAdapter);
        // Applies the starting index, e.g. 2 makes the third name the selected row.
        wheel.setSelection(position);

        tvName.setText(mStrName);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nPos = wheel.getSelectedItemPosition();
                // Negative means no row is selected, so the dialog closes without changing the
                // TextView.
                if (nPos < 0) {
                    dismiss();
                    return;
                }
                // The name comes from mDatasEx at the wheel index. This matches the shown row
                // because mDatas was filled in the same order.
                String pos = mDatasEx.get(nPos).getName();
                if (textView != null) {
                    textView.setText(pos);
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}

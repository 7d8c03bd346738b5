/*
 * Shows a bottom dialog whose wheel lists images, one row per BaseDataBean, using each bean's
 * getRid value as a drawable resource id. The constructor copies those ids into mDatas, and
 * onCreate places the window full width at the bottom. initView then wraps mDatas in NumberAdapter
 * for the WheelView. On confirm, the selected wheel index is looked up in mDatasEx and its image
 * goes to the optional ImageView. The dialog then closes and CheckedListener receives the index.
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
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.renvonia.common.R;

public class BottomWheelImageDialog extends Dialog {

    private TextView tvCancel, tvConfirm, tvName;
    private WheelView wheel;
    private ImageView imageView = null;
    private List<BaseDataBean> mDatasEx = new ArrayList<>();
    private List<Integer> mDatas = new ArrayList<>();
    private CheckedListener mCheckedListener;
    private Boolean needRequest = false;
    String TAG = "BottomWheelDialog";
    private int position = 0;
    private NumberAdapter mAdapter;
    /**
     * context must be an Activity, since it is cast. mActivity is the separate activity argument
     * that NumberAdapter uses to build and size rows.
     */
    private Activity context, mActivity;
    private String mStrName;

    public BottomWheelImageDialog(Context context, List<BaseDataBean> dataBeans, ImageView iv, Boolean bNeedRequest, String strName, Activity activity) {
        super(context, R.style.MyDialog);
        this.context = (Activity) context;
        imageView = iv;
        mDatasEx = dataBeans;
        for (int i = 0; i < mDatasEx.size(); i++) {
            mDatas.add(mDatasEx.get(i).getRid());
        }
        needRequest = bNeedRequest;
        mStrName = strName;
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
         * Row height in dp. The constructor converts it once to pixels, so later reads are pixels.
         */
        int mHeight = 50;
        List<Integer> mData = null;

        public NumberAdapter(List<Integer> data) {
            // Needs mActivity, which the outer constructor sets before initView creates this
            // adapter.
            mHeight = Utils.dipToPx(mActivity, mHeight);
            mData = data;
        }

        public int getCount() {
            if (mData != null) {
                return mData.size();
            }
            return 0;
        }

        /**
         * Returns a newly built row view, not the id, because getView is called with no view to
         * reuse.
         */
        public View getItem(int i) {
            return getView(i, null, null);
        }


        public View getView(int position, View convertView, ViewGroup parent) {
            View v = null;
            ImageView tv = null;
            // New rows are full-width ImageViews mHeight pixels tall. A recycled row is reused,
            // and only its image is replaced below.
            if (convertView == null) {
                tv = new ImageView(mActivity);
                tv.setLayoutParams(new TosGallery.LayoutParams(TosGallery.LayoutParams.MATCH_PARENT, mHeight));
                v = tv;
            } else {
                v = convertView;
            }
            Integer str = mData.get(position);
            if (tv == null) tv = (ImageView) v;
            tv.setImageResource(str);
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

        tvName.setText(mStrName);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nPos = wheel.getSelectedItemPosition();
                // A negative position means nothing is selected. The dialog then closes without
                // touching the ImageView or the listener.
                if (nPos < 0) {
                    dismiss();
                    return;
                }
                Integer pos = mDatasEx.get(nPos).getRid();
                if (imageView != null) {
                    imageView.setImageResource(pos);
                }
                // Dismiss happens before Checked, so the listener runs with the dialog already
                // closing.
                dismiss();

                if (mCheckedListener != null) {
                    mCheckedListener.Checked(nPos);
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

    public interface CheckedListener {
        void Checked(int nPos);
    }

    public void setCheckedListener(CheckedListener checkedListener) {
        this.mCheckedListener = checkedListener;
    }
}

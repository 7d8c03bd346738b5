/*
 * Builds an AlertDialog with three wheels for year, month and day and passes the chosen date to a
 * SelectDateListener. setTime stores the starting date. showSelectTime inflates the layout, fills
 * the year wheel from 2000 to 2030 and the month wheel from 01 to 12, selects the stored values
 * and builds the day wheel. The shared selection listener rebuilds the day list whenever the year
 * or month wheel moves, so the day count fits the chosen month. The year is carried as wheel index
 * plus 2000, the month as the raw wheel index, and the day as index plus one.
 */
package com.lee.wheel.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.lee.wheel.widget.TosAdapterView.OnItemSelectedListener;

import java.lang.reflect.Field;
import java.util.Calendar;

import net.renvonia.common.R;

public class SelectDateDialog
{
    private Activity mActivity;
    private String mTitle;
    private SelectDateListener mSelectListener;
    
    public interface SelectDateListener {
        public void onSelectDate(int nYear, int nMonth, int nDay);
    }
    
    /**
     * 31 entries, 2000 through 2030. Index i stands for year 2000 + i.
     */
    private String[] yearArray = {"2000","2001","2002","2003","2004","2005","2006","2007","2008","2009",
    		"2010","2011","2012","2013","2014","2015","2016","2017","2018","2019",
    		"2020","2021","2022","2023","2024","2025","2026","2027","2028","2029","2030"};
    /**
     * Index 0 is "01". The month value passed in and out is this index, which also matches
     * Calendar's zero-based MONTH in updateDayAdapter.
     */
    private String[] monthArray = {"01","02","03","04","05","06","07","08","09","10","11","12"};
    private TextView mTvTip1, mTvTip2, mTvTip3;
    private NumberAdapter mAdapter1, mAdapter2, mAdapter3;
    private WheelView mWheel1, mWheel2, mWheel3;
    private int mYear;
    private int mMonth;
    private int mDay;
    
    public SelectDateDialog(Activity activity, SelectDateListener listener, String strTitle) {
    	mActivity = activity;
    	mSelectListener = listener;
    	mTitle = strTitle;
    }
    
    /**
     * Only stores the values. Call it before showSelectTime, which reads them to set the wheels.
     */
    public void setTime(int nYear, int nMonth, int nDay) {
    	mYear = nYear;
    	mMonth = nMonth;
    	mDay = nDay;
    }
    
    /**显示选择时间的对话框*/
    public void showSelectTime()  {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View view = inflater.inflate(R.layout.select_date, null);
        mWheel1 = (WheelView) view.findViewById(R.id.wheel_year);
        mWheel2 = (WheelView) view.findViewById(R.id.wheel_month);
        mWheel3 = (WheelView) view.findViewById(R.id.wheel_day);
        // All three wheels wrap around at their ends.
        mWheel1.setScrollCycle(true);
        mWheel2.setScrollCycle(true);
        mWheel3.setScrollCycle(true);
        mWheel1.setOnItemSelectedListener(mListener);
        mWheel2.setOnItemSelectedListener(mListener);
        mWheel3.setOnItemSelectedListener(mListener);
        
        mTvTip1 = (TextView)view.findViewById(R.id.wheel_tip1);
        mTvTip2 = (TextView)view.findViewById(R.id.wheel_tip2);
        mTvTip3 = (TextView)view.findViewById(R.id.wheel_tip3);
        mTvTip1.setTextSize(10);
        mTvTip2.setTextSize(10);
        mTvTip3.setTextSize(10);
        
        mAdapter1 = new NumberAdapter(yearArray);
        mAdapter2 = new NumberAdapter(monthArray);
        
        mWheel1.setAdapter(mAdapter1);
        mWheel2.setAdapter(mAdapter2);
        
        // Year 2015 becomes index 15. mMonth is used as-is as the month index.
        mWheel1.setSelection(mYear - 2000, true);
        mWheel2.setSelection(mMonth, true);
        // mDay is one-based, so day 10 selects index 9. This call also builds the day list for the
        // month just selected.
        updateDayAdapter(mDay -1);
        
        // Only the first tip view gets this layout: full width, 150 dp tall, weight 1 and a
        // 3-pixel top margin.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dipToPx(mActivity, 150), 1.0f);
        lp.setMargins(0,3,0,0);
        mTvTip1.setLayoutParams(lp);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
        .setTitle(mTitle)
        .setView(view);
        builder.setPositiveButton(android.R.string.ok,  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // E.g. wheel indexes 24, 1 and 28 report 2024, 1 and 29.
                mSelectListener.onSelectDate(mWheel1.getSelectedItemPosition() + 2000, 
                        mWheel2.getSelectedItemPosition(), mWheel3.getSelectedItemPosition() + 1);
                try {
                    // Looks up a private mShowing field declared on the dialog's superclass and
                    // sets it to true by reflection. Any failure is printed and otherwise ignored.
                    Field field = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    field.set(dialogInterface, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }
    
    /** 一个简单的TOSGallery的adapter*/
    private class NumberAdapter extends BaseAdapter 
    {
        /**
         * Row height in dp, converted once to pixels for every row this adapter builds.
         */
        int mHeight = 50;
        String[] mData = null;
        
        public NumberAdapter(String[] data) {
            mHeight = Utils.dipToPx(mActivity, mHeight);
            mData = data;
        }

        public int getCount() {
            if (mData != null) {
                return mData.length;
            }
            return 0;
        }

        /**
         * Builds and returns a fresh row view rather than the string.
         */
        public View getItem(int i) {
            return getView(i, null, null);
        }


        public View getView(int position, View convertView, ViewGroup parent)
        {
            View v = null;
            WheelTextView tv = null;
            if (convertView == null) {
                tv = new WheelTextView(mActivity);
                tv.setLayoutParams(new TosGallery.LayoutParams(TosGallery.LayoutParams.MATCH_PARENT, mHeight));
                v = tv;
                tv.setTextSize(13);
                tv.setGravity(Gravity.CENTER);
            }
            else {
                v = convertView;
            }
            String str = mData[position];
            if (tv == null) tv = (WheelTextView)v;
            tv.setText(str);
            return v;
        }

        public long getItemId(int i) {
            return i;
        }
        
    }
    
    /**选择器被选择的监听*/
    private OnItemSelectedListener mListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        	// view may be null, so the text size is reset only when a row is given.
        	if (view!=null) ((WheelTextView)view).setTextSize(13);
        	// A new year or month can change the number of days, so the day list is rebuilt.
        	if (parent == mWheel1 || parent == mWheel2) {
        	    // Keeps the current day index. A value of -1 means no day row is selected yet, and
        	    // then no rebuild happens.
        	    int day = mWheel3.getSelectedItemPosition();
        	    if (day >= 0) updateDayAdapter(day);
        	}
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) { }
    };
    
    protected void updateDayAdapter(int before) {
        Calendar cal = Calendar.getInstance();
        // The date is built from the current wheel indexes, not from mYear or mMonth.
        cal.set(Calendar.YEAR, mWheel1.getSelectedItemPosition() + 2000);
        // start at day 1 so a short month does not roll over into the next one
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, mWheel2.getSelectedItemPosition());
        // E.g. year index 24 and month index 1 give February 2024, so maxDay is 29 and the rows
        // run "01" to "29".
        int maxDay = cal.getActualMaximum(Calendar.DATE);
        String[] arr = new String[maxDay];
        for (int i = 0; i < maxDay; i ++) {
        	arr[i] = String.format("%02d", (i +1));
        }
        mWheel3.setAdapter(new NumberAdapter(arr));
        // An index that no longer exists falls back to the first day, e.g. index 30 (the 31st) in
        // a 29-day month selects "01".
        if (before >= maxDay) {
            mWheel3.setSelection(0);
        } else {
            mWheel3.setSelection(before);
        }
    }


}

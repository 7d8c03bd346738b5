/*
 * Shows a single-wheel date picker listing every day from the stored books_time up to 2035-01-01
 * as yyyy-MM-dd strings. The constructor parses both bounds to timestamps, fills the list day by
 * day in betweenDays, then calls show() there. initData binds the wheel and preselects the entry
 * equal to UiUtils.getTime(). On confirm the selected string is parsed back to a Date and passed
 * to the listener, which must be set before confirm is tapped.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelViewInventoryDialog extends BaseCustomDialog implements View.OnClickListener {
    private final List<String> list = new ArrayList<>();
    //一天的毫秒
    private static final long ONE_DAY_MS = 24 * 60 * 60 * 1000;
    private TextView tvCancel, tvConfirm, tvTitle;
    private WheelView wheelViewStart;
    /**
     * Only startInd is used: it follows the wheel and is read on confirm.
     */
    private int startInd = 0, endInd = 0;
    private OnItemClickListener onItemClickListener;
    private String title;

    /**
     * The stored books_time must parse as yyyy-MM-dd. Otherwise dateToStamp throws and the
     * ParseException leaves the constructor before anything is shown.
     */
    public WheelViewInventoryDialog(Context context) throws ParseException {
        super(context);
        list.clear();
        betweenDays(dateToStamp( AppSPUtils.get("books_time", "").toString()), dateToStamp("2035-01-01"));
    }

    /**
     * Formats a millisecond timestamp with the given pattern through TimeUtils.getSafeDateFormat.
     */
    public static String getCustonFormatTime(long time, String format) {
        SimpleDateFormat sdf = TimeUtils.getSafeDateFormat(format);
        return sdf.format(new Date(time));
    }

    @Override
    public void initView() {

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        wheelViewStart = (WheelView) findViewById(R.id.view_wheel_start);
        wheelViewStart.setTextSize(20);
        wheelViewStart.setTextColorCenter(Color.parseColor("#19AA8D"));

    }

    @Override
    public void initData() {
        wheelViewStart.setAdapter(new ArrayWheelAdapter(list));
        // Every entry is checked, and the last match wins. With no match startInd stays 0 and the
        // wheel remains on the first day, the stored start date.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(UiUtils.getTime())) {
                wheelViewStart.setCurrentItem(i);
                startInd = i;
            }
        }
        // Registered after the preset, so later scrolls overwrite startInd.
        wheelViewStart.setOnItemSelectedListener(index -> startInd = index);

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_invent_wheel;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Uses the same pattern that built the list entries, so the parse round-trips the
            // selected day to local midnight. If it throws, formatDate stays null and the listener
            // receives null.
            SimpleDateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
            Date formatDate = null;
            try {
                formatDate = sdf.parse(list.get(startInd));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            onItemClickListener.onClick(formatDate);
            dismiss();
        }
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        super.setOnCancelListener(onCancelListener);
    }

    // 把 "yyyy-MM-dd" 格式的日期转为毫秒时间戳
    public long dateToStamp(String date) throws ParseException {
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        // Parsing uses the formatter's default time zone, so the result is local midnight of that
        // day.
        return format.parse(date).getTime();
    }

    // 把起止日期之间的每一天加入列表, 然后显示对话框
    private void betweenDays(long startTime, long endTime) {
        // 日期
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);

        // 开始时间
        Calendar startInstance = Calendar.getInstance();
        startInstance.setTime(startDate);
        // Both ends are normalised to local midnight so their difference covers whole days.
        startInstance.set(Calendar.HOUR_OF_DAY, 0);
        startInstance.set(Calendar.MINUTE, 0);
        startInstance.set(Calendar.SECOND, 0);
        startInstance.set(Calendar.MILLISECOND, 0);

        // 结束时间
        Calendar endInstance = Calendar.getInstance();
        endInstance.setTime(endDate);
        endInstance.set(Calendar.HOUR_OF_DAY, 0);
        endInstance.set(Calendar.MINUTE, 0);
        endInstance.set(Calendar.SECOND, 0);
        endInstance.set(Calendar.MILLISECOND, 0);
        // Rounding absorbs a daylight-saving hour. A 23-hour span gives about 0.958, which rounds
        // to 1. From 2030-01-01 to 2030-01-03 the result is 2.
        int betweenDays = (int) Math.round((double) (endInstance.getTimeInMillis() - startInstance.getTimeInMillis()) / ONE_DAY_MS);

        // A start on or after the end yields only the start day. A positive count n adds n + 1
        // entries, both ends included.
        if (betweenDays > 0) {
            // A clone, so stepping the day leaves startInstance untouched.
            Calendar dayInstance = (Calendar) startInstance.clone();
            for (int i = 0; i <= betweenDays; i++) {
                // Each step advances one calendar day, so local midnight is kept.
                long oneDay = dayInstance.getTimeInMillis();
                list.add(getCustonFormatTime(oneDay, "yyyy-MM-dd"));
                dayInstance.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            list.add(getCustonFormatTime(startTime, "yyyy-MM-dd"));
        }
        // Called only once the list is complete, so the wheel is bound to every day.
        show();
    }

    public interface OnItemClickListener {
        /**
         * Receives the parsed selected day, or null if parsing failed.
         */
        void onClick(Date date);
    }
}

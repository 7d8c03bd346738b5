/*
 * Shows a bottom date picker whose single wheel lists every day from a stored start date up to a
 * fixed end date, and reports the chosen day to a listener. The constructor reads the start date
 * from app preferences, turns both bounds into timestamps, fills the list and then shows the
 * dialog right away. initView finds and styles the wheel, and initData binds the list and
 * preselects today's entry. Tapping confirm parses the selected string back into a Date for the
 * OnItemClickListener.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.annotation.SuppressLint;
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

/**
 * 选择日期
 */
@SuppressLint("SimulateDateTime")
public class WheelViewInventory2Dialog extends BaseCustomDialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvConfirm;


    private String title;

    private WheelView wheelViewStart;

    private OnItemClickListener onItemClickListener;
    /**
     * Dates as yyyy-MM-dd strings, one per day; the list is filled in the constructor and later
     * read by initData and by the confirm click.
     */
    private final List<String> list = new ArrayList();
    /**
     * Index of the selected wheel item; it stays 0, the first date, unless today is found in the
     * list or the user scrolls.
     */
    private int startInd = 0;
    private static final long ONE_DAY_MS = 24 * 60 * 60 * 1000;
    private final int endInd = 0;

    public WheelViewInventory2Dialog(Context mContext) throws ParseException {
        super(mContext);
        list.clear();

        // With no stored value the default is empty, and dateToStamp then throws ParseException
        // out of the constructor.
        String books_time = AppSPUtils.get("books_time", "").toString();
        long betweenDate1 = dateToStamp(books_time);
        long betweenDate2 = dateToStamp("2035-01-01");
        betweenDays(betweenDate1, betweenDate2);
    }

    public static String getCustonFormatTime(long time, String formatStr) {
        SimpleDateFormat sdf = TimeUtils.getSafeDateFormat(formatStr);
        return sdf.format(new Date(time));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_invent_wheel;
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

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

        wheelViewStart.setAdapter(new ArrayWheelAdapter(list));

        // Entries are distinct days, so at most one matches the string from UiUtils.getTime; no
        // match leaves the wheel on the first date.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(UiUtils.getTime())) {
                wheelViewStart.setCurrentItem(i);
                startInd = i;
            }
        }

        wheelViewStart.setOnItemSelectedListener(index -> {
            startInd = index;

        });

    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onClick(View v) {
        if (R.id.tv_cancel == v.getId()) {

            dismiss();
        } else if (R.id.tv_confirm == v.getId()) {


            SimpleDateFormat fmt = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                // If parsing fails, the stack trace is printed and the listener receives null.
                date = fmt.parse(list.get(startInd));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The listener must have been set before confirm is tapped.
            onItemClickListener.onClick(date);

            dismiss();
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        super.setOnCancelListener(onCancelListener);
    }

    /**
     * 日期格式字符串转换成时间戳
     *
     * @param date_str 字符串日期
     * @return 时间戳（毫秒）
     */
    public long dateToStamp(String date_str) throws ParseException {
        // Parses in the formatter's default time zone, so the result is local midnight of that
        // day; input that does not match yyyy-MM-dd throws ParseException.
        SimpleDateFormat fmt = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        Date date = fmt.parse(date_str);
        return date.getTime();
    }

    private void betweenDays(long startTime, long endTime) {

        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);

        Calendar instance1 = Calendar.getInstance();
        instance1.setTime(startDate);
        // Both ends are cut to local midnight so that the difference counts whole calendar days.
        instance1.set(Calendar.HOUR_OF_DAY, 0);
        instance1.set(Calendar.MINUTE, 0);
        instance1.set(Calendar.SECOND, 0);
        instance1.set(Calendar.MILLISECOND, 0);

        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(endDate);
        instance2.set(Calendar.HOUR_OF_DAY, 0);
        instance2.set(Calendar.MINUTE, 0);
        instance2.set(Calendar.SECOND, 0);
        instance2.set(Calendar.MILLISECOND, 0);

        long time1 = instance1.getTimeInMillis();
        long time2 = instance2.getTimeInMillis();
        // Rounding absorbs days that are 23 or 25 hours long around daylight-saving changes; for
        // example, a one-day gap of 25 hours gives 1.04, which rounds to 1.
        int betweenDays = (int) Math.round((time2 - time1) / (double) ONE_DAY_MS);

        if (betweenDays > 0) {
            // The loop is inclusive, so a gap of 3 days yields 4 entries, both ends included.
            for (int i = 0; i <= betweenDays; i++) {
                // Example: i = 3 moves the start midnight forward three calendar days.
                Calendar day = (Calendar) instance1.clone();
                day.add(Calendar.DAY_OF_MONTH, i);
                long daytime = day.getTimeInMillis();
                list.add(getCustonFormatTime(daytime, "yyyy-MM-dd"));
            }
        } else {
            // When the start is on or after the end date, the list holds just the start day.
            list.add(getCustonFormatTime(startTime, "yyyy-MM-dd"));
        }

        // The dialog is shown here, during construction, once the list is complete.
        show();

    }


    public interface OnItemClickListener {
        void onClick(Date date);
    }

}

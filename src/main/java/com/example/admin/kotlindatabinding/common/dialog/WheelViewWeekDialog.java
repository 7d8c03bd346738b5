/*
 * Bottom-anchored two-wheel picker: the user chooses a year from 2022 to the current year, then a
 * week of that year, and both come back as their display strings. The constructor builds yearList
 * and a first weekList for the current year. initData binds both wheels and preselects the entries
 * that match selectYear and selectWeek. It also rebuilds weekList through getWeekData whenever the
 * year wheel changes. startInd and endInd track the two wheels, and cTime records the last year
 * change so that confirm is ignored for two seconds afterwards.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.utils.YearWeeksUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WheelViewWeekDialog extends BaseCustomDialog implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvConfirm;
    private WheelView year;
    private WheelView tvWeek;
    private final List<String> yearList = new ArrayList<>();
    private final List<String> weekList = new ArrayList<>();

    private int startInd = 0;
    private int endInd = 0;
    private final int maxleng = 20;

    private String title;
    private String selectYear = "";
    private String selectWeek = "";
    private OnItemClickListener onItemClickListener;

    /**
     * cTime starts at 0, so a confirm before any year change always passes the two-second check.
     */
    public WheelViewWeekDialog(Context context) throws ParseException {
        super(context);
        cTime = 0;
        yearList.clear();
        initYearData();
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_commit);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        year = findViewById(R.id.year);
        tvWeek = findViewById(R.id.tv_week);

        year.setTextSize(20f);
        year.setTextColorCenter(Color.parseColor("#19AA8D"));
        tvWeek.setTextSize(20f);
        tvWeek.setTextColorCenter(Color.parseColor("#19AA8D"));

    }

    /**
     * tvTitle is assigned only in initView, so this must be called after the views have been
     * looked up.
     */
    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    /**
     * selectYear and selectWeek are read only in initData, so they take effect only when set
     * before it runs, and they must equal a list entry exactly, such as "2023年".
     */
    public void setSelectYear(String year) {
        this.selectYear = year;
    }

    public void setSelectWeek(String week) {
        this.selectWeek = week;
    }

    @Override
    public void initData() {
        year.setAdapter(new ArrayWheelAdapter<>(yearList));
        // If nothing matches, startInd stays at 0, so the first year (2022) is selected.
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i).equals(selectYear)) {
                year.setCurrentItem(i);
                startInd = i;
            }
        }
        // The first four characters hold the numeric year ("2023年" gives 2023); this replaces the
        // current-year weeks built by the constructor with the weeks of the selected year.
        getWeekData(Integer.valueOf(yearList.get(startInd).substring(0, 4)));
        year.setOnItemSelectedListener(index -> {
            startInd = index;
            // Stamping the time of the change here starts the two-second window in which onClick
            // ignores confirm.
            cTime = System.currentTimeMillis();
            String s = yearList.get(startInd);
            String substring = s.substring(0, 4);
            getWeekData(Integer.valueOf(substring));
            // A fresh adapter is set because weekList was cleared and refilled in place. The loop
            // below sets endInd to the wheel's current item only when that position still exists
            // in the new list; otherwise endInd keeps its old value.
            tvWeek.setAdapter(new ArrayWheelAdapter<>(weekList));
            for (int i = 0; i < weekList.size(); i++) {
                if (i == tvWeek.getCurrentItem()) {
                    endInd = i;
                }
            }

        });
        tvWeek.setAdapter(new ArrayWheelAdapter<>(weekList));
        // As with the year, a selectWeek that matches nothing leaves endInd at 0, the first week.
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).equals(selectWeek)) {
                tvWeek.setCurrentItem(i);
                endInd = i;
            }
        }
        tvWeek.setOnItemSelectedListener(index -> endInd = index);
    }

    /**
     * Time of the last year change in milliseconds, where 0 means no change has happened yet.
     */
    private long cTime = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_commit:
                // 切换年份后 2 秒内不响应确认
                if (System.currentTimeMillis() - cTime > 2000) {


                    // Both values are display strings, such as "2023年" and "01月02日-01月08日", not
                    // parsed dates.
                    String startDate = yearList.get(startInd);

                    String endDate = weekList.get(endInd);


                    LogUtils.e("year:" + startDate + "   weeks:" + endDate);
                    // Here the listener is optional; without one, confirm only closes the dialog.
                    if (null != onItemClickListener) {
                        onItemClickListener.onClick(startDate, endDate);
                    }
                    this.dismiss();
                }


                break;

            default:
                break;
        }
    }


    public interface OnItemClickListener {
        void onClick(String startYear, String endWeek);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }


    /**
     * Parses a "yyyy-MM-dd" string into epoch milliseconds; any other shape throws ParseException.
     */
    public long dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);

        return date.getTime();
    }


    /**
     * Formats a millisecond timestamp with the given SimpleDateFormat pattern.
     */
    public static String getCustonFormatTime(long timeStamp, String format) {
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat(format);
        Date d = new Date(timeStamp);
        return simpleDateFormat.format(d);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_week_view;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * 初始化年
     */
    private void initYearData() {

        Calendar now = Calendar.getInstance();//现在的系统 年份
        int year = now.get(Calendar.YEAR);//赋值现在的系统 年份

        yearList.clear();
        // The loop runs year - 2022 + 1 times, so in 2024 it adds "2022年", "2023年" and "2024年"; i
        // + 2022 is summed as numbers before "年" is appended.
        for (int i = 0; i <= year - 2022; i++) {

            String y = i + 2022 + "年";
            yearList.add(y);
        }
        //选中当前的年份 到 星期列表
        getWeekData(year);
    }


    /**
     * Rebuilds weekList in place for the given year from YearWeeksUtil, whose map is keyed by the
     * week number as a string, from "1" up to the week count.
     */
    private void getWeekData(int year) {
        weekList.clear();
        //获取这一年有每周日期
        Map<String, Map<String, String>> stringMapMap = YearWeeksUtil.getYearWeekMap(year);
        for (int i = 1; i <= YearWeeksUtil.getYearWeekConut(year); i++) {
            Map<String, String> week = stringMapMap.get(String.valueOf(i));
            String startTime = week.get("startTime");
            String endTime = week.get("endTime");
            // Characters 5 to 9 of a "yyyy-MM-dd" date are "MM-dd", so "2023-01-02" becomes
            // "01月02日" and a week reads like "01月02日-01月08日".
            startTime = startTime.substring(5, 10).replace("-", "月") + "日";
            endTime = endTime.substring(5, 10).replace("-", "月") + "日";
            String s = startTime + "-" + endTime;
            weekList.add(s);
        }

    }

}

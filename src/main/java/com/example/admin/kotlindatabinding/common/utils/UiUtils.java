/*
 * Static UI helpers: three click throttles with separate timestamps, window and keyboard helpers,
 * a view-to-bitmap snapshot, and date helpers for periods (yyyy-MM), dates (yyyy-MM-dd) and times
 * (HH:mm:ss). Every format and parse call builds its own SimpleDateFormat in the default locale.
 * Strings go through the private parse, which yields null on bad input; the comparison methods
 * then return false, the arithmetic methods fall back to 0, the input itself or an empty list, and
 * period lists are built by months().
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 界面通用方法：防重复点击、日期格式与比较、窗口透明度等。
 * 期间（会计月份）为 yyyy-MM，日期为 yyyy-MM-dd，时间为 HH:mm:ss。
 */
public class UiUtils {

    /**
     * A shared formatter for callers; the methods below build their own formatter on each call.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Each throttle keeps its own timestamp; starting at 0, the first call to each one always
     * returns false.
     */
    private static long lastClickTime;
    private static long lastClickTime2;
    private static long lastClickTime3;

    /**
     * 500 毫秒内的再次点击返回 true
     */
    public static boolean doubleClick() {
        long time = System.currentTimeMillis();
        boolean isDouble = time - lastClickTime < 500;
        // The timestamp moves only on an accepted click: taps at 0, 300 and 600 ms give false,
        // true, false, because 600 is measured from the tap at 0.
        if (!isDouble) lastClickTime = time;
        return isDouble;
    }

    /**
     * 1 秒内的再次点击返回 true
     */
    public static boolean doubleClick2() {
        long time = System.currentTimeMillis();
        boolean isDouble = time - lastClickTime2 < 1000;
        if (!isDouble) lastClickTime2 = time;
        return isDouble;
    }

    /**
     * interval 毫秒内的再次点击返回 true
     */
    public static boolean doubleClick3(long interval) {
        long time = System.currentTimeMillis();
        // Every caller shares lastClickTime3, whatever interval it passes.
        boolean isDouble = time - lastClickTime3 < interval;
        if (!isDouble) lastClickTime3 = time;
        return isDouble;
    }

    public static Resources getResources() {
        // Resources of the context returned by KMyApplocttion.getmContext().
        return KMyApplocttion.getmContext().getResources();
    }

    /**
     * 设置窗口背景透明度（弹窗时变暗）
     */
    public static void setWindowAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Sets the alpha of the whole window; 1f makes it opaque again.
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the input method for the window that holds the view, using flags 0.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED in both directions lets the view take its preferred size, and it is then
        // laid out at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Each side is at least 1 px, because Bitmap.createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // ---------------------------------------------------------------- 格式化

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 期间 yyyy-MM
     */
    public static String getTime(Date date) {
        return format("yyyy-MM", date);
    }

    /**
     * 当前期间 yyyy-MM
     */
    public static String getTime() {
        return getTime(new Date());
    }

    /**
     * 日期 yyyy-MM-dd
     */
    public static String getTimeData(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /**
     * 年 yyyy
     */
    public static String getTimeYear(Date date) {
        return format("yyyy", date);
    }

    /**
     * 当前期间 yyyy-MM
     */
    public static String getDaysData() {
        // Returns the same value as getTime().
        return getTime(new Date());
    }

    /**
     * 记账日期默认显示今天 yyyy-MM-dd
     */
    public static String getDefaultDisplayData() {
        return getTimeData(new Date());
    }

    /**
     * 今天
     */
    public static Date getData3() {
        // The current moment, time of day included.
        return new Date();
    }

    /**
     * 本月第一天 yyyy-MM-dd
     */
    public static String getTimeMonthOrfrist() {
        // The time of day kept by getMonthStart is dropped by the yyyy-MM-dd format.
        return getTimeData(getMonthStart(new Date()));
    }

    /**
     * 今天前后 day 天的日期 yyyy-MM-dd（负数为之前）
     */
    public static String getOldDate(int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries the change across month and year boundaries; a negative day moves back.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return getTimeData(calendar.getTime());
    }

    /**
     * date（yyyy-MM-dd）之后 day 天的日期 yyyy-MM-dd
     */
    public static String getNextDay(String date, int day) {
        Date d = parse(date, "yyyy-MM-dd");
        // An unparsable date comes back unchanged; text after the date, such as a time, is
        // ignored.
        if (d == null) return date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return getTimeData(calendar.getTime());
    }

    /**
     * 一小时前
     */
    public static Date beforeOneHourToNowDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // At a time before 01:00 the result falls on the previous day.
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        return calendar.getTime();
    }

    public static Date getMonthStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day changes; the time of day is kept.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date getMonthEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum gives the month's real length, for example 29 for February in a leap
        // year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static Date stringToDate(String date, String pattern) throws ParseException {
        // Unlike the private parse, this throws ParseException on bad input and does not check for
        // null.
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转毫秒，无法解析时为 0
     */
    public static long getTimeMillis(String time) {
        Date date = parse(time, "yyyy-MM-dd HH:mm:ss");
        // 0 is returned on failure, the same value as the epoch itself.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 取 yyyy-MM-dd HH:mm:ss 的日期部分
     */
    public static String getYearMonthDay(String time) {
        if (time == null) return "";
        // Keeps the first 10 characters, the yyyy-MM-dd part; shorter strings are returned as they
        // are.
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /**
     * 取 yyyy-MM-dd HH:mm:ss 的 yyyy-MM-dd HH:mm 部分
     */
    public static String getYearMonthDayHourMinutes(String time) {
        if (time == null) return "";
        // Keeps the first 16 characters, up to the minutes.
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    /**
     * 取时间部分 HH:mm:ss（HH:mm 补齐秒）
     */
    public static String getHourMinutesSecond(String time) {
        if (time == null) return "";
        String t = time.trim();
        int space = t.lastIndexOf(' ');
        // Keeps the text after the last space, so a full date-time gives its time part.
        if (space >= 0) t = t.substring(space + 1);
        // Only a five-character time gets seconds: "08:30" becomes "08:30:00", while "8:30" stays
        // as it is and then fails HH:mm:ss parsing.
        return t.length() == 5 ? t + ":00" : t;
    }

    /**
     * 两个时间（HH:mm:ss）的中间时间 HH:mm:ss
     */
    public static String getMiddleTime(String start, String end) {
        Date s = parseTime(start);
        Date e = parseTime(end);
        if (s == null || e == null) return start;
        // Averages the two instants: "08:00:00" and "12:00:00" give "10:00:00", and "22:00:00"
        // with "02:00:00" gives "12:00:00". When either time fails to parse, start is returned.
        return format("HH:mm:ss", new Date((s.getTime() + e.getTime()) / 2));
    }

    /**
     * 两个时间相差的天数
     */
    public static long dateDiff(String start, String end, String pattern) {
        Date s = parse(start, pattern);
        Date e = parse(end, pattern);
        if (s == null || e == null) return 0;
        // Integer division truncates, so 47 hours count as 1 day; the result is negative when end
        // is before start and 0 when either side fails to parse.
        return (e.getTime() - s.getTime()) / (1000L * 60 * 60 * 24);
    }

    /**
     * start 到 end（yyyy-MM-dd）之间的每一天，含首尾
     */
    public static List<String> getDates(String start, String end) {
        List<String> dates = new ArrayList<>();
        Date s = parse(start, "yyyy-MM-dd");
        Date e = parse(end, "yyyy-MM-dd");
        if (s == null || e == null) return dates;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(s);
        // Includes both ends; a start after the end gives an empty list.
        while (!calendar.getTime().after(e)) {
            dates.add(getTimeData(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * 期间列表 yyyy-MM：从 year 年前（负数）的一月到今年十二月
     */
    public static List<String> getDateBetween(int year) {
        Calendar start = Calendar.getInstance();
        // year is added to the current year, so -1 starts in January of last year and the list
        // runs to December of this year: 24 periods.
        start.add(Calendar.YEAR, year);
        start.set(Calendar.MONTH, Calendar.JANUARY);
        Calendar end = Calendar.getInstance();
        end.set(Calendar.MONTH, Calendar.DECEMBER);
        return months(start, end);
    }

    /**
     * 期间列表 yyyy-MM：从账套启用期间（未选账套时为去年一月）到本月
     */
    public static List<String> getMonthBetween() {
        Calendar start = Calendar.getInstance();
        // The stored value is read as text; "" or an unparsable value gives null and the fallback
        // below.
        Date booksTime = parse(AppSPUtils.INSTANCE.get("books_time", "").toString(), "yyyy-MM");
        if (booksTime != null) {
            start.setTime(booksTime);
        } else {
            start.add(Calendar.YEAR, -1);
            start.set(Calendar.MONTH, Calendar.JANUARY);
        }
        // The list ends with the current month.
        return months(start, Calendar.getInstance());
    }

    private static List<String> months(Calendar start, Calendar end) {
        List<String> list = new ArrayList<>();
        Calendar c = (Calendar) start.clone();
        // Starting on day 1 keeps Calendar from clamping the day when months are added.
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Compares year * 12 + month, so the day and time of end play no part; a start later than
        // end gives an empty list.
        while (c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH) <= end.get(Calendar.YEAR) * 12 + end.get(Calendar.MONTH)) {
            list.add(getTime(c.getTime()));
            c.add(Calendar.MONTH, 1);
        }
        return list;
    }

    // ---------------------------------------------------------------- 比较

    /**
     * 期间 yyyy-MM：start 不晚于 end 时为 true
     */
    public static boolean compareDate(String start, String end) {
        return notAfter(start, end, "yyyy-MM");
    }

    /**
     * 期间 yyyy-MM：start 不晚于 end 时为 true
     */
    public static boolean compareDateMothTime(String start, String end) {
        // Same result as compareDate.
        return notAfter(start, end, "yyyy-MM");
    }

    /**
     * 日期 yyyy-MM-dd：start 不晚于 end（同一天也算）时为 true
     */
    public static boolean compareDateTime(String start, String end) {
        return notAfter(start, end, "yyyy-MM-dd");
    }

    /**
     * 日期 yyyy-MM-dd：start 早于 end 时为 true
     */
    public static boolean compareDateTime2(String start, String end) {
        return before(start, end, "yyyy-MM-dd");
    }

    /**
     * 时间 yyyy-MM-dd HH:mm:ss：start 早于 end 时为 true
     */
    public static boolean compareDateTime3(String start, String end) {
        return before(start, end, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 时间 yyyy-MM-dd HH:mm：start 早于 end 时为 true
     */
    public static boolean compareDateTime4(String start, String end) {
        return before(start, end, "yyyy-MM-dd HH:mm");
    }

    /**
     * 时间 HH:mm:ss：time1 不早于 time2 时为 true
     */
    public static boolean compareTime(String time1, String time2) {
        Date d1 = parseTime(time1);
        Date d2 = parseTime(time2);
        // False when either side fails to parse, so compareTime and compareTime2 can both be false
        // for the same inputs.
        return d1 != null && d2 != null && !d1.before(d2);
    }

    /**
     * 时间 HH:mm:ss：time1 晚于 time2 时为 true
     */
    public static boolean compareTime2(String time1, String time2) {
        Date d1 = parseTime(time1);
        Date d2 = parseTime(time2);
        return d1 != null && d2 != null && d1.after(d2);
    }

    private static boolean notAfter(String start, String end, String pattern) {
        Date s = parse(start, pattern);
        Date e = parse(end, pattern);
        // Equal values count as not after; a false result can also mean a value did not parse.
        return s != null && e != null && !s.after(e);
    }

    private static boolean before(String start, String end, String pattern) {
        Date s = parse(start, pattern);
        Date e = parse(end, pattern);
        return s != null && e != null && s.before(e);
    }

    private static Date parseTime(String time) {
        // Normalises first, so "yyyy-MM-dd HH:mm:ss" and "HH:mm" inputs parse as well.
        return parse(getHourMinutesSecond(time), "HH:mm:ss");
    }

    /**
     * 按 pattern 解析开头部分（其后多余的内容不计），不能解析时为 null
     */
    private static Date parse(String text, String pattern) {
        // The formatter is lenient, so an out-of-range field such as month 13 rolls into the next
        // year instead of failing.
        if (text == null || text.isEmpty()) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}

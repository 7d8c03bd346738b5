/*
 * Builds a "start,end" pair of yyyy-MM-dd dates for a span that ends today.
 */
package com.example.admin.kotlindatabinding.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 筛选用的默认时间段
 */
public class TimeScreenUtils {

    /**
     * 近 day 天：返回 "开始日期,结束日期"（yyyy-MM-dd），结束日期为今天
     */
    public static String getTime(int day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String end = format.format(calendar.getTime());
        // Steps back day days from today: day 7 gives a span of eight calendar days when both ends
        // are counted.
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        String start = format.format(calendar.getTime());
        return start + "," + end;
    }
}

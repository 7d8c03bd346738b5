/*
 * Works out Monday-to-Sunday week ranges for a year as "yyyy-MM-dd" strings, using Monday as the
 * first day of the week and a first week that must hold at least four days. getYearWeekMap asks
 * getYearWeekConut for the week count, and getYearWeekConut probes week 53 through getWeekRangeMap
 * and a Thursday check. Then getWeekRangeMap runs once per week. Below API level N the setWeekDate
 * calls are skipped, so start and end are both today's month and day in the given year.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.os.Build;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class YearWeeksUtil {

    /**
     * 获得周次
     */
    public static Map<String, String> getWeekRangeMap(int year, int week){
        Map<String, String> resultMap = new HashMap<>();
        // The calendar starts at the current moment, so only the year is forced here; the week
        // date set below replaces month and day.
        Calendar calendar = Calendar.getInstance();
        //年
        calendar.set(Calendar.YEAR,year);
        //设置一个星期的第一天
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        //指定第一周所必须包含的最小天数
        calendar.setMinimalDaysInFirstWeek(4);
        int currentYear = calendar.get(Calendar.YEAR);
        Date date;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // For example, week 1 of 2021 gives Monday 2021-01-04, and the Sunday call below gives
            // 2021-01-10, because Sunday is the last day of a Monday-first week.
            calendar.setWeekDate(currentYear,week,Calendar.MONDAY);
        }
        date = calendar.getTime();
        resultMap.put("startTime", TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            calendar.setWeekDate(currentYear,week,Calendar.SUNDAY);
        }
        date = calendar.getTime();
        resultMap.put("endTime",TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date));
        return resultMap;
    }

    /**
     * 获取年的周数
     */
    public static int getYearWeekConut(int year){
        // Stays 52 when the probe throws or the week-53 Thursday lands in the next year.
        int weekConut = 52;
        try {
            Map<String, String> resultMap = getWeekRangeMap(year, 53);
            //判断第53周第四天（周四）是否属于当前年，不属于則表示第53周属于下一年
            if (resultMap != null && !resultMap.isEmpty()) {
                int size = resultMap.size();
                if (size > 0) {
                    String startTime = resultMap.get("startTime");
                    String star = startTime.substring(0, 4);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        Calendar calendar = Calendar.getInstance();
                        calendar.setFirstDayOfWeek(Calendar.MONDAY);
                        calendar.setMinimalDaysInFirstWeek(4);
                        calendar.setWeekDate(year, 53, Calendar.THURSDAY);
                        // Calendar.YEAR is the calendar year of that Thursday. For 2020, week 53's
                        // Thursday is 2020-12-31, which gives 53. For 2021 it rolls over to
                        // 2022-01-06, which gives 52.
                        star = String.valueOf(calendar.get(Calendar.YEAR));
                    }
                    // 53 is counted only when the week-53 Thursday falls in the same year as the
                    // argument.
                    if (star.equals(year + "")) {
                        weekConut = 53;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weekConut;
    }

    /**
     * 获得年的每个周次的日期
     */
    public static Map<String, Map<String, String>> getYearWeekMap(int year){
        int weekConut = getYearWeekConut(year);

        Map<String, Map<String, String>> resultMap = new HashMap<>();
        for(int i = 1; i <= weekConut; i++){
            Map<String, String> weekDayMap = getWeekRangeMap(year,i);
            // Keys are the week numbers as strings ("1", "2", …), and HashMap keeps no order, so
            // callers must look weeks up by key.
            resultMap.put(i + "",weekDayMap);
        }
        return resultMap;
    }
}

/*
 * Converts date text between formats and produces the current year, its first day and formatted
 * date strings, using formatters obtained per pattern from TimeUtils.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {


    public static String  formatDateToMD(String date){
        SimpleDateFormat sdf1 = TimeUtils.getSafeDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2 =TimeUtils.getSafeDateFormat("MM-dd");
        // Reads compact yyyyMMdd text and rewrites it as MM-dd, dropping the year; text that fails
        // to parse yields an empty string instead of an exception.
        try {
            Date uptime= sdf1.parse(date);
            date=sdf2.format(uptime);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String  formatDateToYMD(String date){
        SimpleDateFormat sdf1 =TimeUtils.getSafeDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2 =TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        try {
            Date uptime= sdf1.parse(date);
            date=sdf2.format(uptime);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取年的第一天
     *
     * */
    public static String getYearFirst(){
        Calendar calendar = Calendar.getInstance();
        // Clearing every field first leaves only the year set, so the time becomes the year's
        // first day at midnight instead of keeping today's month and day.
        calendar.clear();
        calendar.set(Calendar.YEAR, getSysYear());
        Date currYearFirst = calendar.getTime();
        SimpleDateFormat sdf1 =TimeUtils.getSafeDateFormat("yyyy-MM-dd");
       return sdf1.format(currYearFirst);
    }

    public static int getSysYear() {
        Calendar nowDate = Calendar.getInstance();
        String nowYear = String.valueOf(nowDate.get(Calendar.YEAR));
        // The round trip through a string returns the same integer as the Calendar year field.
        return Integer.valueOf(nowYear);
    }

    public static String getDate(Date date) {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
    }
    public static String getTime(Date date) {
        // HH gives a 24-hour clock, so afternoon times read as 13 to 23.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}

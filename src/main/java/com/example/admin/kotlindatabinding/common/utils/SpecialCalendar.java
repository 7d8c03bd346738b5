/*
 * Gregorian month helpers: leap-year test, month length, weekday of the 1st and the week number of
 * a month's last day.
 */
package com.example.admin.kotlindatabinding.common.utils;

import java.util.Calendar;

public class SpecialCalendar {

    private int daysOfMonth = 0; //某月的天数
    private int dayOfWeek = 0; //具体某一天是星期几

    // 判断是否为闰年
    public boolean isLeapYear(int year) {
        // Century years are leap only when divisible by 400 (2000 yes, 1900 no); other years when
        // divisible by 4.
        if (year % 100 == 0 && year % 400 == 0) {
            return true;
        } else if (year % 100 != 0 && year % 4 == 0) {
            return true;
        }
        return false;
    }

    // 某月的天数
    public int getDaysOfMonth(boolean isLeapyear, int month) {
        // The result is kept in a field, so a month outside 1–12 returns the previous call's
        // value, or 0 on the first call.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysOfMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysOfMonth = 30;
                break;
            case 2:
                if (isLeapyear) {
                    daysOfMonth = 29;
                } else {
                    daysOfMonth = 28;
                }
        }
        return daysOfMonth;
    }

    /**
     * 返回某月1号星期
     */
    public int getWeekdayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // month is 1-based here and shifted to Calendar's 0-based months; the result runs from 0
        // for Sunday to 6 for Saturday.
        cal.set(year, month - 1, 1); // 把日期设置为当月第一天
        dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1; // 1 = 星期日, 2=星期一, 7=星期六
        return dayOfWeek;
    }

    //输入年月返回当月的几周
    public int getWeeksInCurrentMonth(int year, int month) {
        // 初始化 Calendar
        Calendar calendar = Calendar.getInstance();

        // 指定月份
        calendar.set(year, month - 1, 1);

        // 获取当月最后一天，并把 Calendar 也相应的配置成这一天的配置
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        // 获取这一天是当月第几周
        int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
        // WEEK_OF_MONTH depends on the default locale's first weekday and minimal days, so one
        // month can report different counts per locale.
        System.out.println("最后一天是当月第几周：" + weekOfMonth);
        return weekOfMonth;
    }
}

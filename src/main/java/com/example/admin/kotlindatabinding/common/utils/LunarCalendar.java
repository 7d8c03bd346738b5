package com.example.admin.kotlindatabinding.common.utils;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * The Chinese lunar date of a Gregorian day (on the platform's ChineseCalendar), with the year's
 * zodiac animal and stem-branch name, for the month calendar's cells.
 */
public class LunarCalendar {

    private static final String NUMBERS = "一二三四五六七八九十";
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    /** The leap month (1..12) of the lunar year of the last date asked for; 0 when it has none. */
    public int leapMonth = 0;

    /**
     * The lunar day (初一 .. 三十) of year/month/day (month 1..12; 0 and 13 roll into the
     * neighbouring years); unless isday, the first day of a lunar month shows the month (正月, 闰四月).
     */
    public String getLunarDate(int year, int month, int day, boolean isday) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        ChineseCalendar lunar = new ChineseCalendar(date.getTime());
        int lunarMonth = lunar.get(ChineseCalendar.MONTH);
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        leapMonth = 0;
        ChineseCalendar scan = (ChineseCalendar) lunar.clone();
        int lunarYear = scan.get(ChineseCalendar.EXTENDED_YEAR);
        scan.set(ChineseCalendar.DAY_OF_MONTH, 1);
        scan.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        scan.set(ChineseCalendar.MONTH, 0);
        while (scan.get(ChineseCalendar.EXTENDED_YEAR) == lunarYear) {
            if (scan.get(ChineseCalendar.IS_LEAP_MONTH) == 1) leapMonth = scan.get(ChineseCalendar.MONTH) + 1;
            scan.add(ChineseCalendar.MONTH, 1);
        }
        if (!isday && lunarDay == 1) {
            return (leap ? "闰" : "") + MONTHS.charAt(lunarMonth) + "月";
        }
        return dayName(lunarDay);
    }

    private static String dayName(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        String tens = day < 10 ? "初" : day < 20 ? "十" : day < 30 ? "廿" : "三";
        return tens + NUMBERS.charAt((day - 1) % 10);
    }

    /** The zodiac animal of the year, e.g. 龙 for 2024. */
    public String animalsYear(int year) {
        return String.valueOf(ANIMALS.charAt(Math.floorMod(year - 4, 12)));
    }

    /** The stem-branch name of the year, e.g. 甲辰 for 2024. */
    public String cyclical(int year) {
        return "" + STEMS.charAt(Math.floorMod(year - 4, 10)) + BRANCHES.charAt(Math.floorMod(year - 4, 12));
    }
}

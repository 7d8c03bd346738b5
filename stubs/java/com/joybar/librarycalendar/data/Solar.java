/* Stand-in for joybar's librarycalendar (not served): a solar (Gregorian) date. */
package com.joybar.librarycalendar.data;

public class Solar {
    public int solarYear;
    public int solarMonth;
    public int solarDay;

    public Solar(int year, int month, int day) {
        solarYear = year;
        solarMonth = month;
        solarDay = day;
    }
}

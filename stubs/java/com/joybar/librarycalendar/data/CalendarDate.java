/* Stand-in for joybar's librarycalendar (not served): a day shown in the calendar. */
package com.joybar.librarycalendar.data;

public class CalendarDate {
    private final Solar solar;

    public CalendarDate(int year, int month, int day) {
        solar = new Solar(year, month, day);
    }

    public Solar getSolar() {
        return solar;
    }
}

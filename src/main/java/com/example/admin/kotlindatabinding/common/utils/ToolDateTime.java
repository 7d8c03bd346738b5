package com.example.admin.kotlindatabinding.common.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Date helpers of the attendance statistics.
 */
public class ToolDateTime {

    /**
     * The Monday and the Sunday of this week (weeks start on Monday), under "mondayDate" and
     * "sundayDate".
     */
    public static Map<String, Object> getWeekDate() {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        cal.add(Calendar.DATE, day == Calendar.SUNDAY ? -6 : Calendar.MONDAY - day);
        Date monday = cal.getTime();
        cal.add(Calendar.DATE, 6);
        Map<String, Object> map = new HashMap<>();
        map.put("mondayDate", monday);
        map.put("sundayDate", cal.getTime());
        return map;
    }
}

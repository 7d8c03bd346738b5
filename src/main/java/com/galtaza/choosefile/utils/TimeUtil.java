/*
 * Formats a date as minute-precision text in the device's default locale and time zone.
 */
package com.galtaza.choosefile.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** For example 2024-03-05 14:07. */
    public static String getDateInString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}

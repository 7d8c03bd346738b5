/*
 * Converts dp to whole pixels by screen density, rounding: 10 dp at density 2.75 gives 28.
 */
package com.lee.wheel.widget;

import android.content.Context;

public class Utils {

    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

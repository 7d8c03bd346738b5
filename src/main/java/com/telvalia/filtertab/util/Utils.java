/*
 * Converts dp to whole pixels, rounding to the nearest; 3 dp at density 1.5 gives 4.5 + 0.5 = 5
 * px.
 */
package com.telvalia.filtertab.util;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

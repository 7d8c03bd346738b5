/*
 * Chart value formatter that turns an axis position into a label by using the value, truncated to
 * an int, as an index into the given list of strings.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.utils;

import android.util.Log;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class MyXFormatter extends ValueFormatter {
    private static final String TAG = "MyXFormatter";
    private List<String> list;

    public MyXFormatter(List<String> list) {
        this.list = list;
    }


    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Log.d(TAG, "----->getFormattedValue: " + value);
        // Positions past the end get a null label. With three labels, 2.7 truncates to index 2 and
        // returns the third label, while 3.0 returns null.
        if (value < list.size()) {
            return list.get((int) value);
        }
        return null;
    }
}

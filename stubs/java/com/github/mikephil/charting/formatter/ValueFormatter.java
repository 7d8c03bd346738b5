/* Stand-in for MPAndroidChart v3 (not served): turns values and axis positions into text. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The axis calls this for each label; by default it formats the value alone. */
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** A line chart's value label for one point; by default it formats the point's y alone. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}

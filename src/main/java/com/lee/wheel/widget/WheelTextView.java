/*
 * A TextView subclass with no behaviour of its own; its two constructors allow creation from code
 * and from XML layouts.
 */
package com.lee.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text row of a WheelView.
 */
public class WheelTextView extends TextView {

    public WheelTextView(Context context) {
        super(context);
    }

    public WheelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

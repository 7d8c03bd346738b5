/*
 * Holds one checked flag. The click listener set in the constructor flips it, redraws and
 * notifies. writeSwitchButtonState sets the flag and redraws but does not notify.
 * readSwitchButtonState returns the flag. onDraw paints a pill-shaped track, green when on and
 * gray when off, with a white knob at the right or left end.
 */
package com.example.admin.kotlindatabinding.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-state switch: a click flips it and reports the new state; writeSwitchButtonState sets it
 * without reporting.
 */
public class Switchbutton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnClickChangerInterface onClickChanger;

    public Switchbutton(Context context) {
        this(context, null);
    }

    public Switchbutton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A View keeps one click listener, so calling setOnClickListener on this view later
        // replaces this toggle.
        setOnClickListener(v -> {
            checked = !checked;
            invalidate();
            if (onClickChanger != null) {
                onClickChanger.changeClick(checked);
            }
        });
    }

    public interface OnClickChangerInterface {
        void changeClick(boolean status);
    }

    public void setOnClickChanger(OnClickChangerInterface onClickChanger) {
        this.onClickChanger = onClickChanger;
    }

    public boolean readSwitchButtonState() {
        return checked;
    }

    public void writeSwitchButtonState(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(checked ? Color.parseColor("#4CD964") : Color.LTGRAY);
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob's center sits h/2 from the active end, and its radius is 2 px smaller, leaving
        // a rim of track. Example: a 100×40 view that is checked draws the knob at (80,20) with
        // radius 18.
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}

/*
 * Draws two grey lines over the rows once they are drawn, one selected-row height apart around the
 * vertical centre, so they frame the row TosGallery centres. Nothing is drawn without a selected
 * view, as with an empty adapter.
 */
package com.lee.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A TosGallery drawn as a picker wheel: two lines frame the selected row in the middle.
 */
public class WheelView extends TosGallery {
    private final Paint mLinePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mLinePaint.setColor(0xFFC4C4C4);
        mLinePaint.setStrokeWidth(2);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getSelectedView() != null) {
            // With 40 px rows in a 200 px view, the lines fall at 80 and 120, the edges of the
            // centred row at rest.
            int half = getSelectedView().getHeight() / 2;
            int center = getHeight() / 2;
            canvas.drawLine(0, center - half, getWidth(), center - half, mLinePaint);
            canvas.drawLine(0, center + half, getWidth(), center + half, mLinePaint);
        }
    }
}

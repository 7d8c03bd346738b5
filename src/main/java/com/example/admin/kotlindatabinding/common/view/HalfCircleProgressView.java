/*
 * Draws a light grey upper half ring whose flat side lies on the view's bottom edge.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A half-circle progress track (the punch statistics page shows it; nothing sets a progress).
 */
public class HalfCircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HalfCircleProgressView(Context context) {
        this(context, null);
    }

    public HalfCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half of the 12 px stroke is taken off so the stroke stays inside the view: a 200 x 80
        // view gives r = min(100, 80) - 6 = 74.
        float r = Math.min(getWidth() / 2f, getHeight()) - 6;
        // The circle is centred on the middle of the bottom edge, so only its upper half falls
        // inside the view.
        rect.set(getWidth() / 2f - r, getHeight() - r, getWidth() / 2f + r, getHeight() + r);
        // Starts at 180 degrees (9 o'clock) and sweeps 180 degrees clockwise through 12 o'clock to
        // 3 o'clock.
        canvas.drawArc(rect, 180, 180, false, paint);
    }
}

/*
 * Drags an image with one finger and zooms it with two. matrix is the working transform and
 * savedMatrix is a snapshot taken when a gesture starts. Each move restarts from the snapshot and
 * applies one translate or scale, so changes do not pile up. mode tracks the gesture: ACTION_DOWN
 * sets DRAG, a second finger far enough away sets ZOOM, and any finger lifting sets NONE.
 */
package com.example.admin.kotlindatabinding.common.ui;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drags an ImageView's picture with one finger and zooms it with two, through the view's image
 * matrix.
 */
public class ImageViewOnMultiTouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private int mode = NONE;
    private float oldDist = 1f;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The listener must be attached to an ImageView, or this cast throws.
        ImageView view = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // MATRIX scale type makes setImageMatrix take effect. Copying the current image
                // matrix keeps the picture where it is.
                view.setScaleType(ImageView.ScaleType.MATRIX);
                matrix.set(view.getImageMatrix());
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Fingers 10 px or closer are ignored here, because a tiny starting distance would
                // make the scale ratio jump. In that case mode stays DRAG.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            // After one of two fingers lifts, mode is NONE, so the remaining finger does nothing
            // until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // Translates by the total offset from the start point. Example: a finger
                    // moving from (100,100) to (130,90) gives a translate of (30,-10).
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM && event.getPointerCount() > 1) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // Example: fingers 100 px apart that move to 150 px apart scale by 1.5
                        // around the midpoint.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
        }
        // Writes the matrix on every event, including events that leave it unchanged, and consumes
        // the event.
        view.setImageMatrix(matrix);
        return true;
    }

    /**
     * The distance between the first two pointers. It is called only when at least two pointers
     * are down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}

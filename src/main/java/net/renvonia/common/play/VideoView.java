/*
 * Paints black, then lets the listener paint the frame scaled to the view's size. It turns touches
 * into tap, double-tap and direction events through a GestureDetector. A fling reports its
 * dominant direction, and the ACTION_UP that ends that touch also reports onMoveStop, so a
 * listener sees each fling as a move followed by a stop.
 */
package net.renvonia.common.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The surface a player draws its frames on. Drawing is handed to the VViewListener; taps, double
 * taps and flings are reported to it as well.
 */
public class VideoView extends View {

    public interface VViewListener {
        void onDrawVideo(Canvas canvas, int w, int h, Paint paint);

        void onClick(VideoView view, int viewIndex);

        void onDbClick(VideoView view, int viewIndex);

        void onMoveLeft(VideoView view, int viewIndex);

        void onMoveRight(VideoView view, int viewIndex);

        void onMoveUp(VideoView view, int viewIndex);

        void onMoveDown(VideoView view, int viewIndex);

        void onMoveStop(VideoView view, int viewIndex);
    }

    private VViewListener mVideoListener = null;
    /**
     * Bitmap filtering smooths the frame as it is scaled to the view.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Never changed in this class, so every event reports index 0.
     */
    private int mViewIndex = 0;
    private boolean mMoving = false;
    private final GestureDetector mGestureDetector;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event is what lets GestureDetector go on to report
                // taps and flings.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Confirmed taps wait out the double-tap window, so a double tap does not also
                // report onClick.
                if (mVideoListener != null) mVideoListener.onClick(VideoView.this, mViewIndex);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mVideoListener != null) mVideoListener.onDbClick(VideoView.this, mViewIndex);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the down event was not seen; the fling is then ignored.
                if (mVideoListener == null || e1 == null) return false;
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                mMoving = true;
                // The larger axis wins: dx = 120 and dy = -40 reports a move right, while dx = 30
                // and dy = -90 reports a move up.
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0) mVideoListener.onMoveRight(VideoView.this, mViewIndex);
                    else mVideoListener.onMoveLeft(VideoView.this, mViewIndex);
                } else {
                    if (dy > 0) mVideoListener.onMoveDown(VideoView.this, mViewIndex);
                    else mVideoListener.onMoveUp(VideoView.this, mViewIndex);
                }
                return true;
            }
        });
    }

    public void setVideoListener(VViewListener listener) {
        mVideoListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Black is painted first, so a view with no frame, or with a frame not yet valid, shows
        // black.
        canvas.drawColor(Color.BLACK);
        if (mVideoListener != null) {
            mVideoListener.onDrawVideo(canvas, getWidth(), getHeight(), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && mMoving) {
            mMoving = false;
            if (mVideoListener != null) mVideoListener.onMoveStop(this, mViewIndex);
        }
        // Falls back to View's own handling only when the detector did not consume the event.
        return handled || super.onTouchEvent(event);
    }
}

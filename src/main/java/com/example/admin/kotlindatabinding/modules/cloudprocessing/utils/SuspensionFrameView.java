/*
 * Makes a view draggable inside a RelativeLayout and docks it against the nearer left or right
 * edge when the finger lifts. setView installs a touch listener that moves the view by each
 * ACTION_MOVE delta while clamping it to the parent. On ACTION_UP the listener starts animSlide
 * toward an edge and consumes the event if the finger travelled far enough to count as a drag
 * rather than a tap. Touch positions live in static fields shared by every view passed to setView,
 * and they are reset to 0 at the end of each gesture.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class SuspensionFrameView {

    /**
     * lastX and lastY hold the raw position of the previous MOVE, and lastX2 and lastY2 the point
     * where the drag began; zero means no gesture is in progress.
     */
    private static int lastX, lastY;
    private static int lastX2, lastY2;
    /**
     * Both values are raw pixels, compared directly with screen coordinates. The docked view sits
     * hideSize px beyond the parent edge, and travel over distance px on either axis counts as a
     * drag.
     */
    private static int hideSize = 10;    //隐藏看不见隐藏部分大小
    private static int distance = 80;     //拖拽还是点击的临界值

    public static void setView(final View view, final RelativeLayout parentView) {

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if(action == MotionEvent.ACTION_MOVE) {

                    // ACTION_DOWN is not handled, so the first MOVE records the start point and
                    // produces a zero dx and dy.
                    if(lastX == 0 || lastY == 0) {
                        lastX = lastX2 = (int)event.getRawX();
                        lastY = lastY2 = (int)event.getRawY();
                    }

                    int left = view.getLeft();
                    int top = view.getTop();
                    int right = view.getRight();
                    int bottom = view.getBottom();

                    int dx = (int) (event.getRawX() - lastX);
                    int dy = (int) (event.getRawY() - lastY);

                    // The current bounds are clamped before the delta is added, so one move can
                    // carry the view past an edge by that move's distance; the next move starts
                    // again from the clamped bounds.
                    if (top < 0) {
                        top = 0;
                        bottom = view.getHeight();
                    }

                    int maxY = parentView.getHeight();
                    int maxX = parentView.getWidth();

                    if (bottom > maxY) {
                        bottom = maxY;
                        top = maxY - view.getHeight();
                    }

                    if (left < -hideSize) {
                        left = -hideSize;
                        right = view.getWidth() - hideSize;
                    }
                    if (right > maxX + hideSize) {
                        right = maxX + hideSize;
                        left = maxX - view.getWidth() + hideSize;
                    }

                    view.layout(left + dx, top + dy, right + dx, bottom + dy);

                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    return true;

                } else if(action == MotionEvent.ACTION_UP) {

                    boolean blockClick = false;

                    // Travel is measured from the start point to the last MOVE, not to the UP
                    // position.
                    if(lastY - lastY2 < -distance || lastY - lastY2 > distance) {
                        blockClick = true;
                    }
                    if(lastX - lastX2 < -distance || lastX - lastX2 > distance) {
                        blockClick = true;
                    }

                    int maxX = parentView.getWidth();
                    // checkX is the left position that would centre the view: a parent 1080 px
                    // wide and a view 200 px wide give 440.
                    int checkX = (maxX - view.getWidth()) / 2;

                    if(view.getLeft() < checkX) {
                        // Duration scales with the distance still to slide, reaching 500 ms for
                        // half the parent. With checkX 440 and left 215, the view slides to -10 in
                        // 500*225/450 = 250 ms.
                        animSlide(view, view.getLeft(), (-hideSize), 500 * (view.getLeft() + hideSize) / (checkX + hideSize) );
                    } else {
                        animSlide(view, view.getLeft(), (maxX - view.getWidth() + hideSize), 500 * (maxX + hideSize - view.getRight()) / (checkX + hideSize));
                    }

                    lastX = lastX2 = 0;
                    lastY = lastY2 = 0;

                    // Consuming UP after a drag keeps the view's own onTouchEvent from treating it
                    // as a click, while a short move returns false and lets the click through.
                    if(blockClick)
                        return true;

                }

                return false;
            }
        });
    }
    private static void animSlide(final View view, int xfrom, int xto, int xduration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(xfrom, xto);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation){
                int animatedValue = (int) animation.getAnimatedValue();
                // Each frame moves the view only horizontally, keeping its current top and bottom.
                view.layout(animatedValue, view.getTop(), animatedValue + view.getWidth(), view.getBottom());
            }
        });
        // A view already beyond its docking edge yields a negative duration, which ValueAnimator
        // rejects, so it is clamped to 0.
        valueAnimator.setDuration(xduration < 0 ? 0:xduration);
        valueAnimator.start();
    }

    public  int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }
}

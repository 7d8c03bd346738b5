/*
 * Draws a small filled circle that flies along a quadratic Bézier curve from a start point to an
 * end point, then removes itself from its parent. Callers set the start and end positions first
 * and then call startBeizerAnimation, which derives the control point from those two points. Each
 * animation frame recomputes mX and mY and invalidates the view, and onDraw paints the circle at
 * that position.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加入购物车的小球：从起点沿二阶贝塞尔曲线落到购物车，结束后把自己从父布局移除
 */
public class ShoppingCartAnimationView extends View {

    /**
     * This is the radius in pixels. onDraw offsets the centre by it, so (mX, mY) is the top-left
     * corner of the ball's bounding box rather than its centre.
     */
    private static final int RADIUS = 20;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Point mStart = new Point();
    private final Point mEnd = new Point();
    private final Point mControl = new Point();
    private float mX;
    private float mY;

    public ShoppingCartAnimationView(Context context) {
        super(context);
        mPaint.setColor(Color.parseColor("#19AA8D"));
    }

    public void setStartPosition(Point start) {
        mStart.set(start.x, start.y);
        // The drawn position starts at the start point, so the ball appears there before the first
        // animation frame.
        mX = start.x;
        mY = start.y;
    }

    public void setEndPosition(Point end) {
        mEnd.set(end.x, end.y);
    }

    /**
     * Both positions must already be set, because the control point is computed from them here.
     * Screen y grows downward, so a control point 200 px above the start makes the ball rise
     * before it drops.
     */
    public void startBeizerAnimation() {
        // 控制点在起点上方、终点横坐标的中间
        mControl.set((mStart.x + mEnd.x) / 2, mStart.y - 200);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // B(t) = u²·P0 + 2tu·P1 + t²·P2. For example, take start (0,400), end (200,800) and
            // control (100,200). At t = 0.5 this gives x = 0 + 50 + 50 = 100 and y = 100 + 100 +
            // 200 = 400.
            mX = u * u * mStart.x + 2 * t * u * mControl.x + t * t * mEnd.x;
            mY = u * u * mStart.y + 2 * t * u * mControl.y + t * t * mEnd.y;
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When t reaches 1 the ball is removed from its ViewGroup parent. If it has no
                // such parent, it stays drawn at the end point.
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(ShoppingCartAnimationView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mX + RADIUS, mY + RADIUS, RADIUS, mPaint);
    }
}

/*
 * A pie chart. setPieData writes each holder's index, ratio, start and sweep angles into the
 * holder objects passed in, and onDraw draws them as wedges, moving a selected wedge outward along
 * its middle angle. A tap is turned into an angle and matched against those stored angles; the
 * matching wedge becomes the only selected one and the listener receives the tap's screen position
 * and the holder. showSelectChart and clearHolderSelect change the selection from code.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：点击扇区时选中并外移，回调点击位置与扇区数据
 */
public class PieGraph extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Holds the caller's holder objects themselves, not copies of them.
     */
    private final List<PieDataHolder> mData = new ArrayList<>();
    private ListenerInterface mListener;

    public PieGraph(Context context) {
        super(context);
    }

    public PieGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPieData(List<PieDataHolder> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        float sum = 0f;
        // With values 1, 1 and 2 the sum is 4, giving ratios 0.25, 0.25 and 0.5, starts at -90, 0
        // and 90, and sweeps of 90, 90 and 180.
        for (PieDataHolder holder : mData) sum += holder.mValue;
        float start = -90f;
        for (int i = 0; i < mData.size(); i++) {
            PieDataHolder holder = mData.get(i);
            holder.mPosition = i;
            // A zero sum gives every wedge a zero ratio and sweep, so nothing is drawn.
            holder.mRatio = sum == 0f ? 0f : holder.mValue / sum;
            holder.mStartAngle = start;
            holder.mSweepAngle = holder.mRatio * 360f;
            // New data clears any earlier selection.
            holder.isSelect = false;
            start += holder.mSweepAngle;
        }
        invalidate();
    }

    public List<PieDataHolder> getData() {
        // Returns the live list; holders added to it directly get no angles until setPieData runs.
        return mData;
    }

    public void setListenerInterface(ListenerInterface listener) {
        mListener = listener;
    }

    /**
     * 取消 position 以外扇区的选中
     */
    public void clearHolderSelect(int position) {
        for (PieDataHolder holder : mData) {
            // The wedge at position keeps its current state; this method never selects it.
            if (holder.mPosition != position) holder.isSelect = false;
        }
        invalidate();
    }

    /**
     * 选中 position 的扇区，回调位置为 (0, 0)
     */
    public void showSelectChart(int position) {
        // Out-of-range positions are ignored; other wedges stay selected, so several can appear
        // selected at once.
        if (position < 0 || position >= mData.size()) return;
        PieDataHolder holder = mData.get(position);
        holder.isSelect = true;
        invalidate();
        if (mListener != null) mListener.onClick(0f, 0f, holder);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // A 400 px square gives offset 20 and radius 180, so a wedge moved out by offset reaches
        // 200 px from the centre, the edge of the view.
        float offset = size / 20f;
        float radius = size / 2f - offset;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (PieDataHolder holder : mData) {
            float dx = 0f, dy = 0f;
            if (holder.isSelect) {
                // The wedge's middle angle; with y pointing down, cos and sin match drawArc's
                // clockwise angles.
                double middle = Math.toRadians(holder.mStartAngle + holder.mSweepAngle / 2f);
                dx = (float) (Math.cos(middle) * offset);
                dy = (float) (Math.sin(middle) * offset);
            }
            mRect.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            mPaint.setColor(holder.mColor);
            // useCenter makes a filled wedge through the centre, since the paint keeps its default
            // fill style.
            canvas.drawArc(mRect, holder.mStartAngle, holder.mSweepAngle, true, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taking ACTION_DOWN makes the view receive the ACTION_UP that follows.
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || mData.isEmpty()) return super.onTouchEvent(event);
        float x = event.getX() - getWidth() / 2f;
        float y = event.getY() - getHeight() / 2f;
        // Taps beyond half the smaller side are consumed but select nothing; this hit circle is
        // larger than the drawn radius by the offset.
        if (Math.hypot(x, y) > Math.min(getWidth(), getHeight()) / 2f) return true;
        // atan2 gives -180..180 degrees clockwise from 3 o'clock; the shift below maps this to
        // -90..270, so a tap at -135 (up and left) becomes 225.
        float angle = (float) Math.toDegrees(Math.atan2(y, x));
        // 从 -90 度（12 点方向）起算
        if (angle < -90f) angle += 360f;
        for (PieDataHolder holder : mData) {
            // Each range is half-open, so a boundary angle belongs to the next wedge and a
            // zero-sweep wedge can never be hit.
            if (angle >= holder.mStartAngle && angle < holder.mStartAngle + holder.mSweepAngle) {
                // Unlike showSelectChart, a tap leaves exactly one wedge selected.
                for (PieDataHolder other : mData) other.isSelect = false;
                holder.isSelect = true;
                invalidate();
                // Raw coordinates are relative to the screen, not to this view.
                if (mListener != null) mListener.onClick(event.getRawX(), event.getRawY(), holder);
                break;
            }
        }
        return true;
    }

    public interface ListenerInterface {
        /**
         * @param x     点击位置（屏幕坐标）
         * @param y     点击位置（屏幕坐标）
         * @param value 点击的扇区
         */
        void onClick(float x, float y, PieDataHolder value);
    }

    /**
     * 扇区数据
     */
    public static class PieDataHolder {
        /**
         * Only value, color and marker come from the caller; the fields below stay at zero until
         * setPieData fills them.
         */
        private final float mValue;
        private final int mColor;
        private final String mMarker;
        /**
         * The holder's index in the chart's list.
         */
        private int mPosition;
        private float mRatio;
        private float mStartAngle;
        private float mSweepAngle;
        private boolean isSelect;

        /**
         * color is an ARGB int passed straight to Paint.setColor.
         */
        public PieDataHolder(float value, int color, String marker) {
            mValue = value;
            mColor = color;
            mMarker = marker;
        }

        public float getmValue() {
            return mValue;
        }

        public String getmMarker() {
            return mMarker;
        }

        public int getmPosition() {
            return mPosition;
        }

        /**
         * 占总数的比例（0~1）
         */
        public float getmRatio() {
            return mRatio;
        }
    }
}

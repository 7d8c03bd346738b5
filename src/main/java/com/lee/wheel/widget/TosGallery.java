/*
 * Lays out only the rows that fit. Each layout pass drops every child and asks the adapter for
 * fresh views around mSelectedPosition, shifted by mScrollOffset, which is the drag distance not
 * yet turned into a row change. Touch moves update the offset and the selection, and release
 * clears the offset and reports through fireOnSelected. Every row is given the height of adapter
 * row 0, cached until a new adapter is set.
 */
package com.lee.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

/**
 * A vertical strip of adapter rows with the selected row in the middle. Dragging moves the
 * selection row by row; on release the strip settles on the row in the middle. With scroll cycle
 * on, the rows wrap around at both ends.
 */
public class TosGallery extends TosAdapterView<SpinnerAdapter> {
    private boolean mScrollCycle = false;
    private int mScrollOffset = 0;
    private float mLastY;
    private int mItemHeight = 0;
    private View mSelectedView = null;

    public TosGallery(Context context) {
        this(context, null);
    }

    public TosGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public void setScrollCycle(boolean scrollCycle) {
        mScrollCycle = scrollCycle;
    }

    public void setSelection(int position) {
        setSelection(position, false);
    }

    public void setSelection(int position, boolean animate) {
        // Out-of-range positions are ignored. animate is not read, and the listener hears of the
        // change at once.
        if (position < 0 || position >= getCount()) return;
        mSelectedPosition = position;
        // Clearing the offset puts the new row exactly in the middle.
        mScrollOffset = 0;
        requestLayout();
        invalidate();
        fireOnSelected();
    }

    @Override
    public View getSelectedView() {
        return mSelectedView;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's LayoutParams pass, so other params added through addView are converted
        // by generateLayoutParams.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no height limit the wheel asks for five rows, so 40 px rows give 200 px. The width
        // is always taken from the spec.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = itemHeight() * 5;
        }
        setMeasuredDimension(width, height);
    }

    private int itemHeight() {
        // Returns the cached height, or 0 for an empty adapter, so callers that divide by it check
        // the count first, as onLayout and onTouchEvent do.
        if (mItemHeight > 0 || getCount() == 0) return mItemHeight;
        View row = mAdapter.getView(0, null, this);
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        // A fixed positive height in the row's own params wins. Otherwise the row is measured
        // without limits, and at least 1 is kept so later divisions never hit zero.
        if (lp != null && lp.height > 0) {
            mItemHeight = lp.height;
        } else {
            row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemHeight = Math.max(row.getMeasuredHeight(), 1);
        }
        return mItemHeight;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // A new adapter may have rows of another height, so the cache and the drag offset start
        // over.
        mItemHeight = 0;
        mScrollOffset = 0;
        super.setAdapter(adapter);
    }

    /** The adapter position shown index rows away from the selection, or -1 past an end. */
    private int positionAt(int index) {
        int count = getCount();
        int pos = mSelectedPosition + index;
        // A double modulo keeps negative positions in range: with 5 rows, selection 0 and index -2
        // give ((-2 % 5) + 5) % 5 = 3. The count must be above 0.
        if (mScrollCycle) return ((pos % count) + count) % count;
        // Without cycling, rows past either end get INVALID_POSITION and their slots stay empty.
        return pos >= 0 && pos < count ? pos : INVALID_POSITION;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every pass builds new row views with no convertView, so the adapter inflates each row
        // again.
        removeAllViewsInLayout();
        mSelectedView = null;
        int count = getCount();
        if (count == 0 || mSelectedPosition < 0) return;
        int itemHeight = itemHeight();
        int width = r - l;
        int center = (b - t) / 2;
        // Rows from -half to half cover the view with one spare at each end: a 200 px view with 40
        // px rows gives half = 200 / 80 + 1 = 3, so seven rows.
        int half = (b - t) / (2 * itemHeight) + 1;
        for (int index = -half; index <= half; index++) {
            int pos = positionAt(index);
            if (pos == INVALID_POSITION) continue;
            View row = mAdapter.getView(pos, null, this);
            // Adding in layout without requesting layout keeps this pass from scheduling another.
            addViewInLayout(row, -1, generateDefaultLayoutParams(), true);
            row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            // Index 0 is centred: in that 200 px view at rest, top = 100 - 20 + 0 = 80. Each index
            // moves a row by one row height, and mScrollOffset shifts all rows with the finger.
            int top = center - itemHeight / 2 + index * itemHeight + mScrollOffset;
            row.layout(0, top, width, top + itemHeight);
            if (index == 0) mSelectedView = row;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty adapter takes no touches, which also keeps the row height below from being 0.
        if (getCount() == 0) return false;
        int itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += (int) (event.getY() - mLastY);
                mLastY = event.getY();
                // A drag of more than half a row moves the selection to the next row.
                while (Math.abs(mScrollOffset) > itemHeight / 2) {
                    // A downward drag makes the offset positive and steps the selection back. With
                    // 40 px rows, a 30 px drag passes 20, moves one row up, and leaves 30 - 40 =
                    // -10.
                    int step = mScrollOffset > 0 ? -1 : 1;
                    int next = positionAt(step);
                    // Without cycling, the drag stops at the first or last row. The leftover
                    // offset is dropped and no further row is taken.
                    if (next == INVALID_POSITION) {
                        mScrollOffset = 0;
                        break;
                    }
                    mSelectedPosition = next;
                    mScrollOffset += step * itemHeight;
                }
                // A move only relayouts; the listener is not told until release.
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps to the current row by dropping the offset, then reports the
                // selection even if it did not change.
                mScrollOffset = 0;
                requestLayout();
                fireOnSelected();
                return true;
        }
        return super.onTouchEvent(event);
    }
}

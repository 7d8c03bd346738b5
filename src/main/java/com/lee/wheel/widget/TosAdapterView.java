/*
 * Keeps the adapter and the selected position for subclasses. Subclasses supply the selected view
 * and call fireOnSelected when a choice settles. Setting an adapter moves the selection to its
 * first item, or to INVALID_POSITION when the adapter is empty or null.
 */
package com.lee.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A view group that shows the items of an adapter and keeps one of them selected.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {
    public static final int INVALID_POSITION = -1;

    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    protected T mAdapter;
    protected int mSelectedPosition = INVALID_POSITION;
    private OnItemSelectedListener mOnItemSelectedListener;

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getAdapter() {
        return mAdapter;
    }

    public void setAdapter(T adapter) {
        mAdapter = adapter;
        mSelectedPosition = getCount() > 0 ? 0 : INVALID_POSITION;
        requestLayout();
        invalidate();
    }

    public int getCount() {
        // A null adapter counts as empty, so callers need no null check.
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    public abstract View getSelectedView();

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    protected void fireOnSelected() {
        if (mOnItemSelectedListener == null) return;
        // Reports onItemSelected only for a position inside the adapter, for example not after the
        // adapter shrank below the stored position. Otherwise it reports onNothingSelected.
        if (mSelectedPosition >= 0 && mSelectedPosition < getCount()) {
            mOnItemSelectedListener.onItemSelected(this, getSelectedView(), mSelectedPosition,
                    mAdapter.getItemId(mSelectedPosition));
        } else {
            mOnItemSelectedListener.onNothingSelected(this);
        }
    }
}

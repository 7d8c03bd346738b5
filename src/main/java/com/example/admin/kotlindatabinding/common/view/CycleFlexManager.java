/*
 * Flexbox layout manager that fakes an endless list. When scrolling goes idle near either end, it
 * jumps to a position around the middle of the items. AutoPollRecyclerView triggers this check by
 * calling onScrollStateChanged(0) when it cannot scroll further down. It also caches the measured
 * height of item 0.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * 循环滚动 FlexboxLayoutManager
 * 滚动停止时，若接近首尾则跳回中间位置，配合 AutoPollRecyclerView 使用。
 */
public class CycleFlexManager extends FlexboxLayoutManager {
    private RecyclerView mRecyclerView;
    private int mItemViewHeight = 0;


    public CycleFlexManager(Context context, int ContextreJustify) {
        super(context, ContextreJustify);
    }

    public CycleFlexManager(Context context, int ContextreJustify, int flexWrap) {
        super(context, ContextreJustify, flexWrap);
    }

    public CycleFlexManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CycleFlexManager(Context context, RecyclerView recyclerView) {
        super(context);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int firstVisibleItemPosition = findFirstVisibleItemPosition();
            int lastVisibleItemPosition = findLastCompletelyVisibleItemPosition();

            // 滑动接近末尾时回到中间位置
            if (lastVisibleItemPosition > getItemCount() - 5) {
                // For example, with 100 items and item 97 last fully visible, 97 > 95 jumps to 97
                // - 50 + 1 = 48.
                scrollToPosition(lastVisibleItemPosition - getItemCount() / 2 + 1);
            }
            // 滑动到开头时回到中间位置
            if (firstVisibleItemPosition == 0) {
                // With 100 items, a first visible item of 0 jumps to 0 + 50 - 1 = 49. On a short
                // list both checks can fire, and this later call is issued last.
                scrollToPosition(firstVisibleItemPosition + getItemCount() / 2 - 1);
            }
        }
    }


    public int getmItemViewHeight() {
        // 0 means not yet measured. If item 0 is not laid out, the method returns 0 and tries
        // again on the next call.
        if (mItemViewHeight == 0) {
            View view = findViewByPosition(0);
            if (view != null) {
                measureChildWithMargins(view, 0, 0);
                mItemViewHeight = view.getMeasuredHeight();

            }
        }
        return mItemViewHeight;
    }
}

/*
 * A RecyclerView that can cap its own height. The two constructors that take an AttributeSet read
 * the cap from the MaxHeightRecyclerView styleable into mMaxHeight. onMeasure then swaps in an
 * AT_MOST height spec of that size whenever it is positive, so the list grows with its content up
 * to the cap.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;

/**
 * <p>描述：
 * <ul>
 * <li>可设置最大高度属性的RecyclerView</li>
 * <p>
 *
 */

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * 最大高度
     */
    private int mMaxHeight;

    /**
     * 可设置最大高度属性的RecyclerView
     *
     * @see #MaxHeightRecyclerView(Context, AttributeSet, int)
     */
    public MaxHeightRecyclerView(@NonNull Context context) {
        // Built from code alone, initialize is never called, so mMaxHeight stays 0 and no cap
        // applies.
        super(context);
    }

    /**
     * 可设置最大高度属性的RecyclerView
     *
     * @see #MaxHeightRecyclerView(Context, AttributeSet, int)
     */
    public MaxHeightRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    /**
     * 可设置最大高度属性的RecyclerView
     * <p>
     * maxHeight 最大高度
     */
    public MaxHeightRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * 初始化
     */
    private void initialize(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads the first styleable attribute as a layout dimension in pixels, keeping 0 when it
        // is unset. match_parent and wrap_content come back negative, so they leave the cap off.
        mMaxHeight = array.getLayoutDimension(0, mMaxHeight);
        // The TypedArray is recycled only after the value has been read from it.
        array.recycle();
    }

    /**
     * 设置最大高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a 300px cap and content needing 500px, the spec becomes AT_MOST 300, so the list
        // measures 300 and scrolls the rest. The parent's own height spec is discarded, whatever
        // its mode.
        if (mMaxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

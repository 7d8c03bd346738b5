/*
 * Grid layout manager that always has RecyclerView auto-measure its size from the laid-out
 * children.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局：按全部条目测量高度，可放在 ScrollView 中（图片选择等小列表）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning true lets a wrap_content RecyclerView size itself to its items.
        return true;
    }
}

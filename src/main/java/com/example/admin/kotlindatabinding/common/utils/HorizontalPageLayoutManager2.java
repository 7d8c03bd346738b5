package com.example.admin.kotlindatabinding.common.utils;

/**
 * The week strip's layout manager: pages of rows x columns cells, as HorizontalPageLayoutManager.
 */
public class HorizontalPageLayoutManager2 extends HorizontalPageLayoutManager {

    public HorizontalPageLayoutManager2(int rows, int columns) {
        super(rows, columns);
    }
}

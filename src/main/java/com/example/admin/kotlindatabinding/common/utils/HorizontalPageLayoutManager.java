/*
 * Places adapter items in grid pages of rows x columns cells, with pages side by side
 * horizontally, each page as wide as the list minus its padding. offsetX is the only scroll state:
 * scrollHorizontallyBy clamps and applies it, then rebuilds the whole layout through
 * onLayoutChildren, which attaches views only for cells that overlap the visible width. The three
 * compute methods report offset, range and extent in the same pixel units for the scrollbar.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in horizontal pages of rows x columns cells, each page one list width wide;
 * PagingScrollHelper2 snaps the scrolling to whole pages.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private int offsetX = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // At least one row and one column, so rows * columns is never zero in the divisions below.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pages() {
        // Ceiling division: 7 items in 2 x 2 pages gives (7 + 3) / 4 = 2 pages.
        return (getItemCount() + rows * columns - 1) / (rows * columns);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass detaches every view and places the visible cells again; an empty list or a
        // pre-layout pass places nothing and sets the offset back to 0.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || state.isPreLayout()) {
            offsetX = 0;
            return;
        }
        // Keeps the offset within the last page after the item count or width shrinks.
        offsetX = Math.min(offsetX, Math.max(0, (pages() - 1) * pageWidth()));
        int cellWidth = pageWidth() / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / (rows * columns);
            int cell = i % (rows * columns);
            // Example with 2 rows, 3 columns, page width 300 and no padding: item 7 is on page 1,
            // cell 1, so left = 300 + 100 - offsetX.
            int left = getPaddingLeft() + page * pageWidth() + (cell % columns) * cellWidth - offsetX;
            // Skips cells lying wholly left or right of the view, so views are created only for
            // visible cells.
            if (left + cellWidth <= 0 || left >= getWidth()) {
                continue;
            }
            int top = getPaddingTop() + (cell / columns) * cellHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            // widthUsed of pageWidth - cellWidth leaves about one cell width for the child; with
            // heightUsed 0 the child may measure up to the full height.
            measureChildWithMargins(view, pageWidth() - cellWidth, 0);
            // A cell is at least cellHeight tall, taller when the child measures taller.
            layoutDecorated(view, left, top, left + cellWidth, top + Math.max(cellHeight, getDecoratedMeasuredHeight(view)));
        }
        // Drops scrapped views that this pass did not attach again.
        recycler.clear();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (pages() - 1) * pageWidth());
        // Limits the move to the range 0..max: at offset 0 a dx of -50 moves 0, and with max 600 a
        // dx of 700 moves 600. The value returned tells RecyclerView how much was actually
        // scrolled.
        int moved = Math.max(-offsetX, Math.min(dx, max - offsetX));
        offsetX += moved;
        onLayoutChildren(recycler, state);
        return moved;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // The range is every page laid end to end, and the extent is one page.
        return pages() * pageWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}

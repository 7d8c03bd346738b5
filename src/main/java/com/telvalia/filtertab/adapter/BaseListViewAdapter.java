/*
 * Adapts ListView's getView to a create-then-bind pair, as RecyclerView adapters do. The first
 * time a row is needed, a subclass's onCreateViewHolder builds the holder and it is stored in the
 * row view's tag. On later calls ListView passes that row back as convertView, so the holder is
 * read from the tag and only onBindViewHolder runs. notifyItemChanged uses the same tag to rebind
 * one visible row in place, without redrawing the whole list.
 */
package com.telvalia.filtertab.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * A ListView adapter in the shape of a RecyclerView one: rows are made by onCreateViewHolder, kept
 * in the row's tag, and filled by onBindViewHolder.
 */
public abstract class BaseListViewAdapter<VH extends BaseListViewAdapter.BaseListViewHolder> extends BaseAdapter {

    protected abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(VH holder, int position);

    @Override
    public long getItemId(int position) {
        // Each item's id is its position, so ids are not stable when the data changes order.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            holder = onCreateViewHolder(parent, getItemViewType(position));
            // The holder is kept in the row's tag so a recycled convertView can find it again
            // without another findViewById pass.
            holder.itemView.setTag(holder);
        } else {
            // This relies on every row coming from this adapter, so its tag holds a VH set on the
            // branch above.
            holder = (VH) convertView.getTag();
        }
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Rebinds one row if it is on screen.
     */
    @SuppressWarnings("unchecked")
    public void notifyItemChanged(ListView listView, int position) {
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        if (position >= first && position <= last) {
            // ListView children cover only the visible rows, so a position maps to a child by its
            // offset from the first visible one; for example, with first = 5, position 7 is child
            // 2.
            View row = listView.getChildAt(position - first);
            if (row != null && row.getTag() instanceof BaseListViewHolder) {
                onBindViewHolder((VH) row.getTag(), position);
            }
        }
    }

    public static class BaseListViewHolder {
        public View itemView;

        public BaseListViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

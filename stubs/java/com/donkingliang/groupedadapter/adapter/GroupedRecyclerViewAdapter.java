/*
 * Stand-in for GroupedRecyclerViewAdapter (donkingliang, not served): a RecyclerView adapter over
 * groups, each an optional header, its children and an optional footer, inflated from the
 * layouts the subclass names. Child rows report clicks to the child click listener; the
 * notify* calls turn group/child positions into item positions.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row takes one of three fixed view types, so the layout getters always receive 1, 2 or 3,
 * whereas the library's getItemViewType asks overridable per-group type methods.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                int childPosition);
    }

    protected Context mContext;
    private OnChildClickListener childClickListener;
    /** Per group: {header 0/1, children, footer 0/1}, as last counted. */
    private final List<int[]> structures = new ArrayList<>();
    private boolean dirty = true;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only a full onChanged marks the cached counts stale; the library's observer also
                // does so for range changes, inserts, removes and moves, which here leave
                // structures as the notify methods edited it.
                dirty = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        childClickListener = listener;
    }

    private void structure() {
        if (!dirty) {
            return;
        }
        structures.clear();
        for (int g = 0; g < getGroupCount(); g++) {
            structures.add(new int[]{hasHeader(g) ? 1 : 0, getChildrenCount(g), hasFooter(g) ? 1 : 0});
        }
        dirty = false;
    }

    private static int size(int[] s) {
        return s[0] + s[1] + s[2];
    }

    private int groupStart(int groupPosition) {
        int start = 0;
        for (int g = 0; g < groupPosition; g++) {
            start += size(structures.get(g));
        }
        return start;
    }

    @Override
    public int getItemCount() {
        structure();
        int count = 0;
        for (int[] s : structures) {
            count += size(s);
        }
        return count;
    }

    /** {group, child (-1 for header, -2 for footer)} of an item position. */
    private int[] locate(int position) {
        structure();
        int start = 0;
        for (int g = 0; g < structures.size(); g++) {
            int[] s = structures.get(g);
            if (position < start + size(s)) {
                int offset = position - start;
                if (offset < s[0]) {
                    return new int[]{g, -1};
                }
                offset -= s[0];
                return offset < s[1] ? new int[]{g, offset} : new int[]{g, -2};
            }
            start += size(s);
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        int child = locate(position)[1];
        return child == -1 ? TYPE_HEADER : child == -2 ? TYPE_FOOTER : TYPE_CHILD;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == -1) {
            onBindHeaderViewHolder(holder, at[0]);
        } else if (at[1] == -2) {
            onBindFooterViewHolder(holder, at[0]);
        } else {
            // Only child rows get a click listener here; the library also wires headers and
            // footers to their own click listeners.
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (childClickListener != null && current != RecyclerView.NO_POSITION) {
                    int[] now = locate(current);
                    childClickListener.onChildClick(this, holder, now[0], now[1]);
                }
            });
            onBindChildViewHolder(holder, at[0], at[1]);
        }
    }

    public void notifyDataChanged() {
        dirty = true;
        notifyDataSetChanged();
    }

    public void notifyGroupRemoved(int groupPosition) {
        structure();
        if (groupPosition < 0 || groupPosition >= structures.size()) {
            return;
        }
        int start = groupStart(groupPosition);
        int count = size(structures.remove(groupPosition));
        notifyItemRangeRemoved(start, count);
        notifyItemRangeChanged(start, getItemCount() - start);
    }

    public void notifyChildRemoved(int groupPosition, int childPosition) {
        structure();
        if (groupPosition < 0 || groupPosition >= structures.size()) {
            return;
        }
        int[] s = structures.get(groupPosition);
        if (childPosition < 0 || childPosition >= s[1]) {
            return;
        }
        int position = groupStart(groupPosition) + s[0] + childPosition;
        s[1]--;
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        structure();
        if (groupPosition < 0 || groupPosition >= structures.size()
                || childPosition < 0 || childPosition >= structures.get(groupPosition)[1]) {
            return;
        }
        notifyItemChanged(groupStart(groupPosition) + structures.get(groupPosition)[0] + childPosition);
    }
}

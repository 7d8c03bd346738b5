/*
 * Base adapter that fixes its holder type to the nested ViewHolder, which inflates its own row
 * layout from the parent's context and looks up views only inside that row.
 */
package com.example.admin.kotlindatabinding.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter base whose holders inflate their own row layout into the parent.
 */
public abstract class BaseRecyclerViewAdapter<VH extends BaseRecyclerViewAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    public BaseRecyclerViewAdapter(Context context) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ViewGroup parent, int layoutId) {
            // Passing parent with attachToRoot false applies the row's layout params without
            // attaching it; RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}

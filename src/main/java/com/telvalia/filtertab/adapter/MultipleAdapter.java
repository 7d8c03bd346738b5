/*
 * Shows filter items as cells of the item_filter_multiple layout, with each cell's text selected
 * when its item's status is 1. A tap on a cell hands the bound position to the listener, which can
 * be set at any time, because it is looked up only when the tap happens.
 */
package com.telvalia.filtertab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvalia.filtertab.R;
import com.telvalia.filtertab.base.BaseFilterBean;

import java.util.List;

/**
 * Grid cells of item names; a selected item (status 1) is shown selected. A tap reports the
 * item's index in the data list.
 */
public class MultipleAdapter extends RecyclerView.Adapter<MultipleAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The list is untyped; onBindViewHolder casts each element to BaseFilterBean, so any other
     * element type fails with a ClassCastException at bind time.
     */
    private final List mData;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MultipleAdapter(Context context, List data) {
        mContext = context;
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_filter_multiple, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseFilterBean bean = (BaseFilterBean) mData.get(position);
        holder.tvName.setText(bean.getItemName());
        holder.tvName.setSelected(bean.getSelecteStatus() == 1);
        // The click passes the position this cell was bound with; a missing listener makes the tap
        // do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_name);
        }
    }
}

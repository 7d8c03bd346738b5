/*
 * Shows each filter item as a row with two texts, its item name and its condition text. The rows
 * come from the item_filter_basic layout.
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
 * Rows of item name and its condition text.
 */
public class BasicSingleAdapter extends RecyclerView.Adapter<BasicSingleAdapter.ViewHolder> {
    private final Context mContext;
    private final List<BaseFilterBean> mData;

    public BasicSingleAdapter(Context context, List<BaseFilterBean> data) {
        mContext = context;
        // The caller's list is kept, not copied, so its changes show once the adapter is told
        // about them.
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_filter_basic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseFilterBean bean = mData.get(position);
        holder.tvName.setText(bean.getItemName());
        holder.tvCondition.setText(bean.getCondition());
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCondition;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_name);
            tvCondition = itemView.findViewById(R.id.tv_item_condition);
        }
    }
}

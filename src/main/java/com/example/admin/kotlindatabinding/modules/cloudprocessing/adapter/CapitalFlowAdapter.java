/*
 * Lays out CustomGroupEntry groups as header rows, each showing that entry's header text, through
 * the grouped adapter's count-then-bind sequence. Every group reports zero children and no footer,
 * so with these counts the list draws only headers. The child layout and the child binder are
 * declared, but these counts never call them.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomGroupEntry;

import java.util.ArrayList;

public class CapitalFlowAdapter extends GroupedRecyclerViewAdapter {
    private Context mContext;
    private ArrayList<CustomGroupEntry> arrayList;
    public CapitalFlowAdapter(Context context, ArrayList<CustomGroupEntry> arrayList) {
        super(context);
        this.mContext = context;
        this.arrayList = arrayList;
        // A null list becomes an empty one so the counts and header binding can index it directly;
        // a non-null list is kept by reference.
        if(this.arrayList == null) this.arrayList = new ArrayList<>();

    }

    @Override
    public int getGroupCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero for every group, so item_capital_child is not inflated and onBindChildViewHolder is
        // not called under these counts.
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_customer_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_capital_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // groupPosition indexes arrayList directly, giving one header for each entry.
        holder.setText(R.id.tv_head_title,arrayList.get(groupPosition).getHeader());

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

    }
}

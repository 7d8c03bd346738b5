/*
 * Builds a grouped list of inventory records in which each group is a dated header followed by its
 * child record rows, with no footers. The group list passed in is kept by reference, and counts
 * and binds read from it. Child rows show warehouse name, order number and profit/loss state, and
 * a long press reports the group and child positions to the host's listener.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupMulitInventRecord;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MulitNventRecordChildEntry;

import java.util.ArrayList;

public class InventoryRecordAdapter extends GroupedRecyclerViewAdapter {
    private ArrayList<GroupMulitInventRecord> arrayList;
    private OnLongItemClickListener onLongItemClickListener;
    private Context mContext;

    public InventoryRecordAdapter(Context context, ArrayList<GroupMulitInventRecord> arrayList) {
        super(context);
        this.mContext = context;
        this.arrayList = arrayList;
        // A null list is replaced with an empty one, so later get and size calls have a list to
        // work on.
        if (this.arrayList == null) this.arrayList = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<MulitNventRecordChildEntry> list = arrayList.get(groupPosition).getData();
        // A group with a null child list counts as having zero children, and its header is still
        // shown.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header and none gets a footer, so the footer layout value and the
        // footer bind method are not reached.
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
        return R.layout.item_activity_inventory_record_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupMulitInventRecord group = arrayList.get(groupPosition);
        holder.setText(R.id.tv_head_title, group.getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        MulitNventRecordChildEntry child = arrayList.get(groupPosition).getData().get(childPosition);

        holder.setText(R.id.tv_name, child.getStoreHouseName());
        holder.setText(R.id.tv_order_number, child.getNo());
        // State 0 shows 无盈亏, and any other value, including negatives, shows 有盈亏.
        if (child.getState() == 0) {
            holder.setText(R.id.tv_status, "无盈亏");
        } else {
            holder.setText(R.id.tv_status, "有盈亏");
        }
        // Both positions are captured at bind time. The listener has no null check, so it must be
        // set before any long press.
        holder.itemView.setOnLongClickListener(v -> {
            onLongItemClickListener.onLongClick(groupPosition, childPosition);
            return true;
        });
    }

    public interface OnLongItemClickListener {
        void onLongClick(int groupPosition,int childPosition);
    }

    public void setOnLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener;
    }
}

/*
 * Lists inventory-count records grouped under date headers, with no footers. Each BaseHeader
 * supplies the header date and a list of MultiPersonInventoryBean children. Each child row shows
 * the storehouse name, the record number and a merge status derived from its state code.
 * Long-pressing a child row passes its group and child indices to the listener registered through
 * setOnLongItemChildClickListener. The bind lambda calls that listener directly, so it must be
 * registered before any row can be long-pressed.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseHeader;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryBean;

import java.util.ArrayList;

/**
 * 盘点记录适配器
 * */
public class GroupMulitNventoryRecordAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    private ArrayList<BaseHeader<MultiPersonInventoryBean>> arrayList;

    public GroupMulitNventoryRecordAdapter(Context context, ArrayList<BaseHeader<MultiPersonInventoryBean>> arrayList) {
        super(context);
        mContext = context;
        this.arrayList = arrayList;
        // The null check keeps later size and get calls working on an empty list. A non-null list
        // is kept by reference, so the caller's later edits are what the adapter sees.
        if(arrayList == null){
            this.arrayList = new ArrayList<>();
        }
    }

    @Override
    public int getGroupCount() {
        return arrayList == null ? 0:arrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header whose data list is null yields zero child rows for that date.
        ArrayList<MultiPersonInventoryBean> childArrayList = arrayList.get(groupPosition).getData();
        return childArrayList == null ? 0:childArrayList.size();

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
        return R.layout.item_inventory_record_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_head_title,arrayList.get(groupPosition).getDate());

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        MultiPersonInventoryBean multiPersonInventoryBean = arrayList.get(groupPosition).getData().get(childPosition);
        holder.setText(R.id.tv_name,multiPersonInventoryBean.getStoreHouseName());
        holder.setText(R.id.tv_order_number,multiPersonInventoryBean.getNo());
        // State 1 shows "已合并" (merged). Every other value, including 0 or an unexpected code such
        // as 5, shows "待合并" (awaiting merge).
        if(multiPersonInventoryBean.getState() == 1){
            holder.setText(R.id.tv_status,"已合并");
        }else{
            holder.setText(R.id.tv_status,"待合并");
        }

        // The listener is attached on every bind and captures the indices of that bind. Returning
        // true consumes the long press so no ordinary click follows it.
        holder.itemView.setOnLongClickListener((view )->{
            onLongItemChildClickListener.onLongClick(groupPosition,childPosition);
            return true;
        });


    }


    /**
     * Receives child long-press events and stays null until the setter is called.
     */
    private OnLongItemChildClickListener onLongItemChildClickListener;

    /**
     * Gets the group index and the child index within that group, for example 0 and 2 for the
     * third record under the first date header.
     */
    public  interface  OnLongItemChildClickListener{
        void onLongClick(int groupPosition,int childPosition);
    }

    public void setOnLongItemChildClickListener(OnLongItemChildClickListener onLongItemChildClickListener){
        this.onLongItemChildClickListener = onLongItemChildClickListener;
    }
}

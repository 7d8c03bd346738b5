/*
 * Shows grouped header rows, each carrying a CustomGroupEntry's header text, through the grouped
 * adapter's count-then-bind sequence. Groups report zero children and no footer, so with these
 * counts only headers are drawn. Two listener interfaces each take a group position and a child
 * position. One is for a phone action and one is for long presses, and each is stored through its
 * own setter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CustomGroupEntry;

import java.util.ArrayList;

public class CustomerGroupAdapter extends GroupedRecyclerViewAdapter {
    private Context mContext;
    private ArrayList<CustomGroupEntry> arrayList;
    /**
     * Both listener fields stay null until their setters are called, so any code that uses them
     * has to check first.
     */
    private OnItemChildPhoneListener      onItemChildPhoneListener;
    private OnLongItemChildClickListener  onLongItemChildClickListener;


    public CustomerGroupAdapter(Context context, ArrayList<CustomGroupEntry> arrayList) {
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
        // Zero for every group, so neither item_customer_child nor onBindChildViewHolder is used
        // under these counts.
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
        return R.layout.item_customer_child;
    }



    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The header text comes from the entry at groupPosition, an index that getGroupCount keeps
        // within the list.
        holder.setText(R.id.tv_head_title,arrayList.get(groupPosition).getHeader());

    }
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

    }

    //打电话接口
    public interface  OnItemChildPhoneListener{
        /**
         * Receives the group position and child position of the row whose phone action was
         * triggered.
         */
        void onPhone(int groupPosition, int childPosition);
    }

    public void setOnItemChildPhoneListener(OnItemChildPhoneListener listener){
        this.onItemChildPhoneListener = listener;
    }

    //长按事件
    public interface  OnLongItemChildClickListener{
        /**
         * Receives the group position and child position of the long-pressed row.
         */
        void onLongClick(int groupPosition, int childPosition);
    }

    public void setOnLongItemChildClickListener(OnLongItemChildClickListener listener){
        this.onLongItemChildClickListener = listener;
    }
}

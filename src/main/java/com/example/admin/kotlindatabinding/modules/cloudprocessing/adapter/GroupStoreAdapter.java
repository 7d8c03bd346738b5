/*
 * Shows store types grouped under named headers through the grouped-adapter library. Each
 * GroupStoreBean gives a header text and a list of StoreTypeBean children, and each child row
 * shows the type's name. The group and child counts drive the row indexes that the library passes
 * to the bind methods. Unlike the order adapters, it registers no long-press listener.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupStoreBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreTypeBean;

import java.util.ArrayList;

//分组
public class GroupStoreAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Sections in display order. The constructor swaps a null argument for an empty list.
     */
    private ArrayList<GroupStoreBean> arrayList;

    private Context mContext;

    public GroupStoreAdapter(Context context, ArrayList<GroupStoreBean> arrayList) {
        super(context);
        this.mContext = context;
        this.arrayList = arrayList;
        if (arrayList == null) {
            this.arrayList = new ArrayList<>();
        }
    }

    @Override
    public int getGroupCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list counts as zero, so that section shows only its header.
        ArrayList<StoreTypeBean> arrayList = this.arrayList.get(groupPosition).getArrayList();

        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Each section has a header and no footer, so the footer methods return 0 and bind
        // nothing.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Headers use a store-specific layout, whose title view is tv_name rather than
        // tv_head_title.
        return R.layout.item_head_store;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_chid_store;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        // The header shows the group's header text instead of a date.
        holder.setText(R.id.tv_name, arrayList.get(groupPosition).getHeader());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {

        // The index pair comes from the counts above and selects one type within one section.
        StoreTypeBean chidBean = arrayList.get(groupPosition).getArrayList().get(childPosition);

        // Each child row shows only the type's name.
        holder.setText(R.id.tv_title, chidBean.getName());


        TextView tv_title = holder.get(R.id.tv_title);
    }
}

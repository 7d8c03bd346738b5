/*
 * Feeds a grouped RecyclerView with menu groups, where each GroupEntry becomes a header showing
 * its tag name followed by one child row per MenuChildEntry, and no group has a footer. The
 * grouped-adapter base class asks getGroupCount and getChildrenCount for the group and child
 * counts. It then calls the header and child bind methods with a group index and a child index
 * within that group. The isEditor value fixed at construction decides whether child rows show
 * their marker image at all. Each entry's select state decides which of the two marker images
 * appears.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupEntry;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MenuChildEntry;

import java.util.ArrayList;

/**
 * 描述: 全部功能列表
 */
public class GroupMenuAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    /**
     * Editing-mode flag: only the value 1 makes the marker image on child rows visible, and any
     * other value hides it.
     */
    private int isEditor;
    private ArrayList<GroupEntry> entries;

    public GroupMenuAdapter(Context context, int isEditor, ArrayList<GroupEntry> entries) {
        super(context);
        this.mContext = context;
        this.entries = entries;
        this.isEditor = isEditor;
        // Substituting an empty list keeps the count and bind methods from dereferencing null.
        // Otherwise the caller's list is stored, not copied, so later edits to it change what the
        // adapter reports.
        if (entries == null) {
            this.entries = new ArrayList<>();
        }
    }

    @Override
    public int getGroupCount() {
        return entries == null ? 0 : entries.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose data list is null counts as having zero children instead of failing.
        ArrayList<MenuChildEntry> arrayList = entries.get(groupPosition).getData();
        return arrayList == null ? 0 : arrayList.size();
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
        return R.layout.item_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_title,entries.get(groupPosition).getTagname());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        MenuChildEntry entry = entries.get(groupPosition).getData().get(childPosition);
        holder.setText(R.id.menu_name,entry.getAppname());
        ImageView img = (ImageView) holder.get(R.id.menu_icon);
        // Glide loads the logo into the icon and shows the loading placeholder until the image is
        // ready.
        Glide.with(mContext).load(entry.getApplogo()).placeholder(R.mipmap.loding_gif).into(img);
        ImageView img_tip = (ImageView) holder.get(R.id.img_tip);
        // Visibility and image are both set on every bind because row holders are reused, so
        // dropping either branch would let a recycled row keep the previous entry's state.
        if (isEditor == 1){
            img_tip.setVisibility(View.VISIBLE);
        }else {
            img_tip.setVisibility(View.GONE);
        }
        if (entry.isSelect()){
            img_tip.setImageResource(R.mipmap.frequently_used_added);
        }else {
            img_tip.setImageResource(R.mipmap.frequently_used_add);
        }
    }
}

/*
 * Shows return orders grouped by date in a RecyclerView through the grouped-adapter library: each
 * GroupSalesReturnBean is one section with a date header and one child row per ReturnOrderBean in
 * its inner list. The library first asks for the group and child counts, then binds rows using
 * group and child indexes taken from those counts, so the count methods and the bind methods must
 * read the same lists. A long press on a child row is passed to a listener that the caller sets.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesReturnBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnOrderBean;

import java.util.ArrayList;

//分组
public class GroupReturnGoodsAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Sections in display order. The constructor replaces a null argument with an empty list, so
     * the library sees zero groups.
     */
    private ArrayList<GroupSalesReturnBean> arrayList;
    private Context mContext;

    public GroupReturnGoodsAdapter(Context context, ArrayList<GroupSalesReturnBean> arrayList) {
        super(context);
        this.mContext = context;
        this.arrayList = arrayList;
        // Checks the argument rather than the field; the field was just assigned, so both hold the
        // same value here.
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
        // A group whose inner list is null counts as having no children, so it shows only its
        // header.
        ArrayList<ReturnOrderBean> arrayList = this.arrayList.get(groupPosition).getArrayList();

        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header row and none gets a footer, which is why the footer layout and
        // footer binding are left empty.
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
        return R.layout.item_activity_sales_order;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        holder.setText(R.id.tv_head_title, arrayList.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {


        // The indexes come from the counts above, so they stay in range while the lists are
        // unchanged since the last notify.
        ReturnOrderBean childBean = arrayList.get(groupPosition).getArrayList().get(childPosition);

        holder.setText(R.id.tv_name, childBean.getCustomerName());
        // The amount is shown after the yuan sign, e.g. an amount printing as 120.50 becomes
        // "￥120.50".
        holder.setText(R.id.tv_money, "￥" + childBean.getDisAfterAmount().toString());
        holder.setText(R.id.tv_order_number, childBean.getSaleBackNo());
        holder.setText(R.id.tv_status, childBean.getSaleBackStatus());

        // The positions are final copies made at bind time, so the callback gets the indexes from
        // the row's last bind. Returning true consumes the long press.
        holder.itemView.setOnLongClickListener(v -> {
            onLongItemChildClickListener.onLongClick(groupPosition, childPosition);
            return true;
        });
    }

    /**
     * Must be set through the setter before a child row can be long-pressed, since the handler
     * calls it directly.
     */
    private OnLongItemChildClickListener onLongItemChildClickListener;

    public void setOnLongItemChildClickListener(OnLongItemChildClickListener onLongItemChildClickListener) {
        this.onLongItemChildClickListener = onLongItemChildClickListener;
    }

    /**
     * Receives the section index and the index within that section, which the caller uses to find
     * the same bean in its own list.
     */
    public interface OnLongItemChildClickListener {
        void onLongClick(int groupPosition, int childPosition);
    }
}

/*
 * Shows sales order records grouped by date through the grouped-adapter library: each
 * GroupSalesOrderBean is a section with a date header, followed by one child row per
 * SaleOrderRecordBean. The library reads the group and child counts, then calls the bind methods
 * with indexes within those counts, so both must use the same nested lists. Long presses on child
 * rows go to a listener the caller registers.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SaleOrderRecordBean;

import java.util.ArrayList;

//分组
public class GroupSalesOrderAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Sections in display order. A null constructor argument becomes an empty list, so an adapter
     * built without data shows nothing.
     */
    private ArrayList<GroupSalesOrderBean> arrayList;

    private Context mContext;

    public GroupSalesOrderAdapter(Context context, ArrayList<GroupSalesOrderBean> arrayList) {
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
        // A null inner list is treated as zero children, so that section renders only its date
        // header.
        ArrayList<SaleOrderRecordBean> arrayList = this.arrayList.get(groupPosition).getArrayList();

        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // A header for every section and no footers, so the footer methods return 0 and bind
        // nothing.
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
        // Child rows use a layout of their own, but it must still contain the four text ids bound
        // below.
        return R.layout.item_sale_order_record_child;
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


        // Looks up the record through the same nested lists that getChildrenCount measured.
        SaleOrderRecordBean childBean = arrayList.get(groupPosition).getArrayList().get(childPosition);

        holder.setText(R.id.tv_name, childBean.getCustomerName());
        // The amount is appended to the currency sign by string concatenation, so its printed form
        // follows "￥".
        holder.setText(R.id.tv_money, "￥" + childBean.getDisAfterAmount());
        holder.setText(R.id.tv_order_number, childBean.getSaleNo());
        holder.setText(R.id.tv_status, childBean.getSaleStatus());

        // Captures the positions at bind time and consumes the long press by returning true.
        holder.itemView.setOnLongClickListener(v -> {
            onLongItemChildClickListener.onLongClick(groupPosition, childPosition);
            return true;
        });
    }

    /**
     * Long-press callback, called directly by every child row's handler, so it must be registered
     * first.
     */
    private OnLongItemChildClickListener onLongItemChildClickListener;

    public void setOnLongItemChildClickListener(OnLongItemChildClickListener onLongItemChildClickListener) {
        this.onLongItemChildClickListener = onLongItemChildClickListener;
    }

    /**
     * The pair of indexes identifies one record: first the date section, then the row inside it.
     */
    public interface OnLongItemChildClickListener {
        void onLongClick(int groupPosition, int childPosition);
    }
}

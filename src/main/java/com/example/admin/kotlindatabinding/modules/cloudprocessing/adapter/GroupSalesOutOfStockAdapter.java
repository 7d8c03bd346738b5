/*
 * Shows out-of-stock sales entries grouped by date through the grouped-adapter library. Each
 * GroupSalesOutOfStockBean supplies a header showing its date and a list of OutOfStockBean
 * children, and each child is bound into the same row layout that the return-goods list uses. The
 * library derives every row index from the group and child counts, so the counts and the bind
 * lookups share one nested structure. A long press on a child reports its indexes to a registered
 * listener.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOutOfStockBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.OutOfStockBean;

import java.util.ArrayList;

//分组
public class GroupSalesOutOfStockAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Sections in display order. The constructor substitutes an empty list for null, so
     * getGroupCount returns 0 instead of failing.
     */
    private ArrayList<GroupSalesOutOfStockBean> arrayList;

    private Context mContext;

    public GroupSalesOutOfStockAdapter(Context context, ArrayList<GroupSalesOutOfStockBean> arrayList) {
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
        // Missing children lists count as empty, leaving the section as a lone header.
        ArrayList<OutOfStockBean> arrayList = this.arrayList.get(groupPosition).getArrayList();

        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Headers on all sections, footers on none, so the footer layout and binding do nothing.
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
        // Reuses the sales-order row layout, which is why the child fields are written to the same
        // four view ids.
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


        // Indexes are valid for the lists as they were when the counts were last read.
        OutOfStockBean childBean = arrayList.get(groupPosition).getArrayList().get(childPosition);

        holder.setText(R.id.tv_name, childBean.getCustomerName());
        // Prefixes the amount's string form with the yuan sign, so 35.00 is shown as "￥35.00".
        holder.setText(R.id.tv_money, "￥" + childBean.getDisAfterAmount().toString());
        holder.setText(R.id.tv_order_number, childBean.getSaleNo());
        holder.setText(R.id.tv_status, childBean.getSaleStatus());

        // The group and child indexes are fixed when the row is bound. Returning true marks the
        // long press as handled.
        holder.itemView.setOnLongClickListener(v -> {
            onLongItemChildClickListener.onLongClick(groupPosition, childPosition);
            return true;
        });
    }

    /**
     * Called directly from each child's long-press handler, so it has to be set before the user
     * long-presses a row.
     */
    private OnLongItemChildClickListener onLongItemChildClickListener;

    public void setOnLongItemChildClickListener(OnLongItemChildClickListener onLongItemChildClickListener) {
        this.onLongItemChildClickListener = onLongItemChildClickListener;
    }

    /**
     * Reports the section index and the child index within it.
     */
    public interface OnLongItemChildClickListener {
        void onLongClick(int groupPosition, int childPosition);
    }
}

/*
 * Lists sales order records grouped by date. Each group's header shows the date, and each child
 * row shows the customer name, amount with a currency sign, order number and status. The groups
 * come from a list of group beans, each holding its own orders, and a null list becomes an empty
 * one. Long-pressing a child row reports its group and child index through one registered
 * callback.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOrderRecordsBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SellOrderListBean;

import java.util.ArrayList;

public class SalesOrderRecordAdapter extends GroupedRecyclerViewAdapter {
    private ArrayList<GroupSalesOrderRecordsBean> arrayList;
    private OnLongItemChildClickListener onLongItemChildClickListener;
    private Context mContext;

    public SalesOrderRecordAdapter(Context mContext, ArrayList<GroupSalesOrderRecordsBean> arrayList) {
        super(mContext);
        this.mContext = mContext;
        this.arrayList = arrayList;
        if (this.arrayList == null) {
            this.arrayList = new ArrayList<>();
        }
    }

    @Override
    public int getGroupCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose order list is null reports zero children instead of failing.
        ArrayList<SellOrderListBean> salesOrderCountRecordsBeans = arrayList.get(groupPosition).getArrayList();
        return salesOrderCountRecordsBeans == null ? 0 : salesOrderCountRecordsBeans.size();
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
        // No footer layout exists, because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_sale_order_record_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        // Headers reuse the customer head layout and show only the group's date.
        holder.setText(R.id.tv_head_title, arrayList.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final SellOrderListBean child = arrayList.get(groupPosition).getArrayList().get(childPosition);
        holder.setText(R.id.tv_name, child.getCustomerName());
        // The currency sign is prefixed to the amount, so 128.5 is shown as ￥128.5.
        holder.setText(R.id.tv_money, "￥" + child.getDisAfterAmount());
        holder.setText(R.id.tv_order_number,child.getSaleOrderNo());
        holder.setText(R.id.tv_status,child.getSaleOrderStatus());
        // Returning true consumes the long press, so no ordinary click follows it. The indices are
        // the ones captured when the row was bound, so the rows must be rebound after data changes
        // for the indices to stay accurate.
        holder.itemView.setOnLongClickListener(v -> {
            onLongItemChildClickListener.onLongClick(groupPosition, childPosition);
            return true;
        });

    }


    /**
     * The host implements this to act on a long-pressed order, given its group index and its
     * position within that group.
     */
    public interface OnLongItemChildClickListener {
        void onLongClick(int groupPosition, int childPosition);
    }

    public void setOnLongItemChildClickListener(OnLongItemChildClickListener onLongItemChildClickListener) {
        this.onLongItemChildClickListener = onLongItemChildClickListener;
    }

}

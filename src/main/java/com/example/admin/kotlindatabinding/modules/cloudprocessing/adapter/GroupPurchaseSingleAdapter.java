/*
 * Lists purchase orders grouped under date headers, with no footers. Each GroupPurchaseSingleBean
 * supplies the header date and a list of PurchaseChildSingle rows. Rows reuse the sale-order child
 * layout to show the supplier, the post-discount amount, the order number and the order status
 * text. Long-pressing a row passes its group and child indices to the listener set through
 * setOnLongItemChildClickListener. The bind lambda calls that listener directly, so it has to be
 * set before rows can be long-pressed.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PurchaseChildSingle;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupPurchaseSingleBean;

import java.util.ArrayList;

public class GroupPurchaseSingleAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    private ArrayList<GroupPurchaseSingleBean> arrayList;

    public GroupPurchaseSingleAdapter(Context context, ArrayList<GroupPurchaseSingleBean> arrayList) {
        super(context);
        mContext = context;
        this.arrayList = arrayList;
        // A null argument becomes an empty list, giving zero groups. A non-null list is stored by
        // reference, so the caller's edits to it change what is reported.
        if(arrayList == null){
            this.arrayList = new ArrayList<>();
        }

    }


    @Override
    public int getGroupCount() {

        return arrayList == null ? 0 :arrayList.size();

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group without a child list reports zero order rows.
        ArrayList<PurchaseChildSingle> childArrayList = arrayList.get(groupPosition).getArrayList();
        return childArrayList == null ? 0: childArrayList.size();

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
        return R.layout.item_sale_order_record_child;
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

        PurchaseChildSingle purchaseChildSingle = arrayList.get(groupPosition).getArrayList().get(childPosition);

        holder.setText(R.id.tv_name,purchaseChildSingle.getSupplierName());
        // The yuan sign is prepended by concatenation, so an amount that prints as 250.0 appears
        // as "￥250.0".
        holder.setText(R.id.tv_money,"￥" +purchaseChildSingle.getDisAfterAmount());
        holder.setText(R.id.tv_order_number,purchaseChildSingle.getBuyOrderNo());
        // The order status string is displayed exactly as the bean returns it.
        holder.setText(R.id.tv_status,purchaseChildSingle.getBuyOrderStatus());

        // The listener is reattached on every bind so its captured indices follow the row's
        // current data. Returning true consumes the long press.
        holder.itemView.setOnLongClickListener((view )->{
            onLongItemChildClickListener.onLongClick(groupPosition,childPosition);
            return true;
        });


    }

    /**
     * Callback for order-row long presses, which is null until registered.
     */
    private OnLongItemChildClickListener onLongItemChildClickListener;

    /**
     * Receives the date group index and the order's index within it, for example 0 and 1 for the
     * second order under the first header.
     */
    public  interface OnLongItemChildClickListener{
        void onLongClick(int groupPosition,int childPosition);
    }

    public void setOnLongItemChildClickListener(OnLongItemChildClickListener onLongItemChildClickListener){
        this.onLongItemChildClickListener = onLongItemChildClickListener;
    }

}

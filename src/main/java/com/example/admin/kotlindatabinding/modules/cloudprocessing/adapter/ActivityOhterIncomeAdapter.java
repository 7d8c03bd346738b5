/*
 * Shows payment records grouped by date in a GroupedRecyclerViewAdapter. Each
 * GroupPaymentRecordBean becomes one header row carrying its date, followed by one child row for
 * each PaymentRecordBean in its data list. The library first calls the count methods to work out
 * positions, then calls the bind methods with a group index and a child index. Every such index
 * resolves through the same arrayList, and groups have no footer.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupPaymentRecordBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PaymentRecordBean;

import java.util.ArrayList;

public class ActivityOhterIncomeAdapter extends GroupedRecyclerViewAdapter {
    private Context mContext;
    private ArrayList<GroupPaymentRecordBean> arrayList;

    public ActivityOhterIncomeAdapter(Context context, ArrayList<GroupPaymentRecordBean> arrayList) {
        super(context);
        this.mContext = context;
        this.arrayList = arrayList;
        // Replacing null with an empty list lets the count and bind methods index arrayList
        // without their own null checks; a non-null list is kept by reference, so later changes by
        // the caller show after a refresh.
        if (this.arrayList == null) this.arrayList = new ArrayList<>();

    }

    @Override
    public int getGroupCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose data list is null counts as having zero children, so it shows only its
        // date header.
        ArrayList<PaymentRecordBean> childList = arrayList.get(groupPosition).getData();
        return childList == null ? 0 : childList.size();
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
        // The footer layout goes unused while hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_payment_record_record;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_head_title, arrayList.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The library asks only for child positions it counted through getChildrenCount, so this
        // group's data list is non-null and childPosition is in range.
        PaymentRecordBean entity = arrayList.get(groupPosition).getData().get(childPosition);
        holder.setText(R.id.tv_name, entity.getSupplierName());      //供应商
        holder.setText(R.id.tv_collect, entity.getPaymentNo());      //收款单
        // Puts the yuan sign in front of the total by plain string concatenation, with no rounding
        // or number formatting.
        holder.setText(R.id.tv_number, "￥" + entity.getTotalPayment());   //收款金额
        holder.setText(R.id.tv_status, entity.getPaymentStatus());  //收款状态
    }
}

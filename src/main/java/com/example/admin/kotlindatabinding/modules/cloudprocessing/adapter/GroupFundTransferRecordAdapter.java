/*
 * Lists fund transfer records grouped under date headers using GroupedRecyclerViewAdapter. Each
 * FundTransferRecordListBean is one group: its date fills the header, and its DataBean list
 * supplies the child rows. Each child row shows the two account names, the transfer number, the
 * status and the total amount. Every group has a header, and none has a footer. A long press on a
 * child reports its group and child indices to a listener that the host must set first.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.FundTransferRecordListBean;

import java.util.ArrayList;

/**
 * =========================================================
 *
 * @explain 资金转移记录
 */
public class GroupFundTransferRecordAdapter extends GroupedRecyclerViewAdapter {
    private Context mContext;
    /**
     * Never null after construction, because the constructor replaces a null argument with an
     * empty list.
     */
    private ArrayList<FundTransferRecordListBean> arrayList;
    //长按
    private GroupOtherExpenditureAdapter.OnLongItemChildExpenditureClickListener onLongItemChildExpenditureClickListener;

    public GroupFundTransferRecordAdapter(Context context, ArrayList<FundTransferRecordListBean> arrayList) {
        super(context);
        this.mContext = context;
        this.arrayList = arrayList;
        // Replacing null with an empty list gives getGroupCount and the bind methods a list to
        // index.
        if (this.arrayList == null) {
            this.arrayList = new ArrayList<>();
        }
    }

    @Override
    public int getGroupCount() {
        // With an empty list, no groups and so no rows are shown.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The cast requires getData to return an ArrayList or null. A null list counts as zero
        // children, so that group shows only its header.
        ArrayList<FundTransferRecordListBean.DataBean> arrayList1 = (ArrayList<FundTransferRecordListBean.DataBean>) this.arrayList.get(groupPosition).getData();
        return arrayList1 == null ? 0 : arrayList1.size();

    }

    /**
     * Returning true for every group puts a date header above each group's children.
     */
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
        // Every group's hasFooter returns false, so no footer row needs a layout.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_fund_transfer_record_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The header shows the group's date string exactly as stored.
        holder.setText(R.id.tv_head_title, this.arrayList.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        FundTransferRecordListBean.DataBean dataBean = this.arrayList.get(groupPosition).getData().get(childPosition);
        // Roll-in name comes first and roll-out name second, so accounts A and B show as "A→B".
        holder.setText(R.id.tv_name, dataBean.getRollInAccountName() + "→" + dataBean.getRollOutAccountName());
        holder.setText(R.id.tv_order_number, dataBean.getMoneyTransferNo());
        holder.setText(R.id.tv_status, dataBean.getMoneyTransferStatus());
        // getTotalAmount must be non-null because toString is called on it directly.
        holder.setText(R.id.tv_money, dataBean.getTotalAmount().toString());
        // Returning true consumes the long press, so no ordinary click is fired after it.
        holder.itemView.setOnLongClickListener(view -> {
            onLongItemChildExpenditureClickListener.OnLongChild(groupPosition, childPosition);
            return true;
        });
    }

    /**
     * The parameter uses the listener interface from GroupOtherExpenditureAdapter, so callers pass
     * that type here.
     */
    public void setOnLongItemChildClickExpenditureListener(GroupOtherExpenditureAdapter.OnLongItemChildExpenditureClickListener onLongItemChildExpenditureClickListener) {
        this.onLongItemChildExpenditureClickListener = onLongItemChildExpenditureClickListener;
    }

    public interface OnLongItemChildExpenditureClickListener {

        void OnLongChild(int currentGroup, int currentChild);
    }


}

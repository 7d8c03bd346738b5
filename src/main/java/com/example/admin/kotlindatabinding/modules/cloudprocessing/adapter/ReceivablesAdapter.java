/*
 * Shows receivable bills grouped by date in a grouped recycler list. Each group gets a header with
 * its date, followed by one child row per bill showing its number, bill amount, Whx amount and a
 * checkbox. Groups have no footers. Each checkbox reflects its bill's choose flag, and a tap on it
 * is reported with group and child indices through a single registered callback; the adapter
 * itself never changes the flag.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableChooseBean;

import java.util.ArrayList;

public class ReceivablesAdapter extends GroupedRecyclerViewAdapter {
    private ArrayList<ReceivableChooseBean> arrayList;
    private OnLongItemChildExpenditureClickListener onLongItemChildExpenditureClickListener;

    public ReceivablesAdapter(Context mContext, ArrayList<ReceivableChooseBean> arrayList) {
        super(mContext);
        // Sets the context field inherited from the grouped adapter base. A null list is replaced
        // with an empty one, so the group count starts at zero.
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
        // Casts the value returned by getData so its size can be read. A group with null data
        // reports zero children.
        ArrayList<ReceivableChooseBean.DataBean> list = (ArrayList<ReceivableChooseBean.DataBean>) arrayList.get(groupPosition).getData();
        return list == null ? 0 : list.size();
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
        // No footer layout is supplied, since hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_receivvable;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        holder.setText(R.id.tv_head_title, arrayList.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final ReceivableChooseBean.DataBean mChild = arrayList.get(groupPosition).getData().get(childPosition);
        holder.setText(R.id.tv_No, mChild.getBillNo());
        holder.setText(R.id.tv_status, mChild.getBillAmount().toString());
        holder.setText(R.id.tv_money, mChild.getWhxAmount().toString());

        final CheckBox cd_checkbox =holder.get(R.id.cb_checkbox);
        // Both branches are needed because rows are recycled. Setting only the checked case would
        // leave a previous bill's tick showing on an unchosen one.
        if (mChild.getChoose()){
            cd_checkbox.setChecked(true);
        }else{
            cd_checkbox.setChecked(false);
        }

        // Fires on a plain click and reports the indices captured at bind time. A CheckBox also
        // toggles its own state when clicked, so the box and the bean's flag agree only after the
        // listener updates the data and the row is rebound.
        cd_checkbox.setOnClickListener(v ->
            onLongItemChildExpenditureClickListener.OnLongChild(groupPosition,childPosition));

    }
    public interface OnLongItemChildExpenditureClickListener {
        void OnLongChild(int groupPosition, int childPosition);
    }

    public void setOnLongItemChildClickExpenditureListener(OnLongItemChildExpenditureClickListener onLongItemChildExpenditureClickListener) {
        this.onLongItemChildExpenditureClickListener = onLongItemChildExpenditureClickListener;
    }

}

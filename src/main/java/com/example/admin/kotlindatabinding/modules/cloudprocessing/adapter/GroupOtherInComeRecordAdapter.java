/*
 * Lists other-income records grouped under date headers, with no footers. Each OtherIncomeListBean
 * provides the header date and a list of DataBean rows. Each row shows the bill date, the
 * receivable amount, the income number and a review status. Long-pressing a row forwards its group
 * and child indices to the listener installed through setOnLongItemChildClickListener. Because the
 * bind lambda calls that listener directly, it must be installed before any row can be
 * long-pressed.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.OtherIncomeListBean;

import java.util.ArrayList;

/**
 * 其他收入记录适配器
 * */
public class GroupOtherInComeRecordAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    private ArrayList<OtherIncomeListBean> arrayList;
    public GroupOtherInComeRecordAdapter(Context context, ArrayList<OtherIncomeListBean> arrayList) {
        super(context);
        mContext = context;
        this.arrayList = arrayList;
        // Replacing a null list with an empty one gives zero groups without failing. Otherwise the
        // caller's list is held by reference, not copied.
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
        // The group's data is cast to ArrayList, and a missing list means the header has no rows
        // under it.
        ArrayList<OtherIncomeListBean.DataBean> dataBeanArrayList = (ArrayList<OtherIncomeListBean.DataBean>) arrayList.get(groupPosition).getData();
        return dataBeanArrayList == null ? 0 : dataBeanArrayList.size();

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
        return R.layout.item_collection_record;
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

        OtherIncomeListBean.DataBean dataBean = arrayList.get(groupPosition).getData().get(childPosition);
        holder.setText(R.id.tv_name,dataBean.getBillDate());
        // The receivable amount is converted with toString, so every DataBean must carry a
        // non-null amount to be bound.
        holder.setText(R.id.tv_money,dataBean.getReceivableAmount().toString());
        holder.setText(R.id.tv_odd_number,dataBean.getNo());//收入单号
        // A fresh listener is attached on each bind so the captured indices match the row's
        // current data. Returning true consumes the gesture.
        holder.itemView.setOnLongClickListener((view )->{
            onLongItemChildClickListener.OnLongChild(groupPosition,childPosition);
            return true;
        });
        // Checked records read "已审核" (reviewed) and all others read "未审核" (not reviewed). Both
        // branches are set because row views are reused.
        if (dataBean.isChecked()){
            holder.setText(R.id.tv_status,"已审核");
        }else{
            holder.setText(R.id.tv_status,"未审核");
        }

    }

    /**
     * Holds the long-press callback, which is null until setOnLongItemChildClickListener is
     * called.
     */
    private OnLongItemChildClickListener onLongItemChildClickListener;

    /**
     * Receives the date group index and the row index within it, for example 2 and 3 for the
     * fourth record under the third header.
     */
    public  interface OnLongItemChildClickListener{
        void OnLongChild(int groupPosition,int childPosition);
    }

    public void setOnLongItemChildClickListener(OnLongItemChildClickListener onLongItemChildClickListener){
        this.onLongItemChildClickListener = onLongItemChildClickListener;
    }

}

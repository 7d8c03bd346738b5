/*
 * Lists other-expenditure records grouped under date headers, with no footers. Each
 * OtherExpenditureListBean supplies the header date and its list of DataBean children. Each child
 * row shows the bill date, the payment amount, the expenditure number and a review status.
 * Long-pressing a child row hands the group and child indices to the listener set with
 * setOnLongItemChildClickExpenditureListener. The lambda calls that listener directly, so it has
 * to be set before rows can be long-pressed.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.OtherExpenditureListBean;

import java.util.ArrayList;

public class GroupOtherExpenditureAdapter extends GroupedRecyclerViewAdapter {

    private ArrayList<OtherExpenditureListBean> arrayList;
    public GroupOtherExpenditureAdapter(Context context, ArrayList<OtherExpenditureListBean> arrayList) {
        super(context);
        mContext = context;
        this.arrayList = arrayList;
        // A null argument becomes an empty list, so the adapter reports zero groups and does not
        // fail. A non-null list is stored as given, not copied.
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
        // The group's data is cast to ArrayList, and a null list counts as zero children.
        ArrayList<OtherExpenditureListBean.DataBean> dataBeanArrayList = (ArrayList<OtherExpenditureListBean.DataBean>) arrayList.get(groupPosition).getData();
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

        OtherExpenditureListBean.DataBean dataBean = arrayList.get(groupPosition).getData().get(childPosition);
        holder.setText(R.id.tv_name,dataBean.getBillDate());
        // The amount is turned into text with toString, so each DataBean is expected to carry a
        // non-null payment amount.
        holder.setText(R.id.tv_money,dataBean.getPaymentAmount().toString());
        holder.setText(R.id.tv_odd_number,dataBean.getNo());//支出单号
        // The listener is set again on every bind so it carries the indices of the row's current
        // contents. Returning true stops a normal click from also firing.
        holder.itemView.setOnLongClickListener((view )->{
            onLongItemChildExpenditureClickListener.OnLongChild(groupPosition,childPosition);
            return true;
        });
        // A checked record shows "已审核" (reviewed) and an unchecked one shows "未审核" (not reviewed).
        // Both branches set the text so recycled rows never keep an old status.
        if (dataBean.isChecked()){

            holder.setText(R.id.tv_status,"已审核");

        }else{
            holder.setText(R.id.tv_status,"未审核");
        }


    }

    /**
     * Target for child long-press events, which is null until the setter runs.
     */
    private OnLongItemChildExpenditureClickListener onLongItemChildExpenditureClickListener;

    /**
     * Receives the group index and the child index inside that group, for example 1 and 0 for the
     * first record under the second date header.
     */
    public  interface OnLongItemChildExpenditureClickListener{
        void OnLongChild(int groupPosition,int childPosition);
    }

    public void setOnLongItemChildClickExpenditureListener(OnLongItemChildExpenditureClickListener onLongItemChildExpenditureClickListener){
        this.onLongItemChildExpenditureClickListener = onLongItemChildExpenditureClickListener;
    }

}

/*
 * Feeds a scrolling list of concrete task documents. It reports eight times as many rows as there
 * are items and maps each row back with position modulo the list size, so the data repeats in
 * order. Each row shows a one-based index, the shortened project company and recipe number, and
 * the formatted quantity. Tapping a row shows a toast with the full values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ConcreteTaskDocListData;

import java.math.BigDecimal;
import java.util.List;

public class AutoMeasureAdapter extends RecyclerView.Adapter<AutoMeasureAdapter.SViewHolder> {
    private final Context mContext;
    private final List<ConcreteTaskDocListData> mList;
    /**
     * Repeat factor used by getItemCount: a list of 3 items yields 24 rows.
     */
    private int mCycleNum=8;


    public AutoMeasureAdapter(Context context, List<ConcreteTaskDocListData> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public SViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SViewHolder holder = new SViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_scrollgraph_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(SViewHolder holder, int position) {
        if (mList == null || mList.size() == 0) {
            return;
        }
        // The position wraps with modulo: with 3 items, position 7 maps to item 1.
        ConcreteTaskDocListData bean = mList.get(position % mList.size());
        // Evaluated left to right, first as int arithmetic and then as string concatenation: 7 % 3
        // + 1 gives 2, so the label is "2、".
        holder.tv_1.setText(position % mList.size()+1+"、");

        // Company names longer than 7 characters are cut to the first 7 plus "..."; recipe numbers
        // below are cut the same way after 5.
        if(bean.getProjectCmpy()!=null&& bean.getProjectCmpy().length()>7){
            holder.tv_2.setText(bean.getProjectCmpy().substring(0,7)+"...");
        }else{
            holder.tv_2.setText(RxToolsKt.emptyString(bean.getProjectCmpy()));
        }

        if(bean.getRecipeNo()!=null&& bean.getRecipeNo().length()>5){
            holder.tv_3.setText(bean.getRecipeNo().substring(0,5)+"...");
        }else{
            holder.tv_3.setText(RxToolsKt.emptyString(bean.getRecipeNo()));
        }

        // Quantity is held as a string; any non-empty value must parse as a BigDecimal.
        if(bean.getQuantity()!=null&& bean.getQuantity().length()>0){
            holder.tv_4.setText(NumberFormatUtils.formatToNumber(new BigDecimal(bean.getQuantity())));
        }else{
            holder.tv_4.setText("");
        }
        // The toast shows the untruncated company and recipe, and the quantity as already
        // formatted in tv_4.
        holder.llView.setOnClickListener(v-> ToastUtils.showShort(RxToolsKt.emptyString(bean.getProjectCmpy()) + "   " + RxToolsKt.emptyString(bean.getRecipeNo())+"   "+holder.tv_4.getText().toString()));
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows, which also keeps the modulo in onBindViewHolder
        // from dividing by zero.
        if (mList == null || mList.size() == 0) {
            return 0;
        }
        return mList.size()*mCycleNum;
    }

    static
    class SViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llView;
        private final TextView tv_1;
        private final TextView tv_2;
        private final TextView tv_3;
        private final TextView tv_4;

        public SViewHolder(View itemView) {
            super(itemView);
            llView=itemView.findViewById(R.id.ll_view);
            tv_1=itemView.findViewById(R.id.tv_1);
            tv_2=itemView.findViewById(R.id.tv_2);
            tv_3=itemView.findViewById(R.id.tv_3);
            tv_4=itemView.findViewById(R.id.tv_4);
        }
    }
}

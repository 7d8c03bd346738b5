/*
 * Binds each processing order to a row with production number, preparer, component, process name,
 * task date, completed and planned quantities, and the quantity still to do. The two quantities
 * are written to their text views first, with "0" for null. The remaining amount is then computed
 * from the text read back out of those views. Display and arithmetic therefore always use the same
 * values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean;

import java.math.BigDecimal;

public class ProcessScheduleAdapter extends BaseQuickAdapter<ProcessingOrderListbean, BaseViewHolder> {

    public ProcessScheduleAdapter(int layoutResId) {
        super(layoutResId);


    }


    @Override
    public ProcessingOrderListbean getItem(int position) {
        return super.getItem(position);
    }

    protected IOnClickListener<ProcessingOrderListbean> onClickListener;

    public void setOnClickListener(IOnClickListener<ProcessingOrderListbean> listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProcessingOrderListbean item) {


        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getProductionNumber()));
        holder.setText(R.id.tv_user, RxToolsKt.emptyString(item.getPreparedBy()));

        holder.setText(R.id.tv_goods_txt, RxToolsKt.emptyString(item.getCheckCmptCode())+" "+RxToolsKt.emptyString(item.getCheckCmptName()));
        holder.setText(R.id.tv_process_name, "工序名称：" + RxToolsKt.emptyString(item.getMsName()));
        holder.setText(R.id.tv_time, RxToolsKt.emptyString(item.getTaskDate()));




        // A null quantity is shown as the literal "0" rather than formatted, which also gives the
        // later parse a valid number.
        if (item.getCompleteQuantity() == null){
            holder.setText(R.id.tv_completed_quantity_value, "0");
        }else {
            holder.setText(R.id.tv_completed_quantity_value, NumberFormatUtils.formatToNumber(item.getCompleteQuantity()));
        }


        if (item.getProductionQuantity() == null){
            holder.setText(R.id.tv_planned_quantity, "0");
        }else {
            holder.setText(R.id.tv_planned_quantity, NumberFormatUtils.formatToNumber(item.getProductionQuantity()));
        }


        TextView tvPlannedQuantity = holder.getView(R.id.tv_planned_quantity);
        TextView tvCompletedQuantityValue = holder.getView(R.id.tv_completed_quantity_value);
        // Reading back from the views ties the calculation to what was just displayed, so the text
        // formatToNumber writes must be something new BigDecimal can parse, or the constructor
        // throws NumberFormatException.
        String plannedQuantity = tvPlannedQuantity.getText().toString();//计划数量
        String completedQuantityValue = tvCompletedQuantityValue.getText().toString();//完成数量

        // Example: with both quantities null, both views hold "0", both parse to zero, and the
        // comparison below takes the "待完成数量：0" branch.
        BigDecimal subBigDecimal = NumberFormatUtils.subBigDecimal(new BigDecimal(plannedQuantity), new BigDecimal(completedQuantityValue));


        // A result that compares equal to zero prints the literal 0, so the zero case always reads
        // the same; any other result goes through formatToNumber.
        if (NumberFormatUtils.compareToBigDecimal(subBigDecimal, BigDecimal.ZERO) == 0) {
            holder.setText(R.id.tv_quantity_completed, "待完成数量：0");
        } else {
            holder.setText(R.id.tv_quantity_completed, "待完成数量：" + NumberFormatUtils.formatToNumber(subBigDecimal));
        }





    }


    /**
     * 点击事件
     *
     * @param <T>
     */
    public interface IOnClickListener<T> {
        /**
         * 单击事件
         *
         * @param view
         * @param position
         * @param item
         */
        void onClickListener(View view, int position, T item);
    }
}

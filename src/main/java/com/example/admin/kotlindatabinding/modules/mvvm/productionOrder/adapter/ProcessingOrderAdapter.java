/*
 * Binds processing-order summary rows to a RecyclerView through BaseQuickAdapter, showing audit
 * state, task number, task date, production number and quantity. The selection state of each row
 * lives on its ProcessingOrderListbean, not on the view. Tapping Rl_img flips that flag, redraws
 * the tick directly and then forwards the view, the current adapter position and the bean to the
 * optional listener. Because the flag is kept on the bean, rebinding a recycled view restores the
 * right tick from item.isChecked().
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean;

/**
 * 加工订单汇总
 */


public class ProcessingOrderAdapter extends BaseQuickAdapter<ProcessingOrderListbean, BaseViewHolder> {

    /**
     * Stays null until setOnClickListener is called; clicks still toggle the selection without it.
     */
    protected IOnClickListener<ProcessingOrderListbean> onClickListener;

    public ProcessingOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<ProcessingOrderListbean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public ProcessingOrderListbean getItem(int position) {
        // Delegates to BaseQuickAdapter unchanged and returns the typed bean at that position.
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProcessingOrderListbean item) {
        // Both branches must set the background, because a recycled view would otherwise keep the
        // previous row's tick.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        // Only "0" (unaudited) and "1" (audited) change tv_state_1; any other value leaves the
        // text and background the view last showed.
        switch (item.getAuditorState()) {
            case "0":
                helper.setText(R.id.tv_state_1, "未审核")
                        .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
                break;
            case "1":
                helper.setText(R.id.tv_state_1, "已审核")
                        .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
                break;

        }

        helper.setText(R.id.tv_order_number, emptyString(item.getTaskNumber()))
                .setText(R.id.tv_time, emptyString(item.getTaskDate()))
                .setText(R.id.tv_production_plan, emptyString(item.getProductionNumber()))
                .setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getProductionQuantity()));


        // The listener is attached again on every bind, so the lambda always captures the bean
        // currently shown in this holder.
        helper.getView(R.id.Rl_img).setOnClickListener(v -> {
            if (item.isChecked()) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }

            if (onClickListener != null) {

                // The position is read at click time, so it reflects inserts or removals made
                // after this row was bound.
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
            }

        });


    }


    /**
     * Callback that receives the clicked view, the adapter position and the bean after its checked
     * flag has been flipped.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T entity);
    }


}

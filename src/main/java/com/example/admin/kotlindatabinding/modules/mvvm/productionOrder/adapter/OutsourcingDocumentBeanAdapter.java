/*
 * Binds each outsourcing document to a row showing its code, task date, component, task number,
 * six money amounts and a check box, plus optional tappable tags. An amount that is null or
 * compares as zero prints "￥0"; any other amount prints "￥" followed by formatToNumber's output.
 * The check box flips the checked flag stored on the item, then notifies the listener set through
 * setOnClickListener. When the item's map has entries, each key becomes a tag in the flow layout
 * that opens ReportForm with that entry's value and the first seven characters of the task date.
 * Rows without tags show the unit of measure instead.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.flowlayout.FlowLayout;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.ReportForm;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentBean;

import java.math.BigDecimal;
import java.util.Map;

public class OutsourcingDocumentBeanAdapter extends BaseQuickAdapter<OutsourcingDocumentBean, BaseViewHolder> {

    public OutsourcingDocumentBeanAdapter(int layoutResId) {
        super(layoutResId);


    }


    @Override
    public OutsourcingDocumentBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Optional; if it is null, tapping the box still toggles the item.
     */
    protected IOnClickListener<OutsourcingDocumentBean> onClickListener;

    public void setOnClickListener(IOnClickListener<OutsourcingDocumentBean> listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, OutsourcingDocumentBean item) {


        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getOutsourcingOrderCode()));
        holder.setText(R.id.tv_time, RxToolsKt.emptyString(item.getTaskDate()));

        holder.setText(R.id.tv_goods_txt, RxToolsKt.emptyString(item.getCheckCmptCode()) + " " + RxToolsKt.emptyString(item.getCheckCmptName()));


        holder.setText(R.id.tv_unit_measure_value, RxToolsKt.emptyString(item.getUnit()));

        holder.setText(R.id.tv_state, RxToolsKt.emptyString(item.getTaskNumber()));

        //外协费用
        if (item.getOutsourcingExpenses() != null && NumberFormatUtils.compareToBigDecimal(item.getOutsourcingExpenses(), BigDecimal.ZERO) != 0) {
            // The null check runs before the comparison, which receives the value; a null amount
            // and a zero amount both end in the literal "￥0", so they look the same.
            holder.setText(R.id.tv_outsourcing_expenses_value, "￥" + NumberFormatUtils.formatToNumber(item.getOutsourcingExpenses()));
        } else {
            holder.setText(R.id.tv_outsourcing_expenses_value, "￥0");
        }


        //本次验收量
        if (item.getOutsourcingDeduction() != null && NumberFormatUtils.compareToBigDecimal(item.getOutsourcingDeduction(), BigDecimal.ZERO) != 0) {
            // Same null-or-zero rule, applied to outsourcingDeduction.
            holder.setText(R.id.tv_this_acceptance, "￥" + NumberFormatUtils.formatToNumber(item.getOutsourcingDeduction()));
        } else {
            holder.setText(R.id.tv_this_acceptance, "￥0");
        }

        //实际应付
        if (item.getAccountsPayable() != null && NumberFormatUtils.compareToBigDecimal(item.getAccountsPayable(), BigDecimal.ZERO) != 0) {
            holder.setText(R.id.tv_actual_payable_value, "￥" + NumberFormatUtils.formatToNumber(item.getAccountsPayable()));
        } else {
            holder.setText(R.id.tv_actual_payable_value, "￥0");
        }

        //已付款
        if (item.getPaid() != null && NumberFormatUtils.compareToBigDecimal(item.getPaid(), BigDecimal.ZERO) != 0) {
            holder.setText(R.id.tv_paid_value, "￥" + NumberFormatUtils.formatToNumber(item.getPaid()));
        } else {
            holder.setText(R.id.tv_paid_value, "￥0");
        }

        //未付款
        if (item.getUnpaid() != null && NumberFormatUtils.compareToBigDecimal(item.getUnpaid(), BigDecimal.ZERO) != 0) {
            holder.setText(R.id.tv_amount_payable_value, "￥" + NumberFormatUtils.formatToNumber(item.getUnpaid()));
        } else {
            holder.setText(R.id.tv_amount_payable_value, "￥0");
        }

        //运费
        if (item.getFreight() != null && NumberFormatUtils.compareToBigDecimal(item.getFreight(), BigDecimal.ZERO) != 0) {
            holder.setText(R.id.tv_freight_value, "￥" + NumberFormatUtils.formatToNumber(item.getFreight()));
        } else {
            holder.setText(R.id.tv_freight_value, "￥0");
        }


        // Both branches set the box image, so a recycled row shows this item's state rather than
        // the previous one's.
        if (item.getChecked()) {
            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);

        } else {
            holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);

        }

        // The handler is rebound on every bind and captures this item; it changes the item and the
        // image directly without notifying the adapter, so no other row is redrawn.
        holder.getView(R.id.Rl_img).setOnClickListener((v) -> {


                    if (item.getChecked()) {
                        item.setChecked(false);
                        holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);

                    } else {
                        item.setChecked(true);
                        holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);

                    }

                    if (onClickListener != null) {
                        // The position is looked up at tap time and may be
                        // RecyclerView.NO_POSITION while the row is being removed.
                        onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
                    }
                }


        );

        // The unit fields and the tag area are hidden first on every bind, and exactly one of them
        // is shown below, so a reused row never shows both.
        holder.setVisible(R.id.tv_unit_measure_txt, false).setVisible(R.id.tv_unit_measure_value, false).setVisible(R.id.fl_view, false);

        if (item.getMap() != null && item.getMap().size() > 0) {
            holder.setVisible(R.id.fl_view, true);

            FlowLayout mFlowLayout = holder.getView(R.id.fl_view);

            // A recycled row's layout still holds the previous item's tags; clearing it first
            // stops duplicates from piling up on each rebind.
            mFlowLayout.removeAllViews();

            //遍历获取标签
            for (Map.Entry<String, String> string : item.getMap().entrySet()) {
                // Inflating with a null parent returns the root view of item_flowlayout, which
                // must be a TextView for this cast to succeed.
                TextView tvChild = (TextView) View.inflate(mContext, R.layout.item_flowlayout, null);
                tvChild.setText(string.getKey());


                // Each handler captures its own map entry, so every tag opens the report for its
                // own value.
                tvChild.setOnClickListener((v) -> {

                    Intent intent = new Intent(mContext, ReportForm.class);
                    intent.putExtra("certificateId", string.getValue());
                    // taskDate must be non-null and at least seven characters long when a tag is
                    // tapped, or substring throws; only its first seven characters are passed as
                    // period.
                    intent.putExtra("period", item.getTaskDate().substring(0, 7));
                    intent.putExtra("indexPage", "0");
                    intent.putExtra("num", "1");
                    ActivityUtils.startActivity(intent);


                });
                //mFlowLayout调用自身的addView方法设置标签
                mFlowLayout.addView(tvChild);

            }


        } else {
            // Shown only when there are no tags, so the unit of measure and the tags never appear
            // together.
            holder.setVisible(R.id.tv_unit_measure_txt, true).setVisible(R.id.tv_unit_measure_value, true);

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

/*
 * Renders advance-receipt order rows from PaymentOrderListItemBean, with amounts fixed at two
 * decimals by String.format, a two-state audit label and a tickable selection box. The checked
 * flag lives on each bean and is flipped by taps on the selection area. Those taps then notify the
 * optional onClickListener with the view, the holder's position and the item. The continue-receipt
 * view is made invisible on every bind.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean;

public class AdvanceReceiptOrderAdapter extends BaseQuickAdapter<PaymentOrderListItemBean, BaseViewHolder> {

    public AdvanceReceiptOrderAdapter(int layoutResId) {
        super(layoutResId);
    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    /**
     * A null listener is allowed; a tap then only updates the bean and the box.
     */
    protected IOnClickListener<PaymentOrderListItemBean> onClickListener;
    protected IOnClickListener<PaymentOrderListItemBean> onClickListenerByContinuePayment;

    public void setOnClickListener(IOnClickListener<PaymentOrderListItemBean> listener) {
        this.onClickListener = listener;
    }

    public void setOnClickListenerByContinuePayment(IOnClickListener<PaymentOrderListItemBean> listener) {
        this.onClickListenerByContinuePayment = listener;
    }

    @Override
    public PaymentOrderListItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder mViewHolder, PaymentOrderListItemBean item) {

        mViewHolder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getOrderNumber()));

        // The box background follows the bean's flag, so a recycled holder shows the right state.
        if (item.isChecked()) {
            mViewHolder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            mViewHolder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        // Amounts use "%.2f", so a value of 12.5 prints "￥12.50". Null amounts print the fixed
        // "0.00" forms instead.
        if (item.getPrAmount() != null) {
            mViewHolder.setText(R.id.tv_number, "￥" + String.format("%.2f", item.getPrAmount()));
        } else {
            mViewHolder.setText(R.id.tv_number, "￥0.00");
        }
        if (item.getRefundAmount() != null) {
            mViewHolder.setText(R.id.tv_return_money, "退款金额：￥" + String.format("%.2f", item.getRefundAmount()));
        } else {
            mViewHolder.setText(R.id.tv_return_money, "退款金额：￥0.00");
        }
        if (item.getUncoveredAmount() != null) {
            mViewHolder.setText(R.id.tv_number2, String.format("%.2f", item.getUncoveredAmount()));
        } else {
            mViewHolder.setText(R.id.tv_number2, "0.00");
        }
        // setVisible(false) makes tv_continue_receipt invisible, keeping its space in the layout
        // rather than removing it.
        mViewHolder
                .setText(R.id.tv_company, RxToolsKt.emptyString(item.getTransUnitName()))
                .setText(R.id.tv_user_data, RxToolsKt.emptyString(item.getPayeeName()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getPrDate()))
                .setText(R.id.tv_remarks, "备注：" + RxToolsKt.emptyString(item.getOrderRemarks()))
                .setVisible(R.id.tv_continue_receipt, false);

        // 1：已审核，其他：未审核
        if ("1".equals(item.getAuditorState())) {
            // Calling equals on the literal sends a null auditor state to the unreviewed branch
            // instead of throwing.
            mViewHolder
                    .setText(R.id.tv_state_1, "已审核")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
        } else {
            mViewHolder
                    .setText(R.id.tv_state_1, "未审核").
                    setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
        }

        // The listener is set on every bind so it captures this bind's item. A tap toggles the
        // flag and swaps the background at once, without notifying the adapter.
        mViewHolder.getView(R.id.Rl_img).setOnClickListener(v -> {
            if (item.isChecked()) {
                item.setChecked(false);
                mViewHolder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                mViewHolder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (onClickListener != null) {
                onClickListener.onClickListener(v, mViewHolder.getAdapterPosition(), item);
            }
        });

    }


}

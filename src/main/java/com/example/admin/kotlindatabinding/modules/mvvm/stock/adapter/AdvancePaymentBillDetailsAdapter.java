/*
 * Renders advance-payment document rows. Each bind fills an AdvancePaymentDocumentBean's order
 * number, date and amounts, and shows or hides a delete area per item. Every amount goes through
 * getMoneyStr and then RxToolsKt.stripTrailingZeros. Delete taps go to an optional
 * IOnClickListener set with setMOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AdvancePaymentDocumentBean;

import java.math.BigDecimal;

public class AdvancePaymentBillDetailsAdapter extends BaseQuickAdapter<AdvancePaymentDocumentBean, BaseViewHolder> {

    public AdvancePaymentBillDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Callback for the delete area. It receives the tapped view, the holder's adapter position
     * read at tap time, and the bound item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    public void setMOnClickListener(IOnClickListener<AdvancePaymentDocumentBean> listener) {
        this.onClickListener = listener;

    }

    protected IOnClickListener<AdvancePaymentDocumentBean> onClickListener;

    @Override
    public AdvancePaymentDocumentBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder mViewHolder, AdvancePaymentDocumentBean item) {

        // setGone shows rl_delete when getShowDeleteView() is true and removes it from the layout
        // otherwise. The two return-amount views are forced visible here, while the receipt
        // adapter removes them when the refund is null.
        mViewHolder
                .setGone(R.id.rl_delete, item.getShowDeleteView())
                .setText(R.id.tv_title, RxToolsKt.emptyString(item.getAprOrderNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getAprDate()))
                .setText(R.id.tv_bill_amount_value, RxToolsKt.stripTrailingZeros(getMoneyStr(item.getAdvPrAmount())))
                .setText(R.id.tv_describe, "未冲销 ￥ ")
                .setText(R.id.tv_bill_amount, "预付金额：￥")
                .setText(R.id.tv_value, RxToolsKt.stripTrailingZeros(getMoneyStr(item.getUnAdvPrAmount())))
                .setVisible(R.id.tv_return_amount, true)
                .setVisible(R.id.tv_return_amount_value, true)
                .setText(R.id.tv_return_amount_value, RxToolsKt.stripTrailingZeros(getMoneyStr(item.getRefundAmount())));

        // The listener is registered again on every bind, replacing the one from the holder's
        // previous item, so the callback gets the bean bound now; with no listener set, a tap does
        // nothing.
        mViewHolder.getView(R.id.rl_delete).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, mViewHolder.getAdapterPosition(), item);
            }
        });

    }

    /**
     * A null amount becomes "0.00" before it reaches NumberFormatUtils, so the caller's
     * trailing-zero step always gets a string.
     */
    private String getMoneyStr(BigDecimal money) {
        if (money == null) {
            return "0.00";
        }
        return NumberFormatUtils.formatToNumber(money);
    }
}

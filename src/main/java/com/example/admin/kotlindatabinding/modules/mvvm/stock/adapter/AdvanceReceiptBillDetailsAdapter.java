/*
 * Renders advance-receipt document rows from AdvancePaymentDocumentBean, using the same layout ids
 * as the payment bill adapter but with receipt labels. Amounts go through getMoneyStr without the
 * trailing-zero stripping the payment variant applies. Delete-area taps reach an optional listener
 * set through setMOnClickListener.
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

public class AdvanceReceiptBillDetailsAdapter extends BaseQuickAdapter<AdvancePaymentDocumentBean, BaseViewHolder> {

    public AdvanceReceiptBillDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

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

        // When getRefundAmount() is null, both refund views are gone, though the value view still
        // gets "0.00" from getMoneyStr. The delete area is shown only when getShowDeleteView() is
        // true.
        mViewHolder
                .setGone(R.id.rl_delete, item.getShowDeleteView())
                .setText(R.id.tv_title, RxToolsKt.emptyString(item.getAprOrderNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getAprDate()))
                .setText(R.id.tv_bill_amount_value, getMoneyStr(item.getAdvPrAmount()))
                .setText(R.id.tv_describe, "未冲销 ￥ ")
                .setText(R.id.tv_bill_amount, "预收金额：￥")
                .setText(R.id.tv_value, getMoneyStr(item.getUnAdvPrAmount()))
                .setGone(R.id.tv_return_amount, item.getRefundAmount() != null)
                .setGone(R.id.tv_return_amount_value, item.getRefundAmount() != null)
                .setText(R.id.tv_return_amount_value, getMoneyStr(item.getRefundAmount()));

        // The listener is set again each bind, so the callback gets the item now in this holder
        // and its position at tap time.
        mViewHolder.getView(R.id.rl_delete).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, mViewHolder.getAdapterPosition(), item);
            }
        });


    }

    /**
     * A null amount never reaches NumberFormatUtils; it becomes "0.00", so every amount view gets
     * text.
     */
    private String getMoneyStr(BigDecimal money) {
        if (money == null) {
            return "0.00";
        }
        return NumberFormatUtils.formatToNumber(money);
    }
}

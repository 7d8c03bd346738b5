/*
 * Binds receipt-request rows from the same bean type used for payment requests, showing order
 * number, amounts, parties, date, a selection box and an audit badge. Amounts are formatted to two
 * decimals with String.format. There is no global audit mode here: the badge depends only on the
 * row's auditor state. A tap on the box flips the bean's checked flag and calls onClickListener; a
 * tap on tv_continue_receipt calls onClickListenerByContinuePayment.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean;

/**
 * 收款申请列表adapter
 */
public class ReceiptOrderAdapter extends BaseQuickAdapter<PaymentOrderListItemBean,BaseViewHolder> {

    public interface IOnClickListener<T>{
        void onClickListener(View v, int index, T itemBean);
    }

    /**
     * Both listeners are optional; a null one makes its tap do nothing beyond the box toggle.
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
    public PaymentOrderListItemBean getItem(int index) {
        return super.getItem(index);
    }

    public ReceiptOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentOrderListItemBean item) {
        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getOrderNumber()));
        // Both branches set the image because holders are recycled.
        if (item.isChecked()) {
            holder.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
        } else {
            holder.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
        }
        if (item.getPrAmount() != null) {
            // "%.2f" on a BigDecimal rounds half-up to two places, so 12.345 shows as "12.35" and
            // 7 as "7.00". It uses the default locale, which may print a comma as the decimal
            // separator.
            holder.setText(R.id.tv_number, "￥" + String.format("%.2f", item.getPrAmount()));
        } else {
            holder.setText(R.id.tv_number, "￥0.00");
        }
        if (item.getThChargeAgainstAmount() != null) {
            holder.setText(R.id.tv_bccx_amount, "本次冲销：￥" + String.format("%.2f", item.getThChargeAgainstAmount()));
        }else {
            // The two offset amounts fall back to "￥0", while the other amounts fall back to
            // "￥0.00".
            holder.setText(R.id.tv_bccx_amount, "本次冲销：￥0");
        }
        if (item.getThDiscountAmount() != null) {
            holder.setText(R.id.tv_bcyh_amount, "本次优惠：￥" + String.format("%.2f", item.getThDiscountAmount()));
        }else {
            holder.setText(R.id.tv_bcyh_amount, "本次优惠：￥0");
        }

        if (item.getCollectionPaymentAmount() != null) {
            holder.setText(R.id.tv_actual_payable, "应收金额：￥" + String.format("%.2f", item.getCollectionPaymentAmount()));
        }else {
            holder.setText(R.id.tv_actual_payable, "应收金额：￥0.00");
        }

        if (item.getThPayRecAmount() != null) {
            holder.setText(R.id.tv_payable_time, "本次应收：￥" + String.format("%.2f", item.getThPayRecAmount()));
        }else {
            holder.setText(R.id.tv_payable_time, "本次应收：￥0.00");
        }
        holder.setText(R.id.tv_company, RxToolsKt.emptyString(item.getTransUnitName()))
                .setText(R.id.tv_user_data, RxToolsKt.emptyString(item.getPayeeName()))
                .setText(R.id.tv_time,RxToolsKt.emptyString(item.getPrDate()));

        //控制tv_continue_receipt显示与隐藏
        holder.setGone(R.id.tv_continue_receipt, false);

        //审核状态
        if ("1".equals(item.getAuditorState())) {
            // The constant-first equals means a null state just gets the unaudited badge. Only "1"
            // counts as audited; "0", "2" and anything else are shown as 未审核.
            holder.setText(R.id.tv_state_1, "已审核").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
        }else{ //未审核
            holder.setText(R.id.tv_state_1, "未审核").setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
        }

        //点击方块切换选中状态
        holder.getView(R.id.Rl_img).setOnClickListener(v -> {
            // The bean's flag is flipped in place and the image redrawn directly, so the state
            // survives rebinding without notifying the adapter.
            if (item.isChecked()){
                item.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
            }else{
                item.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
            }
            if (onClickListener != null) {
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
            }
        });

        //点击继续收款
        holder.getView(R.id.tv_continue_receipt).setOnClickListener(v -> {
            // Position is read at tap time and can be NO_POSITION (-1) while the row is being
            // removed.
            if (onClickListenerByContinuePayment != null){
                onClickListenerByContinuePayment.onClickListener(v,holder.getAdapterPosition(),item);
            }
        });
    }
}

/*
 * Renders advance-payment order rows whose layout depends on an audit mode read from AppSPUtils
 * under "audit_status" on every bind. In mode "0" the row shows a selection box and a reviewed or
 * unreviewed label. In mode "1" the box is hidden, and the item's auditor state chooses the label;
 * states "0" and "2" blank the amounts, and state "0" also shows a payment-request button. Taps on
 * the selection area toggle the bean's checked flag and notify onClickListener. Taps on the button
 * notify onClickListenerByContinuePayment.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean;

public class AdvancePaymentOrderAdapter extends BaseQuickAdapter<PaymentOrderListItemBean, BaseViewHolder> {

    public AdvancePaymentOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Overwritten at the start of each convert, so a changed preference reaches a row the next
     * time that row is bound.
     */
    private String auditStatus = "";

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    /**
     * Both listeners may be null; the matching tap then changes only the local UI.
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
        // The value is read per row rather than once. Any value other than "0" or "1" skips both
        // branches below.
        auditStatus = AppSPUtils.get("audit_status", "").toString();

        mViewHolder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getOrderNumber()));

        // The checked state lives on the bean, so the box survives recycling. isChecked true shows
        // icon_yes_select; otherwise the plain shape is shown.
        if (item.isChecked()) {
            mViewHolder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            mViewHolder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        // Each amount falls back to a literal zero when null. A null prAmount shows "￥0"; a
        // non-null one goes through RxToolsKt.stripTrailingZeros after the ￥ sign.
        if (item.getPrAmount() != null) {
            mViewHolder.setText(R.id.tv_number, "￥" + RxToolsKt.stripTrailingZeros(item.getPrAmount()));
        } else {
            mViewHolder.setText(R.id.tv_number, "￥0");
        }
        if (item.getRefundAmount() != null) {
            mViewHolder.setText(R.id.tv_return_money_value, RxToolsKt.stripTrailingZeros(item.getRefundAmount()));
        } else {
            mViewHolder.setText(R.id.tv_return_money_value, "0");
        }
        if (item.getUncoveredAmount() != null) {//未冲销
            mViewHolder.setText(R.id.tv_number2, RxToolsKt.stripTrailingZeros(item.getUncoveredAmount()));
        } else {
            mViewHolder.setText(R.id.tv_number2, "0");
        }
        if (item.getThPayRecAmount() != null) {//申请金额
            mViewHolder.setText(R.id.tv_actual_payable, "申请金额：￥" + RxToolsKt.stripTrailingZeros(item.getThPayRecAmount()));
        } else {
            mViewHolder.setText(R.id.tv_actual_payable, "申请金额：￥0");
        }
        if (item.getChargeAgainstAmount() != null) {//已冲销
            mViewHolder.setText(R.id.tv_payable_time, "已冲销：￥" + RxToolsKt.stripTrailingZeros(item.getChargeAgainstAmount()));
        } else {
            mViewHolder.setText(R.id.tv_payable_time, "已冲销：￥0");
        }
        mViewHolder
                .setText(R.id.tv_company, RxToolsKt.emptyString(item.getTransUnitName()))
                .setText(R.id.tv_user_data, RxToolsKt.emptyString(item.getPayeeName()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getPrDate()))
                .setText(R.id.tv_remark, "备注：" + RxToolsKt.emptyString(item.getOrderRemarks()));
        // Reset before the status branches because holders are recycled. Only auditor state "0" in
        // mode "1" turns the payment-request button back on.
        mViewHolder.setGone(R.id.tv_continue_payment, false);
        if (auditStatus.equals("0")) {
            mViewHolder.setVisible(R.id.tv_img, true);

            // In this mode any auditor state other than "1" is labelled unreviewed.
            if (item.getAuditorState().equals("1")) {
                reviewedState(mViewHolder, "已审核");
            } else {
                notApprovedState(mViewHolder, "未审核");

            }

        } else if (auditStatus.equals("1")) {
            mViewHolder.setVisible(R.id.tv_img, false);

            switch (item.getAuditorState()) {
                case "0":
                    // Unapproved orders show the payment-request button and overwrite the amounts
                    // filled above, leaving only the ￥ prefixes and an empty uncovered amount.
                    mViewHolder.setGone(R.id.tv_continue_payment, true)
                            .setText(R.id.tv_continue_payment, "付款申请")
                            .setText(R.id.tv_payable_time, "已冲销：￥")
                            .setText(R.id.tv_number2, "")
                            .setText(R.id.tv_number, "￥");
                    notApprovedState(mViewHolder, "未审批");
                    break;
                case "1"://已审批
                    reviewedState(mViewHolder, "已审批");

                    break;
                // In-approval orders blank the same amount fields but show no button.
                case "2":
                    mViewHolder.setText(R.id.tv_payable_time, "已冲销：￥");
                    mViewHolder.setText(R.id.tv_number2, "");
                    mViewHolder.setText(R.id.tv_number, "￥");
                    underApprovalState(mViewHolder, "审批中");
                    break;

            }

        }
        // The toggle updates the bean and the background directly, without notifying the adapter,
        // then reports to the listener. getAdapterPosition can return RecyclerView.NO_POSITION
        // (-1) if the tap lands during an adapter update.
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

        // The listener is attached on every bind, but only a visible button can be tapped.
        mViewHolder.getView(R.id.tv_continue_payment).setOnClickListener(v -> {
            if (onClickListenerByContinuePayment != null) {
                onClickListenerByContinuePayment.onClickListener(v, mViewHolder.getAdapterPosition(), item);
            }
        });
    }


    /**
     * 已审批
     */
    private void reviewedState(BaseViewHolder mViewHolder, String str) {
        // Shared by both modes: the caller passes 已审核 or 已审批, and both are drawn on the green
        // background.
        mViewHolder
                .setText(R.id.tv_state_1, str)
                .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
    }

    /**
     * 审批中
     */
    private void underApprovalState(BaseViewHolder mViewHolder, String str) {
        // Reached only for auditor state "2" in mode "1".
        mViewHolder
                .setText(R.id.tv_state_1, str)
                .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_under_approval);
    }

    /**
     * 未审核
     */
    private void notApprovedState(BaseViewHolder mViewHolder, String str) {
        // The yellow label serves both 未审核 and 未审批.
        mViewHolder
                .setText(R.id.tv_state_1, str)
                .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
    }


}

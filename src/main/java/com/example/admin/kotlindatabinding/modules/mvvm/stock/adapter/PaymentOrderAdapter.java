/*
 * Binds payment-request rows into a list, showing each row's order number, amounts, parties and
 * date, a selection box and an approval badge. On every bind a stored "audit_status" value picks
 * the mode. "0" hides the selection box and shows only an audited or unaudited badge. "1" shows
 * the box and, depending on the row's auditor state, an action button whose label depends on the
 * amount payable this time. A tap on the box flips the row bean's checked flag and then calls
 * onClickListener; a tap on the action button calls onClickListenerByContinuePayment.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean;

import java.math.BigDecimal;

/**
 * 付款申请列表adapter
 */
public class PaymentOrderAdapter extends BaseQuickAdapter<PaymentOrderListItemBean,BaseViewHolder> {

    /**
     * Callback for both row taps: the tapped view, the row's adapter position read at tap time,
     * and the row bean.
     */
    public interface IOnClickListener<T>{
        void onClickListener(View v, int index, T itemBean);
    }

    /**
     * Called after the selection box toggles; may stay null, in which case the tap only flips the
     * flag and the image.
     */
    protected IOnClickListener<PaymentOrderListItemBean> onClickListener;
    /**
     * Called when tv_continue_payment is tapped; a null listener makes the tap do nothing.
     */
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

    public PaymentOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Overwritten at the start of every convert and read only inside it, so it holds just the
     * value seen by the current bind.
     */
    private String auditStatus = "";

    /**
     * 付款申请单据审核状态 ：
     *     0:未审批
     *     1:已审批
     *     2:审批中
     */
    @Override
    protected void convert(BaseViewHolder holder, PaymentOrderListItemBean item) {
        // Read on every bind, so a changed preference shows only on rows that are bound again
        // afterwards.
        auditStatus = AppSPUtils.get("audit_status", "").toString();

            holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getOrderNumber()));
            // Both branches set a background because holders are recycled; the image must follow
            // the bean's flag, not whatever the previous row left.
            if (item.isChecked()) {
                holder.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
            } else {
                holder.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
            }
            // Each amount below has its own null fallback, which prints a bare "￥0" with no
            // decimals instead of calling stripTrailingZeros.
            if (item.getPrAmount() != null) {
                holder.setText(R.id.tv_number, "￥" + RxToolsKt.stripTrailingZeros(item.getPrAmount()));
            } else {
                holder.setText(R.id.tv_number, "￥0");
            }
            if (item.getThChargeAgainstAmount() != null) {
                holder.setText(R.id.tv_bccx_value, "本次冲销：￥" + RxToolsKt.stripTrailingZeros(item.getThChargeAgainstAmount()));
            }else {
                holder.setText(R.id.tv_bccx_value, "本次冲销：￥0");
            }
            if (item.getThDiscountAmount() != null) {
                holder.setText(R.id.tv_bcyh_value, "本次优惠：￥" + RxToolsKt.stripTrailingZeros(item.getThDiscountAmount()));
            }else {
                holder.setText(R.id.tv_bcyh_value, "本次优惠：￥0");
            }

            if (item.getCollectionPaymentAmount() != null) {
                holder.setText(R.id.tv_actual_payable, "应付金额：￥" + RxToolsKt.stripTrailingZeros(item.getCollectionPaymentAmount()));
            }else {
                holder.setText(R.id.tv_actual_payable, "应付金额：￥0");
            }

            if (item.getThPayRecAmount() != null) {
                holder.setText(R.id.tv_payable_time, "本次应付：￥" + RxToolsKt.stripTrailingZeros(item.getThPayRecAmount()));
            }else {
                holder.setText(R.id.tv_payable_time, "本次应付：￥0");
            }
            holder.setText(R.id.tv_company, RxToolsKt.emptyString(item.getTransUnitName()))
                    .setText(R.id.tv_user_data, RxToolsKt.emptyString(item.getPayeeName()))
                    .setText(R.id.tv_time,RxToolsKt.emptyString(item.getPrDate()));

            //控制tv_continue_payment显示与隐藏
            holder.setGone(R.id.tv_continue_payment, false);
            // The action button was just hidden so a recycled holder never keeps it; only the
            // "1"-mode states "0" and "1" show it again. Any other audit_status skips both
            // branches, leaving the box visibility and badge untouched.
            if (auditStatus.equals("0")) {
                holder.setGone(R.id.tv_img,true);
                // In this mode only auditor state "1" counts as audited; every other value, "2"
                // included, gets the yellow unaudited badge.
                if (item.getAuditorState().equals("1")) {
                    reviewedState(holder, "已审核");
                } else {
                    notApprovedState(holder, "未审核");
                }

            } else if (auditStatus.equals("1")) {
                holder.setGone(R.id.tv_img,false);
                // States other than "0", "1" and "2" match no case, so the badge keeps what the
                // holder last showed.
                switch (item.getAuditorState()) {
                    case "0":   //未审批
                        holder.setGone(R.id.tv_continue_payment, true);
                        // A null payable, or one compareToBigDecimal reports equal to zero, labels
                        // the button "确认审批"; any other amount labels it "付款申请".
                        if (item.getThPayRecAmount() == null || NumberFormatUtils.compareToBigDecimal(item.getThPayRecAmount(), BigDecimal.ZERO) == 0) {
                            holder.setText(R.id.tv_continue_payment, "确认审批");
                        }else {
                            holder.setText(R.id.tv_continue_payment, "付款申请");
                        }
                        // Replaces the request amount set earlier with a bare "￥", so unapproved
                        // rows show no figure.
                        holder.setText(R.id.tv_number, "￥");
                        notApprovedState(holder, "未审批");
                        break;

                    case "1":   //已审批
                        // Approved rows get the "撤销审批" button only when nothing is payable this
                        // time; otherwise it stays hidden from the reset above.
                        if (item.getThPayRecAmount()==null||NumberFormatUtils.compareToBigDecimal(item.getThPayRecAmount(),BigDecimal.ZERO)==0) {
                            //本次应付为空或为0时显示撤销审批
                            holder.setGone(R.id.tv_continue_payment, true)
                                    .setText(R.id.tv_continue_payment, "撤销审批");
                        }
                        reviewedState(holder, "已审批");
                        break;

                    case "2":   //审批中
                        // As with unapproved rows, the request amount is blanked to "￥".
                        holder.setText(R.id.tv_number, "￥");
                        underApprovalState(holder, "审批中");
                        break;
                }
            }

        //点击方块切换选中状态
        holder.getView(R.id.Rl_img).setOnClickListener(v -> {
            // The flag is changed on the bean itself so it survives rebinding, and the image is
            // redrawn here directly because the adapter is not notified.
            if (item.isChecked()){
                item.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
            }else{
                item.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
            }
            if (onClickListener != null) {
                // Position is read at tap time, not captured at bind, so it follows moved rows; it
                // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
            }
        });

        //点击继续付款
        holder.getView(R.id.tv_continue_payment).setOnClickListener(v -> {
            if (onClickListenerByContinuePayment != null){
                // Same position rule as the selection tap; the bean passed is the one bound to
                // this holder.
                onClickListenerByContinuePayment.onClickListener(v,holder.getAdapterPosition(),item);
            }
        });
    }

    private boolean isNullOrZero(BigDecimal bigDecimal){
        return bigDecimal == null || bigDecimal.toString().isEmpty() ;
    }

    //已审核
    private void reviewedState(BaseViewHolder holder, String content) {
        // The three badge helpers differ only in the drawable; the caller passes the label text.
        holder.setText(R.id.tv_state_1, content);
        holder.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
    }

    //审批中
    private void underApprovalState(BaseViewHolder holder, String content) {
        holder.setText(R.id.tv_state_1, content);
        holder.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_under_approval);
    }

    //未审核
    private void notApprovedState(BaseViewHolder holder, String content) {
        holder.setText(R.id.tv_state_1, content);
        holder.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
    }
}

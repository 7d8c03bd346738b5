/*
 * Renders payment-history rows of a loan bill: status and business-type labels from code strings,
 * payer account, date, formatted amount and remark, plus commit, edit and delete controls. Whether
 * the bottom action bar and the commit button appear depends on the row's status code "0", type
 * code "1", the look flag given at construction and, for the commit button, whether the stored
 * user id matches the value saved under "Drawee". The three taps go to the three callbacks of one
 * optional IOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentHistoryListBean;

import java.math.BigDecimal;

public class LoanBillPaymentHistoryListBeanAdapter extends BaseQuickAdapter<PaymentHistoryListBean, BaseViewHolder> {

    public LoanBillPaymentHistoryListBeanAdapter(int layoutResId, boolean look) {
        super(layoutResId);
        this.look=look;
    }

    /**
     * Set only by the constructor; when true, rl_buttom is hidden for every row.
     */
    private boolean look;

    protected IOnClickListener<PaymentHistoryListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<PaymentHistoryListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public PaymentHistoryListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentHistoryListBean item) {

        // Only status codes "0" and "1" write a label here.
        if (item.getBalStatus().equals("0")) {
            holder.setText(R.id.tv_status_value, "未审核");
        } else if (item.getBalStatus().equals("1")) {
            holder.setText(R.id.tv_status_value, "已审核");
        }

        // rl_buttom is shown only for status "0", type "1" and look false, and is GONE otherwise;
        // btn_commit uses setVisible, so when show returns false it is INVISIBLE and keeps its
        // space.
        holder.setGone(R.id.rl_buttom, item.getBalStatus().equals("0") && item.getBalType().equals("1") && !look)
                .setVisible(R.id.btn_commit, show(item));

        holder.setText(R.id.tv_business_type_value, getType(item.getBalType()));

        if (item.getPayAccountName() == null || item.getPayAccountName().isEmpty()) {
            holder.setText(R.id.tv_repayment_account_value, "");
        } else {
            holder.setText(R.id.tv_repayment_account_value, RxToolsKt.emptyString(item.getPayAccountName()));
        }
        // getVerificationAmount must be a decimal string such as "1200.50"; new BigDecimal throws
        // NumberFormatException for text like "" and NullPointerException for null.
        holder.setText(R.id.tv_time_value, item.getBalReibalanceDate())
                .setText(R.id.tv_amount_value, NumberFormatUtils.formatToNumber(new BigDecimal(item.getVerificationAmount())))
                .setText(R.id.tv_remark_value, RxToolsKt.emptyString(item.getBalReibalanceRemark()));
        //审核

        holder.getView(R.id.btn_commit).setOnClickListener((View v) -> {
            if (onClickListener != null) onClickListener.onClickCommitListener(v, holder.getAdapterPosition(), item);
        });
        //编辑
        holder.getView(R.id.iv_edit).setOnClickListener((View v) -> {
            if (onClickListener != null) onClickListener.onClickEditListener(v, holder.getAdapterPosition(), item);
        });
        //删除
        holder.getView(R.id.iv_delete).setOnClickListener((View v) -> {
            if (onClickListener != null) onClickListener.onClickDeleteListener(v, holder.getAdapterPosition(), item);
        });
    }

    private boolean show(PaymentHistoryListBean item) {
        // All three checks must hold: the logged-in user id equals the "Drawee" value, status is
        // "0" and type is "1". TextUtils.equals makes a null status or type fail the check without
        // throwing.
        if (AppSPUtils.getUserId().equals(AppSPUtils.get("Drawee", "").toString())) {
            if (TextUtils.equals(item.getBalStatus(), "0")) {
                if (TextUtils.equals("1", item.getBalType())) {
                    return true;
                }
            }
        }
        return false;
    }

    private String getType(String type) {
        String balType = "";
        // Only types "1" and "2" have labels; any other code gives an empty string, e.g. "3" gives
        // "".
        if (type.equals("1")) {
            balType = "还款";
        } else if (type.equals("2")) {
            balType = "冲抵报销";
        }
        return balType;
    }

    public interface IOnClickListener<T> {
        void onClickCommitListener(View view, int position, T item);

        void onClickDeleteListener(View view, int position, T item);

        void onClickEditListener(View view, int position, T item);
    }
}

/*
 * Binds rows of YbxBalanceReimbursementsBean2 showing the balance reason, the verification amount
 * prefixed with "￥", and the first ten characters of the modify time. No click handling is wired
 * in convert.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBalanceReimbursementsBean2;

/**
 * 费用报销明细抵消借款
 */
public class ReimbursementListDataDetailsOffsetloanAdapter extends BaseQuickAdapter<YbxBalanceReimbursementsBean2, BaseViewHolder> {

    protected IOnClickListener<YbxBalanceReimbursementsBean2> onClickListener;

    public void setOnClickListener(IOnClickListener<YbxBalanceReimbursementsBean2> onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface IOnClickListener<T> {

        void onItemClick(View view, int viewId, int position, T data);
    }

    @Override
    public YbxBalanceReimbursementsBean2 getItem(int position) {
        return super.getItem(position);
    }


    public ReimbursementListDataDetailsOffsetloanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final YbxBalanceReimbursementsBean2 item) {
        //借款事由
        holder.setText(R.id. tv_name, RxToolsKt.emptyString(item.getBalReibalanceReason()));
        //核销金额
        holder.setText(R.id. tv_amount, "￥" + getMoneyStr(item.getVerificationAmount()));
        // A non-null modify time must have at least ten characters, or substring throws. A null
        // time clears the field so a recycled row does not keep the previous item's time.
        if (item.getModifyTime() != null) {
            holder.setText(R.id. tv_time, item.getModifyTime().substring(0, 10));
        } else {
            holder.setText(R.id. tv_time, "");
        }


    }


    /**
     * Replaces null or empty with "0", leaving any other text untouched.
     */
    private String getMoneyStr(String moneyStr) {
        if (moneyStr == null || moneyStr.equals("") ) {
            moneyStr = "0";
        }
        return moneyStr;
    }
}

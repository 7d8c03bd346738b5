/*
 * Binds loan-bill records to list rows: a status label and coloured badge, an optional reject
 * reason, an unread dot, either an avatar image or a one-letter initial, and the claimant's name,
 * bill code, matter, amount and the date part of the creation time. getStatusMsg turns the status
 * code into the label shown in tv_state.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListDataRecordsBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoanBillViewDataAdapter extends BaseQuickAdapter<LoanBillListDataRecordsBean, BaseViewHolder> {

    public LoanBillViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected IOnClickListener<LoanBillListDataRecordsBean> onClickListener;

    public void setOnClickListener(IOnClickListener<LoanBillListDataRecordsBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public LoanBillListDataRecordsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, LoanBillListDataRecordsBean item) {

        // tv_reason is shown only when the status is "5" and is GONE otherwise; iv_unread uses
        // setVisible, so for any approver message status other than "1" it is INVISIBLE and keeps
        // its space.
        holder.setText(R.id.tv_state, getStatusMsg(item.getBorStatus()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(item.getRejectReason()) ? "" : item.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(item.getBorStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(item.getApproverMessageStatus(), "1"));

        // Only status "1" gets the green badge; every other code, unknown ones included, gets
        // yellow.
        if (item.getBorStatus().equals("1")) {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }

        // Both avatar views are hidden first because rows are recycled; exactly one of them is
        // then shown below.
        holder.setVisible(R.id.iv_log, false)
                .setVisible(R.id.user_head, false);
        if (item.getAvatar() == null || item.getAvatar().isEmpty()) {
            // The text is cleared before the initial is set, so a recycled row without a name
            // shows no stale letter; e.g. the claimant "Li Ming" shows "L".
            holder.setVisible(R.id.iv_log, true)
                    .setText(R.id.iv_log, "");
            if (item.getClaimantName() != null && !item.getClaimantName().isEmpty()) {
                holder.setText(R.id.iv_log, item.getClaimantName().substring(0, 1));

            }
        } else {
            holder.setVisible(R.id.user_head, true);
            CircleImageView user_head = holder.getView(R.id.user_head);

            // Glide shows icon_photo in the circular view while the avatar URL loads.
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .placeholder(R.mipmap.icon_photo)
                    .into(user_head);
        }

        holder.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName()))
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(item.getBorCode()))
                .setText(R.id.tv_msg, "描述：因" + RxToolsKt.emptyString(item.getBorMatter()) + "发起了借款申请")
                .setText(R.id.tv_amount_value, "金额：￥" + RxToolsKt.stripTrailingZeros(RxToolsKt.emptyString(item.getBorAmount())));
        // The first ten characters are kept, so "YYYY-MM-DD hh:mm" shows "YYYY-MM-DD", and
        // shorter or null values print the label alone.
        if (item.getCreateTime() != null && !item.getCreateTime().isEmpty() && item.getCreateTime().length() >= 10) {
            holder.setText(R.id.tv_time, "日期：" + item.getCreateTime().substring(0, 10));
        } else {
            holder.setText(R.id.tv_time, "日期：");
        }
    }

    /*
     *1已完成-->已完成
     *3审核中-->审核中
     *2待支付-->待支付
     *4废弃-->已作废
     *5已驳回-->已驳回
     *6待提交-->待提交
     */
    private String getStatusMsg(String value) {
        String status = "";
        // value must not be null, because a switch on a null String throws NullPointerException.
        // Codes outside the listed cases return "", while "" itself maps to the label for all,
        // e.g. "7" gives "".
        switch (value) {
            case "6"://待提交
                status = "待提交";
                break;
            case "1"://已完成
                status = "已完成";
                break;
            case "2"://待支付
                status = "待支付";
                break;
            case "3"://审核中
                status = "审核中";
                break;
            case "4"://废弃
                status = "已作废";
                break;
            case "5"://驳回
                status = "已驳回";
                break;
            case ""://全部
                status = "全部";
                break;
        }
        return status;
    }

    /**
     * Same mapping style as getStatusMsg over a different code set: "1" and "2" give the
     * unreviewed and reviewed labels, "3" to "5" match getStatusMsg, and "6" or any other code
     * gives "".
     */
    private String getPurchaseOrderStatus(String value) {
        String status = "";
        switch (value) {
            case ""://全部
                status = "全部";
                break;
            case "1"://待审核
                status = "未审核";
                break;
            case "2"://已审核
                status = "已审核";
                break;
            case "3"://审核中
                status = "审核中";
                break;
            case "4"://废弃
                status = "已作废";
                break;
            case "5"://驳回
                status = "已驳回";
                break;
        }
        return status;
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}

/*
 * Binds each StayReimbursementData record to one row of a pending-payment list. Each row shows a
 * status badge, the remaining and pending amounts, a document code, a description, a date, and
 * either an avatar or a one-character initial. BaseQuickAdapter calls convert once per bound row.
 * convert reads the status code twice: once through getStatusMsg for the label, and once to choose
 * the badge background. Rows are recycled, so each view that convert touches is set again on every
 * call.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayReimbursementData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 审批平台-代报销列表
 */

public class StayReimbursementAdapter extends BaseQuickAdapter<StayReimbursementData, BaseViewHolder> {
    /**
     * BaseQuickAdapter inflates the layout given here for every row, so every view id that convert
     * uses must exist in it.
     */
    public StayReimbursementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StayReimbursementData item) {
        // An empty remaining amount is replaced by "0.00" before stripTrailingZeros runs, so that
        // label always carries a number. The unread marker shows only when the message status is
        // exactly "1".
        helper.setText(R.id.tv_state, getStatusMsg(item.getStayReiStatus()))
                .setText(R.id.tv_reason, "剩余金额：￥" + RxToolsKt.stripTrailingZeros(TextUtils.isEmpty(item.getRemainingAmount()) ? "0.00" : item.getRemainingAmount()))
                .setVisible(R.id.iv_unread, TextUtils.equals(item.getApproverMessageStatus(), "1"));
        // Only status "1" gets the green background. Every other code, including ones getStatusMsg
        // does not know, gets yellow.
        if (item.getStayReiStatus().equals("1")) { //已完成
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);//已完成的背景色是绿色
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }
        // Both avatar views are hidden first, and exactly one is turned back on below, so a
        // recycled row never shows both.
        helper.setVisible(R.id.iv_log, false)
                .setVisible(R.id.user_head, false);
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            helper.setVisible(R.id.user_head, true);
            CircleImageView civAvatar = helper.getView(R.id.user_head);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(civAvatar);
        } else {
            helper.setVisible(R.id.iv_log, true);
            // The initial is the first character of the claimant name. An empty name sets "" so
            // that a recycled row does not keep the previous record's initial.
            if (item.getClaimantName() != null && !item.getClaimantName().isEmpty()) {
                helper.setText(R.id.iv_log, item.getClaimantName().substring(0, 1));
            } else {
                helper.setText(R.id.iv_log, "");
            }

        }
        helper.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName())) //领用人姓名
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(item.getStayReiCode()))
                .setText(R.id.tv_msg, "描述：" + RxToolsKt.emptyString(item.getReiMatter()) + "发起了待付申请");
        // Unlike the remaining amount, an empty pending amount is not defaulted to "0.00" before
        // stripTrailingZeros.
        helper.setText(R.id.tv_amount_value, "待付金额：￥"+
                RxToolsKt.stripTrailingZeros(RxToolsKt.emptyString(item.getStayReiAmount())));
        // Keeps the first 10 characters of the creation time. A shorter string shows only the
        // label, as does a null one.
        if (item.getCreateTime() != null && !item.getCreateTime().isEmpty() && item.getCreateTime().length() >= 10) {
            helper.setText(R.id.tv_time, "日期：" + item.getCreateTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "日期：");
        }

    }

    /**
     * Maps "" and the codes "1" to "6" to labels; for example, "3" gives the in-review label. Any
     * other code gives an empty label.
     */
    private String getStatusMsg(String status) {
        switch (status) {
            case "":
                return "全部";
            case "1":
                return "已完成";
            case "2":
                return "待支付";
            case "3":
                return "审核中";
            case "4":
                return "已作废";
            case "5":
                return "已驳回";
            case "6":
                return "待提交";
        }
        return "";
    }


    /**
     * Callback that receives the tapped view, the adapter position and the row's item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }


}

/*
 * Binds transfer-application records to list rows. Each row shows a status badge and its colour, a
 * rejection reason for rejected records, an unread marker, an avatar or initial, and the claimant,
 * code, description, amount and date. Status text comes from getStatusMsg, and the badge colour
 * from comparing the same code with "1". Every view is set on each bind because rows are recycled.
 * setOnClickListener only stores a callback in a field.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TransferApplicationFormListBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 其他支付-转账申请-待提交
 */

public class TransferApplicationFormInitiateViewDataAdapter extends BaseQuickAdapter<TransferApplicationFormListBean, BaseViewHolder> {
    public TransferApplicationFormInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns the base adapter's item unchanged, typed as TransferApplicationFormListBean.
     */
    @Override
    public TransferApplicationFormListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TransferApplicationFormListBean item) {
        // A null or empty rejection reason shows only the prefix. The reason view is visible only
        // for status "5" and is gone for every other status, so it takes no space there. The
        // unread marker needs a message status of exactly "1".
        helper.setText(R.id.tv_state, getStatusMsg(item.getTraAccountsStatus()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(item.getRejectReason()) ? "" : item.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(item.getTraAccountsStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(item.getApproverMessageStatus(), "1"));
        // Only status "1" gets the green background. Every other code, known or not, gets yellow.
        if (item.getTraAccountsStatus().equals("1")) { //已完成
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);//已完成的背景色是绿色
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }
        // Both avatar views are hidden first, and exactly one is turned back on below.
        helper.setVisible(R.id.iv_log, false)
                .setVisible(R.id.user_head, false);
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            helper.setVisible(R.id.user_head, true);
            CircleImageView civAvatar = helper.getView(R.id.user_head);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(civAvatar);
        } else {
            // The initial's text is cleared before the name check, so an empty claimant name
            // leaves a visible but blank initial instead of a recycled one.
            helper.setVisible(R.id.iv_log, true).setText(R.id.iv_log, "");
            if (item.getClaimantName() != null && !item.getClaimantName().isEmpty()) {
                helper.setText(R.id.iv_log, item.getClaimantName().substring(0, 1));
            }

        }
        // The description wraps the reason in a fixed prefix and suffix. The amount goes through
        // emptyString and then stripTrailingZeros, with no "0.00" default.
        helper.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName())) //领用人姓名
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(item.getTraAccountsCode()))
                .setText(R.id.tv_msg, "描述：因" + RxToolsKt.emptyString(item.getTraAccountsReason()) + "发起了转账申请")
                .setText(R.id.tv_amount_value, "金额：￥" + RxToolsKt.stripTrailingZeros(RxToolsKt.emptyString(item.getTraAccountsAmount())));
        // Keeps the first 10 characters of the creation time. A shorter string shows only the
        // label, as does a null one.
        if (item.getCreateTime() != null && !item.getCreateTime().isEmpty() && item.getCreateTime().length() >= 10) {
            helper.setText(R.id.tv_time, "日期：" + item.getCreateTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "日期：");
        }

    }

    /**
     * Maps "" and the codes "1" to "6" to labels; for example, "5" gives the rejected label. Any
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
     * Maps "" and the codes "1" to "5" to review-state labels, where "1" is not yet reviewed and
     * "2" is reviewed. Any other code returns "".
     */
    private String getPurchaseOrderStatus(String status) {
        switch (status) {
            case "":
                return "全部";
            case "1":
                return "未审核";
            case "2":
                return "已审核";
            case "3":
                return "审核中";
            case "4":
                return "已作废";
            case "5":
                return "已驳回";
        }
        return "";
    }

    /**
     * Stays null until setOnClickListener is called.
     */
    protected IOnClickListener<TransferApplicationFormListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<TransferApplicationFormListBean> onClickListener) {
        this.onClickListener = onClickListener;

    }

    /**
     * Callback that receives the tapped view, the adapter position and the row's item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}

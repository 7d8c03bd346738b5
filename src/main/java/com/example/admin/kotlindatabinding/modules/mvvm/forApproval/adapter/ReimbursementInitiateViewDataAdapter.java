/*
 * Fills one row of the reimbursement list from its bean: status label and colour, reject reason,
 * unread marker, the claimant's avatar or initial, document code, matter, amount and creation
 * date. getStatusMsg uses its own code set, in which "1" means completed, so the green colour is
 * keyed to "1" here. Avatar views are reset before a branch shows one, since rows are recycled.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementListDataBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReimbursementInitiateViewDataAdapter extends BaseQuickAdapter<ReimbursementListDataBean, BaseViewHolder> {

    protected IOnClickListener<ReimbursementListDataBean> onClickListener;

    public void setOnClickListener(IOnClickListener<ReimbursementListDataBean> listener) {
        this.onClickListener = listener;
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T t);

    }

    public ReimbursementInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public ReimbursementListDataBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReimbursementListDataBean bean) {

        // The reason row's visibility is tied to status "5", rejected in this code set too, and
        // the unread dot to an approver message status of "1"; a null reason shows only the
        // prefix.
        baseViewHolder.setText(R.id.tv_state, getStatusMsg(bean.getReiStatus()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(bean.getRejectReason()) ? "" : bean.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(bean.getReiStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(bean.getApproverMessageStatus(), "1"));

        // Completed: green, everything else: yellow
        if (bean.getReiStatus().equals("1")) {
            baseViewHolder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }

        // The avatar image here lives in user_head; both views start hidden so a recycled row
        // drops the previous bean's picture or badge.
        baseViewHolder.setVisible(R.id.iv_log, false).setVisible(R.id.user_head, false);

        if (bean.getAvatar() != null && !bean.getAvatar().isEmpty()) {
            baseViewHolder.setVisible(R.id.user_head, true);
            CircleImageView imageView = (CircleImageView) baseViewHolder.getView(R.id.user_head);
            Glide.with(mContext).load(bean.getAvatar()).placeholder(R.mipmap.icon_photo).into(imageView);
        } else {
            baseViewHolder.setVisible(R.id.iv_log, true);
            if (bean.getClaimantName() != null && !bean.getClaimantName().isEmpty()) {
                // The first character of the claimant name stands in for a missing avatar. An
                // empty name clears the text.
                baseViewHolder.setText(R.id.iv_log, bean.getClaimantName().substring(0, 1));
            } else {
                baseViewHolder.setText(R.id.iv_log, "");
            }
        }

        baseViewHolder.setText(R.id.tv_user_name, RxToolsKt.emptyString(bean.getClaimantName()))
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(bean.getReiCode()))
                .setText(R.id.tv_msg, "描述：因" + RxToolsKt.emptyString(bean.getReiMatter()) + "发起了报销申请");
        // The amount goes through emptyString first and stripTrailingZeros second, and the result
        // is placed after a fixed ￥ prefix.
        baseViewHolder.setText(R.id.tv_amount_value, "金额：￥" + RxToolsKt.stripTrailingZeros(RxToolsKt.emptyString(bean.getReiAmount())));

        // Only the first ten characters of the creation time are shown: a value shaped like
        // "yyyy-MM-dd HH:mm:ss" shows "yyyy-MM-dd". The length check keeps substring from throwing
        // on shorter values, which show the prefix alone.
        if (bean.getCreateTime() != null && !bean.getCreateTime().isEmpty() && bean.getCreateTime().length() >= 10) {
            baseViewHolder.setText(R.id.tv_time, "日期：" + bean.getCreateTime().substring(0, 10));
        } else {
            baseViewHolder.setText(R.id.tv_time, "日期：");
        }

    }

    /**
     * Maps "1" to completed, "2" awaiting payment, "3" under review, "4" voided, "5" rejected, "6"
     * pending submission, "7" completed after awaiting payment, and the empty code to "all"; other
     * codes give an empty label.
     */
    private String getStatusMsg(String status) {
        switch (status) {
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
            case "7":
                return "待付已完成";
            case "":
                return "全部";
        }
        return "";
    }
}

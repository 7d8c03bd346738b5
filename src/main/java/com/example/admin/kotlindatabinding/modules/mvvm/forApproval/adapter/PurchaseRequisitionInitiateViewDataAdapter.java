/*
 * Binds each purchase requisition to a list row: a status label with a colour, a rejection reason,
 * an unread mark, an avatar or initial, the claimant, the document code, the total amount and the
 * creation date. BaseQuickAdapter calls convert for each visible row. Rows are recycled, so each
 * view that convert touches gets set in both of its states. getStatusMsg turns the status code
 * into the label text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class PurchaseRequisitionInitiateViewDataAdapter extends BaseQuickAdapter<PurchaseRequisitionListBean, BaseViewHolder> {

    protected IOnClickListener<PurchaseRequisitionListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<PurchaseRequisitionListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PurchaseRequisitionInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PurchaseRequisitionListBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, PurchaseRequisitionListBean item) {

        // In BaseViewHolder, setGone shows the view when the flag is true and uses GONE otherwise,
        // so the reason line appears only for status "5". setVisible uses INVISIBLE instead, so
        // the unread mark keeps its space. A null or empty reason shows as just "原因：".
        helper.setText(R.id.tv_state, getStatusMsg(item.getPurchaseStatus()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(item.getRejectReason()) ? "" : item.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(item.getPurchaseStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(item.getApproverMessageStatus(), "1"));

        // Status "2" gets the green background; every other code, including unknown ones, gets the
        // yellow one.
        if (item.getPurchaseStatus().equals("2")) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }

        // Both avatar views are hidden first because a recycled row may still show the other one
        // from an earlier item. Exactly one of them is then made visible below.
        helper.setVisible(R.id.iv_log, false).setVisible(R.id.user_head, false);
        if (item.getAvatar() == null || item.getAvatar().isEmpty()) {
            helper.setVisible(R.id.iv_log, true).setText(R.id.iv_log, "");
            if (item.getClaimantName() != null && !item.getClaimantName().isEmpty()) {
                // Shows the claimant's first character as a text avatar; with no name the view
                // stays blank.
                helper.setText(R.id.iv_log, item.getClaimantName().substring(0, 1));
            }
        } else {
            helper.setVisible(R.id.user_head, true);
            CircleImageView head = helper.getView(R.id.user_head);
            // Glide shows icon_photo while the avatar image loads.
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(head);
        }

        helper.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName()))
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(item.getPurchaseCode()))
                .setText(R.id.tv_msg, "描述：" + RxToolsKt.emptyString(item.getClaimantName()) + "发起了采购申请");

        if (item.getAmountTotal() == null || item.getAmountTotal().isEmpty()) {
            helper.setText(R.id.tv_amount_value, "金额：￥");
        } else {
            helper.setText(R.id.tv_amount_value, "金额：￥" + RxToolsKt.stripTrailingZeros(item.getAmountTotal()));
        }
        // Keeps the first 10 characters, which is the date part of a "yyyy-MM-dd HH:mm:ss" value.
        // Shorter, empty or null values show only the label.
        if (item.getCreateTime() == null || item.getCreateTime().isEmpty() || item.getCreateTime().length() < 10) {
            helper.setText(R.id.tv_time, "日期：");
        } else {
            helper.setText(R.id.tv_time, "日期：" + item.getCreateTime().substring(0, 10));
        }

    }

    /**
     * Maps status codes to labels, for example "3" gives "审核中". An empty code gives "全部", and any
     * unlisted code gives an empty label.
     */
    private String getStatusMsg(String status) {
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
            default:
                return "";
        }
    }

    /**
     * Callback shape for row clicks: it receives the clicked view, its adapter position and the
     * bean.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T data);
    }
}

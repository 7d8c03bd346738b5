/*
 * Turns each payment application item into one list row. BaseQuickAdapter calls convert once for
 * each row it binds, and passes that row's view holder. convert fills the status badge, the
 * rejection reason, the unread marker, the avatar or initial, the name, the code, the description,
 * the amount and the date. It uses getStatusMsg to turn the pay status code into a label. Rows are
 * recycled, so convert sets every view that depends on the item on each call.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListItemBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaymentApplicationFormInitiateViewDataAdapter extends BaseQuickAdapter<PaymentApplicationFormBeanListItemBean, BaseViewHolder> {

    /**
     * Click callback that a caller supplies through setOnClickListener. It is null until a caller
     * sets one.
     */
    protected PaymentApplicationFormInitiateViewDataAdapter.IOnClickListener<PaymentApplicationFormBeanListItemBean> onClickListener;

    public PaymentApplicationFormInitiateViewDataAdapter(int layoutId) {
        super(layoutId);
    }

    public void setOnClickListener(PaymentApplicationFormInitiateViewDataAdapter.IOnClickListener<PaymentApplicationFormBeanListItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public PaymentApplicationFormBeanListItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentApplicationFormBeanListItemBean item) {
        // setGone shows the reason only when the pay status is "5" and removes it from the layout
        // otherwise. setVisible shows the unread marker only for message status "1" and otherwise
        // hides it while keeping its space.
        helper.setText(R.id.tv_state, getStatusMsg(item.getPayStatus()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(item.getRejectReason()) ? "" : item.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(item.getPayStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(item.getApproverMessageStatus(), "1"));
        // The pay status must be non-null here and in getStatusMsg. Status "1" gets the green
        // badge, and any other value, including an unknown one, gets the yellow badge.
        if (item.getPayStatus().equals("1")) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }
        // Both views are hidden first so a recycled row never keeps the previous item's choice.
        // Exactly one of them is shown below.
        helper.setVisible(R.id.iv_log, false).setVisible(R.id.user_head, false);
        if ((item.getAvatar() != null) && (!item.getAvatar().isEmpty())) {
            helper.setVisible(R.id.user_head, true);
            CircleImageView view = helper.getView(R.id.user_head);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(view);
        } else {
            helper.setVisible(R.id.iv_log, true);
            // With no avatar, the initial view shows only the first character of the claimant
            // name. A null or empty name leaves it blank.
            if ((item.getClaimantName() != null) && (!item.getClaimantName().isEmpty())) {//借款人名字
                helper.setText(R.id.iv_log, item.getClaimantName().substring(0, 1));
            } else {
                helper.setText(R.id.iv_log, "");
            }
        }
        helper.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName()))
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(item.getPayCode()))
                .setText(R.id.tv_msg, "描述：因" + RxToolsKt.emptyString(item.getPayReason()) + "发起了付款申请")
                .setText(R.id.tv_amount_value, "金额：￥" + RxToolsKt.stripTrailingZeros(RxToolsKt.emptyString(item.getPayAmount())));
        // Keeps only the first 10 characters of the creation time, so a 19-character value drops
        // its last 9. A shorter or missing value leaves just the label.
        if ((item.getCreateTime() != null) && (!item.getCreateTime().isEmpty()) && (item.getCreateTime().length() >= 10)) {
            helper.setText(R.id.tv_time, "日期：" + item.getCreateTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "日期：");
        }
    }

    /**
     * Maps "" and "1" to "6" to labels, so "5" gives the rejected label. Any other code gives an
     * empty string. Switching on a null String throws NullPointerException.
     */
    private String getStatusMsg(String status) {
        String message = "";
        switch (status) {
            case "":
                message = "全部";
                break;
            case "1":
                message = "已完成";
                break;
            case "2":
                message = "待支付";
                break;
            case "3":
                message = "审核中";
                break;
            case "4":
                message = "已作废";
                break;
            case "5":
                message = "已驳回";
                break;
            case "6":
                message = "待提交";
                break;
        }
        return message;
    }

    /**
     * Purchase order lookup for "" and "1" to "5", where "1" is unreviewed and "2" is reviewed.
     * Any other code gives an empty string.
     */
    private String getPurchaseOrderStatus(String status) {
        String message = "";
        switch (status) {
            case "":
                message = "全部";
                break;
            case "1":
                message = "未审核";
                break;
            case "2":
                message = "已审核";
                break;
            case "3":
                message = "审核中";
                break;
            case "4":
                message = "已作废";
                break;
            case "5":
                message = "已驳回";
                break;
        }
        return message;
    }

    public interface IOnClickListener<T> {

        void onClickListener(View view, int position, T item);
    }
}

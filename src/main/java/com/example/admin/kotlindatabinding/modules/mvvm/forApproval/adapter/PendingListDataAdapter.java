/*
 * Renders pending approval tasks, and the task type decides how each status badge is labelled and
 * coloured. convert picks one of three lookups: getStatusMsg3 for types above 6,
 * getPurchaseOrderStatus for type "5", and getStatusMsg for all others. It then fills the avatar
 * or initial, the claimant name, a description built from the fields name, an amount that is
 * hidden for type "6" or when blank, and a shortened date. Visibility is reset on every bind
 * because view holders are recycled.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class PendingListDataAdapter extends BaseQuickAdapter<WxTasksPageListBean, BaseViewHolder> {

    protected PendingListDataAdapter.IOnClickListener<WxTasksPageListBean> onClickListener;

    public PendingListDataAdapter(int layoutId) {
        super(layoutId);
    }

    public void setOnClickListener(PendingListDataAdapter.IOnClickListener<WxTasksPageListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public WxTasksPageListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, WxTasksPageListBean item) {
        // The reason and code views are not used for tasks and are removed from the layout on
        // every bind.
        helper.setGone(R.id.tv_reason, false).setGone(R.id.tv_code, false);
        // The type must be null or a decimal integer string, because Integer.valueOf throws
        // NumberFormatException otherwise. For example, type "8" with status "2" gets the
        // getStatusMsg3 reviewed label on green, and type "5" with status "2" gets the purchase
        // order reviewed label, also on green. The status must be non-null in every branch.
        if (item.getType() != null && Integer.valueOf(item.getType()) > 6) {
            helper.setText(R.id.tv_state, getStatusMsg3(item.getStatus()));
            if (item.getStatus().equals("2")) {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
            } else {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
            }
        } else if ("5".equals(item.getType())) {
            helper.setText(R.id.tv_state, getPurchaseOrderStatus(item.getStatus()));
            if (item.getStatus().equals("2")) {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
            } else {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
            }
        } else {
            // A null type, and any numeric type up to 6 other than "5", lands here. In this branch
            // only status "1" gets the green badge.
            helper.setText(R.id.tv_state, getStatusMsg(item.getStatus()));
            if (item.getStatus().equals("1")) {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
            } else {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
            }
        }
        // Both views are hidden first so a recycled row never keeps the previous item's avatar or
        // initial.
        helper.setVisible(R.id.iv_log, false).setVisible(R.id.user_head, false);
        if ((item.getAvatar() != null) && (!item.getAvatar().isEmpty())) {
            helper.setVisible(R.id.user_head, true);
            CircleImageView view = helper.getView(R.id.user_head);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(view);
        } else {
            helper.setVisible(R.id.iv_log, true).setText(R.id.iv_log, "");
            if ((item.getClaimantName() != null) && (!item.getClaimantName().isEmpty())) {
                helper.setText(R.id.iv_log, item.getClaimantName().substring(0, 1));
            }
        }
        helper.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName()));
        // Types "5" and "6" name the claimant, and other types give the matter. Both use the first
        // two characters of the fields name, so fieldsName must be non-null and at least two
        // characters long, or substring throws.
        if ("5".equals(item.getType()) || "6".equals(item.getType())) {
            helper.setText(R.id.tv_msg, "描述：" + RxToolsKt.emptyString(item.getClaimantName()) + "发起了" + item.getFieldsName().substring(0, 2) + "申请");
        } else {
            helper.setText(R.id.tv_msg, "描述：因" + RxToolsKt.emptyString(item.getMatter()) + "发起了" + item.getFieldsName().substring(0, 2) + "申请");
        }

        // The amount is hidden by default and shown only when it is non-empty and the type is not
        // "6". The else branch still sets text, but the view stays gone.
        helper.setGone(R.id.tv_amount_value, false);
        if (item.getAmount() != null && !item.getAmount().isEmpty() && !"6".equals(item.getType())) {
            helper.setGone(R.id.tv_amount_value, true).setText(R.id.tv_amount_value, "金额：￥" + RxToolsKt.stripTrailingZeros(item.getAmount()));
        } else {
            helper.setText(R.id.tv_amount_value, "金额：￥" + RxToolsKt.emptyString(item.getAmount()));
        }
        // Keeps the first 10 characters of the creation time. A shorter or empty value leaves only
        // the label.
        if ((!TextUtils.isEmpty(item.getCreateTime())) && (item.getCreateTime().length() >= 10)) {
            helper.setText(R.id.tv_time, "日期：" + item.getCreateTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "日期：");
        }
    }

    /**
     * General status labels for "" and "1" to "6". An unknown code gives an empty string.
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

    /**
     * Labels used for types above 6. Here "1" maps to the to-be-submitted label instead of the
     * completed label that getStatusMsg gives. Unknown codes give an empty string.
     */
    private String getStatusMsg3(String status) {
        String message = "";
        switch (status) {
            case "":
                message = "全部";
                break;
            case "1":
                message = "待提交";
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

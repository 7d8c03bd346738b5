/*
 * Renders processed approval tasks in the same way as the pending list, and the task type picks
 * the status lookup. Types above 6 use getStatusMsg3, type "5" uses getPurchaseOrderStatus, and
 * the rest use getStatusMsg, which also knows code "7". Each bind resets visibility for the
 * reason, code, avatar, initial and amount views, because view holders are recycled. It then
 * writes the name, the description, the amount and the first 10 characters of the date.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProcessedListDataAdapter extends BaseQuickAdapter<WxTasksPageListBean, BaseViewHolder> {

    protected ProcessedListDataAdapter.IOnClickListener<WxTasksPageListBean> onClickListener;

    public ProcessedListDataAdapter(int layoutId) {
        super(layoutId);
    }

    public void setOnClickListener(ProcessedListDataAdapter.IOnClickListener<WxTasksPageListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public WxTasksPageListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, WxTasksPageListBean item) {
        // Tasks never show the reason or code views, so both are removed from the layout on every
        // bind.
        helper.setGone(R.id.tv_reason, false).setGone(R.id.tv_code, false);
        // Integer.valueOf requires a null type or a decimal integer string and throws
        // NumberFormatException on anything else. For example, type "7" goes to getStatusMsg3, and
        // status "2" then shows the reviewed label on a green badge. The status must be non-null
        // in all three branches.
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
            // A null type, and numeric types up to 6 other than "5", use the general table. Only
            // status "1" is green here, so status "7" gets a yellow badge.
            helper.setText(R.id.tv_state, getStatusMsg(item.getStatus()));
            if (item.getStatus().equals("1")) {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
            } else {
                helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
            }
        }


        // Both views are cleared first so a recycled row cannot keep the last item's avatar or
        // initial. The branch below shows exactly one of them.
        helper.setVisible(R.id.iv_log, false).setVisible(R.id.user_head, false);
        if ((item.getAvatar() != null) && (!item.getAvatar().isEmpty())) {
            helper.setVisible(R.id.user_head, true);
            CircleImageView view = helper.getView(R.id.user_head);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(view);
        } else {
            helper.setVisible(R.id.iv_log, true).setText(R.id.iv_log, "");
            // The initial is the first character of a non-empty claimant name. Otherwise the view
            // stays blank.
            if ((item.getClaimantName() != null) && (!item.getClaimantName().isEmpty())) {
                helper.setText(R.id.iv_log, item.getClaimantName().substring(0, 1));
            }
        }

        helper.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName()));
        // Types "5" and "6" describe the claimant, and other types describe the matter. Both take
        // the first two characters of fieldsName, which must therefore be non-null and at least
        // two characters long.
        if ("5".equals(item.getType()) || "6".equals(item.getType())) {
            helper.setText(R.id.tv_msg, "描述：" + RxToolsKt.emptyString(item.getClaimantName()) + "发起了" + item.getFieldsName().substring(0, 2) + "申请");
        } else {
            helper.setText(R.id.tv_msg, "描述：因" + RxToolsKt.emptyString(item.getMatter()) + "发起了" + item.getFieldsName().substring(0, 2) + "申请");
        }
        // The amount starts hidden and is shown only for a non-empty amount on a type other than
        // "6". The else branch sets text on a view that remains gone.
        helper.setGone(R.id.tv_amount_value, false);
        if (item.getAmount() != null && !item.getAmount().isEmpty() && !"6".equals(item.getType())) {
            helper.setGone(R.id.tv_amount_value, true).setText(R.id.tv_amount_value, "金额：￥" + RxToolsKt.stripTrailingZeros(item.getAmount()));
        } else {
            helper.setText(R.id.tv_amount_value, "金额：￥" + RxToolsKt.emptyString(item.getAmount()));
        }

        // A creation time of 10 or more characters keeps its first 10. Anything shorter, empty or
        // null leaves only the label.
        if ((item.getCreateTime() != null) && (!item.getCreateTime().isEmpty()) && (item.getCreateTime().length() >= 10)) {
            helper.setText(R.id.tv_time, "日期：" + item.getCreateTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "日期：");
        }
    }

    /**
     * Maps "" and "1" to "7" to labels. "7" is a combined paid-and-completed label. Unmatched
     * codes give an empty string.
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
            case "7":
                message = "待付已完成";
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
     * Table for types above 6, in which "1" means to be submitted and "2" means reviewed. Other
     * codes give an empty string.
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

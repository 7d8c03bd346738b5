/*
 * Binds one DimissionApplicationFormListBean per row. Each row shows a status label with a
 * coloured background from the status code, a reason line, an unread marker, an avatar or initial,
 * the creator, the document code, a reason description and two dates. Status codes go through
 * getStatusMsg, and text fields go through RxToolsKt and UiUtils helpers. The rows have no click
 * handling of their own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.UiUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class DimissionApplicationFormInitiateViewDataAdapter extends BaseQuickAdapter<DimissionApplicationFormListBean, BaseViewHolder> {
    protected IOnClickListener<DimissionApplicationFormListBean> onClickListener;

    public DimissionApplicationFormInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<DimissionApplicationFormListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public DimissionApplicationFormListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, DimissionApplicationFormListBean item) {
        // setGone keeps a view laid out only when its flag is true, so the reason line appears
        // only for status "5". iv_unread shows only when approverMessageStatus is "1". A null or
        // empty rejectReason leaves just the prefix.
        helper.setText(R.id.tv_state, getStatusMsg(item.getDimissionStatus()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(item.getRejectReason()) ? "" : item.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(item.getDimissionStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(item.getApproverMessageStatus(), "1"));
        // Status "2" gets the green background. Every other code, including unknown ones, gets
        // yellow.
        if (item.getDimissionStatus().equals("2")) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }
        // Both image views are hidden first so a recycled row shows exactly one of them: the
        // Glide-loaded avatar when a URL is present, otherwise the text initial.
        helper.setVisible(R.id.iv_log, false).setVisible(R.id.iv_user_log, false);
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            helper.setVisible(R.id.iv_user_log, true);
            CircleImageView imageView = (CircleImageView) helper.getView(R.id.iv_user_log);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(imageView);
        } else {
            helper.setVisible(R.id.iv_log, true).setText(R.id.iv_log, "");
            // With no avatar URL, the first character of createBy is shown as an initial. An empty
            // or null createBy leaves it blank.
            if (item.getCreateBy() != null && !item.getCreateBy().isEmpty()) {
                helper.setText(R.id.iv_log, item.getCreateBy().substring(0, 1));
            }
        }
        // tv_amount_value is hidden on every row. createTime gets ":00" appended before
        // UiUtils.getYearMonthDay, while finallyTime is passed as it is.
        helper.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getCreateBy()))
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(item.getDimissionCode()))
                .setText(R.id.tv_msg, "描述：因" + RxToolsKt.getDimissionReason(item.getDimissionReason()) + "发起了离职申请")
                .setGone(R.id.tv_amount_value, false)
                .setText(R.id.tv_start_time, "提交时间：" + UiUtils.getYearMonthDay(item.getCreateTime() + ":00"))
                .setText(R.id.tv_end_time, "最后工作日：" + UiUtils.getYearMonthDay(item.getFinallyTime()));
    }

    /**
     * Maps the status codes "1" to "5" to their labels and the empty string to the label for all.
     * Any other code yields an empty string.
     */
    private String getStatusMsg(String status) {
        String msg = "";
        switch (status) {
            case "1":
                msg = "待提交";
                break;
            case "2":
                msg = "已审核";
                break;
            case "3":
                msg = "审核中";
                break;
            case "4":
                msg = "已作废";
                break;
            case "5":
                msg = "已驳回";
                break;
            case "":
                msg = "全部";
                break;
        }
        return msg;
    }

    /**
     * Callback type for this adapter's onClickListener field, carrying the view, the position and
     * the item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}

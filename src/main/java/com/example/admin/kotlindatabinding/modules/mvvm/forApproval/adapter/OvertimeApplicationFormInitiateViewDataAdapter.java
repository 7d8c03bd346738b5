/*
 * Binds overtime application forms into list rows. Each row gets a status label from getStatusMsg,
 * green for status "2" and yellow for the rest, and a reject reason shown only for status "5". It
 * also gets an unread marker, either a loaded avatar or the creator's first character, and
 * labelled code, reason, start and end times. Rows are recycled, so every bind sets the visibility
 * of each optional view in both directions.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormBean;

import de.hdodenhof.circleimageview.CircleImageView;

/***
 *  加班申请单列表数据
 */
public class OvertimeApplicationFormInitiateViewDataAdapter extends BaseQuickAdapter<OvertimeApplicationFormBean, BaseViewHolder> {
    //更新内容接口
    protected IOnClickListener<OvertimeApplicationFormBean> onClickListener;

    public OvertimeApplicationFormInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<OvertimeApplicationFormBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public OvertimeApplicationFormBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OvertimeApplicationFormBean contentsBean) {
        // The reason text is always set, even as "原因：" alone, but is visible only when
        // overtimeStatus is "5"; iv_unread shows only for approverMessageStatus "1".
        baseViewHolder.setText(R.id.tv_state, getStatusMsg(contentsBean.getOvertimeStatus()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(contentsBean.getRejectReason()) ? "" : contentsBean.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(contentsBean.getOvertimeStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(contentsBean.getApproverMessageStatus(), "1"));
        // equals is called on the status, so it must be non-null here, as it must also be for the
        // switch in getStatusMsg.
        if (contentsBean.getOvertimeStatus().equals("2")) {
            baseViewHolder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }
        // Both avatar views start hidden, so exactly one of them is turned on below.
        baseViewHolder.setVisible(R.id.iv_log, false).setVisible(R.id.iv_user_log, false);
        if (contentsBean.getAvatar() != null && !contentsBean.getAvatar().isEmpty()) {
            baseViewHolder.setVisible(R.id.iv_user_log, true);
            CircleImageView circleImageView = (CircleImageView) baseViewHolder.getView(R.id.iv_user_log);
            // Glide loads the URL asynchronously into the circular view and shows icon_photo until
            // the image arrives.
            Glide.with(mContext).load(contentsBean.getAvatar()).placeholder(R.mipmap.icon_photo).into(circleImageView);
        } else {
            // Without an avatar the text badge is cleared first, so an empty creator leaves it
            // blank rather than showing a previous row's letter.
            baseViewHolder.setVisible(R.id.iv_log, true).setText(R.id.iv_log, "");
            if (contentsBean.getCreateBy() != null && !contentsBean.getCreateBy().isEmpty()) {
                // substring(0, 1) takes the first UTF-16 char of the creator name.
                baseViewHolder.setText(R.id.iv_log, contentsBean.getCreateBy().substring(0, 1));
            }
        }
        // tv_amount_value is always hidden for these rows.
        baseViewHolder.setText(R.id.tv_user_name, RxToolsKt.emptyString(contentsBean.getCreateBy()))
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(contentsBean.getOvertimeCode()))
                .setText(R.id.tv_msg, "描述：因" + RxToolsKt.emptyString(contentsBean.getOvertimeReason()) + "发起了加班申请")
                .setGone(R.id.tv_amount_value, false)
                .setText(R.id.tv_start_time, "开始时间：" + RxToolsKt.emptyString(contentsBean.getOvertimeStartTime()))
                .setText(R.id.tv_end_time, "结束时间：" + RxToolsKt.emptyString(contentsBean.getOvertimeEndTime()));
    }

    /**
     * 加班申请单状态(1 待提交 2 已审核 3 审核中 4 已作废 5 已驳回)
     */
    private String getStatusMsg(String processState) {
        // Any code other than "" and "1" to "5" falls through to an empty label, and a null code
        // makes the String switch throw NullPointerException.
        String statusMsg = "";
        switch (processState) {
            case "":
                statusMsg = "全部";
                break;
            case "1":
                statusMsg = "待提交";
                break;
            case "2":
                statusMsg = "已审核";
                break;
            case "3":
                statusMsg = "审核中";
                break;
            case "4":
                statusMsg = "已作废";
                break;
            case "5":
                statusMsg = "已驳回";
                break;
        }
        return statusMsg;
    }

    /**
     * item 数据类被更改时的点击事件
     */
    public interface IOnClickListener<T> {
        /**
         * 整个Item View
         */
        void onClickListener(View view, int poistion, T data);
    }
}

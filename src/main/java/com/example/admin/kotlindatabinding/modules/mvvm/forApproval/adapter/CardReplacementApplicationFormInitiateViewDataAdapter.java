/*
 * Binds each card-replacement application to a list row. The status code picks both a label and a
 * badge background, and a rejected item also shows its reason. An unread flag shows a marker. The
 * author avatar is loaded with Glide when a URL exists; otherwise a text badge shows the first
 * character of the replacement reason. The date cell keeps only the first ten characters of the
 * creation time.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementApplicationListBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Description: 补卡申请单 - 通用列表
 * <p>
 */
public class CardReplacementApplicationFormInitiateViewDataAdapter extends BaseQuickAdapter<CardReplacementApplicationListBean, BaseViewHolder> {


    public CardReplacementApplicationFormInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }


    public void setOnClickListener(CardReplacementApplicationFormInitiateViewDataAdapter.IOnClickListener<CardReplacementApplicationListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 点击事件封装
    protected IOnClickListener<CardReplacementApplicationListBean> onClickListener;

    @Override
    public CardReplacementApplicationListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardReplacementApplicationListBean item) {

        // The reason row is gone unless the status is "5", which getStatusMsg maps to rejected. A
        // null or empty reject reason still shows the bare "原因：" (reason) prefix.
        helper.setText(R.id.tv_state, getStatusMsg(item.getCardStatus()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(item.getRejectReason()) ? "" : item.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(item.getCardStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(item.getApproverMessageStatus(), "1"))
        ;
        // Status "2" (approved) gets the green badge, and every other code gets the yellow one.
        // The status must be non-null here because equals is called on it.
        if (item.getCardStatus().equals("2")) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }
        // Both avatar views are hidden first so a recycled row never keeps the previous item's
        // picture or badge; exactly one of them is shown again below.
        helper.setVisible(R.id.iv_log, false)
                .setVisible(R.id.user_head, false);
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {

            helper.setVisible(R.id.user_head, true);

            CircleImageView userHead = helper.getView(R.id.user_head);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(userHead);
        } else {

            helper.setVisible(R.id.iv_log, true);
            // Only the first character is kept, so a reason "abc" shows "a". The empty check keeps
            // substring(0, 1) from throwing on "".
            if (item.getReplaceReason() != null && !item.getReplaceReason().isEmpty()) {
                helper.setText(R.id.iv_log, item.getReplaceReason().substring(0, 1));
            } else {
                helper.setText(R.id.iv_log, "");
            }

        }
        helper.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getCreateBy()))
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(item.getCardCode()))
                .setText(R.id.tv_msg, "描述：因" + RxToolsKt.emptyString(item.getReplaceReason()) + "发起了补卡申请")
                .setGone(R.id.tv_amount_value, false);

        // For a time shaped like yyyy-MM-dd HH:mm:ss, substring(0, 10) keeps yyyy-MM-dd. Shorter
        // values show only the label.
        if (item.getCreateTime() != null && !item.getCreateTime().isEmpty() && item.getCreateTime().length() >= 10) {
            helper.setText(R.id.tv_time, "日期：" + item.getCreateTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "日期：");
        }
    }

    /**
     * "" maps to all, and unknown codes give an empty label. A null code makes the switch throw
     * NullPointerException.
     */
    private String getStatusMsg(String cardStatus) {
        switch (cardStatus) {
            case "":
                return "全部";
            case "1":
                return "待提交";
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


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T data);
    }
}

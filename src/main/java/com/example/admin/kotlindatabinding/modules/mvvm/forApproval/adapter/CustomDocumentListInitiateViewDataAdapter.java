/*
 * Binds custom-document rows: status label and badge colour, document code, a reject reason shown
 * only for status "5", an unread marker, the claimant's avatar or initial, a description line and
 * the creation date. The description uses mBillDefinedSelectFieldsName, which is read at bind
 * time. Set it before the list binds, or rebind the rows after changing it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Description: 自定义单据
 * <p>
 */
public class CustomDocumentListInitiateViewDataAdapter extends BaseQuickAdapter<CustomDocumentBean, BaseViewHolder> {

    /**
     * This document type name is spliced into each row's description. Left empty, the text reads
     * 发起了申请 with no type.
     */
    protected String mBillDefinedSelectFieldsName = "";

    public void setmBillDefinedSelectFieldsName(String mBillDefinedSelectFieldsName) {
        this.mBillDefinedSelectFieldsName = mBillDefinedSelectFieldsName;
    }

    public CustomDocumentListInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(CustomDocumentListInitiateViewDataAdapter.IOnClickListener<CustomDocumentBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 点击事件封装
    protected IOnClickListener<CustomDocumentBean> onClickListener;

    @Override
    public CustomDocumentBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomDocumentBean item) {

        helper.setText(R.id.tv_state, getStatusMsg(item.getBillDefinedStatus()))
                .setText(R.id.tv_code, "单据编码：" + RxToolsKt.emptyString(item.getBillDefinedCode()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(item.getRejectReason()) ? "" : item.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(item.getBillDefinedStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(item.getApproverMessageStatus(), "1"))
        ;
        //  已完成
        if (item.getBillDefinedStatus().equals("1")) {

            // Here code "1" means completed, unlike the card-replacement list, where green marks
            // code "2".
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {

            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }
        // Both avatar views are hidden first and exactly one is shown again below, so recycled
        // rows never show a stale avatar.
        helper.setVisible(R.id.iv_log, false)
                .setVisible(R.id.iv_user_log, false)
        ;
        if (null == item.getAvatar() || item.getAvatar().isEmpty()) {

            // The badge text is cleared first so an item without a claimant name shows a blank
            // badge, not the previous row's initial.
            helper.setVisible(R.id.iv_log, true).setText(R.id.iv_log, "");
            if (null != item.getClaimantName() && !item.getClaimantName().isEmpty()) {
                // Only the first character is kept, so a name "Li" shows "L".
                helper.setText(R.id.iv_log, item.getClaimantName().substring(0, 1));
            }
        } else {
            helper.setVisible(R.id.iv_user_log, true);
            CircleImageView userHead = helper.getView(R.id.iv_user_log);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(userHead);
        }


        helper.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName()))
                .setText(R.id.tv_msg, "描述：" + RxToolsKt.emptyString(item.getClaimantName()) + "发起了" + mBillDefinedSelectFieldsName + "申请")
        ;

        // The first ten characters are kept, which for yyyy-MM-dd HH:mm:ss is yyyy-MM-dd. Shorter
        // values show only the label.
        if (item.getCreateTime() != null && !item.getCreateTime().isEmpty() && item.getCreateTime().length() >= 10) {
            helper.setText(R.id.tv_time, "日期：" + item.getCreateTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "日期：");
        }
    }

    /**
     * In this mapping "1" is completed and "6" is pending submission. "" maps to all, and unknown
     * codes give an empty label. A null code makes the switch throw NullPointerException.
     */
    private String getStatusMsg(String billDefinedStatus) {
        switch (billDefinedStatus) {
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
            default:
                return "";
        }
    }

    /**
     * In this purchase-order mapping "1" is not reviewed and "2" is reviewed; the empty, unknown
     * and null cases behave as in getStatusMsg.
     */
    private String getPurchaseOrderStatus(String purchaseOrderStatus) {
        switch (purchaseOrderStatus) {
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

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T data);
    }
}

/*
 * Fills one row of the regularization application list from its bean: a status label and
 * background colour, the reject reason, an unread marker, the creator's avatar or initial, and the
 * regularization date. getStatusMsg turns the status code into the label that convert writes
 * first. The same code also picks the colour and decides whether the reason row shows. Avatar
 * views are reset before a branch sets them, since rows are recycled.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegularizationApplicationFormInitiateViewDataAdapter extends BaseQuickAdapter<RegularizationApplicationFormListBean, BaseViewHolder> {

    protected IOnClickListener<RegularizationApplicationFormListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<RegularizationApplicationFormListBean> listener) {
        this.onClickListener = listener;
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T t);

    }

    public RegularizationApplicationFormInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public RegularizationApplicationFormListBean getItem(int position) {

        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegularizationApplicationFormListBean bean) {

        // TextUtils.isEmpty makes a null reject reason show the bare prefix rather than "null".
        // The reason row's visibility is tied to status "5", the rejected code, and the unread dot
        // to an approver message status of "1".
        baseViewHolder.setText(R.id.tv_state, getStatusMsg(bean.getRegularStatus()))
                .setText(R.id.tv_reason, "原因：" + (TextUtils.isEmpty(bean.getRejectReason()) ? "" : bean.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(bean.getRegularStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(bean.getApproverMessageStatus(), "1"));

        // Approved: green, everything else: yellow
        if (bean.getRegularStatus().equals("2")) {
            baseViewHolder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }

        // Both avatar views are hidden first, so a recycled row never keeps the image or badge of
        // its previous bean; exactly one branch below shows one of them again.
        baseViewHolder.setVisible(R.id.iv_log, false).setVisible(R.id.iv_user_log, false);

        if (bean.getAvatar() != null && !bean.getAvatar().isEmpty()) {
            baseViewHolder.setVisible(R.id.iv_user_log, true);
            CircleImageView imageView = (CircleImageView) baseViewHolder.getView(R.id.iv_user_log);
            Glide.with(mContext).load(bean.getAvatar()).placeholder(R.mipmap.icon_photo).into(imageView);
        } else {
            // The badge is cleared before it may be refilled, so a blank creator name leaves it
            // empty instead of showing an old letter; a name such as "abc" shows "a".
            baseViewHolder.setVisible(R.id.iv_log, true).setText(R.id.iv_log, "");
            if (bean.getCreateBy() != null && !bean.getCreateBy().isEmpty()) {
                baseViewHolder.setText(R.id.iv_log, bean.getCreateBy().substring(0, 1));
            }
        }

        baseViewHolder.setText(R.id.tv_user_name, RxToolsKt.emptyString(bean.getCreateBy()))
                .setText(R.id.tv_msg, "描述：发起了转正申请")
                .setGone(R.id.tv_amount_value, false)
                .setText(R.id.tv_start_time, "转正时间：" + RxToolsKt.emptyString(bean.getRegularTime()))
                .setGone(R.id.tv_end_time, false);

    }

    /**
     * Maps "1" to pending submission, "2" approved, "3" under review, "4" voided, "5" rejected and
     * the empty code to "all"; any other code yields an empty label.
     */
    private String getStatusMsg(String status) {
        switch (status) {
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
            case "":
                return "全部";
        }
        return "";
    }
}

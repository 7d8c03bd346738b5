/*
 * Binds LeaveApplicationFormListBean leave requests: a status badge from leaveStatus, a reject
 * reason shown only for status "5", an unread marker when approverMessageStatus is "1", an avatar
 * or initial, the creator, the form code, a description and start and end times. getDate reformats
 * the times only when smallestUnit is "3" and passes them through for other units. getStatusMsg
 * supplies the badge text.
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaveApplicationFormInitiateViewDataAdapter extends BaseQuickAdapter<LeaveApplicationFormListBean, BaseViewHolder> {
    protected IOnClickListener<LeaveApplicationFormListBean> onClickListener;
    public LeaveApplicationFormInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    //创建接口
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T t);
    }

    //创建方法
    public void setOnClickListener(IOnClickListener<LeaveApplicationFormListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public LeaveApplicationFormListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeaveApplicationFormListBean item) {
        // TextUtils.equals is null-safe, so a null status hides the reason rather than throwing.
        // The getStatusMsg call on the line above would still throw on null.
        holder.setText(R.id.tv_state, getStatusMsg(item.getLeaveStatus()))
                .setText(R.id.tv_reason, "原因："+(TextUtils.isEmpty(item.getRejectReason()) ? "" : item.getRejectReason()))
                .setGone(R.id.tv_reason, TextUtils.equals(item.getLeaveStatus(), "5"))
                .setVisible(R.id.iv_unread, TextUtils.equals(item.getApproverMessageStatus(), "1"));
        // leaveStatus must be non-null here. Status "2" (已审核) is green and every other status is
        // yellow.
        if(item.getLeaveStatus().equals("2")){
            holder.setBackgroundRes(R.id.tv_state,R.drawable.left_border_fillet_green2);
        }else{
            holder.setBackgroundRes(R.id.tv_state,R.drawable.left_border_fillet_yellow);
        }
        // Both avatar views start hidden so that a recycled row shows only the one chosen for this
        // item.
        holder.setVisible(R.id.iv_log,false).setVisible(R.id.iv_user_log,false);
        if(item.getAvatar()!=null && !item.getAvatar().isEmpty()){
            // 用户头像
            holder.setVisible(R.id.iv_user_log,true);
            CircleImageView user_head_view = holder.getView(R.id.iv_user_log);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(user_head_view);
        }else{
            // 用户名称
            holder.setVisible(R.id.iv_log,true).setText(R.id.iv_log,"");
            // A non-empty creator shows its first character; otherwise the placeholder stays
            // blank.
            if(item.getCreateBy()!=null && !item.getCreateBy().isEmpty()){
                holder.setText(R.id.iv_log, item.getCreateBy().substring(0, 1)) ;
            }
        }
        // The amount view is hidden for every leave row. Start and end dates go through getDate,
        // so their format follows smallestUnit.
        holder.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getCreateBy())) // 用户名称
                .setText(R.id.tv_code, "单据编码："+RxToolsKt.emptyString(item.getLeaveCode()))
                .setText(R.id.tv_msg, "描述：因"+RxToolsKt.emptyString(item.getReasons())+"发起了请假申请").setGone(R.id.tv_amount_value,false)
                .setText(R.id.tv_start_time, "开始时间："+getDate(item.getSmallestUnit(),item.getStartDate()))
                .setText(R.id.tv_end_time, "结束时间："+getDate(item.getSmallestUnit(),item.getEndDate()));
    }

    /**
     * With unit "3" the date, null turned into a string by emptyString, is reformatted by
     * UiUtils.getYearMonthDayHourMinutes; any other unit returns the date unchanged.
     */
    private String getDate(String unit,String date){
        if(TextUtils.equals(unit,"3")){
            return UiUtils.getYearMonthDayHourMinutes(RxToolsKt.emptyString(date));
        }
        return date;
    }
    /**
     * Empty input gives "全部" and codes "1" to "5" give labels. Unknown codes return "", and null
     * throws in the switch.
     */
    private String getStatusMsg(String str) {
        String st_msg = "";
        switch (str) {
            case "":
                st_msg = "全部";
                break;
            case "1":
                st_msg = "待提交";
                break;
            case "2":
                st_msg = "已审核";
                break;
            case "3":
                st_msg = "审核中";
                break;
            case "4":
                st_msg = "已作废";
                break;
            case "5":
                st_msg = "已驳回";
                break;
        }
        return st_msg;
    }
}

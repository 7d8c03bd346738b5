/*
 * Binds WxTasksPageListBean task rows: a status badge, an avatar or first-character placeholder, a
 * name, a description, an amount and a date. convert chooses one of three private status-label
 * tables from the item's type. Types numerically above 6 use getStatusMsg3, type "5" uses
 * getPurchaseOrderStatus, and every other type uses getStatusMsg. Each table maps a status code to
 * a label, and convert picks a green or yellow badge background beside it. Every view that can
 * change is reset at the start of its step, because holders are recycled between items.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WxTasksPageListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

public class IgotItListDataAdapter extends BaseQuickAdapter<WxTasksPageListBean, BaseViewHolder> {
    protected IOnClickListener<WxTasksPageListBean> onClickListener;

    public IgotItListDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    //创建接口
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T t);
    }

    //创建方法
    public void setOnClickListener(IOnClickListener<WxTasksPageListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public WxTasksPageListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, WxTasksPageListBean item) {
        // setGone with false hides the view, so reason and code never appear in this list.
        holder.setGone(R.id.tv_reason,false).setGone(R.id.tv_code,false);
        // 类型大于6时的状态显示
        if(item.getType()!=null && Integer.valueOf(item.getType())>6){
            holder.setText(R.id.tv_state, getStatusMsg3(item.getStatus()));
            // 已审核用绿色背景
            if(item.getStatus().equals("2")){
                holder.setBackgroundRes(R.id.tv_state,R.drawable.left_border_fillet_green2);
            }else{
                holder.setBackgroundRes(R.id.tv_state,R.drawable.left_border_fillet_yellow);
            }
        }else{
            if(item.getType()!=null && item.getType().equals("5")){
                holder.setText(R.id.tv_state, getPurchaseOrderStatus(item.getStatus()));
                if(item.getStatus().equals("2")){
                    holder.setBackgroundRes(R.id.tv_state,R.drawable.left_border_fillet_green2);
                }else{
                    holder.setBackgroundRes(R.id.tv_state,R.drawable.left_border_fillet_yellow);
                }
            }else{
                // Unlike the two branches above, which colour status "2" green, this one colours
                // status "1" ("已完成") green.
                holder.setText(R.id.tv_state, getStatusMsg(item.getStatus()));
                if(item.getStatus().equals("1")){
                    holder.setBackgroundRes(R.id.tv_state,R.drawable.left_border_fillet_green2);
                }else{
                    holder.setBackgroundRes(R.id.tv_state,R.drawable.left_border_fillet_yellow);
                }
            }
        }
        // Both avatar views are hidden first, so a recycled row never keeps the previous item's
        // avatar or initial.
        holder.setVisible(R.id.iv_log,false).setVisible(R.id.user_head,false);
        if(item.getAvatar()!=null && !item.getAvatar().isEmpty()){
            // 用户头像
            holder.setVisible(R.id.user_head,true);
            CircleImageView user_head_view = holder.getView(R.id.user_head);
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_photo).into(user_head_view);
        }else{
            // 用户名称
            holder.setVisible(R.id.iv_log,true);
            if(item.getClaimantName()!=null && !item.getClaimantName().isEmpty()){
                // The placeholder shows the name's first character; for example "张三" shows "张".
                holder.setText(R.id.iv_log, item.getClaimantName().substring(0, 1)) ;
            } else {
                holder.setText(R.id.iv_log, "");
            }
        }
        holder.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getClaimantName())); // 用户名称
        // Fields name needs at least two characters, and only those first two appear before 申请.
        if("5".equals(item.getType()) || "6".equals(item.getType())){
            // Types 5 and 6 name the claimant as initiator; other types give the matter as the
            // cause. fieldsName must be non-null.
            holder.setText(R.id.tv_msg, "描述："+RxToolsKt.emptyString(item.getClaimantName())+"发起了" + item.getFieldsName().substring(0,2)+"申请");
        }else{
            holder.setText(R.id.tv_msg, "描述：因"+RxToolsKt.emptyString(item.getMatter())+"发起了" + item.getFieldsName().substring(0,2)+"申请");
        }
        holder.setGone(R.id.tv_amount_value,false);
            // The amount must parse as a BigDecimal, or the constructor throws
            // NumberFormatException. A null or empty amount leaves the view hidden from the step
            // above, with only the prefix text set.
            if(item.getAmount()!=null && !item.getAmount().isEmpty()){
                holder.setGone(R.id.tv_amount_value,true).setText(R.id.tv_amount_value, "金额：￥" + NumberFormatUtils.formatToNumber(new BigDecimal(item.getAmount())));
            }else{
                holder.setText(R.id.tv_amount_value, "金额：￥"+RxToolsKt.emptyString(item.getAmount()));
            }
        // createTime must be non-null. A value shaped like "YYYY-MM-DD hh:mm:ss" keeps only its
        // first 10 characters, "YYYY-MM-DD"; anything shorter shows just the label.
        if(item.getCreateTime().isEmpty() || item.getCreateTime().length()<10){
            holder.setText(R.id.tv_time, "日期：");
        }else{
            holder.setText(R.id.tv_time, "日期："+item.getCreateTime().substring(0,10));
        }
    }

    /**
     * Empty input maps to "全部" and codes "1" to "6" map to labels. Any other code returns "", and
     * a null code throws in the switch.
     */
    private String getStatusMsg(String str) {
        String st_msg = "";
        switch (str) {
            case "":
                st_msg = "全部";
                break;
            case "1":
                st_msg = "已完成";
                break;
            case "2":
                st_msg = "待支付";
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
            case "6":
                st_msg = "待提交";
                break;
        }
        return st_msg;
    }
    /**
     * Same shape as getStatusMsg, but "1" means 未审核 and "2" 已审核, and there is no code "6".
     */
    private String getPurchaseOrderStatus(String str) {
        String st_msg = "";
        switch (str) {
            case "":
                st_msg = "全部";
                break;
            case "1":
                st_msg = "未审核";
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
    /**
     * Used for types above 6; "1" maps to 待提交 and "2" to 已审核, and unknown codes give "".
     */
    private String getStatusMsg3(String str) {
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

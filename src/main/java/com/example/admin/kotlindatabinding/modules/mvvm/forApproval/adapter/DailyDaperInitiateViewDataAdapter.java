/*
 * Binds daily-report list rows: an unread dot, a status badge, an avatar or name-initial, a
 * "...的日报" title, several labelled text fields and a trimmed modify time. Each labelled field is
 * set as plain text and then replaced by a span copy whose label prefix setTextColor colours.
 * Optional fields are hidden first and shown only when they have content, so recycled rows never
 * keep text from the previous row.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperListBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 日报
 * <p>
 * 列表数据适配器
 */
public class DailyDaperInitiateViewDataAdapter extends BaseQuickAdapter<DailyDaperListBean, BaseViewHolder> {

    protected IOnClickListener<DailyDaperListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<DailyDaperListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DailyDaperInitiateViewDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public DailyDaperListBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, DailyDaperListBean item) {
        // The unread dot shows only when copiedMessageStatus is 1, and the badge text comes from
        // getStatusMsg.
        holder.setVisible(R.id.iv_unread, item.getCopiedMessageStatus() == 1)
                .setText(R.id.tv_state, getStatusMsg(item.getDailyStatus()));

        //当前状态  空：全部 ，1:待提交，2:已审核，3：审核中，4：已作废，5:已驳回 ；
        if (item.getDailyStatus().equals("2")) {
            // Only status "2" gets the green badge; every other status, including the empty one,
            // gets the yellow badge.
            holder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }


        // Both avatar views are hidden first, and exactly one of them is shown below.
        holder.setVisible(R.id.iv_log, false).setVisible(R.id.user_head, false);//icon
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {

            holder.setVisible(R.id.user_head, true);
            // Glide shows icon_photo as a placeholder while the avatar URL loads.
            CircleImageView userHead = (CircleImageView) holder.getView(R.id.user_head);
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .placeholder(R.mipmap.icon_photo)
                    .into(userHead);

        } else {

            //用户名首字母当头像显示
            holder.setVisible(R.id.iv_log, true).setText(R.id.iv_log, "");
            if (item.getCreateBy() != null && !item.getCreateBy().isEmpty()) {
                // The first character of the creator name is used as the text avatar. If the name
                // is null or empty, the text stays cleared.
                holder.setText(R.id.iv_log, item.getCreateBy().substring(0, 1));
            }
        }


        //用户名     （你的）日报
        holder.setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getCreateBy()) + "的日报");


        //单据编码
        String code = "单据编码：" + RxToolsKt.emptyString(item.getPaperCode());
        TextView tvCode = holder.getView(R.id.tv_code);
        holder.setText(R.id.tv_code, code);
        // The span covers characters 0 to 5, which is the five-character label "单据编码：", so only
        // the label is coloured.
        setTextColor(code, tvCode, 0, 5);


        //完成工作
        String nfWork = "完成工作：" + RxToolsKt.emptyString(item.getCompleteTask()).trim().replace("\n", "");
        TextView tvMsg = holder.getView(R.id.tv_msg);
        holder.setText(R.id.tv_msg, nfWork);
        setTextColor(nfWork, tvMsg, 0, 5);




        //未完成工作
        holder.setGone(R.id.tv_unfinished_work,false);
        // The view was hidden just above and is shown only when there is text; the label "未完成工作："
        // is six characters, so its span ends at 6.
        if(item.getUnfinishedWork()!=null&&!item.getUnfinishedWork().isEmpty()){
            holder.setGone(R.id.tv_unfinished_work,true);
            String unfinishedWork = "未完成工作：" + RxToolsKt.emptyString(item.getUnfinishedWork()).trim().replace("\n", "");
            TextView unfinishedTxt = holder.getView(R.id.tv_unfinished_work);
            holder.setText(R.id.tv_unfinished_work, unfinishedWork);
            setTextColor(unfinishedWork, unfinishedTxt, 0,6);
        }


        //需协调工作
        holder.setGone(R.id.tv_need_coordinate_work,false);
        // Like the unfinished-work field, this shows only with content, and its six-character
        // label "需协调工作：" is coloured up to index 6.
        if(item.getCoordinationWork()!=null&&!item.getCoordinationWork().isEmpty()){
            String coordinateWork = "需协调工作：" + RxToolsKt.emptyString(item.getCoordinationWork()).trim().replace("\n", "");
            TextView coordinateTxt = holder.getView(R.id.tv_need_coordinate_work);
            holder.setGone(R.id.tv_need_coordinate_work,true).setText(R.id.tv_need_coordinate_work, coordinateWork);
            setTextColor(coordinateWork, coordinateTxt, 0,6);

        }


        //明日计划
        holder.setGone(R.id.tv_tomorrow_plan,false);
        if(item.getWorkTomorrow()!=null&&!item.getWorkTomorrow().isEmpty()){
            // The label "明日计划：" is five characters, so the span below ends at 5.
            String PlanWork = "明日计划：" + RxToolsKt.emptyString(item.getWorkTomorrow()).trim().replace("\n", "");
            TextView tomorrowPlanTxt = holder.getView(R.id.tv_tomorrow_plan);
            holder.setGone(R.id.tv_tomorrow_plan,true).setText(R.id.tv_tomorrow_plan, PlanWork);
            setTextColor(PlanWork, tomorrowPlanTxt,0, 5);
        }


        //修改时间
        if (item.getModifyTime() != null && !item.getModifyTime().isEmpty() && item.getModifyTime().length() >= 16) {
            // A modify time of 16 or more characters is cut to its first 16; a shorter one is
            // shown as it is, and a null one is shown through emptyString.
            holder.setText(R.id.tv_time, item.getModifyTime().substring(0, 16));
        }else{
            holder.setText(R.id.tv_time, RxToolsKt.emptyString(item.getModifyTime()));
        }


    }


    /**
     * Wraps the text in a SpannableStringBuilder and colours the characters from start (inclusive)
     * to end (exclusive) with color21. It then sets the result on the view, replacing the plain
     * text the caller set just before. end must not exceed the text length.
     */
    private void setTextColor(String code, TextView view, int start, int end) {
        SpannableStringBuilder style = new SpannableStringBuilder(code);
        style.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color21)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(style);
    }



    /**
     * Maps a status code to its label: "" gives "全部", and "1" to "5" give their named states, for
     * example "3" gives "审核中". Any other code gives an empty label.
     */
    private String getStatusMsg(String status) {
        switch (status) {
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

        void onClickListener(View view, int index, T item);


    }


}

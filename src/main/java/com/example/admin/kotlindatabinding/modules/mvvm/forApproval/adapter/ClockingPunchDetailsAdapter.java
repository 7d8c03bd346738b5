/*
 * Renders a detail table for leave, card-replacement and overtime requests, choosing the layout by
 * the item's type code: "1" is leave, "2" is card replacement and "3" is overtime. Each row first
 * hides the optional views. The matching branch then fills the start, end and value cells from the
 * item. Only the row at adapter position 0 also shows the column titles, so the first row serves
 * as the header. Times are cut out of timestamp strings at fixed character offsets.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxPunchRequestListBean;

public class ClockingPunchDetailsAdapter extends BaseQuickAdapter<YbxPunchRequestListBean, BaseViewHolder> {


    public ClockingPunchDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(ClockingPunchDetailsAdapter.IOnClickListener<YbxPunchRequestListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 点击事件封装
    protected IOnClickListener<YbxPunchRequestListBean> onClickListener;

    @Override
    public YbxPunchRequestListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, YbxPunchRequestListBean item) {

        // This reset is needed because rows are recycled; without it, a later row could keep the
        // titles of a row that once sat at position 0. Any type code other than 1, 2 or 3 leaves
        // these views hidden and the cells holding their earlier text.
        helper.setGone(R.id.tv_type, false)
                .setGone(R.id.tv_title_type, false)
                .setGone(R.id.tv_hours, false)
                .setGone(R.id.tv_title2, false)
                .setGone(R.id.tv_title1, false)
        ;

        // The type code must be non-null because equals is called on it.
        if (item.getMType().equals("1")) {
            helper.setGone(R.id.tv_type, true)
                    .setGone(R.id.v_line, true)
            ;

            String sStartTime = "";
            String sEndTime = "";
            // Characters 11 to 15 of a yyyy-MM-dd HH:mm:ss value are HH:mm. A value shorter than
            // 16 characters leaves the cell empty.
            if (null != item.getStartTime() && item.getStartTime().length() >= 16) {
                sStartTime = item.getStartTime().substring(11, 16);
            }
            if (null != item.getEndTime() && item.getEndTime().length() >= 16) {
                sEndTime = item.getEndTime().substring(11, 16);
            }
            // Only the first row carries the titles for leave type, duration, end time and start
            // time.
            if (helper.getAdapterPosition()==0){
                helper.setGone(R.id.tv_title_type, true)
                        .setText(R.id.tv_title_type,  "请假类型："  )
                        .setGone(R.id.tv_hours, true)
                        .setText(R.id.tv_hours,  "请假时长："  )
                        .setGone(R.id.tv_title2, true)
                        .setText(R.id.tv_title2,  "结束时间："  )
                        .setGone(R.id.tv_title1, true)
                        .setText(R.id.tv_title1,  "开始时间："  )
                ;
            }
            helper.setText(R.id.tv_start_time, sStartTime)
                    .setText(R.id.tv_end_time, sEndTime)
                    .setText(R.id.tv_type, RxToolsKt.emptyString(item.getLeaveTypeName()))
                    .setText(R.id.tv_value, RxToolsKt.emptyString(item.getMins()))
            ;
        } else if (item.getMType().equals("2")) {
            // Type 2 hides the divider and has no type column; tv_type stays gone from the reset
            // above.
            helper.setGone(R.id.v_line, false)
            ;
            String sReplaceTime = "";
            String sStartTime = "";
            if (null != item.getReplaceCardTime() && item.getReplaceCardTime().length() >= 16) {
                sReplaceTime = item.getReplaceCardTime().substring(11, 16);
            }
            // A replace status of "1" reads as clock-in (上班) and "2" as clock-out (下班). Null or
            // any other value leaves the cell empty.
            if (null != item.getReplaceStatus() && item.getReplaceStatus().equals("1")) {
                sStartTime = "上班";
            } else if (null != item.getReplaceStatus() && item.getReplaceStatus().equals("2")) {
                sStartTime = "下班";
            }

            if (helper.getAdapterPosition()==0){
                helper.setGone(R.id.tv_hours, true)
                        .setText(R.id.tv_hours,  "补卡班次："  )
                        .setGone(R.id.tv_title2, true)
                        .setText(R.id.tv_title2,  "补卡类型："  )
                        .setGone(R.id.tv_title1, true)
                        .setText(R.id.tv_title1,  "补卡时间："  )
                ;
            }
            helper.setText(R.id.tv_start_time, sReplaceTime)
                    .setText(R.id.tv_end_time, sStartTime)
                    .setText(R.id.tv_value, "第" + item.getReplaceSort() + "班次")
            ;
        } else if (item.getMType().equals("3")) {
            helper.setGone(R.id.v_line, false)
            ;
            String sStartTime = "";
            String sEndTime = "";
            // Offsets 5 to 15 keep MM-dd HH:mm from a yyyy-MM-dd HH:mm:ss value, dropping the
            // year.
            if (null != item.getOvertimeStartTime() && item.getOvertimeStartTime().length() >= 16) {
                sStartTime = item.getOvertimeStartTime().substring(5, 16);
            }
            if (null != item.getOvertimeEndTime() && item.getOvertimeEndTime().length() >= 16) {
                sEndTime = item.getOvertimeEndTime().substring(5, 16);
            }
            // The hours value is shown as given, with the (小时) suffix added and no rounding.
            String numTime = item.getNumTime() + "(小时)";
            if (helper.getAdapterPosition()==0){
                helper.setGone(R.id.tv_hours, true)
                        .setText(R.id.tv_hours,  "加班时长："  )
                        .setGone(R.id.tv_title2, true)
                        .setText(R.id.tv_title2,  "结束时间："  )
                        .setGone(R.id.tv_title1, true)
                        .setText(R.id.tv_title1,  "开始时间："  )
                ;
            }

            helper.setText(R.id.tv_start_time, sStartTime)
                    .setText(R.id.tv_end_time, sEndTime)
                    .setText(R.id.tv_value, numTime)
            ;
        }

    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T data);
    }
}

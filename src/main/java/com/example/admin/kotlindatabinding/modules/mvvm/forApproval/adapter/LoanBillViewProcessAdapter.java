/*
 * Renders one approval-process row per list of process steps, joining each step's assignee name,
 * step name and optional comment into tv_msg, one step per line. With more than one step the text
 * is built with SpanUtils so each step is coloured by its own status; with one step it is plain
 * text. In both paths the last step alone decides the time shown, the status icon and the base
 * text colour of tv_msg.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList;

import java.util.ArrayList;

public class LoanBillViewProcessAdapter extends BaseQuickAdapter<ArrayList<TechnologicalProcessList>, BaseViewHolder> {

    public LoanBillViewProcessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArrayList<TechnologicalProcessList> item) {

        if (item.size() > 1) {
            SpanUtils pr = SpanUtils.with((TextView) holder.getView(R.id.tv_msg));
            // Each setForegroundColor applies to the text appended just before it, so the name and
            // step name are coloured per step, while the comment and line breaks keep the view's
            // base colour set below.
            for (int i = 0; i < item.size(); i++) {
                TechnologicalProcessList bean = item.get(i);

                //是否有值，有值获取审批类型，没值以任务类型来显示
                String types;
                if (bean.getHisActInsActName() != null && !bean.getHisActInsActName().isEmpty()) {
                    types = bean.getHisActInsActName();
                } else {
                    types = bean.getTaskName();
                }
                boolean status = TextUtils.equals(bean.getStatus(), "finished");
                pr.append(RxToolsKt.emptyString(bean.getAssigneeName())).setForegroundColor(status ? ColorUtils.getColor(R.color.colorPrimary) : ColorUtils.getColor(R.color.color99))
                        .append(RxToolsKt.emptyString(types)).setForegroundColor(status ? ColorUtils.getColor(R.color.colorPrimary) : ColorUtils.getColor(R.color.color99));
                if (!TextUtils.isEmpty(bean.getComment())) {
                    pr.append("(备注:" + bean.getComment() + ")");
                }

                // No newline follows the last step, so e.g. three steps give exactly three lines
                // with no trailing blank line.
                if (i != item.size() - 1) {
                    pr.append("\n");
                }
            }
            // create writes the built spans into tv_msg, so it must come after the loop, and no
            // separate setText is needed in this branch.
            pr.create();

            // The last step decides the row: its end time goes to tv_time, and a "finished" status
            // picks icon_process_wc and the primary colour, any other status icon_process_jxz and
            // color99; e.g. steps [finished, running] show the in-progress icon.
            TechnologicalProcessList bean = item.get(item.size() - 1);
            holder.setText(R.id.tv_time, RxToolsKt.emptyString(bean.getEndTime()));

            if (bean.getStatus().equals("finished")) {
                holder.setImageResource(R.id.iv_status, R.mipmap.icon_process_wc)
                        .setTextColor(R.id.tv_msg, ColorUtils.getColor(R.color.colorPrimary));
            } else {
                holder.setImageResource(R.id.iv_status, R.mipmap.icon_process_jxz)
                        .setTextColor(R.id.tv_msg, ColorUtils.getColor(R.color.color99));
            }
        } else {
            // A list with one step takes this plain path: the same text without spans, coloured as
            // a whole by that step's status below.
            StringBuilder pr = new StringBuilder();
            for (int i = 0; i < item.size(); i++) {
                TechnologicalProcessList bean = item.get(i);
                //是否有值，有值获取审批类型，没值以任务类型来显示
                String types;
                if (bean.getHisActInsActName() != null && !bean.getHisActInsActName().isEmpty()) {
                    types = bean.getHisActInsActName();
                } else {
                    types = bean.getTaskName();
                }
                pr.append(RxToolsKt.emptyString(bean.getAssigneeName()));
                pr.append(RxToolsKt.emptyString(types));
                if (!TextUtils.isEmpty(bean.getComment())) {
                    pr.append("(备注:" + bean.getComment() + ")");
                }

                if (i != item.size() - 1) {
                    pr.append("\n");
                }
            }

            TechnologicalProcessList bean = item.get(item.size() - 1);
            holder.setText(R.id.tv_time, RxToolsKt.emptyString(bean.getEndTime()))
                    .setText(R.id.tv_msg, pr.toString());

            if (bean.getStatus().equals("finished")) {
                holder.setImageResource(R.id.iv_status, R.mipmap.icon_process_wc)
                        .setTextColor(R.id.tv_msg, ColorUtils.getColor(R.color.colorPrimary));
            } else {
                holder.setImageResource(R.id.iv_status, R.mipmap.icon_process_jxz)
                        .setTextColor(R.id.tv_msg, ColorUtils.getColor(R.color.color99));
            }
        }
    }
}

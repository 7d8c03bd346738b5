/*
 * Binds one punch-clock record per row: the sign state picks the title, the sign time gives a
 * clock time, and the sign type picks the status label and its coloured background. The visibility
 * of tv_time, tv_state2 and tv_state3 is built up in steps across convert, and later steps
 * override earlier ones. The logged-in user id from AppSPUtils decides whether tv_state3 may show.
 * Only a tap on tv_state3 reaches the registered IOnClickListener, which gets the row's position
 * at tap time.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchStaticsData;

public class DayStatisticalListAdapter extends BaseQuickAdapter<PunchStaticsData, BaseViewHolder> {
    /**
     * Null until setOnClickListener is called, and taps on tv_state3 are ignored while it is null.
     */
    protected IOnClickListener<PunchStaticsData> onClickListener;

    public DayStatisticalListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<PunchStaticsData> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public PunchStaticsData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunchStaticsData item) {
        // A null or empty sign state clears the title, and the values "1" to "4" each pick one of
        // four labels.
        if (item.getSignState() != null && !item.getSignState().isEmpty()) {
            if (item.getSignState().equals("1")) {
                helper.setText(R.id.tv_title, "上班");
            } else if (item.getSignState().equals("2")) {
                helper.setText(R.id.tv_title, "下班");
            } else if (item.getSignState().equals("3")) {
                helper.setText(R.id.tv_title, "外勤上班");
            } else if (item.getSignState().equals("4")) {
                helper.setText(R.id.tv_title, "外勤下班");
            }
        } else {
            helper.setText(R.id.tv_title, "");
        }
        String signTime = item.getSignTime();
        // The clock time is read from indices 11 to 15, five characters, and only when the string
        // is longer than 16. A 19-character value shows its characters 11 to 15, while a value of
        // exactly 16 characters gets the bare prefix.
        if (signTime != null && signTime.length() > 16) {
            helper.setText(R.id.tv_time, "打卡时间：" + signTime.substring(11, 16));
        } else {
            helper.setText(R.id.tv_time, "打卡时间：");
        }
        // Rows are recycled and sign types "6" and "8" hide tv_time, so both views are reset to
        // visible before the rules below run.
        helper.setVisible(R.id.tv_time, true)
                .setVisible(R.id.tv_state3, true);
        String userId = AppSPUtils.getUserId();
        // tv_state3 is kept only on records whose userId matches the stored current user.
        if (!item.getUserId().equals(userId)) {
            helper.setVisible(R.id.tv_state3, false);
        }
        // Sign types "0" and "7" hide tv_state3. Types "6" and "8" force it visible and also hide
        // tv_time. A null or empty type clears the label over a red background.
        if (item.getSignType() != null && !item.getSignType().isEmpty()) {
            if (item.getSignType().equals("0")) {
                helper
                        .setVisible(R.id.tv_state3, false)
                        .setText(R.id.tv_state, "正常")
                        .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_green02);
            } else if (item.getSignType().equals("1")) {
                helper
                        .setText(R.id.tv_state, "迟到")
                        .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_yellow02);
            } else if (item.getSignType().equals("2")) {
                helper
                        .setText(R.id.tv_state, "严重迟到")
                        .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_red02);
            } else if (item.getSignType().equals("3")) {
                helper
                        .setText(R.id.tv_state, "早退")
                        .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_red02);
            } else if (item.getSignType().equals("4")) {
                helper
                        .setText(R.id.tv_state, "旷工迟到")
                        .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_red02);
            } else if (item.getSignType().equals("5")) {
                helper
                        .setText(R.id.tv_state, "加班")
                        .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_yellow02);
            } else if (item.getSignType().equals("6")) {
                helper
                        .setText(R.id.tv_state, "旷工")
                        .setVisible(R.id.tv_state3, true)
                        .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_red02)
                        .setVisible(R.id.tv_time, false);

            } else if (item.getSignType().equals("7")) {
                helper
                        .setText(R.id.tv_state, "请假")
                        .setVisible(R.id.tv_state3, false)
                        .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_yellow02);
            } else if (item.getSignType().equals("8")) {
                helper
                        .setText(R.id.tv_state, "缺卡")
                        .setVisible(R.id.tv_time, false)
                        .setVisible(R.id.tv_state3, true)
                        .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_yellow02);
            }
        } else {
            helper
                    .setText(R.id.tv_state, "")
                    .setBackgroundRes(R.id.tv_state, R.drawable.shape_text_red02);
        }
        // The user check is repeated because branches "6" and "8" turn tv_state3 back on. The net
        // effect is that tv_state3 shows only when the record is the current user's, the type is
        // not "0" or "7", and isCard is not "1".
        if (!item.getUserId().equals(userId)) {
            helper.setVisible(R.id.tv_state3, false);
        }
        // Reset for recycled rows. Only isCard "1" shows tv_state2, and that case also hides
        // tv_state3.
        helper.setVisible(R.id.tv_state2, false);
        if (item.isCard().equals("1")) {//isCard 补卡状态
            helper
                    .setVisible(R.id.tv_state2, true)
                    .setVisible(R.id.tv_state3, false)
                    .setText(R.id.tv_state2, "补卡")
                    .setBackgroundRes(R.id.tv_state2, R.drawable.shape_text_green02);
        }
        // The listener is set again on each bind so it captures the current item.
        // getAdapterPosition is read at tap time, not at bind time.
        helper.getView(R.id.tv_state3).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(view, helper.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Returns str unless it is null or empty, in which case it returns "0".
     */
    private String getMoneyStr(String str) {
        if (str != null && !str.equals("")) {
            return str;
        }
        return "0";
    }

    /**
     * Callback for tv_state3 taps, carrying the tapped view, the adapter position and the bound
     * record.
     */
    public interface IOnClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

}

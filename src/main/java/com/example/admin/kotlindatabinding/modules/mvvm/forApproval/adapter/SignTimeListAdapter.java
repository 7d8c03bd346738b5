/*
 * Binds one item per shift in a clock-in view. Each item shows the shift's on-duty and off-duty
 * times, then resets every status view to "not clocked". Next it applies the shift's sign records,
 * matched by item position when the shift has a sort value and by state alone when it has none.
 * Leave requests are applied last. currentShift picks one shift by shiftId, and only that shift's
 * item can show the two update-card buttons, whose taps go to the listener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxRequestSignBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSignBean;

public class SignTimeListAdapter extends BaseQuickAdapter<ShiftTimeListBean, BaseViewHolder> {

    public SignTimeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * May stay null; both button click handlers check it before calling, so taps do nothing until
     * setOnClickListener is used.
     */
    protected IOnClickListener<ShiftTimeListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<ShiftTimeListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ShiftTimeListBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * The shift marked as current. showUpdateCard compares its shiftId with each row's shiftId,
     * and while it is null no update-card button is shown.
     */
    private ShiftTimeListBean shiftTimeListBean;

    public void currentShift(ShiftTimeListBean shiftTimeListBean) {
        this.shiftTimeListBean = shiftTimeListBean;
        // Rebinds every row so each one re-runs showUpdateCard against the new current shift.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShiftTimeListBean listNote) {
        // Item width depends on the number of shifts. With more than one, each item is the screen
        // width divided by 1.1, cast to int, e.g. 1080 px / 1.1 = 981 px. With one, it is the full
        // width minus 10 dp. Height always matches the parent.
        if (getData().size() > 1) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) (mContext.getResources().getDisplayMetrics().widthPixels / 1.1), ViewGroup.LayoutParams.MATCH_PARENT);
            helper.itemView.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(10), ViewGroup.LayoutParams.MATCH_PARENT);
            helper.itemView.setLayoutParams(lp);
        }

        String startTime = listNote.getStartTime();
        if (startTime != null && !startTime.isEmpty()) {
            // Appends characters 11 to 15 of the start time; for a value laid out as yyyy-MM-dd
            // HH:mm:ss that is HH:mm. The string needs at least 16 characters.
            helper.setText(R.id.tv_start_time, "上班" + startTime.substring(11, 16));
        } else {
            helper.setText(R.id.tv_start_time, "上班");
        }

        String endTime = listNote.getEndTime();
        if (endTime != null && !endTime.isEmpty()) {
            // Uses the same 11 to 16 slice as the start time, taken with subSequence.
            helper.setText(R.id.tv_end_time, "下班" + endTime.subSequence(11, 16));
        } else {
            helper.setText(R.id.tv_end_time, "下班");
        }
        //初始化状态
        helper.setVisible(R.id.iv_start_checked, false).setVisible(R.id.iv_end_checked, false)
                .setVisible(R.id.tv_start_state, false).setVisible(R.id.tv_end_state, false)
                .setVisible(R.id.tv_update_work_card, false)
                .setVisible(R.id.tv_update_clock_out_card, false)
                .setText(R.id.tv_start_punch_time, "未打卡").setText(R.id.tv_end_punch_time, "未打卡");

        // Each sign record is handled in list order. A later record that reaches the same views
        // overwrites what an earlier one set.
        if (listNote.getYbxSign() != null && listNote.getYbxSign().size() > 0) {
            for (int i = 0; i < listNote.getYbxSign().size(); i++) {
                YbxSignBean bean = listNote.getYbxSign().get(i);
                // signSort is parsed with Integer.valueOf and compared by value with the 1-based
                // adapter position, so a record with signSort 2 only styles the item at position
                // 1. A non-numeric signSort throws. This path needs a non-empty shiftSort.
                if (Integer.valueOf(bean.getSignSort()) == (helper.getAdapterPosition() + 1) && listNote.getShiftSort() != null && !listNote.getShiftSort().equals("")) {
                    initSignDataView(helper, i, bean, listNote);
                } else if (listNote.getShiftSort() == null || listNote.getShiftSort().equals("")) {
                    // When the shift has no shiftSort, every record is applied whatever its
                    // signSort. substring(11) drops the date part, and the first five characters
                    // of the rest become the punch time.
                    String endTimes = bean.getSignTime().substring(11);
                    // State "1" marks the on-duty punch as done and hides the on-duty field-work
                    // label.
                    if (bean.getSignState().equals("1")) {
                        helper.setGone(R.id.iv_start_checked, true).setGone(R.id.tv_on_duty_field_work, false)
                                .setText(R.id.tv_start_punch_time, endTimes.substring(0, 5) + "  已打卡")
                                .setVisible(R.id.tv_start_state, false)
                                .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
                    } else if (bean.getSignState().equals("2")) {
                        // State "2" marks the off-duty punch and hides the off-duty field-work
                        // label and the clock-out update button.
                        helper.setVisible(R.id.iv_end_checked, true).setVisible(R.id.tv_update_clock_out_card, false)
                                .setGone(R.id.tv_off_duty_field_work, false)
                                .setVisible(R.id.tv_end_state, false)
                                .setText(R.id.tv_end_punch_time, endTimes.substring(0, 5) + "  已打卡")
                                .setTextColor(R.id.tv_end_punch_time, ColorUtils.getColor(R.color.color75));
                    } else if (bean.getSignState().equals("3")) {
                        // State "3" is like "1", but it shows the on-duty field-work label and
                        // shows the work-card update button only for the current shift.
                        helper.setGone(R.id.iv_start_checked, true)
                                .setGone(R.id.tv_on_duty_field_work, true)
                                .setVisible(R.id.tv_update_work_card, showUpdateCard(listNote))
                                .setText(R.id.tv_start_punch_time, endTimes.substring(0, 5) + "  已打卡")
                                .setVisible(R.id.tv_start_state, false)
                                .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
                    } else if (bean.getSignState().equals("4")) {
                        // State "4" is like "2", but it shows the off-duty field-work label and
                        // offers the clock-out update button only for the current shift, while
                        // hiding the work-card one.
                        helper.setVisible(R.id.iv_end_checked, true)
                                .setGone(R.id.tv_off_duty_field_work, true)
                                .setVisible(R.id.tv_update_clock_out_card, showUpdateCard(listNote))
                                .setVisible(R.id.tv_update_work_card, false)
                                .setVisible(R.id.tv_end_state, false)
                                .setText(R.id.tv_end_punch_time, endTimes.substring(0, 5) + "  已打卡")
                                .setTextColor(R.id.tv_end_punch_time, ColorUtils.getColor(R.color.color75));
                    }
                }
            }
        }

        // Runs after the sign records, so a leave request overrides any start or end status label
        // set above. States "1" or "3" mark the start side, and "2" or "4" mark the end side.
        for (int i = 0; i < listNote.getYbxRequestSign().size(); i++) {
            YbxRequestSignBean ybxRequestSignBean = listNote.getYbxRequestSign().get(i);
            if (TextUtils.equals("1", ybxRequestSignBean.getSignState()) ||
                    TextUtils.equals("3", ybxRequestSignBean.getSignState())) {
                //请假
                helper.setVisible(R.id.tv_start_state, true)
                        .setText(R.id.tv_start_state, "请假");
            }

            if (TextUtils.equals("2", ybxRequestSignBean.getSignState()) ||
                    TextUtils.equals("4", ybxRequestSignBean.getSignState())) {
                //请假
                helper.setVisible(R.id.tv_end_state, true)
                        .setText(R.id.tv_end_state, "请假");
            }

        }

        // Listeners are set again on every bind. The adapter position is read when the button is
        // tapped, so it reflects the row's position at that moment.
        helper.getView(R.id.tv_update_work_card).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onUpdateWorkCardItemClick(helper.getAdapterPosition(), listNote);
            }
        });

        helper.getView(R.id.tv_update_clock_out_card).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onUpdateClockOutCardItemClick(helper.getAdapterPosition(), listNote);
            }
        });


    }

    /**
     * Styles one item from a sign record whose signSort matched the item. signState picks the
     * side: "1"/"3" are on-duty, "2"/"4" are off-duty, and anything else marks both sides as
     * absent. signType and the boolean-like flags then pick the status label. The position
     * argument is not read here.
     */
    private void initSignDataView(BaseViewHolder helper, int position, YbxSignBean bean, ShiftTimeListBean listNote) {
        if (bean == null) {
            return;
        }

        // signTime must be longer than 11 characters; the remainder is cut to its first five
        // characters for display.
        String signTime = bean.getSignTime().substring(11);
        if (TextUtils.equals(bean.getSignState(), "1")) {
            helper.setGone(R.id.iv_start_checked, true).setGone(R.id.tv_on_duty_field_work, false);
            // signType "0" is checked first, so a normal punch shows no label even if a late flag
            // is set.
            if (TextUtils.equals(bean.getSignType(), "0")) {
                helper.setVisible(R.id.tv_start_state, false)
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75))
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡");
            } else if ((bean.getLate() != null && bean.getLate().equals("1")) || (bean.getSignType() != null && bean.getSignType().equals("1"))) {
                // A late flag of "1" or signType "1" shows the late label. Either one is enough,
                // and the null checks let a missing flag fall through to the next branch.
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "迟到")
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if ((bean.getSeriousLate() != null && bean.getSeriousLate().equals("1")) || (bean.getSignType() != null && bean.getSignType().equals("2"))) {
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "严重迟到")
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if ((bean.getLeaveEarly() != null && bean.getLeaveEarly().equals("1")) || (bean.getSignType() != null && bean.getSignType().equals("3"))) {
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "早退")
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if ((bean.getAbsentLate() != null && bean.getAbsentLate().equals("1")) || TextUtils.equals(bean.getSignType(), "4")) {
                // After this branch, signType "6" (absent) and "7" (leave) only set a label. The
                // punch-time text keeps the reset "not clocked" value.
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "旷工迟到")
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "5")) {
                //加班
                helper.setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "6")) {
                //旷工
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "旷工")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "7")) {
                //请假
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "请假")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else {
                // Any other signType shows the punch time without a status label. Overtime (type
                // "5") on this on-duty path also shows no label.
                helper.setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            }
        } else if (TextUtils.equals(bean.getSignState(), "2")) {
            // Off-duty punch without field work; the clock-out update button is hidden whatever
            // the current shift is.
            helper.setVisible(R.id.iv_end_checked, true).setVisible(R.id.tv_update_clock_out_card, false)
                    .setGone(R.id.tv_off_duty_field_work, false);
            // On the off-duty side the leave-early flag or signType "3" is tested first. Late
            // flags are not looked at here.
            if ((bean.getLeaveEarly() != null && bean.getLeaveEarly().equals("1")) || TextUtils.equals(bean.getSignType(), "3")) {
                //早退
                helper.setVisible(R.id.tv_end_state, true).setText(R.id.tv_end_state, "早退")
                        .setText(R.id.tv_end_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_end_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "5")) {
                //加班
                helper.setVisible(R.id.tv_end_state, true).setText(R.id.tv_end_state, "加班")
                        .setText(R.id.tv_end_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_end_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "7")) {
                //请假
                helper.setVisible(R.id.tv_end_state, true).setText(R.id.tv_end_state, "请假");
            } else if (TextUtils.equals(bean.getSignType(), "8")) {
                //缺卡
                helper.setVisible(R.id.tv_end_state, true).setText(R.id.tv_end_state, "缺卡");
            } else {
                // For any other signType the end label is hidden. Types "7" and "8" above set a
                // label and leave the end punch time as "not clocked".
                helper.setVisible(R.id.tv_end_state, false)
                        .setText(R.id.tv_end_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_end_punch_time, ColorUtils.getColor(R.color.color75));
            }
        } else if (TextUtils.equals(bean.getSignState(), "3")) {
            // Field-work on-duty punch. The label checks below repeat state "1", except that
            // signType "5" here shows the overtime label.
            helper.setGone(R.id.iv_start_checked, true)
                    .setGone(R.id.tv_on_duty_field_work, true)
                    .setVisible(R.id.tv_update_work_card, showUpdateCard(listNote));
            if (TextUtils.equals(bean.getSignType(), "0")) {
                helper.setVisible(R.id.tv_start_state, false)
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75))
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡");
            } else if ((bean.getLate() != null && bean.getLate().equals("1")) || (bean.getSignType() != null && bean.getSignType().equals("1"))) {
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "迟到")
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if ((bean.getSeriousLate() != null && bean.getSeriousLate().equals("1")) || (bean.getSignType() != null && bean.getSignType().equals("2"))) {
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "严重迟到")
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if ((bean.getLeaveEarly() != null && bean.getLeaveEarly().equals("1")) || (bean.getSignType() != null && bean.getSignType().equals("3"))) {
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "早退")
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if ((bean.getAbsentLate() != null && bean.getAbsentLate().equals("1")) || TextUtils.equals(bean.getSignType(), "4")) {
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "旷工迟到")
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "5")) {
                //加班
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "加班")
                        .setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "6")) {
                //旷工
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "旷工")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "7")) {
                //请假
                helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "请假")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            } else {
                helper.setText(R.id.tv_start_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            }

        } else if (TextUtils.equals(bean.getSignState(), "4")) {
            // Field-work off-duty punch. It has the same label order as state "2" but no
            // missing-punch ("8") branch, so type "8" falls to the plain punch-time branch.
            helper.setVisible(R.id.iv_end_checked, true)
                    .setGone(R.id.tv_off_duty_field_work, true)
                    .setVisible(R.id.tv_update_clock_out_card, showUpdateCard(listNote))
                    .setVisible(R.id.tv_update_work_card, false);
            if ((bean.getLeaveEarly() != null && bean.getLeaveEarly().equals("1")) || TextUtils.equals(bean.getSignType(), "3")) {
                //早退
                helper.setVisible(R.id.tv_end_state, true).setText(R.id.tv_end_state, "早退")
                        .setText(R.id.tv_end_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_end_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "5")) {
                //加班
                helper.setVisible(R.id.tv_end_state, true).setText(R.id.tv_end_state, "加班")
                        .setText(R.id.tv_end_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_end_punch_time, ColorUtils.getColor(R.color.color75));
            } else if (TextUtils.equals(bean.getSignType(), "7")) {
                //请假
                helper.setVisible(R.id.tv_end_state, true).setText(R.id.tv_end_state, "请假");
            } else {
                helper.setVisible(R.id.tv_end_state, false)
                        .setText(R.id.tv_end_punch_time, signTime.substring(0, 5) + "  已打卡")
                        .setTextColor(R.id.tv_end_punch_time, ColorUtils.getColor(R.color.color75));
            }
        } else {
            // An unrecognised or null signState labels both sides as absent. The punch-time texts
            // keep their reset value.
            helper.setVisible(R.id.tv_start_state, true).setText(R.id.tv_start_state, "旷工")
                    .setTextColor(R.id.tv_start_punch_time, ColorUtils.getColor(R.color.color75));
            helper.setVisible(R.id.tv_end_state, true).setText(R.id.tv_end_state, "旷工")
                    .setTextColor(R.id.tv_end_punch_time, ColorUtils.getColor(R.color.color75));
        }

    }

    /**
     * Returns true only when a current shift has been set and its shiftId equals this row's.
     * TextUtils.equals also counts two null ids as equal.
     */
    private boolean showUpdateCard(ShiftTimeListBean listNote) {
        if (shiftTimeListBean == null) {
            return false;
        }
        if (TextUtils.equals(shiftTimeListBean.getShiftId(), listNote.getShiftId())) {
            return true;
        } else {
            return false;
        }
    }

    public interface IOnClickListener<T> {
        /**
         * Called when the work-card update button of a row is tapped, with the adapter position at
         * tap time.
         */
        void onUpdateWorkCardItemClick(int position, T data);

        /**
         * Called when the clock-out update button is tapped; same arguments as the work-card
         * callback.
         */
        void onUpdateClockOutCardItemClick(int position, T data);

    }

}

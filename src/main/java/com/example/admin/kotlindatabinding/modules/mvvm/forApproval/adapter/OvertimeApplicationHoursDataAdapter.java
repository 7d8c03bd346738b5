/*
 * Binds one row per overtime day: the date, and an EditText seeded from the bean's hours through
 * Utils.checkPoint. A TextWatcher made per bind writes valid hours back into the bean's numTime
 * and reports the row to IOnClickListener. Values above 24 are cleared with a toast. The watcher
 * is kept in the EditText's tag, so the next bind of the recycled view can detach it before
 * seeding new text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.ui.Utils;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeEntrysBean;

public class OvertimeApplicationHoursDataAdapter extends BaseQuickAdapter<OvertimeEntrysBean, BaseViewHolder> {
    //更新内容接口
    protected IOnClickListener<OvertimeEntrysBean> onClickListener;

    public OvertimeApplicationHoursDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<OvertimeEntrysBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public OvertimeEntrysBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OvertimeEntrysBean overtimeEntrysBean) {
        // Takes the first ten characters of overtimeTime, which must be non-null and at least that
        // long or substring throws.
        baseViewHolder.setText(R.id.tv_date_value, RxToolsKt.emptyString(overtimeEntrysBean.getOvertimeTime().substring(0, 10)));

        //  加班时长
        EditText etNumber = baseViewHolder.getView(R.id.et_number);
        // Rows are recycled: the watcher an earlier bind kept in the tag goes before setText, so
        // this day's hours are not written into the earlier day's bean.
        if (etNumber.getTag() instanceof TextWatcher) {
            etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
        }
        // Seeding happens after the old watcher is gone and before the new one is attached, so it
        // neither edits a bean nor notifies the listener.
        etNumber.setText(Utils.checkPoint(overtimeEntrysBean.getNumTime()));
        TextWatcher twNumber = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String amount = s.toString();
                // Values above 24 are rejected: 24 is kept, while 24.5 clears the field. Text that
                // is not yet a number, such as ".", is neither stored nor reported.
                double hours = amount.isEmpty() ? 0 : parseHours(amount);
                if (Double.isNaN(hours)) {
                    return;
                }
                // etNumber.setText("") re-enters this watcher with empty text. Typing "25"
                // therefore ends with numTime "" and the listener called twice: once by the nested
                // empty pass and once by this branch.
                if (hours > 24) {
                    overtimeEntrysBean.setNumTime("");
                    etNumber.setText("");
                    ToastUtils.showShort("每日加班最大时长不能超过24小时！");
                    if (onClickListener != null) {
                        onClickListener.onClickListener(baseViewHolder.getAdapterPosition(), overtimeEntrysBean);
                    }
                } else {
                    // Stores the text as typed, so a cleared field stores "" and still notifies.
                    overtimeEntrysBean.setNumTime(s.toString());
                    if (onClickListener != null) {
                        onClickListener.onClickListener(baseViewHolder.getAdapterPosition(), overtimeEntrysBean);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etNumber.addTextChangedListener(twNumber);
        etNumber.setTag(twNumber);

        NumberFormatUtils.setTextChangedListener(etNumber);
    }

    /**
     * Returns NaN instead of throwing, so onTextChanged can tell unfinished text from a real
     * value; empty text never reaches here.
     */
    private static double parseHours(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * item 数据类被更改时的点击事件
     */
    public interface IOnClickListener<T> {
        /**
         * 整个Item View
         */
        void onClickListener(int poistion, T data);
    }
}

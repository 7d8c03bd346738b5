/*
 * Renders each approval-process step as one text line in a BaseQuickAdapter list: the assignee's
 * name followed by the step's name, coloured by whether the step has finished. The base adapter
 * calls convert once per bound row, and that call writes tv_msg in the supplied layout.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList;

public class LoanBillViewProcessAdapter2 extends BaseQuickAdapter<TechnologicalProcessList, BaseViewHolder> {

    protected IOnClickListener<TechnologicalProcessList> onClickListener;

    public LoanBillViewProcessAdapter2(int layout) {
        super(layout);
    }

    public void setOnClickListener(IOnClickListener<TechnologicalProcessList> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public TechnologicalProcessList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnologicalProcessList item) {

        // Uses the historical activity name when it is non-empty and otherwise falls back to the
        // task name. The two parts are joined with no separator, so assignee "X" and step
        // "Approve" show as "XApprove".
        if (item.getHisActInsActName() != null && !item.getHisActInsActName().isEmpty()) {
            helper.setText(R.id.tv_msg, getStr(item.getAssigneeName()) + getStr(item.getHisActInsActName()));
        } else {
            helper.setText(R.id.tv_msg, getStr(item.getAssigneeName()) + getStr(item.getTaskName()));
        }
        // Only the exact status "finished" gets colorPrimary, and every other status gets color99.
        // The status is expected to be non-null here.
        if (item.getStatus().equals("finished")) {
            helper.setTextColor(R.id.tv_msg, ColorUtils.getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_msg, ColorUtils.getColor(R.color.color99));

        }
    }

    /**
     * Turns null into "" so the concatenation never prints "null". Any other value, including "",
     * comes back unchanged.
     */
    private String getStr(String str) {
        return str != null && !str.equals("") ? str : "";
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int pos, T item);
    }

}

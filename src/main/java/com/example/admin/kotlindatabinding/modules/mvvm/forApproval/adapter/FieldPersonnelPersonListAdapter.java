/*
 * Lists OvertimeListData rows with a person's full name, department and sign count in days. The
 * name and department go through RxToolsKt.emptyString, and a blank count shows as zero.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData;

public class FieldPersonnelPersonListAdapter extends BaseQuickAdapter<OvertimeListData, BaseViewHolder> {
    protected IOnClickListener<OvertimeListData> onClickListener;

    public FieldPersonnelPersonListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<OvertimeListData> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public OvertimeListData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, OvertimeListData item) {
        helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getFullName()))
                .setText(R.id.tv_deptName, RxToolsKt.emptyString(item.getDeptName()))
                .setText(R.id.tv_hours, getStr2(item.getSignNum()) + "天");
    }

    /**
     * Returns str unless it is null or empty, in which case it returns "0". For example, a null
     * signNum renders as "0天" and "3" renders as "3天".
     */
    private String getStr2(String str) {
        if (str != null && !str.equals("")) {
            return str;
        }
        return "0";
    }

    /**
     * Callback type for the onClickListener field. convert attaches no click handlers.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}

/*
 * Renders the status column of the same process steps, setting an icon and an end time on each
 * row. A step shows icon_process_wc with its end time only when its status is "finished" and its
 * end time is non-empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList;

public class LoanBillViewProcessAdapter3 extends BaseQuickAdapter<TechnologicalProcessList, BaseViewHolder> {

    protected IOnClickListener<TechnologicalProcessList> onClickListener;

    public LoanBillViewProcessAdapter3(int layout) {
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
        // Both conditions must hold. A "finished" step with a null or empty end time takes the
        // else branch, like an unfinished one.
        if (item.getStatus().equals("finished") && item.getEndTime() != null && !item.getEndTime().isEmpty()) {
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_process_wc).setText(R.id.tv_time, getStr(item.getEndTime()));
        } else {
            // tv_time is cleared explicitly because RecyclerView reuses view holders. Without
            // this, a reused row could keep an earlier step's time.
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_process_jxz).setText(R.id.tv_time, "");
        }
    }

    /**
     * Here it only receives end times already checked as non-empty, so it returns its argument
     * unchanged.
     */
    private String getStr(String str) {
        return str != null && !str.equals("") ? str : "";
    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int pos, T item);
    }

}

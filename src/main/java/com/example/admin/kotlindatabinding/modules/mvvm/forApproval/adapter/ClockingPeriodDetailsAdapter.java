/*
 * Lists shift periods as rows numbered 班次1, 班次2 and so on, each with a clock-in and a clock-out
 * check mark, so the user can pick which end of a shift to replace. A tap sets the item's start
 * and end flags and passes the item and its position to the listener. The marks change only when
 * the row is bound again, since convert is what reads the flags.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean;

/**
 * Description:上下班时段选择
 * <p>
 */
public class ClockingPeriodDetailsAdapter extends BaseQuickAdapter<ShiftTimeListBean, BaseViewHolder> {


    public ClockingPeriodDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(ClockingPeriodDetailsAdapter.IOnClickListener<ShiftTimeListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 点击事件封装
    protected IOnClickListener<ShiftTimeListBean> onClickListener;

    @Override
    public ShiftTimeListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiftTimeListBean item) {

        // The shift number is the adapter position plus one, so position 0 shows 班次1.
        helper.setText(R.id.tv_shift, "班次" + (helper.getAdapterPosition() + 1));

        if (item.getStartChecked()) {
            helper.setBackgroundRes(R.id.iv_start_on, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.iv_start_on, R.drawable.shape_8_unified_rrs_1);
        }
        if (item.getEndChecked()) {
            helper.setBackgroundRes(R.id.iv_end_on, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.iv_end_on, R.drawable.shape_8_unified_rrs_1);
        }

        // Only this item's flags change; other rows keep theirs, so any single choice across rows
        // is left to the listener. With no listener set, a tap changes nothing.
        helper.getView(R.id.ll_supplementary_work_card).setOnClickListener(view -> {
            //上班补卡
            if (null != onClickListener) {
                item.setStartChecked(true);
                item.setEndChecked(false);
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });

        helper.getView(R.id.ll_punch_card).setOnClickListener(view -> {
            //下班补卡
            if (null != onClickListener) {
                item.setStartChecked(false);
                item.setEndChecked(true);
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });
    }


    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T data);
    }
}

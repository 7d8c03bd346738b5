/*
 * Binds one row per person with name, department and total overtime hours, and rebuilds an
 * OvertimeDataView for each detail entry inside ll_view on every bind. When the total is a
 * positive number, the checked flag picks an up or down arrow beside the total and shows or hides
 * ll_view; otherwise both the arrow and ll_view are hidden. Taps on the total are only reported to
 * IOnClickListener, and the adapter never changes checked itself.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeDetailsData;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.OvertimeDataView;

public class OvertimeListAdapter extends BaseQuickAdapter<OvertimeListData, BaseViewHolder> {
    //更新内容接口
    protected IOnClickListener<OvertimeListData> onClickListener;

    public OvertimeListAdapter(int layoutResId) {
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
    protected void convert(BaseViewHolder baseViewHolder, OvertimeListData overtimeListData) {
        baseViewHolder.setText(R.id.tv_title, RxToolsKt.emptyString(overtimeListData.getFullName()))
                .setText(R.id.tv_deptName, RxToolsKt.emptyString(overtimeListData.getDeptName()))
                .setText(R.id.tv_item_up, RxToolsKt.emptyString(overtimeListData.getOvertimeNum()) + "小时");
        LinearLayout llView = baseViewHolder.getView(R.id.ll_view);
        // Clearing first keeps a recycled row from stacking a previous person's entries;
        // getOvertimeList must be non-null, as size() is called on it.
        llView.removeAllViews();
        for (int i = 0; i < overtimeListData.getOvertimeList().size(); i++) {
            OvertimeDetailsData overtimeDetailsData = overtimeListData.getOvertimeList().get(i);
            OvertimeDataView dataView = new OvertimeDataView(mContext);
            dataView.setDataView(overtimeDetailsData);
            llView.addView(dataView);
        }
        TextView tvUp = baseViewHolder.getView(R.id.tv_item_up);
        // Double.valueOf must parse overtimeNum, so non-numeric text throws NumberFormatException.
        // "0" takes the else branch, while "3.5" with checked true shows icon_up and the detail
        // list.
        if (overtimeListData.getOvertimeNum() != null && !overtimeListData.getOvertimeNum().isEmpty() && Double.valueOf(overtimeListData.getOvertimeNum()) > 0) {
            if (overtimeListData.getChecked()) {
                //改变图标
                Drawable drawable = RxToolsKt.getDrawable(mContext.getResources(), R.mipmap.icon_up);
                //调用这个方法必须设置大小
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // setCompoundDrawables uses the bounds set above and places the arrow on the
                // right.
                tvUp.setCompoundDrawables(null, null, drawable, null);
                baseViewHolder.setGone(R.id.ll_view, true);
            } else {
                //改变图标
                Drawable drawable = RxToolsKt.getDrawable(mContext.getResources(), R.mipmap.icon_down);
                //调用这个方法必须设置大小
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvUp.setCompoundDrawables(null, null, drawable, null);
                baseViewHolder.setGone(R.id.ll_view, false);
            }
        } else {
            // Removes any arrow a previous bind left on this recycled TextView.
            tvUp.setCompoundDrawables(null, null, null, null);
            baseViewHolder.setGone(R.id.ll_view, false);
        }
        // Set on every row, including those without an arrow, so zero-hour rows still report taps.
        tvUp.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, baseViewHolder.getAdapterPosition(), overtimeListData);
            }
        });
    }

    /**
     * item 数据类被更改时的点击事件
     */
    public interface IOnClickListener<T> {
        /**
         * 整个Item View
         */
        void onClickListener(View view, int poistion, T data);
    }
}

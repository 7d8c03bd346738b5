/*
 * Binds work orders to selectable rows showing the order code, the task date, the check component
 * name and the audit state. The audit state picks both the label and its colored background.
 * Tapping the checkbox area toggles the bean's checked flag in place, redraws the icon and then
 * calls the optional listener. Because the flag lives on the bean, the selection survives a
 * rebind.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListBean;

public class WorkOrderAdapter extends BaseQuickAdapter<WorkOrderListBean, BaseViewHolder> {

    public WorkOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<WorkOrderListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public WorkOrderListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WorkOrderListBean bean) {
        helper
                .setText(R.id.tv_order_number, RxToolsKt.emptyString(bean.getWorkOrderCode()));


        // Redraws the checkbox from the bean on each bind so a recycled holder does not keep
        // another row's selection.
        if (bean.isChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        helper
                .setText(R.id.tv_time, RxToolsKt.emptyString(bean.getTaskDate()))
                .setText(R.id.tv_production_plan, RxToolsKt.emptyString(bean.getCheckCmptName()));

        // Only the string "2" counts as audited (green label). Calling equals on the constant
        // makes a null state fall into the unaudited (yellow) branch instead of throwing.
        if ("2".equals(bean.getAuditorState())) {
            helper.setText(R.id.tv_state_1, "已审核")
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
        } else {
            helper
                    .setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow)
                    .setText(R.id.tv_state_1, "未审核");
        }


        helper.getView(R.id.Rl_img).setOnClickListener(v -> {
            // Flips the flag first, so the listener sees the new selection state.
            if (bean.isChecked()) {
                bean.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                bean.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }

            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), bean);
            }
        });
    }


    protected IOnClickListener<WorkOrderListBean> onClickListener;

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T bean);
    }
}

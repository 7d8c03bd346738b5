/*
 * Binds processing order beans into selectable rows showing the task number, material code and
 * name, production plan, process name, date, and production and completed quantities. Tapping the
 * check area flips the bean's checked flag, swaps the icon on this holder and then notifies the
 * optional listener with the view, current adapter position and bean. The checked state is stored
 * in the beans, so it survives scrolling and rebinding.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class SelectWorkOrderItemAdapter extends BaseQuickAdapter<ProcessingOrderListbean, BaseViewHolder> {

    /**
     * Optional; while null, a tap only toggles the flag and icon.
     */
    protected IOnClickListener<ProcessingOrderListbean> onClickListener;

    public void setOnClickListener(IOnClickListener<ProcessingOrderListbean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T bean);
    }

    public SelectWorkOrderItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public ProcessingOrderListbean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Every text view and the icon are written on both null and non-null paths, so a recycled row
     * never keeps another order's values.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProcessingOrderListbean listbean) {

        //判断是否选中
        if (listbean.isChecked() == true) {
            // The icon is chosen purely from the bean's flag on each bind.
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        // Each value passes through emptyString before concatenation. Labelled fields such as the
        // production plan keep their label even when the value is absent.
        helper.setText(R.id.tv_order_number, emptyString(listbean.getTaskNumber()))//工单编号
                .setText(R.id.tv_goods_txt, emptyString(listbean.getCheckCmptCode()) + " " + emptyString(listbean.getCheckCmptName()))//物料名称
                .setText(R.id.tv_production_plan, "生产计划：" + emptyString(listbean.getProductionNumber()))//生产计划
                .setText(R.id.tv_processing_procedure_value, emptyString(listbean.getMsName()))//加工工序
                .setText(R.id.tv_time, emptyString(listbean.getTaskDate()))//工单时间
        ;

        //生产数量
        if (listbean.getProductionQuantity() != null) {
            // Formatted through NumberFormatUtils when present. A null quantity goes to the else
            // branch, which clears the field to an empty string instead of leaving the old text.
            helper.setText(R.id.tv_production_quantity_value, NumberFormatUtils.formatToNumber(listbean.getProductionQuantity()));
        } else {
            helper.setText(R.id.tv_production_quantity_value, "");
        }

        //完成数量
        if (listbean.getCompleteQuantity() != null) {
            // The completed quantity follows the same rule: formatted if present, otherwise
            // cleared.
            helper.setText(R.id.tv_completed_quantity_value, NumberFormatUtils.formatToNumber(listbean.getCompleteQuantity()));
        } else {
            helper.setText(R.id.tv_completed_quantity_value, "");
        }

        //选择事件
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            // The flag is flipped and the icon redrawn before the listener is called, so the
            // callback sees the updated bean.
            if (listbean.isChecked() == true) {
                listbean.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                listbean.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (null != onClickListener) {
                // The position is read at tap time, so it reflects any inserts or removals since
                // the row was bound.
                onClickListener.onClickListener(view, helper.getAdapterPosition(), listbean);
            }
        });

    }

}

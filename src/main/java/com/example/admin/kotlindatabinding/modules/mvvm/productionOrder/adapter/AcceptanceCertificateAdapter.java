/*
 * Binds acceptance-sheet rows that each have a selection toggle. convert fills in the sheet code,
 * task date, component code and name, unit and formatted quantities. It turns the billType and
 * auditorState codes into labelled, coloured badges and draws the checkbox from the bean's checked
 * flag. Tapping the checkbox area flips that flag on the bean itself, redraws the box at once,
 * then passes the view, adapter position and bean to the registered listener. Selection state
 * therefore lives in the data list rather than in the recycled row views.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateBean;

/**
 * 验收单列表适配器
 */
public class AcceptanceCertificateAdapter extends BaseQuickAdapter<AcceptanceCertificateBean, BaseViewHolder> {
    public AcceptanceCertificateAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected IOnClickListener<AcceptanceCertificateBean> onClickListener;

    public void setOnClickListener(IOnClickListener<AcceptanceCertificateBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public AcceptanceCertificateBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, AcceptanceCertificateBean bean) {

        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(bean.getAcceptanceSheetCode())) //验收单号
                .setText(R.id.tv_time, RxToolsKt.emptyString(bean.getTaskDate()))//接单时间
                .setText(R.id.tv_goods_txt, RxToolsKt.emptyString(bean.getCheckCmptCode()) + " " + RxToolsKt.emptyString(bean.getCheckCmptName()))//验收品名
                .setText(R.id.tv_unit_measure_value, RxToolsKt.emptyString(bean.getUnit()))//单位
        ;

        // Both branches set a background, because a recycled holder still shows the previous row's
        // checkbox state.
        if (bean.isChecked()) {
            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        //单据类型
        if ("1".equals(bean.getBillType())) {
            // Bill type codes are "1" basic, "2" auxiliary and "3" outsourced production, each
            // with its own badge shape; other values set nothing here.
            holder.setBackgroundRes(R.id.tv_document_type, R.drawable.shape_2_stack_1)
                    .setText(R.id.tv_document_type, "基本生产");
        } else if ("2".equals(bean.getBillType())) {
            holder.setBackgroundRes(R.id.tv_document_type, R.drawable.shape_2_stack_2)
                    .setText(R.id.tv_document_type, "辅助生产");
        } else if ("3".equals(bean.getBillType())) {
            holder.setBackgroundRes(R.id.tv_document_type, R.drawable.shape_2_stack_3)
                    .setText(R.id.tv_document_type, "委外生产");
        }
        //审核状态
        if (null == bean.getAuditorState() || "1".equals(bean.getAuditorState())) {
            // A null auditorState counts as unaudited, the same as "1"; "2" marks it audited.
            holder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow)
                    .setText(R.id.tv_state, "未审核");
        } else if ("2".equals(bean.getAuditorState())) {
            holder.setText(R.id.tv_state, "已审核")
                    .setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        }

        // Quantities are written only when present, and NumberFormatUtils.formatToNumber produces
        // the display text.
        if (bean.getQualifiedQuantity() != null){
            holder.setText(R.id.tv_qualified_quantity_value, NumberFormatUtils.formatToNumber(bean.getQualifiedQuantity()));
        }

        if (bean.getAccSheetQuantity() != null){
            holder.setText(R.id.tv_this_acceptance, NumberFormatUtils.formatToNumber(bean.getAccSheetQuantity()));

        }
        // The lambda captures this bind's bean and holder. The position is read with
        // getAdapterPosition at click time, so it reflects any moves made after binding.
        holder.getView(R.id.Rl_img).setOnClickListener(view -> {
            if (bean.isChecked()) {
                bean.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                bean.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }

            // The bean and the checkbox are updated even when no listener is set; the callback
            // only reports a toggle that has already happened.
            if (onClickListener != null) {
                onClickListener.onClickListener(view, holder.getAdapterPosition(), bean);
            }
        });
    }

    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}

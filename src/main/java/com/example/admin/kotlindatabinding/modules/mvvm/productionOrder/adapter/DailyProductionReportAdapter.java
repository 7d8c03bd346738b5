/*
 * Binds acceptance-certificate records to list rows: the sheet code, preparer, component code and
 * name, process name and task date. The bill type selects both a label and a background for the
 * document-type badge. The unqualified, qualified and accepted quantities are formatted by
 * NumberFormatUtils when present. When a quantity is absent, its field is left blank, except that
 * the nonconformity line keeps its caption.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateBean;

public class DailyProductionReportAdapter extends BaseQuickAdapter<AcceptanceCertificateBean, BaseViewHolder> {
    protected IOnClickListener<AcceptanceCertificateBean> onClickListener;

    public DailyProductionReportAdapter( int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<AcceptanceCertificateBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public AcceptanceCertificateBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcceptanceCertificateBean item) {

        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getAcceptanceSheetCode()))
                .setText(R.id.tv_user, RxToolsKt.emptyString(item.getPreparedBy()))
                .setText(R.id.tv_goods_txt, RxToolsKt.emptyString(item.getCheckCmptCode()) + " " + RxToolsKt.emptyString(item.getCheckCmptName()))
                .setText(R.id.tv_process_name, "验收工序：" + RxToolsKt.emptyString(item.getMsName()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getTaskDate()));

        // The constant is placed on the left of equals, so a null bill type matches no branch
        // instead of throwing. Codes "1", "2" and "3" map to the basic, auxiliary and outsourced
        // production labels, and any other value leaves the badge as it was.
        if ("1".equals(item.getBillType())) {
            helper.setBackgroundRes(R.id.tv_document_type, R.drawable.shape_2_stack_1).setText(R.id.tv_document_type, "基本生产");
        } else if ("2".equals(item.getBillType())) {
            helper.setBackgroundRes(R.id.tv_document_type, R.drawable.shape_2_stack_2).setText(R.id.tv_document_type, "辅助生产");
        } else if ("3".equals(item.getBillType())) {
            helper.setBackgroundRes(R.id.tv_document_type, R.drawable.shape_2_stack_3).setText(R.id.tv_document_type, "委外生产");

        }

        // A null count shows only the caption "不合格数：" with no number after it.
        if (item.getUnqualifiedQuantity() != null) {
            helper.setText(R.id.tv_number_nonconformities, "不合格数：" + NumberFormatUtils.formatToNumber(item.getUnqualifiedQuantity()));
        } else {
            helper.setText(R.id.tv_number_nonconformities, "不合格数：");
        }

        // Qualified and accepted quantities fall back to an empty string rather than "0".
        if (item.getQualifiedQuantity() != null) {
            helper.setText(R.id.tv_qualified_number_value, NumberFormatUtils.formatToNumber(item.getQualifiedQuantity()));
        } else {
            helper.setText(R.id.tv_qualified_number_value, "");
        }
        if (item.getAccSheetQuantity() != null) {

            helper.setText(R.id.tv_this_acceptance, NumberFormatUtils.formatToNumber(item.getAccSheetQuantity()));
        } else {
            helper.setText(R.id.tv_this_acceptance, "");
        }


    }

    /**
     * Click callback shape: the view, the adapter position and the row's record.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T t);
    }
}

/*
 * Binds inventory summary rows for incoming stock. It differs from the summary table only in
 * showing the incoming amount and quantity. Product, period, warehouse, brand, specs and
 * colour/unit follow the same show-or-collapse rules, and the amount hides under
 * PowerBean.summary_table_hide_amount.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryListBean;

public class WarehousingTableAdapter extends BaseQuickAdapter<SummaryListBean, BaseViewHolder> {
    private int priceDigits = 4;
    private int numberDigits = 0;

    public void setPriceDigits(int digits) {
        this.priceDigits = digits;
    }

    public void setNumberDigits(int digits) {
        this.numberDigits = digits;
    }

    public WarehousingTableAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SummaryListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, SummaryListBean bean) {
        // When the name is null, the title falls back to the bare code instead of "code_null".
        if (bean.getCheckCmptName() != null) {
            holder.setText(R.id.tv_product, bean.getCheckCmptCode() + "_" + bean.getCheckCmptName());
        } else {
            holder.setText(R.id.tv_product, bean.getCheckCmptCode());
        }
        // The amount is fixed at 2 places, and the quantity uses numberDigits. Both getters must
        // return non-null values, since toString is called on each.
        holder.setText(R.id.tv_initialAmount, "金额：" + StringUtil.getPriceDigits2(bean.getIncomingAmount().toString(), 2)).setVisible(R.id.tv_initialAmount, !PowerBean.summary_table_hide_amount)
                .setText(R.id.tv_number, "数量：" + StringUtil.getNumberDigits(bean.getIncominQuantity().toString(), numberDigits));
        if (!isNullStr(bean.getInvtPeriod())) {
            holder.setGone(R.id.tv_time, true).setText(R.id.tv_time, bean.getInvtPeriod());
        } else {
            holder.setGone(R.id.tv_time, false);
        }
        // Restored before the branch below, which may hide it for a "小计" row, so that a reused
        // holder shows specs again.
        holder.setVisible(R.id.tv_specification, true);
        if (!isNullStr(bean.getWhouseName())) {
            holder.setGone(R.id.tv_company, true).setText(R.id.tv_company, bean.getWhouseName());
        } else {
            holder.setGone(R.id.tv_company, false);
            // Only rows without a warehouse reach here, and their code must be non-null for equals
            // to run.
            if (bean.getCheckCmptCode().equals("小计")) {
                holder.setGone(R.id.tv_company, false).setVisible(R.id.tv_specification, false);
            }
        }


        holder.setText(R.id.tv_specification, "规格：" + RxToolsKt.emptyString(bean.getSpecs()));
        if (!isNullStr(bean.getCommBrand())) {
            holder.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, RxToolsKt.emptyString(bean.getCommBrand()));
        } else {
            holder.setGone(R.id.tv_brand, false);
        }
        // Reset first because the final else hides it. Colour and unit are joined as "colour |
        // unit" when both are present; otherwise the one that is present is shown.
        holder.setVisible(R.id.tv_brandcolor_unit, true);
        if (!isNullStr(bean.getCommColor()) && !isNullStr(bean.getUnit())) {
            holder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(bean.getCommColor()) + " | " + RxToolsKt.emptyString(bean.getUnit()));
        } else if (!isNullStr(bean.getCommColor())) {
            holder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(bean.getCommColor()));
        } else if (!isNullStr(bean.getUnit())) {
            holder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(bean.getUnit()));
        } else {
            holder.setVisible(R.id.tv_brandcolor_unit, false);
        }
    }

    private boolean isNullStr(String str) {
        return str == null || str.isEmpty();
    }
}

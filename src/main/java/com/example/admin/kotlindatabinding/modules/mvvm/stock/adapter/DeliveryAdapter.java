/*
 * Binds outgoing summary rows to list items; BaseQuickAdapter calls convert for each one. convert
 * writes the product label, the amount (hidden by PowerBean.summary_table_hide_amount), the
 * quantity at numberDigits places, and the optional warehouse, period, brand, specification and
 * colour/unit lines. Rows whose code is the subtotal marker also drop the specification line. Each
 * optional view gets its visibility set on every bind because holders are reused.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryListBean;

public class DeliveryAdapter extends BaseQuickAdapter<SummaryListBean, BaseViewHolder> {

    private int priceDigits = 4;
    /**
     * Places for the quantity text; the amount always uses two. A change only reaches rows bound
     * after the setter call.
     */
    private int numberDigits = 0;

    public DeliveryAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    public SummaryListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryListBean item) {

        // Without a name, the label is the code alone, which is how subtotal rows are labelled.
        if (item.getCheckCmptName() != null) {
            helper.setText(R.id.tv_product, item.getCheckCmptCode() + "_" + item.getCheckCmptName());
        } else {
            helper.setText(R.id.tv_product, item.getCheckCmptCode());
        }
        // Outgoing amount and quantity are turned into text with toString, so both must be
        // non-null on every row. The amount uses setVisible, so hiding it keeps its space.
        helper.setText(R.id.tv_initialAmount, "金额：" + StringUtil.getPriceDigits2(item.getOutgoingAmount().toString(), 2))
                .setVisible(R.id.tv_initialAmount, !PowerBean.summary_table_hide_amount)
                .setText(R.id.tv_number, "数量：" + StringUtil.getNumberDigits(item.getOutgoingQuantity().toString(), numberDigits));

        // Make the specification visible again first, because the subtotal branch below hides it
        // and a reused holder would keep that state.
        helper.setVisible(R.id.tv_specification, true);
        // When the warehouse name is empty, equals is called on the code, so the code must then be
        // non-null.
        if (!isNullStr(item.getWhouseName())) {
            helper.setGone(R.id.tv_company, true).setText(R.id.tv_company, item.getWhouseName());
        } else {
            // subtotal rows hide the warehouse and specification lines
            if (item.getCheckCmptCode().equals("小计")) {
                helper.setGone(R.id.tv_company, false).setVisible(R.id.tv_specification, false);
            } else {
                helper.setGone(R.id.tv_company, false);
            }
        }
        if (!isNullStr(item.getInvtPeriod())) {
            helper.setGone(R.id.tv_time, true).setText(R.id.tv_time, item.getInvtPeriod());
        } else {
            helper.setGone(R.id.tv_time, false);
        }
        if (isNullStr(item.getCommBrand())) {
            helper.setGone(R.id.tv_brand, false);
        } else {
            helper.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, RxToolsKt.emptyString(item.getCommBrand()));
        }

        helper.setText(R.id.tv_specification, "规格：" + RxToolsKt.emptyString(item.getSpecs()))
                .setVisible(R.id.tv_brandcolor_unit, true);
        // Colour and unit join as "red | box", one alone shows by itself, and with neither the
        // view is invisible but keeps its space.
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getUnit()));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
    }

    /**
     * Only null and "" count as missing; the text "null" counts as present.
     */
    private boolean isNullStr(String str) {
        return (str == null || str.isEmpty());
    }
}

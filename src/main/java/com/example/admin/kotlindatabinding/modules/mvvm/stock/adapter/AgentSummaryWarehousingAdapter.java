/*
 * Binds one incoming (warehousing) summary row per AgentSummaryBeans item; BaseQuickAdapter calls
 * convert for each visible row. It shows the incoming amount and quantity plus product, period,
 * warehouse, supplier, brand, spec and colour/unit views, deciding visibility from empty-string
 * checks in isNullStr. Unlike the delivery and settlement adapters, a row with no warehouse name
 * always collapses the company view. numberDigits, set through setNumberDigits, controls quantity
 * formatting on the next bind.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AgentSummaryBeans;

public class AgentSummaryWarehousingAdapter extends BaseQuickAdapter<AgentSummaryBeans, BaseViewHolder> {

    private int priceDigits = 4; //金额小数位数
    /**
     * Quantity decimal places passed to StringUtil.getNumberDigits; default 0.
     */
    private int numberDigits = 0; //数量小数位数

    public AgentSummaryWarehousingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    public AgentSummaryBeans getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentSummaryBeans item) {
        // Product label is "code_name", e.g. "B02_Pipe", or just the code when the name is null.
        if (item.getCheckCmptName() != null) {
            helper.setText(R.id.tv_product, item.getCheckCmptCode() + "_" + item.getCheckCmptName());
        } else {
            helper.setText(R.id.tv_product, item.getCheckCmptCode());
        }

        // Incoming amount uses a fixed digit count of 2 and incoming quantity uses numberDigits;
        // null values throw NullPointerException at toString().
        helper.setText(R.id.tv_initialAmount, StringUtil.getPriceDigits2(item.getIncomingAmount().toString(), 2))
                .setText(R.id.tv_number, StringUtil.getNumberDigits(item.getIncomingQuantity().toString(), numberDigits));

        // An empty or null period collapses the time view so no gap is left.
        if (!isNullStr(item.getCashHandPeriod())) {
            helper.setGone(R.id.tv_time, true).setText(R.id.tv_time, item.getCashHandPeriod());
        } else {
            helper.setGone(R.id.tv_time, false);
        }

        // Restores the spec view on recycled rows before the subtotal check can hide it.
        helper.setVisible(R.id.tv_specification, true);
        if (!isNullStr(item.getWhouseName())) {
            helper.setGone(R.id.tv_company, true).setText(R.id.tv_company, item.getWhouseName());
        } else if (item.getCheckCmptCode().equals("小计")) {
            helper.setGone(R.id.tv_company, false).setVisible(R.id.tv_specification, false);
        } else {
            // Without a warehouse, a regular row collapses the company view instead of showing it
            // blank, so such rows are shorter.
            helper.setGone(R.id.tv_company, false);
        }

        // Supplier and brand are each collapsed when empty and shown with their text when present.
        if (isNullStr(item.getSupplierName())) {
            helper.setGone(R.id.tv_supplierName, false);
        } else {
            helper.setGone(R.id.tv_supplierName, true).setText(R.id.tv_supplierName, RxToolsKt.emptyString(item.getSupplierName()));
        }
        if (isNullStr(item.getCommBrand())) {
            helper.setGone(R.id.tv_brand, false);
        } else {
            helper.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, RxToolsKt.emptyString(item.getCommBrand()));
        }

        helper.setText(R.id.tv_specification, "规格：" + RxToolsKt.emptyString(item.getSpecs()))
                .setVisible(R.id.tv_brandcolor_unit, true);
        // Combines colour and unit as "colour | unit" when both exist, e.g. "Black | set";
        // otherwise shows whichever exists.
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getUnit()));
        } else {
            // With neither colour nor unit, the view goes INVISIBLE and still occupies its space.
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
    }

    private boolean isNullStr(String value) {
        return value == null || value.isEmpty();
    }
}

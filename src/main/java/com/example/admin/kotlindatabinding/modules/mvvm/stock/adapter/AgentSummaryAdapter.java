/*
 * Renders stock summary rows from AgentSummaryBeans: a product label, an opening amount and
 * quantity, and optional warehouse, period, supplier, brand and colour/unit fields. An optional
 * field is removed or hidden when its string is null or empty. The opening amount is formatted by
 * StringUtil.getPriceDigits2 with two digits, and the quantity by StringUtil.getNumberDigits with
 * numberDigits. A row coded "小计" with no warehouse also hides its specification line.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AgentSummaryBeans;

public class AgentSummaryAdapter extends BaseQuickAdapter<AgentSummaryBeans, BaseViewHolder> {
    // 设置默认值
    private int priceDigits = 4;
    // 设置默认值
    private int numberDigits = 0;

    public AgentSummaryAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    /**
     * Sets the digit count for opening quantities, which defaults to 0. Rows already on screen
     * keep their old text until they are bound again.
     */
    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    public AgentSummaryBeans getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder mViewHolder, AgentSummaryBeans item) {

        // Code and name are joined with an underscore: code A01 and name Bolt give "A01_Bolt". An
        // empty but non-null name still gives "A01_".
        if (item.getCheckCmptName() != null) {
            mViewHolder.setText(R.id.tv_product, item.getCheckCmptCode() + "_" + item.getCheckCmptName());
        } else {
            mViewHolder.setText(R.id.tv_product, item.getCheckCmptCode());
        }

        mViewHolder.setText(R.id.tv_initialAmount, StringUtil.getPriceDigits2(item.getOpeningAmount().toString(), 2))
                .setText(R.id.tv_number, StringUtil.getNumberDigits(item.getOpeningQuantity().toString(), numberDigits));
        // Made visible first because a recycled holder may have come from a subtotal row that hid
        // it.
        mViewHolder.setVisible(R.id.tv_specification, true);
        if (!isNullStr(item.getWhouseName())) {
            mViewHolder.setGone(R.id.tv_company, true).setText(R.id.tv_company, item.getWhouseName());

        } else {
            mViewHolder.setGone(R.id.tv_company, false);
            // Reached only when the warehouse name is missing. INVISIBLE keeps the specification's
            // space while hiding its text.
            if (item.getCheckCmptCode().equals("小计")) {
                mViewHolder.setGone(R.id.tv_company, false).setVisible(R.id.tv_specification, false);
            }
        }
        if (!isNullStr(item.getCashHandPeriod())) {
            mViewHolder.setGone(R.id.tv_time, true).setText(R.id.tv_time, item.getCashHandPeriod());
        } else {
            mViewHolder.setGone(R.id.tv_time, false);
        }

        if (isNullStr(item.getSupplierName())) {
            mViewHolder.setGone(R.id.tv_supplierName, false);
        } else {
            mViewHolder.setGone(R.id.tv_supplierName, true)
                    .setText(R.id.tv_supplierName, RxToolsKt.emptyString(item.getSupplierName()));
        }

        if (isNullStr(item.getCommBrand())) {
            mViewHolder.setGone(R.id.tv_brand, false);
        } else {
            mViewHolder.setGone(R.id.tv_brand, true)
                    .setText(R.id.tv_brand, RxToolsKt.emptyString(item.getCommBrand()));
        }
        mViewHolder
                .setText(R.id.tv_specification, "规格：" + RxToolsKt.emptyString(item.getSpecs()))
                .setVisible(R.id.tv_brandcolor_unit, true);
        // Colour and unit share one view: "Red" and "pcs" give "Red | pcs", a single value is
        // shown alone, and with neither the view turns invisible.
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getUnit())) {
            mViewHolder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            mViewHolder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getUnit())) {
            mViewHolder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getUnit()));
        } else {
            mViewHolder.setVisible(R.id.tv_brandcolor_unit, false);
        }

    }
    /**
     * Null or zero-length counts as missing; a string of spaces counts as present and is shown.
     */
    private boolean isNullStr(String s) {
       return s == null || s.isEmpty();
    }

}

/*
 * Binds one inventory balance row per SummaryListBean item; BaseQuickAdapter calls convert for
 * each row shown. The row shows the balance amount and quantity with "金额：" and "数量：" labels, the
 * inventory period, warehouse, spec, brand and colour/unit. The amount view's visibility comes
 * from the static PowerBean.summary_table_hide_amount flag, so every row follows the current value
 * of that flag when it is bound. numberDigits controls quantity formatting and takes effect for
 * rows bound after setNumberDigits.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryListBean;

public class BalanceAdapter extends BaseQuickAdapter<SummaryListBean, BaseViewHolder> {

    private int priceDigits = 4; //金额小数位数
    /**
     * Decimal places used for the balance quantity; default 0.
     */
    private int numberDigits = 0; //数量小数位数

    public BalanceAdapter(int layoutResId) {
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

        // Produces "code_name", e.g. "C03_Valve", or only the code when the name is null.
        if (item.getCheckCmptName() != null) {
            helper.setText(R.id.tv_product, item.getCheckCmptCode() + "_" + item.getCheckCmptName());
        } else {
            helper.setText(R.id.tv_product, item.getCheckCmptCode());
        }

        // The amount is hidden (INVISIBLE, space kept) while PowerBean.summary_table_hide_amount
        // is true; the quantity always shows. A null balance amount or quantity throws at
        // toString().
        helper.setText(R.id.tv_initialAmount, "金额：" + StringUtil.getPriceDigits2(item.getBalanceAmount().toString(), 2))
                .setVisible(R.id.tv_initialAmount, !PowerBean.summary_table_hide_amount)
                .setText(R.id.tv_number, "数量：" + StringUtil.getNumberDigits(item.getBalanceQuantity().toString(), numberDigits));

        // Uses the inventory period, collapsing the time view when it is null or empty.
        if (!isNullStr(item.getInvtPeriod())) {
            helper.setGone(R.id.tv_time, true).setText(R.id.tv_time, item.getInvtPeriod());
        } else {
            helper.setGone(R.id.tv_time, false);
        }

        // Reset for recycled rows, because the subtotal branch hides the spec view.
        helper.setVisible(R.id.tv_specification, true);
        if (!isNullStr(item.getWhouseName())) {
            helper.setGone(R.id.tv_company, true).setText(R.id.tv_company, item.getWhouseName());
        } else if (item.getCheckCmptCode().equals("小计")) {
            helper.setGone(R.id.tv_company, false).setVisible(R.id.tv_specification, false);
        } else {
            // Other rows with no warehouse keep a blank but visible company view.
            helper.setGone(R.id.tv_company, true).setText(R.id.tv_company, "");
        }

        // The spec text is set even on subtotal rows, where the view is invisible.
        helper.setText(R.id.tv_specification, "规格：" + RxToolsKt.emptyString(item.getSpecs()));

        if (isNullStr(item.getCommBrand())) {
            helper.setGone(R.id.tv_brand, false);
        } else {
            helper.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, RxToolsKt.emptyString(item.getCommBrand()));
        }

        // Reset to visible first so a row reused from a case with no colour or unit shows again.
        helper.setVisible(R.id.tv_brandcolor_unit, true);
        // Both present gives "colour | unit", e.g. "Grey | kg"; neither present leaves the view
        // INVISIBLE.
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
     * Null or zero-length counts as empty; blank strings do not.
     */
    private boolean isNullStr(String value) {
        return value == null || value.isEmpty();
    }
}

/*
 * Binds new warehousing entries to rows showing supplier, code and name, unit price, selling
 * price, balance, sales amount, spec, remark, amount, quantity, brand and color/unit. Money lines
 * follow the global PowerBean.stock_in_hide_amount flag and are hidden when it is true.
 * invoiceType is set once for the whole list and shows the supplier line only when it equals "5".
 * Prices format with priceDigits and quantities with numberDigits. The close control is registered
 * as a child click.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;

import java.math.BigDecimal;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class AddStorageAdapter extends BaseQuickAdapter<AddNewWarehousing.EntryList, BaseViewHolder> {
    private int priceDigits = 4;//小数位数
    private int numberDigits = 0;
    /**
     * This value must not be null, since convert calls equals on it. Passing null to
     * setInvoiceType would make binding throw.
     */
    private String invoiceType = "";

    public AddStorageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    @Override
    public AddNewWarehousing.EntryList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddNewWarehousing.EntryList item) {
         if (!invoiceType.equals("5")) {
             helper.setGone(R.id.tv_supplierName,false);
        } else {
            helper.setGone(R.id.tv_supplierName,true)
                    .setText(R.id.tv_supplierName, "供应商：" + emptyString(item.getSupplierName()));
        }
        // The unit price is always formatted, but it is shown only when the hide-amount flag is
        // off.
        helper.setText(R.id.tv_title, item.getCheckCmptCode() + "  " + item.getCheckCmptName()) //存货编码+名称
                .setText(R.id.tv_unit_price, "单价：" + getMoneyStr(item.getUnitPrice()))
                .setGone(R.id.tv_unit_price, !PowerBean.stock_in_hide_amount);

        // An empty selling price hides the line whatever the flag says. Otherwise the flag decides
        // visibility.
        if (isNullStr(item.getSellingPrice())) {
            helper.setGone(R.id.tv_price, false);
        } else {
            helper.setGone(R.id.tv_price, !PowerBean.stock_in_hide_amount)
                    .setText(R.id.tv_price, "售价：" + getMoneyStr(item.getSellingPrice()));//售价
        }

        // The balance line ignores the hide-amount flag. It appears whenever a balance is present.
        if (isNullStr(item.getQuantityBalance())) {
            helper.setGone(R.id.tv_number_sum, false);
        } else {
            helper.setGone(R.id.tv_number_sum, true)
                    .setText(R.id.tv_number_sum, "余量：" + getYLStr(item.getQuantityBalance()));//余量
        }
        // The sales amount follows the same rule as the selling price: hidden when empty,
        // otherwise governed by the flag.
        if (isNullStr(item.getSalesAmount())) {
            helper.setGone(R.id.tv_sales_volume, false);
        } else {
            helper.setGone(R.id.tv_sales_volume, !PowerBean.stock_in_hide_amount)
                    .setText(R.id.tv_sales_volume, "售额：" + getMoneyStr(item.getSalesAmount()));//售额
        }
        helper.setText(R.id.tv_Specifications, "规格：" + emptyString(item.getSpecs()))//规格
                .setText(R.id.tv_invoiceRemark, "备注：" + emptyString(item.getInvoiceRemark()));//备注
        // tv_amount is filled from the invoice quantity with a "￥" prefix. The text is parsed as a
        // BigDecimal, so it must be numeric. When the quantity is empty the field is cleared, so a
        // recycled row does not keep another entry's amount.
        if (item.getInvoiceQuantity() != null && !item.getInvoiceQuantity().isEmpty()) {
            helper.setText(R.id.tv_amount, "￥" + NumberFormatUtils.formatToNumber(new BigDecimal(item.getInvoiceQuantity())));//总金额
        } else {
            helper.setText(R.id.tv_amount, "");
        }
        // Visibility is applied after the text in both branches, so the flag also hides a cleared
        // amount.
        helper.setGone(R.id.tv_amount, !PowerBean.stock_in_hide_amount);
        // Worked example: "7.25" with numberDigits 0 shows "7", and a missing value shows "0".
        helper.setText(R.id.tv_number, getYLStr(item.getInvoiceAmount()));//存货金额
        if (item.getCommBrand() != null && !item.getCommBrand().isEmpty()) {
            helper.setText(R.id.tv_brand, "品牌：" + emptyString(item.getCommBrand()))//品牌
                    .setGone(R.id.tv_brand, true);
        } else {
            helper.setText(R.id.tv_brand, "")
                    .setGone(R.id.tv_brand, false);

        }
        // The line is made visible first because recycled rows may have been hidden by the last
        // branch on an earlier bind.
        helper.setVisible(R.id.tv_brandcolor_unit, true);
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()) + " | " + emptyString(item.getGoodsUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getGoodsUnit()));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }

        // Taps on the close control reach the base adapter's child-click handling, where the host
        // can remove the entry.
        helper.addOnClickListener(R.id.Rl_close);
    }

    private boolean isNullStr(String content) {
        return (content == null || content.isEmpty());
    }

    private String getYLStr(String str) {
        // Null, empty or "null" gives "0". Otherwise the value is rounded to numberDigits places,
        // and non-numeric text throws.
        if (str == null || str.isEmpty() || str.equals("null")) {
            return "0";
        }
        double mDouble = Double.valueOf(str);
        return String.format("%." + numberDigits + "f", mDouble);
    }

    private String getMoneyStr(String str) {
        // Null, empty or "null" gives "￥0". Otherwise the value is rounded to priceDigits places,
        // so "12.3" with 4 digits becomes "￥12.3000".
        if (str == null || str.isEmpty() || str.equals("null")) {
            return "￥0";
        }
        double mDouble = Double.valueOf(str);
        return "￥" + String.format("%." + priceDigits + "f", mDouble);
    }

}

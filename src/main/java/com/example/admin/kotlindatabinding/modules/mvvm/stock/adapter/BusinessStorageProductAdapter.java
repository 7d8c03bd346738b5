/*
 * Binds stock-order entry lines to list rows, with visibility rules keyed on invoiceType and the
 * static PowerBean.stock_out_hide_amount flag. BaseQuickAdapter calls convert for each row.
 * convert sets the supplier, price, balance and sales lines, then the specification, remark,
 * amount and quantity, then brand and colour/unit. getStr2, getYLStr and getMoneyStr turn raw
 * numeric strings into display text using priceDigits, numberDigits or a fixed two places. Every
 * optional view gets its visibility set on each bind so recycled rows do not keep an earlier
 * item's state.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;

public class BusinessStorageProductAdapter extends BaseQuickAdapter<StockInOrderDetailsBean.EntryListBean, BaseViewHolder> {

    /**
     * Read with equals on every bind, so it must not be null. Setters here do not refresh rows
     * that are already bound.
     */
    private String invoiceType = "";
    private int priceDigits = 4;
    private int numberDigits = 0;

    public BusinessStorageProductAdapter(int layoutResId) {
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
    public StockInOrderDetailsBean.EntryListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockInOrderDetailsBean.EntryListBean item) {
        // Type "5" is the only one that shows the supplier line.
        if (invoiceType.equals("5")) {
            helper.setGone(R.id.tv_supplierName, true).setText(R.id.tv_supplierName, "供应商:" + RxToolsKt.emptyString(item.getSupplierName()));
        } else {
            helper.setGone(R.id.tv_supplierName, false);
        }
        helper.setText(R.id.tv_title, item.getCheckCmptCode() + "_" + item.getCheckCmptName())
                .setText(R.id.tv_unit_price, "单价:" + getStr2(item.getUnitPrice()))
                .setGone(R.id.tv_unit_price, !PowerBean.stock_out_hide_amount);
        // An empty selling price, or invoice type "3" or "4", hides the price line. In the other
        // branch the trailing setGone overrides the first setGone(true), so the hide-amount flag
        // alone decides visibility.
        if (isNullStr(item.getSellingPrice()) || invoiceType.equals("3") || invoiceType.equals("4")) {
            helper.setGone(R.id.tv_price, false);
        } else {
            helper.setGone(R.id.tv_price, true).setText(R.id.tv_price, "售价:" + getStr2(item.getSellingPrice())).setGone(R.id.tv_price, !PowerBean.stock_out_hide_amount);
        }
        // The balance ignores the hide-amount flag and shows whenever a value is present.
        if (isNullStr(item.getQuantityBalance())) {
            helper.setGone(R.id.tv_number_sum, false);
        } else {
            helper.setGone(R.id.tv_number_sum, true).setText(R.id.tv_number_sum, "余量:" + getYLStr(item.getQuantityBalance()));
        }
        // Same rule as the selling price: types "3" and "4" or an empty value hide the line, and
        // otherwise the hide-amount flag decides.
        if (isNullStr(item.getSalesAmount()) || invoiceType.equals("3") || invoiceType.equals("4")) {
            helper.setGone(R.id.tv_sales_volume, false);
        } else {
            helper.setGone(R.id.tv_sales_volume, true).setText(R.id.tv_sales_volume, "售额:" + getStr2(item.getSalesAmount())).setGone(R.id.tv_sales_volume, !PowerBean.stock_out_hide_amount);
        }
        // The amount uses setGone here, so hiding it leaves no gap in the row.
        helper.setText(R.id.tv_Specifications, "规格:" + RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注:" + RxToolsKt.emptyString(item.getInvoiceRemark()))
                .setText(R.id.tv_amount, getMoneyStr(item.getInvoiceQuantity()))
                .setGone(R.id.tv_amount, !PowerBean.stock_out_hide_amount)
                .setText(R.id.tv_number, getYLStr(item.getInvoiceAmount()));

        if (item.getCommBrand() != null && !item.getCommBrand().isEmpty()) {
            helper.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, "品牌:" + RxToolsKt.emptyString(item.getCommBrand()));
        } else {
            helper.setText(R.id.tv_brand, "").setGone(R.id.tv_brand, false);
        }
        // Reset visibility before the branches. Colour and unit join as "red | box", one alone
        // shows by itself, and with neither the view is invisible but keeps its space.
        helper.setVisible(R.id.tv_brandcolor_unit, true);
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getGoodsUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getGoodsUnit()));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
    }

    private boolean isNullStr(String str) {
        return (str == null || str.isEmpty());
    }

    /**
     * Null, empty or "null" give "". Otherwise the value is formatted as ￥ with priceDigits
     * places, so "12.5" at 4 places gives "￥12.5000".
     */
    private String getStr2(String str) {
        if (str == null || str.isEmpty() || str.equals("null")) return "";
        double num = Double.valueOf(str);
        return "￥" + String.format("%." + priceDigits + "f", num);
    }

    /**
     * Null, empty or "null" give "0". Otherwise the value is rounded to numberDigits places, so
     * "3.6" at 0 places gives "4". Non-numeric input throws NumberFormatException.
     */
    private String getYLStr(String str) {
        if (str == null || str.isEmpty() || str.equals("null")) return "0";
        double num = Double.valueOf(str);
        return String.format("%." + numberDigits + "f", num);
    }

    /**
     * Fixed at two decimals, so "7" gives "￥7.00". Missing values give "￥0".
     */
    private String getMoneyStr(String str) {
        if (str == null || str.isEmpty() || str.equals("null")) return "￥0";
        double num = Double.valueOf(str);
        return "￥" + String.format("%.2f", num);
    }
}

/*
 * Renders sales entry rows for display only. Which labels appear depends on invoiceType and on the
 * global PowerBean.stock_out_hide_amount flag, which hides the price and amount labels when true.
 * Prices use priceDigits decimals and quantities use numberDigits, both set by the caller before
 * binding. The close area is registered as a child-click view, so taps reach the adapter's
 * item-child click listener rather than a listener owned by this class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;

public class AddBusinessSales2Adapter extends BaseQuickAdapter<AddNewWarehousing.EntryList, BaseViewHolder> {

    public AddBusinessSales2Adapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * "5" shows the supplier line; "3" or "4" hide the selling price and sales amount; any other
     * value shows neither the supplier nor those restrictions.
     */
    private String invoiceType = "";
    private int priceDigits =4;
    private int numberDigits=0;

    public void setPriceDigits(int digits){
        priceDigits = digits;
    }
    public void setNumberDigits(int digits){
        numberDigits = digits;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    @Override
    public AddNewWarehousing.EntryList getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AddNewWarehousing.EntryList item) {
        // With the default "" the supplier label is removed; only "5" shows "供应商:" followed by the
        // supplier name.
        if (!invoiceType.equals("5")) {
            helper.setGone(R.id.tv_product, false);
        } else {
            helper.setGone(R.id.tv_product, true)
                    .setText(R.id.tv_product, "供应商:" + RxToolsKt.emptyString(item.getSupplierName()));
        }

        // Both unit price views follow the hide flag: when stock_out_hide_amount is true, setGone
        // receives false and they are removed.
        helper.setText(R.id.tv_title, item.getCheckCmptCode()+"  "+ item.getCheckCmptName())
                .setText(R.id.tv_unit_price, getStr2(item.getUnitPrice()))
                .setGone(R.id.tv_unit_price,!PowerBean.stock_out_hide_amount)
                .setGone(R.id.tv_unit_price2, !PowerBean.stock_out_hide_amount);
        // The selling price needs a value and an invoiceType other than "3" or "4", and even then
        // it is shown only while the hide flag is false.
        if (!isNullStr(item.getSellingPrice()) && !invoiceType.equals("3") && !invoiceType.equals("4")) {
            helper.setGone(R.id.tv_price, !PowerBean.stock_out_hide_amount)
                    .setText(R.id.tv_price,"售价:" + getStr2(item.getSellingPrice()));
        }else{
            helper.setGone(R.id.tv_price, false);
        }
        // The balance row appears only when a balance exists, and it is formatted to numberDigits.
        if (isNullStr(item.getQuantityBalance())) {
            helper.setGone(R.id.tv_number_sum, false);
        }else{
            helper.setGone(R.id.tv_number_sum, true)
                    .setText(R.id.tv_number_sum,getYLStr(item.getQuantityBalance()));
        }
        if (!isNullStr(item.getSalesAmount()) && !invoiceType.equals("3") && !invoiceType.equals("4")) {
            helper.setGone(R.id.tv_sales_volume,!PowerBean.stock_out_hide_amount)
                    .setText(R.id.tv_sales_volume, "售额:" + getStr2(item.getSalesAmount()));
        } else {
            helper.setGone(R.id.tv_sales_volume, false);
        }
        // tv_amount is filled from getInvoiceQuantity as money, while edit_number gets
        // getInvoiceAmount as a quantity. tv_amount uses setVisible, so hiding leaves it INVISIBLE
        // and it keeps its space.
        helper
                .setText(R.id.tv_Specifications, "规格:" + RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注:" + RxToolsKt.emptyString(item.getInvoiceRemark()))

                .setText(R.id.tv_amount, getMoneyStr(item.getInvoiceQuantity()))
                .setVisible(R.id.tv_amount,!PowerBean.stock_out_hide_amount)
                .setText(R.id.edit_number, getYLStr(item.getInvoiceAmount())
                );


        if (item.getCommBrand() != null && !item.getCommBrand().isEmpty()) {
            helper.setGone(R.id.tv_brand, true)
                    .setText(R.id.tv_brand, "品牌:" + RxToolsKt.emptyString(item.getCommBrand()));
        } else {
            helper.setText(R.id.tv_brand, "")
                    .setGone(R.id.tv_brand, false);
        }

        //颜色和单位
        helper.setVisible(R.id.tv_brandcolor_unit,true);
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getGoodsUnit()));
        }else if(!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        }  else if(!isNullStr(item.getGoodsUnit())){
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getGoodsUnit()));
        }else{
            helper.setVisible(R.id.tv_brandcolor_unit,false);
        }
        // Registers the close view so taps go to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.Rl_close);

    }


    private boolean isNullStr(String data) {
        return (data == null || data.isEmpty()) ? true : false;
    }

    /**
     * Empty input returns "", so the label shows only its prefix. Otherwise the value is formatted
     * to priceDigits, e.g. "3.5" with 4 digits gives "￥3.5000"; non-numeric text throws
     * NumberFormatException.
     */
    private String getStr2(String data) {
        if (data == null || data.isEmpty() || data.equals("null")) {
            return "";
        }
        Double f = Double.valueOf(data);
        return "￥" + String.format("%."+this.priceDigits+"f", f);
    }

    /**
     * Missing values show "0". With numberDigits 0, "2.6" is formatted as "3".
     */
    private String getYLStr(String data) {
        if (data == null || data.isEmpty() || data.equals("null")) {
            return "0";
        }
        Double f = Double.valueOf(data);
        return String.format("%."+this.numberDigits+"f", f);
    }

    /**
     * Fixed two decimals whatever priceDigits is; missing input gives "￥0".
     */
    private String getMoneyStr(String data) {
        if (data == null || data.isEmpty() || data.equals("null")) {
            return "￥0";
        }
        Double f = Double.valueOf(data);
        return "￥" + String.format("%.2f", f);
    }
}

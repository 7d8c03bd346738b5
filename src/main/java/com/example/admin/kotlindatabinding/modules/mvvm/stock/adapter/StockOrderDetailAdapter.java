/*
 * Binds each stock-in order detail entry to one list row: a code_name title, unit price, specs,
 * remark, two formatted figures, brand and a colour/unit line. The unit price and tv_amount are
 * hidden while PowerBean.stock_in_hide_amount is set. convert reads the precision fields on every
 * bind, so a change made through the setters shows only on rows bound after it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;

public class StockOrderDetailAdapter extends BaseQuickAdapter<StockInOrderDetailsBean.EntryListBean, BaseViewHolder> {
    /**
     * Decimal places for getStr2, and it must be zero or more or String.format throws; for
     * example, "12.5" with 4 places gives "￥12.5000".
     */
    private int priceDigits = 4;
    /**
     * Decimal places for getYLStr; the default 0 rounds half up to a whole number, so "3.6"
     * becomes "4".
     */
    private int numberDigits = 0;

    public StockOrderDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public StockInOrderDetailsBean.EntryListBean getItem(int position) {
        return super.getItem(position);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    protected void convert(BaseViewHolder holder, StockInOrderDetailsBean.EntryListBean bean) {
        // Every view is set on each bind because holders are recycled. setGone(id, false) removes
        // a view from layout, so supplier name, price, number sum and sales volume never show.
        holder.setGone(R.id.tv_supplierName, false).setText(R.id.tv_title, bean.getCheckCmptCode() + "_" + bean.getCheckCmptName())
                .setText(R.id.tv_unit_price, "单价：" + getStr2(bean.getUnitPrice())).setGone(R.id.tv_unit_price, !PowerBean.stock_in_hide_amount)
                .setGone(R.id.tv_price, false).setGone(R.id.tv_number_sum, false).setGone(R.id.tv_sales_volume, false)
                .setText(R.id.tv_Specifications, "规格：" + RxToolsKt.emptyString(bean.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注：" + RxToolsKt.emptyString(bean.getInvoiceRemark()))
                .setText(R.id.tv_amount, getMoneyStr(bean.getInvoiceQuantity())).setGone(R.id.tv_amount, !PowerBean.stock_in_hide_amount)
                .setText(R.id.tv_number, getYLStr(bean.getInvoiceAmount()));

       if (bean.getCommBrand() != null && !bean.getCommBrand().isEmpty()) {
            holder.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(bean.getCommBrand()));
        } else {
            // Clearing the text as well keeps a recycled row from carrying an earlier entry's
            // brand.
            holder.setText(R.id.tv_brand, "").setGone(R.id.tv_brand,false);
        }
        // This resets the view to visible because the final branch may have hidden it on an
        // earlier bind of this holder; setVisible false keeps the row's space.
        holder.setVisible(R.id.tv_brandcolor_unit,true);
        if(!isNullStr(bean.getCommColor())&&!isNullStr(bean.getGoodsUnit())){
            holder.setText(R.id.tv_brandcolor_unit,RxToolsKt.emptyString(bean.getCommColor())+" | "+RxToolsKt.emptyString(bean.getGoodsUnit()));
        } else if(!isNullStr(bean.getCommColor())){
            holder.setText(R.id.tv_brandcolor_unit,RxToolsKt.emptyString(bean.getCommColor()));
        } else if(!isNullStr(bean.getGoodsUnit())){
            holder.setText(R.id.tv_brandcolor_unit,RxToolsKt.emptyString(bean.getGoodsUnit()));
        }else{
            holder.setVisible(R.id.tv_brandcolor_unit,false);
        }
    }

    private String isNull(String str) {
        if (str == null || str.isEmpty()) {
            str = "";
        }
        return str;
    }

    private boolean isNullStr(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Null, empty or the literal text "null" gives "￥0"; any other non-numeric text makes
     * Double.valueOf throw NumberFormatException, and the decimal mark follows the default locale.
     */
    private String getStr2(String num) {
        if (num == null || num.isEmpty() || num.equals("null")) {
            return "￥0";
        } else {
            double doubleValue = Double.valueOf(num);
            return "￥" + String.format("%." + priceDigits + "f", doubleValue);
        }
    }

    private String getYLStr(String num) {
        if (num == null || num.isEmpty() || num.equals("null")) {
            return "0";
        } else {
            double doubleValue = Double.valueOf(num);
            return String.format("%." + numberDigits + "f", doubleValue);
        }
    }

    /**
     * Like getStr2, but always with two places, so "7" gives "￥7.00".
     */
    private String getMoneyStr(String num) {
        if (num == null || num.isEmpty() || num.equals("null")) {
            return "￥0";
        } else {
            double doubleValue = Double.valueOf(num);
            return "￥" + String.format("%.2f", doubleValue);
        }
    }
}

/*
 * Binds the goods lines of one sales order: a title of code and name, unit price, specs, remark,
 * amount and quantity. Brand, color and unit appear only when they have text. Price and quantity
 * digits come from the setters and are read on each bind. The amount goes through a local
 * formatter that fixes two decimals and a yuan sign.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsListItemBean;

/**
 *  销售单详情子
 */

public class SalesOrderDetailAdapter extends BaseQuickAdapter<SalesOrderDetailsListItemBean, BaseViewHolder> {
    /**
     * Digit counts passed to StringUtil: 4 for the unit price and 0 for the quantity by default.
     */
    private int priceDigits = 4;
    private int numberDigits = 0;

    public SalesOrderDetailAdapter(int layoutResId) {

        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits1) {
        priceDigits = priceDigits1;
    }
    public void setNumberDigits(int numberDigits1) {
        numberDigits = numberDigits1;
    }

    @Override
    public SalesOrderDetailsListItemBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, SalesOrderDetailsListItemBean bean)  {
        // Code and name are joined with an underscore, e.g. "A01" and "Cement" give "A01_Cement".
        holder.setText(R.id.tv_title, bean.getGoodsCode()+ "_" +bean.getGoodsName())
                .setText(R.id.tv_unit_price, "单价：" +StringUtil.getPriceDigits(bean.getUnitPrice(),priceDigits))
                .setText(R.id.tv_Specifications, "规格：" +RxToolsKt.emptyString(bean.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注："+RxToolsKt.emptyString(bean.getEntryRemark()))//备注
                .setText(R.id.tv_amount, getMoneyStr(bean.getGoodsAmount()))//金额
                .setText(R.id.tv_number, StringUtil.getNumberDigits(bean.getGoodsQuantity(),numberDigits));

        // With a brand the label is shown with its prefix; otherwise its text is cleared and it is
        // set to GONE so it takes no space.
        if(bean.getCommBrand()!=null&&!bean.getCommBrand().isEmpty()){
            holder.setGone(R.id.tv_brand, true)
                    .setText(R.id.tv_brand,"品牌："+RxToolsKt.emptyString(bean.getCommBrand()));
        }else {
            holder.setText(R.id.tv_brand,"")//品牌
                    .setGone(R.id.tv_brand, false);
        }
        // Made visible first because a recycled row may have been hidden by the last branch below.
        holder.setVisible(R.id.tv_brandcolor_unit,true);
        // Both present gives "Red | kg", and only one present shows that one alone. With neither,
        // the view is set invisible, keeping its space.
        if(!isNullStr(bean.getCommColor())&&(!isNullStr(bean.getUnit()))){
            holder.setText(R.id.tv_brandcolor_unit,RxToolsKt.emptyString(bean.getCommColor())+" | "+RxToolsKt.emptyString(bean.getUnit()));//颜色,单位
        }else if(!isNullStr(bean.getCommColor()) ){
            holder.setText(R.id.tv_brandcolor_unit,RxToolsKt.emptyString(bean.getCommColor()));//颜色
        }else if(!isNullStr(bean.getUnit()) ){
            holder.setText(R.id.tv_brandcolor_unit,RxToolsKt.emptyString(bean.getUnit()));//单位
        }else {
            holder.setVisible(R.id.tv_brandcolor_unit,false);
        }

    }


    private String   isNull(String str){
        if (null != str && !str.isEmpty()) {
            return str;
        }
        return "";
    }
    /**
     * True for null or empty text; whitespace counts as content.
     */
    private boolean isNullStr(String str){
        if (null != str && !str.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Null, empty or the literal text "null" give "￥0". Otherwise the text is parsed as a double
     * and shown with two decimals, e.g. "12.5" becomes "￥12.50". Non-numeric text makes
     * Double.valueOf throw NumberFormatException.
     */
    private String getMoneyStr(String money ) {
        if ((money == null || money.isEmpty())||money.equals("null")) {
            return "￥" + "0";
        }
        Double  number = Double.valueOf(money);
        return "￥" + String.format("%.2f", number);
    }

}

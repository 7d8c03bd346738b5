/*
 * Binds each AddPurchaseOrderListBean to one row of a purchase order detail list; BaseQuickAdapter
 * calls convert for each row it binds, reusing recycled views. convert fills the title, unit
 * price, spec, remark, amount and quantity texts. It then shows or hides the brand line, always
 * shows the inbound and pickup quantity line, and builds one line from the color and the display
 * unit. Every branch sets both visibility and text, so a reused row never keeps values from an
 * earlier item.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseOrderListBean;

public class PurchaseOrderDetailAdapter  extends BaseQuickAdapter<AddPurchaseOrderListBean, BaseViewHolder> {


    /**
     * Digit counts: 4 for price and 0 for number until a setter replaces them.
     */
    private int priceDigits = 4, numberDigits = 0;


    public PurchaseOrderDetailAdapter(int layoutResId) {
        super(layoutResId);

    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    public AddPurchaseOrderListBean getItem(int position) {return super.getItem(position);
    }





    @Override
    protected void convert(BaseViewHolder holder, AddPurchaseOrderListBean item) {
        // The title joins goods code and name with an underscore, so code A01 and name Bolt give
        // "A01_Bolt". Java string concatenation turns a null part into the text "null". Price and
        // amount pass through RxToolsKt.stripTrailingZeros before the currency sign is put in
        // front.
        holder.setText(R.id.tv_title, item.getGoodsCode() + "_" + item.getGoodsName())
                .setText(R.id.tv_unit_price, "单价："+"￥" + RxToolsKt.stripTrailingZeros(item.getUnitPrice()))
                .setText(R.id.tv_Specifications, "规格："+RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注："+RxToolsKt.emptyString(item.getEntryRemark()))
                .setText(R.id.tv_amount,"￥"+ RxToolsKt.stripTrailingZeros(item.getGoodsAmount()))
                .setText(R.id.tv_number, RxToolsKt.stripTrailingZeros(item.getGoodsQuantity()));
       // In this BaseViewHolder, setGone(id, true) makes the view visible and false removes it
       // from the layout, so a missing brand leaves no gap. The else branch also clears the text.
       if (item.getCommBrand()!=null&& !item.getCommBrand().isEmpty()){
            holder.setGone(R.id.tv_brand, true)
                    .setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()));
        }else{
            holder.setText(R.id.tv_brand,"").setGone(R.id.tv_brand,false);
        }
        AppSPUtils.get("take_delivery_goods", "1").toString();
        holder.setGone(R.id.tv_bill_number,false);
        // Inbound and pickup quantities share one line, each passed through stripTrailingZeros.
        holder.setGone(R.id.tv_bill_number,true)
                .setText(R.id.tv_bill_number, "入库：" + RxToolsKt.stripTrailingZeros(item.getShippedQuantity())+"  提货：" + RxToolsKt.stripTrailingZeros(item.getGoodsDeliveredQuantity()) );


        String format;
            // The display unit prefers goodsUnit and falls back to unit when goodsUnit is null or
            // empty; the fallback may itself be null, which isNullStr then treats as absent.
            if (item.getGoodsUnit() != null && !item.getGoodsUnit().isEmpty()) {
                format = item.getGoodsUnit();
            } else {
                format = item.getUnit();
            }
            // There are four cases: color red with unit box gives "red | box"; only one present
            // shows that one alone; neither hides the view. setVisible(false) makes it invisible
            // but keeps its space, unlike setGone. Each shown branch sets visibility back to true
            // because the view may come from a hidden row.
            if (!isNullStr(item.getCommColor()) &&!isNullStr(format) ){
                holder.setVisible(R.id.tv_brandcolor_unit, true).setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor())  +" | "+RxToolsKt.emptyString(format) );
            }else if (!isNullStr(item.getCommColor())){
                holder.setVisible(R.id.tv_brandcolor_unit, true).setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor())  );
            }else if (!isNullStr(format)){
                holder.setVisible(R.id.tv_brandcolor_unit, true).setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(format) );
            }else{
                holder.setVisible(R.id.tv_brandcolor_unit, false);
            }

    }
    /**
     * True for null or a zero-length string; a string of spaces counts as present.
     */
    private boolean isNullStr(String str){
        if (str == null || str.isEmpty()){
            return true;
        }
        return false;
    }

}

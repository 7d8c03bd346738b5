/*
 * Binds each detail entry of a pending outbound document: a title from code plus name, labeled
 * brand, spec, remark and order unit, a combined color and unit line, and two quantity columns
 * formatted with numberDigits. The undelivered quantity is shown as "0" whenever its formatted
 * value is below zero. Supplier label visibility depends on inventoryTypeCode, which
 * setInventoryTypeCode must set before rows bind for it to take effect.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssusedEntryDTOListBean;

import java.math.BigDecimal;

public class DocumentStayIssuedDetailsAdapter extends BaseQuickAdapter<DocumentStayIssusedEntryDTOListBean, BaseViewHolder> {

    private int priceDigits=4;
    private int numberDigits=0;

    public DocumentStayIssuedDetailsAdapter(int resId) {
        super(resId);
    }
    
    public void setPriceDigits(int digits) {
        this.priceDigits = digits;
    }

    public void setNumberDigits(int digits){
        numberDigits = digits;
    }


    protected IOnClickListener<DocumentStayIssusedEntryDTOListBean> onClickListener;
    public void setOnClickListener(IOnClickListener<DocumentStayIssusedEntryDTOListBean> listener){
        this.onClickListener = listener;
    }

    @Override
    public DocumentStayIssusedEntryDTOListBean getItem(int position){
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentStayIssusedEntryDTOListBean item) {
        // Code and name are joined with no separator between them.
        helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptCode())+ RxToolsKt.emptyString(item.getCheckCmptName()))
                //品牌
                .setText(R.id.tv_brand, "品牌：" +RxToolsKt.emptyString(item.getCommBrand()))
                .setText(R.id.tv_specification, "规格：" + RxToolsKt.emptyString(item.getSpecs() ))
                .setText(R.id.tv_remark, "备注：" + RxToolsKt.emptyString(item.getEntryRemark()))
                .setText(R.id.tv_order_unit, "订单单位：" + RxToolsKt.emptyString(item.getOrderUnit()))
                .setGone(R.id.tv_supplierName,inventoryTypeCode!=null && inventoryTypeCode.equals("5"));

        // Both parts present give "Red | pcs", one present gives that part alone; with neither,
        // this bind leaves the view's text as it was.
        if (!isNullOrEmpty(item.getCommColor()) && !isNullOrEmpty(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getGoodsUnit()));
        } else if (!isNullOrEmpty(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullOrEmpty(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getGoodsUnit()));
        } 

       // The formatted string is parsed back with new BigDecimal, which throws
       // NumberFormatException if it is not a plain decimal; a comparison result of -1 means below
       // zero, so -3 shows as "0" while 2 shows as "2".
       String num = StringUtil.getNumberDigits(String.valueOf(item.getUnDeliveredQuantity()), numberDigits);
        if(NumberFormatUtils.compareToBigDecimal(new BigDecimal(num), BigDecimal.ZERO) == -1){
            helper.setText(R.id.tv_number, "0");
        }else {
            helper.setText(R.id.tv_number, num);
        }
        helper.setText(R.id.tv_number2, StringUtil.getNumberDigits(String.valueOf(item.getGoodsQuantity()), numberDigits));
    }
    /**
     * Null or zero-length counts as empty; whitespace-only text counts as present.
     */
    private Boolean isNullOrEmpty(String value){
        return value==null || value.isEmpty();
    }

    private String inventoryTypeCode="";

    public void setInventoryTypeCode(String code){
        inventoryTypeCode=code;
    }

    public interface IOnClickListener<T> {
        /**
         * ClickListener
         */
        void onClickListener(View v, int position, T info);
    }
}

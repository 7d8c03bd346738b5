/*
 * Binds editable material-requirement rows where the user enters purchase quantity, unit price,
 * amount and remark. convert first fills the read-only code, name, stock quantity, specs, unit and
 * stock usage, then seeds the editable fields from the entry. Purchase quantity is derived from
 * productionQuantity and quotaExpend when it is absent, amount is derived from quantity and price
 * when it is absent, and both derived values are written back to the entry. Each EditText then
 * gets a TextWatcher that writes edits straight into the bound entry; edits to quantity or price
 * also recompute the amount. The close view is registered as a child click for the adapter's
 * caller.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsEntry;

import java.math.BigDecimal;

/**
 * 物料需求明细列表适配器
 */
public class AddMaterialRequirementsItemAdapter extends BaseQuickAdapter<MaterialRequirementsEntry, BaseViewHolder> {
    /**
     * Production quantity of the order, used to seed a missing purchase quantity. Once an entry's
     * purchase quantity is set, later changes to this field no longer affect that entry.
     */
    private BigDecimal productionQuantity;
    public BigDecimal getProductionQuantity() {
        return productionQuantity;
    }

    public void setProductionQuantity(BigDecimal productionQuantity) {
        this.productionQuantity = productionQuantity;
    }

    public AddMaterialRequirementsItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public MaterialRequirementsEntry getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialRequirementsEntry item) {

        //设置物料名称
        holder.setText(R.id.tv_title, RxToolsKt.emptyString(item.getMaterialEntryCode()) + " " + RxToolsKt.emptyString(item.getMaterialEntryName()));

        // A null stock quantity clears the field explicitly so a recycled row does not keep the
        // previous row's number.
        if (item.getWhouseQuantity() != null) {
            holder.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getWhouseQuantity()));
        } else {
            holder.setText(R.id.tv_number, "");
        }

        // The labels stay even when specs or unit are empty, because RxToolsKt.emptyString
        // supplies the value part.
        holder.setText(R.id.tv_Specifications, "规格：" + RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_unit, "单位：" + RxToolsKt.emptyString(item.getUnit())); //单位

        if (item.getWhouseUseQuantity() != null) {
            holder.setText(R.id.tv_inventory_usage, "库存使用量：" + NumberFormatUtils.formatToNumber(item.getWhouseUseQuantity()));
        } else {
            holder.setText(R.id.tv_inventory_usage, "库存使用量：");
        }
        EditText edAmount = (EditText) holder.getView(R.id.tv_amount_value);//金额
        EditText edPurchaseNumberValue = (EditText)  holder.getView(R.id.tv_purchase_number_value);//采购数量
        EditText edUnitPriceValue = (EditText) holder.getView(R.id.tv_unit_price);//单价
        EditText edRemark = (EditText) holder.getView(R.id.ed_remark);//备注
        // Rows are recycled. The watchers left by the previous bind are removed before setText, so
        // filling in this item's values does not run them and write into the previous item.
        for (EditText ed : new EditText[]{edAmount, edPurchaseNumberValue, edUnitPriceValue, edRemark}) {
            if (ed.getTag() instanceof TextWatcher) {
                ed.removeTextChangedListener((TextWatcher) ed.getTag());
            }
        }
        edRemark.setText(RxToolsKt.emptyString(item.getEntryRemark()));

        NumberFormatUtils.setTextChangedListener(edAmount);
        NumberFormatUtils.setTextChangedListener(edPurchaseNumberValue);
        NumberFormatUtils.setTextChangedListener(edUnitPriceValue);

        //采购数量
        if (item.getPurchaseQuantity() != null) {
            // Priority order: first the entry's own purchase quantity. Next, the
            // multiplyBigDecimal result of productionQuantity and quotaExpend, which is also saved
            // to the entry so the amount step below and later binds use it. With no
            // productionQuantity, both the field and the entry are cleared.
            edPurchaseNumberValue.setText(NumberFormatUtils.formatToNumber(item.getPurchaseQuantity()));
        }else if(productionQuantity != null && item.getQuotaExpend() != null){
            edPurchaseNumberValue.setText(NumberFormatUtils.formatToNumber(NumberFormatUtils.multiplyBigDecimal(productionQuantity,item.getQuotaExpend())));
            item.setPurchaseQuantity(NumberFormatUtils.multiplyBigDecimal(productionQuantity,item.getQuotaExpend()));
        }else if(productionQuantity == null){
            edPurchaseNumberValue.setText("");
            item.setPurchaseQuantity(null);
        }

        // A stored amount is shown as it is, even if it differs from quantity × price, so an
        // amount the user typed survives rebinding. It is derived only when it is null and both
        // factors are present.
        if (item.getGoodsAmount()  == null){
            //计算金额
            if (item.getPurchaseQuantity() != null && item.getPrice() != null){
                item.setGoodsAmount(NumberFormatUtils.multiplyBigDecimal(item.getPurchaseQuantity(),item.getPrice()));
                edAmount.setText(NumberFormatUtils.formatToNumber(item.getGoodsAmount()));
            }
            else {
                edAmount.setText("");
            }
        }else {
            edAmount.setText(NumberFormatUtils.formatToNumber(item.getGoodsAmount()));
        }
        // Price is display-only here; it is never derived, only shown or blanked.
        if (item.getPrice() == null){
            edUnitPriceValue.setText("");
        }else {
            edUnitPriceValue.setText(NumberFormatUtils.formatToNumber(item.getPrice()));
        }

        //采购数量
        TextWatcher twPurchaseNumber = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str =  charSequence.toString();
                // Empty input clears quantity and amount on the entry. Blanking the amount field
                // also fires the amount watcher, which stores null again.
                if(str.isEmpty()) {
                    item.setPurchaseQuantity(null);
                    item.setGoodsAmount(null);
                    edAmount.setText("");
                }else {
                    // Each correction calls setText, which runs this watcher again with the
                    // corrected text, and return stops the current pass from storing the raw text.
                    // A leading "00" loses one zero ("007" becomes "07"), a leading "." is dropped
                    // (".5" becomes "5"), and a lone "." or "-" is cleared.
                    if (str.length() > 1){
                        String first = str.substring(0,1);
                        String second = str.substring(1,2);

                        if (first.equals("0") && second.equals("0")){
                            edPurchaseNumberValue.setText(str.substring(1));
                            return;
                        }
                        if (first.equals(".")){
                            edPurchaseNumberValue.setText(str.substring(1));
                            return;
                        }
                    }
                    else if (str.equals(".") || str.equals("-")){
                        edPurchaseNumberValue.setText("");
                        return;
                    }

                    // More than two digits after the point are cut to two. In "3.141" the point is
                    // at index 1 and 1+3 < 5, so the text becomes "3.14"; "3.14" itself passes
                    // because 4 < 4 is false.
                    int index = str.indexOf(".");
                    if (index >= 0 && (index+3 < str.length())){
                        edPurchaseNumberValue.setText(str.substring(0,index+3));
                        return;
                    }

                    // new BigDecimal throws NumberFormatException on text it cannot parse, such as
                    // "1-". A value that compares equal to zero, such as "0.50"→ no, "0.0", is
                    // treated like empty and clears quantity and amount.
                    if(NumberFormatUtils.compareToBigDecimal(new BigDecimal(str), BigDecimal.ZERO) == 0)
                    {
                        item.setPurchaseQuantity(null);
                        item.setGoodsAmount(null);
                        edAmount.setText("");
                        return;
                    }

                    item.setPurchaseQuantity(new BigDecimal(str));

                    //计算金额
                    if (item.getPrice() != null){
                        // Amount is recomputed only when a price exists; otherwise the entry and
                        // the field keep their previous amount.
                        item.setGoodsAmount(NumberFormatUtils.multiplyBigDecimal(item.getPurchaseQuantity(),item.getPrice()));
                        edAmount.setText(NumberFormatUtils.formatToNumber(item.getGoodsAmount()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // The tag keeps each watcher for removal on the next bind.
        edPurchaseNumberValue.addTextChangedListener(twPurchaseNumber);
        // Setting the tag after adding the watcher lets the removal loop find this exact instance
        // on the next bind.
        edPurchaseNumberValue.setTag(twPurchaseNumber);

        //单价
        TextWatcher twUnitPrice = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same normalisation as the quantity watcher with the roles swapped: it stores the
                // price, and recomputes the amount only when a purchase quantity exists.
                String str =  charSequence.toString();
                if(str.isEmpty()) {
                    item.setPrice(null);
                    item.setGoodsAmount(null);
                    edAmount.setText("");
                }else {
                    if (str.length() > 1){
                        String first = str.substring(0,1);
                        String second = str.substring(1,2);
                        if (first.equals("0") && second.equals("0")){
                            edUnitPriceValue.setText(str.substring(1));
                            return;
                        }
                        if (first.equals(".")){
                            edUnitPriceValue.setText(str.substring(1));
                            return;
                        }
                    }
                    else if (str.equals(".") || str.equals("-")){
                        edUnitPriceValue.setText("");
                        return;
                    }

                    int index = str.indexOf(".");
                    if (index >= 0 && (index+3 < str.length())){
                        edUnitPriceValue.setText(str.substring(0,index+3));
                        return;
                    }

                    if(NumberFormatUtils.compareToBigDecimal(new BigDecimal(str), BigDecimal.ZERO) == 0)
                    {
                        item.setPrice(null);
                        item.setGoodsAmount(null);
                        edAmount.setText("");
                        return;
                    }

                    item.setPrice(new BigDecimal(str));
                    //计算金额
                    if (item.getPurchaseQuantity() != null){
                        item.setGoodsAmount(NumberFormatUtils.multiplyBigDecimal(item.getPurchaseQuantity(),item.getPrice()));
                        edAmount.setText(NumberFormatUtils.formatToNumber(item.getGoodsAmount()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        edUnitPriceValue.addTextChangedListener(twUnitPrice);
        edUnitPriceValue.setTag(twUnitPrice);

        //备注
        TextWatcher twRemark = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each change copies the whole remark text to the entry, with no trimming.
                    item.setEntryRemark( charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        };
        edRemark.addTextChangedListener(twRemark);
        edRemark.setTag(twRemark);

        //金额
        TextWatcher twAmount = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Runs both when the user types and when the other watchers set this field, so the
                // entry's amount becomes the parsed form of the text shown. Empty input, a lone
                // "." or "-", and zero all store null; any other text that cannot be parsed throws
                // NumberFormatException.
                String str =  charSequence.toString();
                if(str.isEmpty()) {
                    item.setGoodsAmount(null);
                }else if(str.equals(".") || str.equals("-")) {
                    item.setGoodsAmount(null);
                }else if(NumberFormatUtils.compareToBigDecimal(new BigDecimal(str), BigDecimal.ZERO) == 0)
                {
                    item.setGoodsAmount(null);
                }else {
                    item.setGoodsAmount(new BigDecimal(str));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        edAmount.addTextChangedListener(twAmount);
        edAmount.setTag(twAmount);

        // Only registers Rl_close for BaseQuickAdapter's child-click callback; the adapter itself
        // takes no further action on that click.
        holder.addOnClickListener(R.id.Rl_close);
    }
}

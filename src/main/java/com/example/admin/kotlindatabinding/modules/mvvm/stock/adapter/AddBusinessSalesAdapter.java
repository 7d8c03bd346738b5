/*
 * Renders sales entry rows whose quantity field can be edited. Typing in that field recalculates
 * the item's sales amount and invoice money and refreshes those labels. Each bind removes the
 * TextWatcher stored in the field's tag by the previous bind and stores a new one. That watcher is
 * attached only while the field has focus, so values set by code do not trigger recalculation. The
 * invoiceType setting, the global hide-amount flag and the simpleEntry mode decide which detail
 * labels appear.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils;

public class AddBusinessSalesAdapter extends BaseQuickAdapter<AddNewWarehousing.EntryList, BaseViewHolder> {

    public AddBusinessSalesAdapter(int layoutResId) {
        super(layoutResId);
    }

    private String invoiceType = "";
    private int priceDigits = 4;
    private int numberDigits = 0;
    /**
     * When true, convert hides the specs, remark, brand and color/unit labels and leaves the
     * shorter row.
     */
    private boolean simpleEntry = false;

    public void setPriceDigits(int digits) {
        priceDigits = digits;
    }

    public void setNumberDigits(int digits) {
        numberDigits = digits;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Only the exact string "1" turns the mode on; null or any other value turns it off. Every row
     * is then rebound so the change is visible.
     */
    public void enableSimpleEntry(String param) {
        this.simpleEntry = TextUtils.equals(param, "1");
        notifyDataSetChanged();
    }

    @Override
    public AddNewWarehousing.EntryList getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AddNewWarehousing.EntryList item) {
        // Holders are recycled, and the old watcher still refers to the previous item and holder.
        // If it stayed attached, the setText on edit_number below, or later typing, would write
        // amounts into the wrong item.
        EditText oldView = helper.getView(R.id.edit_number);
        Object oldWatcher = oldView.getTag(R.id.edit_number);
        if (oldWatcher instanceof TextWatcher) {
            oldView.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (!invoiceType.equals("5")) {
            helper.setGone(R.id.tv_product, false);
        } else {
            helper.setGone(R.id.tv_product, true)
                    .setText(R.id.tv_product, "供应商:" + RxToolsKt.emptyString(item.getSupplierName()));
        }

        helper.setText(R.id.tv_title, item.getCheckCmptCode() + "  " + item.getCheckCmptName())
                .setText(R.id.tv_unit_price, getStr2(item.getUnitPrice()))
                .setGone(R.id.tv_unit_price, !PowerBean.stock_out_hide_amount)
                .setGone(R.id.tv_unit_price2, !PowerBean.stock_out_hide_amount);
        // The selling price is shown whenever it is present, whatever the invoiceType, and it is
        // still subject to the hide flag.
        if (isNullStr(item.getSellingPrice())) {
            helper.setGone(R.id.tv_price, false);
        }else{
            helper.setGone(R.id.tv_price, !PowerBean.stock_out_hide_amount)
                    .setText(R.id.tv_price,"售价:" + getStr2(item.getSellingPrice()));
        }
        if (isNullStr(item.getQuantityBalance())) {
            helper.setGone(R.id.tv_number_sum, false);
        }else{
            helper.setGone(R.id.tv_number_sum, true)
                    .setText(R.id.tv_number_sum,getYLStr(item.getQuantityBalance()));
        }
        if (isNullStr(item.getSalesAmount())) {
            helper.setGone(R.id.tv_sales_volume, false);
        } else {
            helper.setGone(R.id.tv_sales_volume, !PowerBean.stock_out_hide_amount)
                    .setText(R.id.tv_sales_volume, "售额:" + getStr2(item.getSalesAmount()));
        }
        // The setText on edit_number runs before this bind's watcher is attached, so filling the
        // field does not recompute the amounts.
        helper
                .setText(R.id.tv_Specifications, "规格:" + RxToolsKt.emptyString(item.getSpecs()))
                .setGone(R.id.tv_Specifications, !simpleEntry)
                .setText(R.id.tv_invoiceRemark, "备注:" + RxToolsKt.emptyString(item.getInvoiceRemark()))
                .setGone(R.id.tv_invoiceRemark, !simpleEntry)
                .setText(R.id.tv_amount, getMoneyStr(item.getInvoiceQuantity()))
                .setGone(R.id.tv_amount, !PowerBean.stock_out_hide_amount)
                .setText(R.id.edit_number, getYLStr(item.getInvoiceAmount())
                );


        if (item.getCommBrand() != null && !item.getCommBrand().isEmpty()) {
            helper.setGone(R.id.tv_brand, !simpleEntry)
                    .setText(R.id.tv_brand, "品牌:" + RxToolsKt.emptyString(item.getCommBrand()));
        } else {
            helper.setText(R.id.tv_brand, "")
                    .setGone(R.id.tv_brand, false);
        }

        //颜色和单位
        helper.setVisible(R.id.tv_brandcolor_unit, !simpleEntry);
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getGoodsUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getGoodsUnit()));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
        helper.addOnClickListener(R.id.Rl_close);
        EditText view = helper.getView(R.id.edit_number);
        // numberDigits is also passed to CursorUtils.setDecimal for this field, alongside its use
        // in getYLStr.
        CursorUtils.setDecimal(view, numberDigits);

        // Recalculates the sales and invoice amounts while the quantity field is being edited
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Empty text sets the sales amount to "0.00" directly. The invoice amount always takes
            // the raw text, and the invoice money is unit price times quantity from
            // BigDecimalUtils.mul with scale 2, even when the text is empty.
            @Override
            public void onTextChanged(final CharSequence s, int i, int i1, int i2) {
                if (TextUtils.isEmpty(s)) {
                    item.setSalesAmount("0.00");
                } else {
                    // A missing selling price counts as "0" in the multiplication.
                    String str1 = TextUtils.isEmpty(item.getSellingPrice()) ? "0" : item.getSellingPrice();
                    item.setSalesAmount(BigDecimalUtils.mul(str1, s.toString(), 2));

                }
                item.setInvoiceAmount(s.toString());
                item.setInvoiceQuantity(BigDecimalUtils.mul(item.getUnitPrice(), s.toString(), 2));

                // Only the two amount labels are updated on the holder; the row is not rebound.
                helper.setText(R.id.tv_sales_volume, "售额:" + getStr2(item.getSalesAmount()))
                        .setText(R.id.tv_amount, getMoneyStr(item.getInvoiceQuantity()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The listener is replaced on each bind so it refers to this bind's watcher. Gaining focus
        // attaches it and losing focus detaches it.
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                view.addTextChangedListener(textWatcher);
            } else {
                view.removeTextChangedListener(textWatcher);
            }
        });
        // Kept in the tag so the next convert on this holder can find and remove it.
        view.setTag(R.id.edit_number, textWatcher);
        // A field that already has focus gets no new focus change, so the watcher is attached here
        // directly.
        if (view.hasFocus()) {
            view.addTextChangedListener(textWatcher);
        }

    }


    private boolean isNullStr(String data) {
        return (data == null || data.isEmpty()) ? true : false;
    }

    /**
     * Empty input returns ""; otherwise the value is formatted to priceDigits with a "￥" prefix.
     */
    private String getStr2(String data) {
        if (data == null || data.isEmpty() || data.equals("null")) {
            return "";
        }
        Double f = Double.valueOf(data);
        return "￥" + String.format("%." + this.priceDigits + "f", f);
    }

    /**
     * Missing values show "0"; others are formatted to numberDigits decimals.
     */
    private String getYLStr(String data) {
        if (data == null || data.isEmpty() || data.equals("null")) {
            return "0";
        }
        Double f = Double.valueOf(data);
        return String.format("%." + this.numberDigits + "f", f);

    }

    /**
     * Always two decimals; missing input gives "￥0".
     */
    private String getMoneyStr(String data) {
        if (data == null || data.isEmpty() || data.equals("null")) {
            return "￥0";
        }
        Double f = Double.valueOf(data);
        return "￥" + String.format("%.2f", f);
    }
}

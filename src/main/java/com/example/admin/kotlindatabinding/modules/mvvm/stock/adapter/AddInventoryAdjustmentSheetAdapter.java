/*
 * Binds inventory adjustment entries to list rows and writes the edited transfer quantity back
 * into each entry. Each row shows the out and in warehouse names, code and name, an optional
 * supplier, and spec, remark, brand and color/unit lines. numberDigits sets both the quantity
 * display precision and the decimal limit on input. simpleEntry comes from the order kind and
 * hides the spec, remark, brand and color/unit lines. Only enableSimpleEntry refreshes the list,
 * so setNumberDigits must be called before rows bind. Taps on the in-warehouse label and the close
 * control go to the base adapter's child-click handling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheet2Bean;

import java.math.BigDecimal;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class AddInventoryAdjustmentSheetAdapter extends BaseQuickAdapter<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO, BaseViewHolder> {
    /**
     * Decimal places for the quantity field, used both for display through getYLStr and for the
     * input limit set through CursorUtils. The default 0 shows whole numbers.
     */
    private int numberDigits = 0;
    private boolean simpleEntry = false;

    public AddInventoryAdjustmentSheetAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    public void enableSimpleEntry(String orderKind) {
        // Only an order kind of exactly "1" enables simple entry; null or any other value disables
        // it. The full refresh rebinds the visible rows so the changed visibility applies at once.
        boolean simpleEntry = TextUtils.equals(orderKind, "1");
        this.simpleEntry = simpleEntry;
        //刷新界面
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO item) {
        // The supplier line is shown only for invoice type "5". The null check comes first so
        // equals is never called on null.
        if (item.getInvoiceType() != null && item.getInvoiceType().equals("5")) {
            helper.setGone(R.id.tv_supplier_name, true)
                    .setText(R.id.tv_supplier_name, "供应商：" + emptyString(item.getSupplierName()));
        } else {
            helper.setGone(R.id.tv_supplier_name, false);
        }
        helper.setText(R.id.tv_transfer_out_warehouse, "调出仓库：" + emptyString(item.getCalloutWhouseName()))
                .setText(R.id.tv_transfer_in_warehouse, "调入仓库：" + emptyString(item.getFoldWhouseName()))
                .setText(R.id.tv_title, item.getCheckCmptCode() + "  " + item.getCheckCmptName())
                .addOnClickListener(R.id.tv_transfer_in_warehouse);//调入仓库

        // Rows are recycled, so the watcher from the previous bind is kept in the view's tag and
        // removed here. Without this, setting this item's text would fire the old watcher and
        // write the value into the previously bound item.
        EditText editNumber = helper.getView(R.id.edit_number);
        if (editNumber.getTag(R.id.edit_number) instanceof TextWatcher) {
            editNumber.removeTextChangedListener((TextWatcher) editNumber.getTag(R.id.edit_number));
        }
        // A null quantity leaves the field empty. Otherwise getYLStr rounds it to numberDigits
        // places, so 12.5 with 0 digits shows "13".
        if (item.getCalloutQuantity() != null && !item.getCalloutQuantity().equals("")) {
            helper.setText(R.id.edit_number, getYLStr(item.getCalloutQuantity().toString()));
        } else {
            helper.setText(R.id.edit_number, "");
        }
        helper.setText(R.id.tv_Specifications, "规格：" + emptyString(item.getSpecs()))//规格
                .setGone(R.id.tv_Specifications, !simpleEntry)
                .setText(R.id.tv_invoiceRemark, "备注：" + emptyString(item.getInvoiceRemark()))//备注
                .setGone(R.id.tv_invoiceRemark, !simpleEntry);

        // Brand is shown only when it is non-empty and simple entry is off. Otherwise its text is
        // cleared so a recycled row keeps no earlier brand.
        if (item.getCommBrand() != null && !item.getCommBrand().isEmpty()) {
            helper.setGone(R.id.tv_brand, !simpleEntry)
                    .setText(R.id.tv_brand, "品牌：" + emptyString(item.getCommBrand()));
        } else {
            helper.setText(R.id.tv_brand, "")
                    .setGone(R.id.tv_brand, false);

        }

        // Color and unit are joined with " | " when both exist. Either one alone is shown by
        // itself, and the last branch hides the line when both are empty.
        helper.setVisible(R.id.tv_brandcolor_unit, !simpleEntry);
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()) + " | " + emptyString(item.getGoodsUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getGoodsUnit()));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
        helper.addOnClickListener(R.id.Rl_close);

        // The decimal limit is applied before the watcher can be attached, so the parsed text
        // already respects numberDigits.
        CursorUtils.setDecimal(editNumber, numberDigits);
        //监听调拨数量输入
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared text stores 0 rather than null, so an emptied field records a zero
                // quantity. Any other text is parsed as a BigDecimal from the field's current
                // content.
                if (TextUtils.isEmpty(s)) {//如果为空，赋值为0
                    item.setCalloutQuantity(new BigDecimal(0));
                } else {
                    item.setCalloutQuantity(new BigDecimal(editNumber.getText().toString()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            } @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The watcher is active only while the field has focus, so the setText calls made during
        // binding never write back into the item.
        editNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editNumber.addTextChangedListener(watcher);
            } else {
                editNumber.removeTextChangedListener(watcher);
            }
        });
        // Storing the watcher in the tag lets the next bind of this view find and remove it.
        editNumber.setTag(R.id.edit_number, watcher);
        // A row that already has focus when it is rebound, for example after notifyDataSetChanged,
        // gets no new focus event. The watcher is therefore attached directly here.
        if (editNumber.hasFocus()) {
            editNumber.addTextChangedListener(watcher);
        }

    }



    private boolean isNullStr(String content) {
        return (content == null || content.isEmpty());
    }

    private String getYLStr(String str) {
        // Null, empty or the literal "null" yields "0". Other input must parse as a double, or
        // Double.valueOf throws NumberFormatException.
        if (str == null || str.isEmpty() || str.equals("null")) {
            return "0";
        }
        double mDouble = Double.valueOf(str);
        return String.format("%." + numberDigits + "f", mDouble);
    }

    /**
     * 价格构建
     */
    private String getMoneyStr(String str) {
        if (str == null || str.isEmpty() || str.equals("null")) {
            return "￥0";
        }
        double mDouble = Double.valueOf(str);
        return "￥" + String.format("%.2f", mDouble);
    }

}

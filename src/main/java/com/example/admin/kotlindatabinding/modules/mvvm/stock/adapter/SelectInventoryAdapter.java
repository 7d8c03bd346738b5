/*
 * Binds inventory records to list rows showing component code and name, brand, unit and colour,
 * specs and the stock balance. convert hides the brand line or the unit/colour line when they have
 * nothing to show. It formats the balance through getZeroStr with the decimal count given to
 * setNumberDigits. Call setNumberDigits before rows are bound, because convert reads numberDigits
 * on every bind and rows already on screen keep their old text until rebound.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheetInventorysListBean;

public class SelectInventoryAdapter extends BaseQuickAdapter<InventoryAdjustmentSheetInventorysListBean.RecordsDTO, BaseViewHolder> {
    /**
     * Decimal places used for the balance; the default 0 prints whole numbers.
     */
    private int numberDigits = 0;
    public SelectInventoryAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * 设置数量尾数保留位数
     */
    public void setNumberDigits(int digits){
        numberDigits = digits;
    }
    @Override
    public InventoryAdjustmentSheetInventorysListBean.RecordsDTO getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, InventoryAdjustmentSheetInventorysListBean.RecordsDTO item) {
        //-------------- 公司-- 品牌-- 单位--- 颜色 -- 规格--- 库存数量 ---
//品牌
        holder.setText(R.id.tv_company, RxToolsKt.emptyString(item.getCheckCmptCode()) + " " + RxToolsKt.emptyString(item.getCheckCmptName()));
        // Both branches set visibility because the holder may be recycled from a row that had the
        // other state; false removes the brand line so it takes no space.
        if (isNullStr(item.getCommBrand())) {
            holder.setGone(R.id.tv_brand, false);
        } else {
            holder.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()));
        }
//颜色单位
        String unit = "";
        // A non-empty preferred delivery unit wins; otherwise the base unit is used, which may
        // itself be null or empty.
        if (item.getPrefDeliveryUnit() != null && !item.getPrefDeliveryUnit().isEmpty()) {
            unit = item.getPrefDeliveryUnit();
        } else {
            unit = item.getUnit();
        }


        // Four cases: unit and colour joined with a separator, either one alone, or the line
        // hidden when neither has text.
        if (!isNullStr(unit) && !isNullStr(item.getCommColor())) {
            holder.setGone(R.id.tv_msg, true).setText(R.id.tv_msg, "单位：" + RxToolsKt.emptyString(unit) + "  |  颜色：" + RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(unit)) {
            holder.setGone(R.id.tv_msg, true).setText(R.id.tv_msg, "单位：" + RxToolsKt.emptyString(unit));
        } else if (!isNullStr(item.getCommColor())) {
            holder.setGone(R.id.tv_msg, true).setText(R.id.tv_msg, "颜色：" + RxToolsKt.emptyString(item.getCommColor()));
        } else {
            holder.setGone(R.id.tv_msg, false);
        }
//规格
        holder.setText(R.id.tv_space, "规格：" + RxToolsKt.emptyString(item.getSpecs()));

        //库存数量账面
        if (item.getQuantityBalance()!= null) {
            // When the balance is null, tv_money shows "0".
            holder.setText(R.id.tv_money, getZeroStr(item.getQuantityBalance().toString()));
        } else {
            holder.setText(R.id.tv_money, getZeroStr(null));
        }


    }

    /**
     * 字符串是否为空
     */
    private boolean isNullStr(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 字符串为空显示0
     */
    private String getZeroStr(String str) {
        String zeroStr = "0";
        // The literal "null" counts as empty too, which covers a value that went through toString
        // or String.valueOf of a null. For example, numberDigits 2 with "1.5" gives "1.50", and
        // numberDigits 0 with "3.6" gives "4". A non-numeric string makes Double.valueOf throw
        // NumberFormatException, and String.format uses the default locale's decimal separator.
        if (str != null && !str.isEmpty()&&!str.equals("null")) {
            Double value = Double.valueOf(str);
            return String.format("%." + numberDigits + "f", value);
        } else {
            return zeroStr;
        }
    }
}

/*
 * Binds stock records to rows for two order types. Type "1" uses the preferred storage unit and
 * hides the balance; type "2" uses the preferred delivery unit and shows the balance. When a
 * preferred unit applies, convert writes it back to the item and copies that unit's balance from
 * the item's unit list, so binding changes beans that callers may read later. getYLStr formats the
 * balance with numberDigits decimals, and getMoneyStr formats a price with priceDigits decimals.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean;

public class StockListAdapter extends BaseQuickAdapter<StockInventoryAndSalesBean, BaseViewHolder> {
    /**
     * 单价和金额保留位数，默认4
     */
    private int priceDigits = 4;
    /**
     * 数量尾数保留位数，默认0
     */
    private int numberDigits = 0;
    public StockListAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * 设置单价和金额保留位数
     */
    public void setPriceDigits(int digits){
        priceDigits = digits;
    }
    /**
     * 设置数量尾数保留位数
     */
    public void setNumberDigits(int digits){
        numberDigits = digits;
    }

    @Override
    public StockInventoryAndSalesBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, StockInventoryAndSalesBean item) {
        //-------------- 公司-- 品牌-- 单位--- 颜色 -- 规格--- 库存数量 ---
//品牌
        holder.setText(R.id.tv_company, RxToolsKt.emptyString(item.getCheckCmptCode()) + " " + RxToolsKt.emptyString(item.getCheckCmptName()));
        if (isNullStr(item.getCommBrand())) {
            holder.setGone(R.id.tv_brand, false);
        } else {
            holder.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()));
        }
//颜色单位
        String unit = "";
        // getmOrderType must be non-null, since equals is called on it. Any value other than "1"
        // or "2" leaves unit as "", so only the colour can show.
        if (item.getmOrderType().equals("1")) {
            if (item.getPrefStorageUnit() != null && !item.getPrefStorageUnit().isEmpty()){
                unit = item.getPrefStorageUnit();
                // Writing the chosen unit into the bean means later reads of getUnit return the
                // preferred unit instead of the base one.
                item.setUnit(unit);
                //单位余量
                if (item.getCwZwclMeterUnitList() != null) {
                    for (int i = 0; i < item.getCwZwclMeterUnitList().size(); i++) {
                        SelectUnitsBean bean = item.getCwZwclMeterUnitList().get(i);
                        // Each matching entry overwrites the balance, so when unit names repeat
                        // the last match wins; every unit name in the list must be non-null.
                        if (bean.getUnitName().equals(unit)) {
                            item.setQuantityBalance(bean.getQuantityBalance());
                        }
                    }
                }
            }else{
                //商品单位
                unit = item.getUnit();
            }
        } else if (item.getmOrderType().equals("2")) {
            if (item.getPrefDeliveryUnit() != null && !item.getPrefDeliveryUnit().isEmpty()) {
                unit = item.getPrefDeliveryUnit();
                item.setUnit(unit);
                //单位余量
                if (item.getCwZwclMeterUnitList() != null) {
                    for (int i = 0; i < item.getCwZwclMeterUnitList().size(); i++) {
                        SelectUnitsBean bean = item.getCwZwclMeterUnitList().get(i);
                        if (bean.getUnitName().equals(unit)) {
                            item.setQuantityBalance(bean.getQuantityBalance());
                        }
                    }
                }
            } else {
                //商品单位
                unit = item.getUnit();
            }
        }

        // Made visible first because the holder may be recycled from a row where the line was
        // hidden; only the last branch hides it again.
        holder.setGone(R.id.tv_msg, true);
        if (!isNullStr(unit) && !isNullStr(item.getCommColor())) {
            holder.setText(R.id.tv_msg, "单位：" + RxToolsKt.emptyString(unit) + "  |  颜色：" + RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(unit)) {
            holder.setText(R.id.tv_msg, "单位：" + RxToolsKt.emptyString(unit));
        } else if (!isNullStr(item.getCommColor())) {
            holder.setText(R.id.tv_msg, "颜色：" + RxToolsKt.emptyString(item.getCommColor()));
        } else {
            holder.setGone(R.id.tv_msg, false);
        }
//规格
        holder.setText(R.id.tv_space, "规格：" + RxToolsKt.emptyString(item.getSpecs()));

        //库存余量
        if (item.getmOrderType().equals("1")) {//库存
            // Type "1" hides the balance even though it may have been updated above; every other
            // type shows it.
            holder.setGone(R.id.tv_money, false);
        } else {
            holder.setGone(R.id.tv_money, true).setText(R.id.tv_money, getYLStr(item.getQuantityBalance()));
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
    private String getYLStr(String str) {
        String zeroStr = "0";
        // Null, empty or the literal "null" give "0". For example, numberDigits 2 with "7" gives
        // "7.00".
        if (str != null && !str.isEmpty()&&!str.equals("null")) {
            Double value = Double.valueOf(str);
            return String.format("%." + numberDigits + "f", value);
        } else {
            return zeroStr;
        }
    }
    /**
     * 字符串为空显示￥0
     */
    private String getMoneyStr(String str) {
        // Same rules as getYLStr but with priceDigits and a "￥" prefix; for example, priceDigits 4
        // with "1.5" gives "￥1.5000".
        String zeroStr = "￥0";
        if (str != null && !str.isEmpty()&&!str.equals("null")) {
            Double value = Double.valueOf(str);
            String formatValue = String.format("%." + priceDigits + "f", value);
            return "￥" + formatValue;
        } else {
            return zeroStr;
        }


    }
}

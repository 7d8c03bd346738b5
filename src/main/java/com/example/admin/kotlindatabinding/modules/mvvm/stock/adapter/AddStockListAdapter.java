/*
 * Binds inventory-code picker rows showing code and name, an optional brand, a unit and color
 * line, spec and quantity balance. The order type decides which preferred unit is used. Binding
 * mutates data, because a preferred unit that is present is written back into the item's unit. The
 * balance is hidden for order type "1" and when it is exactly "0". numberDigits sets the balance
 * precision.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class AddStockListAdapter extends BaseQuickAdapter<InventoryCodeBean, BaseViewHolder> {
    private int priceDigits = 4;//小数位数
    private int numberDigits = 0;

    public AddStockListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    public InventoryCodeBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryCodeBean item) {
        helper.setText(R.id.tv_company, emptyString(item.getCheckCmptCode()) + " " + emptyString(item.getCheckCmptName()));
        if (isNullStr(item.getCommBrand())) {
            helper.setGone(R.id.tv_brand, false);
        } else {
            helper.setGone(R.id.tv_brand, true)
                    .setText(R.id.tv_brand, "品牌：" + emptyString(item.getCommBrand()));
        }
       String mUnitName = "";
        // getmOrderType must not be null, since equals is called on it directly. Type "1" uses the
        // preferred storage unit and type "2" the preferred delivery unit; each falls back to the
        // item's own unit when empty. Any other type leaves the unit name empty.
        if (item.getmOrderType().equals("1")) {
            if (item.getPrefStorageUnit()!=null&&!item.getPrefStorageUnit().isEmpty()) {
                mUnitName = item.getPrefStorageUnit();
                item.setUnit(mUnitName);
            } else {
                mUnitName = item.getUnit();
            }
        } else if (item.getmOrderType().equals("2")) {
            if (item.getPrefDeliveryUnit()!=null&&!item.getPrefDeliveryUnit().isEmpty()) {
                mUnitName = item.getPrefDeliveryUnit();
                item.setUnit(mUnitName);
            } else {
                mUnitName = item.getUnit();
            }
        }
        // Unit and color are combined with a separator when both exist, and either one is shown
        // alone otherwise. When neither exists the text is cleared so a recycled row keeps nothing
        // stale.
        if (!isNullStr(mUnitName) && !isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_msg, "单位：" + emptyString(mUnitName) + "  |  " + "颜色：" + emptyString(item.getCommColor()));
        } else if (!isNullStr(mUnitName)) {
            helper.setText(R.id.tv_msg, "单位：" + emptyString(mUnitName));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_msg, "颜色：" + emptyString(item.getCommColor()));
        } else {
            helper.setText(R.id.tv_msg, "");
        }
        helper.setText(R.id.tv_space, "规格：" + emptyString(item.getSpecs()));//规格
        if (item.getmOrderType().equals("1")) {
            helper.setGone(R.id.tv_money, false);
        } else {
            // The comparison is on the raw string, so only a literal "0" or a missing value hides
            // the balance. For example, "0.0" is still shown and formats to "0" at 0 digits.
            if (!getZeroStr(item.getQuantityBalance()).equals("0")) {
                helper.setGone(R.id.tv_money, true)
                        .setText(R.id.tv_money, getYLStr(item.getQuantityBalance()));//数值
            } else {
                helper.setGone(R.id.tv_money, false);
            }
        }
    }
    private boolean isNullStr(String content) {
        return (content == null || content.isEmpty());
    }

    private String getZeroStr(String str) {
        if (str == null || str.isEmpty() || str.equals("null")) {
            return "0";
        }
        return str;
    }

    private String getYLStr(String str) {
        // Null, empty or "null" gives "0". Other values are rounded to numberDigits places, so
        // "2.5" at 1 digit is "2.5" and at 0 digits is "3".
        if (str == null || str.isEmpty() || str.equals("null")) {
            return "0";
        }
        double mDouble = Double.valueOf(str);
        return String.format("%." + numberDigits + "f", mDouble);
    }

    private String getMoneyStr(String str) {
        if (str == null || str.isEmpty() || str.equals("null")) {
            return "￥0";
        }
        double mDouble = Double.valueOf(str);
        return "￥" + String.format("%." + priceDigits + "f", mDouble);
    }

}

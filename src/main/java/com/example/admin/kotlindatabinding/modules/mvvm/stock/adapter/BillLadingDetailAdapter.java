/*
 * Binds bill-of-lading line items to list rows. BaseQuickAdapter calls convert once for each row
 * it shows, and convert fills in the title, unit price, specification, remark, money amount and
 * quantity, then shows or hides the optional brand and colour/unit lines. The owning screen sets
 * price and quantity precision through the setters before binding, and the money amount always
 * uses two decimals. Each optional view gets its visibility set on every bind because row holders
 * are reused.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingItemBean;

public class BillLadingDetailAdapter extends BaseQuickAdapter<BillLadingItemBean, BaseViewHolder> {
    protected IOnClickListener<BillLadingItemBean> onClickListener;
    /**
     * Decimal places handed to StringUtil for the price and quantity text. Nothing here refreshes
     * the list, so a new value only reaches rows bound after the setter call.
     */
    private int priceDigits = 4;
    private int numberDigits = 0;

    public BillLadingDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    public void setOnClickListener(IOnClickListener<BillLadingItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public BillLadingItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillLadingItemBean item) {
        // Code and name are joined with an underscore; a null part prints as the text "null"
        // through string concatenation.
        helper.setText(R.id.tv_title, item.getCheckCmptCode() + "_" + item.getCheckCmptName())
                .setText(R.id.tv_unit_price, "单价：" + StringUtil.getPriceDigits(item.getGoodsUnitPrice(), priceDigits))
                .setText(R.id.tv_Specifications, "规格：" + RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注：" + RxToolsKt.emptyString(item.getGoodsRemarks()))
                .setText(R.id.tv_amount, getMoneyStr(item.getGoodsAmount()))
                .setText(R.id.tv_number, StringUtil.getNumberDigits(item.getGoodsQuantity(),numberDigits));

        if (item.getCommBrand() != null && !item.getCommBrand().isEmpty()) {
            helper.setGone(R.id.tv_brand, true)
                    .setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()));
        } else {
            helper.setText(R.id.tv_brand, "").setGone(R.id.tv_brand, false);
        }
        // Make the view visible again first, because a reused row may still be hidden from the
        // last branch for an earlier item.
        helper.setVisible(R.id.tv_brandcolor_unit, true);
        String unit = isNullStr(item.getGoodsUnit()) ? "" : item.getGoodsUnit();
        // Colour and unit are joined as "red | box". If only one is present, that one shows alone.
        // If neither is present, the view becomes invisible but keeps its space.
        if (!isNullStr(item.getCommColor()) && !isNullStr(unit)) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(unit));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(unit)) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(unit));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
    }

    private String isNull(String str) {
        return (str != null && !str.isEmpty()) ? str : "";
    }

    private boolean isNullStr(String str) {
        return (str == null || str.isEmpty());
    }

    /**
     * Null, empty or the literal "null" give "￥0". Otherwise the text is parsed and printed with
     * two decimals in the default locale, so "7" gives "￥7.00". Non-numeric text throws
     * NumberFormatException.
     */
    private String getMoneyStr(String str) {
        if (str == null || str.isEmpty() || str.equals("null")) return "￥0";
        double num = Double.valueOf(str);
        return "￥" + String.format("%.2f", num);
    }

    /**
     * Click callback that carries the clicked view, the row position and the item bound there.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T data);
    }
}

/*
 * Renders each sales-order goods line as a list row. The row shows a title from code and name, and
 * the price and quantity rounded through StringUtil with the adapter's digit settings. It also
 * shows the amount in yuan with two decimals, plus brand and colour/unit lines that collapse when
 * empty. The close button is registered as a child view, so its taps reach the adapter's
 * item-child click listener rather than a listener set here. The setters only affect rows bound
 * after they are called.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsListItemBean;

public class AddSalesOrderAdapter extends BaseQuickAdapter<SalesOrderDetailsListItemBean, BaseViewHolder> {
    /**
     * Decimal places passed to StringUtil for the unit price and the quantity; a change shows only
     * on rows bound afterwards, e.g. after notifyDataSetChanged.
     */
    private int priceDigits = 4;
    private int numberDigits = 0;

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    public AddSalesOrderAdapter(int i) {
        super(i);
    }

    private String invoiceType = "";

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    // The edit screen hands over the order's date range when the order date changes.
    private String startDate = "";
    private String endDate = "";

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public SalesOrderDetailsListItemBean getItem(int i) {
        return super.getItem(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SalesOrderDetailsListItemBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getGoodsCode() + "  " + item.getGoodsName())
                .setText(R.id.tv_unit_price, "单价：" + StringUtil.getPriceDigits(item.getUnitPrice(), priceDigits))
                .setText(R.id.tv_Specifications, "规格：" + RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注：" + RxToolsKt.emptyString(item.getEntryRemark()))
                .setText(R.id.tv_amount, getMoneyStr(item.getGoodsAmount()))
                .setText(R.id.tv_number, StringUtil.getNumberDigits(item.getGoodsQuantity(), numberDigits))
        ;
        // A null or empty brand sets tv_brand to GONE, so it takes no space in the row; otherwise
        // the brand is shown with its label.
        if (item.getCommBrand() == null || item.getCommBrand().isEmpty()) {
            baseViewHolder.setText(R.id.tv_brand, "").setGone(R.id.tv_brand, false);
        } else {
            baseViewHolder.setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand())).setGone(R.id.tv_brand, true);
        }

        // A recycled holder may still be INVISIBLE from a row without colour or unit, so
        // visibility is reset before the text is chosen. Colour "Red" and unit "pcs" give "Red |
        // pcs"; with neither, the view is hidden but keeps its space.
        baseViewHolder.setVisible(R.id.tv_brandcolor_unit, true);
        //颜色、单位显示
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getUnit())) {
            baseViewHolder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            baseViewHolder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getUnit())) {
            baseViewHolder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getUnit()));
        } else {
            baseViewHolder.setVisible(R.id.tv_brandcolor_unit, false);
        }
        baseViewHolder.addOnClickListener(R.id.Rl_close);
    }

    private boolean isNullStr(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Formats an amount string as yuan with two decimals, e.g. "3.5" gives "￥3.50". Null, empty or
     * the literal "null" give "￥0", and text that Double.valueOf rejects throws
     * NumberFormatException out of convert.
     */
    private String getMoneyStr(String string) {
        if (string != null && !string.isEmpty() && !string.equals("null")) {
            double sale = Double.valueOf(string);
            String strMoney = String.format("%.2f", sale);
            return "￥" + strMoney;
        }
        return "￥0";
    }
}

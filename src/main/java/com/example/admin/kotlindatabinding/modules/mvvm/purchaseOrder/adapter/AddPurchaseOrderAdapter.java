/*
 * Binds each line of an order being built into a row: a title from goods code and name, unit price
 * and quantity rounded by the configurable digit counts, the goods amount as money with two
 * decimals, and optional brand and color/unit lines. The digit setters only store values that the
 * next convert call reads, so rows already on screen change only after a rebind. Because rows are
 * recycled, each optional view is reset on every bind. Unless isKcDeliveryOrder is "1", the close
 * area is shown and registered as a child click, so taps reach the adapter's item child click
 * listener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseOrderListBean;

public class AddPurchaseOrderAdapter extends BaseQuickAdapter<AddPurchaseOrderListBean, BaseViewHolder> {
    private String invoiceType="";
    private int priceDigits = 4;//单价小数位数
    private int numberDigits = 0;//数量小数位数

    public void setPriceDigits(int digits) {
        this.priceDigits = digits;
    }

    public void setNumberDigits(int digits) {
        this.numberDigits = digits;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public AddPurchaseOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AddPurchaseOrderListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPurchaseOrderListBean item) {
        helper
                .setText(R.id.tv_title, item.getGoodsCode() + "  " + item.getGoodsName())
                .setText(R.id.tv_unit_price, "单价：" + StringUtil.getPriceDigits(item.getUnitPrice(), priceDigits))
                .setText(R.id.tv_Specifications, "规格：" + RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注：" + RxToolsKt.emptyString(item.getEntryRemark()))
                .setText(R.id.tv_amount, getMoneyStr(item.getGoodsAmount()))
                .setText(R.id.tv_number, StringUtil.getNumberDigits(item.getGoodsQuantity(), numberDigits));
        // A null or empty brand collapses the view through setGone(false), so it takes no space; a
        // brand shows it again, which a recycled row that was collapsed needs.
        if (item.getCommBrand() == null || item.getCommBrand().isEmpty()) {
            helper
                    .setText(R.id.tv_brand, "")
                    .setGone(R.id.tv_brand, false);
        } else {
            helper
                    .setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()))
                    .setGone(R.id.tv_brand, true);
        }
        // Made visible first so a row recycled from one that hid it shows again; the last branch
        // below hides it when neither color nor unit exists.
        helper.setVisible(R.id.tv_brandcolor_unit, true);
        String unit;
        // goodsUnit wins when non-empty; otherwise unit is used even if it is also null or empty,
        // which the isNullStr checks below handle.
        if (item.getGoodsUnit() != null && !item.getGoodsUnit().isEmpty()) {
            unit = item.getGoodsUnit();
        } else {
            unit = item.getUnit();
        }
        // Color and unit are joined with " | ", e.g. "Red" and "pcs" give "Red | pcs"; either one
        // alone is shown by itself.
        if (!isNullStr(item.getCommColor()) && !isNullStr(unit)) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(unit));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        }else if (!isNullStr(unit)) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(unit));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
        //显示关闭隐藏的地方
        helper.setVisible(R.id.Rl_close, false);
        // 为 "1" 时不显示关闭按钮
        if (item.isKcDeliveryOrder() != null && item.isKcDeliveryOrder().equals("1")) {
            // Returning here leaves the close area hidden and registers no child click for this
            // row.
            return;
        } else {
            helper
                    .setVisible(R.id.Rl_close, true)
                    .addOnClickListener(R.id.Rl_close);
        }
    }


    private boolean isNullStr(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }

    /***
     * 金额保留两位小数，空值显示 ￥0
     *
     * @param invoiceAmount 金额
     */
    private String getMoneyStr(String invoiceAmount) {
        // The literal text "null" counts as a missing amount. Otherwise the text is parsed as a
        // Double and formatted to two decimals, e.g. "12.5" gives "￥12.50" and "3.456" gives
        // "￥3.46".
        if (invoiceAmount == null || invoiceAmount.isEmpty() || invoiceAmount.equals("null")) {
            return "￥0";
        }
        Double invoice211 = Double.valueOf(invoiceAmount);
        String decimalFormat1 = String.format("%.2f", invoice211);
        return "￥" + decimalFormat1;

    }


}

/*
 * Shows read-only purchase-order lines for an approval screen, one AddPurchaseOrderListBean per
 * row. convert writes the code and name, price, specs, remark, amount and quantity. It then shows
 * or hides the brand, stock-in/delivery and color-unit lines depending on which fields are filled.
 * Numeric fields pass through RxToolsKt.stripTrailingZeros and then formatedData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseOrderListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 审核界面
 */
public class PurchaseOrderDetailForApprovalAdapter extends BaseQuickAdapter<AddPurchaseOrderListBean, BaseViewHolder> {
    public PurchaseOrderDetailForApprovalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public AddPurchaseOrderListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddPurchaseOrderListBean bean) {
        // formatedData parses its input with new BigDecimal, so each of these three values must
        // reach it as a numeric string.
        baseViewHolder.setText(R.id.tv_title, (bean.getGoodsCode()+"_"+bean.getGoodsName()))
                .setText(R.id.tv_unit_price, "单价：￥"+formatedData(RxToolsKt.stripTrailingZeros(bean.getUnitPrice())))
                .setText(R.id.tv_Specifications, "规格：" + RxToolsKt.emptyString(bean.getSpecs()))
                .setText(R.id.tv_invoiceRemark, "备注：" + RxToolsKt.emptyString(bean.getEntryRemark()))
                .setText(R.id.tv_amount, "￥"+formatedData(RxToolsKt.stripTrailingZeros(bean.getGoodsAmount())))
                .setText(R.id.tv_number, formatedData(RxToolsKt.stripTrailingZeros(bean.getGoodsQuantity())));
        // A null or empty brand makes the view GONE rather than leaving a blank line.
        if (bean.getCommBrand() == null || bean.getCommBrand().isEmpty()) {
            baseViewHolder.setText(R.id.tv_brand, "").setGone(R.id.tv_brand, false);
        } else {
            baseViewHolder.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(bean.getCommBrand()));
        }
        AppSPUtils.get("take_delivery_goods", "1").toString();
        baseViewHolder.setGone(R.id.tv_bill_number, false);
        // The view ends visible and shows the stock-in and delivered quantities, without the
        // two-decimal rounding used above.
        baseViewHolder.setGone(R.id.tv_bill_number, true).setText(R.id.tv_bill_number, "入库：" + RxToolsKt.stripTrailingZeros(bean.getShippedQuantity()) + "  提货：" + RxToolsKt.stripTrailingZeros(bean.getGoodsDeliveredQuantity()));


        //品牌 颜色单位
        String goodsUnit;
        // The goods unit falls back to the plain unit field when it is null or empty.
        if (bean.getGoodsUnit() != null && !bean.getGoodsUnit().isEmpty()) {
            goodsUnit = bean.getGoodsUnit();
        } else {
            goodsUnit = bean.getUnit();
        }
        baseViewHolder.setVisible(R.id.tv_brandcolor_unit, true);
        // Color and unit are joined as "color | unit", and either one alone is shown by itself.
        // With neither present, setVisible(false) makes the view INVISIBLE, so it keeps its space.
        if (!isNullStr(bean.getCommColor()) && !isNullStr(goodsUnit)) {

            baseViewHolder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(bean.getCommColor()) + " | " + RxToolsKt.emptyString(goodsUnit));
        } else if (!isNullStr(bean.getCommColor())) {
            baseViewHolder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(bean.getCommColor()));
        } else if (!isNullStr(goodsUnit)) {
            baseViewHolder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(goodsUnit));
        } else {
            baseViewHolder.setVisible(R.id.tv_brandcolor_unit, false);
        }


    }


    /**
     * Treats null and "" alike; a string of spaces counts as content.
     */
    private boolean isNullStr(String str) {
        if (str == null) {
            return true;
        }
        if (str.isEmpty()) {
            return true;
        }
        return false;

    }


    /**
     * Rounds to two places with HALF_DOWN, drops trailing zeros and prints without an exponent. So
     * "12.345" becomes 12.34, because an exact half rounds down, and "3.10" becomes 3.1. "100"
     * becomes 100.00, then 1E+2, printed as "100".
     */
    private String formatedData(String data) {
        return new BigDecimal(data).setScale(2, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString();
    }


}

/*
 * Binds each adjustment-sheet detail entry to one list row: code and name title, spec, remark,
 * outgoing and incoming warehouse, an optional supplier and brand, the outgoing quantity rounded
 * to numberDigits decimals, and a combined color/unit label. Visibility is set on every branch, so
 * a recycled row never keeps a label hidden or shown by the item it showed before. numberDigits is
 * read on each bind, so rows already on screen keep their old rounding until they are bound again.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetDetailsBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;

/**
 * 调整单明细
 */
public class InventoryAdjustmentSheetDetailAdapter extends BaseQuickAdapter<InventoryAdjustmentSheetDetailsBean.CwZwclCalloutInvoicesEntryListDTO, BaseViewHolder> {
    /**
     * Decimal places passed to StringUtil.getNumberDigits for the outgoing quantity; with the
     * default 0 the quantity shows with no decimals.
     */
    private int numberDigits = 0;// 数量保留小数位

    public InventoryAdjustmentSheetDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setNumberDigits(int digits) {
        numberDigits = digits;
    }


    @Override
    public InventoryAdjustmentSheetDetailsBean.CwZwclCalloutInvoicesEntryListDTO getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryAdjustmentSheetDetailsBean.CwZwclCalloutInvoicesEntryListDTO item) {

        // Code and name are joined with an underscore, so "A01" and "Bolt" give "A01_Bolt";
        // emptyString is not applied here, so a null part is printed as "null" by string
        // concatenation.
        helper.setText(R.id.tv_title, item.getCheckCmptCode() + "_" + item.getCheckCmptName())//物料信息
                .setText(R.id.tv_specifications, "规格：" + RxToolsKt.emptyString(item.getSpecs()))//规格
                .setText(R.id.tv_invoiceRemark, "备注：" + RxToolsKt.emptyString(item.getInvoiceRemark()))//备注
                .setText(R.id.tv_transfer_out_warehouse, "调出仓库：" + RxToolsKt.emptyString(item.getCalloutWhouseName()))//调出仓库
                .setText(R.id.tv_transfer_in_warehouse, "调入仓库：" + RxToolsKt.emptyString(item.getFoldWhouseName()));//调入仓库
        //供应商
        if (item.getSupplierName() != null) {
            // The supplier shows whenever it is non-null, even as an empty string; with setGone,
            // false removes the view from the layout and true shows it.
            helper.setGone(R.id.tv_supplierName, true)
                    .setText(R.id.tv_supplierName, RxToolsKt.emptyString(item.getSupplierName()));
        } else {
            helper.setGone(R.id.tv_supplierName, false);
        }
        //品牌
        if (item.getCommBrand() == null || item.getCommBrand().isEmpty()) {
            // The text is cleared as well as hidden, so a recycled view never carries over the
            // previous item's brand.
            helper.setText(R.id.tv_brand, "").setGone(R.id.tv_brand, false);

        } else {
            helper.setGone(R.id.tv_brand, true)
                    .setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()));
        }
        // calloutQuantity must be non-null because toString is called on it directly. The
        // color/unit view is first made visible so that the branches below start from a known
        // state after a recycled view was hidden.
        helper.setText(R.id.tv_call_out_num, StringUtil.getNumberDigits(item.getCalloutQuantity().toString(), numberDigits))//调出数量
                .setVisible(R.id.tv_brandcolor_unit, true);

        // Four cases: both color and unit missing hides the label (INVISIBLE, so its space stays);
        // both present gives e.g. "Red | pcs"; otherwise only the present one is shown.
        if (isNullStr(item.getCommColor()) && isNullStr(item.getGoodsUnit())) {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        } else if (!isNullStr(item.getCommColor()) && !isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()) + " | " + RxToolsKt.emptyString(item.getGoodsUnit()));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));

        } else if (!isNullStr(item.getGoodsUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getGoodsUnit()));

        }

    }


    /**
     * Null and "" count as missing; a string of spaces counts as present.
     */
    private boolean isNullStr(String target) {
        return target == null || target.isEmpty();
    }

    private String isNull(String target) {
        return target == null || target.isEmpty() ? "" : target;
    }

}

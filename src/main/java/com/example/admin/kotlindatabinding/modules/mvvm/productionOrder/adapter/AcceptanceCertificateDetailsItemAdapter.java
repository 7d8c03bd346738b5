/*
 * Binds material detail rows (StuffQuotasBean) for an acceptance sheet. convert writes the
 * component code and name, then a colour/unit line that adapts to which of the two is present. It
 * also writes brand, specs, use and return quantities, demand quantity, remark and claim quantity.
 * Quantities stored as strings are parsed to BigDecimal and formatted by NumberFormatUtils only
 * when they are non-empty. The two string helpers turn optional numeric text into two-decimal
 * strings, with a fallback when the text is absent.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StuffQuotasBean;

import java.math.BigDecimal;

/**
 * 物料明细列表适配器
 */
public class AcceptanceCertificateDetailsItemAdapter extends BaseQuickAdapter<StuffQuotasBean, BaseViewHolder> {
    private BigDecimal productionQuantity;

    public void setProductionQuantity(BigDecimal productionQuantity) {
        this.productionQuantity = productionQuantity;
    }

    public AcceptanceCertificateDetailsItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public StuffQuotasBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, StuffQuotasBean itembean) {

        //设置物料名称
        holder.setText(R.id.tv_title, RxToolsKt.emptyString(itembean.getCheckCmptCode() + " " + RxToolsKt.emptyString(itembean.getStuffName())))
                .setVisible(R.id.tv_brandcolor_unit, true); //单位 和颜色



        // Both colour and unit present gives them joined by " | ", one present shows only that
        // one, and neither hides the view. The view was made visible just above, so a recycled row
        // that was hidden earlier shows again.
        if (!isNullStr(itembean.getCommColor()) && !isNullStr(itembean.getUnit())) {
            holder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(itembean.getCommColor()) + " | " + RxToolsKt.emptyString(itembean.getUnit()));
        } else if (!isNullStr(itembean.getCommColor()) ) {
            holder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(itembean.getCommColor()));

        } else if ( !isNullStr(itembean.getUnit())) {
            holder.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(itembean.getUnit()));
        } else {
            holder.setVisible(R.id.tv_brandcolor_unit, false);

        }
        holder.setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(itembean.getCommBrand())) //品牌
                .setText(R.id.tv_Specifications, "规格：" + RxToolsKt.emptyString(itembean.getSpecs()));//规格
                // Use and return quantities arrive as strings. Null or empty leaves only the
                // label, and otherwise new BigDecimal parses the text, throwing
                // NumberFormatException if the text is not numeric.
                holder.setText(R.id.tv_other, "使用数量："+(itembean.getUseQuantity()!=null && !itembean.getUseQuantity().isEmpty() ? NumberFormatUtils.formatToNumber(new BigDecimal(itembean.getUseQuantity())) :"")+" | 退料数量：" +(itembean.getReturnQuantity()!=null && !itembean.getReturnQuantity().isEmpty() ? NumberFormatUtils.formatToNumber(new BigDecimal(itembean.getReturnQuantity())) :"")); //其他

        if (itembean.getDemandQuantity() != null) {
            holder.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(itembean.getDemandQuantity()));
        }

        holder.setText(R.id.tv_invoiceRemark,  "产品备注：" + RxToolsKt.emptyString(itembean.getRemark())) //备注
                .setText(R.id.tv_quantity_used,  (itembean.getClaimQuantity()!=null && !itembean.getClaimQuantity().isEmpty() ? NumberFormatUtils.formatToNumber(new BigDecimal(itembean.getClaimQuantity())) :""));

    }

    /**
     * True for null or empty; text made only of spaces counts as present.
     */
    private boolean isNullStr(String txt) {
        if (txt == null || txt.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Returns "0" for null, empty or the literal text "null". Otherwise it parses the text as a
     * double and formats it with two decimals in the default locale, so "3.456" gives "3.46";
     * non-numeric text throws NumberFormatException.
     */
    private String getYLStr(String numStr) {
        if (numStr == null || numStr.isEmpty() || numStr.equals("null")) {
            return "0";
        }
        Double num = Double.valueOf(numStr);
        return String.format("%.2f", num);
    }

    /**
     * Same parsing as getYLStr with a ￥ prefix, so an absent value gives "￥0" and "12.5" gives
     * "￥12.50".
     */
    private String getMoneyStr(String numStr) {
        if (numStr == null || numStr.isEmpty() || numStr.equals("null")) {
            return "￥0";
        }
        Double num = Double.valueOf(numStr);
        return "￥" + String.format("%.2f", num);
    }
}

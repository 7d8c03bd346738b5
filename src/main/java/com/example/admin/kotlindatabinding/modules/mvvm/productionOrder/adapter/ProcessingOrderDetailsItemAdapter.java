/*
 * Renders the material quota lines of a processing order. Each row shows a title built from the
 * component code and stuff name, a colour and unit line, brand, specs, use and return quantities,
 * demand quantity, remark and claim quantity. Quantities that arrive as strings are turned into
 * BigDecimal and formatted only when they are non-null and non-empty, and are blank otherwise. The
 * demand quantity is already a BigDecimal and is formatted directly.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StuffQuotasBean;

import java.math.BigDecimal;

public class ProcessingOrderDetailsItemAdapter extends BaseQuickAdapter<StuffQuotasBean, BaseViewHolder> {


    private BigDecimal productionQuantity;

    public ProcessingOrderDetailsItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setProductionQuantity(BigDecimal productionQuantity) {
        this.productionQuantity = productionQuantity;
    }


    @Override
    public StuffQuotasBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, StuffQuotasBean item) {


        // tv_brandcolor_unit is made visible first, so a recycled view hidden by the last branch
        // below shows again for a row that has a colour or unit.
        helper.setText(R.id.tv_title, emptyString(item.getCheckCmptCode()+" "+emptyString(item.getStuffName())))
                .setVisible(R.id.tv_brandcolor_unit, true);
        // There are four cases: colour "red" with unit "kg" gives "red | kg", colour only gives
        // "red", unit only gives "kg", and neither hides the view.
        if (!isNullStr(item.getCommColor()) && !isNullStr(item.getUnit()))
            helper
                    .setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()) + " | " + emptyString(item.getUnit()));
        else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getUnit())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getUnit()));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }

        helper.setText(R.id.tv_brand, "品牌：" + emptyString(item.getCommBrand()))
                .setText(R.id.tv_Specifications, "规格：" + emptyString(item.getSpecs()));


        // Defaults to empty, so the "退料数量：" label ends blank when no return quantity is present. A
        // non-empty value must parse as a decimal for new BigDecimal.
        String returnQuantity="";
        if (item.getReturnQuantity()!=null&&!item.getReturnQuantity().isEmpty()){
            returnQuantity=NumberFormatUtils.formatToNumber(new BigDecimal(item.getReturnQuantity()));
        }

        // Use quantity follows the same non-empty rule inline; for example use "12.5" with no
        // return gives the formatted 12.5 followed by " | 退料数量：".
        helper
                .setText(R.id.tv_other, "使用数量："+
                        (item.getUseQuantity()!=null&&!item.getUseQuantity().isEmpty()?NumberFormatUtils.formatToNumber(new BigDecimal(item.getUseQuantity())):"")
                                +" | 退料数量："+
                                returnQuantity);

        // When the demand is null, tv_number is not written and keeps whatever text the recycled
        // view held.
        if (item.getDemandQuantity()!=null) {

            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getDemandQuantity()));
        }
        helper .setText(R.id.tv_invoiceRemark, "产品备注：" + emptyString(item.getRemark()));

        // The claim quantity is blank when it is null or empty; otherwise it is parsed and
        // formatted like the other string quantities.
        helper .setText(R.id.tv_quantity_used, item.getClaimQuantity()!=null&&!item.getClaimQuantity().isEmpty()?NumberFormatUtils.formatToNumber(new BigDecimal(item.getClaimQuantity())):"");

    }
    /**
     * Only null and "" count as missing; a string of spaces counts as a value.
     */
    private boolean isNullStr(String value) {
        return value == null || value.isEmpty();
    }


}

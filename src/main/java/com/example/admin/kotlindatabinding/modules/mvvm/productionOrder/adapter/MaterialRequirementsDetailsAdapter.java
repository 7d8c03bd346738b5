/*
 * Binds each MaterialRequirementsEntry into a detail row with material code and name and labelled
 * spec, unit, stock usage and remark texts. It also shows stock quantity, amount, purchase
 * quantity and unit price, each formatted through NumberFormatUtils. Every numeric field is
 * null-checked before it is formatted, and the null branch still writes text, so reused holders
 * drop the previous row's values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsEntry;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

//用料申请明细
public class MaterialRequirementsDetailsAdapter extends BaseQuickAdapter<MaterialRequirementsEntry, BaseViewHolder> {
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    protected IOnClickListener<MaterialRequirementsEntry> onClickListener;

    public MaterialRequirementsDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<MaterialRequirementsEntry> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public MaterialRequirementsEntry getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialRequirementsEntry item) {
        helper.setText(R.id.tv_title, emptyString(item.getMaterialEntryCode()) + " " + emptyString(item.getMaterialEntryName()))
                //规格
                .setText(R.id.tv_Specifications, "规格：" + emptyString(item.getSpecs()))
                //单位
                .setText(R.id.tv_unit, "单位：" + emptyString(item.getUnit()));
                //库存使用量
        if (item.getWhouseUseQuantity() == null) {
            // A null stock usage keeps only the label, so the line reads "库存使用量：" with nothing
            // after it; the line is not hidden.
            helper.setText(R.id.tv_inventory_usage,"库存使用量：");
        }else {
            helper.setText(R.id.tv_inventory_usage,"库存使用量：" + NumberFormatUtils.formatToNumber(item.getWhouseUseQuantity()));
        }
                //备注
        helper.setText(R.id.tv_remark , "备注：" + emptyString(item.getEntryRemark()));
        // Stock quantity, purchase quantity and unit price become an empty string when null, while
        // the amount keeps its currency prefix.
        if (item.getWhouseQuantity() == null) {
            helper.setText(R.id.tv_number, "");
        }else {
            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getWhouseQuantity()));
        }
        // For a null amount only the "金额 ￥" prefix is shown; otherwise the formatted value follows
        // the prefix.
        if (item.getGoodsAmount() == null) {
            helper.setText(R.id.tv_amount, "金额 ￥");
        }else {
            helper.setText(R.id.tv_amount, "金额 ￥" + NumberFormatUtils.formatToNumber(item.getGoodsAmount()));
        }
        if (item.getPurchaseQuantity() == null) {
            helper.setText(R.id.tv_purchase_number_value, "");
        }else {
            helper.setText(R.id.tv_purchase_number_value, NumberFormatUtils.formatToNumber(item.getPurchaseQuantity()));
        }
        if (item.getPrice() == null) {
            helper.setText(R.id.tv_unit_price, "");
        }else {
            helper.setText(R.id.tv_unit_price, NumberFormatUtils.formatToNumber(item.getPrice()));
        }
    }
}

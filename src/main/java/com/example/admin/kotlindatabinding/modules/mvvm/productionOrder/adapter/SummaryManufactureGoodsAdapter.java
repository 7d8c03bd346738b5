/*
 * Binds summary goods beans into read-only rows: code and name, specs, brand, a combined sales and
 * purchase quantity line, colour and unit, in-production quantity and inventory. Every numeric
 * value goes through NumberFormatUtils when present. Missing quantities leave their label with an
 * empty value rather than hiding the view.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryManufactureGoodsListBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class SummaryManufactureGoodsAdapter extends BaseQuickAdapter<SummaryManufactureGoodsListBean, BaseViewHolder> {

    /**
     * Holds a listener set through the setter below; convert attaches no click handler to the row.
     */
    protected IOnClickListener<SummaryManufactureGoodsListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<SummaryManufactureGoodsListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T bean);
    }

    public SummaryManufactureGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SummaryManufactureGoodsListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryManufactureGoodsListBean item) {

        //商品编码 + 商品名称
        helper.setText(R.id.tv_goods_txt, emptyString(item.getCheckCmptCode()) + " " + emptyString(item.getCheckCmptName()))
                //规格型号
                .setText(R.id.tv_space_txt, "规格型号：" + emptyString(item.getSpecs()))
                //品牌
                .setText(R.id.tv_brand_txt, "品牌：" + emptyString(item.getCommBrand()));

        //销售数量 + 采购数量
        helper.setText(R.id.tv_number_txt, "销售数量：" + (item.getSaleQuantity() != null ? NumberFormatUtils.formatToNumber(item.getSaleQuantity()) : "") + " | " + "采购数量：" + (item.getPurchaseQuantity() != null ? NumberFormatUtils.formatToNumber(item.getPurchaseQuantity()) : ""));
        //颜色、单位是否为空
        if (item.getCommColor() != null && item.getUnit() != null) {
            // These checks test only for null, unlike the isNullStr checks elsewhere, so an empty
            // but non-null colour or unit still counts as present.
            helper.setText(R.id.tv_state, emptyString(item.getCommColor()) + " | " + emptyString(item.getUnit()));
        } else if (item.getCommColor() != null) {
            helper.setText(R.id.tv_state, emptyString(item.getCommColor()));
        } else if (item.getUnit() != null) {
            helper.setText(R.id.tv_state, emptyString(item.getUnit()));
        } else {
            // When both are null, the view shows the bare separator instead of being hidden.
            helper.setText(R.id.tv_state, " | ");
        }

        //在产数量
        if (item.getProductionQuantity() != null) {
            // Cleared to an empty string when null, so a recycled row does not keep another item's
            // number.
            helper.setText(R.id.tv_in_production_value, NumberFormatUtils.formatToNumber(item.getProductionQuantity()));
        } else {
            helper.setText(R.id.tv_in_production_value, "");
        }

        //库存
        if (item.getInventoryQuantity() != null) {
            // The inventory value follows the same rule: formatted if present, cleared to an empty
            // string otherwise.
            helper.setText(R.id.tv_stock_number, NumberFormatUtils.formatToNumber(item.getInventoryQuantity()));
        } else {
            helper.setText(R.id.tv_stock_number, "");
        }
    }

}

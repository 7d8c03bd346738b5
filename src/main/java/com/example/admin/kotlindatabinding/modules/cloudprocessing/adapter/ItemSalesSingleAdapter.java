/*
 * Shows the detail rows of an outbound document in a list. convert fills one row with goods name,
 * spec, warehouse, barcode, a unit price times quantity line and an amount, which the static mul
 * helper computes from the row's unit price and quantity.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ReturnListBean;

import java.math.BigDecimal;
import java.util.List;

public class ItemSalesSingleAdapter extends BaseQuickAdapter<ReturnListBean.DetailListBean, BaseViewHolder> {
    public ItemSalesSingleAdapter(int layoutResId, List<ReturnListBean.DetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnListBean.DetailListBean item) {
        //出库单品明细
        helper.setText(R.id.tv_shopping_name, item.getGoodsName())
                .setText(R.id.tv_shopping_no,"商品编号:" + item.getSpec())
                .setText(R.id.tv_shopping_warehouse, "仓库:" + item.getStoreHouseName())
                .setText(R.id.tv_bar_code, "条码:" + item.getGoodsCode())
                .setText(R.id.tv_unit_price_or_number, item.getUnitPrice() + "\t*\t" + item.getQuantity() + "个")
                .setText(R.id.total_price, "金额：" + mul(item.getUnitPrice(), new BigDecimal(String.valueOf(item.getQuantity()))));
    }

    /**
     * Rebuilds both factors from their string forms and returns the exact BigDecimal product as a
     * double. For 2.50 and 3, the product 7.500 becomes 7.5, so the row reads 金额：7.5.
     */
    public static Double mul(BigDecimal d1, BigDecimal d2) {
        BigDecimal bd1 = new BigDecimal(d1.toString());
        BigDecimal bd2 = new BigDecimal(d2.toString());
        return (bd1.multiply(bd2)).doubleValue();
    }
}

/*
 * Binds each detail line of a PurchaseGoodsSingleDetailsBean to a row, with name, code, warehouse,
 * a price times quantity line and the priceTaxTotal value as the total.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsSingleDetailsBean;

import java.util.List;

public class PurchaseSingleItemsAdapter extends BaseQuickAdapter<PurchaseGoodsSingleDetailsBean.DetailListBean, BaseViewHolder> {
    public PurchaseSingleItemsAdapter(int layoutResId, List<PurchaseGoodsSingleDetailsBean.DetailListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The total comes straight from priceTaxTotal, not from price times quantity. The price line
     * reads, for price 6.5 and quantity 2, ￥6.5*2.
     */
    @Override
    protected void convert(BaseViewHolder helper, PurchaseGoodsSingleDetailsBean.DetailListBean item) {
        //商品明细
        helper.setText(R.id.total_price,  ("价格合计：￥" + item.getPriceTaxTotal()))
                .setText(R.id.tv_unit_price_or_number,  "￥" + item.getPrice() + "*" + item.getQuantity())
                .setText(R.id.tv_shopping_name,item.getGoodsName())
                .setText(R.id.tv_shopping_no,item.getGoodsCode())
                .setText(R.id.tv_shopping_warehouse,item.getStoreHouseName());
    }
}

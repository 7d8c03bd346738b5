/*
 * Binds each goods line of a PurchaseGoodsOrderDetailsBean to a row, with name, code, warehouse, a
 * price times quantity line and the priceTaxTotal value as the total.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsOrderDetailsBean;

import java.util.List;

/**
 * 商品
 */
public class PurchaseSingleOrderItemsAdapter extends BaseQuickAdapter<PurchaseGoodsOrderDetailsBean.DetailListBean, BaseViewHolder> {
    public PurchaseSingleOrderItemsAdapter(int layoutResId, List<PurchaseGoodsOrderDetailsBean.DetailListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Every field is copied straight into its text view with no arithmetic, so price 10 and
     * quantity 5 read ￥10*5 while the total shows priceTaxTotal as given.
     */
    @Override
    protected void convert(BaseViewHolder helper, PurchaseGoodsOrderDetailsBean.DetailListBean item) {
        //商品明细
        helper.setText(R.id.total_price,  ("价格合计：￥" + item.getPriceTaxTotal()))
                .setText(R.id.tv_unit_price_or_number, "￥" + item.getPrice() + "*" + item.getQuantity())
                .setText(R.id.tv_shopping_name,item.getGoodsName())
                .setText(R.id.tv_shopping_no,item.getGoodsCode())
                .setText(R.id.tv_shopping_warehouse,item.getStoreHouseName());
    }
}

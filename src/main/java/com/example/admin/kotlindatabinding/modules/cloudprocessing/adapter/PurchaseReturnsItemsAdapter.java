/*
 * Binds each goods line of a purchase return to a row, with name, code, warehouse, a price times
 * quantity line and the priceTaxTotal value as the total.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PurchaseGoodsReturnDetailsBean;

import java.util.List;

public class PurchaseReturnsItemsAdapter extends BaseQuickAdapter<PurchaseGoodsReturnDetailsBean.DetailListBean, BaseViewHolder> {
    public PurchaseReturnsItemsAdapter(int layoutResId, List<PurchaseGoodsReturnDetailsBean.DetailListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Nothing is calculated here; each value is concatenated into its label, so price 8 and
     * quantity 3 read ￥8*3 and the total reads 价格合计：￥ plus priceTaxTotal.
     */
    @Override
    protected void convert(BaseViewHolder helper, PurchaseGoodsReturnDetailsBean.DetailListBean item) {
        //商品明细
        helper.setText(R.id.total_price,  ("价格合计：￥" + item.getPriceTaxTotal()))
                .setText(R.id.tv_unit_price_or_number, "￥" + item.getPrice() + "*" + item.getQuantity())
                .setText(R.id.tv_shopping_name,item.getGoodsName())
                .setText(R.id.tv_shopping_no,item.getGoodsCode())
                .setText(R.id.tv_shopping_warehouse,item.getStoreHouseName());
    }
}

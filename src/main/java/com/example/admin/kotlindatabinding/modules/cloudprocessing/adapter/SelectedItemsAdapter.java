/*
 * Shows selected goods, one row each: name, number, warehouse, bar code, a price-times-count line
 * and a total price. It also loads the item's image into the row.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SelectedItemsBean;

import java.util.List;

public class SelectedItemsAdapter extends BaseQuickAdapter<SelectedItemsBean, BaseViewHolder> {

    public SelectedItemsAdapter(int layoutResId, List<SelectedItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectedItemsBean item) {
        helper.setText(R.id.tv_shopping_name, item.getShoppingName());
        helper.setText(R.id.tv_shopping_no, item.getShoppingNo());
        helper.setText(R.id.tv_shopping_warehouse, item.getShoppingWarehouse());
        helper.setText(R.id.tv_bar_code, item.getBarCode());
        // Joins price and count with tab-separated asterisks and a fixed suffix. A price of 12.5
        // and a number of 3 give 12.5, tab, *, tab, then 3 and the suffix.
        helper.setText(R.id.tv_unit_price_or_number, item.getUnitPrice() + "\t*\t" + item.getNumber() + "个");
        helper.setText(R.id.total_price, item.getTotalPrice());
        // Uses the mContext inherited from the base adapter. The logo placeholder is shown until
        // Glide loads the item's image into img_shopping.
        Glide.with(mContext).load(item.getShoppingImg()).placeholder(R.mipmap.logo).into((ImageView) helper.getView(R.id.img_shopping));
    }
}

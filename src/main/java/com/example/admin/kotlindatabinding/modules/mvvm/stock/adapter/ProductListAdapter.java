/*
 * Binds each product bean's product name into tv_company; nothing else on the row is set.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ProductListBean;

public class ProductListAdapter extends BaseQuickAdapter<ProductListBean,BaseViewHolder>{

    public ProductListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public ProductListBean getItem(int index) {
        return super.getItem(index);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        // The name goes straight to setText with no empty-string wrapping.
        helper.setText(R.id.tv_company,item.getProductName());
    }
}

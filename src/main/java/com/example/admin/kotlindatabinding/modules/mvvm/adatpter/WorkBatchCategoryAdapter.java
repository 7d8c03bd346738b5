/*
 * Binds each product category's name into the row's name text view, one row per category.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ProductCategoryBean;

public class WorkBatchCategoryAdapter extends BaseQuickAdapter<ProductCategoryBean, BaseViewHolder> {
    public WorkBatchCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only delegates to the base class, which returns null for a position outside the data.
     */
    @Override
    public ProductCategoryBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean item) {
        helper.setText(R.id.tv_name, item.getCategoryName());
    }
}

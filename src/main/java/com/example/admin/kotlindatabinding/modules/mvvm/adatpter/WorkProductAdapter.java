/*
 * Shows a list of products, one row each. The row's type label is hidden, and the product name is
 * shown in tv_name.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean;

public class WorkProductAdapter extends BaseQuickAdapter<ProductBatchesBean, BaseViewHolder> {

    public WorkProductAdapter(int layoutResId) {
        super(layoutResId);

    }

    /**
     * Returns the typed product bean at a position, so callers can reach its batches or other
     * fields.
     */
    public ProductBatchesBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBatchesBean item) {
        // setGone with false takes tv_type out of the layout, so only the name is left visible in
        // the row.
        helper.setGone(R.id.tv_type,false)
                .setText(R.id.tv_name,item.getProductName());
    }
}

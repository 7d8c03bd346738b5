/*
 * Shows the batches of a product, one row each. The row's type label is hidden, and the numeric
 * batch id is shown as text in tv_name.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean;

public class WorkBatchAdapter extends BaseQuickAdapter<ProductBatchesBean.BatchsBean, BaseViewHolder> {

    public WorkBatchAdapter(int layoutResId) {
        super(layoutResId);

    }

    /**
     * Returns the typed batch bean at a position, read from the base adapter's data list.
     */
    public ProductBatchesBean.BatchsBean getItem(int position) {
            return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBatchesBean.BatchsBean item) {
        // setGone with false removes tv_type from the layout on each bind. String.valueOf turns
        // the batch id into the text to show.
        helper.setGone(R.id.tv_type,false)
                .setText(R.id.tv_name,String.valueOf(item.getBatchId()));
    }
}

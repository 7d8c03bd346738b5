/*
 * Binds product batches as rows that show only the batch id, with the header view hidden.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean;

public class WorkBatchAllAdapter extends BaseQuickAdapter<ProductBatchesBean.BatchsBean, BaseViewHolder> {
    public WorkBatchAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public ProductBatchesBean.BatchsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBatchesBean.BatchsBean item) {

        // String.valueOf makes setText take a CharSequence, so the id is not looked up as a string
        // resource id. setGone with false hides the header and removes its space.
        helper.setGone(R.id.tv_head,false)
                .setText(R.id.tv_name, String.valueOf(item.getBatchId()));

    }

}

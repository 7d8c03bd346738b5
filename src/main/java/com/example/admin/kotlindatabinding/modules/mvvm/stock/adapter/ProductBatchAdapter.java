/*
 * Binds each batch bean's batch code into tv_company, with no click handling or other views.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.BatchProductListBean;

public class ProductBatchAdapter extends BaseQuickAdapter<BatchProductListBean,BaseViewHolder>{

    public ProductBatchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public BatchProductListBean getItem(int index) {
        return super.getItem(index);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchProductListBean item) {
        // The code is shown as returned by the bean, with no empty-string fallback.
        helper.setText(R.id.tv_company,item.getBatchCode());
    }
}

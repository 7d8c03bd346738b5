/*
 * Binds each ProductBatchesBean in the list to one row of the layout passed to the constructor,
 * writing only its getProductName() value into tv_name. getItem delegates to the base class and
 * returns that same item, already typed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean;

public class WorkProductAllAdapter  extends BaseQuickAdapter<ProductBatchesBean, BaseViewHolder> {
    public WorkProductAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public ProductBatchesBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBatchesBean item) {
        helper.setText(R.id.tv_name,item.getProductName());
    }

}

/*
 * Binds each TestBean to one list row by writing its name into the tv_name view of the layout
 * given to the constructor.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TestBean;

/**
 * 商品库列表数据
 */
public class ProductAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public ProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public TestBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TestBean bean) {
        baseViewHolder.setText(R.id.tv_name, bean.getName());
    }
}

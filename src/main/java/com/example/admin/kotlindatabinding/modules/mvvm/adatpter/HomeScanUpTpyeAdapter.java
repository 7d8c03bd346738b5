/*
 * Binds each invoice-category bean to one list row by writing its category name into the row's
 * tv_name text view.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.GetCwZwclInvoiceCategoryBean;

/**
 * 首页扫描上传类型
 */
public class HomeScanUpTpyeAdapter extends BaseQuickAdapter<GetCwZwclInvoiceCategoryBean, BaseViewHolder> {

    /**
     * The layout given here is inflated for every row, so it must contain a view with id tv_name.
     */
    public HomeScanUpTpyeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public GetCwZwclInvoiceCategoryBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetCwZwclInvoiceCategoryBean bean) {
        baseViewHolder.setText(R.id.tv_name, bean.getInvoiceCategoryName());
    }


}

/*
 * Shows a list of logistics companies, one row per bean, with the company name, contact phone and
 * company code; getItem simply delegates to the base adapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.LogisticsCompanyListBean;

public  class LogisticsCompanyAdapter extends BaseQuickAdapter<LogisticsCompanyListBean, BaseViewHolder> {

    public LogisticsCompanyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public LogisticsCompanyListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyListBean item) {

        // Each bind overwrites all three texts, so a recycled row never keeps a previous company's
        // values.
        helper.setText(R.id.tv_name, item.getCompanyName()).setText(R.id.tv_phone, item.getContactPhone()).
                setText(R.id.tv_company, item.getCompanyCode());
    }


}

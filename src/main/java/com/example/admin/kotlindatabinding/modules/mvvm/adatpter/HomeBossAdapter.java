/*
 * Shows a list of TestBean items, one row each, in the layout passed to the constructor. Each row
 * gets the item's name in the tv_name view.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TestBean;

public class HomeBossAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    public HomeBossAdapter(int layoutResId) {
        super(layoutResId);

    }

    /**
     * Public so callers, such as click handlers, can get the bean at a position. It reads from the
     * base adapter's data list.
     */
    public TestBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}

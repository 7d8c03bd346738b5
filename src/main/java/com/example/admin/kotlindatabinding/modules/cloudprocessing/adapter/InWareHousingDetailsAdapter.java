/*
 * Binds InWareHousingDetailsBean entries to rows with BaseQuickAdapter, showing each entry's
 * title, spec, quantity and unit price.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InWareHousingDetailsBean;

import java.util.List;

public class InWareHousingDetailsAdapter extends BaseQuickAdapter<InWareHousingDetailsBean, BaseViewHolder> {


    /**
     * The caller's layout must contain tv_title, tv_space, tv_number and tv_unit_price, since each
     * row writes to all four.
     */
    public InWareHousingDetailsAdapter(int layoutResId, @Nullable List<InWareHousingDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InWareHousingDetailsBean item) {

        // setText returns the holder, so all four fields are set in one chain, and every row
        // overwrites all four recycled values.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_space, item.getSpace())
                .setText(R.id.tv_number, item.getNumber())
                .setText(R.id.tv_unit_price, item.getUnitPrice());

    }
}

/*
 * Binds a list of StoreHouseBean to rows with BaseQuickAdapter, writing each item's name into the
 * row's title view.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean;

import java.util.List;

public class HouseAdapter extends BaseQuickAdapter<StoreHouseBean, BaseViewHolder> {


    /**
     * The row layout id comes from the caller and must contain a view with id tv_title.
     */
    public HouseAdapter(int layoutResId, @Nullable List<StoreHouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreHouseBean item) {

        // Called by the library for each visible row, with the item at that row's position.
        helper.setText(R.id.tv_title, item.getName());

    }
}

/*
 * Lists DialogUnitPriceBean entries as title and value pairs, one row per bean, in a row layout
 * chosen by the caller.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.DialogUnitPriceBean;

import java.util.List;

public class DialogUnitPriceAdapter extends BaseQuickAdapter<DialogUnitPriceBean,BaseViewHolder> {

    public DialogUnitPriceAdapter(int layoutResId, List<DialogUnitPriceBean> data) {
        // The list handed in here becomes the adapter's data from the start.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogUnitPriceBean item) {
        // setText returns the holder, so both text views are filled in one chained call.
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_value,item.getValue());

    }
}

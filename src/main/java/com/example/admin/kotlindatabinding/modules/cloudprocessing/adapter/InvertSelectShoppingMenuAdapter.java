/*
 * Colours each menu row by its select flag. A selected row gets a white background and an
 * accent-coloured indicator, and any other row gets a fixed hex background and a transparent
 * indicator; the title is set in both cases.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SelectShoppingMenuBean;

import java.util.List;

public class InvertSelectShoppingMenuAdapter extends BaseQuickAdapter<SelectShoppingMenuBean, BaseViewHolder> {
    public InvertSelectShoppingMenuAdapter(int layoutResId, List<SelectShoppingMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectShoppingMenuBean item) {
        // Both branches set both colours, because a recycled row would otherwise keep the colours
        // from its previous item.
        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.ly_item_menu, ColorUtils.getColor(R.color.white))
                    .setBackgroundColor(R.id.tv_bg, ColorUtils.getColor(R.color.colorAccent));
        } else {
            helper.setBackgroundColor(R.id.ly_item_menu, Color.parseColor("#f6f7f9"))
                    .setBackgroundColor(R.id.tv_bg, ColorUtils.getColor(R.color.transparent));
        }
        helper.setText(R.id.tv_title, item.getTitle());
    }
}

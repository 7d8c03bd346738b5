/*
 * Binds selectable order-number rows, showing each number and marking the checked one with the
 * accent color and a check icon. Selection is read from the bean only; this adapter sets no click
 * handling and never changes the flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean;

public class SearchOrderNumberAdapter extends BaseQuickAdapter<SelectNumberBean,BaseViewHolder>{
    public SearchOrderNumberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SelectNumberBean getItem(int index) {
        return super.getItem(index);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectNumberBean item) {
        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getNumber()));
        // Both branches set the color and the icon visibility because holders are recycled.
        // setVisible keeps the icon's space when it is hidden, so the row width does not shift.
        if (item.getChecked()){
            helper.setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.colorAccent))
            .setVisible(R.id.iv_checked,true);
        }else {
            helper.setTextColor(R.id.tv_order_number,ColorUtils.getColor(R.color.text_title))
                    .setVisible(R.id.iv_checked,false);
        }

    }
}

/*
 * Binds SelectItemBean rows to a name and a check icon: a checked bean gets the accent colour with
 * the icon visible, any other gets the title colour with the icon hidden.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SelectItemBean;

public class OrderStatusAdapter2 extends BaseQuickAdapter<SelectItemBean, BaseViewHolder> {


    public OrderStatusAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public SelectItemBean getItem(int poistion) {
        return super.getItem(poistion);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectItemBean recordsBean) {

        baseViewHolder.setText(R.id.tv_order_number, RxToolsKt.emptyString(recordsBean.getName()));
        // Both branches set colour and icon so a recycled row never shows the previous item's
        // state; setVisible(false) leaves the icon INVISIBLE, so its space is kept.
        if (recordsBean.getChecked()) {
            baseViewHolder.setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.colorAccent)).setVisible(R.id.iv_checked, true);
        } else {
            baseViewHolder.setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.text_title)).setVisible(R.id.iv_checked, false);

        }
    }
}

/*
 * Shows users as selectable rows with a name and a tick. A checked item gets the select icon and
 * the accent text colour, and an unchecked one gets a plain shape and the title colour. Selection
 * lives in each item's checked flag, so the display changes only when that flag is updated and the
 * row is bound again.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean;

public class CustomHeadSelectAdapter extends BaseQuickAdapter<YbxUserListBean, BaseViewHolder> {


    public CustomHeadSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, YbxUserListBean item) {

        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getFullName()))
        ;
        // Both branches set the icon and the colour, so a recycled row never keeps the other
        // state's look.
        if (item.getChecked()) {

            helper.setImageResource(R.id.tv_img, R.mipmap.icon_yes_select)
                    .setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.colorAccent))
            ;
        } else {
            helper.setImageResource(R.id.tv_img, R.drawable.shape_8_unified_rrs_1)
                    .setTextColor(R.id.tv_order_number, ColorUtils.getColor(R.color.text_title))
            ;
        }
    }
}

/*
 * Binds each selected goods item to a row that shows its name and an amount changed by plus and
 * minus taps. Each tap writes the new amount back into the item, so the list data holds the
 * current amount between binds. The minus button stops at zero and shows a long toast saying the
 * amount cannot go below 0.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;


import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupInvertChildBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SelectedItemsDialogAdapter extends BaseQuickAdapter<GroupInvertChildBean, BaseViewHolder> {

    public SelectedItemsDialogAdapter(int layoutResId, List<GroupInvertChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInvertChildBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        // The count starts from the item's amount each bind, and each tap stores the new count in
        // the item.
        AtomicInteger number = new AtomicInteger(item.getAmount());
        helper.setText(R.id.ed_number, number + "");
        helper.getView(R.id.tv_add).setOnClickListener(view -> {
            item.setAmount(number.incrementAndGet());
            helper.setText(R.id.ed_number, number + "");
        });
        helper.getView(R.id.tv_reduce).setOnClickListener(view -> {
            // Example: from amount 1, one minus tap stores 0, and a second tap leaves it at 0 and
            // only shows the toast.
            if (number.get() != 0) {
                item.setAmount(number.decrementAndGet());
                helper.setText(R.id.ed_number, number + "");
            } else {
                helper.getView(R.id.tv_reduce);
                ToastUtils.showLong("不能低于0");
            }
        });
    }
}

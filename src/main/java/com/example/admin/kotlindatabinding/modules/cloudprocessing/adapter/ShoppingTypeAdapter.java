/*
 * Draws a category list in which one row, the position held in mindex, gets a white title
 * background and a visible indicator view. Every other row gets a grey background and hides the
 * indicator.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.TestBean;

public class ShoppingTypeAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setIndex is called.
     */
    private int mindex = 0;

    public ShoppingTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only stores the index. Rows show the new highlight once the caller notifies the adapter so
     * they are bound again.
     */
    public void setIndex(int index) {
        this.mindex = index;
    }

    @Override
    public TestBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_title, item.getName());
        if (mindex == helper.getLayoutPosition()) {
            helper.setGone(R.id.id_view, false)
                    .setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.white));
        } else {
            helper.setGone(R.id.id_view, true)
                    .setBackgroundColor(R.id.tv_title, ColorUtils.getColor(R.color.colorF5F6F8));
        }

    }

}

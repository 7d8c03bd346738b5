/*
 * Binds selectable goods rows showing title, number, spec, barcode, stock and unit price, with a
 * badge for the chosen quantity. Tapping the add icon passes the tapped view and the row's layout
 * position to a listener the host must set before any tap.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InvertSelectShoppingBean;

import java.util.List;

public class InvertSelectShoppingDataAdapter extends BaseQuickAdapter<InvertSelectShoppingBean, BaseViewHolder> {
    private OnItemAddClickListener onItemAddClickListener;

    public InvertSelectShoppingDataAdapter(int layoutResId, List<InvertSelectShoppingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvertSelectShoppingBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_no, "编号：" + item.getNo())
                .setText(R.id.tv_specs, "规格：" + item.getSpecs())
                .setText(R.id.tv_bar_code, "条码：" + item.getBarCode())
                .setText(R.id.tv_stock, "库存：" + item.getStock())
                .setText(R.id.unit_Price, "单价：" + item.getUnitPrice());
        // Only exactly 0 hides the badge, so any other value, negative included, is shown.
        if (item.getNumber() == 0) {
            helper.setGone(R.id.tv_number, false);
        } else {
            helper.setGone(R.id.tv_number, true)
                    .setText(R.id.tv_number, item.getNumber() + "");
        }

        // The clicked add icon is passed as the view, and the position is read when the click
        // happens.
        helper.getView(R.id.img_add).setOnClickListener(v -> onItemAddClickListener.onAddClick(v,helper.getLayoutPosition()));
    }

    /**
     * 加号条目点击事件
     */
    public void setOnItemAddClickListener(OnItemAddClickListener onItemAddClickListener) {
        this.onItemAddClickListener = onItemAddClickListener;
    }

    public interface OnItemAddClickListener {
        void onAddClick(View view, int position);
    }
}

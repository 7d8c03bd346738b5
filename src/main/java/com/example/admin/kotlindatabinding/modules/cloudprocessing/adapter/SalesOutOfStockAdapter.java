/*
 * Lists the commodities of a sales stock-out: name, unit price and the getNorms value, each after
 * a fixed label. Each row's edit control forwards the row's current position to a single
 * registered listener.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalesAddCommodityBean;

import java.util.List;

public class SalesOutOfStockAdapter extends BaseQuickAdapter<SalesAddCommodityBean, BaseViewHolder> {

    private OnItemEditClickListener onItemEditClickListener;

    public SalesOutOfStockAdapter(int layoutResId, List<SalesAddCommodityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesAddCommodityBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_unit_price, "单价：" + item.getUnitPrice());
        // The quantity comes from getNorms, the same source the order-edit list uses.
        helper.setText(R.id.tv_number, "数量：" + item.getNorms());
        // The handler is rebound for every row and resolves the position only when tapped. A
        // listener must already be set by then.
        helper.getView(R.id.tv_editor).setOnClickListener(v -> {
            onItemEditClickListener.onEditorClick(helper.getLayoutPosition());
        });
    }

    public interface OnItemEditClickListener {
        void onEditorClick(int position);
    }

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }
}

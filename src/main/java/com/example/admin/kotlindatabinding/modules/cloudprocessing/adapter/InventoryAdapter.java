/*
 * Renders stock-take goods rows and compares the counted quantity (getSelectNumber) with the stock
 * in getGoods().getQty() to show a surplus or deficit badge. Items flagged as deleted stay in the
 * data, but their row view is hidden. A tap on the inventory view and a long press on the row pass
 * the layout position to listeners the host sets.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean;

import java.util.List;

public class InventoryAdapter extends BaseQuickAdapter<AllGoodsBean, BaseViewHolder> {
    private OnItemSelectShoppingEditorListener onItemSelectShoppingEditorListener;
    private OnItemLongClickListener onItemLongClickListener;

    public InventoryAdapter(int layoutResId, List<AllGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllGoodsBean item) {
        // Deleted items are hidden instead of removed, so they keep their adapter positions and
        // the positions of the other items do not shift.
        if (!item.isDelete()) {
            helper.itemView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shopping_name, item.getGoodsName())
                    .setText(R.id.tv_shopping_no, "商品编号：" + item.getGoods().getCode())
                    .setText(R.id.tv_specs, "规格：" + item.getGoods().getSpec())
                    .setText(R.id.tv_bar_code, "条码：" + item.getGoods().getBarcode());
            // When the two counts are equal, the badge is hidden.
            if (item.getSelectNumber() == item.getGoods().getQty()) {
                helper.getView(R.id.ly_tip).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ly_tip).setVisibility(View.VISIBLE);
                // A positive difference shows 盈 with that difference, so counted 12 against stock
                // 10 shows 盈 2. Otherwise 亏 shows the stock minus the count, a positive number:
                // counted 7 against stock 10 shows 亏 3.
                if ((item.getSelectNumber() - item.getGoods().getQty()) > 0) {
                    /*盈*/
                    helper.setText(R.id.tv_state, "盈")
                            .setText(R.id.tv_number, (item.getSelectNumber() - item.getGoods().getQty()) + "")
                            .getView(R.id.tv_state).setBackgroundColor(ColorUtils.getColor(R.color.color_surplus));
                } else {
                    /*亏*/
                    helper.setText(R.id.tv_state, "亏")
                            .setText(R.id.tv_number, (item.getGoods().getQty() - item.getSelectNumber()) + "")
                            .getView(R.id.tv_state).setBackgroundColor(ColorUtils.getColor(R.color.color_deficit));
                }
            }
            helper.setText(R.id.tv_stock, "库存：" + item.getGoods().getQty())
                    .setText(R.id.tv_stock_taking, "盘点库存：" + item.getSelectNumber());
        } else {
            helper.itemView.setVisibility(View.GONE);
        }
        // Both listeners are attached even to hidden rows and are called without null checks, so
        // the host must set them before anyone interacts with the list.
        helper.getView(R.id.tv_inventory).setOnClickListener(v -> onItemSelectShoppingEditorListener.onShoppingEditor(helper.getLayoutPosition()));

        helper.itemView.setOnLongClickListener(v -> {
            onItemLongClickListener.onLongClick(helper.getLayoutPosition());
            // Returning true consumes the long press.
            return true;
        });
    }

    public void setOnItemSelectShoppingEditorListener(OnItemSelectShoppingEditorListener onItemSelectShoppingEditorListener) {
        this.onItemSelectShoppingEditorListener = onItemSelectShoppingEditorListener;
    }

    public interface OnItemSelectShoppingEditorListener {
        void onShoppingEditor(int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onLongClick(int position);
    }
}

/*
 * Renders goods rows for picking items to count. Each row shows code, spec, barcode, stock and
 * unit price, plus a badge with the number selected so far. A tap on the inventory view passes
 * that view and the row's layout position to a listener the host must set first.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean;

import java.util.List;

public class InventoryShoppingCatAdapter extends BaseQuickAdapter<AllGoodsBean, BaseViewHolder> {
    private OnItemInventoryClickListener onItemInventoryClickListener;

    public InventoryShoppingCatAdapter(int layoutResId, List<AllGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllGoodsBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_no, "商品编号：" + item.getGoods().getCode())
                .setText(R.id.tv_specs,"规格："+item.getGoods().getSpec())
                .setText(R.id.tv_bar_code,"条码："+item.getGoods().getBarcode());
        // BaseQuickAdapter's setGone(id, true) makes the view visible. A count above 0 shows the
        // badge, and 0 or a negative count hides it.
        if (item.getSelectNumber() > 0) {
            helper.setGone(R.id.tv_selected_number, true)
                    .setText(R.id.tv_selected_number, item.getSelectNumber() + "");
        } else {
            helper.setGone(R.id.tv_selected_number, false);
        }
        // Stock here comes from item.getQty(), while InventoryAdapter reads getGoods().getQty().
        helper.setText(R.id.tv_stock, "库存：" + item.getQty())
                .setText(R.id.tv_unit_price, "单价：￥" +item.getPrice())
        .getView(R.id.tv_inventory).setOnClickListener(v -> onItemInventoryClickListener.onInventoryClick(helper.getView(R.id.tv_inventory),helper.getLayoutPosition()));
    }

    public void setOnItemInventoryClickListener(OnItemInventoryClickListener onItemInventoryClickListener) {
        this.onItemInventoryClickListener = onItemInventoryClickListener;
    }

    public interface OnItemInventoryClickListener {
        void onInventoryClick(View view, int i);
    }
}

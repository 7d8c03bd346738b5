/*
 * Read-only binder for the goods lines of an inventory detail. Each row shows the goods fields,
 * system stock (getSysStore) and counted stock (getCheckStore), plus a badge for their difference;
 * it adds no listeners.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryDetailsBean;

import java.util.List;

public class InventoryDetailsShoppingAdapter extends BaseQuickAdapter<InventoryDetailsBean.GoodsDetailBean, BaseViewHolder> {
    public InventoryDetailsShoppingAdapter(int layoutResId, List<InventoryDetailsBean.GoodsDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryDetailsBean.GoodsDetailBean item) {
        helper.setText(R.id.tv_shopping_name, item.getGoodsName())
                .setText(R.id.tv_shopping_no, "商品编号：" + item.getGoodsCode())
                .setText(R.id.tv_specs, "规格:" + item.getSpec())
                .setText(R.id.tv_bar_code, "条码:")
                .setText(R.id.tv_attribute, "属性：" + item.getAttribute())
                .setText(R.id.tv_stock, "库存：" + item.getSysStore())
                .setText(R.id.tv_stock_taking, "盘点库存：" + item.getCheckStore());
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ly_tip);
        // The deficit case shows the signed difference, so counted 7 against system 10 displays 亏
        // with "-3".
        if ((item.getCheckStore() - item.getSysStore()) < 0) {
            linearLayout.setVisibility(View.VISIBLE);
            /*亏*/
            helper.setText(R.id.tv_state, "亏")
                    .setBackgroundColor(R.id.tv_state, ColorUtils.getColor(R.color.color_deficit))
                    .setText(R.id.tv_number, (item.getCheckStore() - item.getSysStore()) + "");
        } else if ((item.getCheckStore() - item.getSysStore()) == 0) {
            // Equal stock hides the badge, and because the row is recycled, this also clears a
            // badge left from an earlier bind.
            linearLayout.setVisibility(View.GONE);
        } else if ((item.getCheckStore() - item.getSysStore()) > 0) {
            // Counted 12 against system 10 shows 盈 with "2".
            linearLayout.setVisibility(View.VISIBLE);
            /*盈*/
            helper.setText(R.id.tv_state, "盈")
                    .setBackgroundColor(R.id.tv_state, ColorUtils.getColor(R.color.color_surplus))
                    .setText(R.id.tv_number, (item.getCheckStore() - item.getSysStore()) + "");
        }

    }
}

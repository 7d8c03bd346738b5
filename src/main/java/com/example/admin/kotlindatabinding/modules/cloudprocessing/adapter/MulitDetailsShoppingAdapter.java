/*
 * Fills one stock-check row per store line: goods name, code, spec, attribute, system stock and
 * counted stock. A tag then shows a label, color and number that all come from counted stock minus
 * system stock.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryDetailsBean;

import java.util.List;

public class MulitDetailsShoppingAdapter extends BaseQuickAdapter<MultiPersonInventoryDetailsBean.CwEimCheckStoreListBean, BaseViewHolder> {


    public MulitDetailsShoppingAdapter(int layoutResId, List<MultiPersonInventoryDetailsBean.CwEimCheckStoreListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiPersonInventoryDetailsBean.CwEimCheckStoreListBean item) {
        helper.setText(R.id.tv_shopping_name, item.getGoodsName())
                .setText(R.id.tv_shopping_no, "商品编号：" + item.getGoodsCode())
                .setText(R.id.tv_specs, "规格:" + item.getSpec())
                .setText(R.id.tv_bar_code, "条码:")
                .setText(R.id.tv_attribute, "属性：" + item.getAttribute())
                .setText(R.id.tv_stock, "库存：" + item.getSysStore())
                .setText(R.id.tv_stock_taking, "盘点库存：" + item.getCheckStore());
        // Each branch below sets the tag container's visibility itself, so a recycled row takes
        // the state of its new item instead of keeping the one it showed before.
        LinearLayout ly_tag = helper.getView(R.id.ly_tip);
        // A negative difference marks a loss: counted 8 against system 10 shows 亏 on the deficit
        // color with the number -2, sign kept.
        if (item.getCheckStore() - item.getSysStore() < 0) {
            ly_tag.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_state, "亏").setBackgroundColor(R.id.tv_state, ColorUtils.getColor(R.color.color_deficit)).setText(R.id.tv_number, item.getCheckStore() - item.getSysStore() + "");
        } else if (item.getCheckStore() - item.getSysStore() == 0) {
            // Equal counts hide the tag entirely.
            ly_tag.setVisibility(View.GONE);
        } else if (item.getCheckStore() - item.getSysStore() > 0) {
            ly_tag.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_state, "盈").setBackgroundColor(R.id.tv_state, ColorUtils.getColor(R.color.color_surplus)).setText(R.id.tv_number, item.getCheckStore() - item.getSysStore() + "");
        }
    }
}

/*
 * Binds return-order detail lines, showing goods fields, unit price times quantity, and a line
 * total that the static mul helper computes with BigDecimal.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ReturnListBean;

import java.math.BigDecimal;
import java.util.List;

public class ItemEditSingleAdapter extends BaseQuickAdapter<ReturnListBean.DetailListBean, BaseViewHolder> {
    public ItemEditSingleAdapter(int layoutResId, List<ReturnListBean.DetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnListBean.DetailListBean item) {
        helper.setText(R.id.tv_shopping_name, item.getGoodsName())
                .setText(R.id.tv_shopping_no, "商品编号:" + item.getSpec())
                .setText(R.id.tv_shopping_warehouse, "仓库:" + item.getStoreHouseName())
                .setText(R.id.tv_bar_code, "条码:" + item.getGoodsCode())
                .setText(R.id.tv_unit_price_or_number, item.getUnitPrice() + "\t*\t" + item.getQuantity() + "个")
                .setText(R.id.total_price, "金额：" + mul(item.getUnitPrice(), new BigDecimal(String.valueOf(item.getQuantity()))));
    }

    //提供精确的乘法运算。
    public static Double mul(BigDecimal v1,BigDecimal v2){
        // Both values are rebuilt from their string form and multiplied exactly, and only the
        // final product is converted to double. A null argument throws a NullPointerException at
        // toString.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.multiply(b2).doubleValue();
    }
}

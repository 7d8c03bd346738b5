/*
 * Fills a stocktaking row for one goods item from its nested goods details and its system stock,
 * then tallies the item's serial numbers by state. States 0 and 1 count toward the checked stock
 * shown in tv_stock_taking and tv_y, and state 2 counts toward tv_k. Any other state is ignored.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnPageCheckStoreBySerial;

import java.util.List;

public class SerialNumberCountingAdapter extends BaseQuickAdapter<ReturnPageCheckStoreBySerial, BaseViewHolder> {
    public SerialNumberCountingAdapter(int layoutResId, List<ReturnPageCheckStoreBySerial> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnPageCheckStoreBySerial item) {
        // The goods object is read without a check, so it must be non-null here.
        ReturnPageCheckStoreBySerial.GoodsBean goods = item.getGoods();
        helper.setText(R.id.tv_title, goods.getName())
                .setText(R.id.tv_time, "商品编号：" + goods.getCode())
                .setText(R.id.tv_specs, "规格：" + goods.getSpec())
                .setText(R.id.tv_bar_code, "条码：" + goods.getBarcode())
                .setText(R.id.tv_sys_store, "库存：" + item.getSysStore());

        int countY = 0;
        int countK = 0;
        // Each counted serial gets its running position written into checkStore, so binding
        // rewrites serial data. Example: states 0, 2, 1, 5 give "1" and "2" to the first and third
        // serials, with countY 2 and countK 1.
        for (int i = 0; i < item.getSerialList().size(); i++) {
            if (item.getSerialList().get(i).getState() == 0 || item.getSerialList().get(i).getState() == 1) {
                countY++;
                item.getSerialList().get(i).setCheckStore(String.valueOf(countY));
            } else if (item.getSerialList().get(i).getState() == 2) {
                countK++;
            }
        }
        helper.setText(R.id.tv_stock_taking, "盘点库存：" + countY)
                .setText(R.id.tv_y, countY + "")
                .setText(R.id.tv_k, countK + "");
    }
}

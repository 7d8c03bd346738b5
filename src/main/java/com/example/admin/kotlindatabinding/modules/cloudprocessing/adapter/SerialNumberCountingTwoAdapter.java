/*
 * Shows stocktaking rows in the same way as SerialNumberCountingAdapter, but takes the name, code
 * and spec from the item's own getters rather than a nested goods object, and sets no barcode
 * line.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReturnPageCheckStoreBySerial;

import java.util.List;

public class SerialNumberCountingTwoAdapter extends BaseQuickAdapter<ReturnPageCheckStoreBySerial, BaseViewHolder> {
    public SerialNumberCountingTwoAdapter(int layoutResId, List<ReturnPageCheckStoreBySerial> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnPageCheckStoreBySerial item) {
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_time, "商品编号：" + item.getGoodsCode())
                .setText(R.id.tv_specs, "规格：" + item.getSpec())
                .setText(R.id.tv_sys_store, "库存：" + item.getSysStore());

        int countY = 0;
        int countK = 0;
        // Every bind recounts from zero and rewrites checkStore on states 0 and 1. Example: states
        // 1, 1, 2 store "1" and "2", show 2 as checked stock and 1 in tv_k.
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

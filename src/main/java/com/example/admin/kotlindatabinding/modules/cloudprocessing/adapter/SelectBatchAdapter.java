/*
 * Lists stock batches, filling each row's batch number, validity term, stock and an editable
 * quantity from the bean.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SelectBatchBean;

import java.util.List;

public class SelectBatchAdapter extends BaseQuickAdapter<SelectBatchBean, BaseViewHolder> {
    public SelectBatchAdapter(int layoutResId, List<SelectBatchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBatchBean item) {
        helper.setText(R.id.tv_batch_no, item.getBatchNo());
        helper.setText(R.id.tv_term_of_validity, item.getTermOfWalidity());
        helper.setText(R.id.tv_stock, item.getStock());
        // The quantity field only receives the bean's value. No watcher is attached, so this
        // adapter does not copy typed changes back to the bean.
        helper.setText(R.id.ed_numbers, item.getNumbers());


    }
}

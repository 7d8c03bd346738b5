/*
 * Binds each computation line of a customer statement as a title and a sales amount in yuan; the
 * title depends on which of specs and colour are present.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.ComputationList;

public class CustomerStatementItemAdapter extends BaseQuickAdapter<ComputationList, BaseViewHolder> {
    public CustomerStatementItemAdapter(int i) {
        super(i);
    }

    @Override
    public ComputationList getItem(int i) {
        return super.getItem(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ComputationList item) {
        //名称

        if (item.getSpecs()!=null&&! item.getSpecs().isEmpty()) {
            //有规格 - 名称+规格
            baseViewHolder.setText(R.id.tv_title,RxToolsKt.emptyString(item.getCheckCmptName())+" "+item.getSpecs());
        }else if (item.getCommColor()!=null && !item.getCommColor().isEmpty()){
            //无规格、有颜色——名称+颜色
            baseViewHolder.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptName())+"/"+item.getCommColor());
        }else {
            //无规格、无颜色 - 名称
            baseViewHolder.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptName()));
        }

        // A null amount shows the fixed text ￥0.00 instead of going through NumberFormatUtils.
        if (item.getSalesAmount()==null){
            baseViewHolder.setText(R.id.tv_amount, "￥0.00");
        }else {
            baseViewHolder.setText(R.id.tv_amount, "￥" + NumberFormatUtils.formatToNumber(item.getSalesAmount()));
        }
    }
}

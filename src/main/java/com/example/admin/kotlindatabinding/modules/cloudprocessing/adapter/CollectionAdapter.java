/*
 * Binds each source document detail of a payment being saved to a row showing the document number,
 * the amount collected this time, the written-off amount and the document amount.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SavePaymentBean;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<SavePaymentBean.SourceDetailListBean, BaseViewHolder> {
    public CollectionAdapter(int layoutResId, List<SavePaymentBean.SourceDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SavePaymentBean.SourceDetailListBean item) {
        // Appending an empty string turns the source number into text, whereas getWhxAmount and
        // getBillAmount are read with toString, so those two must not be null.
        helper.setText(R.id.tv_No,item.getSourceNo() +"")
                .setText(R.id.tv_collect_account,item.getWhxAmount().toString());//本次收款金额
        // A null written-off amount shows as 0 rather than as the text null.
        if(item.getHxAmount()==null){
                helper.setText(R.id.tv_hx_amount,0 +"");//剩余未收款  核销金额
        }else {
                helper.setText(R.id.tv_hx_amount,item.getHxAmount() +"");//剩余未收款  核销金额
        }
        helper.setText(R.id.tv_BillDate,item.getBillAmount().toString());    //单据金额
    }
}

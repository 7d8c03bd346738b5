/*
 * Shows the source documents of a payment note, one row each. Every row holds the source number,
 * the whx amount, the hx amount and the bill amount, each turned into text.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PaymentNoteDetailsBean;

import java.util.List;

public class PaymentInformationAdapter extends BaseQuickAdapter<PaymentNoteDetailsBean.SourceDetailListBean, BaseViewHolder> {
    public PaymentInformationAdapter(int layoutResId, List<PaymentNoteDetailsBean.SourceDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentNoteDetailsBean.SourceDetailListBean item) {
        helper.setText(R.id.tv_No, item.getSourceNo() + "").setText(R.id.tv_collect_account, item.getWhxAmount().toString());
       // A missing hx amount is shown as 0, not as the text null that string concatenation would
       // produce.
       if (item.getHxAmount() == null) {
            helper.setText(R.id.tv_hx_amount, 0 + "");
        } else {
            helper.setText(R.id.tv_hx_amount, item.getHxAmount() + "");
        }
        helper.setText(R.id.tv_BillDate, item.getBillAmount().toString());
    }
}

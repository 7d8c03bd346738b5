/*
 * Shows each source-document line of a collection record: its source number plus the WhxAmount,
 * HxAmount and BillAmount values, each written as text into its own view. The caller supplies the
 * row layout and the initial list.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CollectRecordDetails;

import java.util.List;

public class DocumentInformationAdapter extends BaseQuickAdapter<CollectRecordDetails.SourceDetailListBean, BaseViewHolder> {
    public DocumentInformationAdapter(int layoutResId, List<CollectRecordDetails.SourceDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectRecordDetails.SourceDetailListBean item) {
        // Appending "" turns the source number into a String whatever its type. getWhxAmount must
        // not be null, because toString is called on it directly.
        helper.setText(R.id.tv_No, item.getSourceNo() + "")
                .setText(R.id.tv_collect_account, item.getWhxAmount().toString());

        // A missing HxAmount is shown as "0" rather than the text "null" that string concatenation
        // would produce.
        if (item.getHxAmount() == null) {
            helper.setText(R.id.tv_hx_amount, "0");
        } else {
            helper.setText(R.id.tv_hx_amount, item.getHxAmount() + "");
        }
        // getBillAmount must be non-null because toString is called on it directly.
        helper.setText(R.id.tv_BillDate, item.getBillAmount().toString());
    }
}

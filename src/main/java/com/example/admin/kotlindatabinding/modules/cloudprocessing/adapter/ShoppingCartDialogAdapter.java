/*
 * Binds cart entries in a dialog to rows of name, price, count and company, and forwards plus and
 * minus taps to listeners set by the caller, passing the row position. The adapter never changes
 * counts itself, so the listeners must update the data and refresh the list. Each listener field
 * is read when the tap happens, so a setter can be called after binding as long as it runs before
 * the first tap.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ShoppingCartDialogBean;

import java.util.List;

public class ShoppingCartDialogAdapter extends BaseQuickAdapter<ShoppingCartDialogBean, BaseViewHolder> {
    public ShoppingCartDialogAdapter(int layoutResId, List<ShoppingCartDialogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartDialogBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.ed_number, item.getNumber())
                .setText(R.id.tv_company, item.getCompany());

        // getLayoutPosition is read at tap time, so the position is where the row sits when
        // tapped, not where it was when bound.
        helper.getView(R.id.tv_reduce).setOnClickListener(v -> onItemReduceClickListener.onReduce(helper.getLayoutPosition()));

        helper.getView(R.id.tv_add).setOnClickListener(v -> onItemAddClickListener.onAdd(helper.getLayoutPosition()));
    }

    private OnItemReduceClickListener onItemReduceClickListener;
    private OnItemAddClickListener onItemAddClickListener;

    public interface OnItemReduceClickListener {
        void onReduce(int pos);
    }

    public void setOnItemReduceClickListener(OnItemReduceClickListener onItemReduceClickListener) {
        this.onItemReduceClickListener = onItemReduceClickListener;
    }


    public interface OnItemAddClickListener {
        void onAdd(int pos);
    }

    public void setOnItemAddClickListener(OnItemAddClickListener onItemAddClickListener) {
        this.onItemAddClickListener = onItemAddClickListener;
    }
}

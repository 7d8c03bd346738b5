/*
 * Edits a list of payment lines, each with a required amount, a payment account picked by tapping
 * tv_account, and a settlement type picked by tapping tv_settlement. convert loads the
 * ReceiptViewBean into the row and swaps the amount field's TextWatcher for a new one bound to
 * this item. Delete, account, settlement and amount changes go to four separately registered
 * listeners by the row's layout position, and each listener must be set before its action can
 * occur.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceiptViewBean;

public class PaymentAddAccountAdapter extends BaseQuickAdapter<ReceiptViewBean, BaseViewHolder> {

    private OnItemRemoveClickListener onItemRemoveClickListener;
    private OnItemAccountSelectListener onItemAccountSelectListener;
    private OnItemAccountTotalAmountSelectListener onItemAccountTotalAmountSelectListener;
    private OnSettlementListener onSettlementListener;
    /**
     * The adapter starts without data; rows are supplied to it afterwards.
     */
    public PaymentAddAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptViewBean item) {
        helper.setText(R.id.tv_this_collection, Html.fromHtml("<font>本次付款\t</font><font color='red'>*</font>"))
                .setText(R.id.tv_receivable_account, Html.fromHtml("<font>付款账户\t</font><font color='red'>*</font>"))
                .setText(R.id.tv_settlement_type, Html.fromHtml("<font>付款方式\t</font><font color='red'>*</font>"));
        EditText editText = helper.getView(R.id.ed_receivables);
        // A recycled field still holds the previous item's watcher in its tag. Removing it before
        // setText keeps this item's money from being written into the old item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        editText.setText(item.getMoney());

        TextWatcher amountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied amount is ignored, so the item keeps its last non-empty text.
                // Otherwise the text is stored as typed and the total-amount listener gets the
                // current position.
                if (!TextUtils.isEmpty(s)) {
                    item.setMoney(s.toString());
                    onItemAccountTotalAmountSelectListener.onItemSelect(helper.getLayoutPosition());

                }
            }


        };

        editText.addTextChangedListener(amountTextWatcher);

        // The tag lets the next bind find and remove this watcher.
        editText.setTag(amountTextWatcher);

        // Unlike the expense adapter, the row label here uses the item's id, so it stays fixed
        // when rows are removed or reordered.
        helper.setText(R.id.tv_account, item.getAccount()).setText(R.id.vt_account_no, "账户" +  item.getId()).setText(R.id.tv_settlement, item.getSettlement());
        // All three click handlers read the position at click time, so it matches the row's
        // current place in the list.
        helper.getView(R.id.tv_del).setOnClickListener(view -> onItemRemoveClickListener.onItemRemove(helper.getLayoutPosition()));
        helper.getView(R.id.tv_account).setOnClickListener(view -> onItemAccountSelectListener.onItemSelect(helper.getLayoutPosition()));
        helper.getView(R.id.tv_settlement).setOnClickListener(view -> onSettlementListener.onSettlement(helper.getLayoutPosition()));


    }


    public void setOnItemRemoveClickListener(OnItemRemoveClickListener onItemRemoveClickListener) {
        this.onItemRemoveClickListener = onItemRemoveClickListener;
    }

    public void setOnItemAccountSelectListener(OnItemAccountSelectListener onItemAccountSelectListener) {
        this.onItemAccountSelectListener = onItemAccountSelectListener;
    }

    public void setOnSettlementListener(OnSettlementListener onSettlementListener) {
        this.onSettlementListener = onSettlementListener;
    }

    public void setOnItemAccountTotalAmountSelectListener(OnItemAccountTotalAmountSelectListener onItemAccountTotalAmountSelectListener) {
        this.onItemAccountTotalAmountSelectListener = onItemAccountTotalAmountSelectListener;
    }


    public interface OnItemRemoveClickListener {
        public void onItemRemove(int i);
    }

    public interface OnItemAccountSelectListener {
        public void onItemSelect(int i);
    }

    public interface OnSettlementListener {
        public void onSettlement(int i);
    }

    public interface OnItemAccountTotalAmountSelectListener {
        void onItemSelect(int position);
    }


}

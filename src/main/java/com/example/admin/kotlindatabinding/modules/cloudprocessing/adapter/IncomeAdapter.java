/*
 * Binds each receipt entry to a row with an amount field and a remark field, writes edits back
 * into the entry, and reports row events to three listeners the host sets. Rows are recycled, so
 * each bind first removes the text watchers stored in the two fields' tags by an earlier bind,
 * then fills the fields, then attaches new watchers for the current entry and stores them in the
 * tags. Amount edits update the entry and fire the total-amount listener. The delete and account
 * views report the row's layout position.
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

public class IncomeAdapter extends BaseQuickAdapter<ReceiptViewBean, BaseViewHolder> {
    private OnItemRemoveClickListener onItemRemoveClickListener;
    private OnItemAccountSelectListener onItemAccountSelectListener;
    private OnItemAccountTotalAmountSelectListener onItemAccountTotalAmountSelectListener;

    public IncomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptViewBean item) {
        // Html.fromHtml renders the label text followed by a red asterisk, and both labels are set
        // again on every bind.
        helper.setText(R.id.tv_this_collection, Html.fromHtml("<font>本次收款\t</font><font color='red'>*</font>"))
                .setText(R.id.tv_receivable_account, Html.fromHtml("<font>收入类别\t</font><font color='red'>*</font>"));

        EditText money = helper.getView(R.id.ed_receivables);
        EditText mark = helper.getView(R.id.ed_remarks);
        // The tag holds the watcher from this view's previous bind. Removing it before setText
        // keeps the old entry's watcher from firing on the new text and overwriting the wrong
        // entry.
        if (money.getTag() instanceof TextWatcher) {
            money.removeTextChangedListener((TextWatcher) money.getTag());
        }
        if (mark.getTag() instanceof TextWatcher) {
            mark.removeTextChangedListener((TextWatcher) mark.getTag());
        }
        // No watcher is attached at this point, so filling the fields does not call setMoney or
        // the total-amount listener.
        money.setText(item.getMoney());
        mark.setText(item.getRemark());
        TextWatcher mTextWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field leaves the last non-empty amount in
                // the entry. For example, deleting "12" one character at a time stores "1", and
                // the entry then keeps "1".
                if (!TextUtils.isEmpty(s)) {
                    item.setMoney(s.toString());
                    // There is no null check, so the total-amount listener must be set before the
                    // user types in any amount field.
                    onItemAccountTotalAmountSelectListener.onItemSelect(helper.getLayoutPosition());
                }
            }
        };
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with the amount, an emptied remark field leaves the previous remark in the
                // entry.
                if (!TextUtils.isEmpty(s)) {
                    item.setRemark(s.toString());
                }
            }
        };
        // The watchers are added only after setText, and the tags are set so the next bind of this
        // view can remove them.
        money.addTextChangedListener(mTextWatcher1);
        mark.addTextChangedListener(mTextWatcher);
        money.setTag(mTextWatcher1);
        mark.setTag(mTextWatcher);

        // The account number label uses the layout position, so the first row shows "账户0".
        helper.setText(R.id.tv_account, item.getAccount())
                .setText(R.id.vt_account_no, "账户" + helper.getLayoutPosition());

        // The position is read when the click happens, not at bind time, so it matches the row's
        // current place. Both listeners must be set before any click.
        helper.getView(R.id.tv_del).setOnClickListener(v -> onItemRemoveClickListener.onItemRemove(helper.getLayoutPosition()));
        helper.getView(R.id.tv_account).setOnClickListener(v -> onItemAccountSelectListener.onItemSelect(helper.getLayoutPosition()));
    }

    /**
     * 移除条目
     */
    public void setOnItemRemoveClickListener(OnItemRemoveClickListener onItemRemoveClickListener) {
        this.onItemRemoveClickListener = onItemRemoveClickListener;
    }

    public interface OnItemRemoveClickListener {
        void onItemRemove(int position);
    }

    /**
     * 选中账户
     */
    public void setOnItemAccountSelectListener(OnItemAccountSelectListener onItemAccountSelectListener) {
        this.onItemAccountSelectListener = onItemAccountSelectListener;
    }

    public interface OnItemAccountSelectListener {
        void onItemSelect(int position);
    }

    /**
     * 选中金额
     */
    public void setOnItemAccountTotalAmountSelectListener(OnItemAccountTotalAmountSelectListener onItemAccountTotalAmountSelectListener) {
        this.onItemAccountTotalAmountSelectListener = onItemAccountTotalAmountSelectListener;
    }

    public interface OnItemAccountTotalAmountSelectListener {
        void onItemSelect(int position);
    }
}

/*
 * Binds editable payment rows for an expenditure form, one ReceiptViewBean per row. Each bind
 * writes the bean's amount and remark into two EditTexts. It then attaches watchers that copy the
 * user's edits back into that same bean, and the amount watcher also reports the row position so
 * the host can recompute a total. Delete and account-select taps are passed on by position through
 * listener interfaces, which the host sets before rows are bound. Holders are recycled, so each
 * EditText keeps its current watcher in its tag, and that watcher is removed before new text is
 * written.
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

/**
 * 支出单
 */
public class ExpenditureAdapter extends BaseQuickAdapter<ReceiptViewBean, BaseViewHolder> {

    /**
     * All three are set by the host through the setters below and are called with the row's layout
     * position.
     */
    private OnItemRemoveClickListener onItemRemoveClickListener;
    private OnItemAccountSelectListener onItemAccountSelectListener;
    private OnItemAccountTotalAmountSelectListener onItemAccountTotalAmountSelectListener;

    public ExpenditureAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReceiptViewBean item) {

        // Html.fromHtml renders each label with a red asterisk after it.
        helper.setText(R.id.tv_this_collection, Html.fromHtml("<font>付款金额\t</font><font color='red'>*</font>"));
        helper.setText(R.id.tv_receivable_account, Html.fromHtml("<font>支出类别\t</font><font color='red'>*</font>"));
        EditText editText = helper.getView(R.id.ed_receivables);
        EditText et_remarks = helper.getView(R.id.ed_remarks);
        // Removal must come first. Otherwise the old watcher, still tied to the bean this recycled
        // view showed before, would copy the new bean's text into the old bean when setText runs.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        if (et_remarks.getTag() instanceof TextWatcher) {
            et_remarks.removeTextChangedListener((TextWatcher) et_remarks.getTag());
        }
        // The old watchers are gone and the new ones are not yet added, so writing the bean's own
        // values here triggers no write-back.
        editText.setText(item.getMoney());
        et_remarks.setText(item.getRemark());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is skipped, so clearing the field keeps the last non-empty amount and
                // sends no total update; typing "12" and then deleting both digits leaves money as
                // "1".
                if (!TextUtils.isEmpty(editable)) {
                    item.setMoney(editable.toString());
                    // The position is read when the text changes, not when the row was bound, so
                    // it reflects where the row sits at that moment.
                    onItemAccountTotalAmountSelectListener.onItemSelect(helper.getLayoutPosition());
                }
            }
        };
        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // As with the amount, clearing the remark leaves its last non-empty value in the
                // bean.
                if (!TextUtils.isEmpty(editable)) {
                    item.setRemark(editable.toString());
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        et_remarks.addTextChangedListener(textWatcher1);
        // Storing each watcher in its view's tag lets the next bind of that view find it and
        // remove it.
        editText.setTag(textWatcher);
        et_remarks.setTag(textWatcher1);
        // The row label appends the layout position counted from 0, so the first row gets suffix
        // 0.
        helper.setText(R.id.tv_account, item.getAccount())
                .setText(R.id.vt_account_no, "支出" + helper.getLayoutPosition());

        // Both click listeners are replaced on every bind and read the position at click time.
        helper.getView(R.id.tv_del).setOnClickListener((view) -> onItemRemoveClickListener.onItemRemove(helper.getLayoutPosition()));

        helper.getView(R.id.tv_account).setOnClickListener((view) -> onItemAccountSelectListener.onItemSelect(helper.getLayoutPosition()));

    }


    public void setOnItemRemoveClickListener(OnItemRemoveClickListener onItemRemoveClickListener) {
        this.onItemRemoveClickListener = onItemRemoveClickListener;
    }

    public void setOnItemAccountSelectListener(OnItemAccountSelectListener onItemAccountSelectListener) {
        this.onItemAccountSelectListener = onItemAccountSelectListener;
    }

    public void setOnItemAccountTotalAmountSelectListener(OnItemAccountTotalAmountSelectListener onItemAccountTotalAmountSelectListener) {
        this.onItemAccountTotalAmountSelectListener = onItemAccountTotalAmountSelectListener;
    }

    /**
     * Each callback receives the row's layout position in this adapter.
     */
    public interface OnItemRemoveClickListener {

        void onItemRemove(int position);

    }

    public interface OnItemAccountSelectListener {

        void onItemSelect(int position);

    }

    public interface OnItemAccountTotalAmountSelectListener {

        void onItemSelect(int position);

    }
}

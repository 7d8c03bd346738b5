/*
 * Edits a list of expense lines, each with a required payment amount, an expense category picked
 * through tv_account, and a remark. convert fills the fields from the ReceiptViewBean, swaps in
 * new TextWatchers that write the amount and remark back into the item, and wires the delete and
 * category clicks. All three listener kinds pass the row's layout position to whoever registered
 * them, and each must be set before its matching action happens.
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

public class OtherExpenditureAdapter extends BaseQuickAdapter<ReceiptViewBean, BaseViewHolder> {

    private OnItemRemoveClickListener onItemRemoveClickListener;
    private OnItemAccountSelectListener onItemAccountSelectListener;
    private OnItemAccountTotalAmountSelectListener onItemAccountTotalAmountSelectListener;

    /**
     * No initial list is passed; the rows come from data the adapter is given later.
     */
    public OtherExpenditureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptViewBean item) {
        // Html.fromHtml renders each label followed by a red asterisk.
        helper.setText(R.id.tv_this_collection, Html.fromHtml("<font>本次付款\t</font><font color='red'>*</font>"))
                .setText(R.id.tv_receivable_account, Html.fromHtml("<font>支出类别\t</font><font color='red'>*</font>"));
        EditText editText = helper.getView(R.id.ed_receivables);
        EditText ed_remarks = helper.getView(R.id.ed_remarks);
        // Both fields may still hold watchers from the item this view showed before. They are
        // removed before setText, so loading this item's values does not write into that old item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        if (ed_remarks.getTag() instanceof TextWatcher) {
            ed_remarks.removeTextChangedListener((TextWatcher) ed_remarks.getTag());
        }
        editText.setText(item.getMoney());
        ed_remarks.setText(item.getRemark());

        TextWatcher amountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the amount is ignored, so the item keeps its previous money. Each
                // non-empty change stores the text as typed and reports the position to the
                // total-amount listener.
                if (!TextUtils.isEmpty(s)) {
                    item.setMoney(s.toString());
                    onItemAccountTotalAmountSelectListener.onItemSelect(helper.getLayoutPosition());

                }
            }


        };
        TextWatcher remarksTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with the amount, an emptied remark leaves the old remark in the item.
                if (!TextUtils.isEmpty(s)) {
                    item.setRemark(s.toString());

                }
            }


        };
        editText.addTextChangedListener(amountTextWatcher);
        ed_remarks.addTextChangedListener(remarksTextWatcher);
        // The tags hold the watchers so the next bind of these views can find and remove them.
        editText.setTag(amountTextWatcher);
        ed_remarks.setTag(remarksTextWatcher);

        // The row label uses the layout position at bind time, so the first row reads 账户0.
        helper.setText(R.id.tv_account, item.getAccount()).setText(R.id.vt_account_no, "账户" + helper.getLayoutPosition());
        // Both click handlers read the layout position at click time, so after a row above is
        // removed they report the new index.
        helper.getView(R.id.tv_del).setOnClickListener(view -> onItemRemoveClickListener.onItemRemove(helper.getLayoutPosition()));
        helper.getView(R.id.tv_account).setOnClickListener(view -> onItemAccountSelectListener.onItemSelect(helper.getLayoutPosition()));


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


    public interface OnItemRemoveClickListener {
        public void onItemRemove(int i);
    }

    public interface OnItemAccountSelectListener {
        public void onItemSelect(int i);
    }


    public interface OnItemAccountTotalAmountSelectListener {
        void onItemSelect(int position);
    }


}

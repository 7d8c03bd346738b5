/*
 * Binds each receipt-account row: three fixed labels, each marked with a red asterisk; an editable
 * amount kept in step with the row's bean; and the account, numbered account title and settlement
 * texts. Taps on delete, account and settlement, and every non-empty amount edit, go to four
 * separately registered callbacks with the row's current layout position. The handlers call their
 * listeners directly, so each matching setter needs to have run before rows receive input.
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

public class ReceiptAddAccountAdapter extends BaseQuickAdapter<ReceiptViewBean, BaseViewHolder> {
    private OnItemRemoveClickListener onItemRemoveClickListener;
    private OnItemAccountSelectListener onItemAccountSelectListener;
    private OnSettlementListener onSettlementListener;
    /**
     * Called after the amount field changes to non-empty text, once the new value is already
     * stored on the item, so the receiver can read the updated amount from the data.
     */
    private OnItemAccountTotalAmountSelectListener onItemAccountTotalAmountSelectListener;

    public ReceiptAddAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReceiptViewBean item) {
        // Html.fromHtml renders the label followed by a tab and a red asterisk, and the trailing
        // empty string adds nothing. The next two labels use the same pattern.
        helper.setText(R.id.tv_this_collection, Html.fromHtml("<font>本次收款\t</font>" + "<font color='red'>*</font>" + ""));
        helper.setText(R.id.tv_receivable_account,Html.fromHtml("<font>收款账户\t</font>" + "<font color='red'>*</font>" + ""));
        helper.setText(R.id.tv_settlement_type,Html.fromHtml("<font>结算方式\t</font>" + "<font color='red'>*</font>" + ""));

        EditText editText = helper.getView(R.id.ed_receivables);
        // Drop the watcher left over from a recycled view before setting the text
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // No watcher from this bind is attached yet, so loading the bean's value neither writes
        // back to the item nor fires the total callback. The removal above also stops a recycled
        // view's old watcher from copying this value into the previous row's item.
        editText.setText(item.getMoney());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored. Clearing the field leaves the item's previous money, e.g.
                // "100", in place and sends no notification.
                if (!TextUtils.isEmpty(s)) {
                    item.setMoney(s.toString());
                    // getLayoutPosition is read when the edit happens rather than at bind time, so
                    // the index matches the row's current place even after items above it are
                    // inserted or removed.
                    onItemAccountTotalAmountSelectListener.onItemSelect(helper.getLayoutPosition());
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The watcher is stored as the view tag so that the next bind of this recycled view can
        // find it and detach it. This EditText's tag is reserved for that purpose.
        editText.setTag(textWatcher);


        helper.setText(R.id.tv_account, item.getAccount());
        // The title is the fixed label text joined directly to the item id, so id 2 shows the
        // label followed by 2.
        helper.setText(R.id.vt_account_no, "账户" + item.getId());
        helper.setText(R.id.tv_settlement, item.getSettlement());

        // Click handlers are reassigned on every bind, replacing those left from the view's
        // previous item, and each reports the position at click time.
        helper.getView(R.id.tv_del).setOnClickListener(v -> {
            onItemRemoveClickListener.onItemRemove(helper.getLayoutPosition());
        });
        helper.getView(R.id.tv_account).setOnClickListener(v -> {
            onItemAccountSelectListener.onItemSelect(helper.getLayoutPosition());
        });
        helper.getView(R.id.tv_settlement).setOnClickListener(v -> {
            onSettlementListener.onSettlement(helper.getLayoutPosition());
        });
    }

    /**
     * Receives the layout position of the row whose delete control was tapped. The adapter itself
     * does not remove the item from its data.
     */
    public interface OnItemRemoveClickListener {
        void onItemRemove(int position);
    }


    public void setOnItemRemoveClickListener(OnItemRemoveClickListener onItemRemoveClickListener) {
        this.onItemRemoveClickListener = onItemRemoveClickListener;
    }

    public interface OnItemAccountSelectListener {
        void onItemSelect(int position);
    }

    public void setOnItemAccountSelectListener(ReceiptAddAccountAdapter.OnItemAccountSelectListener onItemAccountSelectListener) {
        this.onItemAccountSelectListener = onItemAccountSelectListener;
    }

    public interface OnSettlementListener {
        void onSettlement(int position);
    }

    public void setOnSettlementListener(ReceiptAddAccountAdapter.OnSettlementListener onSettlementListener) {
        this.onSettlementListener = onSettlementListener;
    }

    /**
     * This interface shares its method name with the account-selection interface but is a separate
     * type. It fires on amount edits, not on taps.
     */
    public interface OnItemAccountTotalAmountSelectListener {
        void onItemSelect(int position);
    }

    public void setOnItemAccountTotalAmountSelectListener(ReceiptAddAccountAdapter.OnItemAccountTotalAmountSelectListener onItemAccountTotalAmountSelectListener) {
        this.onItemAccountTotalAmountSelectListener = onItemAccountTotalAmountSelectListener;
    }

}

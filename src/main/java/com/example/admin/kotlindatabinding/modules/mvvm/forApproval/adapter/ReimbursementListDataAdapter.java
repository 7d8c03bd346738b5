/*
 * Binds one editable expense line per row of a reimbursement form: amount, tax, address, invoice
 * count and remark fields, an expense type picker, a delete button, a collapse toggle and a grid
 * of photos. Field edits go out through IOnResetClickListener as raw text with the holder's
 * position and bean. Clicks and photo add or delete go through IOnClickListener, which also gets
 * updateSumAmountValue after each accepted amount edit. Text watchers are swapped on every bind
 * through two helpers that keep the current watcher in a view tag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.network.UrlConstant;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReiListsBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg;

public class ReimbursementListDataAdapter extends BaseQuickAdapter<YbxReiListsBean, BaseViewHolder> {

    protected IOnClickListener<YbxReiListsBean> onClickListener;
    protected IOnResetClickListener<YbxReiListsBean> iOnResetClickListener;

    public void setiOnResetClickListener(IOnResetClickListener<YbxReiListsBean> listener) {
        this.iOnResetClickListener = listener;
    }

    public void setOnClickListener(IOnClickListener<YbxReiListsBean> listener) {
        this.onClickListener = listener;
    }

    /**
     * onDeletePicClick receives an ICallbackMsg; when the host invokes it, the adapter refreshes
     * that row's photo grid.
     */
    public interface IOnClickListener<T> {
        void onDeletePicClick(int position, int number, T t, ICallbackMsg iCallbackMsg);

        void onAddPicClick(int number, T t);

        void onItemClick(View v, int type, int position, T t);

        void onClickExpenseTypeListener(View view, int position, T t);

        void onClickDeleteListener(View view, int position, T t);

        void updateSumAmountValue();
    }


    /**
     * Each method gets the row's adapter position, its bean and the field's current text. The
     * adapter writes only the voucher number and show flag to the bean itself, so storing the
     * other fields is left to this listener.
     */
    public interface IOnResetClickListener<T> {
        void updateInvoice(int adapterPosition, T t, String s);

        void updateAmountValue(int adapterPosition, T t, String s);

        void updateAddress(int adapterPosition, T t, String s);

        void updateRemark(int adapterPosition, T t, String s);

        void updateTaxAmount(int adapterPosition, T t, String s);
    }

    public ReimbursementListDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public YbxReiListsBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Holds the grid adapter of the most recently bound row only, since every bind replaces it;
     * per-row grids are reached through their own RecyclerView, as the delete callback does.
     */
    private GridImageAdapter adapter;

    /**
     * Selection bounds of the remark field, written in its afterTextChanged; being adapter fields,
     * they are shared by every row.
     */
    private int editStart = 0;
    private int editEnd = 0;

    @Override
    protected void convert(BaseViewHolder helper, YbxReiListsBean item) {

        EditText etAmountValue = helper.getView(R.id.et_amount_value);
        EditText tvTaxAmountValue = helper.getView(R.id.tv_tax_amount_value);
        EditText tvAddressValue = helper.getView(R.id.tv_address_value);
        EditText invoiceEditText = helper.getView(R.id.et_number);
        EditText remarkEditText = helper.getView(R.id.tv_remark_value);

        // Watchers from the previous bind must come off before the setText calls below. Otherwise
        // a recycled view's old watcher would fire on this bean's values and report them against
        // the old bean.
        removeTextWatcher(etAmountValue);
        removeTextWatcher(tvTaxAmountValue);
        removeTextWatcher(tvAddressValue);
        removeTextWatcher(invoiceEditText);
        removeTextWatcher(remarkEditText);

        NumberFormatUtils.setTextChangedListener(tvTaxAmountValue);
        CursorUtils.setDecimal(etAmountValue, 2);

        // A null or empty amount or tax shows as "0" through getMoneyStr, while address, remark
        // and voucher number go through emptyString.
        etAmountValue.setText(getMoneyStr(item.getReiListAmount()));
        tvTaxAmountValue.setText(getMoneyStr(item.getReiListTax()));
        tvAddressValue.setText(RxToolsKt.emptyString(item.getReiListAddress()));
        remarkEditText.setText(RxToolsKt.emptyString(item.getReiListRemark()));

        helper.setText(R.id.tv_add_expense_type, RxToolsKt.emptyString(item.getExpenseName()))
                .setGone(R.id.ll_item, item.getShowStatus());
        invoiceEditText.setText(RxToolsKt.emptyString(item.getVoucherNum()));

        // The detail section and toggle icon follow the bean's show flag, so the expanded state
        // survives recycling because it lives in the bean rather than the view.
        if (item.getShowStatus()) {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub)
                    .setGone(R.id.ll_item, true);
        } else {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add)
                    .setGone(R.id.ll_item, false);
        }

        helper.getView(R.id.tv_add_expense_type).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickExpenseTypeListener(v, helper.getAdapterPosition(), item);
            }
        });

        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickDeleteListener(v, helper.getAdapterPosition(), item);
            }
        });

        // The toggle writes the new flag into the bean as well as changing the views, which lets a
        // later rebind restore the same state.
        helper.getView(R.id.iv_item_show).setOnClickListener(v -> {
            if (item.getShowStatus()) {
                item.setShowStatus(false);
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add)
                        .setGone(R.id.ll_item, false);
            } else {
                item.setShowStatus(true);
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub)
                        .setGone(R.id.ll_item, true);
            }
        });

        // The count is read from the field, not the bean, and both are updated; "3" becomes "4"
        // and an empty field becomes "1". The setText also fires the invoice watcher, so
        // updateInvoice receives the new value.
        helper.getView(R.id.tv_add_btn).setOnClickListener(v -> {
            String invoiceStr = invoiceEditText.getText().toString();
            if (invoiceStr != null && !invoiceStr.isEmpty()) {
                int invoice = Integer.valueOf(invoiceStr) + 1;
                invoiceEditText.setText(String.valueOf(invoice));
                item.setVoucherNum(String.valueOf(invoice));
            } else {
                invoiceEditText.setText("1");
                item.setVoucherNum("1");
            }
        });

        // The decrement floors at zero: "1" becomes "0", "0" stays "0", and an empty field becomes
        // "0".
        helper.getView(R.id.tv_sub_btn).setOnClickListener(v -> {
            String invoiceStr = invoiceEditText.getText().toString();
            if (invoiceStr != null && !invoiceStr.isEmpty()) {
                int invoice = Integer.valueOf(invoiceStr) - 1;
                if (invoice <= 0) {
                    invoice = 0;
                }
                invoiceEditText.setText(String.valueOf(invoice));
                item.setVoucherNum(String.valueOf(invoice));
            } else {
                invoiceEditText.setText("0");
                item.setVoucherNum("0");
            }

        });

        // Reports every change to the invoice field, typed or set by the buttons, with no
        // filtering.
        addTextWatcher(invoiceEditText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String s1 = s.toString();
                if (iOnResetClickListener != null) {
                    iOnResetClickListener.updateInvoice(helper.getAdapterPosition(), item, s1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addTextWatcher(tvAddressValue, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String s1 = s.toString();
                if (iOnResetClickListener != null) {
                    iOnResetClickListener.updateAddress(helper.getAdapterPosition(), item, s1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addTextWatcher(etAmountValue, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String s1 = s.toString();

                // Each correction below rewrites the field and returns. The setText re-enters this
                // watcher with the corrected text, so only text that passes every check reaches
                // the listeners. An empty field skips the checks and is reported as "".
                if (s1 != null && !s1.isEmpty()) {
                    int posDot = s1.indexOf(".");
                    // More than two decimals are cut: in "1.234" the dot is at 1 and 1 + 3 < 5, so
                    // the field becomes "1.23" and the cursor moves to the end.
                    if (posDot >= 0 && posDot + 3 < s1.length()) {
                        etAmountValue.setText(s1.substring(0, posDot + 3));
                        ToastUtils.showShort("只能输入两位小数");
                        etAmountValue.setSelection(etAmountValue.length());
                        return;
                    }
                    // The integer part is kept to its first ten digits, e.g. "12345678901.5"
                    // becomes "1234567890.5". With no dot, "12345678901" becomes "1234567890".
                    if (posDot > 10) {
                        etAmountValue.setText(s1.substring(0, 10) + s1.substring(posDot));
                        etAmountValue.setSelection(Math.min(start + count, 10));
                        return;
                    } else if (posDot == -1 && s1.length() > 10) {
                        etAmountValue.setText(s1.substring(0, 10));
                        etAmountValue.setSelection(Math.min(start + count, 10));
                        return;
                    }

                    // Leading-character rules: "00" becomes "0", "05" becomes "5" and ".5" becomes
                    // "5", while "0." is kept so values such as "0.5" can still be typed.
                    if (s1.length() > 1) {
                        String str = s1.substring(0, 1);
                        String str1 = s1.substring(1, 2);
                        if (str.equals("0") && str1.equals("0")) {
                            etAmountValue.setText(s1.substring(1));
                            return;
                        } else if (str.equals("0") && !str1.equals(".")) {
                            etAmountValue.setText(s1.substring(1));
                            return;
                        } else if (str.equals(".")) {
                            etAmountValue.setText(s1.substring(1));
                            return;
                        }
                    } else {
                        // A single "." or "-" is cleared; a single digit passes through.
                        if (s1.equals(".") || s1.equals("-")) {
                            etAmountValue.setText("");
                            return;
                        }
                    }
                }

                if (iOnResetClickListener != null) {
                    iOnResetClickListener.updateAmountValue(helper.getAdapterPosition(), item, s1);
                }

                if (onClickListener != null) {
                    onClickListener.updateSumAmountValue();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addTextWatcher(remarkEditText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text exceeds UrlConstant.MaxLength, the range from one before the
                // selection start to the selection end is deleted; with no selection, that is the
                // character just before the cursor. Text within the limit goes to updateRemark.
                editStart = remarkEditText.getSelectionStart();
                editEnd = remarkEditText.getSelectionEnd();
                if (s.length() > UrlConstant.MaxLength) {
                    ToastUtils.showLong("你输入的字数已经超过了255限制！");
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    remarkEditText.setText(s);
                    remarkEditText.setSelection(tempSelection);
                } else {
                    if (iOnResetClickListener != null) {
                        iOnResetClickListener.updateRemark(helper.getAdapterPosition(), item, s.toString());
                    }
                }
            }
        });

        addTextWatcher(tvTaxAmountValue, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String s1 = s.toString();
                if (iOnResetClickListener != null) {
                    iOnResetClickListener.updateTaxAmount(helper.getAdapterPosition(), item, s1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RecyclerView mRvImage = helper.getView(R.id.recyclerView);
        initWidget(helper, mRvImage, item);
    }

    /**
     * 初始化照片的控件
     */
    private void initWidget(BaseViewHolder helper, RecyclerView mRvImage, YbxReiListsBean item) {
        // A new four-column layout manager and a new GridImageAdapter are created on every bind
        // and given the bean's selectList, so each row shows its own bean's photos.
        mRvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new GridImageAdapter(mContext, () -> {
            if (onClickListener != null) {
                onClickListener.onAddPicClick(helper.getAdapterPosition(), item);
            }
        }, position -> {
            if (onClickListener != null) {
                // After the host invokes the callback, the grid is told the photo at that position
                // was removed and the rest from there to the list's new size changed, so the
                // positions of later photos shift down.
                onClickListener.onDeletePicClick(helper.getAdapterPosition(), position, item, (msg, result) -> {
                    mRvImage.getAdapter().notifyItemRemoved(position);
                    mRvImage.getAdapter().notifyItemRangeChanged(position, item.getSelectList().size());
                });
            }
        });
        adapter.setList(item.getSelectList());
        // The grid adapter is given a limit of 30 photos.
        adapter.setSelectMax(30);
        mRvImage.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            if (onClickListener != null) {
                // onItemClick receives the photo's position in its type slot and the row's adapter
                // position in its position slot.
                onClickListener.onItemClick(v, position, helper.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Returns "0" for null or "", and any other value unchanged; for example, "12.5" stays "12.5".
     */
    private String getMoneyStr(String value) {
        return value == null || value.equals("") ? "0" : value;
    }

    /**
     * R.id.et_number is used only as the tag key, the same one on all five fields. Clearing the
     * tag means a second call finds nothing to remove.
     */
    private void removeTextWatcher(EditText editText) {
        Object old = editText.getTag(R.id.et_number);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setTag(R.id.et_number, null);
    }

    /**
     * Stores the watcher under that key before attaching it, so the next bind's removeTextWatcher
     * can find and detach it. Each call must be matched by a removal on rebind, or watchers pile
     * up on recycled views.
     */
    private void addTextWatcher(EditText editText, TextWatcher watcher) {
        editText.setTag(R.id.et_number, watcher);
        editText.addTextChangedListener(watcher);
    }

    private void initEvRemarkValueTextChangedListener(int adapterPosition, EditText evRemarkValue, YbxReiListsBean item) {

    }

    private void initEtTaxAmountValueTextChangedListener(int adapterPosition, EditText tvTaxAmountValue, YbxReiListsBean item) {

    }

    private void initEtAddressValueTextChangedListener(int adapterPosition, EditText etAddressValue, YbxReiListsBean item) {

    }
}

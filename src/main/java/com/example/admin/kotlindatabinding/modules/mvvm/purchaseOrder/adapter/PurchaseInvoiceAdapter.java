/*
 * Binds purchase orders that can be selected for invoicing, each with a checkmark and an amount
 * input. Selection and the typed amount live on the item (checked, currentInvoicingAmount), so
 * convert redraws both from the item; a TextWatcher made per bind copies edits back, and the
 * EditText's tag carries that watcher to the next bind so it can be removed. Whether a row can be
 * toggled or edited depends on the already-invoiced amount versus the invoice amount and on the
 * return-order flag. Toggling a row fills or clears the input and then calls the IOnClickListener
 * with the current position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoiceListBean;

import java.math.BigDecimal;

public class PurchaseInvoiceAdapter extends BaseQuickAdapter<PurchaseInvoiceListBean, BaseViewHolder> {
    protected IOnClickListener<PurchaseInvoiceListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<PurchaseInvoiceListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PurchaseInvoiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public PurchaseInvoiceListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseInvoiceListBean item) {
        // The checked flag is on the item, so the icon is taken from it on every bind instead of
        // being kept in the recycled view.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        helper
                .setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getPurchaseNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getPurchaseDate()))
                .setText(R.id.tv_supplier_name, RxToolsKt.emptyString(item.getSupplierName()));


        EditText etInput = helper.getView(R.id.et_input);

        // Null amounts fall back to fixed zero text; non-null ones go through
        // NumberFormatUtils.formatToNumber.
        if (item.getAlreadyTicketAmount() != null)
            helper.setText(R.id.tv_invoiced_amount, "已开票：￥" + NumberFormatUtils.formatToNumber(item.getAlreadyTicketAmount()));
        else
            helper.setText(R.id.tv_invoiced_amount, "已开票：￥0.00");

        if (item.getNoTicketAmount() != null)
            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getNoTicketAmount()));
        else
            helper.setText(R.id.tv_number, "0.00");

        if (item.getInvoiceAmount() != null)
            helper.setText(R.id.tv_amount_value, "￥" + NumberFormatUtils.formatToNumber(item.getInvoiceAmount()));
        else
            helper.setText(R.id.tv_amount_value, "￥0.00");

        // The watcher an earlier bind kept in the tag goes first, so the texts set below write into
        // no other row. A checked row shows its own amount.
        if (etInput.getTag() instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) etInput.getTag());
        }
        // 未选中时清空输入
        if (!item.isChecked()) {
            // The new watcher is attached only at the end of convert, so these texts do not write
            // into this item either.
            etInput.setText("");
        } else {
            etInput.setText(item.getCurrentInvoicingAmount());
        }

        // The input and the selection area stay usable only while the absolute invoiced amount
        // compares below the absolute invoice amount (compareToBigDecimal returns -1). Equal or
        // greater disables both, makes the selection area invisible and shows the invoiced amount.
        // If either amount is missing, the row stays editable.
        if (item.getAlreadyTicketAmount() != null && item.getInvoiceAmount() != null) {
            if (NumberFormatUtils.compareToBigDecimal(item.getAlreadyTicketAmount().abs(), item.getInvoiceAmount().abs()) == -1) {
                etInput.setEnabled(true);
                View rlImg = helper.getView(R.id.Rl_img);
                rlImg.setEnabled(true);
                rlImg.setVisibility(View.VISIBLE);
            } else {
                View rlImg = helper.getView(R.id.Rl_img);
                // A disabled view does not dispatch its click listener, so the toggle set below
                // cannot fire for this row.
                rlImg.setEnabled(false);
                rlImg.setVisibility(View.INVISIBLE);
                etInput.setEnabled(false);
                etInput.setText(NumberFormatUtils.formatToNumber(item.getAlreadyTicketAmount()));
            }
        } else {
            etInput.setEnabled(true);
            View rlImg = helper.getView(R.id.Rl_img);
            rlImg.setEnabled(true);
            rlImg.setVisibility(View.VISIBLE);
        }

        // 退货单只能开全部
        if (TextUtils.equals(item.isReturnOrder(), "1")) {
            // Return orders override the branch above: the input is disabled and shows the whole
            // not-yet-invoiced amount.
            etInput.setEnabled(false);
            etInput.setText(NumberFormatUtils.formatToNumber(item.getNoTicketAmount()));
        }

        helper.setText(R.id.tv_state, item.getPaymentState());
        // Only the paid state text gets the green background; any other state gets yellow.
        if (item.getPaymentState().equals("已付款")) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }
        // Nothing happens when getNonOptionalStatus is true. Otherwise this toggles selection:
        // unchecking clears the input, which the attached watcher turns into an empty
        // currentInvoicingAmount; checking fills the input with the formatted not-yet-invoiced
        // amount, which the watcher stores. The icon changes in place without a rebind.
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            if (!item.getNonOptionalStatus()) {
                if (item.isChecked()) {
                    etInput.setText("");
                    item.setChecked(false);
                    helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
                } else {
                    item.setChecked(true);
                    etInput.setText(NumberFormatUtils.formatToNumber(item.getNoTicketAmount()));
                    helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
                }
                if (onClickListener != null) {
                    // getAdapterPosition is read at click time, so it reflects moves since
                    // binding; it is RecyclerView.NO_POSITION while the row is being removed.
                    onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
                }
            }
        });


        // Runs before this row's own watcher is attached, on every bind.
        NumberFormatUtils.setTextChangedListener(etInput);


        // Captures this bind's item and EditText and mirrors every edit into
        // item.currentInvoicingAmount, which is why it must be detached when the view is bound to
        // another item.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A lone "-", "." or "-." is cleared. A leading "00" loses one zero ("007" becomes
                // "07"), and a leading "." is dropped (".5" becomes "5"). Each setText re-enters
                // this method, so the cleaned text is parsed in that nested call, and the return
                // skips the raw text.
                String str = s.toString();
                if (!str.isEmpty()) {
                    if (str.equals("-") || str.equals(".") || str.equals("-.")) {
                        etInput.setText("");
                        return;
                    }
                    // 其它情况
                    if (str.length() > 1) {
                        String substring1 = str.substring(0, 1);
                        String substring2 = str.substring(1, 2);
                        // 第二位不能为0
                        if (substring1.equals("0") && substring2.equals("0")) {
                            etInput.setText(str.substring(1));
                            return;
                        }
                        // 第一个不能为小数点
                        if (substring1.equals(".")) {
                            etInput.setText(str.substring(1));
                            return;
                        }
                    }
                    // Text that passes the checks is parsed as a BigDecimal and stored in
                    // formatted form, so the item keeps the normalised value while the field keeps
                    // what was typed.
                    item.setCurrentInvoicingAmount(NumberFormatUtils.formatToNumber(new BigDecimal(str)));
                } else {
                    // Empty input stores an empty string, the same value the uncheck click
                    // produces.
                    item.setCurrentInvoicingAmount(str);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etInput.addTextChangedListener(watcher);
        // The tag is the only place this watcher is kept; the next convert for this EditText reads
        // it to detach it.
        etInput.setTag(watcher);

    }


    /**
     * Listener for item child view click.
     *
     * @param <T> The data type bound to the adapter.
     */
    public interface IOnClickListener<T> {
        /**
         * Called when a view has been clicked.
         *
         * @param v        The view that was clicked.
         * @param position The position of the view in the adapter.
         */
        void onClickListener(View v, int position, T bean);
    }


}

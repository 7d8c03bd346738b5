/*
 * Binds sales documents that can be picked for invoicing. Each row has a tick box, the invoiced,
 * uninvoiced and total amounts, a collection-state badge and an input for the amount to invoice
 * now. A tick toggles the item's checked flag, fills or clears the input, and reports the row to
 * the listener set through setOnClickListener. Typing writes the cleaned amount back into the item
 * through a TextWatcher, which is kept in the EditText's tag so the next bind of that recycled
 * view can detach it. The input is locked when the document is fully invoiced or is a return
 * order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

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
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoiceListBean;

import java.math.BigDecimal;

public class SalesInvoiceAdapter extends BaseQuickAdapter<SalesInvoiceListBean, BaseViewHolder> {

    public SalesInvoiceAdapter(int i) {
        super(i);
    }

    protected IOnClickListener<SalesInvoiceListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<SalesInvoiceListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public SalesInvoiceListBean getItem(int i) {
        return super.getItem(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SalesInvoiceListBean item) {
        // The tick image follows the item's checked flag on every bind, because a recycled holder
        // may still show another row's state.
        if (item.isChecked()) {
            baseViewHolder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }


        baseViewHolder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getSalesNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getSalesDate()))
                .setText(R.id.tv_supplier_name, RxToolsKt.emptyString(item.getCustomerName()))
        ;

        EditText tvNum = baseViewHolder.getView(R.id.et_input);

        if (item.getAlreadyTicketAmount() != null) {
            baseViewHolder.setText(R.id.tv_invoiced_amount, "已开票：￥" + NumberFormatUtils.formatToNumber(item.getAlreadyTicketAmount()));
        } else {
            baseViewHolder.setText(R.id.tv_invoiced_amount, "已开票：￥0.00");
        }

        // tv_number shows the amount not yet invoiced; a tick copies this same amount into the
        // input.
        if (item.getNoTicketAmount() != null) {
            baseViewHolder.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getNoTicketAmount()));
        }else {
            baseViewHolder.setText(R.id.tv_number, "0.00");
        }

        if (item.getInvoiceAmount() != null) {
            baseViewHolder.setText(R.id.tv_amount_value, "￥" + NumberFormatUtils.formatToNumber(item.getInvoiceAmount()));
        } else {
            baseViewHolder.setText(R.id.tv_amount_value, "￥0.00");
        }
        // The watcher an earlier bind kept in the tag goes first, so the texts set below write into
        // no other row. Unchecked rows start with an empty input; checked rows show their amount.
        if (tvNum.getTag() instanceof TextWatcher) {
            tvNum.removeTextChangedListener((TextWatcher) tvNum.getTag());
        }
        if (!item.isChecked()){
            tvNum.setText("");
        } else {
            tvNum.setText(item.getCurrentInvoicingAmount());
        }

        //已开票金额<发票金额
        if (item.getAlreadyTicketAmount() != null && item.getInvoiceAmount() != null) {
            int ret = NumberFormatUtils.compareToBigDecimal(item.getAlreadyTicketAmount().abs(), item.getInvoiceAmount().abs());
            if (ret == -1) {
                tvNum.setEnabled(true);

                baseViewHolder.getView(R.id.Rl_img).setEnabled(true);
                baseViewHolder.getView(R.id.Rl_img).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.Rl_img).setEnabled(false);
                baseViewHolder.getView(R.id.Rl_img).setVisibility(View.INVISIBLE);
                tvNum.setEnabled(false);
                tvNum.setText(NumberFormatUtils.formatToNumber(item.getAlreadyTicketAmount()));
            }
        }

        // This runs after the block above, so a return order ("1") is always locked and shows the
        // uninvoiced amount, replacing any text set there.
        if (TextUtils.equals(item.isReturnOrder(), "1")) {
            tvNum.setEnabled(false);
            tvNum.setText(NumberFormatUtils.formatToNumber(item.getNoTicketAmount()));
        }

        baseViewHolder.setText(R.id.tv_state, item.getCollectionState());
        // Only the exact state 已收款 gets the green badge; any other text gets the yellow one.
        if (item.getCollectionState().equals("已收款")) {
            baseViewHolder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
        }

        baseViewHolder.getView(R.id.Rl_img).setOnClickListener(view -> {
            // By the time of a tap the watcher is attached, so clearing the input stores "" in the
            // item and filling it stores the formatted uninvoiced amount. Rows whose
            // nonOptionalStatus is true ignore taps.
            if (!item.getNonOptionalStatus()) {
                if (item.isChecked()) {
                    tvNum.setText("");
                    item.setChecked(false);
                    baseViewHolder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
                } else {
                    item.setChecked(true);
                    tvNum.setText(NumberFormatUtils.formatToNumber(item.getNoTicketAmount()));
                    baseViewHolder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
                }
                if (onClickListener != null) {
                    // getAdapterPosition is read at tap time, so it reflects any moves since the
                    // bind.
                    onClickListener.onClickListener(view, baseViewHolder.getAdapterPosition(), item);
                }
            }
        });

        NumberFormatUtils.setTextChangedListener(tvNum);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText from inside this method re-enters it with the new text; the
                // early returns make sure only the final, cleaned text is stored.
                String s1 = s.toString();

                if (!s1.isEmpty()) {
                    if (s1.equals("-") || s1.equals(".")) {
                        tvNum.setText("");
                        return;
                    }
                    // For example, "005" becomes "05", which re-enters, passes these checks and is
                    // stored as the formatted value of 5; ".5" becomes "5".
                    if (s1.length() > 1) {
                        String substring1 = s1.substring(0, 1);
                        String substring2 = s1.substring(1, 2);
                        // 若前两位均为0，则去掉第一位0
                        if (substring1.equals("0") && substring2.equals("0")) {
                            s1 = s1.substring(1);
                            tvNum.setText(s1);
                            return;

                        } else if (substring1.equals(".")) {
                            s1 = s1.substring(1);
                            tvNum.setText(s1);
                            return;
                        }
                    }

                    // The amount is stored as formatted text; an empty input is stored as "".
                    // A partial number that BigDecimal rejects is stored as "" too.
                    try {
                        item.setCurrentInvoicingAmount(NumberFormatUtils.formatToNumber(new BigDecimal(s1)));
                    } catch (NumberFormatException e) {
                        item.setCurrentInvoicingAmount("");
                    }

                } else {
                    item.setCurrentInvoicingAmount(s1);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };
        tvNum.addTextChangedListener(watcher);
        // The tag is what the next bind reads to remove exactly this watcher.
        tvNum.setTag(watcher);
    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T item);
    }
}

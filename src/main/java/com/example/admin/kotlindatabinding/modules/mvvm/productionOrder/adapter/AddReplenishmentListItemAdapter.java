/*
 * Binds each replenishment entry to a row that shows its material, goods ID, remark, claimed
 * quantity and amount, and lets the user type a returned quantity and a unit price. Each bind
 * creates two new TextWatchers. They tidy what is typed, write the parsed numbers back into the
 * bound bean, recompute the amount as quantity times price, and report each accepted change to the
 * registered listener with the row position. The watchers are kept in the EditText tags so that
 * the next bind of a recycled row can detach them before new text is set.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddCwZwclReplenishmentEntryBean;

import java.math.BigDecimal;

public class AddReplenishmentListItemAdapter extends BaseQuickAdapter<AddCwZwclReplenishmentEntryBean, BaseViewHolder> {
    /**
     * Receives the adapter position and the edited bean after a quantity or price edit is applied.
     * It may be null, in which case edits only update the bean and the view.
     */
    protected IOnClickListener<AddCwZwclReplenishmentEntryBean> onClickListener;

    public AddReplenishmentListItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<AddCwZwclReplenishmentEntryBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public AddCwZwclReplenishmentEntryBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddCwZwclReplenishmentEntryBean item) {
        // Title joins material code and name with one space, with emptyString applied to each part
        // before joining.
        helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getMaterialCode()) + ' ' + RxToolsKt.emptyString(item.getMaterialName()))
                .setText(R.id.tv_goods_id, "商品ID：" + RxToolsKt.emptyString(String.valueOf(item.getGoodsId())))
                .setText(R.id.tv_remarks_value, RxToolsKt.emptyString(item.getEntryRemark()));
        // A null amount and a zero amount both show as "￥0"; only a nonzero amount goes through
        // formatToNumber.
        if (item.getRsAmount() != null && NumberFormatUtils.compareToBigDecimal(item.getRsAmount(), new BigDecimal(0)) != 0) {
            helper.setText(R.id.tv_amount, "￥" + NumberFormatUtils.formatToNumber(item.getRsAmount()));
        } else {
            helper.setText(R.id.tv_amount, "￥0");
        }
        // Same rule for the claimed quantity: null or zero shows "0".
        if (item.getClaimQuantity() != null && NumberFormatUtils.compareToBigDecimal(item.getClaimQuantity(), new BigDecimal(0)) != 0) {
            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getClaimQuantity()));
        } else {
            helper.setText(R.id.tv_number, "0");
        }
        EditText et_return_unit_price2 = ((EditText) helper.getView(R.id.et_return_unit_price2));
        EditText et_returned_material_quantity2 = ((EditText) helper.getView(R.id.et_returned_material_quantity2));
        // Rows are recycled: the watchers of the previous bind are removed before this item's
        // values are set, so they write into no other item.
        if (et_return_unit_price2.getTag() instanceof TextWatcher) {
            et_return_unit_price2.removeTextChangedListener((TextWatcher) et_return_unit_price2.getTag());
            et_returned_material_quantity2.removeTextChangedListener((TextWatcher) et_returned_material_quantity2.getTag());
        }
        // These setText calls run while no watcher is attached to the price field (the old one was
        // removed above and the new one is added below), so loading the bean's values does not
        // write back into the bean or fire the listener.
        if (item.getPrice() == null) {
            helper.setText(R.id.et_return_unit_price2, "");
        } else {
            helper.setText(R.id.et_return_unit_price2, NumberFormatUtils.formatToNumber(item.getPrice()));
        }

        // With no returned quantity the price field is disabled, so a price can only be typed
        // after a quantity.
        if (item.getRsQuantity() == null) {
            helper.setText(R.id.et_returned_material_quantity2, "");
            et_return_unit_price2.setEnabled(false);

        } else {
            helper.setText(R.id.et_returned_material_quantity2, NumberFormatUtils.formatToNumber(item.getRsQuantity()));
            et_return_unit_price2.setEnabled(true);
        }

        TextWatcher quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String number = s.toString();
                // Clearing the quantity nulls both the quantity and the amount and disables the
                // price field again, and the listener is still notified.
                if (number.isEmpty()) {
                    item.setRsQuantity(null);
                    et_return_unit_price2.setEnabled(false);
                    helper.setText(R.id.tv_amount, "￥" + "0");
                    item.setRsAmount(null);
                } else {
                    // Bad input is fixed by rewriting the field and returning. The rewrite fires
                    // this watcher again, so the cleanup repeats until the text passes: "007"
                    // becomes "07", then "7"; "0.5" is kept because a dot follows the zero; ".5"
                    // becomes "5". The early return skips the bean update and the listener for the
                    // rejected text.
                    if (number.length() > 1) {
                        String s0 = number.substring(0, 1);
                        String s1 = number.substring(1, 2);
                        if (s0.equals("0") && s1.equals("0")) {
                            et_returned_material_quantity2.setText(number.substring(1));
                            return;
                        } else if (s0.equals("0") && !s1.equals(".")) {
                            et_returned_material_quantity2.setText(number.substring(1));
                            return;
                        } else if (s0.equals(".")) {
                            et_returned_material_quantity2.setText(number.substring(1));
                            return;
                        }
                    } else if (number.equals(".") || number.equals("-")) {
                        et_returned_material_quantity2.setText("");
                        return;
                    }

                    //验证小数位
                    int i = number.indexOf('.');
                    if (i >= 0) {
                        i += 3;
                        if (i < number.length()) {
                            et_returned_material_quantity2.setText(number.substring(0, i));
                            return;
                        }
                    }
                    // A valid quantity re-enables the price field and is stored on the bean before
                    // the amount is derived from it.
                    et_return_unit_price2.setEnabled(true);
                    item.setRsQuantity(new BigDecimal(number));
                    String prices = et_return_unit_price2.getText().toString();
                    if (prices.isEmpty()) {
                        helper.setText(R.id.tv_amount, "￥" + "0");
                        item.setRsAmount(null);
                    } else {
                        // The bean's rsAmount is parsed from the same formatted string written to
                        // tv_amount, so the stored amount matches what the row shows.
                        String totalPrice = NumberFormatUtils.formatToNumber(NumberFormatUtils.multiplyBigDecimal(new BigDecimal(number), new BigDecimal(prices)));
                        helper.setText(R.id.tv_amount, "￥" + totalPrice);
                        item.setRsAmount(new BigDecimal(totalPrice));
                    }
                }
                // getAdapterPosition is read when the event fires, so the listener gets the row's
                // current position rather than the one at bind time.
                if (onClickListener != null)
                    onClickListener.onClickListener(helper.getAdapterPosition(), item);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Stored as the tag so the next bind of this recycled view can find and remove this
        // watcher.
        et_returned_material_quantity2.addTextChangedListener(quantityWatcher);
        et_returned_material_quantity2.setTag(quantityWatcher);
        // Mirrors the quantity watcher for the unit price with the same zero, dot and two-decimal
        // cleanup. It stores the price on the bean and does not change whether either field is
        // enabled.
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String prices = s.toString();
                if (prices.isEmpty()) {
                    item.setPrice(null);
                    helper.setText(R.id.tv_amount, "￥" + "0");
                    item.setRsAmount(null);
                } else {
                    if (prices.length() > 1) {
                        String s0 = prices.substring(0, 1);
                        String s1 = prices.substring(1, 2);
                        if (s0.equals("0") && s1.equals("0")) {
                            et_return_unit_price2.setText(prices.substring(1));
                            return;
                        } else if (s0.equals("0") && !s1.equals(".")) {
                            et_return_unit_price2.setText(prices.substring(1));
                            return;
                        } else if (s0.equals(".")) {
                            et_return_unit_price2.setText(prices.substring(1));
                            return;
                        }
                    } else if (prices.equals(".") || prices.equals("-")) {
                        et_return_unit_price2.setText("");
                        return;
                    }

                    //验证小数位
                    int i = prices.indexOf('.');
                    if (i >= 0) {
                        i += 3;
                        if (i < prices.length()) {
                            et_return_unit_price2.setText(prices.substring(0, i));
                            return;
                        }
                    }
                    item.setPrice(new BigDecimal(prices));
                    String number = et_returned_material_quantity2.getText().toString();
                    if (number.isEmpty()) {
                        helper.setText(R.id.tv_amount, "￥" + "0");
                        item.setRsAmount(null);
                    } else {
                        // Same product with the operands swapped; an empty quantity field instead
                        // leaves the amount at "￥0" and null.
                        String totalPrice = NumberFormatUtils.formatToNumber(NumberFormatUtils.multiplyBigDecimal(new BigDecimal(prices), new BigDecimal(number)));
                        helper.setText(R.id.tv_amount, "￥" + totalPrice);
                        item.setRsAmount(new BigDecimal(totalPrice));
                    }
                }
                if (onClickListener != null)
                    onClickListener.onClickListener(helper.getAdapterPosition(), item);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_return_unit_price2.addTextChangedListener(priceWatcher);
        et_return_unit_price2.setTag(priceWatcher);

        // Registers the close control with the base adapter's child-click handling, so removing a
        // row is left to whoever listens for item child clicks.
        helper.addOnClickListener(R.id.Rl_close);

    }

    /**
     * Callback for row edits, given the position and the bean after the change has been applied to
     * it.
     */
    public interface IOnClickListener<T> {
        void onClickListener(int position, T item);
    }

}

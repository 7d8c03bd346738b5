/*
 * Binds editable voucher-entry rows and writes user edits straight back into each row's
 * InputvouchersAdapterBean. convert first detaches the watchers that the previous bind left on the
 * EditTexts and fills the fields from the bean. It then attaches fresh watchers that save the
 * input and recompute the dependent fields. Edits cascade: quantity × price feeds either the
 * amount or the original-currency field, and original currency × exchange rate feeds the amount.
 * Amount edits and setUpdata post EventInputBean(1, "", "") on the default EventBus so that a
 * subscriber can react.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.EventInputBean;
import com.example.admin.kotlindatabinding.bean.InputvouchersAdapterBean;
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 二级页面录入凭证的adapter
 */
public class InputVouchersAdapter extends BaseQuickAdapter<InputvouchersAdapterBean, BaseViewHolder> {
    public InputVouchersAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Posts the same event that an amount edit posts, then has the RecyclerView rebind that row,
     * which runs convert again from the bean's current values.
     */
    public void setUpdata(int position) {
        EventBus.getDefault().post(new EventInputBean(1, "", ""));
        notifyItemChanged(position);
    }


    @Override
    public InputvouchersAdapterBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Scratch value for the subject label; it is overwritten on every convert call and read only
     * inside that call.
     */
    private String subName;

    /**
     * These hold only the watchers from the latest convert call. The watcher actually attached to
     * a given recycled EditText is tracked through that view's tag.
     */
    private TextWatcher twMoney, twEtnumber, twEtprice, twEtMnumber, twEtmoneyorprice;

    @Override
    protected void convert(BaseViewHolder helper, InputvouchersAdapterBean item) {
        EditText et_money = helper.getView(R.id.et_money);
        EditText et_number = helper.getView(R.id.et_number);
        EditText et_price = helper.getView(R.id.et_price);
        EditText et_MNumber = helper.getView(R.id.et_MNumber);
        EditText et_moneyorprice = helper.getView(R.id.et_moneyorprice);
        ImageView iv_jieordai = helper.getView(R.id.iv_jieordai);
        Switch id_switch = helper.getView(R.id.id_switch);
        LinearLayout LL_number = helper.getView(R.id.LL_number);
        LinearLayout LL_currency = helper.getView(R.id.LL_currency);

        // A recycled holder still carries the watcher bound to the previous item. Removing it
        // before setText stops the new text from being saved into that earlier bean or starting
        // its recalculations.
        if (et_money.getTag() instanceof TextWatcher) {
            et_money.removeTextChangedListener((TextWatcher) et_money.getTag());
        }
        // The identification flag decides which side the single amount field edits: true shows and
        // saves the debit, and false does the same for the credit.
        if (item.isIdentification()) {
            et_money.setText(item.getDebit());
        } else {
            et_money.setText(item.getCredit());
        }
        twMoney = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is not saved, so clearing the field leaves the bean's previous debit
                // or credit in place.
                if (!TextUtils.isEmpty(s)) {
                    if (item.isIdentification()) {
                        item.setDebit(s.toString());
                    } else {
                        item.setCredit(s.toString());
                    }
                }
                // Posted on every change, empty or not, including changes that the other watchers
                // make when they write a computed amount into this field.
                EventBus.getDefault().post(new EventInputBean(1, "", ""));
            }
        };
        et_money.addTextChangedListener(twMoney);
        et_money.setTag(twMoney);
        //数量编辑监听
        if (et_number.getTag() instanceof TextWatcher) {
            et_number.removeTextChangedListener((TextWatcher) et_number.getTag());
        }
        // A null quantity shows as an empty field. Each field is filled while its own watcher is
        // detached, so filling it starts no recomputation.
        if (item.getQuantity() == null) {
            et_number.setText("");
        } else {
            et_number.setText(item.getQuantity());
        }
        twEtnumber = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty result skips both the save and the recomputation, so a cleared quantity
                // keeps its old value in the bean.
                String numberEtNumber = String.valueOf(s);
                if (!numberEtNumber.isEmpty()) {
                    item.setQuantity(numberEtNumber);
                    // When both the quantity row and the currency row are visible, the product
                    // goes to the original-currency field, whose watcher then applies the exchange
                    // rate. Otherwise the product goes straight into the amount. For example,
                    // quantity 3 and price 2.5 give 7.5, computed with scale argument 2.
                    if (LL_number.getVisibility() == View.VISIBLE && LL_currency.getVisibility() == View.VISIBLE) {
                        if (!et_price.getText().toString().isEmpty())
                            et_MNumber.setText(BigDecimalUtils.mul(numberEtNumber, et_price.getText().toString(), 2));
                    } else {
                        if (!et_price.getText().toString().isEmpty())
                            et_money.setText(BigDecimalUtils.mul(numberEtNumber, et_price.getText().toString(), 2));
                    }
                }
            }
        };
        et_number.addTextChangedListener(twEtnumber);
        et_number.setTag(twEtnumber);

        //单价编辑监听
        if (et_price.getTag() instanceof TextWatcher) {
            et_price.removeTextChangedListener((TextWatcher) et_price.getTag());
        }
        if (item.getPrice() == null) {
            et_price.setText("");
        } else {
            et_price.setText(item.getPrice());
        }
        twEtprice = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String numberEtPrice = String.valueOf(s);

                if (!numberEtPrice.isEmpty()) {
                    // Mirrors the quantity watcher with the operands swapped; the product is
                    // computed only when the quantity field is non-empty.
                    item.setPrice(numberEtPrice);
                    if (LL_number.getVisibility() == View.VISIBLE && LL_currency.getVisibility() == View.VISIBLE) {
                        if (!et_number.getText().toString().isEmpty())
                            et_MNumber.setText(BigDecimalUtils.mul(numberEtPrice, et_number.getText().toString(), 2));
                    } else {
                        if (!et_number.getText().toString().isEmpty())
                            et_money.setText(BigDecimalUtils.mul(numberEtPrice, et_number.getText().toString(), 2));
                    }
                }
            }
        };
        et_price.addTextChangedListener(twEtprice);
        et_price.setTag(twEtprice);

        //原币编辑监听
        if (et_MNumber.getTag() instanceof TextWatcher) {
            et_MNumber.removeTextChangedListener((TextWatcher) et_MNumber.getTag());
        }
        if (item.getQriginalCurrency() == null) {
            et_MNumber.setText("");
        } else {
            et_MNumber.setText(item.getQriginalCurrency());
        }
        twEtMnumber = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = String.valueOf(s);
                // The literal text "null" is treated like an empty field: it is neither saved nor
                // used in arithmetic.
                if (!str.isEmpty() && !"null".equals(str)) {
                    item.setQriginalCurrency(str);
                }
                // The amount is recomputed only when both operands are present and not "null", and
                // the holder still has an adapter position. getAdapterPosition returns -1
                // (RecyclerView.NO_POSITION) once the row is detached. Example: 100 at rate 6.5
                // writes 650 into et_money, whose watcher saves it and posts the event.
                if (!str.isEmpty() && !et_moneyorprice.getText().toString().isEmpty() && helper.getAdapterPosition() != -1 && !"null".equals(str) && !"null".equals(et_moneyorprice.getText().toString())) {
                    et_money.setText(BigDecimalUtils.mul(str, et_moneyorprice.getText().toString(), 2));
                }
            }
        };
        et_MNumber.addTextChangedListener(twEtMnumber);
        et_MNumber.setTag(twEtMnumber);

        //汇率编辑监听
        if (et_moneyorprice.getTag() instanceof TextWatcher) {
            et_moneyorprice.removeTextChangedListener((TextWatcher) et_moneyorprice.getTag());
        }
        if (item.getExchangeRate() == null) {
            et_moneyorprice.setText("");
        } else {
            et_moneyorprice.setText(item.getExchangeRate());
        }

        twEtmoneyorprice = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = String.valueOf(s);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is saved or computed unless neither this field nor the original-currency
                // field reads "null". An empty rate is not saved and starts no recomputation.
                if (!"null".equals(s.toString()) && !"null".equals(et_MNumber.getText().toString())) {
                    String str = String.valueOf(s);
                    if (!str.isEmpty()) {
                        item.setExchangeRate(str);
                    }
                    if (!str.isEmpty() && !et_MNumber.getText().toString().isEmpty() && helper.getAdapterPosition() != -1) {
                        et_money.setText(BigDecimalUtils.mul(str, et_MNumber.getText().toString(), 2));
                    }
                }
            }
        };
        et_moneyorprice.addTextChangedListener(twEtmoneyorprice);
        et_moneyorprice.setTag(twEtmoneyorprice);
        // The auxiliary type and name are appended in parentheses only when an auxiliary name is
        // present.
        if (item.getAuxiliaryName() != null && !"".equals(item.getAuxiliaryName())) {
            subName = item.getSubName() + "(" + item.getAuxiliaryType() + ":" + item.getAuxiliaryName() + ")";
        } else {
            subName = item.getSubName();
        }
        //是否是数量核算  如果是的话 数量不能隐藏
        if (item.getIsNumAccount().equals("0")) {
            //数量核商品
            if (item.getAidType() == 5001) {
                // When getIsNumAccount() is "0", the quantity rows are shown only for aid type
                // 5001. getCalculationUnit() must be non-null here, and the unit is shown in
                // parentheses only when it is non-empty and not "null".
                if (item.getCalculationUnit().isEmpty() || "null".equals(item.getCalculationUnit())) {
                    helper.setText(R.id.tv_nuit, "数量" + item.getCalculationUnit());
                } else {
                    helper.setText(R.id.tv_nuit, "数量(" + item.getCalculationUnit() + ")");
                }
                helper.getView(R.id.view_number).setVisibility(View.VISIBLE);
                helper.getView(R.id.LL_number).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_number).setVisibility(View.GONE);
                helper.getView(R.id.LL_number).setVisibility(View.GONE);
            }
        } else {
            if (item.getAidType() == 5001) {
                if (item.getCalculationUnit().isEmpty() || "null".equals(item.getCalculationUnit())) {
                    helper.setText(R.id.tv_nuit, "数量" + item.getCalculationUnit());
                } else {
                    helper.setText(R.id.tv_nuit, "数量(" + item.getCalculationUnit() + ")");
                }
            } else {
                helper.setText(R.id.tv_nuit, "数量");
            }


            // A unit that is non-empty and not "null" replaces the label set just above with
            // 数量(unit), whatever the aid type.
            if (!"".equals(item.getCalculationUnit()) && !"null".equals(item.getCalculationUnit())) {
                if (item.getCalculationUnit().isEmpty() || "null".equals(item.getCalculationUnit())) {
                    helper.setText(R.id.tv_nuit, "数量" + item.getCalculationUnit());
                } else {
                    helper.setText(R.id.tv_nuit, "数量(" + item.getCalculationUnit() + ")");
                }
            }
            // In BaseViewHolder, setGone(id, true) makes the view visible, so in this branch the
            // quantity row and its divider are always shown. The watchers read LL_number's
            // visibility at edit time.
            helper.setGone(R.id.view_number, true).setGone(R.id.LL_number, true);
        }

        //是否是外币
        if ("".equals(item.getCurrency()) || "人民币".equals(item.getCurrency())) {
            // The currency divider and row are shown only for a currency that is neither empty nor
            // 人民币.
            helper.setGone(R.id.view_currency, false).setGone(R.id.LL_currency, false);
        } else {
            helper.setGone(R.id.view_currency, true).setGone(R.id.LL_currency, true);
        }

        // This sets LL_currency again and decides its final state: it is visible for any currency
        // other than 人民币, including an empty one, while view_currency keeps the state chosen
        // above.
        helper.setGone(R.id.LL_currency, !"人民币".equals(item.getCurrency()));
        id_switch.setChecked(item.isIdentification());
        iv_jieordai.setImageResource(item.isIdentification() ? R.mipmap.icon_fenlu : R.mipmap.fen_dai);
        // Clicks on the switch, the delete icon and the abstract and subject rows are only
        // registered here; they are delivered through BaseQuickAdapter's item-child click
        // callback.
        helper.setText(R.id.tv_abstract, item.getDescription()).setText(R.id.tv_kemu, subName).
                setText(R.id.tv_currency, item.getCurrency())
                .addOnClickListener(R.id.id_switch).addOnClickListener(R.id.Iv_reduce)
                .addOnClickListener(R.id.Rl_abstract).addOnClickListener(R.id.Rl_subject);
    }


}

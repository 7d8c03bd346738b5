/*
 * Binds editable purchase order entry lines: quantity, unit price and remark fields, read-only
 * product details, a computed line amount and an expand/collapse toggle. Each bind first detaches
 * the watchers from an earlier bind, then fills the fields from the item, then attaches fresh
 * watchers and stores them in the fields' tags for the next bind to remove. The quantity and price
 * watchers recompute the item's goodsAmount from both fields and write it back into the item. All
 * edits are reported through IOnResetClickListener. Delete taps and price changes go to
 * IOnClickListener, the latter asking for the total to be refreshed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.network.UrlConstant;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderentryList;

import java.math.BigDecimal;

public class PurchaseRequisitionListDataAdapter extends BaseQuickAdapter<PurchaseOrderentryList, BaseViewHolder> {

    protected IOnClickListener<PurchaseOrderentryList> onClickListener;
    protected IOnResetClickListener<PurchaseOrderentryList> iOnResetClickListener;
    /**
     * Selection bounds of the remark field being edited. They are shared by all rows and only read
     * inside the remark watcher's afterTextChanged.
     */
    private int editStart = 0;
    private int editEnd = 0;

    public void setiOnResetClickListener(IOnResetClickListener<PurchaseOrderentryList> iOnResetClickListener) {
        this.iOnResetClickListener = iOnResetClickListener;
    }

    public void setOnClickListener(IOnClickListener<PurchaseOrderentryList> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PurchaseRequisitionListDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PurchaseOrderentryList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseOrderentryList item) {

        EditText tvNumberValue = helper.getView(R.id.tv_number_value);
        EditText tvSpaceNumberValue = helper.getView(R.id.tv_space_number_value);
        EditText tvRemarkValue = helper.getView(R.id.tv_remark_value);
        //在EditText中进行编辑时，使用这种验证方式
        NumberFormatUtils.setText8ChangedListener(tvSpaceNumberValue);
        NumberFormatUtils.setText6ChangedListener(tvNumberValue);

        // Rows are recycled: the watchers an earlier bind kept in the fields' tags go before the
        // fields are filled, so this fill writes into no earlier item.
        for (EditText field : new EditText[]{tvNumberValue, tvSpaceNumberValue, tvRemarkValue}) {
            if (field.getTag() instanceof TextWatcher) {
                field.removeTextChangedListener((TextWatcher) field.getTag());
            }
        }
        tvNumberValue.setText(getMoneyStr(item.getGoodsQuantity()));
        // unitPrice is a BigDecimal. stripTrailingZeros turns 2.5000 into 2.5, and toPlainString
        // avoids exponent form, so 1E+2 shows as "100". A null price becomes "" and then "0"
        // through getMoneyStr.
        tvSpaceNumberValue.setText(getMoneyStr(item.getUnitPrice() == null ? "" : item.getUnitPrice().stripTrailingZeros().toPlainString()));
        tvRemarkValue.setText(RxToolsKt.emptyString(item.getEntryRemark()));
        helper.setText(R.id.tv_product_name, RxToolsKt.emptyString(item.getGoodsName()))
                .setText(R.id.tv_commodity_code_value, RxToolsKt.emptyString(item.getGoodsCode()))
                .setText(R.id.tv_space_value, RxToolsKt.emptyString(item.getSpecs()))
                .setText(R.id.tv_brand_color_value, RxToolsKt.emptyString(item.getCommColor()))
                .setText(R.id.tv_brand_value, RxToolsKt.emptyString(item.getCommBrand()))
                .setText(R.id.tv_unit_value, RxToolsKt.emptyString(item.getUnit()));
        // The amount view is written only when goodsAmount is non-empty, after formatting with
        // formatToNumber8.
        if (!TextUtils.isEmpty(item.getGoodsAmount())) {
            helper.setText(R.id.tv_amount_value, NumberFormatUtils.formatToNumber8(new BigDecimal(item.getGoodsAmount())));
        }
        LogUtils.e("item：" + item.getGoodsAmount());


        // ll_item is shown when showStatus is true, with the minus icon; otherwise it is hidden
        // and the plus icon is shown.
        helper.setGone(R.id.ll_item, item.getShowStatus());
        if (item.getShowStatus()) {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub);
        } else {
            helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add);
        }
        //删除
        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickDeleteListener(v, helper.getAdapterPosition(), item);
            }
        });

        // The flag is stored on the item, so the expanded state survives the row being rebound or
        // recycled.
        helper.getView(R.id.iv_item_show).setOnClickListener(v -> {
            if (item.getShowStatus()) {
                item.setShowStatus(false);
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_add).setGone(R.id.ll_item, false);
            } else {
                item.setShowStatus(true);
                helper.setImageResource(R.id.iv_item_show, R.mipmap.icon_order_sub).setGone(R.id.ll_item, true);
            }

        });

        // Recomputes the line amount whenever the quantity changes. Both fields must be non-empty
        // and non-zero, otherwise the amount becomes "0"; for example, quantity "3" with price "0"
        // stores "0". The amount is written to the item before the view and the listener read it,
        // so both see the new value.
        TextWatcher twNumber = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String numberStr = s.toString();
                String spaceNumberStr = tvSpaceNumberValue.getText().toString();
                if ((!numberStr.isEmpty() && (NumberFormatUtils.compareToBigDecimal(new BigDecimal(numberStr), BigDecimal.ZERO) != 0)) && (!spaceNumberStr.isEmpty() && (NumberFormatUtils.compareToBigDecimal(new BigDecimal(spaceNumberStr), BigDecimal.ZERO) != 0))) {

                    BigDecimal decimal = NumberFormatUtils.multiplyBigDecimal2(new BigDecimal(numberStr), new BigDecimal(spaceNumberStr), 8);
                    String newMoneyStr = NumberFormatUtils.formatToNumber8(decimal);
                    item.setGoodsAmount(newMoneyStr);
                } else {
                    item.setGoodsAmount("0");
                }
                helper.setText(R.id.tv_amount_value, getMoneyStr(item.getGoodsAmount()));
                if (iOnResetClickListener != null) {
                    // Reports the raw quantity text and the new amount, with the row's position as
                    // it is at that moment.
                    iOnResetClickListener.updateNumberValue(helper.getAdapterPosition(), item, numberStr, item.getGoodsAmount());
                }
            }
        };
        tvNumberValue.addTextChangedListener(twNumber);
        // The tag is kept so the removal loop at the start of the next bind can detach this
        // watcher.
        tvNumberValue.setTag(twNumber);

        TextWatcher twPrice = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Price edits are normalised first. A setText here re-enters this watcher with the
                // new text, so branches that return leave the amount update to that nested call.
                String spaceNumberStr = s.toString();
                if (spaceNumberStr != null && !spaceNumberStr.isEmpty()) {
                    int posDot = spaceNumberStr.indexOf(".");
                    //小数点后最多保留8位
                    int index = posDot + 5 + 1 + 3;
                    // Keeps the dot plus eight digits after it. For "1.123456789" the dot is at 1,
                    // index is 10, and the text becomes "1.12345678". The cursor is then moved to
                    // the end because setText resets it.
                    if (posDot >= 0 && index < spaceNumberStr.length()) {
                        tvSpaceNumberValue.setText(spaceNumberStr.substring(0, index));
                        tvSpaceNumberValue.setSelection(tvSpaceNumberValue.length());
                        return;
                    } else if (spaceNumberStr.length() > 1) {
                        // Leading-character rules: "00" becomes "0", "05" becomes "5" and ".5"
                        // becomes "5". The first two cases do not return, so after the nested call
                        // this call goes on with the unstripped text, which parses to the same
                        // value.
                        String number1 = spaceNumberStr.substring(0, 1);
                        String number = spaceNumberStr.substring(1, 2);
                        //第一位是0的情况
                        if (number1.equals("0") && number.equals("0")) {
                            //第一位0第二位0
                            tvSpaceNumberValue.setText(spaceNumberStr.substring(1));
                        } else if (number1.equals("0") && !number.equals(".")) {
                            //第一位0第二位不是点
                            tvSpaceNumberValue.setText(spaceNumberStr.substring(1));
                        } else if (number1.equals(".")) {
                            //点开头
                            tvSpaceNumberValue.setText(spaceNumberStr.substring(1));
                            return;
                        }
                    } else {
                        // A lone "." or "-" is cleared before it reaches BigDecimal, which could
                        // not parse it.
                        if (spaceNumberStr.equals(".") || spaceNumberStr.equals("-")) {
                            tvSpaceNumberValue.setText("");
                            return;
                        }
                    }
                }
                // Unlike the quantity watcher, this watcher recomputes the amount only when a
                // reset listener is set.
                if (iOnResetClickListener != null) {
                    String numberStr = tvNumberValue.getText().toString();
                    if ((!spaceNumberStr.isEmpty() && (NumberFormatUtils.compareToBigDecimal(new BigDecimal(spaceNumberStr), BigDecimal.ZERO) != 0)) && (!numberStr.isEmpty() && (NumberFormatUtils.compareToBigDecimal(new BigDecimal(numberStr), BigDecimal.ZERO) != 0))) {
                        BigDecimal decimal = NumberFormatUtils.multiplyBigDecimal2(new BigDecimal(spaceNumberStr), new BigDecimal(numberStr), 8);
                        String newMoneyStr = NumberFormatUtils.formatToNumber8(decimal);
                        item.setGoodsAmount(newMoneyStr);
                    } else {
                        item.setGoodsAmount("0");
                    }
                    helper.setText(R.id.tv_amount_value, getMoneyStr(item.getGoodsAmount()));
                    iOnResetClickListener.updateSpaceNumber(helper.getAdapterPosition(), item, spaceNumberStr, item.getGoodsAmount());
                }
                // Asks the host to refresh the total after each price change that was not cut
                // short above.
                if (onClickListener != null) {
                    onClickListener.updateSumAmountValue();
                }

            }
        };
        tvSpaceNumberValue.addTextChangedListener(twPrice);
        tvSpaceNumberValue.setTag(twPrice);

        TextWatcher twRemark = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                //实时监听单个编辑框内容输入
                editStart = tvRemarkValue.getSelectionStart();
                editEnd = tvRemarkValue.getSelectionEnd();
                // Over the limit, the character before the cursor (plus any selection) is deleted
                // and the text is set back. That re-enters this watcher with the shorter text, so
                // only text within the limit reaches updateRemark.
                if (editable.length() > UrlConstant.MaxLength) {
                    ToastUtils.showLong("你输入的字数已经超过了255限制！");
                    editable.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    tvRemarkValue.setText(editable);
                    tvRemarkValue.setSelection(tempSelection);
                } else {
                    if (iOnResetClickListener != null) {
                        iOnResetClickListener.updateRemark(helper.getAdapterPosition(), item, editable.toString());
                    }
                }
            }

        };
        tvRemarkValue.addTextChangedListener(twRemark);
        tvRemarkValue.setTag(twRemark);
    }
    /**
     * Null or empty gives "0"; anything else passes through unchanged, for example "12.5".
     */
    private String getMoneyStr(String goodsAmount) {
        if (goodsAmount == null || goodsAmount.equals("")) {
            return "0";
        }
        return goodsAmount;
    }


    /**
     * Row-level callbacks to the host: a delete tap with the row's position and entry, and a
     * request to recompute the total.
     */
    public interface IOnClickListener<T> {
        void onClickDeleteListener(View view, int position, T data);

        void updateSumAmountValue();
    }

    /**
     * Edit callbacks: each gets the row's current position, the entry and the field's raw text.
     * The quantity and price callbacks also get the recomputed amount.
     */
    public interface IOnResetClickListener<T> {
        void updateNumberValue(int position, T data, String number, String amount);

        void updateSpaceNumber(int position, T data, String number, String amount);

        void updateRemark(int position, T data, String remark);
    }
}

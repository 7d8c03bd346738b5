/*
 * Binds one pending stock-in line item to a row view inflated from view_stay_warehouse_item. The
 * row shows read-only labels for the item's code, name, brand, specs, units and quantities, plus
 * editable stock-in quantity, unit price, amount and remark fields. setData can run again on the
 * same view; each call fills the fields from the item and installs listeners that write edits
 * straight back into that item. Quantity and price edits recompute the amount, and amount edits
 * recompute the price; each result goes to both the item and the other field. Check toggles and
 * unit taps go to the adapter's listener along with the row index.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.PowerBean;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddStayWarehouseDocDetailsAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocDetailsListItemBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StayWareHouseItemView extends FrameLayout {
    /**
     * Shows the item's check code and check name joined with no separator.
     */
    private TextView tvTite;
    private TextView tvOrderUnit;// 订单单位
    private TextView tvBrand;// 品牌
    private TextView tvSpecification;// 规格
    private TextView tvBrandcolorUnit;//品牌颜色 | 单位
    private TextView tvNumber;// 数量
    private TextView tvNumber2;// 数量2
    private ImageView tvImg;// 选中状态
    private RelativeLayout rlChecked;
    private EditText edRemarks;// 入库备注
    private EditText edAmount;// 金额
    private EditText edNumber;// 入库数量
    private EditText edPrice;// 单价
    /**
     * Held across setData calls so the next call can detach the watcher bound to the previous item
     * before binding a new one.
     */
    private TextWatcher remarksTextWatcher;

    public StayWareHouseItemView(Context context) {
        super(context);
        init();
    }

    public StayWareHouseItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public StayWareHouseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs once per view, from whichever constructor is used, so the price-layout visibility
     * reflects the flag value at construction time only.
     */
    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_stay_warehouse_item, this, true);
        tvTite = inflate.findViewById(R.id.tv_title);
        tvOrderUnit = inflate.findViewById(R.id.tv_order_unit);
        tvBrand = inflate.findViewById(R.id.tv_brand);
        tvSpecification = inflate.findViewById(R.id.tv_specification);
        tvBrandcolorUnit = inflate.findViewById(R.id.tv_brandcolor_unit);
        tvNumber = inflate.findViewById(R.id.tv_number);
        tvNumber2 = inflate.findViewById(R.id.tv_number2);
        tvImg = inflate.findViewById(R.id.tv_img);
        rlChecked = inflate.findViewById(R.id.rl_checked);
        edRemarks = inflate.findViewById(R.id.et_remarks);
        edAmount = inflate.findViewById(R.id.et_amount);
        edNumber = inflate.findViewById(R.id.et_number);
        edPrice = inflate.findViewById(R.id.et_price);
        LinearLayout layoutPrice = inflate.findViewById(R.id.layout_price);
        layoutPrice.setVisibility(PowerBean.pending_stock_in_hide_amount ? GONE : VISIBLE);// 隐藏金额
    }

    /**
     * goodsQuantity and goodsAmount are passed as the digit counts for the quantity fields and the
     * money fields respectively, both for display formatting and for the input limit set by
     * CursorUtils.setDecimal.
     */
    public void setData(int index, StayWarehouseDocDetailsListItemBean item, int goodsQuantity, int goodsAmount,
                        AddStayWarehouseDocDetailsAdapter.IOnClickListener<StayWarehouseDocDetailsListItemBean> listener) {
        tvTite.setText(
                RxToolsKt.emptyString(item.getCheckCmptCode())
                        + RxToolsKt.emptyString(item.getCheckCmptName())
        );

        tvBrand.setText("品牌:" + RxToolsKt.emptyString(item.getCommBrand()));
        tvSpecification.setText("规格:" + RxToolsKt.emptyString(item.getSpecs()));
        tvOrderUnit.setText("订单单位:" + RxToolsKt.emptyString(item.getOrderUnit()));
        // Color and unit are joined as "color | unit" when both are present, and either one alone
        // is shown by itself. The explicit empty text matters because a rebound view would
        // otherwise keep the previous item's label.
        if (!isNullOrEmpty(item.getCommColor()) && !isNullOrEmpty(item.getGoodsUnit())) {
            tvBrandcolorUnit.setText(
                    RxToolsKt.emptyString(item.getCommColor())
                            + " | " +
                            RxToolsKt.emptyString(item.getGoodsUnit())
            );
        } else {
            if (!isNullOrEmpty(item.getCommColor())) {
                tvBrandcolorUnit.setText(RxToolsKt.emptyString(item.getCommColor()));
            } else if (!isNullOrEmpty(item.getGoodsUnit())) {
                tvBrandcolorUnit.setText(RxToolsKt.emptyString(item.getGoodsUnit()));
            } else {
                tvBrandcolorUnit.setText("");
            }
        }

        // The unstored quantity is formatted to goodsQuantity digits; when compareToBigDecimal of
        // that value against zero returns -1, the label shows "0" in place of the value.
        String numberDigits = StringUtil.getNumberDigits(String.valueOf(item.getUnStorageQuantity()), goodsQuantity);
        BigDecimal numberDigitsBigDecimal = new BigDecimal(numberDigits);
        int compare = NumberFormatUtils.compareToBigDecimal(numberDigitsBigDecimal, BigDecimal.ZERO);
        if (compare == -1) {
            tvNumber.setText("0");
        } else {
            tvNumber.setText(numberDigits);
        }
        tvNumber2.setText(StringUtil.getNumberDigits(item.getGoodsQuantity().toPlainString(), goodsQuantity));
        tvImg.setBackgroundResource(item.getChecked() ? R.mipmap.icon_yes_select : R.drawable.shape_8_unified_rrs_1);
        // Flips the item's checked flag and its icon, then reports to the listener, which
        // therefore sees the new state.
        rlChecked.setOnClickListener(view -> {
            if (item.getChecked()) {
                tvImg.setBackgroundResource(R.drawable.shape_8_unified_rrs_1);
                item.setChecked(false);
            } else {
                tvImg.setBackgroundResource(R.mipmap.icon_yes_select);
                item.setChecked(true);
            }

            if (listener != null) {
                listener.onClickListener(view, index, item);
            }
        });

        // Tapping the color/unit label only hands the row to the listener for unit selection;
        // nothing on this row changes here.
        tvBrandcolorUnit.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickSelectUnit(index, item);
            }
        });
        // region 入库数量
        edNumber.setText(StringUtil.getNumberDigits2(item.getWarehousingQuantity(), goodsQuantity));
        CursorUtils.setDecimal(edNumber, goodsQuantity);

        // Stores the raw typed text as the stock-in quantity, then recomputes the amount from it
        // and the current unit price.
        TextWatcher numberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.toString().isEmpty()) {
                    item.setWarehousingQuantity(s.toString());
                } else {
                    item.setWarehousingQuantity(s.toString());
                }
                computerAmount(item);
            }
        };
        // Watchers are attached only while the field has focus. When computerAmount or
        // computerPrice sets text on an unfocused field, no watcher fires, so the two calculations
        // don't trigger each other.
        edNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edNumber.addTextChangedListener(numberTextWatcher);
            } else {
                edNumber.removeTextChangedListener(numberTextWatcher);
            }
        });
        // endregion

        // region 单价（入库单）
        String price = "0";
        // A missing unit price is shown as 0 but is not written back to the item, so
        // computerAmount stays a no-op until the price is edited.
        if (item.getUnitPrice() == null) {
            price = "0";
        } else {
            price = RxToolsKt.emptyString(item.getUnitPrice().toPlainString());
        }
        edPrice.setText(StringUtil.getNumberDigits2(price, goodsAmount));
        CursorUtils.setDecimal(edPrice, goodsAmount);
        TextWatcher priceTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the price field stores zero rather than null, so the amount then
                // recomputes to 0.00.
                if (s != null && !s.toString().isEmpty()) {
                    item.setUnitPrice(new BigDecimal(s.toString()));
                } else {
                    item.setUnitPrice(BigDecimal.ZERO);
                }
                computerAmount(item);
            }
        };
        edPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edPrice.addTextChangedListener(priceTextWatcher);
            } else {
                edPrice.removeTextChangedListener(priceTextWatcher);
            }
        });
        // endregion

        // region 金额（入库单）
        if (item.getGoodsAmount() == null) {
            // A null amount is shown as a bare "0" without digit formatting, and the item's amount
            // stays null.
            edAmount.setText("0");
        } else {
            String amount = RxToolsKt.emptyString(item.getGoodsAmount().toPlainString());
            edAmount.setText(StringUtil.getNumberDigits2(amount, goodsAmount));
        }
        CursorUtils.setDecimal(edAmount, goodsAmount);
        TextWatcher amountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s != null && !s.toString().isEmpty()) {
                    BigDecimal bigCount = new BigDecimal(s.toString());
                    if (NumberFormatUtils.compareToBigDecimal(bigCount,
                            BigDecimal.ZERO) == 0 && bigCount.scale() >= goodsAmount) {
                        // A zero amount with all its decimals typed is replaced by 1 in both the
                        // field and the item; a shorter zero ("0", "0.0") may still become an
                        // amount below one. This setText re-enters this watcher, which then sees
                        // 1 and stops.
                        edAmount.setText("1");
                        item.setGoodsAmount(new BigDecimal("1"));
                    } else {
                        item.setGoodsAmount(new BigDecimal(s.toString()));
                    }
                } else {
                    item.setGoodsAmount(BigDecimal.ZERO);
                }
                // Runs on every amount edit, including the replacement with 1 above.
                computerPrice(item);
            }
        };
        edAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edAmount.addTextChangedListener(amountTextWatcher);
            } else {
                edAmount.removeTextChangedListener(amountTextWatcher);
            }
        });
        // endregion

        // region 入库备注
        if (remarksTextWatcher != null) {
            edRemarks.removeTextChangedListener(remarksTextWatcher);
        }
        remarksTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setEntryRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is attached before the text is set, so loading the saved remark also passes
        // through onTextChanged and writes back to the current item.
        edRemarks.addTextChangedListener(remarksTextWatcher);
        if (item.getEntryRemark() != null && !item.getEntryRemark().isEmpty()) {
            edRemarks.setText(item.getEntryRemark());
        } else {
            edRemarks.setText("");
        }
        // endregion
    }

    /*计算入库数量与单价算金额*/
    private void computerAmount(StayWarehouseDocDetailsListItemBean item) {
        if (!TextUtils.isEmpty(item.getWarehousingQuantity()) && item.getUnitPrice() != null) {
            BigDecimal warehousingQuantity = new BigDecimal(item.getWarehousingQuantity());
            BigDecimal amount = warehousingQuantity.multiply(item.getUnitPrice())
                    .setScale(2, RoundingMode.HALF_UP);
            item.setGoodsAmount(amount);
            edAmount.setText(amount.toPlainString());
        }
    }

    /*计算入库数量与金额算单价*/
    private void computerPrice(StayWarehouseDocDetailsListItemBean item) {
        if (!TextUtils.isEmpty(item.getWarehousingQuantity()) && item.getGoodsAmount() != null) {
            BigDecimal warehousingQuantity = new BigDecimal(item.getWarehousingQuantity());
            // 数量为 0 时无法计算单价
            if (warehousingQuantity.signum() == 0) {
                // Leaves both the item's price and the price field unchanged.
                return;
            }
            BigDecimal price = item.getGoodsAmount()
                    .divide(warehousingQuantity, 2, RoundingMode.HALF_UP);
            item.setUnitPrice(price);
            edPrice.setText(price.toPlainString());
        }
    }

    private Boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

}

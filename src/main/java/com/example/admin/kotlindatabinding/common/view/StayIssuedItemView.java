/*
 * Shows one pending outbound goods entry and lets the user edit its delivered quantity, unit
 * price, amount and remark, writing each edit straight back into the bound bean. init inflates the
 * row layout once. setData then fills the views and installs click, focus and text listeners for
 * one position and bean, and can be called again when the view is reused. Quantity and price edits
 * recompute the amount, and amount edits recompute the unit price. The three numeric watchers are
 * attached only while their own field has focus, so a value the code writes into a field the user
 * is not editing does not start another recalculation.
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
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddDocumentStayIssuedDetailsAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssusedEntryDTOListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StayIssuedItemView extends FrameLayout {
    private TextView tvTite, tvOrderUnit, tvBrand, tvSpecification, tvBrandcolorUnit, tvNumber, tvNumber2, tvSupplierName;
    private ImageView tvImg;
    //待出商品备注
    private EditText edRemarks, edAmount, edNumber, edPrice;
    private RelativeLayout rlDelete;
    /**
     * Kept between setData calls so the previous bean's remark watcher can be removed before a new
     * one is added. Without this, typing in a reused row would also change earlier beans.
     */
    private TextWatcher remarksWatcher;

    public StayIssuedItemView(Context context) {
        super(context);
        init();
    }

    public StayIssuedItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }


    public StayIssuedItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called by every constructor. The PowerBean flag is read only here, so changing it later does
     * not show or hide the price row of views already built.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_stay_issued_item, this, true);
        tvTite = view.findViewById(R.id.tv_title);
        tvOrderUnit = view.findViewById(R.id.tv_order_unit);
        tvBrand = view.findViewById(R.id.tv_brand);
        tvSpecification = view.findViewById(R.id.tv_specification);
        tvBrandcolorUnit = view.findViewById(R.id.tv_brandcolor_unit);
        tvNumber = view.findViewById(R.id.tv_number);
        tvNumber2 = view.findViewById(R.id.tv_number2);
        tvImg = view.findViewById(R.id.tv_img);
        edRemarks = view.findViewById(R.id.et_remarks);
        edAmount = view.findViewById(R.id.et_amount);
        edNumber = view.findViewById(R.id.et_number);
        edPrice = view.findViewById(R.id.et_price);
        tvSupplierName = view.findViewById(R.id.tv_supplierName);
        rlDelete = view.findViewById(R.id.rl_delete);
        LinearLayout layoutPrice = view.findViewById(R.id.layout_price);
        layoutPrice.setVisibility(PowerBean.pending_stock_out_hide_amount ? View.GONE : View.VISIBLE);
    }

    /**
     * Position and data are captured by the listeners created here and handed back through
     * iOnClickListener. commNumDec applies to the quantity fields, and commPriceDec to the price
     * and amount fields.
     */
    public void setData(int position, DocumentStayIssusedEntryDTOListBean data, int commNumDec, int commPriceDec, String orderSourceId, AddDocumentStayIssuedDetailsAdapter.IOnClickListener<DocumentStayIssusedEntryDTOListBean> iOnClickListener) {
        tvTite.setText(RxToolsKt.emptyString(data.getCheckCmptCode()) + RxToolsKt.emptyString(data.getCheckCmptName()));
        tvBrand.setText("品牌:" + RxToolsKt.emptyString(data.getCommBrand()));
        tvSpecification.setText("规格:" + RxToolsKt.emptyString(data.getSpecs()));
        tvOrderUnit.setText("订单单位:" + RxToolsKt.emptyString(data.getOrderUnit()));
        tvSupplierName.setText("供应商:"+RxToolsKt.emptyString(data.getSupplierName()));
        // The supplier line is shown only for orderSourceId "5"; null or any other value hides it.
        tvSupplierName.setVisibility(orderSourceId != null && orderSourceId.equals("5") ? View.VISIBLE : View.GONE);
        // When both color and unit are empty, the text is cleared.
        if (!isNullOrEmpty(data.getCommColor()) && !isNullOrEmpty(data.getGoodsUnit())) {
            tvBrandcolorUnit.setText(RxToolsKt.emptyString(data.getCommColor()) + " | " + RxToolsKt.emptyString(data.getGoodsUnit()));
        } else if (!isNullOrEmpty(data.getCommColor())) {
            tvBrandcolorUnit.setText(RxToolsKt.emptyString(data.getCommColor()));
        } else if (!isNullOrEmpty(data.getGoodsUnit())) {
            tvBrandcolorUnit.setText(RxToolsKt.emptyString(data.getGoodsUnit()));
        } else {
            tvBrandcolorUnit.setText("");
        }
        // The undelivered quantity is run through StringUtil.getNumberDigits with commNumDec, then
        // parsed back to compare with zero; a comparison result of -1 shows 0 instead of the
        // value.
        String strUnDeliveredQuantity = StringUtil.getNumberDigits(String.valueOf(data.getUnDeliveredQuantity()), commNumDec);
        BigDecimal UnDeliveredQuantity = new BigDecimal(strUnDeliveredQuantity);
        int number = NumberFormatUtils.compareToBigDecimal(UnDeliveredQuantity, BigDecimal.ZERO);
        if (number == -1) {
            tvNumber.setText("0");
        } else {
            tvNumber.setText(strUnDeliveredQuantity);
        }
        tvNumber2.setText(StringUtil.getNumberDigits(data.getGoodsQuantity().toPlainString(), commNumDec));
        // Both listeners do nothing when no iOnClickListener is given.
        tvBrandcolorUnit.setOnClickListener(view -> {
            if (iOnClickListener != null) {
                iOnClickListener.onClickSelectUnit(position, data);
            }
        });
        rlDelete.setOnClickListener(v -> {
            if (iOnClickListener != null) {
                iOnClickListener.onClickListener(v, position, data);
            }
        });
        edNumber.setText(StringUtil.getNumberDigits2(data.getDeliveredQuantity(), commNumDec));
        CursorUtils.setDecimal(edNumber, commNumDec);
        TextWatcher number_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().isEmpty()) {
                    // The delivered quantity is kept as the raw typed text, empty included;
                    // computerAmount skips an empty one.
                    data.setDeliveredQuantity(s.toString());
                } else {
                    data.setDeliveredQuantity(s.toString());
                }
                computerAmount(data);
            }
        };
        // Adding the watcher on focus and removing it on blur means only text typed into this
        // field updates the bean and the amount.
        edNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edNumber.addTextChangedListener(number_watcher);
            } else {
                edNumber.removeTextChangedListener(number_watcher);
            }
        });
        // A null unit price is shown as 0.
        edPrice.setText(StringUtil.getNumberDigits2(data.getUnitPrice() == null ? "0" : RxToolsKt.emptyString(data.getUnitPrice().toPlainString()), commPriceDec));
        CursorUtils.setDecimal(edPrice, commPriceDec);
        TextWatcher price_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().isEmpty()) {
                    // An emptied price counts as zero, so with a quantity present the amount
                    // recalculates to 0.00.
                    data.setUnitPrice(BigDecimal.ZERO);
                } else {
                    data.setUnitPrice(new BigDecimal(s.toString()));
                }
                computerAmount(data);
            }
        };

        // While the price field is focused, computerAmount writes into the amount field, which has
        // no watcher then, so the price is not recomputed in turn.
        edPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edPrice.addTextChangedListener(price_watcher);
            } else {
                edPrice.removeTextChangedListener(price_watcher);
            }
        });
        // A null amount shows 0.
        if (data.getGoodsAmount() == null) {
            edAmount.setText("0");
        } else {
            edAmount.setText(StringUtil.getNumberDigits2(RxToolsKt.emptyString(data.getGoodsAmount().toPlainString()), commPriceDec));
        }
        CursorUtils.setDecimal(edAmount, commPriceDec);
        TextWatcher amount_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.toString().isEmpty()) {
                    // An emptied amount counts as zero, which computerPrice turns into a unit
                    // price of 0.00 when the quantity is non-zero.
                    data.setGoodsAmount(BigDecimal.ZERO);
                } else {
                    //金额不包含0
                    BigDecimal bigAmount = new BigDecimal(s.toString());
                    if (NumberFormatUtils.compareToBigDecimal(bigAmount, BigDecimal.ZERO) == 0
                            && bigAmount.scale() >= commPriceDec) {
                        // A zero amount with all its decimals typed becomes 1 in both the field
                        // and the bean; a shorter zero ("0", "0.0") may still become an amount
                        // below one. Because this watcher is attached while the field has focus,
                        // this setText runs afterTextChanged again with "1".
                        edAmount.setText("1");
                        data.setGoodsAmount(new BigDecimal("1"));
                    } else {
                        data.setGoodsAmount(new BigDecimal(s.toString()));
                    }
                }
                // Runs on every branch, so the unit price is derived from whatever amount the bean
                // now holds.
                computerPrice(data);
            }
        };
        edAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edAmount.addTextChangedListener(amount_watcher);
            } else {
                edAmount.removeTextChangedListener(amount_watcher);
            }
        });
        if (remarksWatcher != null) {
            edRemarks.removeTextChangedListener(remarksWatcher);
        }
        remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the numeric fields, this watcher stays attached regardless of focus and
                // copies the full text on each change.
                data.setEntryRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edRemarks.addTextChangedListener(remarksWatcher);
        // The new watcher is attached before this setText, so the text set here also passes
        // through it into the bean.
        if (data.getEntryRemark() == null || data.getEntryRemark().isEmpty()) {
            edRemarks.setText("");
        } else {
            edRemarks.setText(data.getEntryRemark());
        }
    }


    /**
     * @description 单位金额变化改变订单金额
     **/
    private void computerAmount(DocumentStayIssusedEntryDTOListBean entity) {
        // Amount is delivered quantity times unit price, rounded half-up to two decimals whatever
        // commPriceDec is. For example, 3 × 1.255 = 3.765 becomes 3.77. Nothing happens when the
        // quantity text is empty or the price is null.
        if (!TextUtils.isEmpty(entity.getDeliveredQuantity()) && entity.getUnitPrice() != null) {
            BigDecimal quantity = new BigDecimal(entity.getDeliveredQuantity());
            BigDecimal amount = quantity.multiply(entity.getUnitPrice())
                    .setScale(2, RoundingMode.HALF_UP);
            entity.setGoodsAmount(amount);
            edAmount.setText(amount.toPlainString());
        }
    }

    /**
     * @description 订单金额变化改变单位金额
     **/
    private void computerPrice(DocumentStayIssusedEntryDTOListBean entity) {
        // Unit price is amount divided by delivered quantity, rounded half-up to two decimals. For
        // example, 10 / 3 gives 3.33. It is skipped when the quantity text is empty or the amount
        // is null.
        if (!TextUtils.isEmpty(entity.getDeliveredQuantity()) && entity.getGoodsAmount() != null) {
            BigDecimal quantity = new BigDecimal(entity.getDeliveredQuantity());
            // a zero quantity gives no unit price
            if (quantity.signum() == 0) {
                return;
            }
            BigDecimal price = entity.getGoodsAmount()
                    .divide(quantity, 2, RoundingMode.HALF_UP);
            entity.setUnitPrice(price);
            edPrice.setText(price.toPlainString());
        }
    }

    /**
     * Returns a boxed Boolean, unboxed by the negations in setData.
     */
    private Boolean isNullOrEmpty(String str) {
        return (str == null) || str.isEmpty();
    }
}

/*
 * Binds one bill-of-lading row per BillLadingBean item: code, quantities, amount, freight,
 * parties, date and an audit-state badge. Each row has a selection toggle that flips the item's
 * checked flag in place and reports the click to the registered IOnClickListener; audited rows
 * also show an inbound button that reports through onClickDeliveryOrder. Selection state lives in
 * the items themselves, so whoever holds the listener reads checked flags from the data list.
 * setNumberDigits and setOnClickListener should be called before binding, since convert reads both
 * fields each time a row is bound.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingBean;

public class BillLadingAdapter extends BaseQuickAdapter<BillLadingBean, BaseViewHolder> {

    private int priceDigits = 4; //金额小数位数
    private int numberDigits = 0; //数量小数位数

    public BillLadingAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * May be null; both click handlers check it before calling, so rows still toggle selection
     * without a listener.
     */
    protected BillLadingAdapter.IOnClickListener<BillLadingBean> onClickListener;

    /**
     * Callbacks for a row's selection toggle and for its inbound button; position comes from
     * getAdapterPosition at click time.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);

        //入库
        void onClickDeliveryOrder(int position, T item);
    }

    public void setOnClickListener(BillLadingAdapter.IOnClickListener<BillLadingBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    public BillLadingBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillLadingBean item) {
        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getDeliveryCode()));

        // The selection icon reflects the item's checked flag on every bind, since rows are
        // recycled.
        if (item.getChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        // Quantity, amount and inbound quantity show "0" when their value is null; quantities use
        // numberDigits, the amount a digit count of 2.
        if (item.getDeliveryQuantity() != null) {
            //单据数量
            helper.setText(R.id.tv_bill_number, StringUtil.getNumberDigits(item.getDeliveryQuantity(), numberDigits));
        } else {
            helper.setText(R.id.tv_bill_number, "0");
        }
        if (item.getDeliveryAmount() != null) {
            //单据金额
            helper.setText(R.id.tv_bill_amount, StringUtil.getMoneyDigits(item.getDeliveryAmount(), 2));
        } else {
            helper.setText(R.id.tv_bill_amount, "0");
        }
        // The freight unit view is collapsed first and shown only when freight is present; without
        // freight the freight text is blanked.
        helper.setGone(R.id.tv_number_unit, false);
        if (item.getFreightCharge() != null) {
            helper.setGone(R.id.tv_number_unit, true).setText(R.id.tv_number, StringUtil.getNumberDigits2(item.getFreightCharge(), 2));
        } else {
            helper.setText(R.id.tv_number, "");
        }
        if (item.getInStockQuantity() != null) {
            //已入库数量
            helper.setText(R.id.tv_number2, StringUtil.getNumberDigits(item.getInStockQuantity(), numberDigits));
        } else {
            helper.setText(R.id.tv_number2, "0");
        }
        helper.setText(R.id.tv_supplier_name, RxToolsKt.emptyString(item.getForwardingUnitName()))
                .setText(R.id.tv_people, RxToolsKt.emptyString(item.getConsigneeName()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getDeliveryDate()));

        // Resets the inbound button to INVISIBLE so a recycled row from an audited bill does not
        // keep it; the audited branch shows it again.
        helper.setVisible(R.id.tv_warehousing, false)
                .setVisible(R.id.tv_img, true);

        // Only audit state "1" counts as audited; any other value, including empty, shows the
        // unaudited badge, and a null state throws.
        if (item.getAuditState().equals("1")) {
            //已审核
            helper.setVisible(R.id.tv_warehousing, true);
            reviewedState(helper, "已审核");
        } else {
            //未审核
            notApprovedState(helper, "未审核");
        }

        // Toggling updates the item and its icon directly without rebinding, then passes the
        // current adapter position to the listener; the position can be RecyclerView.NO_POSITION
        // if the row is being removed.
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            if (item.getChecked()) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (onClickListener != null) {
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });

        // The inbound click handler is attached only on audited rows, where the button is visible.
        if (item.getAuditState().equals("1")) {
            //已审核,可入库
            helper.getView(R.id.tv_warehousing).setOnClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onClickDeliveryOrder(helper.getAdapterPosition(), item);
                }
            });
        }
    }

    /**
     * @param state 状态文字
     *              已审核
     */
    private void reviewedState(BaseViewHolder helper, String state) {
        // Sets the state text with the green-bordered badge background.
        helper.setText(R.id.tv_state, state)
                .setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
    }

    /**
     * @param state 状态文字
     *              审批中
     */
    private void underApprovalState(BaseViewHolder helper, String state) {
        // Sets the state text with the under-approval badge background.
        helper.setText(R.id.tv_state, state)
                .setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_under_approval);
    }

    /**
     * @param state 状态文字
     *              未审核
     */
    private void notApprovedState(BaseViewHolder helper, String state) {
        // Sets the state text with the yellow-bordered badge background.
        helper.setText(R.id.tv_state, state)
                .setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
    }
}

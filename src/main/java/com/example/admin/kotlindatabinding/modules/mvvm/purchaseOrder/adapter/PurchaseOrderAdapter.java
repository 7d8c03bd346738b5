/*
 * Binds a page of purchase orders into selectable rows showing totals, supplier, number, date, an
 * audit status label, a pickup or delivery tag, quantities and an order-ended pill. Tapping the
 * checkmark area flips the item's checked flag and reports it through
 * IOnClickListener.onClickListener. For audited orders the pill calls onClickCloseOrOpenOrder, and
 * for not-ended pickup orders a take-delivery view calls onClickDeliveryOrder; other orders get no
 * pill handler. Each conditional view is reset before its branch because row views are recycled.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseOrderPageRecordsBean;

public class PurchaseOrderAdapter extends BaseQuickAdapter<PurchaseOrderPageRecordsBean, BaseViewHolder> {

    protected IOnClickListener<PurchaseOrderPageRecordsBean> onClickListener;
    private int priceDigits = 4;
    private int numberDigits = 0;

    public void setOnClickListener(IOnClickListener<PurchaseOrderPageRecordsBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPriceDigits(int digits) {
        this.priceDigits = digits;
    }

    public void setNumberDigits(int digits) {
        this.numberDigits = digits;
    }

    public PurchaseOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public PurchaseOrderPageRecordsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseOrderPageRecordsBean item) {
        // The icon comes from the item's checked flag on every bind, so a recycled row never shows
        // another order's selection.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        // Totals are converted with toString and passed through RxToolsKt.stripTrailingZeros; a
        // null total shows "0".
        if (item.getAmountTotal() != null) {
            helper.setText(R.id.tv_number, RxToolsKt.stripTrailingZeros(item.getAmountTotal().toString()));
        } else {
            helper.setText(R.id.tv_number, "0");
        }
        if (item.getQuantityTotal() != null) {
            helper.setText(R.id.tv_number2, RxToolsKt.stripTrailingZeros(item.getQuantityTotal().toString()));
        } else {
            helper.setText(R.id.tv_number2, "0");
        }
        helper.setText(R.id.tv_company, RxToolsKt.emptyString(item.getSupplierName()))
                .setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getOrderNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getOrderDate()));
        // Background by audit code: "2" and "1" each have their own shape, and every other code,
        // including "3", "4" and "5", shares the third.
        if ("2".equals(item.getAuditorState())) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_1);
        } else if ("1".equals(item.getAuditorState())) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_3);
        } else {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_2_stack_2);
        }
        // Maps audit codes "1" to "5" to the not audited, in review, audited, rejected and voided
        // labels; a string switch compares by content.
        switch (item.getAuditorState()) {
            case "2":
                helper.setText(R.id.tv_state, "已审核");
                break;
            case "5":
                helper.setText(R.id.tv_state, "已驳回");
                break;
            case "1":
                helper.setText(R.id.tv_state, "未审核");
                break;
            case "3":
                helper.setText(R.id.tv_state, "审核中");
                break;
            case "4":
                helper.setText(R.id.tv_state, "已作废");
                break;
        }
        // A default background is set before the chain, so the final blank branch starts from a
        // known state.
        helper.setBackgroundRes(R.id.tv_state2, R.drawable.shape_2_stack_1);
        // An explicit delivery method wins: "2" means pickup and "1" means delivery. Otherwise the
        // tag is inferred from which quantity is present; e.g. a null method, a null
        // purchaseQuantity and a non-null deliveredQuantity give pickup. If both quantities are
        // present or both are null, the tag is a single space.
        if (item.getDeliveryMethod() != null && "2".equals(item.getDeliveryMethod())) {//提货单
            helper
                    .setText(R.id.tv_state2, "提货")
                    .setBackgroundRes(R.id.tv_state2, R.drawable.shape_2_stack_3);
        } else if (item.getDeliveryMethod() != null && "1".equals(item.getDeliveryMethod())) {
            helper
                    .setText(R.id.tv_state2, "送货")
                    .setBackgroundRes(R.id.tv_state2, R.drawable.shape_2_stack_1);
        } else if (item.getPurchaseQuantity() == null && item.getDeliveredQuantity() != null) {
            helper
                    .setText(R.id.tv_state2, "提货")
                    .setBackgroundRes(R.id.tv_state2, R.drawable.shape_2_stack_3);
        } else if (item.getPurchaseQuantity() != null && item.getDeliveredQuantity() == null) {
            helper
                    .setText(R.id.tv_state2, "送货")
                    .setBackgroundRes(R.id.tv_state2, R.drawable.shape_2_stack_1);
        } else {
            helper.setText(R.id.tv_state2, " ");
        }
        // Any row can be toggled here; the item flag and icon change in place, and the listener
        // gets the position at click time.
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            if (item.isChecked()) {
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
        // Both optional views are hidden first so a recycled row doesn't keep them; the branches
        // below show them again where they apply.
        helper.setVisible(R.id.tv_state_1, false)
                .setVisible(R.id.tv_take_delivery_goods, false)
                .setText(R.id.tv_user_name, RxToolsKt.emptyString(item.getPurchaserName()))
                .setText(R.id.tv_invoice_number, "入库：" + RxToolsKt.stripTrailingZeros(item.getPurchaseQuantity()))
                .setText(R.id.tv_delivery_method, "提货：" + RxToolsKt.stripTrailingZeros(item.getDeliveredQuantity()));
        // Only audited orders ("2") make the state pill clickable, forwarding to
        // onClickCloseOrOpenOrder. Form state "0" shows yellow not-ended, "1" shows green ended,
        // and anything else shows empty text.
        if (item.getAuditorState().equals("2")) {
            String descrip;
            if (item.getOrderFormState().equals("0")) {
                helper.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
                descrip = "未结束";
            } else if (item.getOrderFormState().equals("1")) {
                helper.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
                descrip = "已结束";
            } else {
                descrip = "";
            }
            helper.setVisible(R.id.tv_state_1, true)
                    .setText(R.id.tv_state_1, descrip);
            helper.getView(R.id.tv_state_1).setOnClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onClickCloseOrOpenOrder(helper.getAdapterPosition(), item);
                }
            });

            // The take-delivery action appears only for audited, not-ended pickup orders (method
            // "2"); otherwise it stays hidden from the reset above.
            if (item.getOrderFormState().equals("0") && "2".equals(item.getDeliveryMethod())) {
                helper.setVisible(R.id.tv_take_delivery_goods, true);
                helper.getView(R.id.tv_take_delivery_goods).setOnClickListener(view -> {
                    if (onClickListener != null) {
                        onClickListener.onClickDeliveryOrder(helper.getAdapterPosition(), item);
                    }
                });
            }
        } else {
            String descrip;
            if (item.getOrderFormState().equals("0")) {
                helper.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_yellow);
                descrip = "未结束";
            } else if (item.getOrderFormState().equals("1")) {
                helper.setBackgroundRes(R.id.tv_state_1, R.drawable.left_border_fillet_green2);
                descrip = "已结束";
            } else {
                descrip = "";
            }
            helper.setVisible(R.id.tv_state_1, true)
                    .setText(R.id.tv_state_1, descrip);
            // Clears any handler left by an audited binding of this recycled view, so the pill of
            // an unaudited order does nothing when tapped.
            helper.getView(R.id.tv_state_1).setOnClickListener(null);
        }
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

        /**
         * 关闭或开启采购订单
         */

        void onClickCloseOrOpenOrder(int position, T bean);

        /**
         * Called from the take-delivery view, which is shown only for audited, not-ended orders
         * with delivery method "2".
         */
        void onClickDeliveryOrder(int position, T bean);
    }


}

/*
 * Binds read-only invoicing record rows: order number, date and supplier, the invoice number and
 * title joined by one space, the invoice date in the state view, and the two amounts formatted
 * with NumberFormatUtils. Rows have no selection or inputs, and convert registers no click
 * handlers.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseInvoicingRecordBean;

/**
 * 开票记录
 */
public class PurchaseInvoicingRecordAdapter extends BaseQuickAdapter<PurchaseInvoicingRecordBean, BaseViewHolder> {
    protected IOnClickListener<PurchaseInvoicingRecordBean> onClickListener;

    public void setOnClickListener(IOnClickListener<PurchaseInvoicingRecordBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PurchaseInvoicingRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public PurchaseInvoicingRecordBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Every view is set on each bind, so a recycled row never keeps an earlier record's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, PurchaseInvoicingRecordBean item) {
        // Each part goes through RxToolsKt.emptyString on its own before the space is added
        // between them.
        helper
                .setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getPurchaseNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getPurchaseDate()))
                .setText(R.id.tv_supplier_name, RxToolsKt.emptyString(item.getSupplierName()))
                .setText(R.id.tv_invoiced_info, RxToolsKt.emptyString(item.getInvoiceNumber()) + " " + RxToolsKt.emptyString(item.getInvoiceTitle()))
                .setText(R.id.tv_state, RxToolsKt.emptyString(item.getInvoiceDate()));

        // A null amount shows as empty text, not as zero.
        if (item.getThisTicketAmount() != null)
            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getThisTicketAmount()));
        else helper.setText(R.id.tv_number, "");

        // Same rule as above: null gives empty text; otherwise the formatToNumber output is shown
        // with no currency sign.
        if (item.getInvoiceAmount() != null)
            helper.setText(R.id.tv_amount_value, NumberFormatUtils.formatToNumber(item.getInvoiceAmount()));
        else helper.setText(R.id.tv_amount_value, "");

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

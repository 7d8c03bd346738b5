/*
 * Binds past sales invoicing records. Each row shows the document number, date, customer, invoice
 * number with title, invoice date, the amount invoiced this time and the invoice total.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesInvoicingRecordBean;

public class SalesInvoicingRecordAdapter  extends BaseQuickAdapter<SalesInvoicingRecordBean, BaseViewHolder> {
    public SalesInvoicingRecordAdapter(int i) {
        super(i);
    }
    protected IOnClickListener<SalesInvoicingRecordBean> onClickListener;

    public void setOnClickListener(IOnClickListener<SalesInvoicingRecordBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public SalesInvoicingRecordBean getItem(int i) {
        return super.getItem(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SalesInvoicingRecordBean item) {
        baseViewHolder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getSalesNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getSalesDate()))
                .setText(R.id.tv_customer_name, RxToolsKt.emptyString(item.getCustomerName()))
                .setText(R.id.tv_invoiced_info, RxToolsKt.emptyString(item.getInvoiceNumber())+" "+RxToolsKt.emptyString(item.getInvoiceTitle()))

                .setText(R.id.tv_state, RxToolsKt.emptyString(item.getInvoiceDate()))
        ;
        // When present, both amounts go through NumberFormatUtils. A null amount blanks its view
        // instead of showing 0, so a recycled row never keeps another record's figure.
        if (item.getThisTicketAmount() != null) {
            baseViewHolder.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getThisTicketAmount()));
        } else {
            baseViewHolder.setText(R.id.tv_number, "");
        }
        if (item.getInvoiceAmount() != null) {
            baseViewHolder.setText(R.id.tv_amount_value, NumberFormatUtils.formatToNumber(item.getInvoiceAmount()));
        } else {
            baseViewHolder.setText(R.id.tv_amount_value,"");
        }
    }

    /**
     * The callback gets the clicked view, the adapter position and the row's item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T item);
    }
}

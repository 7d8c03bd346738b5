/*
 * Binds customer statement rows: document number, date, category, and the sales, receipt, return
 * and refund amounts. Each of these lines is removed from the layout when its value is missing.
 * Amounts have trailing zeros stripped by RxToolsKt and get a ￥ prefix, while the receivable
 * balance line is shown on every row. A click callback type is declared here and can be stored
 * through setOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerStatementItemBean;

public class CustomerStatementAdapter  extends BaseQuickAdapter<CustomerStatementItemBean, BaseViewHolder> {
    public CustomerStatementAdapter(int i) {
        super(i);
    }

    protected IOnClickListener<CustomerStatementItemBean> onClickListener;

    public void setOnClickListener(IOnClickListener<CustomerStatementItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public CustomerStatementItemBean getItem(int i) {
        return super.getItem(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerStatementItemBean item) {

        //单号
        baseViewHolder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getInvoiceNumber()));
        //时间
        baseViewHolder.setText(R.id.tv_time, RxToolsKt.emptyString(item.getInvoiceDate()));
        // BRVAH's setGone makes the view visible when the flag is true and GONE when it is false,
        // so the date row appears only when the emptyString result is non-empty.
        baseViewHolder.setGone(R.id.ll_time, !TextUtils.isEmpty(RxToolsKt.emptyString(item.getInvoiceDate())));
        //单据类别
        baseViewHolder.setText(R.id.tv_invoice_catg, item.getInvoiceCatgName());
        baseViewHolder.setGone(R.id.ll_invoice_catg, !TextUtils.isEmpty(item.getInvoiceCatgName()));
        //销售金额
        baseViewHolder.setText(R.id.tv_sales_amount, "销售金额：" + (item.getSalesAmount() == null ? "" : "￥" + RxToolsKt.stripTrailingZeros(item.getSalesAmount())));
        baseViewHolder.setGone(R.id.tv_sales_amount, item.getSalesAmount() != null);
        //收款金额
        baseViewHolder.setText(R.id.tv_receivable_amount, "收款金额：" + (item.getReceivableAmount() == null ? "" : "￥" + RxToolsKt.stripTrailingZeros(item.getReceivableAmount())));
        baseViewHolder.setGone(R.id.tv_receivable_amount, item.getReceivableAmount() != null);
        //退货金额
        baseViewHolder.setText(R.id.tv_return_amount, "退货金额：" + (item.getReturnAmount() == null ? "" : "￥" + RxToolsKt.stripTrailingZeros(item.getReturnAmount())));
        baseViewHolder.setGone(R.id.tv_return_amount, item.getReturnAmount() != null);
        //退款金额
        baseViewHolder.setText(R.id.tv_refund_amount, "退款金额：" + (item.getRefundAmount()!= null?"￥"+RxToolsKt.stripTrailingZeros(item.getRefundAmount()):""));
        baseViewHolder.setGone(R.id.tv_refund_amount, item.getRefundAmount() != null);

        //应付款余额
        baseViewHolder.setText(R.id.tv_receivable_blance, "应付款余额：￥"+RxToolsKt.stripTrailingZeros(item.getReceivableBalance()));

    }

    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T item);
    }
}

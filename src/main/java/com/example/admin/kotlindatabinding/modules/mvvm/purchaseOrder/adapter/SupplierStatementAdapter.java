/*
 * Binds each SupplierStatementItemBean to a statement row: invoice number, date and category, four
 * optional amounts and the payable balance. Each amount line is shown only when its value is
 * non-null. The date and category blocks are shown only when their text is non-empty. Visibility
 * is recomputed on every bind, so reused rows do not carry over a shown or hidden state.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierStatementItemBean;

public class SupplierStatementAdapter extends BaseQuickAdapter<SupplierStatementItemBean, BaseViewHolder> {
    protected IOnClickListener<SupplierStatementItemBean> onClickListener;


    public SupplierStatementAdapter(int layoutResId) {
        super(layoutResId);
    }



    @Override
    public SupplierStatementItemBean getItem(int position) {return super.getItem(position);
    }



    @Override
    protected void convert(BaseViewHolder holder, SupplierStatementItemBean item) {
        // The date block is hidden when emptyString of the date is empty, and the category block
        // when TextUtils.isEmpty is true, which covers both null and "". A null amount still gets
        // its label written but its view is removed from the layout. A non-null amount gets "￥"
        // before its stripTrailingZeros text. The payable balance line has no null check and is
        // always shown.
        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getInvoiceNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getInvoiceDate()))
                .setGone(R.id.ll_time, !TextUtils.isEmpty(RxToolsKt.emptyString(item.getInvoiceDate())))
                .setText(R.id.tv_invoice_catg, item.getInvoiceCatgName())
                .setGone(R.id.ll_invoice_catg, !TextUtils.isEmpty(item.getInvoiceCatgName()))
                .setText(R.id.tv_purchase_amount, "采购金额："+ (item.getPurchaseAmount()==null?"":"￥" + RxToolsKt.stripTrailingZeros(item.getPurchaseAmount())))
                .setGone(R.id.tv_purchase_amount, item.getPurchaseAmount()!=null)
                .setText(R.id.tv_payment_amount, "付款金额："+(item.getPaymentAmount()==null?"":"￥" + RxToolsKt.stripTrailingZeros(item.getPaymentAmount())))
                .setGone(R.id.tv_payment_amount, item.getPaymentAmount()!=null)
                .setText(R.id.tv_return_amount, "退货金额："+(item.getReturnAmount()==null?"":"￥" + RxToolsKt.stripTrailingZeros(item.getReturnAmount())))
                .setGone(R.id.tv_return_amount, item.getReturnAmount()!=null)
                .setText(R.id.tv_refund_amount, "退款金额：" + (item.getRefundAmount()==null?"":"￥" + RxToolsKt.stripTrailingZeros(item.getRefundAmount())))
                .setGone(R.id.tv_refund_amount, item.getRefundAmount()!=null)
                .setText(R.id.tv_payable_blance, "应付款余额：￥" + RxToolsKt.stripTrailingZeros(item.getPayableBalance()));

    }

    /**
     * Callback receiving the clicked view, its adapter position and the bean of that row.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T t);
    }

}

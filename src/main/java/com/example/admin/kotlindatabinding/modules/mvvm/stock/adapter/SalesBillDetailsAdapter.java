/*
 * Binds sales-bill rows with the same bean and layout ids as the purchase-bill list, but labels
 * the outstanding amount "未收". Amounts are shown as getMoneyStr returns them. A tap on the delete
 * area calls the listener set with setMOnClickListener, passing the view, current position and
 * bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseBillBean;

import java.math.BigDecimal;

public class SalesBillDetailsAdapter extends BaseQuickAdapter<PurchaseBillBean, BaseViewHolder> {

    /**
     * Delete-tap callback; may be null, and then taps on rl_delete are ignored.
     */
    protected IOnClickListener<PurchaseBillBean> onClickListener;

    public void setMOnClickListener(IOnClickListener<PurchaseBillBean> listener){
        this.onClickListener = listener;
    }

    @Override
    public PurchaseBillBean getItem(int index) {
        return super.getItem(index);
    }

    public SalesBillDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseBillBean item) {
        // Unlike the purchase list, amounts skip stripTrailingZeros, so a null amount shows "0.00"
        // exactly.
        helper.setGone(R.id.rl_delete,item.getShowDeleteView())
                .setText(R.id.tv_title, RxToolsKt.emptyString(item.getInvoiceNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getInvoiceDate()))
                .setText(R.id.tv_bill_amount_value,getMoneyStr(item.getInvoiceAmount()))
                .setText(R.id.tv_describe,"未收 ￥ ")
                .setText(R.id.tv_bill_amount,"单据金额：￥")
                .setText(R.id.tv_value,getMoneyStr(item.getUnReceivedPaidAmount()));

        // The listener gets the position at tap time; deleting the row is up to the listener.
        helper.getView(R.id.rl_delete).setOnClickListener( v -> {
            if (onClickListener != null){
                onClickListener.onClickListener(v,helper.getAdapterPosition(),item);
            }
        });
    }

    /**
     * Null maps to "0.00"; other values are formatted by formatToNumber.
     */
    private String getMoneyStr(BigDecimal bigDecimal){
        if (bigDecimal == null){
            return  "0.00";
        }
        return NumberFormatUtils.formatToNumber(bigDecimal);
    }

    public interface IOnClickListener<T>{
        void onClickListener(View v, int position, T t);
    }
}
